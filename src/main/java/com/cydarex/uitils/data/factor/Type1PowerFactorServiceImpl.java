/*
 * Computes a power factor from active p and reactive d plus d2 as |p| / sqrt(p² + (|d|+|d2|)²) to
 * four decimals. It gives "EE" when a value fails RegexUtils.checkNumber, when parsing throws, or
 * when the result is NaN.
 */
package com.cydarex.uitils.data.factor;

import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.utils.RegexUtils;

import java.util.Locale;

public class Type1PowerFactorServiceImpl implements PowerFactorService {
    @Override
    public String calculate(String p, String q, String d, String d2) {
        String returnVal = "EE";//功率因素
        // Only p, d and d2 are checked, and failing any of them returns "EE" before any parsing.
        if (!RegexUtils.checkNumber(p)||!RegexUtils.checkNumber(d)||!RegexUtils.checkNumber(d2)) {
            return returnVal;
        }
        try {
            // 根据功率三角形 余弦值=有功/(开平根(有功^2 + 无功^2)) 获取功率因数(功率三角形)
            // 无功就是 正向无功 + 反向无功
            double abs = Math.abs(Double.parseDouble(p));
            // Example: p 3, d 1 and d2 3 give sqrt(9+16)=5, so the result is "0.6000".
            double abs1 = Math.abs(Double.parseDouble(d)) + Math.abs(Double.parseDouble(d2));
            double result = Math.abs(abs / Math.sqrt(Math.pow(abs, 2) + Math.pow(abs1, 2)));
            returnVal = Double.isNaN(result) ? returnVal : String.format(Locale.CHINA,"%.4f", result);
        } catch (Exception e) {
            ULog.eTag("PowerFactorService", e);
        }
        return returnVal;
    }
}
