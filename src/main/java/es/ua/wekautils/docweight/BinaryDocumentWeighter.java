package es.ua.wekautils.docweight;

import es.ua.wekautils.Builder;
import es.ua.wekautils.TermTimes;
import es.ua.wekautils.WeightDocument;

import java.util.Set;

/**
 * A document weighter which assigns 1 to those features whose term frequency is
 * greater than 0 and 0 to those ones whose term frequency is lower than or
 * equal to 0.
 */
public class BinaryDocumentWeighter extends DocumentWeighter {
    
    private static final long serialVersionUID = 8L;
    
    @Override
    protected void weight(Set<TermTimes> termsTimes, WeightDocument document) {
        // Every term in the set gets a feature, so terms with a zero or negative count are written
        // as an explicit 0 rather than left out.
        for(TermTimes termTimes: termsTimes) {
            document.add(Builder.feature(termTimes.getTerm().getId()), (termTimes.getTimesValue() > 0) ? 1f : 0f);            
        }
    }
    
}
