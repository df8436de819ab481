/*
 * Checks that an ExtraInformationAdder applied to a corpus runs add on each document and keeps the
 * corpus classification and categories. The feature it adds joins the corpus feature set.
 */
package es.ua.wekautils.extra;

import static org.junit.Assert.assertEquals;

import es.ua.wekautils.Builder;
import es.ua.wekautils.Corpora;
import es.ua.wekautils.WeightCorpus;
import es.ua.wekautils.WeightDocument;

import org.junit.Test;

public class ExtraInformationAdderTest
{
	@Test
	public void everyDocumentGetsTheExtraInformation()
	{
		ExtraInformationAdder adder = new ExtraInformationAdder()
		{
			@Override
			public WeightDocument add(WeightDocument document)
			{
				// The added length is the document's feature count: 2 for "x y" and 1 for "z".
				document.add("length", document.getFeaturesSet().size());
				return document;
			}
		};
		WeightCorpus corpus = Corpora.weighted("a", "x y", "b", "z");
		WeightCorpus added = adder.add(corpus);

		assertEquals(corpus.getClassification(), added.getClassification());
		assertEquals(corpus.getCategories(), added.getCategories());
		// "length" sorts before x, y and z.
		assertEquals(Builder.feature("length"), added.getFeatures().first());
		assertEquals(2f, added.getItems().get(0).getDocument().getWeight(Builder.feature("length")), 0);
		assertEquals(1f, added.getItems().get(1).getDocument().getWeight(Builder.feature("length")), 0);
	}
}
