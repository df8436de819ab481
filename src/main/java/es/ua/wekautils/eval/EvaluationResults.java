/*
 * Holds the precision, recall, accuracy and F-measure figures produced by
 * Evaluation.calculateResults in three aggregate forms (micro-averaged, macro-averaged and
 * weighted), plus per-category maps for each measure and for the category weight. The
 * package-private constructor receives every value at once and the getters only read them back.
 * Per-category getters return zero for any category missing from the maps.
 */
package es.ua.wekautils.eval;

import es.ua.wekautils.Category;

import java.util.Map;
import java.util.Set;

public class EvaluationResults {

	/**
	 * Micro-averaged values come from TP, FP, TN and FN summed over all categories before
	 * dividing; with A at TP 3, FP 1 and B at TP 1, FP 3, micro precision is 4 / 8 = 0.5.
	 */
	private float microAveragedPrecision;
	private float microAveragedRecall;
	private float microAveragedAccuracy;
	private float microAveragedFMeasure;
	
	/**
	 * Macro-averaged values are the plain mean of the per-category values, so the same A (0.75)
	 * and B (0.25) give 0.5; with no categories they stay 0.
	 */
	private float macroAveragedPrecision;
	private float macroAveragedRecall;
	private float macroAveragedAccuracy;
	private float macroAveragedFMeasure;

	/**
	 * Weighted values sum each per-category value times that category's weight, so categories with
	 * more actual items count for more.
	 */
	private float weightedPrecision;
	private float weightedRecall;
	private float weightedAccuracy;
	private float weightedFMeasure;
	
	private Map<Category, Float> categoryPrecision;
	private Map<Category, Float> categoryRecall;
	private Map<Category, Float> categoryAccuracy;
	private Map<Category, Float> categoryFMeasure;
	/**
	 * Each weight is (tp + fn) / (tp + tn + fp + fn) for its category, or 0 when tp + fn is 0.
	 */
	private Map<Category, Float> categoryWeight;
	private Set<Category> categories;
	
	/**
	 * The maps and set are stored by reference; calculateResults() passes the Evaluation's own
	 * category set, so categories added to that Evaluation later also appear through getCategories
	 * here.
	 */
	EvaluationResults (float microAveragedPrecision, float microAveragedRecall,
			float microAveragedAccuracy, float microAveragedFMeasure,
			float macroAveragedPrecision, float macroAveragedRecall,
			float macroAveragedAccuracy, float macroAveragedFMeasure,
			float weightedPrecision, float weightedRecall,
			float weightedAccuracy, float weightedFMeasure,
			Map<Category, Float> categoryPrecision, Map<Category, Float> categoryRecall,
			Map<Category, Float> categoryAccuracy, Map<Category, Float> categoryFMeasure,
			Map<Category, Float> categoryWeight, Set<Category> categories) {
		this.microAveragedPrecision= microAveragedPrecision;
		this.microAveragedRecall = microAveragedRecall;
		this.microAveragedAccuracy= microAveragedAccuracy;
		this.microAveragedFMeasure = microAveragedFMeasure;
		this.macroAveragedPrecision = macroAveragedPrecision;
		this.macroAveragedRecall = macroAveragedRecall;
		this.macroAveragedAccuracy = macroAveragedAccuracy;
		this.macroAveragedFMeasure = macroAveragedFMeasure;
		this.weightedPrecision = weightedPrecision;
		this.weightedRecall = weightedRecall;
		this.weightedAccuracy = weightedAccuracy;
		this.weightedFMeasure = weightedFMeasure;
		this.categoryPrecision = categoryPrecision;
		this.categoryRecall = categoryRecall;
		this.categoryAccuracy = categoryAccuracy;
		this.categoryFMeasure = categoryFMeasure;
		this.categoryWeight = categoryWeight;
		this.categories = categories;
	}
	
	public float getMacroAveragedFMeasure() {
		return macroAveragedFMeasure;
	}

	public float getMacroAveragedPrecision() {
		return macroAveragedPrecision;
	}

	public float getMacroAveragedRecall() {
		return macroAveragedRecall;
	}

	public float getMacroAveragedAccuracy() {
		return macroAveragedAccuracy;
	}

	public float getMicroAveragedFMeasure() {
		return microAveragedFMeasure;
	}

	public float getMicroAveragedPrecision() {
		return microAveragedPrecision;
	}

	public float getMicroAveragedRecall() {
		return microAveragedRecall;
	}

	public float getMicroAveragedAccuracy() {
		return microAveragedAccuracy;
	}

	public float getWeightedFMeasure() {
		return weightedFMeasure;
	}

	public float getWeightedPrecision() {
		return weightedPrecision;
	}

	public float getWeightedRecall() {
		return weightedRecall;
	}

	public float getWeightedAccuracy() {
		return weightedAccuracy;
	}

	public float getFMeasure(Category category) {
		return getValue(category, categoryFMeasure);
	}

	public float getPrecision (Category category) {
		return getValue(category, categoryPrecision);
	}

	public float getRecall (Category category) {
		return getValue(category, categoryRecall);
	}

	public float getAccuracy (Category category) {
		return getValue(category, categoryAccuracy);
	}

	public float getWeight (Category category) {
		return getValue(category, categoryWeight);
	}

	public Set<Category> getCategories () {
		return this.categories;
	}
	
	/**
	 * A missing category and a real score of zero both give 0, so callers cannot tell them apart
	 * from this value.
	 */
	private float getValue (Category category, Map<Category, Float> map) {
		Float value = map.get(category);
		
		return (value == null) ? 0 : value.floatValue();
	}
	
}
