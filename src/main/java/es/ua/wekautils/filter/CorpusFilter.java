package es.ua.wekautils.filter;

import es.ua.wekautils.WeightCorpus;

/**
 * Clase abstracta para implementar filtros sobre un corpus
 *
 */
public abstract class CorpusFilter {
	/**
	 * Subclasses define the filtering and return the resulting corpus.
	 */
	public abstract WeightCorpus filter(WeightCorpus corpus);
}
