package es.ua.wekautils.docweight;

import es.ua.wekautils.Term;

import java.util.Map;

/**
 * <p>A document weighter implementation which corresponds to the weighting used in the JIRS information retrieval system
 * as explained in the corresponding paper.</p>
 */
public class JirsDocumentWeighterManager extends IdfDocumentWeighterManager {

    @Override
    protected float calculate(float documentFrequency, float numDocuments) {
        // A term in 1 of 8 documents gives 1 - 0 / (1 + 3) = 1. A term in all 8 gives 1 - 3 / 4 =
        // 0.25. The result stays within (0, 1].
        return 1f - (float) ((Math.log(documentFrequency) / log2) /  (1 + Math.log(numDocuments) / log2));
    }

    @Override
    protected JirsDocumentWeighter createIdfDocumentWeighter(Map<Term, Float> termsIdf) {
        return new JirsDocumentWeighter(termsIdf);
    }
}
