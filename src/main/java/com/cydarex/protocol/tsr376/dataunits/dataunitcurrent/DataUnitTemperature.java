/*
 * Packs temperature readings from objInfo. It writes the date in A15 form and a channel-count
 * byte, then three bytes for each channel taken from the "data" array. Each value is scaled by
 * 100, or replaced by three 0xee bytes when it is not numeric. Output builds up in the inherited
 * dataBuff and is read out at the end.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcurrent;

import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;

/*
温度数据:日期(A15) +通道个数(1)+数据(3)+数据(3)+......
* */
public class DataUnitTemperature extends DataUnitCurrent {

    @Override
    public byte[] pack() {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime((Date)objInfo.get("date"));

            byte[] arrDate = ParseUtils.timeToBCD_A15(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE));

            // road_count drives the loop, so the data array needs at least that many string
            // entries.
            int nCount = (int)objInfo.get("road_count");
            dataBuff.writeBytes(arrDate);
            dataBuff.writeByte(nCount);

            JSONArray arrTmp = (JSONArray) objInfo.get("data");

            for (int i = 0; i < nCount; i++) {
                byte[] bytesItem;
                byte[] initArr = ArrayUtils.getInitByteArray((byte)0xee,3);

                // An index past the end of the array makes JSONArray.get throw JSONException,
                // which is caught below.
                String strTmp = (String) arrTmp.get(i);
                String data = strTmp;
                if(RegularUtils.checkNumber(data)){
                    // Going through Float.toString keeps the float's short decimal form: "23.5"
                    // gives 2350.
                    int iRes = new BigDecimal(Float.toString(Float.parseFloat(data))).movePointRight(2).intValue();
                    bytesItem =  ParseUtils.setBCDData(iRes,0,3);
                } else {
                    bytesItem = initArr;
                }
                dataBuff.writeBytes(bytesItem);
            }

            return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
