/*
 * Reads one day of interval data for a device and returns one record: the first valid point after
 * the start time going forward, or the last valid point before it going backward. execQuery picks
 * one-minute or 15-minute points from the device's read period, setting the fields getQuerySum
 * relies on. getQuerySum limits today's count to the span that applies. The loop sends one history
 * frame per window, grows empty windows up to 50 points, and can be cancelled between frames. The
 * kept record is returned in a DAY collection, with its time adjusted for backward queries.
 */
package com.cydarex.protocol.tsr376.services.impl.dataQueryUsePower;

import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Device;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfo;
import com.cydarex.protocol.tsr376.dataModel.data.DataGetInfoQuantity;
import com.cydarex.protocol.tsr376.dataModel.data.DataRecord;
import com.cydarex.protocol.tsr376.dataModel.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.dataModel.data.FrameHisData;
import com.cydarex.protocol.tsr376.makeFrameData.code.FrameHisDataCodePower;
import com.cydarex.protocol.tsr376.makeFrameData.code.FrameHisDataCodeWarmGasWater;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN0D;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1;
import com.cydarex.uitils.DateCalculate;
import com.pelvodex.ele.utils.Mlog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DataQueryQuantityPowerDay extends DataQueryQuantity
{
    /*
    * 每天的数据数量
    * 电每天的数据数量为 96 24 * 4 15分钟
    * */
    private int DATA_SUM_ONE_DAY_QUANTITY_POWER_DAY;
    /*
    * 间隔时间
    * */
    private int interval;

    public DataQueryQuantityPowerDay(ServiceProtocolImpl service)
    {
        super(service);
    }

    /*计算此次抄表的次数*/
    private int getQuerySum(Date timeStart, DataGetInfo info)
    {
        // A start on any day other than today gets the full-day count; a start on today is cut to
        // the span worked out below.
        int querySumDay = 0;
        Date date = new Date();
        if (DateCalculate.isSameDay(timeStart, date))
        {
            long t;
            if (info.getDirection() == 0)
            {
                // Forward: milliseconds from the start time up to now.
                t = date.getTime() - timeStart.getTime();
            }
            else
            {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Backward: milliseconds from DateUtils.getZeroDate() up to the start time. A
                // start equal to that zero date returns the full-day count instead of zero.
                Date zeroDate = DateUtils.getZeroDate();
                t = timeStart.getTime() - zeroDate.getTime();
                if (DateCalculate.isEqual(zeroDate, timeStart))
                {
                    return DATA_SUM_ONE_DAY_QUANTITY_POWER_DAY;
                }
            }

            // Minutes divided by interval, rounded up. For example, backward with interval 15,
            // zero date 00:00 and start 10:05 gives 605 minutes, which is 40 with remainder 5, so
            // 41 points.
            long temp = t / 1000 / 60;
            long remainder = temp % interval;
            temp = temp / interval;
            if (remainder != 0)
            {
                temp++;
            }
            querySumDay = (int) temp;
        }
        else
        {
            querySumDay = DATA_SUM_ONE_DAY_QUANTITY_POWER_DAY;
        }
        return querySumDay;

    }


    @Override
    protected DataTimeCollect execQuery(DataGetInfo info)
    {
        // Read period 1 selects one-minute points; any other value selects 15-minute points. Both
        // fields must be set before getQuerySum runs.
        if (info.getDev().getReadPeriodCur() == 1)
        {
            DATA_SUM_ONE_DAY_QUANTITY_POWER_DAY = 24 * 60;
            interval = 1;
            //255表明1分钟
            info.setDensity(255);
        }
        else
        {
            DATA_SUM_ONE_DAY_QUANTITY_POWER_DAY = 24 * 4;
            interval = 15;
            //1表明15分钟
            info.setDensity(1);
        }

        Date timeStart = info.getTimeStart();
        int querySumDay = getQuerySum(timeStart, info);


        LoginResult result = service.getLoginResult();

        // querySum counts points already requested, querySize is the next window and starts at one
        // point, and data is the record kept so far.
        int querySum = 0;
        int querySize = 1;
        DataRecord data = null;
        while (querySum < querySumDay)
        {

            // Checked before each frame; a cancel returns null and drops any record found so far.
            if (cancleTask)
            {
                return null;
            }

            DataGetInfoQuantity dataGetInfo = new DataGetInfoQuantity();
            dataGetInfo.setDev(info.getDev());
            dataGetInfo.setCount(querySize);
            dataGetInfo.setDensity(info.getDensity());

            if (info.getDirection() == 0)
            {
                // Forward window starts querySum intervals after the start: interval 15 and
                // querySum 3 give 45 minutes later.
                dataGetInfo.setTimeStart(new Date(timeStart.getTime() + interval * querySum * 60 * 1000));
            }
            else
            {
                // Backward window ends querySum intervals before the start and begins querySize -
                // 1 intervals earlier: interval 1, querySum 7, querySize 8 starts 14 minutes
                // before the start.
                dataGetInfo.setTimeStart(new Date(timeStart.getTime() - (((long) querySum) + querySize - 1) * interval * 60 * 1000));
            }
            Mlog.logd("DataQueryQuantityPowerDay", dataGetInfo.getTimeStart().toString() + "---------" + dataGetInfo.getCount() + "-" + dataGetInfo.getDirection());

            FrameHisData frame = null;
            // Power devices use FrameHisDataCodePower; every other type uses
            // FrameHisDataCodeWarmGasWater.
            if (info.getDev().getDevType() == Device.dev_type.t_power)
            {
                frame = new FrameHisDataCodePower(result.getIdNum(), service.nextPfc(), dataGetInfo);
            }
            else
            {
                frame = new FrameHisDataCodeWarmGasWater(result.getIdNum(), service.nextPfc(), dataGetInfo);
            }

            service.sendData(frame);
            List<ResponseDataProt1> dataResult = service.getResponse376Data(frame.getFrameId());
            // Only the first reply for this frame id is used; a reply that is not AFN0D aborts
            // with DataErrorException.
            ResponseDataProt1 response = dataResult.get(0);
            if (response instanceof ResponseDataPort1AFN0D)
            {
                DataTimeCollect resultCollect = ((ResponseDataPort1AFN0D) response).getData();
                querySum += querySize;
                // An empty window with points remaining makes the next one bigger: doubled, capped
                // at 50 and clamped to the remainder. For 96 points the sizes run 1, 2, 4, 8, 16,
                // 32, 33.
                if (!resultCollect.containsValidData() && querySum < querySumDay)
                {
                    querySize *= 2;
                    if (querySize > 50)
                    {
                        querySize = 50;
                    }

                    if (querySum + querySize > querySumDay)
                    {
                        querySize = querySumDay - querySum;
                    }
                    // Fallback record: forward keeps the last record of the latest empty window,
                    // and backward keeps the first record of the first window only.
                    if (info.getDirection() == 0)
                    {
                        data = resultCollect.getLastData();
                    }
                    else
                    {
                        if (data == null)
                        {
                            data = resultCollect.getFirstData();
                        }
                    }
                }
                else
                {
                    // Valid data or the final window: take the first valid record (forward) or
                    // last valid record (backward). If there is none, take this reply's first or
                    // last record, then stop.
                    if (info.getDirection() == 0)
                    {
                        if (resultCollect.getFirstValidData() != null)
                        {
                            data = resultCollect.getFirstValidData();
                        }
                        else
                        {
                            data = resultCollect.getFirstData();
                        }
                    }
                    else
                    {
                        if (resultCollect.getLastValidData() != null)
                        {
                            data = resultCollect.getLastValidData();
                        }
                        else
                        {
                            data = resultCollect.getLastData();
                        }
                    }
                    break;
                }
            }
            else
            {
                throw new DataErrorException();
            }

        }
        DataTimeCollect collect = null;
        if (data != null)
        {
            // Backward results pass the record time through DateUtils.addSeconds with one second
            // before it is stored.
            if(info.getDirection()==1){
                data.setTime(DateUtils.addSeconds(data.getTime(),1));
            }
            // The single record is returned in a DAY collection, with the device set on both the
            // record and the collection.
            collect = new DataTimeCollect(DataTimeCollect.DataTimeType.DAY);
            data.setDevice(info.getDev());
            collect.setDevice(info.getDev());
            collect.putData(data);
        }
        return collect;
    }


}
