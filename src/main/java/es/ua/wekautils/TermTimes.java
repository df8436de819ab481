package es.ua.wekautils;

import es.ua.wekautils.util.Times;

import java.io.Serializable;

/**
 * Occurrence count of one term in a document. Equality, hash and ordering use only the term, never
 * the count.
 */
public class TermTimes implements Comparable<TermTimes>, Serializable
{
	private static final long serialVersionUID = 8L;

	private Term term;

	private Times times;

	/**
	 * Instance a term with its corresponding times. The times represent the number of occurrences
	 * of the term inside a particular document's term content.
	 *
	 * @param term
	 * @param times
	 *            The occurrences of the term
	 */
	public TermTimes(Term term, Times times)
	{
		this.term = term;
		// A null or non-positive count leaves times null, which reads as 0. Otherwise the given
		// Times object itself is stored.
		if (times != null && times.value() > 0)
			this.times = times;
	}

	/**
	 * Create a term with no occurrences.
	 *
	 * @param term
	 */
	public TermTimes(Term term)
	{
		this(term, null);
	}

	/**
	 * Add one time to document's term times.
	 */
	public void increment()
	{
		// The Times is created lazily on first use.
		if (this.times == null)
			this.times = new Times();
		this.times.increment();
	}

	/**
	 * Add times to document's term times.
	 *
	 * @param v
	 *            Times that wants to add.
	 */
	public void add(int v)
	{
		// Zero or negative amounts are ignored.
		if (v > 0)
		{
			if (this.times == null)
				this.times = new Times();
			this.times.add(v);
		}
	}

	/**
	 * @return Integer The times represented by the document's term times.
	 */
	public int getTimesValue()
	{
		return this.times == null ? 0 : this.times.value();
	}

	/**
	 * @return Times The times represented by the document's term times.
	 */
	public Times getTimes()
	{
		// With no count yet, a fresh Times is returned on every call and is not stored, so changes
		// to it are not kept.
		return this.times == null ? new Times() : this.times;
	}

	/**
	 * @return Term That represents the document's term times.
	 */
	public Term getTerm()
	{
		return this.term;
	}

	@Override
	public String toString()
	{
		return new StringBuilder(this.term.getId()).append("^").append(this.getTimesValue()).toString();
	}

	/**
	 * Check if two document term times instances represent the same document's term times.
	 */
	@Override
	public boolean equals(Object o)
	{
		return o instanceof TermTimes && this.term.equals(((TermTimes) o).term);
	}

	/**
	 * Compute hash code for document's term times.
	 */
	@Override
	public int hashCode()
	{
		return this.term.hashCode();
	}

	public int compareTo(TermTimes termTimes)
	{
		return termTimes != null ? this.term.compareTo(termTimes.term) : 1;
	}
}
