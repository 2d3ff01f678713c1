/*
 * Two list-reordering helpers that append their output to a caller-supplied list. sortAllData
 * groups entries by their "id1" value. Groups are ordered by the first appearance of each id1, and
 * the original order is kept inside each group. QueryArraySort orders name/id/num maps by
 * ascending numeric "num" and rebuilds them with that number stored under "meter".
 */
package com.pelvodex.ele.utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SortUtils {
    public static void sortAllData(List<HashMap<String, Object>> list, List<HashMap<String, Object>> payList) {
        // distinct id1 values can never outnumber the list entries
        String[] id1List = new String[list.size()];
        int index = 0;
        boolean flag = true;
        // Seeding with the first id gives the inner loop something to compare against; an empty
        // list skips both loops.
        if (list.size() != 0) {
            id1List[index] = list.get(0).get("id1").toString();
            index++;
        }
        // flag ends false only when the current id matched none of the ids collected so far, so
        // only unseen ids are appended.
        for (int j = 0; j < list.size(); j++) {
            for (int k = 0; k < index; k++) {
                if (list.get(j).get("id1").toString().equals(id1List[k])) {
                    flag = true;
                    break;
                } else {
                    flag = false;
                }
            }
            if (flag == false) {
                id1List[index] = list.get(j).get("id1").toString();
                index ++;
                flag = true;
            }
        }

        // For example, id1 values A,B,A,C collect [A,B,C], and payList receives the entries in the
        // order 0,2,1,3.
        for (int j = 0; j < index; j++) {
            for (int k = 0; k < list.size(); k++) {
                if (id1List[j].equals(list.get(k).get("id1").toString())) {
                    payList.add(list.get(k));
                }
            }
        }
    }

    public static void QueryArraySort(List<Map<String, String>> oldList, List<Map<String, String>> newList) {
        String names[] = new String[oldList.size()];
        String ids[] = new String[oldList.size()];
        int num[] = new int[oldList.size()];
        for (int i = 0; i < oldList.size(); i++) {
            names[i] = oldList.get(i).get("name").toString();
            ids[i] = oldList.get(i).get("id").toString();
            // Integer.parseInt throws NumberFormatException for a missing or non-numeric "num".
            num[i] = Integer.parseInt(oldList.get(i).get("num"));
        }
        // This is a bubble sort on three parallel arrays. The strict > comparison keeps entries
        // with equal num in their input order, so num [3,1,2] becomes [1,2,3].
        for (int i = 0, n = oldList.size(); i < n; i++) {
            for (int j = 0; j < n - i - 1; j++) {
                if (num[j] > num[j + 1]) {
                    int a = num[j];
                    String b = names[j];
                    String c = ids[j];
                    num[j] = num[j + 1];
                    names[j] = names[j + 1];
                    ids[j] = ids[j + 1];
                    num[j + 1] = a;
                    names[j + 1] = b;
                    ids[j + 1] = c;
                }
            }
        }
        for (int i = 0; i < names.length; i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", names[i]);
            map.put("id", ids[i]);
            // The sorted number goes back under "meter", not "num".
            map.put("meter", num[i] + "");
            newList.add(map);
        }
    }
}
