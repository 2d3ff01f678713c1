/*
 * Copies meter rows into a caller-supplied list and orders them by their numeric "num" entry.
 */
package com.cydarex.uitils;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 排序工具
 */
public class SortUtils {

    /**
     * 把仪表列表按测量点号("num")从小到大排序后放入 out, 与查询帧中测量点的顺序一致.
     */
    public static void QueryArraySort(List<Map<String, String>> list, List<Map<String, String>> out) {
        // Existing entries of out stay and are sorted together with the copied rows.
        out.addAll(list);
        // List.sort is stable, so rows with equal numbers keep their input order. A missing or
        // non-numeric "num" makes parseInt throw NumberFormatException after addAll has already
        // filled out.
        out.sort(Comparator.comparingInt(item -> Integer.parseInt(item.get("num"))));
    }
}
