/*
 * Builds, restores and saves Classifier objects. Subclasses supply only the training step through
 * buildModel, and build pairs the trained model with the corpus's classification, categories and
 * features. load and store use one folder holding four serialized files (model.data,
 * classification.data, features.data, categories.data) under the same names both ways, so a folder
 * written by store can be read back by load. Sharing the Classifier's package lets this class
 * reach its package-private constructor and protected fields.
 */
package es.ua.wekautils.classify;

import es.ua.wekautils.Category;
import es.ua.wekautils.Classification;
import es.ua.wekautils.Feature;
import es.ua.wekautils.WeightCorpus;
import es.ua.wekautils.exception.BuildException;
import es.ua.wekautils.exception.LoadException;
import es.ua.wekautils.exception.StoreException;
import es.ua.wekautils.util.SerializationHelper;

import java.io.File;
import java.util.SortedSet;

public abstract class ClassifierManager {

    protected abstract ClassifierModel buildModel(WeightCorpus corpus) throws BuildException;

    public Classifier build(WeightCorpus corpus) throws BuildException {
        // The arguments are evaluated left to right, so the corpus getters are read before
        // training starts. Their order here (categories before features) follows the Classifier
        // constructor. Any BuildException from buildModel propagates unchanged.
        return new Classifier(
            corpus.getClassification(),
            corpus.getCategories(),
            corpus.getFeatures(),
            this.buildModel(corpus)
        );
    }

    public static Classifier load(String folder) throws LoadException {

        // Each cast assumes the file holds the object that store wrote under the same name.
        ClassifierModel model = (ClassifierModel) SerializationHelper.read(new File(folder, "model.data"));
        Classification classification = (Classification) SerializationHelper.read(new File(folder, "classification.data"));
        SortedSet<Feature> features = (SortedSet<Feature>) SerializationHelper.read(new File(folder, "features.data"));
        SortedSet<Category> categories = (SortedSet<Category>) SerializationHelper.read(new File(folder, "categories.data"));

        return new Classifier(classification, categories, features, model);
    }

    public static void store(String folder, Classifier classifier) throws StoreException {

        // The result of mkdirs is not checked, so an existing folder goes straight on to the
        // writes.
        new File(folder).mkdirs();

        SerializationHelper.write(new File(folder, "model.data"), classifier.model);
        SerializationHelper.write(new File(folder, "classification.data"), classifier.classification);
        SerializationHelper.write(new File(folder, "features.data"), classifier.features);
        SerializationHelper.write(new File(folder, "categories.data"), classifier.categories);
    }
}
