package es.ua.wekautils.select;

import es.ua.wekautils.Feature;
import es.ua.wekautils.FeatureWeight;
import es.ua.wekautils.WeightCorpus;
import es.ua.wekautils.exception.SelectionException;

import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Clase abstracta a partir de la que implementar diferentes selecciones de
 * terminos mediante clases concretas.
 *
 */
public abstract class FeatureSelector {
	/**
	 * Selecciona las n caracteristicas mas interesantes.
	 * 
	 * @param corpus Corpus de entrenamiento
	 * @param n Numero de caracteristicas deseadas
	 * @return Conjunto con la cantidad de caracteristicas deseadas
	 */
	public SortedSet<Feature> select(WeightCorpus corpus, int n) throws SelectionException{
		// The TreeSet sorts by FeatureWeight's natural ordering. The loop takes features from the
		// front, so that ordering must put the highest weights first.
		SortedSet<FeatureWeight> selected = new TreeSet<FeatureWeight>(selectImpl(corpus));
		SortedSet<Feature> result = new TreeSet<Feature>();
		for (FeatureWeight featureWeight : selected) {
			// An n of 0 returns an empty set. A negative n never equals the size, so every feature
			// is returned.
			if(result.size() == n){
				break;
			}
			result.add(featureWeight.getFeature());
		}
		return result;
	}
	
	/**
	 * Algoritmo de selección con umbral. 
	 * @param corpus
	 * @param threshold
	 * @return Set de Feature que superan el umbral.
	 * @throws SelectionException
	 */
	public SortedSet<Feature> select(WeightCorpus corpus, float threshold) throws SelectionException{
		SortedSet<FeatureWeight> selected = new TreeSet<FeatureWeight>(selectImpl(corpus));
		SortedSet<Feature> result = new TreeSet<Feature>();
		for (FeatureWeight featureWeight : selected) {
			// The loop stops at the first weight below the threshold, so any later entry at or
			// above it would be lost unless weights descend.
			if(featureWeight.getWeight() < threshold){
				break;
			}
			result.add(featureWeight.getFeature());
		}
		return result;
	}
	
	/**
	 * Selecciona las caracteristicas mas interesantes segun un porcentaje.
	 * 
	 * @param corpus Corpus de entrenamiento
	 * @param percentage Representa el porcentaje a conservar, esto es, [0-100]
	 * @return Conjunto con la cantidad de caracteristicas deseadas
	 */
	public SortedSet<Feature> selectByPercentage(WeightCorpus corpus, float percentage) throws SelectionException{
		// The cast truncates toward zero. With 10 features, 25% gives 2, and anything under 10%
		// gives 0, which returns an empty set.
		int n = (int) (corpus.getFeatures().size()*percentage/100);
		return select(corpus, n);
	}
	
	/**
	 * Selecciona las mas interesantes caracteristicas junto con lo interesantes
	 * que lo son.
	 * 
	 * @param corpus Corpus de entrenamiento
	 * @return Conjunto de caracteristicas con su peso
	 */
	public SortedSet<FeatureWeight> selectWeighted(WeightCorpus corpus) throws SelectionException{
		// The copy is a new TreeSet, so callers may modify it freely.
		return new TreeSet<FeatureWeight>(selectImpl(corpus));
	}
	
	/**
	 * @param corpus
	 * @return Set de FeatureWeight de entre lo que se seleccionan
	 * @throws SelectionException
	 */
	protected abstract Set<FeatureWeight> selectImpl(WeightCorpus corpus) throws SelectionException;
	
	
	
}
