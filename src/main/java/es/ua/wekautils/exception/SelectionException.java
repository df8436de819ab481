package es.ua.wekautils.exception;

/**
 * Thrown when features cannot be selected.
 */
public class SelectionException extends Exception
{
	private static final long serialVersionUID = 9L;

	/**
	 * @param cause
	 *            The exception that caused this one
	 */
	public SelectionException(Throwable cause)
	{
		super(cause);
	}
}
