package es.ua.wekautils;

/**
 * A feature of a document
 */
public class Feature extends Element
{
	private static final long serialVersionUID = 9L;

	/**
	 * Instance a feature
	 */
	Feature(String id)
	{
		// Package-private constructor, so outside code obtains shared instances through
		// Builder.feature.
		super(id);
	}
}
