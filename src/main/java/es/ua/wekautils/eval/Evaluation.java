package es.ua.wekautils.eval;

import es.ua.wekautils.Category;
import es.ua.wekautils.util.Times;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * <p>
 * This class allows to evaluate the behaviour of a classifier by
 * calculating precision, recall, accuracy and F-measure in four different ways:
 * Per Category, Macro-Averaged, Micro-Averaged and Weighted.
 * It provides four methods to add true and false positives and negatives,
 * and a method to return the results.
 * 
 * @see Evaluator
 * @see EvaluationResults
 * 
 */
public class Evaluation {

    /**
     * True Positives, for each {@link Category}
     */
    private Map<Category, Times> categoriesTP = new HashMap<Category, Times>();
    /**
     * False Positives, for each {@link Category}
     */
    private Map<Category, Times> categoriesFP = new HashMap<Category, Times>();
    /**
     * True Negatives, for each {@link Category}
     */
    private Map<Category, Times> categoriesTN = new HashMap<Category, Times>();
    /**
     * False Negatives, for each {@link Category}
     */
    private Map<Category, Times> categoriesFN = new HashMap<Category, Times>();
    /**
     * The set of {@link Category}s that have been added to this evaluation.
     */
    private Set<Category> categories;
    

    /**
     * Creates an empty Evaluation object.
     * All its TP, FP, TN and FN are set to zero.
     */
    public Evaluation() {
        this.categoriesTP = new HashMap<Category, Times>();
        this.categoriesFP = new HashMap<Category, Times>();
        this.categoriesTN = new HashMap<Category, Times>();
        this.categoriesFN = new HashMap<Category, Times>();
        // Unlike the count maps, the category set is only created here.
        this.categories = new HashSet<Category>();
    }

    /**
     * Increments 1 unit the number of true positives for the given category
     * @param category 
     */
    public void addTruePositive (Category category) {
        // Every add method also records the category, so calculateResults() covers any category
        // with at least one count of any kind.
        addValue(category, this.categoriesTP);
        this.categories.add(category);
    }

    /**
     * Increments 1 unit the number of false positives for the given category
     * @param category 
     */
    public void addFalsePositive (Category category) {
        addValue(category, this.categoriesFP);
        this.categories.add(category);
    }

    /**
     * Increments 1 unit the number of true negatives for the given category
     * @param category 
     */
    public void addTrueNegative (Category category) {
        addValue(category, this.categoriesTN);
        this.categories.add (category);
    }

    /**
     * Increments 1 unit the number of false negatives for the given category
     * @param category 
     */
    public void addFalseNegative (Category category) {
        addValue(category, this.categoriesFN);
        this.categories.add (category);
    }

    /**
     * Returns the number of true positives for the given category
     * @param category
     * @return The true positives of the category. If the category wasn't found,
     * then it returns zero.
     */
    public int getTruePositives (Category category) {
        Times value = this.categoriesTP.get(category);
        return (value == null) ? 0 : value.value();
    }

    /**
     * Returns the number of true negatives for the given category
     * @param category
     * @return The true negatives of the category. If the category wasn't found,
     * then it returns zero.
     */
    public int getTrueNegatives (Category category) {
        Times value = this.categoriesTN.get(category);
        return (value == null) ? 0 : value.value();
    }

    /**
     * Returns the number of false positives for the given category
     * @param category
     * @return The false positives of the category. If the category wasn't found,
     * then it returns zero.
     */
    public int getFalsePositives (Category category) {
        Times value = this.categoriesFP.get(category);
        return (value == null) ? 0 : value.value();
    }

    /**
     * Returns the number of false negatives for the given category
     * @param category
     * @return The false negatives of the category. If the category wasn't found,
     * then it returns zero.
     */
    public int getFalseNegatives (Category category) {
        Times value = this.categoriesFN.get(category);
        return (value == null) ? 0 : value.value();
    }

    /**
     * Returns a set with the {@link Category}s of this Evaluation
     * 
     * @return The categories in this evaluation processs
     */
    public Set<Category> getCategories () {
        // This is the internal set itself, not a copy. Changing it changes which categories
        // calculateResults() covers.
        return this.categories;
    }

    /**
     * Calculates the values of Precision, Recall, Accuracy and F-Measure, and
     * then creates the corresponding {@link EvaluationResults} for
     * all the categories.
     * 
     * @return The results of the evaluation
     * @see EvaluationResults
     */
    public EvaluationResults calculateResults () {
        // The results keep a reference to this same set, so later additions show up in their
        // getCategories().
        return calculateResults(this.categories);
    }
    
    /**
     * Calculates the values of Precision, Recall, Accuracy and F-Measure, and
     * then creates the corresponding {@link EvaluationResults} for
     * the given categories.
     * 
     * @param categories The categories to consider for the results
     * @return The results of the evaluation
     * @see EvaluationResults
     */
    public EvaluationResults calculateResults (Set<Category> categories) {
        float generalTP = 0, generalFP = 0, generalTN = 0, generalFN = 0;
        float macroAveragedPrecision = 0, macroAveragedRecall = 0, macroAveragedAccuracy = 0, macroAveragedFMeasure = 0;
        float weightedPrecision = 0, weightedRecall = 0, weightedAccuracy = 0, weightedFMeasure = 0;
        Map<Category, Float> categoriesPrecision = new HashMap<Category, Float>();
        Map<Category, Float> categoriesRecall = new HashMap<Category, Float>();
        Map<Category, Float> categoriesAccuracy = new HashMap<Category, Float>();
        Map<Category, Float> categoriesFMeasure = new HashMap<Category, Float>();
        Map<Category, Float> categoriesWeight = new HashMap<Category, Float>();
        float categoryTP, categoryFP, categoryTN, categoryFN, categoryPrecision, categoryRecall, categoryAccuracy, categoryFMeasure, categoryWeight;
        
        // A category given here but never counted gets all zeros. Its per-category values and
        // weight are 0, yet it still counts in the macro-average divisor.
        for (Category category : categories) {
            categoryTP = (this.categoriesTP.containsKey(category)) ?
                this.categoriesTP.get(category).value() : 0;
            categoryTN = (this.categoriesTN.containsKey(category)) ?
                this.categoriesTN.get(category).value() : 0;
            categoryFP = (this.categoriesFP.containsKey(category)) ?
                this.categoriesFP.get(category).value() : 0;
            categoryFN = (this.categoriesFN.containsKey(category)) ?
                this.categoriesFN.get(category).value() : 0;
            categoryPrecision = calculatePrecision(categoryTP, categoryFP);
            categoryRecall = calculateRecall(categoryTP, categoryFN);
            categoryAccuracy = calculateAccuracy (categoryTP, categoryFP, categoryTN, categoryFN);
            categoryFMeasure = calculateFMeasure(categoryPrecision, categoryRecall);
            // Weight is this category's share of true items, e.g. tp 3, fn 1, fp 2, tn 4 gives 4 /
            // 10 = 0.4.
            categoryWeight = calculateWeight(categoryTP, categoryFP, categoryTN, categoryFN);
            generalTP += categoryTP;
            generalFP += categoryFP;
            generalTN += categoryTN;
            generalFN += categoryFN;
            categoriesPrecision.put(category, categoryPrecision);
            categoriesRecall.put(category, categoryRecall);
            categoriesAccuracy.put(category, categoryAccuracy);
            categoriesFMeasure.put(category, categoryFMeasure);
            categoriesWeight.put(category, categoryWeight);
            // These are only sums here. They are divided by the number of categories after the
            // loop.
            macroAveragedPrecision += categoryPrecision;
            macroAveragedRecall += categoryRecall;
            macroAveragedAccuracy += categoryAccuracy;
            macroAveragedFMeasure += categoryFMeasure;
            // There is no division afterwards. These are averages only when the weights add up to
            // 1, e.g. weights 0.4 and 0.6 with precisions 0.5 and 1 give 0.8.
            weightedPrecision += (categoryPrecision * categoryWeight);
            weightedRecall += (categoryRecall * categoryWeight);
            weightedAccuracy += (categoryAccuracy * categoryWeight);
            weightedFMeasure += (categoryFMeasure * categoryWeight);
        }
        
        // Skipping an empty set avoids dividing by zero, so every macro value stays 0. Micro
        // values are also 0 then, because the pooled tp is 0.
        if (!categories.isEmpty()) {
            macroAveragedPrecision /= categories.size();
            macroAveragedRecall /= categories.size();
            macroAveragedAccuracy /= categories.size();
            macroAveragedFMeasure /= categories.size();
        }
        
        // Pooling lets large categories dominate. For example, A with tp 9, fp 1 and B with tp 1,
        // fp 1 give micro precision 10 / 12 = 0.833 but macro (0.9 + 0.5) / 2 = 0.7.
        float microAveragedPrecision = calculatePrecision(generalTP, generalFP);
        float microAveragedRecall = calculateRecall(generalTP, generalFN);
        float microAveragedAccuracy = calculateAccuracy(generalTP, generalFP, generalTN, generalFN);
        float microAveragedFMeasure = calculateFMeasure(microAveragedPrecision, microAveragedRecall);
        
        return new EvaluationResults(microAveragedPrecision, microAveragedRecall,
                        microAveragedAccuracy, microAveragedFMeasure,
                        macroAveragedPrecision, macroAveragedRecall, macroAveragedAccuracy, macroAveragedFMeasure,
                        weightedPrecision, weightedRecall, weightedAccuracy, weightedFMeasure,
                        categoriesPrecision, categoriesRecall, categoriesAccuracy, categoriesFMeasure, categoriesWeight, categories);
    }

    /**
     * Combines a List of evaluations in one single {@link Evaluation} object.
     * 
     * @param evaluations The list of evaluations to be combined
     * @return The combination of the list of evaluations
     */
    public static Evaluation combine(List<Evaluation> evaluations) {
        // Counts for the same category are summed across all inputs into counters the combination
        // owns, so the inputs are not changed. An empty list gives an empty evaluation.
        Evaluation combination = new Evaluation();
        
        for (Evaluation evaluation : evaluations) {
            addValues(combination.categoriesTP, evaluation.categoriesTP);
            addValues(combination.categoriesFP, evaluation.categoriesFP);
            addValues(combination.categoriesTN, evaluation.categoriesTN);
            addValues(combination.categoriesFN, evaluation.categoriesFN);
            combination.categories.addAll (evaluation.categories);
        }
        
        return combination;
    }

    /**
     * Returns Precision = tp / (tp + fp)
     * @param tp True Positives
     * @param fp False Positives
     * @return P = tp / (tp + fp). If tp = 0 then it returns 0.
     */
    public static float calculatePrecision (float tp, float fp) {
        // The tp == 0 check also keeps 0 / 0 from giving NaN when tp + fp is 0.
        return (tp == 0) ? 0 : (tp / (tp + fp));
    }

    /**
     * Returns Recall = tp / (tp + fn)
     * @param tp True Positives
     * @param fn False Negatives
     * @return R = tp / (tp + fn). If tp = 0 then it returns 0.
     */
    public static float calculateRecall (float tp, float fn) {
        return (tp == 0) ? 0 : (tp / (tp + fn));
    }

    /**
     * Returns Accuracy = (tp + tn) / (tp + tn + fp + fn). If tp + tn = 0 then it returns 0.
     */
    public static float calculateAccuracy (float tp, float fp, float tn, float fn) {
        // The check also keeps 0 / 0 from giving NaN. Counts with only fp and fn give 0, which
        // matches the formula.
        return (tp + tn == 0) ? 0 : ((tp + tn) / (tp + tn + fp + fn));
    }

    /**
     * Calculates the F1-Measure
     * @param p Precision
     * @param r Recall
     * @return F1 = 2 * p * r / (p + r). If p or r is 0 then it returns 0.
     */
    public static float calculateFMeasure (float p, float r) {
        // The check keeps 0 / 0 from giving NaN. For example, p 0.5 and r 1 give 1 / 1.5 = 0.667.
        return (p == 0 || r == 0) ? 0 : ((2*p*r) / (p+r));
    }

    /**
     * Calculates the F-Measure
     * @param p Precision
     * @param r Recall
     * @param beta Relative Weight Coefficient
     * @return F = (1 + beta^2) * p * r / (beta^2 * p + r). If p or r is 0 then it returns 0.
     */
    public static float calculateFMeasure (float p, float r, float beta) {
        // beta 1 gives the same as the two-argument form. Larger beta favours recall, e.g. beta 2,
        // p 0.5, r 1 give 2.5 / 3 = 0.833.
        return (p == 0 || r == 0) ? 0 : (((1+(beta*beta)) * (p * r)) / ((beta * beta * p) + r));
    }

    /**
     * Share of the items that belong to the category: (tp + fn) / (tp + tn + fp + fn).
     */
    private static float calculateWeight (float tp, float fp, float tn, float fn) {
        // tp + fn counts the items whose true category is this one. When it is 0 the weight is 0,
        // which also covers an all-zero total.
        return (tp + fn == 0) ? 0 : ((tp + fn) / (tp + tn + fp + fn));
    }

    /**
     * Creates the counter the first time a category is seen, then adds one.
     */
    private static void addValue (Category category, Map<Category, Times> map) {
        Times value = map.get(category);
        
        if (value == null) {
            value = new Times();
            map.put (category, value);
        }
        
        value.increment();
    }

    /**
     * Copies only the number from the other counter, so no counter object is ever shared between
     * two maps.
     */
    private static void addValue (Category category, Map<Category, Times> map, Times times) {
        Times value = map.get(category);
        
        if (value == null) {
            value = new Times();
            map.put (category, value);
        }
        
        value.add(times.value());
    }

    private static void addValues (Map<Category, Times> destination, Map<Category, Times> map) {
        Set<Entry<Category, Times>> entries = map.entrySet();
        
        for (Entry<Category, Times> entry : entries) {
            addValue(entry.getKey(), destination, entry.getValue());
        }
    }

}
