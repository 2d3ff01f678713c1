/*
 * Reads a day of interval data for a device and returns one record: the first valid point going
 * forward from the start time, or the last valid point going back from it. execQuery first sets
 * the per-day point count and the interval, which getQuerySum depends on. It then works out how
 * many points the day holds. Each round sends one history frame and waits for the reply matched by
 * frame id. Empty windows grow so that long gaps take few frames. The kept record is wrapped in a
 * DAY collection, or null comes back if none was kept.
 */
package com.cydarex.protocol.tsr376.services.impl.dataQueryUsePower;

import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfoQuantity;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.FrameHisData;
import com.cydarex.protocol.tsr376.framedata.code.FrameHisDataCodePower;
import com.cydarex.protocol.tsr376.framedata.code.FrameHisDataCodeWarmGasWater;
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

public class DataQueryCodePowerDayForQuantity extends DataQueryCode
{
    /*
    * 每天的数据数量
    * 电每天的数据数量为 96 15分钟
    * */
    private int DATA_SUM_ONE_DAY_QuantityPowerDay;
    /*
    * 间隔时间
    * */
    private int interval;

    public DataQueryCodePowerDayForQuantity(ServiceProtocolImpl service)
    {
        super(service);
    }

    /*计算此次抄表的次数*/
    private int getQuerySum(Date timeStart, DataGetInfo info)
    {
        // Only a start time on today's date limits the count to the elapsed span; any other day
        // gets the full-day count.
        int querySumDay = 0;
        Date date = new Date();
        //只判断是否是同一天
        if (DateCalculate.isSameDay(timeStart, date))
        {
            //正向
            long timeMinus = 0;
            if (info.getDirection() == 0)
            {
                // Forward: the span runs from the start time up to the current time.
                timeMinus = timeStart.getTime();
                date = new Date();
            }
            else
            {
                //逆向
                Calendar calendar = Calendar.getInstance();
                // Reverse: the span runs from today with hours, minutes and seconds cleared, up to
                // the start time.
                calendar.setTime(date);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                timeMinus = calendar.getTime().getTime();
                date = timeStart;
            }
            // Minutes in the span divided by interval, rounded up: forward, interval 15, start
            // 10:00, now 10:40 gives 40 minutes, which is 2 with remainder 10, so 3 points.
            long t = date.getTime() - timeMinus;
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
            querySumDay = DATA_SUM_ONE_DAY_QuantityPowerDay;
        }
        return querySumDay;
    }

    @Override
    protected DataTimeCollect execQuery(DataGetInfo info)
    {
        // The count and interval must be set here before getQuerySum runs; read period 1 selects
        // the one-minute case.
        if (info.getDev().getReadPeriodCur() == 1)
        {
            DATA_SUM_ONE_DAY_QuantityPowerDay = 24 * 60;
            interval = 1;
            //255表明1分钟
            info.setDensity(255);
        }
        else
        {
            DATA_SUM_ONE_DAY_QuantityPowerDay = 24 * 4;
            interval = 15;
            //1表明15分钟
            info.setDensity(1);
        }
        Date timeStart = info.getTimeStart();
        int querySumDay = getQuerySum(timeStart, info);
        LoginResult result = service.getLoginResult();

        // querySum counts points already requested, querySize is the window for the next frame and
        // starts at one point, and data holds the record kept so far.
        int querySum = 0;
        int querySize = 1;
        DataRecord data = null;
        while (querySum < querySumDay)
        {
            DataGetInfoQuantity dataGetInfo = new DataGetInfoQuantity();
            dataGetInfo.setDev(info.getDev());
            dataGetInfo.setCount(querySize);
            dataGetInfo.setDensity(info.getDensity());
            if (info.getDirection() == 0)
            {
                // Forward windows start querySum intervals after the start time.
                dataGetInfo.setTimeStart(new Date(timeStart.getTime() + (long) querySum * interval * 60 * 1000));
            }
            else
            {
                // Reverse windows end querySum intervals before the start and reach querySize - 1
                // intervals further back: querySum 3, querySize 4, interval 15 gives a start 90
                // minutes earlier, covering -90 to -45 minutes.
                dataGetInfo.setTimeStart(new Date(timeStart.getTime() - ((long) querySum + querySize - 1) * interval * 60 * 1000));
            }

            Mlog.logd("DataQueryCodeMonth", String.format(Locale.CHINA, "%tc", dataGetInfo.getTimeStart()));
            FrameHisData frame = null;
            // Power devices get FrameHisDataCodePower; every other type uses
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
            // Waits for the reply matched by this frame's id. Only the first response is examined,
            // and any type other than AFN0D aborts the query with DataErrorException.
            List<ResponseDataProt1> dataResult = service.getResponse376Data(frame.getFrameId());
            Mlog.logd("DataQueryCodeMonth--frameId", "" + frame.getFrameId());
            ResponseDataProt1 response = dataResult.get(0);


            if (response instanceof ResponseDataPort1AFN0D)
            {
                DataTimeCollect resultCollect = ((ResponseDataPort1AFN0D) response).getData();
                querySum += querySize;
                // An empty window with points still left makes the next window bigger: doubled,
                // capped at 50 and clamped to the remainder. For 96 points the sizes run 1, 2, 4,
                // 8, 16, 32, 33, so seven frames cover the day.
                if (!resultCollect.containsValidData()  && querySum < querySumDay)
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
                    // Fallback while nothing valid turns up: forward keeps the last record of the
                    // latest window, while reverse keeps the first record of the first window
                    // only.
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
                    // Reached on valid data or on the final window. Valid data wins; otherwise the
                    // same fallback rule applies, and the loop stops either way.
                    if (resultCollect.containsValidData())
                    {
                        if (info.getDirection() == 0)
                        {
                            data = resultCollect.getFirstValidData();
                        }
                        else
                        {
                            data = resultCollect.getLastValidData();
                        }
                    }
                    else
                    {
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
                    break;
                }
            }
            else
            {
                throw new DataErrorException();
            }

        }
        DataTimeCollect collect = null;
        // data stays null when the count was zero or no reply gave a record, and then the method
        // returns null.
        if (data != null)
        {
            // The single record goes out in a DAY collection, with the device set on both the
            // record and the collection.
            collect = new DataTimeCollect(DataTimeCollect.DataTimeType.DAY);
            data.setDevice(info.getDev());
            collect.setDevice(info.getDev());
            collect.putData(data);
        }
        return collect;
    }
}
