/*
 * Counts three things in one pass over the corpus items: documents per category, documents
 * containing each feature, and documents containing each feature within each category. It then
 * passes these counts to the subclass's selectImpl, which weighs the features. The helpers read
 * those maps: pf, pc and pfc return raw counts, or 0 when there is no entry, and pnof and pnoc
 * return the complement against the document total. The _n variants divide by the document count
 * to give proportions.
 */
package es.ua.wekautils.select;

import es.ua.wekautils.Category;
import es.ua.wekautils.Feature;
import es.ua.wekautils.FeatureWeight;
import es.ua.wekautils.WeightCorpus;
import es.ua.wekautils.WeightCorpusItem;
import es.ua.wekautils.WeightDocument;
import es.ua.wekautils.exception.SelectionException;
import es.ua.wekautils.util.Times;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

public abstract class ProbabilisticFeatureSelector extends FeatureSelector {

	@Override
	protected Set<FeatureWeight> selectImpl(WeightCorpus corpus) throws SelectionException{
		// Cuenta documentos por termino, por categoria y por termino y categoria
		Map<Feature, Times> nf = new HashMap<Feature, Times>();
		Map<Category, Times> nc = new HashMap<Category, Times>();
		Map<Feature, Map<Category, Times>> nfc = new HashMap<Feature, Map<Category, Times>>();

		// Every item adds one document even when it has no features, so this total can exceed
		// every count in nf.
		int documents = 0;
		List<WeightCorpusItem> list = corpus.getItems();
		for (WeightCorpusItem item : list) {
			Category category = item.getCategory();
			WeightDocument document = item.getDocument();
			
			Times times = nc.get(category);
			if(times == null){
				times = new Times();
				nc.put(category, times);
			}
			times.increment();
			
			// Each feature this document yields adds one, so nf holds document frequency and
			// ignores any weight the feature has inside the document.
			for (Feature feature : document.getFeaturesSet()) {
				times = nf.get(feature);
				if(times == null){
					times = new Times();
					nf.put(feature, times);
				}
				times.increment();
			}
			
			// Repeats the same features under this item's category, so for any feature the nfc
			// counts summed over categories equal its nf count.
			for (Feature feature : document.getFeaturesSet()) {
				Map<Category, Times> tnc = nfc.get(feature);
				if(tnc == null){
					tnc = new HashMap<Category, Times>();
					nfc.put(feature, tnc);
				}
				times = tnc.get(category);
				if(times == null){
					times = new Times();
					tnc.put(category, times);
				}
				times.increment();
			}
			
			++documents;
		}
		
		
		// Features and categories come from the corpus rather than from the count maps, so a
		// feature that no item contains has no nf or nfc entry and the helpers treat it as 0.
		return selectImpl(corpus.getFeatures(),corpus.getCategories(), documents, nf, nc, nfc); 
	}
	
	protected float pf(Feature feature, Map<Feature, Times> nf){
		Times times = nf.get(feature);
		return times == null? 0.0f: times.value(); 
	}
	
	protected float pf_n(Feature feature, Map<Feature, Times> nf, int documents){
		// Float division, so an empty corpus with zero documents yields NaN or infinity here
		// instead of throwing.
		return pf(feature, nf)/documents;
	}
	
	/**
	 * Calcula la cantidad de documentos que no tienen el termino
	 * @param feature
	 * @param nf
	 * @param documents
	 * @return
	 */
	protected float pnof(Feature feature, Map<Feature, Times> nf, int documents){
		Times times = nf.get(feature);
		return times == null? documents: documents - times.value(); 
	}
	
	protected float pnof_n(Feature feature, Map<Feature, Times> nf, int documents){
		return pnof(feature, nf, documents)/documents;
	}
	
	protected float pc(Category category, Map<Category, Times> nc){
		Times times = nc.get(category);
		return times == null? 0.0f: times.value(); 
	}
	
	protected float pc_n(Category category, Map<Category, Times> nc, int documents){
		return pc(category, nc)/documents;
	}
	
	protected float pnoc(Category category, Map<Category, Times> nc, int documents){
		Times times = nc.get(category);
		return times == null? documents: documents - times.value(); 
	}
	
	protected float pnoc_n(Category category, Map<Category, Times> nc, int documents){
		return pnoc(category, nc, documents)/documents;
	}
	
	
	protected float pfc(Feature feature, Category category, 
			Map<Feature, Map<Category, Times>> nfc){
		Map<Category, Times> mct = nfc.get(feature);
		if(mct != null){
			Times times = mct.get(category);
			return times == null? 0.0f: times.value();
		}else{
			return 0.0f;
		}
	}
	
	protected float pfc_n(Feature feature, Category category,
			Map<Feature, Map<Category, Times>> nfc, int documents, Map<Feature, Times> nf,
			Map<Category, Times> nc){
		return pfc(feature, category, nfc)/documents;
	}
	
	protected float pfnoc(Feature feature, Category category, 
			Map<Feature, Map<Category, Times>> nfc, int documents, Map<Feature, Times> nf){
		// Reduces to nf minus nfc, the documents that have the feature outside the category; with
		// 10 documents, a feature in 4 and 3 of those in the category, 10 - 6 - 3 = 1.
		return documents-pnof(feature, nf, documents)-pfc(feature, category, nfc);
	}
	
	protected float pfnoc_n(Feature feature, Category category,
			Map<Feature, Map<Category, Times>> nfc, int documents, Map<Feature, Times> nf,
			Map<Category, Times> nc){
		return pfnoc(feature, category, nfc, documents, nf)/documents;
	}

	protected float pnofc(Feature feature, Category category, 
			Map<Feature, Map<Category, Times>> nfc, int documents, Map<Category, Times> nc){
		// Reduces to nc minus nfc, the documents in the category that lack the feature; with 5 in
		// the category and 3 having the feature, 10 - 5 - 3 = 2.
		return documents-pnoc(category, nc, documents)-pfc(feature, category, nfc);
	}
	
	protected float pnofc_n(Feature feature, Category category,
			Map<Feature, Map<Category, Times>> nfc, int documents, Map<Feature, Times> nf,
			Map<Category, Times> nc){
		return pnofc(feature, category, nfc, documents, nc)/documents;
	}
	

	protected double pnofnoc(Feature feature, Category category, 
			Map<Feature, Map<Category, Times>> nfc, int documents, Map<Feature, Times> nf, Map<Category, Times> nc){
		// Documents with neither the feature nor the category; with the numbers above, 10 - 5 - 1
		// = 4, which matches the 5 documents outside the category minus the 1 that has the
		// feature.
		return documents-pc(category, nc)-pfnoc(feature, category, nfc, documents, nf);
	}
	
	protected double pnofnoc_n(Feature feature, Category category,
			Map<Feature, Map<Category, Times>> nfc, int documents, Map<Feature, Times> nf,
			Map<Category, Times> nc){
		return pnofnoc(feature, category, nfc, documents, nf, nc)/(float)documents;
	}
	
	/**
	 * Receives the corpus features and categories together with the filled count maps, and returns
	 * each feature paired with its computed weight.
	 */
	protected abstract SortedSet<FeatureWeight> selectImpl(Set<Feature> features, Set<Category> categories,
			int documents, Map<Feature, Times> nf, Map<Category, Times> nc,
			Map<Feature, Map<Category, Times>> nfc) ;
	
}
