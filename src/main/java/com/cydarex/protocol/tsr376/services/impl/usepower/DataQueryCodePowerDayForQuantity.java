/*
 * Searches one day of readings for the first point (reading forward) or the last point (reading
 * backward) that holds valid data, and returns it as a single-record DAY collection. execQuery
 * sets the point spacing from the device's read period and getQuerySum sizes the search window.
 * The loop then sends history frames over growing windows until a reply has valid data, the window
 * runs out, or isCanTry stops it after too many empty replies. The daily total, interval and error
 * count are instance fields that execQuery writes and the helpers read.
 */
package com.cydarex.protocol.tsr376.services.impl.usepower;

import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.tsr376.framedata.code.FrameHisDataCodePower;
import com.cydarex.protocol.tsr376.framedata.code.FrameHisDataCodeWarmGasWater;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfoQuantity;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.FrameHisData;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.impl.code.down.DataQueryCode;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN0D;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1;
import com.cydarex.uitils.DateCalculate;
import com.pelvodex.ele.utils.Mlog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DataQueryCodePowerDayForQuantity extends DataQueryCode {
    /**
     * Number of points in a whole day: 1440 at one-minute spacing, 96 at fifteen-minute spacing.
     */
    private int DATA_SUM_ONE_DAY_QUANTITY_POWER_DAY;
    /**
     * Minutes between points; getQuerySum divides by it, so execQuery must set it first.
     */
    private int interval;
    /**
     * Counts empty replies; it is never reset in execQuery, so it keeps growing across calls on
     * the same instance.
     */
    private int errorCount = 0;

    public DataQueryCodePowerDayForQuantity(ServiceProtocolImpl service) {
        super(service);
    }

    /**
     * For today's date the window is cut to the points already passed. Forward counts minutes from
     * start to now; backward counts minutes from midnight to start, and a start at midnight gives
     * 1.
     */
    private int getQuerySum(Date start, DataGetInfo getInfo) {
        int result;
        long mm;
        Date now = new Date();
        if (DateCalculate.isSameDay(start, now)) {
            if (getInfo.getDirection() == 0) {
                mm = (now.getTime() - start.getTime()) / 60l / 1000l;
            } else {
                Calendar time = Calendar.getInstance();
                time.setTime(now);
                time.set(Calendar.HOUR_OF_DAY, 0);
                time.set(Calendar.MINUTE, 0);
                time.set(Calendar.SECOND, 0);
                mm = (start.getTime() - time.getTime().getTime()) / 60l / 1000l;
                if (mm == 0) {
                    return 1;
                }
            }

            // Rounds up to whole points. Example: interval 15, start 08:00, now 08:40 gives 40
            // minutes, 2 full points plus 1 for the remainder, so 3.
            int i = mm % interval == 0 ? 0 : 1;
            result = (int) (mm / interval + i);
        } else
            result = DATA_SUM_ONE_DAY_QUANTITY_POWER_DAY;
        return result;
    }


    @Override
    protected DataTimeCollect execQuery(DataGetInfo getInfo) {
        if (getInfo.getDev().getReadPeriodCur() == 1) {
            DATA_SUM_ONE_DAY_QUANTITY_POWER_DAY = 1440;
            interval = 1;
            // Density 255 goes with one-minute spacing and density 1 with fifteen-minute spacing.
            getInfo.setDensity(255);
        } else {
            DATA_SUM_ONE_DAY_QUANTITY_POWER_DAY = 96;
            interval = 15;
            getInfo.setDensity(1);
        }
        Date timeStart = getInfo.getTimeStart();
        int querySum = getQuerySum(timeStart, getInfo);
        LoginResult result = service.getLoginResult();
        int currentPos = 0;
        int step = 1;
        DataRecord emptyPos = null;
        loop:
        for (; currentPos < querySum; ) {
            DataGetInfoQuantity localInfo = new DataGetInfoQuantity();
            localInfo.setDev(getInfo.getDev());
            localInfo.setCount(step);
            localInfo.setDensity(getInfo.getDensity());
            if (getInfo.getDirection() == 0) {
                // A forward window starts currentPos points after the start.
                localInfo.setTimeStart(new Date(timeStart.getTime() + currentPos * interval * 60 * 1000l));
            } else {
                // A backward window of step points ends at currentPos points before the start, so
                // it begins (currentPos + step - 1) points earlier.
                localInfo.setTimeStart(new Date(timeStart.getTime() - (currentPos + step - 1) * interval * 60 * 1000l));
            }
            Mlog.logd("DataQueryCodeMonth", String.format(Locale.CHINA, "%tc", localInfo.getTimeStart()));
            FrameHisData data = null;
            if (getInfo.getDev().getDevType() == Device.dev_type.t_power) {
                data = new FrameHisDataCodePower(result.getIdNum(), service.nextPfc(), localInfo);
            } else
                data = new FrameHisDataCodeWarmGasWater(result.getIdNum(), service.nextPfc(), localInfo);
            service.sendData(data);
            List<ResponseDataProt1> responses = service.getResponse376Data(data.getFrameId());
            Mlog.logd("DataQueryCodeMonth--frameId", "" + data.getFrameId());
            ResponseDataProt1 response = responses.get(0);
            if (response instanceof ResponseDataPort1AFN0D) {
                DataTimeCollect data2 = ((ResponseDataPort1AFN0D) response).getData();
                // currentPos counts points already covered and moves forward whether or not the
                // reply had data.
                currentPos += step;
                if (!data2.containsValidData() && currentPos < querySum) {
                    // The window doubles after each empty reply, is capped at 50 points and is
                    // trimmed to what remains. Example with 96 points: steps 1, 2, 4, 8, 16 and 32
                    // reach position 63, then 33 reaches 96.
                    step *= 2;
                    step = Math.min(step, 50);
                    if (step + currentPos > querySum) {
                        step = querySum - currentPos;
                    }
                    // The fallback record is the latest record seen going forward, or the first
                    // record of the first window going backward.
                    if (getInfo.getDirection() == 0) {
                        emptyPos = data2.getLastData();
                    } else {
                        if (emptyPos == null) {
                            emptyPos = data2.getFirstData();
                        }
                    }
                    if (!data2.containsValidData()){
                        errorCount++;
                    }
                    // Once the retry limit is passed, the loop ends with the empty fallback record
                    // as its result.
                    if (!isCanTry(errorCount)){
                        break;
                    }
                    continue;
                }
                if (data2.containsValidData()) {
                    // Earlier windows were all empty, so the first valid record forward, or the
                    // last valid one backward, is the nearest valid point to the start.
                    if (getInfo.getDirection() == 0) {
                        emptyPos = data2.getFirstValidData();
                    } else {
                        emptyPos = data2.getLastValidData();
                    }
                } else {
                    // This branch is reached when the last window was empty too, so a fallback
                    // record is kept.
                    if (getInfo.getDirection() == 0) {
                        emptyPos = data2.getLastData();
                    } else if (emptyPos == null) {
                        emptyPos = data2.getFirstData();
                    }
                }
                break loop;
            } else
                throw new DataErrorException();

        }
        DataTimeCollect data2 = null;
        // A null result means no frame was answered, for example when the window held no points.
        if (emptyPos != null) {
            data2 = new DataTimeCollect(DataTimeCollect.DataTimeType.DAY);
            emptyPos.setDevice(getInfo.getDev());
            data2.setDevice(getInfo.getDev());
            data2.putData(emptyPos);
        }
        return data2;
    }
    /**
     * 是否还能尝试下次噢
     * @param errorCount 出错了几次
     * @return true还能尝试哦
     */
    private boolean isCanTry(int errorCount) {
        // A retry count of -1 means no limit; otherwise tries go on while errorCount is at most
        // the retry count. Example: with 3, the fourth empty reply stops the search.
        return condition.getRetryCount() == -1 ? true : errorCount > condition.getRetryCount() ? false : true;
    }
}
