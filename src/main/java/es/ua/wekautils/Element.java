package es.ua.wekautils;

import java.io.Serializable;

/**
 * The base of the identified elements: terms, features, categories and classifications. Equality,
 * hash and ordering use the id alone.
 */
public abstract class Element implements Serializable, Comparable<Element>
{
	private static final long serialVersionUID = 9L;

	private String id;

	/**
	 * Instance an element
	 *
	 * @param id
	 *            The element's identifier
	 */
	protected Element(String id)
	{
		this.id = id;
	}

	/**
	 * @return The element's identifier
	 */
	public String getId()
	{
		return this.id;
	}

	/**
	 * Check if two elements have the same id
	 */
	@Override
	public boolean equals(Object o)
	{
		return o instanceof Element && this.id.equals(((Element) o).id);
	}

	/**
	 * Compute hash code from the id
	 */
	@Override
	public int hashCode()
	{
		return this.id.hashCode();
	}

	public int compareTo(Element element)
	{
		return this.id.compareTo(element.id);
	}
}
