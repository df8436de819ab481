package es.ua.wekautils.select;

import es.ua.wekautils.Category;
import es.ua.wekautils.Feature;
import es.ua.wekautils.FeatureWeight;
import es.ua.wekautils.util.Times;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Esta clase se utiliza para crear un selector de terminos que utiliza un sistema
 * basado en probabilidades propio.
 *
 */
public class ICFSelector extends ProbabilisticFeatureSelector {

	@Override
	protected SortedSet<FeatureWeight> selectImpl(Set<Feature> features,
			Set<Category> categories, int documents, Map<Feature, Times> nf,
			Map<Category, Times> nc,
			Map<Feature, Map<Category, Times>> nfc) {
		SortedSet<FeatureWeight> weighted = new TreeSet<FeatureWeight>();
		for (Feature feature : features) {
			float weight = 0.0f;
			float _pf = pf(feature, nf);
			for (Category category : categories) {
				// This is the share of the feature's documents that fall in this category, from 0
				// to 1. A feature with no count gives 0/0, which is NaN, and Math.max then keeps
				// NaN.
				float _pfc = pfc(feature, category, nfc) / _pf;
				
				weight = Math.max(weight, _pfc);
			}
			
			// Cuanto mas concentrado este el termino en una categoria, mayor peso final
			if(weight > 1-weight){
				weight = (1-weight)/weight; 
			}else{
				weight = weight/(1-weight);
			}
			
			weighted.add(new FeatureWeight(feature, 1-weight));
		}
		
		return weighted;
	}
	
	

}
