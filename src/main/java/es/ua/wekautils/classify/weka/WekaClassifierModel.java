/*
 * Adapts a trained Weka classifier to ClassifierModel. Both methods turn the document into a
 * one-instance Instances set via InstancesParser, using the stored features and categories. They
 * then ask Weka for either the predicted class index or the per-class distribution. Indices are
 * mapped back to categories through the class attribute's nominal labels and Builder.category. Any
 * exception is wrapped in ClassifyException.
 */
package es.ua.wekautils.classify.weka;

import es.ua.wekautils.Builder;
import es.ua.wekautils.Category;
import es.ua.wekautils.Classification;
import es.ua.wekautils.Feature;
import es.ua.wekautils.WeightDocument;
import es.ua.wekautils.classify.ClassifierModel;
import es.ua.wekautils.exception.ClassifyException;
import es.ua.wekautils.util.weka.InstancesParser;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedSet;

import weka.classifiers.Classifier;
import weka.core.Instances;

public class WekaClassifierModel extends ClassifierModel {

    /**
     * Serialized together with the model when a Classifier is stored.
     */
    protected Classifier classifier;

    public WekaClassifierModel(Classifier classifier) {
        this.classifier = classifier;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Category classify(WeightDocument document,
                             Classification classification,
                             SortedSet<Feature> features,
                             SortedSet<Category> categories) throws ClassifyException {

        try {
            Instances instances = InstancesParser.getInstance(document, features, categories);
            // For a nominal class Weka returns the class index as a double.
            double degree = classifier.classifyInstance(instances.firstInstance());
            // The cast turns, for example, 2.0 into index 2, whose label (the third class value)
            // becomes the returned category.
            return Builder.category(instances.classAttribute().value((int) degree));
        }
        catch (Exception ex) {
            // Catching Exception wraps Weka's checked exceptions and runtime ones alike.
            throw new ClassifyException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<Category, Double> classifyDistribution(WeightDocument document,
                                                     Classification classification,
                                                     SortedSet<Feature> features,
                                                     SortedSet<Category> categories) throws ClassifyException {

        try {
            Map<Category, Double> distribution = new HashMap<Category, Double>();
            Instances instances = InstancesParser.getInstance(document, features, categories);

            // The array holds one entry per class value, in the class attribute's order, so entry
            // i matches label value(i).
            double[] distributionArray = classifier.distributionForInstance(instances.firstInstance());
            for (int i = 0; i < distributionArray.length; i++) {
                // For example [0.1, 0.9] over two labels maps the first label to 0.1 and the
                // second to 0.9. The HashMap keeps no order.
                Category key = Builder.category(instances.classAttribute().value(i));
                distribution.put(key, distributionArray[i]);
            }

            return distribution;
        }
        catch (Exception ex) {
            throw new ClassifyException(ex);
        }
    }
}
