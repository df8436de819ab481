/*
 * Checks feature selectors by name and the ICF and absolute-frequency selectors on a six-document
 * corpus. It covers selection by count, threshold and percentage, and filtering a corpus in place.
 * JUnit makes a fresh instance for each test, so the corpus field filtered in the last test does
 * not leak into the others.
 */
package es.ua.wekautils.select;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import es.ua.wekautils.Builder;
import es.ua.wekautils.Corpora;
import es.ua.wekautils.Feature;
import es.ua.wekautils.FeatureWeight;
import es.ua.wekautils.WeightCorpus;
import es.ua.wekautils.WekaUtils;

import java.util.SortedSet;

import org.junit.Test;

public class FeatureSelectorTest
{
	/**
	 * p marks category a alone, q leans to a, r leans to b, all vary with the category.
	 */
	private WeightCorpus corpus = Corpora.weighted("a", "p q", "a", "p q", "a", "p r", "b", "q r", "b", "r", "b", "r");

	private Object[] features(String... ids)
	{
		Object[] features = new Object[ids.length];
		for (int i = 0; i < ids.length; i++)
		{
			features[i] = Builder.feature(ids[i]);
		}
		return features;
	}

	@Test
	public void namedSelectorsKeepEveryFeatureWhenAskedForAll() throws Exception
	{
		// "all" with n = 2 keeps the first two features in id order.
		assertArrayEquals(this.features("p", "q"), WekaUtils.parseFeaturesSelector("all").select(this.corpus, 2).toArray());
		for (String name : new String[] { "ig", "x2" })
		{
			FeatureSelector selector = WekaUtils.parseFeaturesSelector(name);
			assertArrayEquals(name, this.features("p", "q", "r"), selector.select(this.corpus, 3).toArray());
			// A threshold of 0 keeps all three, just as n = 3 does.
			assertArrayEquals(name, this.features("p", "q", "r"), selector.select(this.corpus, 0f).toArray());
			SortedSet<FeatureWeight> weighted = selector.selectWeighted(this.corpus);
			assertEquals(name, 3, weighted.size());
			// p, found only in category a, is ranked first by both.
			assertEquals(name, Builder.feature("p"), weighted.first().getFeature());
			assertEquals(name, Builder.feature("p"), selector.select(this.corpus, 1).first());
		}
		// An unknown name gives null.
		assertEquals(null, WekaUtils.parseFeaturesSelector("mi"));
	}

	@Test
	public void featuresNamedLikeTheClassAttributeAreSelected() throws Exception
	{
		// The terms "class" and "class_" are the names InstancesParser's class attribute would try
		// first.
		WeightCorpus corpus = Corpora.weighted("edu", "class teacher school class_", "edu", "class school exam", "sport",
				"goal team class ball", "sport", "goal match ball");
		SortedSet<Feature> selection = WekaUtils.parseFeaturesSelector("ig").select(corpus, 9);
		// The corpus has 9 distinct terms, and all of them are kept.
		assertEquals(9, selection.size());
		assertTrue(selection.contains(Builder.feature("class")));
		assertTrue(selection.contains(Builder.feature("class_")));
	}

	@Test
	public void icfWeighsConcentrationInOneCategory() throws Exception
	{
		SortedSet<FeatureWeight> weighted = new ICFSelector().selectWeighted(this.corpus);
		// p: all in a gives 1; q: 2 of 3 in a gives 1 - 1/2; r: 3 of 4 in b gives 1 - 1/3.
		assertArrayEquals(this.features("p", "r", "q"), weighted.stream().map(FeatureWeight::getFeature).toArray());
		assertEquals(1f, weighted.first().getWeight(), 1e-6);
		assertEquals(0.5f, weighted.last().getWeight(), 1e-6);
		// A threshold of 0.6 keeps p (1) and r (2/3) and drops q (0.5).
		assertArrayEquals(this.features("p", "r"), new ICFSelector().select(this.corpus, 0.6f).toArray());
	}

	@Test
	public void absoluteFrequencyCountsDocumentsThenFilters() throws Exception
	{
		FeatureSelector selector = new AbsoluteFrecuencySelector(4);
		// Only r lies in 4 documents, three of them in category b; p and q each lie in 3.
		assertArrayEquals(this.features("r"), selector.select(this.corpus, 1f).toArray());
		// Fewer than n reach the threshold, so features of weight 0 fill the count.
		assertEquals(2, selector.select(this.corpus, 2).size());
		assertArrayEquals(this.features("r"), selector.selectByPercentage(this.corpus, 50).toArray());

		// filter changes the corpus itself: its feature set and each document keep only r.
		this.corpus.filter(selector.select(this.corpus, 1f));
		assertArrayEquals(this.features("r"), this.corpus.getFeatures().toArray());
		assertEquals(0f, this.corpus.getItems().get(0).getDocument().getWeight(Builder.feature("p")), 0);
		// Document 2 was "p r", so only r is left.
		assertEquals(1, this.corpus.getItems().get(2).getDocument().getFeaturesSet().size());
	}
}
