/*
 * Writes two kinds of request frame into the caller's buffer li: a location upload and a query by
 * time range. Both methods set fixed bytes at offsets 6, 12 and 13. They then write the data unit
 * identifier with SetDataUnit starting at offset 14, and append their payload with the
 * TypeConversion encoders, using len as the running write offset. Finally addHaadFootPack wraps
 * the bytes into a full frame, which is copied back over li from index 0.
 */
package com.cydarex.location.service;

import com.cydarex.location.entity.LocationModel;
import com.cydarex.location.entity.QueryLocationSlectedBean;
import com.pelvodex.ele.protocol.base.BaseGroupFrame;
import com.pelvodex.ele.protocol.help.SetDataUnit;
import com.pelvodex.ele.protocol.help.TypeConversion;

public class LocationFramgnetHelper extends BaseGroupFrame {
    private static int Fn = 17;
    private static int UpPn = 2;
    
    /**
     * li must be long enough for the whole wrapped frame, since the frame is copied over it. The
     * latitude, longitude and altitude strings must parse as doubles, or a NumberFormatException
     * is thrown.
     */
    public static int AskUploadLocationInfo(long src, long dest, byte[] li, boolean bPrmry,
                                            LocationModel locationModel) {
        int len;
        li[6] = 75;
        li[12]=(byte) 0x12;
        li[13]=(byte) 0x60;
        int dLen = 14;
        int pn[] = {UpPn};
        int fn[] = {Fn};
        // setDataUnit returns the offset just past the data unit. Each later encoder returns the
        // number of bytes it wrote, so adding them keeps len at the next free byte.
        len=SetDataUnit.setDataUnit(pn, fn, li, dLen, dest);
        len+=TypeConversion.setDataA15((byte) 0,(byte) 0,(byte) 0,(byte) 0,(byte) 0,li,len);
        len+=TypeConversion.setDataA15((byte) 0,(byte) 0,(byte) 0,(byte) 0,(byte) 0,li,len);
        li[len]=(byte) 0x01;
        len+=1;
        len+=TypeConversion.setDataA35(li,len,locationModel.getTime());

        len+=TypeConversion.setDataA28(li,len,Double.parseDouble(locationModel.getLatitude()));

        len+=TypeConversion.setDataA28(li,len,Double.parseDouble(locationModel.getLontitude()));

        // Altitude is scaled by 100 and truncated before BCD encoding into 3 bytes, for example
        // "12.345" gives 1234.5 and then 1234. The same latitude, longitude and altitude are then
        // written a second time as the event position.
        len+=TypeConversion.setBCDData((int) (Double.parseDouble(locationModel.getAltitude())*100),li,len,3);
        //事件纬度
        len+=TypeConversion.setDataA28(li,len,Double.parseDouble(locationModel.getLatitude()));
        //事件经度
        len+=TypeConversion.setDataA28(li,len,Double.parseDouble(locationModel.getLontitude()));
        //事件海拔高度
        len+=TypeConversion.setBCDData((int) (Double.parseDouble(locationModel.getAltitude())*100),li,len,3);
        byte[] ai=new byte[4];
        // ai is four zero bytes. The wrapped frame is a new array, and only its length tells the
        // caller how much of li is valid.
        byte[] frame= addHaadFootPack(li, len, ai, bPrmry, src);
        System.arraycopy(frame, 0, li, 0, frame.length);
        return frame.length;
    }

    
    /**
     * Writes the same fixed header bytes with pn 0 and fn 1, then the start time and end time from
     * selectedBean, in that order.
     */
    public static int AskLocationInfoByBetwTime(long src, long dest, byte[] li, boolean bPrmry,QueryLocationSlectedBean selectedBean) {
        int len;
        li[6] = 75;
        li[12]=(byte) 0x15;
        li[13]=(byte) 0x60;
        int dLen = 14;
        int pn[] = {0};
        int fn[] = {1};
        len=SetDataUnit.setDataUnit(pn, fn, li, dLen, dest);
        len+=TypeConversion.setDataA35(li,len,selectedBean.getStartTime());
        len+=TypeConversion.setDataA35(li,len,selectedBean.getEndTime());
        byte[] ai=new byte[4];
        byte[] frame= addHaadFootPack(li, len, ai, bPrmry, src);
        System.arraycopy(frame, 0, li, 0, frame.length);
        return frame.length;
    }

}
