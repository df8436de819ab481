package es.ua.wekautils.docweight;

import es.ua.wekautils.Builder;
import es.ua.wekautils.Feature;
import es.ua.wekautils.Term;
import es.ua.wekautils.TermTimes;
import es.ua.wekautils.WeightDocument;

import java.util.Map;
import java.util.Set;

/**
 * The base class for document weighters that use the corpus specific IDF
 * metrics.
 */
public abstract class IdfDocumentWeighter extends DocumentWeighter {

    /**
     * The IDF for each term.
     */
    protected Map<Term, Float> termsIdf;

    /**
     * The default constructor. It receives a map of term and their corresponding
     * IDF.
     * @param termsIdf The IDF for each term.
     */
    public IdfDocumentWeighter(Map<Term, Float> termsIdf) {
        // The given map is held by reference, so later changes to it show up in the weights this
        // instance produces.
        this.termsIdf = termsIdf;
    }

    /**
     * Obtains the IDF for each term.
     * @return A map between the terms and the corresponding IDF.
     */
    Map<Term, Float> getTermsIdf() {
        return termsIdf;
    }

    @Override
    public void weight(Set<TermTimes> termsTimes, WeightDocument document) {
        for(TermTimes termTimes : termsTimes) {
            int times = termTimes.getTimesValue();
            Term term = termTimes.getTerm();
            
            Feature feature = Builder.feature(term.getId());
            Float idf = termsIdf.get(term);
            // Terms with no IDF entry get no feature at all. These are terms never seen with a
            // positive count in the building corpus. Tf and binary weighters emit every term.
            if(idf != null) {
                // A zero count yields 0 without calling calculate. This matters for formulas where
                // a zero frequency would still give a nonzero result.
                document.add(feature, (times == 0) ? 0f : calculate(times, idf));
            }
        }        
    }

    /**
     * Calculates the final weight the term must receive from the term frequency and the corpus based inverse term
     * frequency.
     *
     * @param termFrequency The term frequency for the given term in the document.
     * @param inverseDocumentFrequency The inverse document frequency for the given term.
     * @return The final weight.
     */
    protected abstract float calculate(float termFrequency, float inverseDocumentFrequency);    
}
