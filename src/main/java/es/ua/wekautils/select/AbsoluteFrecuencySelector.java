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
 * Selector de terminos basado en la frecuencia bruta.
 * El valor de esto puede ser (en este selector = 1) o non (en este = 0).
 * Para decidir se considera la frecuencia del termino y el umbral
 *
 */
public class AbsoluteFrecuencySelector extends ProbabilisticFeatureSelector{
	
	/**
	 * umbral a partir del cual el termino debe ser seleccionado.
	 */
	private int minFrequency;
	
	/**
	 * Constructor, inicializa el umbral.
	 * @param minFrequency Valor del umbral.
	 */
	public AbsoluteFrecuencySelector(int minFrequency){
		super();
		this.minFrequency = minFrequency;
	}

	@Override
	protected SortedSet<FeatureWeight> selectImpl(Set<Feature> features,
			Set<Category> categories, int documents, Map<Feature, Times> nf,
			Map<Category, Times> nc,
			Map<Feature, Map<Category, Times>> nfc) {
		SortedSet<FeatureWeight> weighted = new TreeSet<FeatureWeight>();
		for (Feature feature : features) {
			float _pf = pf(feature, nf);
			float weight = 0.0f;
			// pf returns a raw document count, not a ratio, so minFrequency is a number of
			// documents.
			if(_pf >= minFrequency){
				weight = 1;
			}
			// Every feature is added, even with weight 0. select(corpus, n) can therefore return
			// zero-weight features when fewer than n reach the threshold.
			weighted.add(new FeatureWeight(feature, weight));
		}
		
		return weighted;
	}

}
