/*
 * Filters a raw list through a keep-or-drop predicate into a new ArrayList and leaves the input
 * untouched; a null list throws.
 */
package com.zallador.besteleven.utils;

import java.util.ArrayList;
import java.util.List;

public class ListUtil {

	public interface Filter {
		boolean isKeep(Object obj);
	}

	/**
	 * A new list of the items the filter keeps, in their order.
	 */
	public static List filter(List list, Filter filter) {
		List result = new ArrayList();
		for (Object obj : list) {
			if (filter.isKeep(obj)) {
				result.add(obj);
			}
		}
		return result;
	}
}
