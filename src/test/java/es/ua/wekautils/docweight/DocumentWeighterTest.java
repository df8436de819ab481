/*
 * Checks every named weighting scheme on a four-document corpus and checks a weighter stored and
 * loaded through DocumentWeighterManager. The worked weights for x in the first document tie each
 * scheme name to its formula.
 */
package es.ua.wekautils.docweight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import es.ua.wekautils.Builder;
import es.ua.wekautils.Corpora;
import es.ua.wekautils.TextCorpus;
import es.ua.wekautils.TextDocument;
import es.ua.wekautils.WeightCorpus;
import es.ua.wekautils.WeightDocument;
import es.ua.wekautils.WekaUtils;
import es.ua.wekautils.exception.LoadException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DocumentWeighterTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Four documents: x is in two of them, z in one.
	 */
	private TextCorpus corpus = Corpora.text("a", "x x y", "a", "x z", "b", "y w", "b", "w w w");

	@Test
	public void eachNamedSchemeWeightsTheCorpus()
	{
		String[] names = { "binary", "tf", "tfidf", "tfidf_norm", "log_tfidf", "jirs" };
		// The weight of x in the first document: tf 2, idf log2(4 / 2) = 1.
		float[] weights = { 1f, 2f, 2f, 2f / (float) Math.sqrt(5), (float) (Math.log(2.5) / Math.log(2)), 2f / 3f };
		for (int i = 0; i < names.length; i++)
		{
			WeightCorpus weighted = WekaUtils.parseDocumentWeighterBuilder(names[i]).build(this.corpus).weight(this.corpus);
			assertEquals(names[i], 4, weighted.size());
			assertEquals(names[i], this.corpus.getCategories(), weighted.getCategories());
			// The four features are the terms x, y, z and w.
			assertEquals(names[i], 4, weighted.getFeatures().size());
			assertEquals(names[i], weights[i], weighted.getItems().get(0).getDocument().getWeight(Builder.feature("x")), 1e-5);
			// z is absent from the first document, so its weight is 0.
			assertEquals(names[i], 0f, weighted.getItems().get(0).getDocument().getWeight(Builder.feature("z")), 0);
		}
		assertNull(WekaUtils.parseDocumentWeighterBuilder("bm25"));
	}

	@Test
	public void storedWeighterLoadsAndWeights() throws Exception
	{
		String path = this.folder.getRoot().getPath();
		// store and load take a folder path, not a file.
		DocumentWeighterManager.store(path, WekaUtils.parseDocumentWeighterBuilder("tfidf").build(this.corpus));

		TextDocument document = Corpora.document("z q");
		document.addFeature("length", 2f);
		WeightDocument weighted = DocumentWeighterManager.load(path).weight(document);
		// z has tf 1 and lies in one of four documents: idf log2(4 / 1) = 2, so its weight is 2.
		assertEquals(2f, weighted.getWeight(Builder.feature("z")), 1e-6);
		// A term the corpus never held gets no feature; given feature weights are copied.
		assertFalse(weighted.getFeaturesSet().contains(Builder.feature("q")));
		assertEquals(2f, weighted.getWeight(Builder.feature("length")), 0);
	}

	@Test(expected = LoadException.class)
	public void loadingFromAFolderWithoutWeighterFails() throws Exception
	{
		// The folder is empty, so loading must throw LoadException.
		DocumentWeighterManager.load(this.folder.getRoot().getPath());
	}
}
