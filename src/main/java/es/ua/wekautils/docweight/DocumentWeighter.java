package es.ua.wekautils.docweight;

import es.ua.wekautils.FeatureWeight;
import es.ua.wekautils.TermTimes;
import es.ua.wekautils.TextCorpus;
import es.ua.wekautils.TextCorpusItem;
import es.ua.wekautils.TextDocument;
import es.ua.wekautils.WeightCorpus;
import es.ua.wekautils.WeightDocument;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * The base class for document weighting. It provides an abstract definition of
 * an accepted document weighter.
 */
public abstract class DocumentWeighter implements Serializable {

    private static final long serialVersionUID = 9L;
    
    /**
     * The default constructor.
     */
    public DocumentWeighter() {
        super();
    }
    
    /**
     * Weights a corpus.
     * @param corpus The original corpus.
     * @return The weighted corpus.
     */
    public WeightCorpus weight(TextCorpus corpus) {
        // The weighted corpus keeps the source classification, and items are added in list order,
        // each with its own category.
        WeightCorpus weighted = new WeightCorpus(corpus.getClassification());
        List<TextCorpusItem> list = corpus.getItems();
        
        for(TextCorpusItem item: list) {
            weighted.add(weight(item.getDocument()), item.getCategory());
        }
        
        return weighted;        
    }
    
    /**
     * Weights a text document.
     * @param document The original text document.
     * @return The weighted document.
     */
    public WeightDocument weight(TextDocument document) {
        WeightDocument weighted = new WeightDocument();

        // Term-based weights go in first. Then the document's existing feature weights are copied
        // unchanged, so the weighting scheme never alters those.
        weight(document.getTermsTimes(), weighted);
        
        Set<FeatureWeight> featuresWeights = document.getFeaturesWeights();
        for(FeatureWeight featureWeight : featuresWeights) {
            weighted.add(featureWeight.getFeature(), featureWeight.getWeight());
        }
        
        return weighted;
    }    
    
    /**
     * Weights a document
     * @param termsTimes The set of terms and their corresponding times for the original document.
     * @param document The container for the weighted document features and weights.
     */
    protected abstract void weight(Set<TermTimes> termsTimes, WeightDocument document);
}
