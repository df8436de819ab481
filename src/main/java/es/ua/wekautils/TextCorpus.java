/*
 * Collects labelled text documents under one classification. As items are added, it keeps the
 * sorted union of every category, term and feature seen. Each add wraps the document and its
 * category in a new TextCorpusItem, appends it to the list, and merges the document's keys into
 * the sets. The same category added twice appears once in categories but twice in items. The
 * getters return the live collections, so changing them changes the corpus.
 */
package es.ua.wekautils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public class TextCorpus implements Serializable
{
	private static final long serialVersionUID = 8L;

	private Classification classification;

	private List<TextCorpusItem> items;

	private SortedSet<Term> terms;

	private SortedSet<Feature> features;

	private SortedSet<Category> categories;

	public TextCorpus(String id)
	{
		this(Builder.classification(id));
	}

	public TextCorpus(Classification classification)
	{
		this.classification = classification;
		this.items = new ArrayList<TextCorpusItem>();

		this.terms = new TreeSet<Term>();
		this.features = new TreeSet<Feature>();
		this.categories = new TreeSet<Category>();
	}

	public void add(TextDocument document, String category)
	{
		this.add(document, Builder.category(category));
	}

	public void add(TextDocument document, Category category)
	{
		this.items.add(new TextCorpusItem(document, category));

		this.categories.add(category);
		// Copies the document's term keys as they are at this moment; a term or feature added to
		// the document later never reaches these sets.
		this.terms.addAll(document.getTermsSet());
		this.features.addAll(document.getFeaturesSet());
	}

	public void add(TextCorpusItem item)
	{
		this.add(item.document, item.category);
	}

	public Classification getClassification()
	{
		return this.classification;
	}

	public List<TextCorpusItem> getItems()
	{
		return this.items;
	}

	public SortedSet<Term> getTerms()
	{
		return this.terms;
	}

	public SortedSet<Feature> getFeatures()
	{
		return this.features;
	}

	public SortedSet<Category> getCategories()
	{
		return this.categories;
	}

	public int size()
	{
		return this.items.size();
	}
}
