/*
 * Pairs one weight document with its category label; WeightCorpus reads the protected fields
 * directly. The String constructor gets the Category through Builder.category.
 */
package es.ua.wekautils;

import java.io.Serializable;

public class WeightCorpusItem implements Serializable {
	private static final long serialVersionUID = 3L;

	protected WeightDocument document;

	protected Category category;

	public WeightCorpusItem(WeightDocument document, String category) {
		this.document = document;
		this.category = Builder.category(category);
	}

	public WeightCorpusItem(WeightDocument document, Category category) {
		this.document = document;
		this.category = category;
	}

	public WeightDocument getDocument() {
		return this.document;
	}

	public Category getCategory() {
		return this.category;
	}
}
