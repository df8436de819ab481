package es.ua.wekautils;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry that hands out one shared instance per id for each kind. The maps are static, so
 * instances are shared across the whole process until reset() is called.
 */
public class Builder
{
	private static Map<Classification, Classification> classifications = new HashMap<Classification, Classification>();
	
	private static Map<Category, Category> categories = new HashMap<Category, Category>();
	
	private static Map<Feature, Feature> features = new HashMap<Feature, Feature>();
	
	private static Map<Term, Term> terms = new HashMap<Term, Term>();

	/**
	 * Get the shared Term object for a particular text token
	 */
	public static Term term(String id)
	{
		// The probe instance finds the stored one only if equality depends on the id alone. On a
		// miss, that id's new instance is stored and returned.
		Term r = Builder.terms.get(new Term(id));
		if (r == null)
		{
			r = new Term(id);
			Builder.terms.put(r, r);
		}
		
		return r;
	}

	/**
	 * Get the shared Feature object for a particular feature name
	 */
	public static Feature feature(String id)
	{
		Feature r = Builder.features.get(new Feature(id));
		if (r == null)
		{
			r = new Feature(id);
			Builder.features.put(r, r);
		}
		
		return r;
	}

	/**
	 * Get the shared Category object for a particular category name
	 */
	public static Category category(String id)
	{
		Category r = Builder.categories.get(new Category(id));
		if (r == null)
		{
			r = new Category(id);
			Builder.categories.put(r, r);
		}
		
		return r;
	}

	/**
	 * Get the shared Classification object for a particular classification name
	 */
	public static Classification classification(String id)
	{
		Classification r = Builder.classifications.get(new Classification(id));
		if (r == null)
		{
			r = new Classification(id);
			Builder.classifications.put(r, r);
		}
		
		return r;
	}

	/**
	 * Delete all tracked elements
	 */
	public static void reset()
	{
		// Objects handed out earlier stay usable, but later calls with the same id return new,
		// distinct instances.
		Builder.classifications.clear();
		Builder.categories.clear();
		Builder.features.clear();
		Builder.terms.clear();
	}
}
