package es.ua.wekautils.extra;

import es.ua.wekautils.WeightCorpus;
import es.ua.wekautils.WeightCorpusItem;
import es.ua.wekautils.WeightDocument;

import java.util.List;

/**
 * Clase abstracta a partir de la que se pueden definir diferentes categorias
 * de extraInformation
 *
 */
public abstract class ExtraInformationAdder {
	/**
	 * Returns a new corpus with the same classification. Each document goes through
	 * add(WeightDocument) and keeps its original category, in the order of getItems().
	 */
	public WeightCorpus add(WeightCorpus corpus){
		WeightCorpus added = new WeightCorpus(corpus.getClassification());
		List<WeightCorpusItem> list = corpus.getItems();
		for (WeightCorpusItem item : list) {
			added.add(add(item.getDocument()), item.getCategory());
		}
		return added;
	}
	
	
	public abstract WeightDocument add(WeightDocument document);
	
	
}
