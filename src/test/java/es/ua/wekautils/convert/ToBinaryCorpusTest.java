/*
 * Checks that ToBinaryCorpus.convert turns a multi-category corpus into one corpus per category,
 * labelled "true" for that category and "false" for the rest. Both weighted and text corpora are
 * covered, and both keep the item order.
 */
package es.ua.wekautils.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import es.ua.wekautils.Builder;
import es.ua.wekautils.Category;
import es.ua.wekautils.Corpora;
import es.ua.wekautils.TextCorpus;
import es.ua.wekautils.WeightCorpus;

import java.util.Map;

import org.junit.Test;

public class ToBinaryCorpusTest
{
	private Category yes = Builder.category("true");

	private Category no = Builder.category("false");

	@Test
	public void weightCorpusSplitsOneAgainstTheRest()
	{
		Map<Category, WeightCorpus> converted = ToBinaryCorpus.convert(Corpora.weighted(Corpora.TOPICS));
		// Three categories give three corpora, each named after its category and holding all 9
		// items.
		assertEquals(3, converted.size());
		WeightCorpus music = converted.get(Builder.category("music"));
		assertEquals(Builder.classification("music"), music.getClassification());
		assertEquals(9, music.size());
		// Item 5 is the last cooking text and item 6 the first music text.
		assertEquals(this.no, music.getItems().get(5).getCategory());
		assertEquals(this.yes, music.getItems().get(6).getCategory());
		// The same document sits at index 6 in every converted corpus.
		assertEquals(music.getItems().get(6).getDocument(), converted.get(Builder.category("sport")).getItems().get(6).getDocument());

		// Two categories give null, as does one category below.
		assertNull(ToBinaryCorpus.convert(Corpora.weighted("a", "x", "b", "y")));
	}

	@Test
	public void textCorpusSplitsOneAgainstTheRest()
	{
		Map<Category, TextCorpus> converted = ToBinaryCorpus.convert(Corpora.text(Corpora.TOPICS));
		TextCorpus sport = converted.get(Builder.category("sport"));
		assertEquals(2, sport.getCategories().size());
		assertEquals(this.yes, sport.getItems().get(0).getCategory());
		assertEquals(this.no, sport.getItems().get(3).getCategory());
		assertEquals(this.no, converted.get(Builder.category("cooking")).getItems().get(0).getCategory());

		assertNull(ToBinaryCorpus.convert(Corpora.text("a", "x")));
	}
}
