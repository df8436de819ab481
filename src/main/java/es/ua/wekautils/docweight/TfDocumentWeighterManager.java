package es.ua.wekautils.docweight;

import es.ua.wekautils.TextCorpus;

/**
 * A document weighter manager which assigns a weight according to the
 * term frequency or number of times it appeared in the original document.
 */
public class TfDocumentWeighterManager extends DocumentWeighterManager {

    @Override
    public DocumentWeighter build(TextCorpus corpus) {
        // Nothing is derived from the corpus, so the corpus is ignored here.
        return new TfDocumentWeighter();
    }
}
