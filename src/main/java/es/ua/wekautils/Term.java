package es.ua.wekautils;

public class Term extends Element
{	
	private static final long serialVersionUID = 9L;

	/**
	 * Instance a term
	 *
	 * @param id
	 *            The term value
	 */
	Term(String id)
	{
		// Package-private constructor, so outside code obtains shared instances through
		// Builder.term.
		super(id);
	}
}
