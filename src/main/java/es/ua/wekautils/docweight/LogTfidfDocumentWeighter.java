package es.ua.wekautils.docweight;

import es.ua.wekautils.Term;

import java.util.Map;

/**
 * <p>A weighter that is based on the TF/IDF metric but applying a logarithmic scale to lower TF's influence. It is
 * intented in corporarl contexts whose documents are relatively large or contain a wide variability of topics.</p>
 */
public class LogTfidfDocumentWeighter extends IdfDocumentWeighter {

    private static final long serialVersionUID = 8L;

    /**
     * The historic constructor. It receives a map between terms and their associated IDF in the corpus.
     * @param termsIdf The terms IDF.
     */
    public LogTfidfDocumentWeighter(Map<Term, Float> termsIdf) {
        super(termsIdf);
    }

    @Override
    protected float calculate(float termFrequency, float inverseDocumentFrequency) {
        // This is log2(tf + 0.5) times the IDF. The 0.5 keeps a single occurrence positive: tf 1
        // gives about 0.585 and tf 2 gives about 1.32.
        return ((float) Math.log(termFrequency + 0.5f) * inverseDocumentFrequency) / (float) Math.log(2d);        
    }
}
