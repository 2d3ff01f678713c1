/*
 * Wraps android.util.Log so that output appears only in debug builds, adding overloads that format
 * arrays, lists and maps before logging. FLAG is read once when the class loads. Most methods
 * check it and catch exceptions from the logging call, printing the stack trace instead.
 */
package com.pelvodex.ele.utils;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Log.e 日志 打印工具
 *
 */
public class Mlog {
    /**
     * Set from AppUtils.isAppDebug() at class initialisation; it is package-visible and not final,
     * so code in this package can change it at run time.
     */
    static boolean FLAG = AppUtils.isAppDebug();

    public static void logd(String tag, String s) {
        if (FLAG) try {
            Log.d(tag, s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void d(String tag, String format, Object... args) {
        if (FLAG) try {
            // A bad format string throws inside String.format and is caught here, so nothing is
            // logged for that call.
            Log.d(tag, String.format(format, args));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void d(String tag, List list) {
        if (FLAG) try {
            // list.toArray() selects the Object[] overload below, which logs the list as, for
            // example, [a, b].
            d(tag, list.toArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void d(String tag, Object[] args) {
        if (FLAG) try {
            Log.d(tag, Arrays.toString(args));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loge(String tag, String s) {
        if (FLAG) try {
            Log.e(tag, s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logi(String tag, String s) {
        if (FLAG) try {
            Log.i(tag, s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loge(String tag, Exception e) {
        if (FLAG) try {
            // Logs only the exception's message, not its stack trace.
            Log.e(tag, e.getMessage());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public static void logetree(String s) {
        if (FLAG) Log.e("tree", s);
    }

    public static void loge(String tag, int i) {
        if (FLAG) Log.e(tag, i + "");
    }

    public static void loge(String tag, double i) {
        if (FLAG) Log.e(tag, i + "");
    }

    public static void loge(String tag, byte[] s) {
        if (s == null) return;
        // Bytes are shown unsigned as two hex digits, so -1 becomes 255 and prints as "ff". The
        // conversion runs even when FLAG is false, and a null array returns at once.
        String[] info = new String[s.length];
        for (int i = 0; i < s.length; i++) {
            int i2 = s[i];
            if (i2 < 0) {
                i2 += 256;
            }
            Integer.toHexString(i2);
            info[i] = String.format(Locale.CHINA, "%02x", i2);
        }
        if (FLAG) Log.e(tag, Arrays.toString(info));
    }

    public static void logebyte2(String tag, byte[] s) {
        // Prints each byte as its signed decimal value on a separate line.
        if (FLAG)
            for (int i = 0; i < s.length; i++) {
                Log.e(tag, "" + s[i]);
            }
    }

    public static void loge(String tag, double[] s) {
        if (FLAG) Log.e(tag, Arrays.toString(s));
    }

    public static void loge(String tag, float[] s) {
        if (FLAG) Log.e(tag, Arrays.toString(s));
    }

    public static void loge(String tag, List<Map<String, String>> list) {
        // Each map's entries are logged as key--->value, followed by a separator line per map; the
        // loop runs whether or not FLAG is set.
        for (int i = 0; i < list.size(); i++) {
            //list.get(i) 一个 Map形式
            Map<String, String> map = list.get(i);
            Set<Map.Entry<String, String>> entry = map.entrySet();
            for (Map.Entry<String, String> entry1 : entry) {
                if (FLAG) loge(tag, entry1.getKey() + "--->" + entry1.getValue());
            }
            if (FLAG) loge(tag, "============================");
        }
    }

    public static void logeObj(String tag, List<HashMap<String, Object>> list) {
        for (int i = 0; i < list.size(); i++) {
            //list.get(i) 一个 Map形式
            Map<String, Object> map = list.get(i);
            Set<Map.Entry<String, Object>> entry = map.entrySet();
            for (Map.Entry<String, Object> entry1 : entry) {
                // Values must be non-null, since toString is called here, outside the inner loge's
                // exception handling.
                if (FLAG)
                    loge(tag, entry1.getKey() + "---" + entry1.getValue().toString());
            }
            if (FLAG)
                loge(tag, "-------------------");
        }
        if (FLAG)
            loge(tag, "============================");
    }

    public static void logeMapStr(String tag, Map<String, String> map) {

        Set<Map.Entry<String, String>> entry = map.entrySet();
        for (Map.Entry<String, String> entry1 : entry) {
            if (FLAG)
                loge(tag, entry1.getKey() + "---" + entry1.getValue().toString());
        }
        if (FLAG)
            loge(tag, "-------------------");

    }

    public static void logeMapObj(String tag, Map<String, Object> map) {

        Set<Map.Entry<String, Object>> entry = map.entrySet();
        for (Map.Entry<String, Object> entry1 : entry) {
            if (FLAG)
                loge(tag, entry1.getKey() + "---" + entry1.getValue().toString());
        }
        if (FLAG)
            loge(tag, "-------------------");

    }

    public static void logeObj(String tag, ArrayList<double[]> a) {
        for (int i = 0; i < a.size(); i++) {
            double[] d = a.get(i);
            for (int j = 0; j < d.length; j++) {
                // Each double is logged as its own line through the double overload.
                if (FLAG) loge(tag, d[j]);
            }

        }

    }

    public static void logeLong(String tag, List<Long> list) {
        for (int i = 0; i < list.size(); i++) {
            // Logs every element without checking FLAG, so it also prints in release builds.
            Log.e(tag, "" + list.get(i));
        }
    }

    public static void loge(String tag, ArrayList<String[]> A) {
        for (int i = 0; i < A.size(); i++) {
            String[] s = A.get(i);

            for (int j = 0; j < s.length; j++) {
                // Each string of every array goes on its own line.
                if (FLAG) loge(tag, s[j]);
            }

        }
    }
}
