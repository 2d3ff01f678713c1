/*
 * Packs a rate-flow reading from objInfo into the inherited dataBuff and returns the bytes read
 * back out. The layout is the date in A15 form, the device type and unit as single bytes, then the
 * value scaled by 100 into four bytes.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcurrent;

import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;

/*
功率流量:日期(A15) +设备类型(1)+单位(1)+数据(4)
* */
public class DataUnitRateFlow extends DataUnitCurrent {

    @Override
    public byte[] pack() {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime((Date) objInfo.get("date"));

            // Calendar.MONTH counts from zero, so the +1 gives months 1 to 12.
            byte[] arrDate = ParseUtils.timeToBCD_A15(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE));

            // These casts need Integer values in objInfo. writeByte later keeps only the low 8
            // bits.
            int deviceType = (int)objInfo.get("device_type");
            int chanelNo = (int)objInfo.get("unit");
            String data = (String) objInfo.get("data");
            byte[] bytesData;

            byte[] initArr = ArrayUtils.getInitByteArray((byte)0xee,4);

            if(RegularUtils.checkNumber(data)){
                // Two decimals are kept: "12.345" becomes 1234.5, and intValue truncates it to
                // 1234.
                int iRes = BigDecimal.valueOf(Double.parseDouble(data)).movePointRight(2).intValue();
                bytesData =  ParseUtils.setBCDData(iRes,0,4);
            }else {
                // Data that is not numeric is sent as four 0xee bytes.
                bytesData = initArr;
            }

            dataBuff.writeBytes(arrDate);
            dataBuff.writeByte(deviceType);
            dataBuff.writeByte(chanelNo);
            dataBuff.writeBytes(bytesData);

            return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
        } catch (JSONException e) {
            // A missing key makes get throw JSONException, which is printed, and pack returns
            // null.
            e.printStackTrace();
        }
        return null;
    }
}
