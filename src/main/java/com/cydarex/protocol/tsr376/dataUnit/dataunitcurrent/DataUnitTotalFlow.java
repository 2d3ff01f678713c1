/*
 * Encodes a cumulative-flow reading: a BCD time from date, the device_type and unit bytes, then a
 * 6-byte BCD total. The layout matches the rate-flow unit except for the wider value field and the
 * exact decimal scaling. A JSON error is printed and yields null.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitcurrent;

import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Device;
import com.cydarex.uitils.parse.ParseUtils;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class DataUnitTotalFlow extends DataUnitCurrent {


    public DataUnitTotalFlow() {
        super();
    }

    @Override
    public void setObjInfo(JSONObject objInfo, Device device, short fn) {
        // This adds nothing to the parent's behaviour; objInfo and pfn are both set there.
        super.setObjInfo(objInfo,device,fn);
    }

    @Override
    public byte[] pack() {
        try {
            Calendar c = Calendar.getInstance();
            // Calendar months are zero-based and are shifted by one for the time field.
            c.setTime((Date) objInfo.get("date"));
            /**时间**/
            byte[] dateTimeArray = ParseUtils.timeToBCD_A15(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
            /**计量点类型**/
            int type = (int) objInfo.get("device_type");
            /**单位**/
            int unit = (int) objInfo.get("unit");
            /**总累流量**/
            String data = (String) objInfo.get("data");
            // Six 0xEE bytes fill the twelve-digit value when data is not numeric.
            byte[] dataArray = ArrayUtils.getInitByteArray((byte) 0xee, 6);
            // For data "1234.567", movePointRight(2) gives 123456.7 and longValue drops the
            // fraction, giving 123456. Extra decimals are truncated here, not rounded.
            if (RegularUtils.checkNumber(data)) {
                // The decimal text is scaled exactly and kept as a long, so all twelve BCD digits
                // can be filled.
                dataArray = ParseUtils.setBCDData(new BigDecimal(data).movePointRight(2).longValue(), 0, 6);
            }
            dataBuff.writeBytes(dateTimeArray);
            dataBuff.writeByte(type);
            dataBuff.writeByte(unit);
            dataBuff.writeBytes(dataArray);
            byte[] bytes = new byte[dataBuff.readableBytes()];
            dataBuff.readBytes(bytes);
            return bytes;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
