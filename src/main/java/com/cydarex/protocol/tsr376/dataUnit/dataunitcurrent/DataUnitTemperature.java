/*
 * Encodes a multi-point temperature reading: a BCD time, a count byte taken from road_count, then
 * one 3-byte BCD value for each point, taken from the data array. setObjInfo must supply date,
 * road_count and a JSONArray of strings.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcurrent;

import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;

public class DataUnitTemperature extends DataUnitCurrent {

    public DataUnitTemperature() {
        super();
    }

    @Override
    public byte[] pack() {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime((Date) objInfo.get("date"));
            /**时间**/
            byte[] dateTimeArray = ParseUtils.timeToBCD_A15(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
            /**测温点个数**/
            int num = (int) objInfo.get("road_count");
            /**温度数据**/
            dataBuff.writeBytes(dateTimeArray);
            // writeByte keeps only the low 8 bits, so a count above 255 wraps in the header while
            // the loop below still writes num values.
            dataBuff.writeByte(num);
            JSONArray data = (JSONArray) objInfo.get("data");
            // The array needs at least num entries; a shorter one makes data.get throw
            // JSONException, and the method returns null.
            for (int i = 0; i < num; i++) {
                // Each point defaults to three 0xEE bytes when its text is not numeric.
                byte[] dataArray = ArrayUtils.getInitByteArray((byte) 0xee, 3);
                String item = (String) data.get(i);
                if (RegularUtils.checkNumber(item)) {
                    // "25.6" is sent as 2560; digits past the second decimal are rounded off.
                    dataArray = ParseUtils.setBCDData(Math.round(Float.parseFloat(item) * 100), 0, 3);
                }
                dataBuff.writeBytes(dataArray);
            }
            byte[] bytes = new byte[dataBuff.readableBytes()];
            dataBuff.readBytes(bytes);
            return bytes;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }


}
