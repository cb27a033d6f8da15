package com.zallador.besteleven.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public class ListUtil {

    public interface Filter {
        boolean isKeep(Object obj);
    }

    /**
     * A new list of the entries the filter keeps, in their order. A null list gives an empty one.
     */
    public static List filter(List list, Filter filter) {
        List result = new ArrayList();
        if (list != null) {
            for (Object obj : list) {
                if (filter.isKeep(obj)) {
                    result.add(obj);
                }
            }
        }
        return result;
    }
}
