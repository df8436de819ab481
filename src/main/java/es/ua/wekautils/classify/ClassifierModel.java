/*
 * Abstract serializable base for trained models. It declares no fields, so a Classifier passes its
 * classification, features and categories on every call. This lets those three values be stored
 * apart from the model and supplied again after loading.
 */
package es.ua.wekautils.classify;

import es.ua.wekautils.Category;
import es.ua.wekautils.Classification;
import es.ua.wekautils.Feature;
import es.ua.wekautils.WeightDocument;
import es.ua.wekautils.exception.ClassifyException;

import java.io.Serializable;
import java.util.Map;
import java.util.SortedSet;

public abstract class ClassifierModel implements Serializable {

    // ---------- Version ----------
    private static final long serialVersionUID = 9L;

    /**
     * Returns the single category chosen for the document.
     */
    public abstract Category classify(WeightDocument document,
                                      Classification classification,
                                      SortedSet<Feature> features,
                                      SortedSet<Category> categories) throws ClassifyException;

    /**
     * Returns a value for each category the implementation reports for the document.
     */
    public abstract Map<Category, Double> classifyDistribution(WeightDocument document,
                                                               Classification classification,
                                                               SortedSet<Feature> features,
                                                               SortedSet<Category> categories) throws ClassifyException;
}
