/*
 * Reads info.getCount() points at 15-minute steps from the start time, forward or backward, and
 * returns one record: the first valid point going forward, or the last valid point going backward.
 * Each round sends a history frame for the next window, and empty windows grow up to 50 points. A
 * cancelled task returns null at the top of any round. The result is a CUSTOM collection holding
 * the single record, or null when nothing was kept.
 */
package com.cydarex.protocol.tsr376.services.impl.dataQueryUsePower;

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

import java.util.Date;
import java.util.List;

public class DataQueryQuantityPowerCustom extends DataQueryQuantity
{
    public DataQueryQuantityPowerCustom(ServiceProtocolImpl service)
    {
        super(service);
    }

    @Override
    protected DataTimeCollect execQuery(DataGetInfo info)
    {
        // The point count comes from the request, not from the calendar; zero or less sends no
        // frame and returns null.
        int querySumDay = info.getCount();

        Date timeStart = info.getTimeStart();


        LoginResult result = service.getLoginResult();

        int querySum = 0;
        int querySize = 1;
        DataRecord data = null;
        while (querySum < querySumDay)
        {

            // Checked before each frame, so a cancel takes effect between requests and any record
            // kept so far is dropped.
            if (cancleTask)
            {
                return null;
            }

            DataGetInfoQuantity dataGetInfo = new DataGetInfoQuantity();
            dataGetInfo.setDev(info.getDev());
            dataGetInfo.setCount(querySize);
            // Density is fixed at 1 and steps at 15 minutes, whatever the device's read period.
            dataGetInfo.setDensity(1);

            if (info.getDirection() == 0)
            {
                // Forward window starts querySum steps of 15 minutes after the start; for example,
                // querySum 7 starts 105 minutes later.
                dataGetInfo.setTimeStart(new Date(timeStart.getTime() + (long) querySum * 15 * 60 * 1000));
            }
            else
            {
                // Backward window ends querySum steps before the start and begins querySize - 1
                // steps earlier still: querySum 1, querySize 2 starts 30 minutes before the start
                // time.
                dataGetInfo.setTimeStart(new Date(timeStart.getTime() - ((long) querySum + querySize - 1) * 15 * 60 * 1000));
            }
            FrameHisData frame = null;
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
            ResponseDataProt1 response = dataResult.get(0);
            // Only the first reply for this frame id is used; a reply that is not AFN0D aborts
            // with DataErrorException.
            if (response instanceof ResponseDataPort1AFN0D)
            {
                DataTimeCollect resultCollect = ((ResponseDataPort1AFN0D) response).getData();
                querySum += querySize;
                // An empty window with points left makes the next one bigger: doubled, capped at
                // 50 and clamped to the remainder. For a count of 10 the sizes run 1, 2, 4, 3.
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
                    // and backward keeps the first record of the first window.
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
                    // last valid record (backward). If no valid record exists, take this reply's
                    // first or last record instead of the earlier fallback, then stop.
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
        // A null record, from a zero count or records missing in every reply, yields a null
        // result.
        if (data != null)
        {
            collect = new DataTimeCollect(DataTimeCollect.DataTimeType.CUSTOM);
            data.setDevice(info.getDev());
            collect.setDevice(info.getDev());
            collect.putData(data);
        }
        return collect;
    }
}
