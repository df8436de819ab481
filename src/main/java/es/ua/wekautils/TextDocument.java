/*
 * Holds, for one document, a bag of terms with occurrence counts plus a separate map of weighted
 * features. Terms accumulate: the first addTerm creates a TermTimes entry, and later calls
 * increment or add to it. Features are overwritten instead. String overloads resolve names through
 * Builder first. Lookups of an absent key give a zero value rather than null, and read methods
 * return unmodifiable views or copies.
 */
package es.ua.wekautils;

import es.ua.wekautils.util.Times;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TextDocument implements Serializable
{
	private static final long serialVersionUID = 8L;

	private Map<Term, TermTimes> termsMap;

	private Map<Feature, FeatureWeight> featuresMap;

	public TextDocument()
	{
		this.termsMap = new HashMap<Term, TermTimes>();
		this.featuresMap = new HashMap<Feature, FeatureWeight>();
	}

	public void addTerm(String term)
	{
		this.addTerm(Builder.term(term));
	}

	public void addTerm(Term term)
	{
		TermTimes t = this.termsMap.get(term);
		if (t == null)
		{
			// A new TermTimes holds no Times object, so the increment below is what makes the
			// first count 1.
			this.termsMap.put(term, t = new TermTimes(term));
		}
		t.increment();
	}

	public void addTerm(String term, int times)
	{
		this.addTerm(Builder.term(term), times);
	}

	public void addTerm(Term term, int times)
	{
		TermTimes t = this.termsMap.get(term);
		// When times is zero or negative, TermTimes.add does nothing, yet the term is still put in
		// the map with a count of 0, so it shows up in getTermsSet and in any corpus it later
		// joins.
		if (t == null)
		{
			this.termsMap.put(term, t = new TermTimes(term));
		}
		t.add(times);
	}

	public int getTermTimesValue(Term term)
	{
		return this.getTermTimes(term).value();
	}

	public Times getTermTimes(Term term)
	{
		TermTimes t = this.termsMap.get(term);
		// An absent term yields a fresh Times rather than null, so getTermTimesValue can call
		// value() without a null check.
		return (t == null) ? new Times() : t.getTimes();
	}

	public void addFeature(String feature, float weight)
	{
		this.addFeature(Builder.feature(feature), weight);
	}

	public void addFeature(Feature feature, float weight)
	{
		// FeatureWeight stores a negative weight as 0, and put replaces any earlier weight for
		// this feature instead of summing.
		FeatureWeight f = new FeatureWeight(feature, weight);
		this.featuresMap.put(feature, f);
	}

	public float getFeatureWeight(Feature feature)
	{
		FeatureWeight f = this.featuresMap.get(feature);
		return f == null ? 0 : f.getWeight();
	}

	public Map<Term, TermTimes> getTermsMap()
	{
		return Collections.unmodifiableMap(this.termsMap);
	}

	public Set<Term> getTermsSet()
	{
		// This is a view over the live key set, so it follows later additions; TextCorpus copies
		// it at add time.
		return Collections.unmodifiableSet(this.termsMap.keySet());
	}

	public Set<TermTimes> getTermsTimes()
	{
		return Collections.unmodifiableSet(new HashSet<TermTimes>(this.termsMap.values()));
	}

	public Map<Feature, FeatureWeight> getFeaturesMap()
	{
		return Collections.unmodifiableMap(this.featuresMap);
	}

	public Set<Feature> getFeaturesSet()
	{
		return Collections.unmodifiableSet(this.featuresMap.keySet());
	}

	public Set<FeatureWeight> getFeaturesWeights()
	{
		return Collections.unmodifiableSet(new HashSet<FeatureWeight>(this.featuresMap.values()));
	}
}
