package es.ua.wekautils;

/**
 * Small labelled corpora that the tests make.
 */
public class Corpora
{
	/**
	 * Three documents for each of three topics, as pairs of category and text.
	 */
	public static final String[] TOPICS = {
		"sport", "ball goal team match",
		"sport", "team ball player score",
		"sport", "goal player match score",
		"cooking", "pan oven recipe salt",
		"cooking", "recipe salt butter oven",
		"cooking", "butter pan recipe flour",
		"music", "guitar song band drum",
		"music", "song drum concert band",
		"music", "concert guitar song piano" };

	/**
	 * Make a text document from the terms of a space separated text
	 */
	public static TextDocument document(String text)
	{
		TextDocument document = new TextDocument();
		for (String term : text.split(" "))
		{
			document.addTerm(term);
		}
		return document;
	}

	/**
	 * Make a text corpus from pairs of category and text
	 */
	public static TextCorpus text(String... pairs)
	{
		TextCorpus corpus = new TextCorpus("topic");
		for (int i = 0; i < pairs.length; i += 2)
		{
			corpus.add(Corpora.document(pairs[i + 1]), pairs[i]);
		}
		return corpus;
	}

	/**
	 * Make a corpus from pairs of category and text, weighted by term frequency
	 */
	public static WeightCorpus weighted(String... pairs)
	{
		TextCorpus corpus = Corpora.text(pairs);
		return WekaUtils.parseDocumentWeighterBuilder("tf").build(corpus).weight(corpus);
	}
}
