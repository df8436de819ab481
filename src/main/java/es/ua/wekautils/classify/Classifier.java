package es.ua.wekautils.classify;

import es.ua.wekautils.Category;
import es.ua.wekautils.Classification;
import es.ua.wekautils.Feature;
import es.ua.wekautils.WeightDocument;
import es.ua.wekautils.exception.ClassifyException;

import java.io.Serializable;
import java.util.Map;
import java.util.SortedSet;

/**
 * Document classifier.
 * Contains both a trained classifier model and the data necessary to correctly parse
 * documents into instances.
 */
public class Classifier implements Serializable {

    // ---------- Version ----------
    private static final long serialVersionUID = 9L;

    // ---------- Serializable instance fields ----------
    protected Classification classification;
    /**
     * The model receives these sets on every classify call to lay out the document, so they must
     * stay the ones the model was built with.
     */
    protected SortedSet<Feature> features;
    protected SortedSet<Category> categories;
    protected ClassifierModel model;

    // ---------- Constructors ----------
    Classifier(Classification classification, SortedSet<Category> categories, SortedSet<Feature> features,
              ClassifierModel model) {

        // Package-private: instances come only from ClassifierManager.build or
        // ClassifierManager.load.
        this.classification = classification;
        this.categories = categories;
        this.features = features;
        this.model = model;
    }

    // ---------- Getter methods ----------
    public Classification getClassification() {
        return this.classification;
    }
    public SortedSet<Category> getCategories() {
        // Returns the stored set itself, so changes made by a caller reach later classify calls.
        return this.categories;
    }
    public SortedSet<Feature> getFeatures() {
        return this.features;
    }

    // ---------- Classify methods ----------
    /**
     * Classifies a document into a category.
     * @param document the document to classify.
     * @return the category corresponding to the document.
     */
    public Category classify(WeightDocument document) throws ClassifyException {
        // The model gets the stored features and categories each time; ClassifyException from the
        // model passes through unchanged.
        return this.model.classify(document, this.classification, this.features, this.categories);
    }
    /**
     * Classifies a document, and returns a map indicating which categories correspond
     * to the document having for each one a value.
     * @param document the document to classify.
     * @return a map of categories and values.
     */
    public Map<Category, Double> classifyDistribution(WeightDocument document) throws ClassifyException {
        return this.model.classifyDistribution(document, this.classification, this.features, this.categories);
    }
}
