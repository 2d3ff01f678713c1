/*
 * Quantity record whose usage and cost are decimal strings. Records are combined by taking
 * newInstance as an empty accumulator and calling mergeUsage with each record in turn. A record is
 * valid only when its usage is a non-negative plain number.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.code;

import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 一段时间(time 到 endTime)内的用量与费用.
 */
public class DataRecordQuantity extends DataRecord {

    private static final long serialVersionUID = -2390857736718561634L;

    protected Date endTime;
    protected String usage;
    protected String cost;

    /**
     * 同类型的空记录, 用于合并用量.
     */
    public DataRecord newInstance() {
        try {
            // The runtime subclass needs a no-arg constructor; otherwise the reflective call fails
            // and is rethrown as IllegalStateException.
            return getClass().getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 累加另一条记录的用量和费用; 非数值的一方按 0 计, 两方都不是数值时保持原值.
     */
    public void mergeUsage(DataRecordQuantity bean) {
        usage = sum(usage, bean.getUsage());
        cost = sum(cost, bean.getCost());
    }

    public void addQuantitySum(List<String> sumSetValueZ, List<String> sumSetValueJ
            , List<String> sumSetValueF, List<String> sumSetValueP, List<String> sumSetValueG) {
        // Only the total list receives a value here; the other four lists are left unchanged.
        sumSetValueZ.add(getUsage());
    }

    public void addQuantitySumOnlyZ(List<String> sumSetValueZ) {
        sumSetValueZ.add(getUsage());
    }

    @Override
    public boolean isValidData() {
        // Rejects null, signs and exponents: "12.5" passes, while "-1" and "1e3" fail.
        return getUsage() != null && getUsage().matches("^[0-9]+(\\.[0-9]+)?$");
    }

    private static String sum(String a, String b) {
        // Unlike isValidData, this check accepts negative values as numbers.
        boolean aNum = a != null && a.matches("^-?[0-9]+(\\.[0-9]+)?$");
        boolean bNum = b != null && b.matches("^-?[0-9]+(\\.[0-9]+)?$");
        // Returns a unchanged, even when it is null or non-numeric text.
        if (!aNum && !bNum) {
            return a;
        }
        // The result always has four decimals: null + "1.5" gives "1.5000" and "2" + "0.25" gives
        // "2.2500". Locale.CHINA keeps the dot as the decimal separator.
        return String.format(Locale.CHINA, "%.4f", (aNum ? Double.parseDouble(a) : 0) + (bNum ? Double.parseDouble(b) : 0));
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }
}
