/*
 * Encodes one rate-flow reading from objInfo into bytes: a BCD time built from the date, one byte
 * each for the point type and the unit, then a 4-byte BCD value. setObjInfo must run first so that
 * objInfo holds date, device_type, unit and data.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcurrent;

import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;

public class DataUnitRateFlow extends DataUnitCurrent {


    public DataUnitRateFlow() {
        super();
    }


    @Override
    public byte[] pack() {
        try {
            Calendar c = Calendar.getInstance();
            // Calendar months are zero-based, which is why the month argument below adds 1.
            c.setTime((Date) objInfo.get("date"));
            /**时间**/
            byte[] dateTimeArray = ParseUtils.timeToBCD_A15(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
            /**计量点类型**/
            int type = (int) objInfo.get("device_type");
            /**单位**/
            int unit = (int) objInfo.get("unit");
            /**实时流量**/
            String data = (String) objInfo.get("data");
            // These 0xEE bytes are sent unchanged when data is not numeric.
            byte[] dataArray = ArrayUtils.getInitByteArray((byte) 0xee, 4);
            if (RegularUtils.checkNumber(data)) {
                // Scaled by 100 and rounded, so "12.345" becomes 1235 and only two decimals
                // survive.
                dataArray = ParseUtils.setBCDData(Math.round(Float.parseFloat(data) * 100), 0, 4);
            }
            dataBuff.writeBytes(dateTimeArray);
            dataBuff.writeByte(type);
            dataBuff.writeByte(unit);
            dataBuff.writeBytes(dataArray);
            // Everything readable in dataBuff is drained, so any bytes already written there
            // before this call are included too.
            byte[] bytes = new byte[dataBuff.readableBytes()];
            dataBuff.readBytes(bytes);
            return bytes;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
