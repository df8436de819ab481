/*
 * Checks Evaluation counts and the metrics in EvaluationResults. A knn classifier is trained on
 * TOPICS and evaluated on four items, and the expected figures are worked out from those counts.
 * Evaluation.combine must sum counts without changing its inputs.
 */
package es.ua.wekautils.eval;

import static org.junit.Assert.assertEquals;

import es.ua.wekautils.Builder;
import es.ua.wekautils.Category;
import es.ua.wekautils.Corpora;
import es.ua.wekautils.WekaUtils;

import java.util.Arrays;

import org.junit.Test;

public class EvaluationTest
{
	private Category sport = Builder.category("sport");

	private Category cooking = Builder.category("cooking");

	private Category music = Builder.category("music");

	/**
	 * A right sport, a right cooking, a cooking item read as music, and an art item that training
	 * never saw.
	 */
	private Evaluation evaluate() throws Exception
	{
		// knn is trained on TOPICS and judged on the four items described above.
		return new Evaluator().evaluate(WekaUtils.parseClassifierBuilder("knn"), Corpora.weighted(Corpora.TOPICS),
				Corpora.weighted("sport", "ball goal team match", "cooking", "pan oven recipe salt", "cooking",
						"guitar song band drum", "art", "paint brush"));
	}

	@Test
	public void evaluatorCountsAndResultsAverage() throws Exception
	{
		Evaluation evaluation = this.evaluate();
		assertEquals(1, evaluation.getTruePositives(this.cooking));
		assertEquals(1, evaluation.getFalseNegatives(this.cooking));
		assertEquals(1, evaluation.getFalsePositives(this.music));
		assertEquals(2, evaluation.getTrueNegatives(this.music));
		// The art category adds no fourth category.
		assertEquals(3, evaluation.getCategories().size());

		EvaluationResults results = evaluation.calculateResults();
		assertEquals(1f, results.getPrecision(this.cooking), 1e-6);
		assertEquals(0.5f, results.getRecall(this.cooking), 1e-6);
		// Accuracy 2/3 with TP 1 and FN 1 means TN 1 and FP 0 for cooking, so three items are
		// counted and the art item enters none.
		assertEquals(2f / 3, results.getAccuracy(this.cooking), 1e-6);
		// F = 2 * 1 * 0.5 / (1 + 0.5) = 2/3.
		assertEquals(2f / 3, results.getFMeasure(this.cooking), 1e-6);
		// The weight is cooking's share of the items: 2 of 3.
		assertEquals(2f / 3, results.getWeight(this.cooking), 1e-6);
		assertEquals(0f, results.getPrecision(this.music), 0);
		assertEquals(0f, results.getFMeasure(this.music), 0);

		// Micro precision: TP sums to 2 (sport, cooking) and FP to 1 (music), giving 2/3.
		assertEquals(2f / 3, results.getMicroAveragedPrecision(), 1e-6);
		assertEquals(2f / 3, results.getMicroAveragedRecall(), 1e-6);
		assertEquals(7f / 9, results.getMicroAveragedAccuracy(), 1e-6);
		assertEquals(2f / 3, results.getMicroAveragedFMeasure(), 1e-6);
		assertEquals(2f / 3, results.getMacroAveragedPrecision(), 1e-6);
		// Macro recall: (sport 1 + cooking 0.5 + music 0) / 3 = 0.5.
		assertEquals(0.5f, results.getMacroAveragedRecall(), 1e-6);
		assertEquals(7f / 9, results.getMacroAveragedAccuracy(), 1e-6);
		// Macro F: (1 + 2/3 + 0) / 3 = 5/9.
		assertEquals(5f / 9, results.getMacroAveragedFMeasure(), 1e-6);
		// Weights are sport 1/3, cooking 2/3 and music 0, so weighted F = 1/3 + 2/3 * 2/3 = 7/9.
		assertEquals(1f, results.getWeightedPrecision(), 1e-6);
		assertEquals(2f / 3, results.getWeightedRecall(), 1e-6);
		assertEquals(7f / 9, results.getWeightedAccuracy(), 1e-6);
		assertEquals(7f / 9, results.getWeightedFMeasure(), 1e-6);
	}

	@Test
	public void combineSumsWithoutChangingItsInputs() throws Exception
	{
		Evaluation evaluation = this.evaluate();
		// Two copies plus an empty evaluation double every count, leaving every ratio unchanged.
		Evaluation combination = Evaluation.combine(Arrays.asList(evaluation, evaluation, new Evaluation()));
		assertEquals(4, combination.getTrueNegatives(this.music));
		assertEquals(2, evaluation.getTrueNegatives(this.music));
		assertEquals(evaluation.calculateResults().getMacroAveragedFMeasure(), combination.calculateResults().getMacroAveragedFMeasure(), 1e-6);

		// With no counts every figure is 0, not NaN.
		assertEquals(0f, new Evaluation().calculateResults().getMicroAveragedAccuracy(), 0);
	}
}
