package es.ua.wekautils.convert;

import es.ua.wekautils.Builder;
import es.ua.wekautils.Category;
import es.ua.wekautils.TextCorpus;
import es.ua.wekautils.TextCorpusItem;
import es.ua.wekautils.WeightCorpus;
import es.ua.wekautils.WeightCorpusItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * Splits a multi-category corpus into one-vs-rest corpora, one for each category, labelled "true"
 * or "false".
 */
public class ToBinaryCorpus {

    /**
     * Takes a WeightCorpus and returns a Map with a key for each category of the corpus,
     * containing a WeightCorpus with two categories (one group, all the other).
     *
     * @param corpus the corpus to convert.
     * @return A map of category - weight corpus, or null if the corpus has two categories or fewer.
     */
    public static Map<Category, WeightCorpus> convert(WeightCorpus corpus) {

        SortedSet<Category> categories = corpus.getCategories();
        // Returns null rather than an empty map for two categories or fewer, including an empty
        // corpus. Callers must check for null.
        if (categories.size() <= 2)
            return null;

        Map<Category, WeightCorpus> converted = new HashMap<Category, WeightCorpus>(categories.size());
        for (Category category : categories) {
            // Each binary corpus takes the id of its category as its classification.
            converted.put(category, new WeightCorpus(Builder.classification(category.getId())));
        }

        List<WeightCorpusItem> list = corpus.getItems();
        for (WeightCorpusItem item : list) {

            Category itemCategory = item.getCategory();

            // Every item goes into every binary corpus. With 3 categories and 10 items there are 3
            // corpora of 10 items each. An item whose category is not in the set is "false" in all
            // of them.
            for (Category category : categories) {
                converted.get(category).add(item.getDocument(), Builder.category(category.equals(itemCategory) ? "true" : "false"));
            }
        }

        return converted;
    }

    /**
     * Takes a TextCorpus and returns a Map with a key for each category of the corpus,
     * containing a TextCorpus with two categories (one group, all the other).
     *
     * @param corpus the corpus to convert.
     * @return A map of category - text corpus, or null if the corpus has two categories or fewer.
     */
    public static Map<Category, TextCorpus> convert(TextCorpus corpus) {

        SortedSet<Category> categories = corpus.getCategories();
        // Same rule as the WeightCorpus version: null for two categories or fewer.
        if (categories.size() <= 2)
            return null;

        Map<Category, TextCorpus> converted = new HashMap<Category, TextCorpus>(categories.size());
        for (Category category : categories) {
            converted.put(category, new TextCorpus(Builder.classification(category.getId())));
        }

        List<TextCorpusItem> list = corpus.getItems();
        for (TextCorpusItem item : list) {

            Category itemCategory = item.getCategory();

            // As above, every item is added to every corpus, and "true" marks only its own
            // category.
            for (Category category : categories) {
                converted.get(category).add(item.getDocument(), Builder.category(category.equals(itemCategory) ? "true" : "false"));
            }
        }

        return converted;
    }
}
