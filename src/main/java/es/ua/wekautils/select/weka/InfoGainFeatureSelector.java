/*
 * Builds a Weka attribute selection that scores attributes by information gain and ranks them with
 * a Ranker limited to the attribute count minus one. WekaFeatureSelector then runs it and turns
 * the ranking into weights.
 */
package es.ua.wekautils.select.weka;

import weka.attributeSelection.AttributeSelection;
import weka.attributeSelection.InfoGainAttributeEval;
import weka.attributeSelection.Ranker;
import weka.core.Instances;

public class InfoGainFeatureSelector extends WekaFeatureSelector {

	@Override
	protected AttributeSelection getFilter(Instances instances) {
		int n = instances.numAttributes() - 1;
		
		AttributeSelection filter = new AttributeSelection();
		filter.setEvaluator(new InfoGainAttributeEval());
		Ranker ranker = new Ranker();
		ranker.setNumToSelect(n);
		filter.setSearch(ranker);
		return filter;
	}

}
