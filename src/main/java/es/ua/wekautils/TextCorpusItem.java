/*
 * Pairs one text document with its category label. The String constructor gets the Category
 * through Builder.category, which returns an object it already stored under an equal key.
 */
package es.ua.wekautils;

import java.io.Serializable;

public class TextCorpusItem implements Serializable
{
	private static final long serialVersionUID = 3L;

	protected TextDocument document;

	protected Category category;

	public TextCorpusItem(TextDocument document, String category)
	{
		this.document = document;
		this.category = Builder.category(category);
	}

	public TextCorpusItem(TextDocument document, Category category)
	{
		this.document = document;
		this.category = category;
	}

	public TextDocument getDocument()
	{
		return this.document;
	}

	public Category getCategory()
	{
		return this.category;
	}
}
