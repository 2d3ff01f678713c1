/*
 * Packs a total-flow reading from objInfo. The layout is the date in A15 form, the device type and
 * unit bytes, then the value scaled by 100 into six bytes, or six 0xee bytes when it is not
 * numeric. The setObjInfo override only delegates to the base class.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitcurrent;

import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class DataUnitTotalFlow extends DataUnitCurrent {

@Override
public void setObjInfo(JSONObject objInfo,Device device,short fn) {
    super.setObjInfo(objInfo,device,fn);
}
@Override
public byte[] pack() {
    try {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime((Date) objInfo.get("date"));

        byte[] arrDate = ParseUtils.timeToBCD_A15(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));

        // Both values must be stored as Integer or the cast fails, and only the low byte of each
        // is written.
        int deviceType = (int)objInfo.get("device_type");
        int chanelNo = (int)objInfo.get("unit");
        String data = (String) objInfo.get("data");
        byte[] bytesData;

        byte[] initArr = ArrayUtils.getInitByteArray((byte)0xee,6);

        if(RegularUtils.checkNumber(data)){
            // BigDecimal parses the string exactly and longValue truncates: "123456.789" gives
            // 12345678. A long holds totals too large for an int.
            long iRes = new BigDecimal(data).movePointRight(2).longValue();
            bytesData =  ParseUtils.setBCDData(iRes,0,6);
        }else {
            bytesData = initArr;
        }

        dataBuff.writeBytes(arrDate);
        dataBuff.writeByte(deviceType);
        dataBuff.writeByte(chanelNo);
        dataBuff.writeBytes(bytesData);

        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
    } catch (JSONException e) {
        // A JSONException from a missing key is printed, and null is returned.
        e.printStackTrace();
    }
    return null;
}

}
