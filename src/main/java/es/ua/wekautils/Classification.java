package es.ua.wekautils;

/**
 * The classification which categorizes an object indicating the possible
 * categories of the object.
 */
public class Classification extends Element
{
	private static final long serialVersionUID = 9L;

	/**
	 * Instance a classification
	 */
	Classification(String id)
	{
		// Package-private constructor, so outside code obtains shared instances through
		// Builder.classification.
		super(id);
	}
}
