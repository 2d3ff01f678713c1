/*
 * Builds two outgoing protocol frames in a buffer the caller supplies: a location upload and a
 * time-range location query. Each method writes fixed header bytes, then a data unit at offset 14,
 * then its payload. It wraps the result with addHaadFootPack, copies the finished frame back to
 * the start of data and returns the frame's length.
 */
package com.cydarex.location.serveice;

import com.cydarex.location.entity.LocationModel;
import com.cydarex.location.entity.QueryLocationSlectedBean;
import com.pelvodex.ele.protocol.base.BaseGroupFrame;
import com.pelvodex.ele.protocol.help.SetDataUnit;
import com.pelvodex.ele.protocol.help.TypeConversion;

public class LocationFramgnetHelper extends BaseGroupFrame {
    /**
     * 功能码
     */
    private static int Fn = 17;
    /**
     * 上行 直接写在帧头
     */
    private static int UpPn = 2;

    /**
     * 组装上传位置信息的帧
     */
    public static int AskUploadLocationInfo(long pack, long utc, byte[] data, boolean addHeartBeat, LocationModel mLocationModel) {
        // Fixed header bytes written before the data unit. data must be long enough for the
        // finished frame, since that frame is copied back over it.
        data[6] = 75;
        data[12] = 0x12;
        data[13] = 0x60;

        int len = 0;
        int[] pn = new int[]{UpPn};
        int[] fn = new int[]{Fn};
        // len adds up the byte counts each writer returns and serves as the write offset for the
        // next field.
        len += SetDataUnit.setDataUnit(pn, fn, data, 14, utc);

        //根据DLT645 开始数据标识符为0x1等
        len += TypeConversion.setDataA15((byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, data, len);
        len += TypeConversion.setDataA15((byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, data, len);
        // A single 0x01 byte goes between the two A15 fields and the report time.
        data[len++] = 0x01;
        //位置上报时间
        len += TypeConversion.setDataA35(data, len, mLocationModel.getTime());
        //纬度
        len += TypeConversion.setDataA28(data, len, Double.parseDouble(mLocationModel.getLatitude()));
        //经度
        len += TypeConversion.setDataA28(data, len, Double.parseDouble(mLocationModel.getLontitude()));
        //海拔
        len += TypeConversion.setBCDData((int) (Double.parseDouble(mLocationModel.getAltitude()) * 100), data, len, 3);
        //纬度
        len += TypeConversion.setDataA28(data, len, Double.parseDouble(mLocationModel.getLatitude()));
        //经度
        len += TypeConversion.setDataA28(data, len, Double.parseDouble(mLocationModel.getLontitude()));
        //海拔
        len += TypeConversion.setBCDData((int) (Double.parseDouble(mLocationModel.getAltitude()) * 100), data, len, 3);

        // Latitude, longitude and altitude are each written twice above. Altitude is sent as 3
        // bytes of BCD in hundredths and truncated by the int cast, e.g. 12.349 m becomes 1234.
        byte[] frame = addHaadFootPack(data, len, new byte[4], addHeartBeat, pack);
        // The wrapped frame replaces the start of data, so the caller reads the result from data
        // with the returned length.
        System.arraycopy(frame, 0, data, 0, frame.length);

        return frame.length;
    }

    /**
     * 查询获取区间定位信息
     *
     * @param pack    帧序号
     * @param utc     终端ID
     * @param data    帧
     * @param b       是否为心跳包
     * @param bselect 封装了查询数据的对象
     * @return 帧长度
     */
    public static int AskLocationInfoByBetwTime(long pack, long utc, byte[] data, boolean b, QueryLocationSlectedBean bselect) {
        data[6] = 75;
        // The query uses pn 0 and fn 1, and encodes start and end times with the same A35 writer
        // the upload uses for its time.
        data[12] = 0x15;
        data[13] = 0x60;

        int len = 0;
        int[] pn = new int[]{0x00};
        int[] fn = new int[]{1};
        len += SetDataUnit.setDataUnit(pn, fn, data, 14, utc);
        len += TypeConversion.setDataA35(data, len, bselect.getStartTime());
        len += TypeConversion.setDataA35(data, len, bselect.getEndTime());
        byte[] frame = addHaadFootPack(data, len, new byte[4], b, pack);
        System.arraycopy(frame, 0, data, 0, frame.length);

        return frame.length;

    }
}
