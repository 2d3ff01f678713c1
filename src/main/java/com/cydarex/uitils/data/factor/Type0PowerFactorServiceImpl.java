/*
 * Computes a power factor from two energy pairs. The active part is |total| minus |peak|, the
 * reactive part is |second| plus |second2|, and the result is |active| / sqrt(active² + reactive²)
 * to four decimals, or "EE" on bad input.
 */
package com.cydarex.uitils.data.factor;

import java.util.Locale;

public class Type0PowerFactorServiceImpl implements PowerFactorService {
    @Override
    public String calculate(String totalEnergy, String peakEnergy, String secondEnergy, String secondEnergy2) {
        try {
            // 根据功率三角形 余弦值=有功/(开平根(有功^2 + 无功^2)) 获取功率因数(功率三角形)
            double abs = Math.abs(Double.parseDouble(totalEnergy)) - Math.abs(Double.parseDouble(peakEnergy));
            // Example: total 10 and peak 4 give 6, second 5 and second2 3 give 8, and
            // sqrt(36+64)=10, so the result is "0.6000".
            double abs1 = Math.abs(Double.parseDouble(secondEnergy)) + Math.abs(Double.parseDouble(secondEnergy2));
            // All-zero inputs give 0/0 = NaN, which is returned as "EE", not as the text "NaN".
            double result = Math.abs(abs / Math.sqrt(Math.pow(abs, 2) + Math.pow(abs1, 2)));
            String strResult = Double.isNaN(result) ? "EE" : String.format(Locale.CHINA,"%.4f", result);
            return strResult;
        } catch (Exception e) {
            e.printStackTrace();
            return "EE";
        }
    }
}
