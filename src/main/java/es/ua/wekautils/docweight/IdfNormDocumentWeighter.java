package es.ua.wekautils.docweight;

import es.ua.wekautils.Builder;
import es.ua.wekautils.Feature;
import es.ua.wekautils.Term;
import es.ua.wekautils.TermTimes;
import es.ua.wekautils.WeightDocument;

import java.util.Map;
import java.util.Set;

/**
 * The base class for document weighter that use a the corpus specific IDF
 * metrics and normalize the resulting weighted document.
 */
public abstract class IdfNormDocumentWeighter extends IdfDocumentWeighter {

    /**
     * The historic constructor. It receives a map between terms and their associated IDF in the corpus.
     * @param termsIdf The terms IDF.
     */
    public IdfNormDocumentWeighter(Map<Term, Float> termsIdf) {
        super(termsIdf);
    }    
    
    @Override
    public void weight(Set<TermTimes> termsTimes, WeightDocument document) {
        
        // The first pass sums the squares of exactly the weights that will be emitted for positive
        // counts with a known IDF.
        float norm = 0f;
        for(TermTimes termTimes : termsTimes) {
            int times = termTimes.getTimesValue();

            if(times > 0) {
                Float idf = termsIdf.get(termTimes.getTerm());
                if(idf != null) {
                    float weight = calculate(times, idf);
                    norm += weight * weight;
                }
            }
        }
        
        // Scales the vector to unit length. For example, weights 3 and 4 give a norm of 1/5, so
        // the emitted weights are 0.6 and 0.8.
        norm = 1f / (float) Math.sqrt(norm);
        
        for(TermTimes termTimes : termsTimes) {
            int times = termTimes.getTimesValue();
            Term term = termTimes.getTerm();
            
            Feature feature = Builder.feature(term.getId());
            Float idf = termsIdf.get(term);
            if(idf != null) {
                // The zero-count shortcut keeps absent terms at 0 after scaling.
                document.add(feature, (times == 0) ? 0f : norm * calculate(times, idf));
            }
        }        
    }    
}
