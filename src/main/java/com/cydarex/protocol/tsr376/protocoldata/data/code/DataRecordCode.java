/*
 * Base for meter-reading records. It keeps a table code and a fixed title, and gives subclasses
 * string helpers that scale, subtract or multiply readings. The subtract and multiply helpers
 * return "EEE" when inputs will not parse.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.code;

import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;

import java.util.Locale;

public class DataRecordCode extends DataRecord {
    private static final long serialVersionUID = -1158660706973119060L;
    protected String tableCode;
    private String codeTitle;

    public DataRecordCode() {
        codeTitle = "表码";
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Non-numeric codes pass through unchanged, while numeric ones are scaled and printed with
     * four decimals, so "12.5" with factor 2 gives "25.0000".
     */
    protected String convertCp(String originalCode, double factor) {
        if (RegexUtils.checkNumber(originalCode)) {//表码是数值,增益
            double v = Double.parseDouble(originalCode);
            originalCode = String.format(Locale.CHINA, "%.4f", v * factor);
        }
        return originalCode;
    }

    /**
     * s=(far-near)*factor; a negative difference is wrapped by adding max.
     */
    protected String subCode(String far, String near, String max, double factor, String format) {
        // Example: far 5, near 8 and max 10 give -3 + 10 = 7, printed as "7.0000" with factor 1
        // and "%.4f". max is parsed only when the difference is negative, and any failure returns
        // "EEE".
        String code = "EEE";
        try {
            double u = Double.parseDouble(far) - Double.parseDouble(near);
            if (u < 0) {
                u += Double.parseDouble(max);
            }
            code = String.format(format, u * factor);
        } catch (Exception e) {//不能转换为双精度数值，直接异常退出
        }
        return code;
    }

    protected String multiplyCode(String u, String i, String format) {
        String p = "EEE";
        try {
            p = String.format(format, Double.parseDouble(u) * Double.parseDouble(i));
        } catch (NumberFormatException e) {
        } catch (Exception e) {
            e.printStackTrace();
        }
        return p;
    }


    /**
     * j is optional and counts as 0 when checkNumber rejects it, so u 2, i 3 and j "x" give 6. A
     * rejected u or i returns "EEE".
     */
    protected String multiplyCode(String u, String i, String j, String format) {
        return (RegexUtils.checkNumber(u) && RegexUtils.checkNumber(i)) ? String.format(format, Double.parseDouble(u) * (Double.parseDouble(i) + (RegexUtils.checkNumber(j) ? Double.parseDouble(j) : 0))) : "EEE";
    }

    public String getTableCode() {
        return tableCode;
    }

    public String getCodeTitle() {
        return codeTitle;
    }

    public void setTableCode(String tableCode) {
        this.tableCode = tableCode;
    }
}
