/*
 * Collects labelled weight documents under one classification. It keeps the sorted union of the
 * categories and feature keys present when each item is added. The filter method then prunes the
 * corpus to a chosen feature set, deleting each unwanted feature both from the union and from
 * every document.
 */
package es.ua.wekautils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public class WeightCorpus implements Serializable
{
	private static final long serialVersionUID = 8L;

	private Classification classification;

	private List<WeightCorpusItem> items;

	private SortedSet<Feature> features;

	private SortedSet<Category> categories;

	public WeightCorpus(String id)
	{
		this(Builder.classification(id));
	}

	public WeightCorpus(Classification classification)
	{
		this.classification = classification;
		this.items = new ArrayList<WeightCorpusItem>();

		this.features = new TreeSet<Feature>();
		this.categories = new TreeSet<Category>();
	}

	public void add(WeightDocument document, String category)
	{
		this.add(document, Builder.category(category));
	}

	public void add(WeightDocument document, Category category)
	{
		this.items.add(new WeightCorpusItem(document, category));

		this.categories.add(category);
		this.features.addAll(document.getFeaturesSet());
	}

	public void add(WeightCorpusItem item)
	{
		// The given item object itself is stored, not a new wrapper, so later changes to its
		// document are seen through getItems.
		this.items.add(item);

		this.categories.add(item.category);
		this.features.addAll(item.document.getFeaturesSet());
	}

	public Classification getClassification()
	{
		return this.classification;
	}

	public List<WeightCorpusItem> getItems()
	{
		return this.items;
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

	public void filter(SortedSet<Feature> features)
	{
		// Features to drop are gathered first because removing from this.features while iterating
		// it would throw ConcurrentModificationException.
		List<Feature> remove = new ArrayList<Feature>();
		for (Feature f : this.features)
		{
			// Only features in the corpus union are checked: those in the argument that the corpus
			// lacks are ignored, and an empty argument removes every feature.
			if (!features.contains(f))
			{
				remove.add(f);
			}
		}

		for (Feature f : remove)
		{
			this.features.remove(f);

			// A feature added to a document after it joined the corpus is not in the union, so
			// this loop never removes it.
			for (WeightCorpusItem item : this.items)
			{
				item.getDocument().remove(f);
			}
		}
	}
}
