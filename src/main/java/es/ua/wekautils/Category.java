package es.ua.wekautils;

/**
 * The category of a document
 */
public class Category extends Element
{
	private static final long serialVersionUID = 9L;

	/**
	 * Instance a category
	 */
	Category(String id)
	{
		// Package-private constructor, so outside code obtains shared instances through
		// Builder.category.
		super(id);
	}
}
