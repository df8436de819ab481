/*
 * Trains an SVM through Weka's LibSVM wrapper. Kernel type and probability estimation come from
 * fields set by the constructors or setters. They must be set before buildModel runs, since
 * buildModel applies them to a fresh LibSVM. The library's console output is silenced before
 * training.
 */
package es.ua.wekautils.classify.weka;

import es.ua.wekautils.WeightCorpus;
import es.ua.wekautils.classify.ClassifierManager;
import es.ua.wekautils.classify.ClassifierModel;
import es.ua.wekautils.exception.BuildException;
import es.ua.wekautils.util.weka.InstancesParser;

import libsvm.svm_print_interface;

import weka.classifiers.functions.LibSVM;
import weka.core.Instances;
import weka.core.SelectedTag;

public class WekaLibSVMManager extends ClassifierManager {

    /*
    0: linear: u’*v
    1: polynomial: (gamma*u’*v + coef0)^degree
    2: radial basis function: exp(-gamma*|u-v|^2)
    3: sigmoid: tanh(gamma*u’*v + coef0)
    */
    private static final int DEFAULT_KERNEL_TYPE = 2;
    /**
     * Probability estimates are off unless turned on.
     */
    private static final boolean DEFAULT_ESTIMATE_PROBABILITY = false;

    private int kernelType;
    private boolean estimateProbability;

    public WekaLibSVMManager() {
        this.kernelType = DEFAULT_KERNEL_TYPE;
        this.estimateProbability = DEFAULT_ESTIMATE_PROBABILITY;
    }
    /**
     * Unlike setKernelType, this takes the kernel type as given. It is first matched against
     * LibSVM's kernel tags inside buildModel, where any exception surfaces as BuildException.
     */
    public WekaLibSVMManager(int kernelType, boolean estimateProbability) {
        this.kernelType = kernelType;
        this.estimateProbability = estimateProbability;
    }

    public void setKernelType(int kernelType) {
        // Values outside 0 to 3 are ignored and the previous type is kept, so setKernelType(5)
        // leaves the default 2.
        if (kernelType >= 0 && kernelType <= 3)
            this.kernelType = kernelType;
    }
    public void setEstimate_probability(boolean estimateProbability) {
        this.estimateProbability = estimateProbability;
    }

    @Override
    protected ClassifierModel buildModel(WeightCorpus corpus) throws BuildException {

        try {
            LibSVM svm = new LibSVM();

            // Set parameters
            svm.setKernelType(new SelectedTag(this.kernelType, LibSVM.TAGS_KERNELTYPE));
            svm.setProbabilityEstimates(this.estimateProbability);
            // Keeps the Weka wrapper's own debug output off.
            svm.setDebug(false);

            // Disabling libsvm verbosity
            libsvm.svm.svm_set_print_string_function(svm_print_null);

            // Build
            Instances instances = InstancesParser.getInstances(corpus);
            svm.buildClassifier(instances);

            return new WekaClassifierModel(svm);
        }
        catch (Exception ex) {
            throw new BuildException(ex);
        }
    }

    /**
     * buildModel installs this no-op printer through libsvm's static print setting. The silencing
     * therefore stays in effect for later libsvm calls in the JVM, not only this build.
     */
    private static svm_print_interface svm_print_null = new svm_print_interface() {
        public void print(String s) {}
    };
}
