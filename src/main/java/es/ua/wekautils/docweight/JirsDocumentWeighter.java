package es.ua.wekautils.docweight;

import es.ua.wekautils.Term;

import java.util.Map;

/**
 * A document weighter implementation which corresponds to the weighting used in
 * the JIRS information retrieval system as explained in the corresponding
 * paper.
 */
public class JirsDocumentWeighter extends IdfDocumentWeighter {
    
    private static final long serialVersionUID = 8L;

    /**
     * The constructor.
     * @param termsIdf The term IDF.
     */
    public JirsDocumentWeighter(Map<Term, Float> termsIdf) {
        super(termsIdf);
    }
    
    @Override
    protected float calculate(float termFrequency, float inverseDocumentFrequency) {
        // Term frequency is ignored, so a term repeated many times weighs the same as one seen
        // once. A zero count still gives 0.
        return inverseDocumentFrequency;        
    }
}
