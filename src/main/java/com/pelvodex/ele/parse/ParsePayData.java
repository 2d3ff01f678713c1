/*
 * Turns a JSON purchase-record string into a list of PayHistoryBean objects. Key "0" holds the
 * record count as a string. Keys "1" to "n" each hold an array, and positions 2, 3, 4 and 26 of it
 * are read as strings into one bean. A count of "0" or any JSONException gives null rather than an
 * empty list.
 */
package com.pelvodex.ele.parse;

import com.pelvodex.ele.bean.PayHistoryBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParsePayData {

    private static String TAG = "ParsePayData";

    //解析购电记录
    public static List<PayHistoryBean> getString(String content) {
        String s1 = "";
//        {0:2,1:[20211209,2510.79,3054.15,543.360],2:[20211108,2246.71,2764.07,517.360],3:[20211119,1955.72,2441.84,486.120]}
        List<PayHistoryBean> list = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(content);
            String num = object.getString("0");
            if (num.equals("0")) {
                return null;
            }
            // A non-numeric count throws NumberFormatException, which the JSONException handler
            // does not catch.
            int number = Integer.parseInt(num);
            for (int i = 0; i < number; i++) {
                int k = i + 1;
                // Record keys are 1-based: for a count of 2, the arrays under "1" and "2" are
                // read.
                JSONArray array = object.getJSONArray(k + "");
                s1 = array.getString(2)+"";
                String s2 = array.getString(3)+"";
                String s3 = array.getString(4)+"";
                String s4 = array.getString(26)+"";
                PayHistoryBean b = new PayHistoryBean(s1, s2, s3, s4);
                list.add(b);
            }
            return list;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    int BYTEToINT(byte[] data) {
        int value;
        value = data[3] << 8 | data[2];
        value = value << 8 | data[1];
        value = value << 8 | data[0];
        return value;
    }


}
