/*
 * Builds a location-report data unit with PnFn pair pn 2, fn 25. The constructor stores a user id,
 * a report instant and a LocationModel. pack() calls the superclass pack() first, then appends to
 * the inherited dataBuff in this order: the uint64 user id, two A1 BCD timestamps, type, length
 * and event-type headers, the location time and the coordinate fields. It then drains every
 * readable byte of dataBuff into the returned array.
 */
package com.cydarex.protocol.tsr376.dataUnit.dataunitlocation;

import com.cydarex.location.entity.LocationModel;
import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * @Des 定位上报
 */
public class DataUnitUpLocation extends DataUnit {
    private static int pn = 2;
    private long userId;
    private Date uptime;
    private LocationModel locationInfo;
    public DataUnitUpLocation(long userId,Date uptime,LocationModel locationInfo){
        super(new PnFn((short) pn, (short) 25));
        this.userId = userId;
        this.uptime = uptime;
        this.locationInfo = locationInfo;
    }

    @Override
    public byte[] pack() {
        // Runs before any write, so whatever it leaves in the inherited dataBuff comes ahead of
        // this unit's fields; its returned array is discarded.
        super.pack();
        byte[] userIdByte = ParseUtils.uint64ToBytes(this.userId);
        dataBuff.writeBytes(userIdByte);

        // Both calendars are set from uptime in the default time zone, so report time and upload
        // time encode the same instant; a null uptime makes setTime throw.
        Calendar cal = Calendar.getInstance();
        cal.setTime(uptime);

        Calendar calTime = Calendar.getInstance();
        calTime.setTime(uptime);

        // Calendar.MONTH is zero-based, hence the +1: a March uptime has MONTH 2 and passes 3.
        byte[] reportTime = ParseUtils.timeToBCD_A1(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH)+1
                ,cal.get(Calendar.DAY_OF_MONTH)
                ,cal.get(Calendar.HOUR_OF_DAY)
                ,cal.get(Calendar.MINUTE)
                ,cal.get(Calendar.SECOND));
        byte[] uploadTime = ParseUtils.timeToBCD_A1(calTime.get(Calendar.YEAR),calTime.get(Calendar.MONTH)+1
                ,calTime.get(Calendar.DAY_OF_MONTH)
                ,calTime.get(Calendar.HOUR_OF_DAY)
                ,calTime.get(Calendar.MINUTE)
                ,cal.get(Calendar.SECOND));
        // Each two-byte header sets only its first byte; the second stays 0 from array
        // initialization.
        byte[] iType = new byte[2];
        iType[0] = (byte) 0x01;//定位数据类型 北斗定位数据包

        byte[] lenth = new byte[2];
        lenth[0] = (byte) 0x22;//定位包数据长度

        byte[] locationType = new byte[2];
        // The int event type is cast to byte, keeping only its low 8 bits, so 258 would be written
        // as 2.
        locationType[0] = (byte) locationInfo.getEventType();//事件类型 定位类型

        byte[] locationUploadTime = ParseUtils.setDataA35(0, locationInfo.getTime());//定位时间
        // Coordinates arrive as strings and are parsed here; a null or non-numeric value throws
        // after the user id has already been written to dataBuff.
        byte[] lon = ParseUtils.setDataA28(0, Double.parseDouble(locationInfo.getLontitude()));//经度
        byte[] lat = ParseUtils.setDataA28(0, Double.parseDouble(locationInfo.getLatitude())); //纬度
        // Altitude is scaled by 100 and the int cast drops any remaining fraction, so 12.5 becomes
        // 1250 before BCD encoding.
        byte[] hig = ParseUtils.setBCDData((int)(Double.parseDouble(locationInfo.getAltitude())*100),0,3);//海拔
        dataBuff.writeBytes(reportTime);//上报时间
        dataBuff.writeBytes(uploadTime);//上传时间
        dataBuff.writeBytes(iType);//定位数据类型 北斗定位数据包
        dataBuff.writeBytes(lenth);//定位数据包长度
        dataBuff.writeBytes(locationType);//定位类型
        dataBuff.writeBytes(locationUploadTime);//定位时间
        dataBuff.writeBytes(lon);    //经度
        dataBuff.writeBytes(lat); //纬度
        dataBuff.writeBytes(hig);    //海拔
        dataBuff.writeBytes(lon);    //经度
        dataBuff.writeBytes(lat); //纬度
        dataBuff.writeBytes(hig);    //海拔
        // Copies all readable bytes and advances the reader index past them, leaving nothing
        // readable behind.
        byte[] locationInfoBuff = new byte[dataBuff.readableBytes()];
        dataBuff.readBytes(locationInfoBuff);
        return locationInfoBuff;
    }
}
