/*
 * Computes a power factor from p and d alone as |p| / sqrt(p² + d²) to four decimals; a parse
 * failure, or NaN when both are zero, gives "EE".
 */
package com.cydarex.uitils.data.factor;

import java.util.Locale;

public class Type2PowerFactorServiceImpl implements PowerFactorService {
    @Override
    public String calculate(String p, String q, String d, String d2) {
        try {
            // 根据功率三角形 余弦值=有功/(开平根(有功^2 + 无功^2)) 获取功率因数(功率三角形)
            double abs = Math.abs(Double.parseDouble(p));
            // Example: p 3 and d 4 give 3/5, so the result is "0.6000".
            double abs1 = Math.abs(Double.parseDouble(d));
            double result = Math.abs(abs / Math.sqrt(Math.pow(abs, 2) + Math.pow(abs1, 2)));
            String strResult = Double.isNaN(result) ? "EE" : String.format(Locale.CHINA,"%.4f", result);
            return strResult;
        } catch (Exception e) {
            e.printStackTrace();
            return "EE";
        }
    }
}
