/*
 * Builds the payload for a location upload. The constructor sets the PnFn identifier and stores
 * the user id, upload time and location. pack() runs the base pack and then appends the encoded
 * fields to the inherited dataBuff. The fields go in this order: user id, two BCD times, source,
 * event id, event type and GPS time, then longitude, latitude and altitude, written twice.
 */
package com.cydarex.protocol.tsr376.dataunits.dataunitlocation;

import com.cydarex.location.entity.LocationModel;
import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 上传，记录位置信息A.34
 */
public class DataUnitUpLocation extends DataUnit {
    /**
     * Shared by every instance and passed as the first PnFn value; it is a non-final static, so
     * changing it affects every later construction.
     */
    private static int pn = 2;

    private long userId;
    private Date uptime; // 上传时间
    private LocationModel locationInfo;

    public DataUnitUpLocation(long userId, Date uptime, LocationModel locationInfo) {
        super(new PnFn((short) pn, (short) 25));
        this.userId = userId;
        this.uptime = uptime;
        this.locationInfo = locationInfo;
    }

    @Override
    public byte[] pack() {
        // The base pack runs before any field is appended to the inherited dataBuff, and its
        // return value is ignored here.
        super.pack();
        byte[] userIdBytes = ParseUtils.uint64ToBytes(userId);
        dataBuff.writeBytes(userIdBytes);
        Calendar c = Calendar.getInstance();
        c.setTime(uptime);
        Calendar d = Calendar.getInstance();
        d.setTime(uptime);

        byte[] uptime = ParseUtils.timeToBCD_A1(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
        // The send time is encoded from the same uptime instant, so both time fields carry
        // identical bytes.
        byte[] sendTime = ParseUtils.timeToBCD_A1(d.get(Calendar.YEAR), d.get(Calendar.MONTH) + 1,
                d.get(Calendar.DAY_OF_MONTH), d.get(Calendar.HOUR_OF_DAY), d.get(Calendar.MINUTE), c.get(Calendar.SECOND));


        // The source is fixed at GPS in the first byte, and the second byte stays zero.
        byte[] spid = {0x01, 0x00};//定位来源：0:未定位 1:GPS定位 2：基站定位
        // Only the first byte of the event id is set; the second stays zero from array
        // initialisation.
        byte[] eventID = new byte[2];
        eventID[0] = 0x22;
        byte[] eventType = new byte[2];

        // The event type is narrowed to one byte, so values above 255 wrap.
        eventType[0] = (byte) locationInfo.getEventType();//事件

        byte[] timestamp = ParseUtils.setDataA35(0, locationInfo.getTime());//用户设备的定位时间
        // A null or non-numeric coordinate string makes parseDouble throw before any time or
        // location bytes are written.
        byte[] longitude = ParseUtils.setDataA28(0, Double.parseDouble(locationInfo.getLontitude()));//经度
        byte[] latitude = ParseUtils.setDataA28(0, Double.parseDouble(locationInfo.getLatitude()));//纬度
        // Altitude is scaled to hundredths and truncated toward zero before BCD encoding, so "5.5"
        // gives 550.
        int altitudeTemp = (int) (Double.parseDouble(locationInfo.getAltitude()) * 100);
        byte[] altitude = ParseUtils.setBCDData(altitudeTemp, 0, 3);

        dataBuff.writeBytes(uptime);//上传时间
        dataBuff.writeBytes(sendTime);//下发时间
        dataBuff.writeBytes(spid);//信息来源
        dataBuff.writeBytes(eventID);//事件ID
        dataBuff.writeBytes(eventType);//事件类型
        dataBuff.writeBytes(timestamp);//GPS时间
        dataBuff.writeBytes(longitude);//终端当前经度，0度为起始地的经线
        dataBuff.writeBytes(latitude);//终端当前纬度，0度为赤道
        dataBuff.writeBytes(altitude);//终端当前高程

        // The same longitude, latitude and altitude arrays are written again for the user
        // position, so both position blocks are identical.
        dataBuff.writeBytes(longitude);//用户定位经度，0度为起始地的经线
        dataBuff.writeBytes(latitude);//用户定位纬度，0度为赤道
        dataBuff.writeBytes(altitude);//用户定位高程
        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
    }
}
