/*
 * Parent for demand reads: it installs a QueryConditionDemand and offers day and month cache
 * lookups that the subclasses call before asking the terminal. Both lookups key the cache by the
 * device id turned into a string plus the request's start time.
 */
package com.cydarex.protocol.tsr376.services.impl.demand;

import com.cydarex.protocol.tsr376.condition.QueryConditionDemand;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.impl.DataQueryBase;
import com.cydarex.uitils.cache.protocol376.Protocol376CacheUtil;

/**
 * 需量抄读
 */

public class DataQueryDemand extends DataQueryBase {
    public DataQueryDemand(ServiceProtocolImpl service) {
        super(service);
        this.condition = new QueryConditionDemand();
    }

    /**
     * A null result means no cached day record; the day subclass treats that as a miss and queries
     * the terminal.
     */
    protected DataDemandData checkDayCache(DataGetInfo getInfo){
        return Protocol376CacheUtil.getMaxDemandDay(String.valueOf(getInfo.getDev().getId()), getInfo.getTimeStart());
    }

    /**
     * Same key as the day lookup, but it reads the month cache filled by the month subclass.
     */
    protected DataDemandData checkMonthCache(DataGetInfo getInfo){
        return Protocol376CacheUtil.getMaxDemandMonth(String.valueOf(getInfo.getDev().getId()), getInfo.getTimeStart());
    }
}
