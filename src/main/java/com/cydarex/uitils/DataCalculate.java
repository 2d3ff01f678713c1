/*
 * Arithmetic helpers on numeric strings. Each method checks its operands with
 * RegularUtils.checkNumber, parses them as float and formats the result to four decimals under
 * Locale.CHINA. When input is rejected, it returns the CALCULATE_ERROR string instead of throwing.
 */
package com.cydarex.uitils;

import com.cydarex.moudlepublic.utils.data.RegularUtils;

import java.util.Locale;

public class DataCalculate {

    /**
     * Returned by every method here on rejected input; results are otherwise plain strings, so
     * callers must compare against this value.
     */
    public static String CALCULATE_ERROR ="CALCULATE_ERROR";


    //【除】法
    public static String dividData(String data1, String data2) {

        String result = "";
        if (RegularUtils.checkNumber(data1) && RegularUtils.checkNumber(data2)) {
            float f_data2 = Float.parseFloat(data2);
            // Only strictly positive divisors pass, so zero and negative divisors both give
            // CALCULATE_ERROR; "1" over "4" gives "0.2500".
            if (f_data2 > 0) {
                float f_data1 = Float.parseFloat(data1);

                result = String.format(Locale.CHINA, "%.4f", f_data1 / f_data2);
                return result;
            }
        }
        return CALCULATE_ERROR;
    }

    //【 + 】法
    public static String addData(String data1, String data2) {

        String result = "";
        if (RegularUtils.checkNumber(data1) && RegularUtils.checkNumber(data2)) {
            float f_data1 = Float.parseFloat(data1);
            float f_data2 = Float.parseFloat(data2);
                result = String.format(Locale.CHINA, "%.4f", f_data1 + f_data2);
                return result;
        }
        return CALCULATE_ERROR;
    }

    public static String addPossive(String data1,String data2){
        String result = "";
        if (RegularUtils.checkNumber(data1)){
            if (!RegularUtils.checkNumber(data2)) {
                return CALCULATE_ERROR;
            }
            float f_data1 = Float.parseFloat(data1);
            result = String.format(Locale.CHINA, "%.4f", f_data1 + Float.parseFloat(data2));
            return result;
        }
        // When data1 is not numeric, the result is data2 minus 1. A non-numeric data2 becomes -1,
        // then -2, and is rejected; "0.5" gives -0.5 and is rejected too, while "3" gives
        // "2.0000".
        float data3 = RegularUtils.checkNumber(data2) ? Float.parseFloat(data2) : -1;
        data3 =data3-1;
        if (data3 <0){
            // fixme 要显示日志 还是toast？
            return CALCULATE_ERROR;
        }
        result = String.format(Locale.CHINA, "%.4f",data3);
        return  result;
    }
}
