package com.cydarex.kingapputils.utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class KArrayUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /** For a value that is not a collection (a screen's loaded data object): whether it is there. */
    public static boolean isNotEmpty(Object value) {
        return value != null;
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /** The first element, or null for a null or empty list. */
    public static <T> T getFirst(List<T> list) {
        return isEmpty(list) ? null : list.get(0);
    }

    /** The last element, or null for a null or empty list. */
    public static <T> T getLast(List<T> list) {
        return isEmpty(list) ? null : list.get(list.size() - 1);
    }

    /**
     * Same size and equal elements in iteration order; two nulls are equal, null and a collection
     * are not.
     */
    public static boolean isEqual(Collection<?> a, Collection<?> b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a.size() != b.size()) {
            return false;
        }
        Iterator<?> ia = a.iterator();
        Iterator<?> ib = b.iterator();
        while (ia.hasNext()) {
            if (!Objects.equals(ia.next(), ib.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Consecutive groups of size elements, the last one holding what is left: 5 ids by 2 give
     * [[1,2],[3,4],[5]]. A null or empty list gives no groups.
     */
    public static <T> List<List<T>> groupBySize(List<T> list, int size) {
        List<List<T>> groups = new ArrayList<>();
        if (isEmpty(list)) {
            return groups;
        }
        for (int i = 0; i < list.size(); i += size) {
            groups.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return groups;
    }

    /**
     * Sum of the numeric entries (RegexUtils.checkNumber) as a plain decimal string: "12.5" and
     * "3.25" give "15.75". Other entries are skipped; when none is numeric the result is
     * defaultValue.
     */
    public static String sumDoubleStringList(List<String> list, String defaultValue) {
        BigDecimal sum = null;
        if (list != null) {
            for (String value : list) {
                if (RegexUtils.checkNumber(value)) {
                    sum = sum == null ? new BigDecimal(value) : sum.add(new BigDecimal(value));
                }
            }
        }
        return sum == null ? defaultValue : sum.toPlainString();
    }

    /**
     * Entry k of the result is the sum of entry k of every list (see sumDoubleStringList), so
     * [["1","2"],["3"]] gives ["4","2"]. The result is as long as the longest list; an index where
     * no list holds a number gives "---".
     */
    public static List<String> sumStringListsByIndex(List<List<String>> lists) {
        List<String> result = new ArrayList<>();
        if (isEmpty(lists)) {
            return result;
        }
        int length = 0;
        for (List<String> list : lists) {
            if (list != null) {
                length = Math.max(length, list.size());
            }
        }
        for (int k = 0; k < length; k++) {
            List<String> column = new ArrayList<>();
            for (List<String> list : lists) {
                if (list != null && k < list.size()) {
                    column.add(list.get(k));
                }
            }
            result.add(sumDoubleStringList(column, "---"));
        }
        return result;
    }
}
