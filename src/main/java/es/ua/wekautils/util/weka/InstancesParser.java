package es.ua.wekautils.util.weka;

import es.ua.wekautils.Category;
import es.ua.wekautils.Feature;
import es.ua.wekautils.FeatureWeight;
import es.ua.wekautils.WeightCorpus;
import es.ua.wekautils.WeightCorpusItem;
import es.ua.wekautils.WeightDocument;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import weka.core.Attribute;
import weka.core.FastVector;
import weka.core.Instance;
import weka.core.Instances;
import weka.core.SparseInstance;

/**
 * Turns weighted documents into Weka data: one numeric attribute for each feature, in the set's
 * order and named with its id, then a nominal class attribute whose values are the category ids. The
 * class attribute is named "class", lengthened with "_" while a feature holds that id.
 */
public class InstancesParser
{
	/**
	 * Lay out a corpus, one instance for each item
	 *
	 * @param corpus
	 *            The corpus to lay out
	 * @return The instances, with the class set
	 */
	public static Instances getInstances(WeightCorpus corpus)
	{
		Map<Feature, Integer> indexes = new HashMap<Feature, Integer>();
		Instances instances = header(corpus.getClassification().getId(), corpus.getFeatures(), corpus.getCategories(), indexes);
		for (WeightCorpusItem item : corpus.getItems())
		{
			double category = instances.classAttribute().indexOfValue(item.getCategory().getId());
			instances.add(instance(item.getDocument(), indexes, category));
		}
		return instances;
	}

	/**
	 * Lay out one document with the features and categories a model was built with
	 *
	 * @param document
	 *            The document to lay out
	 * @param features
	 *            The features, whose order gives the attributes
	 * @param categories
	 *            The categories, whose order gives the class values
	 * @return The instances holding the document alone, with its class missing
	 */
	public static Instances getInstance(WeightDocument document, SortedSet<Feature> features, SortedSet<Category> categories)
	{
		Map<Feature, Integer> indexes = new HashMap<Feature, Integer>();
		Instances instances = header("document", features, categories, indexes);
		instances.add(instance(document, indexes, Instance.missingValue()));
		return instances;
	}

	/**
	 * Build the empty instances and record the attribute index of each feature
	 */
	private static Instances header(String name, SortedSet<Feature> features, SortedSet<Category> categories, Map<Feature, Integer> indexes)
	{
		FastVector attributes = new FastVector(features.size() + 1);
		Set<String> ids = new HashSet<String>();
		for (Feature feature : features)
		{
			indexes.put(feature, attributes.size());
			attributes.addElement(new Attribute(feature.getId()));
			ids.add(feature.getId());
		}
		String classAttribute = "class";
		while (ids.contains(classAttribute))
		{
			classAttribute += "_";
		}

		FastVector values = new FastVector(categories.size());
		for (Category category : categories)
		{
			values.addElement(category.getId());
		}
		attributes.addElement(new Attribute(classAttribute, values));

		Instances instances = new Instances(name, attributes, 0);
		instances.setClassIndex(features.size());
		return instances;
	}

	/**
	 * Build the instance of a document. Weights of features without an attribute are ignored.
	 */
	private static Instance instance(WeightDocument document, Map<Feature, Integer> indexes, double category)
	{
		double[] values = new double[indexes.size() + 1];
		for (FeatureWeight featureWeight : document.getFeatures())
		{
			Integer index = indexes.get(featureWeight.getFeature());
			if (index != null)
			{
				values[index] = featureWeight.getWeight();
			}
		}
		values[indexes.size()] = category;
		return new SparseInstance(1, values);
	}
}
