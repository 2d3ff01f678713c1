/*
 * Packs an Fn 9 data unit with a caller-chosen Pn, holding a user id and a start and end date
 * given as text. The strings are parsed only inside pack(), so a malformed value is reported when
 * the unit is packed, not when it is built. Each date becomes a ParseUtils.timeToBCD_A15 value,
 * written after the user id and after whatever super.pack() leaves in dataBuff.
 */
package com.cydarex.protocol.tsr376.dataUnit.event;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DataUnitUserEvent extends DataUnit {
    private long usrId;
    private String timeStart;
    private String timeEnd;
    public DataUnitUserEvent(long usrId, String timeStart,String timeEnd, int pn) {
        // pn is narrowed to short, so values above 32767 wrap to negative numbers.
        super(new PnFn((short) pn,(short) 9));
        this.usrId = usrId;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
    }

    @Override
    public byte[] pack() {
        super.pack();
        byte[] b1 = ParseUtils.uint64ToBytes(usrId);
        dataBuff.writeBytes(b1);

        // Both strings must match yyyy-MM-dd; if either fails, an IllegalArgumentException is thrown.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date ts = null;
        Date te = null ;
        try {
            ts = sdf.parse(timeStart);
            te = sdf.parse(timeEnd);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Date must match yyyy-MM-dd", e);
        }
        Calendar c1 = Calendar.getInstance();
        c1.setTime(ts);
        Calendar c2 = Calendar.getInstance();
        // Both the parser and Calendar.getInstance() use the default time zone, so the fields read
        // back equal the digits in the strings.
        c2.setTime(te);

        // For a parsed date, hour and minute are 0.
        byte[] startDateBytes = ParseUtils.timeToBCD_A15(c1.get(Calendar.YEAR),
                c1.get(Calendar.MONTH)+1, c1.get(Calendar.DAY_OF_MONTH),
                c1.get(Calendar.HOUR_OF_DAY),
                c1.get(Calendar.MINUTE));
        // The end date is not moved forward a day as in the company event unit, so it encodes
        // midnight at the start of timeEnd's day.
        byte[] endDateBytes = ParseUtils.timeToBCD_A15(c2.get(Calendar.YEAR),
                c2.get(Calendar.MONTH)+1, c2.get(Calendar.DAY_OF_MONTH),
                c2.get(Calendar.HOUR_OF_DAY),
                c2.get(Calendar.MINUTE));

        dataBuff.writeBytes(startDateBytes);
        dataBuff.writeBytes(endDateBytes);
        byte[] bytes = new byte[dataBuff.readableBytes()];
        dataBuff.readBytes(bytes);
        return bytes;
    }


    public static void main(String[] args) {
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        System.out.println(c);
    }

}
