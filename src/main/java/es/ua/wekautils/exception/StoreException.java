package es.ua.wekautils.exception;

/**
 * Thrown when an object cannot be stored.
 */
public class StoreException extends Exception
{
	private static final long serialVersionUID = 9L;

	/**
	 * @param cause
	 *            The exception that caused this one
	 */
	public StoreException(Throwable cause)
	{
		super(cause);
	}
}
