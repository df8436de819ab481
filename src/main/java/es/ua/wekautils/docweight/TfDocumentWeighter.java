package es.ua.wekautils.docweight;

import es.ua.wekautils.Builder;
import es.ua.wekautils.Feature;
import es.ua.wekautils.Term;
import es.ua.wekautils.TermTimes;
import es.ua.wekautils.WeightDocument;

import java.util.Set;

/**
 * A document weighter which assigns a weight according to the term
 * frequency or number of times it appeared in the original document.
 */
public class TfDocumentWeighter extends DocumentWeighter {

    private static final long serialVersionUID = 8L;

    @Override
    protected void weight(Set<TermTimes> termsTimes, WeightDocument document) {
        
        for(TermTimes termTimes : termsTimes) {
            
            int times = termTimes.getTimesValue();
            Term term = termTimes.getTerm();
            
            Feature feature = Builder.feature(term.getId());
            // The raw count is the weight. There is no IDF map, so every term in the set is
            // emitted, with zero or negative counts kept as they are.
            document.add(feature, times);
        }        
    }
}
