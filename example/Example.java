/*
 * Runs the library's pipeline on a small three-topic corpus. It builds a tf-idf weighter from the
 * training corpus, weights that corpus, narrows it to 10 features chosen by "ig", trains an "svm"
 * classifier, classifies one new text, then evaluates against a held-out corpus. The weighter
 * fitted on the training corpus is reused for the new text and the test corpus.
 */
import es.ua.wekautils.Category;
import es.ua.wekautils.TextCorpus;
import es.ua.wekautils.TextDocument;
import es.ua.wekautils.WeightCorpus;
import es.ua.wekautils.WekaUtils;
import es.ua.wekautils.classify.Classifier;
import es.ua.wekautils.classify.ClassifierManager;
import es.ua.wekautils.docweight.DocumentWeighter;
import es.ua.wekautils.eval.Evaluator;
import es.ua.wekautils.eval.EvaluationResults;

/**
 * The library's pipeline from a caller's side: collect, weight, select, train, classify and
 * evaluate.
 */
public class Example
{
	private static TextDocument document(String text)
	{
		TextDocument document = new TextDocument();
		// Repeated words call addTerm again, so "x x" counts x twice.
		for (String term : text.split(" "))
		{
			document.addTerm(term);
		}
		return document;
	}

	private static TextCorpus corpus(String... pairs)
	{
		TextCorpus corpus = new TextCorpus("topic");
		// Arguments alternate category then text; an odd count throws
		// ArrayIndexOutOfBoundsException at pairs[i + 1].
		for (int i = 0; i < pairs.length; i += 2)
		{
			corpus.add(document(pairs[i + 1]), pairs[i]);
		}
		return corpus;
	}

	public static void main(String[] args) throws Exception
	{
		// Across all categories the training texts hold 17 distinct terms.
		TextCorpus train = corpus("sport", "ball goal team match", "sport", "team ball player score",
				"sport", "goal player match score", "cooking", "pan oven recipe salt", "cooking", "recipe salt butter oven",
				"cooking", "butter pan recipe flour", "music", "guitar song band drum", "music", "song drum concert band");
		TextCorpus test = corpus("sport", "ball score team", "cooking", "flour oven salt", "music", "concert song guitar");

		DocumentWeighter weighter = WekaUtils.parseDocumentWeighterBuilder("tfidf").build(train);
		WeightCorpus weighted = weighter.weight(train);
		// filter changes weighted in place, so it must run before manager.build for the classifier
		// to see only the selected features.
		weighted.filter(WekaUtils.parseFeaturesSelector("ig").select(weighted, 10));
		System.out.println(weighted.getFeatures().size() + " features selected of " + train.getTerms().size());

		ClassifierManager manager = WekaUtils.parseClassifierBuilder("svm");
		Classifier classifier = manager.build(weighted);
		// The new text is weighted by the same weighter; it is not filtered to the selected
		// features.
		Category category = classifier.classify(weighter.weight(document("goal team match")));
		System.out.println("\"goal team match\" is " + category.getId());

		// The manager, not the classifier built above, is passed, together with the filtered
		// training corpus and the weighted test corpus.
		EvaluationResults results = new Evaluator().evaluate(manager, weighted, weighter.weight(test)).calculateResults();
		System.out.println("micro precision " + results.getMicroAveragedPrecision() + ", macro recall "
				+ results.getMacroAveragedRecall() + ", weighted F " + results.getWeightedFMeasure());
	}
}
