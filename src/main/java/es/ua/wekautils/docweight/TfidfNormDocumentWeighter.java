package es.ua.wekautils.docweight;

import es.ua.wekautils.Term;

import java.util.Map;

/**
 * <p>A weighter that uses TF/IDF scheme with normalization in each document.</p>
 */
public class TfidfNormDocumentWeighter extends IdfNormDocumentWeighter {

    private static final long serialVersionUID = 8L;

    /**
     * The historic constructor. It receives a map between terms and their associated IDF in the corpus.
     * @param termsIdf The terms IDF.
     */
    public TfidfNormDocumentWeighter(Map<Term, Float> termsIdf) {
        super(termsIdf);
    }

    @Override
    protected float calculate(float termFrequency, float inverseDocumentFrequency) {
        // The normalizing base class calls this twice per term, once for the norm and once for the
        // weight. It must return the same value each time.
        return termFrequency * inverseDocumentFrequency;
    }
}
