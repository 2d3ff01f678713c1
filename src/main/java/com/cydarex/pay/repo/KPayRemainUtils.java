/*
 * Static helpers that turn numeric strings into two-decimal amounts. When an input fails
 * RegexUtils.checkNumber, each helper returns the input unchanged.
 */
package com.cydarex.pay.repo;

import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;

import java.util.Locale;

/*
* 计算剩余水电气
* */
public class KPayRemainUtils {
    /*
      * 通过剩余电量计算剩余金额
      * */
    public static String getRemainFeeByRemainElectronic(String remainElectronic,Power power) {
        // Multiplies the remaining energy by the power's getRateKW. For example, "12.5" at rate
        // "0.6" gives "7.50". A non-numeric energy value or rate returns remainElectronic as is.
        if(RegexUtils.checkNumber(remainElectronic)&&RegexUtils.checkNumber(power.getRateKW()))
            return String.format(Locale.CHINA,"%.2f",Float.parseFloat(remainElectronic)*Float.parseFloat(power.getRateKW()));
        else
            return remainElectronic;
    }

    /*
     * 通过表码差值与倍率计算剩余电量
     * */
    public static String calculateMeterRemainElectronic(String pointEnd,String pointStart,  double multiplier) {
        // Computes (end - start) * multiplier using float parsing. For example, "150" and "100"
        // with a multiplier of 2 give "100.00". Non-numeric input returns pointEnd unchanged.
        if(RegexUtils.checkNumber(pointEnd)&&RegexUtils.checkNumber(pointStart))
            return String.format(Locale.CHINA,"%.2f",(Float.parseFloat(pointEnd)-Float.parseFloat(pointStart))*multiplier);
        else
            return pointEnd;
    }
}
