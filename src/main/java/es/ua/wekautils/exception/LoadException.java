package es.ua.wekautils.exception;

/**
 * Thrown when a stored object cannot be loaded.
 */
public class LoadException extends Exception
{
	private static final long serialVersionUID = 9L;

	/**
	 * @param cause
	 *            The exception that caused this one
	 */
	public LoadException(Throwable cause)
	{
		super(cause);
	}
}
