package es.ua.wekautils.docweight;

import es.ua.wekautils.Term;

import java.util.Map;

/**
 * <p>A document weighter which uses TF/IDF weighting with normalization in each document.</p>
 */
public class TfidfNormDocumentWeighterManager extends IdfDocumentWeighterManager {

    @Override
    protected float calculate(float documentFrequency, float numDocuments) {
        // This is the same IDF as the plain tf-idf manager. Normalization is applied per document
        // by the weighter, not here.
        return (float) Math.log(numDocuments / documentFrequency) / (float) log2;
    }

    @Override
    protected TfidfNormDocumentWeighter createIdfDocumentWeighter(Map<Term, Float> termsIdf) {
        return new TfidfNormDocumentWeighter(termsIdf);
    }
}
