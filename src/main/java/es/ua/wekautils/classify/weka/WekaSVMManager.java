/*
 * Trains Weka's SMO support vector classifier with its default options on the corpus instances
 * from InstancesParser. It wraps the result in a WekaClassifierModel and turns any exception into
 * a BuildException.
 */
package es.ua.wekautils.classify.weka;

import es.ua.wekautils.WeightCorpus;
import es.ua.wekautils.classify.ClassifierManager;
import es.ua.wekautils.classify.ClassifierModel;
import es.ua.wekautils.exception.BuildException;
import es.ua.wekautils.util.weka.InstancesParser;

import weka.classifiers.functions.SMO;
import weka.core.Instances;

public class WekaSVMManager extends ClassifierManager {

    @Override
    protected ClassifierModel buildModel(WeightCorpus corpus) throws BuildException {

        try {
            SMO smo = new SMO();

            Instances instances = InstancesParser.getInstances(corpus);
            smo.buildClassifier(instances);

            return new WekaClassifierModel(smo);
        }
        catch (Exception ex) {
            throw new BuildException(ex);
        }
    }
}
