/*
 * Turns the per-term document counts gathered by the base manager into base-2 IDFs, then wraps
 * them in a TF/IDF weighter.
 */
package es.ua.wekautils.docweight;

import es.ua.wekautils.Term;

import java.util.Map;

/**
 * <p>A document weighter which uses TF/IDF weighting.</p>
 */
public class TfidfDocumentWeighterManager extends IdfDocumentWeighterManager {

    @Override
    protected float calculate(float documentFrequency, float numDocuments) {
        // For example, a term in 2 of 8 documents gets log2(4) = 2, and a term in every document
        // gets 0.
        return (float) Math.log(numDocuments / documentFrequency) / (float) log2;
    }

    @Override
    protected TfidfDocumentWeighter createIdfDocumentWeighter(Map<Term, Float> termsIdf) {
        return new TfidfDocumentWeighter(termsIdf);
    }
}
