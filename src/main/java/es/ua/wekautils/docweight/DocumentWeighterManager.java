package es.ua.wekautils.docweight;

import es.ua.wekautils.TextCorpus;
import es.ua.wekautils.exception.LoadException;
import es.ua.wekautils.exception.StoreException;
import es.ua.wekautils.util.SerializationHelper;

import java.io.File;

/**
 * <p>A generic document weighter manager.</p>
 * <p>It builds document weighters where the concrete properties of the instances derived from {@link DocumentWeighter} are
 * determined from the corpus that hold the documents to ve weighted.</p>
 */
public abstract class DocumentWeighterManager<T extends DocumentWeighter> {

	/**
	 * Iterates through the corpus to gather the document weighting parameters determined as a function of the corpus to
	 * build the weighter.
	 * @return A document weighter.
         * @param corpus The corpus upon which the document weighter is to be built.
	 */
	public abstract T build(TextCorpus corpus);

        /**
         * Loads a document weighter stored in a given folder.
         * @param folder The folder where to load the document weighter from.
         * @return The loaded document weighter.
         * @throws LoadException If loading of the document weighter fails.
         */
        public static DocumentWeighter load(String folder) throws LoadException {
            // Reads the same "weighter.data" file that store writes. The cast fails with a
            // ClassCastException if the file holds some other serialized type.
            return (DocumentWeighter) SerializationHelper.read(new File(folder, "weighter.data"));
        }

        /**
         * Stores a document weighter in a given folder.
         * @param folder The folder where to stored the document weighter.
         * @param weighter The document weighter to store.
         * @throws StoreException If storing fails.
         */
        public static void store(String folder, DocumentWeighter weighter) throws StoreException {
            // Missing parent folders are created as needed. The result of mkdirs is not checked,
            // so a folder that cannot be created is left for the write to report.
            new File(folder).mkdirs();
            SerializationHelper.write(new File(folder, "weighter.data"), weighter);
        }        
}
