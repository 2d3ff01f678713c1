/*
 * Base for meter code records that adds string arithmetic helpers for usage and cost. Each helper
 * parses decimal strings, computes with double and formats with a caller-given pattern, returning
 * the marker "EEE" instead of a number when an input cannot be used. Subclasses call subCode to
 * turn two total readings into a usage figure and multiplyCode to price it.
 */
package com.cydarex.protocol.tsr376.dataModel.data.code;

import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.protocol.tsr376.dataModel.data.DataRecord;

/**
 * 电能量，水、气、热等的超类，目前是DI数据
 */
public class DataRecordCode extends DataRecord {
    private static final long serialVersionUID = -1158660706973119060L;
    /**
     * The gas, water and heat subclasses override getTableCode to return the total code, so this
     * field is bypassed for them.
     */
    protected String          tableCode;

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * 减法计算，如果结果小于零，加上denary。如果解析异常，为"EEE".
     * 
     * @param endCode
     * @param startCode
     * @param denary 结果小于零时加上的值
     * @param multiple
     * @param format "%.4f"
     * @return
     */
    protected String subCode(String endCode, String startCode, String denary, double multiple, String format) {
        // Any exception, including a null or non-numeric input or a bad format, leaves the result
        // as EEE. Example: end "2", start "9998", denary "10000", multiple 1, "%.4f": -9996 plus
        // 10000 gives "4.0000"; denary is parsed only when the difference is negative.
        String _strUsage = "EEE";
        try {
            double usage = Double.parseDouble(endCode) - Double.parseDouble(startCode);
            if (usage < 0) {
                usage += Double.parseDouble(denary);
            }
            _strUsage = String.format(format, usage * multiple);
        } catch (Exception e) {
        }
        return _strUsage;
    }

    /**
     * 乘法计算，按format格式化，解析异常为"EEE"
     * 
     * @param number
     * @param price
     * @param format "%.4f"
     * @return
     */
    protected String multiplyCode(String number, String price, String format) {
        // A NumberFormatException returns EEE silently, while any other exception is printed
        // before returning EEE. Example: "5.5" times "2" with "%.4f" gives "11.0000".
        String _strCost = "EEE";
        try {
            double cost = Double.parseDouble(number) * Double.parseDouble(price);
            _strCost = String.format(format, cost);
        } catch (NumberFormatException e) {
        } catch (Exception e) {
            e.printStackTrace();
        }
        return _strCost;
    }

    /**
     * 乘法计算 number * (price + priceType)，priceType不是数字时按0计算
     * 
     * @param number
     * @param price
     * @param priceType
     * @param format
     * @return
     */
    protected String multiplyCode(String number, String price, String priceType, String format) {
        // Unlike the three-argument form, this checks its inputs with RegexUtils.checkNumber first
        // and catches nothing. Example: number "3", price "2", priceType "0.5" give 3 × 2.5 =
        // "7.5000"; priceType "x" gives "6.0000".
        if (!RegexUtils.checkNumber(number) || !RegexUtils.checkNumber(price)) {
            return "EEE";
        }
        double multiple = !RegexUtils.checkNumber(priceType) ? 0 : Double.parseDouble(priceType);
        double cost = Double.parseDouble(number) * (Double.parseDouble(price) + multiple);
        return String.format(format, cost);
    }

    public String getTableCode() {
        return tableCode;
    }

    public void setTableCode(String tableCode) {
        this.tableCode = tableCode;
    }

}
