/*
 * Maps each feature of one document to its weight, replacing the weight when the same feature is
 * added again; FeatureWeight stores negative weights as 0. WeightCorpus.filter calls remove to
 * prune features, and looking up an absent feature returns 0.
 */
package es.ua.wekautils;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class WeightDocument implements Serializable {
	private static final long serialVersionUID = 8L;

	private Map<Feature, FeatureWeight> featuresMap;

	public WeightDocument() {
		this.featuresMap = new HashMap<Feature, FeatureWeight>();
	}

	public void add(String feature, float weight) {
		this.add(Builder.feature(feature), weight);
	}

	public void add(Feature feature, float weight) {
		FeatureWeight f = new FeatureWeight(feature, weight);
		this.featuresMap.put(feature, f);
	}

	public void remove(Feature feature) {
		this.featuresMap.remove(feature);
	}

	public float getWeight(Feature feature) {
		FeatureWeight f = this.featuresMap.get(feature);
		return f == null ? 0 : f.getWeight();
	}

	public Set<Feature> getFeaturesSet() {
		return Collections.unmodifiableSet(this.featuresMap.keySet());
	}

	public Map<Feature, FeatureWeight> getFeaturesMap() {
		return Collections.unmodifiableMap(this.featuresMap);
	}

	public Set<FeatureWeight> getFeatures() {
		// The copy is taken at call time, so unlike getFeaturesSet it does not follow later add or
		// remove calls.
		return Collections.unmodifiableSet(new HashSet<FeatureWeight>(
				this.featuresMap.values()));
	}
}
