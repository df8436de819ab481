package es.ua.wekautils.util;

import java.io.Serializable;

/**
 * A mutable count that starts at 0.
 */
public class Times implements Serializable
{
	private static final long serialVersionUID = 8L;

	private int value;

	/**
	 * Add one to the count
	 */
	public void increment()
	{
		this.value++;
	}

	/**
	 * Add an amount to the count
	 *
	 * @param v
	 *            The amount to add
	 */
	public void add(int v)
	{
		this.value += v;
	}

	/**
	 * @return The current count
	 */
	public int value()
	{
		return this.value;
	}
}
