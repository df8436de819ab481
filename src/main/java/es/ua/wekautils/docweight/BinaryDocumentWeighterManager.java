package es.ua.wekautils.docweight;

import es.ua.wekautils.TextCorpus;

/**
 * <p>A document weighter which assigns 1 to those features whose term frequency is
 * greater than 0 and 0 to those ones whose term frequency is lower than or
 * equal to 0.</p>
 */
public class BinaryDocumentWeighterManager extends DocumentWeighterManager<BinaryDocumentWeighter> {

    @Override
    public BinaryDocumentWeighter build(TextCorpus corpus) {
        // Binary weights need nothing from the corpus, so the corpus is ignored here.
        return new BinaryDocumentWeighter();
    }

}
