/*
 * Gives every feature the corpus reports a weight of 1, so the inherited count, percentage and
 * threshold selections see no differences in weight, and no feature falls below a threshold of 1
 * or less.
 */
package es.ua.wekautils.select;

import es.ua.wekautils.Feature;
import es.ua.wekautils.FeatureWeight;
import es.ua.wekautils.WeightCorpus;
import es.ua.wekautils.exception.SelectionException;

import java.util.HashSet;
import java.util.Set;

public class AllFeatureSelector extends FeatureSelector{
	@Override
	protected Set<FeatureWeight> selectImpl(WeightCorpus corpus) throws SelectionException{
		Set<FeatureWeight> select = new HashSet<FeatureWeight>();
		Set<Feature> features = corpus.getFeatures();
		for (Feature feature : features) {
			select.add(new FeatureWeight(feature, 1));
		}
		return select;
	}
}
