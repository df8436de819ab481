/*
 * Turns short option strings into a new weighting, feature-selection or classifier manager object
 * on each call. Each parser checks the string, case-sensitively, against a fixed list and returns
 * null for anything else, so callers must check for null. A null argument throws
 * NullPointerException at the first equals call.
 */
package es.ua.wekautils;

import es.ua.wekautils.classify.ClassifierManager;
import es.ua.wekautils.classify.weka.WekaIbkManager;
import es.ua.wekautils.classify.weka.WekaJ48Manager;
import es.ua.wekautils.classify.weka.WekaLibSVMManager;
import es.ua.wekautils.classify.weka.WekaSVMManager;
import es.ua.wekautils.docweight.BinaryDocumentWeighterManager;
import es.ua.wekautils.docweight.DocumentWeighterManager;
import es.ua.wekautils.docweight.JirsDocumentWeighterManager;
import es.ua.wekautils.docweight.LogTfidfDocumentWeighterManager;
import es.ua.wekautils.docweight.TfDocumentWeighterManager;
import es.ua.wekautils.docweight.TfidfDocumentWeighterManager;
import es.ua.wekautils.docweight.TfidfNormDocumentWeighterManager;
import es.ua.wekautils.select.AllFeatureSelector;
import es.ua.wekautils.select.FeatureSelector;
import es.ua.wekautils.select.weka.ChiSquareFeatureSelector;
import es.ua.wekautils.select.weka.InfoGainFeatureSelector;

public class WekaUtils {
	public static DocumentWeighterManager parseDocumentWeighterBuilder(
			String builder) {
		// Recognised keys are binary, jirs, tf, tfidf, tfidf_norm and log_tfidf; for example "TF"
		// returns null because matching is case-sensitive.
		if (builder.equals("binary"))
			return new BinaryDocumentWeighterManager();
		else if (builder.equals("jirs"))
			return new JirsDocumentWeighterManager();
		else if (builder.equals("tf"))
			return new TfDocumentWeighterManager();
		else if (builder.equals("tfidf"))
			return new TfidfDocumentWeighterManager();
		else if (builder.equals("tfidf_norm"))
			return new TfidfNormDocumentWeighterManager();
		else if (builder.equals("log_tfidf"))
			return new LogTfidfDocumentWeighterManager();
		else
			return null;
	}

	public static FeatureSelector parseFeaturesSelector(String selector) {
		// Recognised keys are all, ig and x2; any other value, including an empty string, returns
		// null.
		if (selector.equals("all"))
			return new AllFeatureSelector();
		else if (selector.equals("ig"))
			return new InfoGainFeatureSelector();
		else if (selector.equals("x2"))
			return new ChiSquareFeatureSelector();
		else
			return null;
	}

	public static ClassifierManager parseClassifierBuilder(String builder) {
		// Recognised keys are svm, libsvm, j48 and knn, where knn gives the WekaIbkManager.
		if (builder.equals("svm"))
			return new WekaSVMManager();
		else if (builder.equals("libsvm"))
			return new WekaLibSVMManager();
		else if (builder.equals("j48"))
			return new WekaJ48Manager();
		else if (builder.equals("knn"))
			return new WekaIbkManager();
		else
			return null;
	}
}
