/*
 * Builds a classifier from the training corpus and runs it over each test item, tallying
 * single-label outcomes into an Evaluation. A correct prediction is a true positive for that
 * category; a wrong one is a false positive for the predicted category and a false negative for
 * the expected one. Every other training category gets a true negative.
 */
package es.ua.wekautils.eval;

import es.ua.wekautils.Category;
import es.ua.wekautils.WeightCorpus;
import es.ua.wekautils.WeightCorpusItem;
import es.ua.wekautils.classify.Classifier;
import es.ua.wekautils.classify.ClassifierManager;
import es.ua.wekautils.exception.BuildException;
import es.ua.wekautils.exception.ClassifyException;

import java.util.List;

public class Evaluator {

	public Evaluator() {
	}
	
	/**
	 * Build or classify exceptions propagate, so no partial Evaluation is returned.
	 */
	public Evaluation evaluate (ClassifierManager classifierBuilder, WeightCorpus train, WeightCorpus test) throws BuildException, ClassifyException {
		Evaluation evaluation = new Evaluation();
		Classifier classifier = classifierBuilder.build(train);
		List<WeightCorpusItem> list = test.getItems();
		Category expected;
		Category obtained;
		
		for (WeightCorpusItem item : list) {
			expected = item.getCategory();
			// Only items whose category was seen in training are evaluated
			if (train.getCategories().contains(expected)) {
				obtained = classifier.classify(item.getDocument());
				if (expected.equals(obtained)) {
					evaluation.addTruePositive(obtained);
				}
				else {
					// Example: expected A, obtained B, training categories {A, B, C}: FP for B, FN
					// for A, and TN for C only.
					evaluation.addFalsePositive(obtained);
					evaluation.addFalseNegative(expected);
				}
				for (Category category : train.getCategories()) {
					if (!category.equals(expected) && !category.equals(obtained))
						evaluation.addTrueNegative(category);
				}
			}
		 }

		return evaluation;
	}
	
}
