package es.ua.wekautils.docweight;

import es.ua.wekautils.Term;

import java.util.Map;

/**
 * <p>A weighter that is based on the TF/IDF metric but applying a logarithmic scale to lower TF's influence. It is
 * intented in corporal contexts whose documents are relatively large or contain a wide variability of topics.</p>
 */
public class LogTfidfDocumentWeighterManager extends IdfDocumentWeighterManager {

    @Override
    protected float calculate(float documentFrequency, float numDocuments) {
        // IDF is log2(N / df). For example, 16 documents with df 4 gives 2. A term present in
        // every document gets 0.
        return (float) Math.log(numDocuments / documentFrequency) / (float) log2;
    }

    @Override
    protected LogTfidfDocumentWeighter createIdfDocumentWeighter(Map<Term, Float> termsIdf) {
        return new LogTfidfDocumentWeighter(termsIdf);
    }
}
