package es.ua.wekautils.docweight;

import es.ua.wekautils.Term;
import es.ua.wekautils.TermTimes;
import es.ua.wekautils.TextCorpus;
import es.ua.wekautils.TextCorpusItem;
import es.ua.wekautils.util.Times;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A base class for those document weighter managers that use an inverse
 * document frequency to build the corresponding document weighter.
 */
public abstract class IdfDocumentWeighterManager extends DocumentWeighterManager<IdfDocumentWeighter> {
    
    /**
     * The precalculated logarithm of 2 for reuse.
     */
    protected static final double log2 = Math.log(2);
    
    /**
     * The default constructor.
     */
    public IdfDocumentWeighterManager() {
        super();
    }
    
    /**
     * Builds a new document weighter for the documents in a text corpus.
     * @param corpus The corpus that holds the original documents.
     * @return The builded document weighter.
     */
    @Override
    public IdfDocumentWeighter build(TextCorpus corpus) {

        //First, gathers the number of documents that contains each term.
        List<TextCorpusItem> list = corpus.getItems();
        // Document frequency counts documents, not occurrences. Each document adds at most one per
        // term, and only where the term's count is positive.
        Map<Term, Times> termsDf = new HashMap<Term, Times>();
        
        for(TextCorpusItem item : list) {
            Set<TermTimes> termsTimes = item.getDocument().getTermsTimes();
            for(TermTimes termTimes : termsTimes) {
                // Terms whose counts are never positive get no document frequency. They therefore
                // never reach the IDF map and are dropped by the weighter.
                if(termTimes.getTimesValue() > 0) {
                    
                    Term term = termTimes.getTerm();
                    Times times = termsDf.get(term);
                    
                    if(times == null) {
                        times = new Times();
                        termsDf.put(term, times);
                    }
                    
                    times.increment();
                }                
            }            
        }
        
        // Counts every item, including documents with no terms. It is a float so the subclass
        // formulas divide without integer truncation.
        float size = list.size();
        
        //Second, from the number of documents that contain the terms on the whole corpus 
        //calculates the inverse document frequency for each term.
        Map<Term, Float> termsIdf = new HashMap<Term, Float>();
        Set<Map.Entry<Term, Times>> entries = termsDf.entrySet();
        for(Map.Entry<Term, Times> entry : entries) {
            Term term = entry.getKey();
            // Every entry was incremented at least once, so the document frequency is at least 1.
            // That keeps log and division in calculate finite.
            float times = entry.getValue().value();
            
            // Argument order matches calculate(documentFrequency, numDocuments). For example, a
            // term in 2 of 8 documents gives the tf-idf managers log2(8 / 2) = 2.
            float idf = calculate(times, size);
            termsIdf.put(term, idf);
        }
        
        //finally, creates the corresponding specialized instance of the document weighter.
        return createIdfDocumentWeighter(termsIdf);
    }
    
    /**
     * Calculates the final value for the IDF from the basic information it receives.
     * @param documentFrequency The number of documents in the corpus where the term occurs
     * @param numDocuments The total number of documents in the corpus
     * @return The final value for the IDF.
     */
    protected abstract float calculate(float documentFrequency, float numDocuments);
    
    /**
     * Creates a document weighter that contains the IDF of the terms in the corpus, according to the specific calculations
     * that are carried out for each concrete IDF-based manager. A factory (see corresponding design pattern) pattern is
     * used here to ensure the basic behaviour in base {@link IdfDocumentWeighterManager} class.
     * @param termsIdf The IDF for the terms.
     * @return A document weighter built adhoc by the specific managers.
     */
    protected abstract IdfDocumentWeighter createIdfDocumentWeighter(Map<Term, Float> termsIdf);
}
