/*
 * Trains classifiers from managers looked up by name on the TOPICS corpus weighted by tf, then
 * checks the category and the distribution they give for short texts. It also checks a corpus
 * holding the term "class", LibSVM settings set on a manager before building, and a classifier
 * stored and loaded through ClassifierManager.
 */
package es.ua.wekautils.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.ua.wekautils.Builder;
import es.ua.wekautils.Category;
import es.ua.wekautils.Corpora;
import es.ua.wekautils.TextCorpus;
import es.ua.wekautils.WekaUtils;
import es.ua.wekautils.WeightDocument;
import es.ua.wekautils.classify.weka.WekaLibSVMManager;
import es.ua.wekautils.docweight.DocumentWeighter;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClassifierTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Built from an empty corpus; the tests use only its weight method, to turn texts into
	 * documents to classify.
	 */
	private DocumentWeighter weighter = WekaUtils.parseDocumentWeighterBuilder("tf").build(new TextCorpus("topic"));

	private WeightDocument document(String text)
	{
		return this.weighter.weight(Corpora.document(text));
	}

	private void assertClassifies(Classifier classifier) throws Exception
	{
		assertEquals(Builder.category("sport"), classifier.classify(this.document("ball team goal")));
		assertEquals(Builder.category("cooking"), classifier.classify(this.document("oven salt recipe")));
		// A term the model never saw is left out of the layout.
		assertEquals(Builder.category("music"), classifier.classify(this.document("song band guitar violin")));
	}

	@Test
	public void eachNamedManagerTrainsAndClassifies() throws Exception
	{
		// Each of the four names is trained and checked the same way.
		for (String name : new String[] { "svm", "libsvm", "j48", "knn" })
		{
			Classifier classifier = WekaUtils.parseClassifierBuilder(name).build(Corpora.weighted(Corpora.TOPICS));
			this.assertClassifies(classifier);

			Map<Category, Double> distribution = classifier.classifyDistribution(this.document("oven salt recipe"));
			// One entry per TOPICS category: sport, cooking and music.
			assertEquals(name, 3, distribution.size());
			for (Map.Entry<Category, Double> entry : distribution.entrySet())
			{
				// Cooking must score strictly higher than every other category.
				if (!entry.getKey().equals(Builder.category("cooking")))
					assertTrue(name, entry.getValue() < distribution.get(Builder.category("cooking")));
			}
		}
		// An unknown name gives null rather than throwing.
		assertNull(WekaUtils.parseClassifierBuilder("bayes"));
	}

	@Test
	public void classifiesCorporaHoldingTheTermClass() throws Exception
	{
		// "class" is a term here, so InstancesParser lengthens the class attribute to "class_" to
		// keep names distinct.
		Classifier classifier = WekaUtils.parseClassifierBuilder("svm").build(Corpora.weighted("edu", "class teacher school lesson",
				"edu", "class school exam", "sport", "goal team class ball", "sport", "goal match ball"));
		assertEquals(Builder.category("edu"), classifier.classify(this.document("class school lesson")));
	}

	@Test
	public void libSVMSettingsReachTheModel() throws Exception
	{
		WekaLibSVMManager manager = new WekaLibSVMManager();
		Map<Category, Double> plain = manager.build(Corpora.weighted(Corpora.TOPICS)).classifyDistribution(this.document("pan butter flour"));
		// Without probability estimates the default manager is expected to give cooking a value of
		// exactly 1.0.
		assertEquals(1.0, plain.get(Builder.category("cooking")), 0);

		manager.setKernelType(0);
		manager.setEstimate_probability(true);
		// Settings changed on the manager take effect in classifiers it builds afterwards.
		Classifier classifier = manager.build(Corpora.weighted(Corpora.TOPICS));
		this.assertClassifies(classifier);
		Map<Category, Double> estimated = classifier.classifyDistribution(this.document("pan butter flour"));
		double sum = 0;
		for (double p : estimated.values())
		{
			// With estimates on, every category gets a value strictly between 0 and 1, and the
			// values sum to 1 within 1e-6.
			assertTrue(p > 0 && p < 1);
			sum += p;
		}
		assertEquals(1.0, sum, 1e-6);
	}

	@Test
	public void storedClassifierLoadsAndClassifies() throws Exception
	{
		// store and load take a file path, here a file named model in the temporary folder.
		String path = this.folder.getRoot().getPath() + "/model";
		ClassifierManager.store(path, WekaUtils.parseClassifierBuilder("svm").build(Corpora.weighted(Corpora.TOPICS)));

		Classifier loaded = ClassifierManager.load(path);
		// Loading creates new instances, so equality by id is checked, not identity.
		assertEquals(Builder.classification("topic"), loaded.getClassification());
		assertEquals(3, loaded.getCategories().size());
		this.assertClassifies(loaded);
	}
}
