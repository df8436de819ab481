/*
 * Converts the corpus to Weka Instances and asks the subclass for a configured AttributeSelection.
 * It runs that selection and maps each ranked attribute back to a feature weighted by its score.
 * Any exception from the run is rethrown wrapped in SelectionException.
 */
package es.ua.wekautils.select.weka;

import es.ua.wekautils.Builder;
import es.ua.wekautils.FeatureWeight;
import es.ua.wekautils.WeightCorpus;
import es.ua.wekautils.exception.SelectionException;
import es.ua.wekautils.select.FeatureSelector;
import es.ua.wekautils.util.weka.InstancesParser;

import java.util.HashSet;
import java.util.Set;

import weka.attributeSelection.AttributeSelection;
import weka.core.Instances;

public abstract class WekaFeatureSelector extends FeatureSelector{

	@Override
	public Set<FeatureWeight> selectImpl(WeightCorpus corpus) throws SelectionException {
		Set<FeatureWeight> selection = new HashSet<FeatureWeight>();
		Instances instances = InstancesParser.getInstances(corpus);
		AttributeSelection filter = getFilter(instances);
		try {
			filter.SelectAttributes(instances);
			
			double[][] weights = filter.rankedAttributes();
			
			for (int i = 0; i < weights.length; i++) {
				// Each row of rankedAttributes holds the attribute index in column 0 and its score
				// in column 1. The index is resolved to the attribute name to rebuild the feature,
				// and the double score is narrowed to float.
				selection.add(new FeatureWeight(Builder.feature(instances.attribute((int) weights[i][0]).name()), (float)weights[i][1]));
			}
		} catch (Exception ex) {
			throw new SelectionException(ex);
		}
		return selection;
	}

	protected abstract AttributeSelection getFilter(Instances instances);

}
