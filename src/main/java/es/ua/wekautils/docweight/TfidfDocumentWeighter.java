package es.ua.wekautils.docweight;

import es.ua.wekautils.Term;

import java.util.Map;

/**
 * <p>A document weighter which uses TF/IDF weighting.</p>
 */
public class TfidfDocumentWeighter extends IdfDocumentWeighter {

    private static final long serialVersionUID = 8L;

    /**
     * The historic constructor. It receives a map between terms and their associated IDF in the corpus.
     * @param termsIdf The terms IDF.
     */
    public TfidfDocumentWeighter(Map<Term, Float> termsIdf) {
        super(termsIdf);
    }

    @Override
    protected float calculate(float termFrequency, float inverseDocumentFrequency) {
        // For example, 3 occurrences of a term found in 2 of 8 documents give 3 * log2(4) = 6.
        return termFrequency * inverseDocumentFrequency;        
    }
}
