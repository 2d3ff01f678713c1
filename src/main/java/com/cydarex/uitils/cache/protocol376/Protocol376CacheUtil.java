/*
 * Wraps KCacheManger for meter-reading records. Writers validate inputs, stamp a data version,
 * serialise the record to JSON and store it under a day or month key. Readers fetch by record
 * class and treat entries with too low a version as misses. Every table-code record type shares
 * TABLE_CODE_CACHE_KEY, so one table code and day has a single slot and the reader's class decides
 * how that JSON is parsed. A blank table code or a null date or record throws CacheKeyException
 * instead of returning.
 */
package com.cydarex.uitils.cache.protocol376;

import com.blankj.utilcode.util.GsonUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.protocol.api.CacheKeyException;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodeGas;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodePower;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodeSolid;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodeWarm;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodeWater;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.cydarex.uitils.DateCalculate;
import com.cydarex.uitils.cache.KCacheManger;

import java.util.Date;
import java.util.Objects;

public class Protocol376CacheUtil {

    /*缓存key*/
    private static final String TABLE_CODE_CACHE_KEY = "TABLE_CODE_DEMAND_CACHE_KEY";
    /**
     * Prefixes that become the first segment of the cache key, e.g. "MAX_DEMAND_CACHE_KEY-" then
     * the table code, then the formatted date.
     */
    private static final String MAX_DEMAND_CACHE_KEY = "MAX_DEMAND_CACHE_KEY";

    /*版本号*/
    private static final int MAX_DEMAND_VERSION = 0x0000;
    /**
     * Stamped onto records when they are written; readers compare against these, with power code
     * at 1 and max demand at 0.
     */
    private static final int POWER_CODE_VERSION = 0x0001;


    public static Boolean putTableCodeDay(String tableCode, Date date, DataRecord dataRecord) {
        if (StringUtils.isEmpty(tableCode) || Objects.isNull(date) || Objects.isNull(dataRecord)) {
            throw new CacheKeyException();
        }
        // Today and any later date both return false without writing, so only days strictly before
        // today are stored.
        if (DateCalculate.isSameDay(date, new Date())) {
            return false;
        }
        if (DateUtils.isLater(date, new Date())) {
            return false;
        }
        // setDataVersion changes the caller's own record before serialisation, so the version ends
        // up in the stored JSON.
        dataRecord.setDataVersion(POWER_CODE_VERSION);
        String json = GsonUtils.toJson(dataRecord);

        return KCacheManger.getInstance().putTableCodeDay(TABLE_CODE_CACHE_KEY, tableCode, date, json);
    }

    public static boolean putTableMaxDemandDay(String tableCode, Date date, DataRecord dataRecord) {
        if (StringUtils.isEmpty(tableCode) || Objects.isNull(date) || Objects.isNull(dataRecord)) {
            throw new CacheKeyException();
        }
        // Only today is rejected here; later dates go on to the type check.
        if (DateCalculate.isSameDay(date, new Date())) {
            return false;
        }
        // Records that are not DataDemandData are not stored and return false.
        if (dataRecord instanceof DataDemandData) {
            dataRecord.setDataVersion(MAX_DEMAND_VERSION);
            String json = GsonUtils.toJson(dataRecord);
            return KCacheManger.getInstance().putTableCodeDay(MAX_DEMAND_CACHE_KEY, tableCode, date, json);
        }

        return false;
    }

    public static boolean putMaxDemandMonth(String tableCode, Date date, DataRecord dataRecord) {
        if (StringUtils.isEmpty(tableCode) || Objects.isNull(date) || Objects.isNull(dataRecord)) {
            throw new CacheKeyException();
        }
        // Any date in the current month returns false. Other months are stored under a yyyy-MM
        // key, so a later write for another day of the same month replaces the earlier one.
        if (DateCalculate.isSameMonth(date, new Date())) {
            return false;
        }
        if (dataRecord instanceof DataDemandData) {
            dataRecord.setDataVersion(MAX_DEMAND_VERSION);
            String json = GsonUtils.toJson(dataRecord);
            return KCacheManger.getInstance().putTableCodeMonth(MAX_DEMAND_CACHE_KEY, tableCode, date, json);
        }

        return false;
    }


    public static DataRecordCodePower getTableCodePowerDay(String tableCode, Date date) {
        if (StringUtils.isEmpty(tableCode) || Objects.isNull(date)) {
            throw new CacheKeyException();
        }
        DataRecordCodePower object = KCacheManger.getInstance().getCodeDay(DataRecordCodePower.class, TABLE_CODE_CACHE_KEY, tableCode, date);
        // An entry with version 0, below POWER_CODE_VERSION 1, counts as a miss and gives null; a
        // null cache result also passes through as null.
        if (!Objects.isNull(object) && object.getDataVersion() < POWER_CODE_VERSION) {
            return null;
        }
        return object;
    }

    public static DataRecordCodeWater getTableCodeWaterDay(String tableCode, Date date) {
        if (StringUtils.isEmpty(tableCode) || Objects.isNull(date)) {
            throw new CacheKeyException();
        }
        DataRecordCodeWater object = KCacheManger.getInstance().getCodeDay(DataRecordCodeWater.class, TABLE_CODE_CACHE_KEY, tableCode, date);
        if (!Objects.isNull(object) && object.getDataVersion() < POWER_CODE_VERSION) {
            return null;
        }
        return object;
    }

    public static DataRecordCodeGas getTableCodeGasDay(String tableCode, Date date) {
        if (StringUtils.isEmpty(tableCode) || Objects.isNull(date)) {
            throw new CacheKeyException();
        }
        DataRecordCodeGas object = KCacheManger.getInstance().getCodeDay(DataRecordCodeGas.class, TABLE_CODE_CACHE_KEY, tableCode, date);
        // Same outcome as the power and water readers, with the test written the other way round:
        // only a non-null entry with version at least 1 is returned.
        if (!Objects.isNull(object) && object.getDataVersion() >= POWER_CODE_VERSION) {
            return object;
        }
        return null;
    }

    public static DataRecordCodeWarm getTableCodeWarmDay(String tableCode, Date date) {
        if (StringUtils.isEmpty(tableCode) || Objects.isNull(date)) {
            throw new CacheKeyException();
        }
        DataRecordCodeWarm object = KCacheManger.getInstance().getCodeDay(DataRecordCodeWarm.class, TABLE_CODE_CACHE_KEY, tableCode, date);
        if (!Objects.isNull(object) && object.getDataVersion() >= POWER_CODE_VERSION) {
            return object;
        }
        return null;
    }


    public static DataRecordCodeSolid getTableCodeSolidDay(String tableCode, Date date) {
        if (StringUtils.isEmpty(tableCode) || Objects.isNull(date)) {
            throw new CacheKeyException();
        }
        DataRecordCodeSolid object = KCacheManger.getInstance().getCodeDay(DataRecordCodeSolid.class, TABLE_CODE_CACHE_KEY, tableCode, date);
        if (!Objects.isNull(object) && object.getDataVersion() >= POWER_CODE_VERSION) {
            return object;
        }
        return null;
    }


    public static DataDemandData getMaxDemandDay(String tableCode, Date date) {
        if (StringUtils.isEmpty(tableCode) || Objects.isNull(date)) {
            throw new CacheKeyException();
        }
        DataDemandData object = KCacheManger.getInstance().getCodeDay(DataDemandData.class, MAX_DEMAND_CACHE_KEY, tableCode, date);
        // MAX_DEMAND_VERSION is 0, so any entry with a non-negative version passes this check.
        if (!Objects.isNull(object) && object.getDataVersion() >= MAX_DEMAND_VERSION) {
            return object;
        }
        return null;
    }

    public static DataDemandData getMaxDemandMonth(String tableCode, Date date) {
        if (StringUtils.isEmpty(tableCode) || Objects.isNull(date)) {
            throw new CacheKeyException();
        }
        // Reads the month key written by putMaxDemandMonth, so any date in the wanted month finds
        // the same entry.
        DataDemandData object = KCacheManger.getInstance().getCodeMonth(DataDemandData.class, MAX_DEMAND_CACHE_KEY, tableCode, date);
        if (!Objects.isNull(object) && object.getDataVersion() >= MAX_DEMAND_VERSION) {
            return object;
        }
        return null;
    }


}
