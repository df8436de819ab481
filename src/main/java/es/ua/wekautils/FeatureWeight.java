package es.ua.wekautils;

import java.io.Serializable;

public class FeatureWeight implements Serializable, Comparable<FeatureWeight>
{
	private static final long serialVersionUID = 9L;

	private Feature feature;

	private float weight;

	/**
	 * Create feature object with its corresponding weight
	 *
	 * @param feature
	 * @param weight
	 *            The weight for the document's feature
	 */
	public FeatureWeight(Feature feature, float weight)
	{
		this.feature = feature;
		// Negative weights and NaN are stored as 0, since the comparison is false for both.
		this.weight = weight > 0 ? weight : 0;
	}

	/**
	 * Create a document feature object with weight equal to 0.
	 *
	 * @param feature
	 */
	public FeatureWeight(Feature feature)
	{
		this(feature, 0);
	}

	/**
	 *
	 * @return The weight of the document feature
	 */
	public float getWeight()
	{
		return this.weight;
	}

	/**
	 *
	 * @return The feature the weight makes reference
	 */
	public Feature getFeature()
	{
		return this.feature;
	}

	@Override
	public String toString()
	{
		return new StringBuilder(this.feature.getId()).append("^").append(this.weight).toString();
	}

	/**
	 * Check if two document feature instances represents the same document feature
	 */
	@Override
	public boolean equals(Object o)
	{
		// Equality and hash use only the feature, so two weights for the same feature are equal
		// whatever their values.
		return o instanceof FeatureWeight && this.feature.equals(((FeatureWeight) o).feature);
	}

	/**
	 * Compute hash code for document's feature.
	 */
	@Override
	public int hashCode()
	{
		return this.feature.hashCode();
	}

	public int compareTo(FeatureWeight documentFeature)
	{
		// A null argument makes this instance compare greater.
		if (documentFeature == null)
			return 1;

		// Arguments are reversed so heavier weights sort first. Equal weights fall back to feature
		// order.
		int v = Float.compare(documentFeature.weight, this.weight);
		return (v != 0) ? v : this.feature.compareTo(documentFeature.feature);
	}
}
