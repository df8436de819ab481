/*
 * Trains Weka's J48 decision tree with its default options on instances converted from the corpus
 * by InstancesParser. It returns the tree inside a WekaClassifierModel, and any exception becomes
 * a BuildException.
 */
package es.ua.wekautils.classify.weka;

import es.ua.wekautils.WeightCorpus;
import es.ua.wekautils.classify.ClassifierManager;
import es.ua.wekautils.classify.ClassifierModel;
import es.ua.wekautils.exception.BuildException;
import es.ua.wekautils.util.weka.InstancesParser;

import weka.classifiers.trees.J48;
import weka.core.Instances;

public class WekaJ48Manager extends ClassifierManager {

    @Override
    protected ClassifierModel buildModel(WeightCorpus corpus) throws BuildException {

        try {
            J48 j48 = new J48();

            Instances instances = InstancesParser.getInstances(corpus);
            j48.buildClassifier(instances);

            return new WekaClassifierModel(j48);
        }
        catch (Exception ex) {
            throw new BuildException(ex);
        }
    }
}
