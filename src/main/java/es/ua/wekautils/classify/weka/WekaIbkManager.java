/*
 * Trains Weka's IBk nearest-neighbour classifier with its default options on the corpus instances.
 * It returns the classifier inside a WekaClassifierModel and wraps any failure in BuildException.
 */
package es.ua.wekautils.classify.weka;

import es.ua.wekautils.WeightCorpus;
import es.ua.wekautils.classify.ClassifierManager;
import es.ua.wekautils.exception.BuildException;
import es.ua.wekautils.util.weka.InstancesParser;

import weka.classifiers.lazy.IBk;
import weka.core.Instances;

public class WekaIbkManager extends ClassifierManager {

    @Override
    protected WekaClassifierModel buildModel(WeightCorpus corpus) throws BuildException {

        try {
            IBk ibk = new IBk();

            Instances instances = InstancesParser.getInstances(corpus);
            // IBk is a lazy learner, so building mainly keeps the training instances for later
            // neighbour searches.
            ibk.buildClassifier(instances);

            return new WekaClassifierModel(ibk);
        }
        catch (Exception ex) {
            throw new BuildException(ex);
        }
    }
}
