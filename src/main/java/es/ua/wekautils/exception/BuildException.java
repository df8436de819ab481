package es.ua.wekautils.exception;

/**
 * Thrown when a classifier or a model cannot be built.
 */
public class BuildException extends Exception
{
	private static final long serialVersionUID = 9L;

	/**
	 * @param cause
	 *            The exception that caused this one
	 */
	public BuildException(Throwable cause)
	{
		super(cause);
	}
}
