/*
 * Exercises text documents and corpora through their public calls. The tests check term counting
 * and feature weighting in TextDocument and the sorted unions of terms, features and categories
 * kept by TextCorpus. They also cover Builder handing out one shared instance for each id until
 * reset, and a corpus surviving a write and read through SerializationHelper.
 */
package es.ua.wekautils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import es.ua.wekautils.util.SerializationHelper;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CorpusTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void documentsCountTermsAndKeepFeatureWeights()
	{
		TextDocument document = new TextDocument();
		document.addTerm("goal");
		document.addTerm("goal");
		document.addTerm("team", 3);
		// The assertions below expect this negative amount to leave the count of team at 3.
		document.addTerm("team", -1);
		document.addFeature("length", 4f);
		// A second weight for the same feature replaces the first: length is expected to be 2, not
		// 6.
		document.addFeature("length", 2f);
		// A negative weight is expected not to be kept, so score reads back as 0.
		document.addFeature("score", -5f);

		assertEquals(2, document.getTermTimesValue(Builder.term("goal")));
		assertEquals(3, document.getTermTimesValue(Builder.term("team")));
		// A term never added counts 0 rather than failing.
		assertEquals(0, document.getTermTimesValue(Builder.term("pan")));
		assertEquals(2f, document.getFeatureWeight(Builder.feature("length")), 0);
		assertEquals(0f, document.getFeatureWeight(Builder.feature("score")), 0);
	}

	@Test
	public void corpusKeepsSortedUnions()
	{
		TextCorpus corpus = Corpora.text("sport", "team goal", "cooking", "salt pan goal");
		TextDocument document = Corpora.document("song");
		document.addFeature("length", 1f);
		corpus.add(new TextCorpusItem(document, "music"));

		assertEquals(3, corpus.size());
		assertSame(Builder.classification("topic"), corpus.getClassification());
		// goal appears in two documents but once in the union, and terms come out sorted by id.
		assertArrayEquals(new Object[] { Builder.term("goal"), Builder.term("pan"), Builder.term("salt"), Builder.term("song"),
				Builder.term("team") }, corpus.getTerms().toArray());
		assertArrayEquals(new Object[] { Builder.feature("length") }, corpus.getFeatures().toArray());
		assertArrayEquals(new Object[] { Builder.category("cooking"), Builder.category("music"), Builder.category("sport") },
				corpus.getCategories().toArray());
		// assertSame shows an item's category is the very instance Builder hands out.
		assertSame(Builder.category("music"), corpus.getItems().get(2).getCategory());
	}

	@Test
	public void builderSharesInstancesUntilReset()
	{
		Feature feature = Builder.feature("goal");
		assertSame(feature, Builder.feature("goal"));
		assertNotSame(Builder.term("goal"), Builder.term("team"));

		// Instances made before reset are no longer shared with those made after it.
		Builder.reset();
		Feature after = Builder.feature("goal");
		assertNotSame(feature, after);
		// Equality still holds because Element compares ids alone.
		assertEquals(feature, after);
		assertSame(after, Builder.feature("goal"));
	}

	@Test
	public void storedTextCorpusKeepsItemsAndCounts() throws Exception
	{
		File file = new File(this.folder.getRoot(), "corpus");
		SerializationHelper.write(file, Corpora.text("sport", "goal goal team", "sport", "match ball", "edu", "school exam exam"));

		// Reading creates new instances, so the checks below use assertEquals, not assertSame.
		TextCorpus loaded = (TextCorpus) SerializationHelper.read(file);
		assertEquals(3, loaded.size());
		assertEquals(Builder.category("edu"), loaded.getItems().get(2).getCategory());
		// The count of 2 comes from "goal goal team" and survives storage.
		assertEquals(2, loaded.getItems().get(0).getDocument().getTermTimesValue(Builder.term("goal")));
	}
}
