package es.ua.wekautils.exception;

/**
 * Thrown when a document cannot be classified.
 */
public class ClassifyException extends Exception
{
	private static final long serialVersionUID = 9L;

	/**
	 * @param cause
	 *            The exception that caused this one
	 */
	public ClassifyException(Throwable cause)
	{
		super(cause);
	}
}
