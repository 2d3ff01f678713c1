/*
 * Turns a user id and two yyyy-MM-dd text dates into a packed body. pack parses both strings and
 * converts each to a ParseUtils.timeToBCD_A15 stamp. It then appends the id, the start stamp and
 * the end stamp after the output of super.pack. The strings are parsed only when pack runs, so bad
 * text fails there and not in the constructor.
 */
package com.cydarex.protocol.tsr376.dataunits.event;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/***
 * 功能简述：后台用户登录、登出事件数据
 */

public class DataUnitUserEvent extends DataUnit {
    private long usrId;
    private String timeStart;
    private String timeEnd;

    public DataUnitUserEvent(long usrId, String timeStart, String timeEnd, int pn) {
        // pn is narrowed to short, and the function number is fixed at 9.
        super(new PnFn((short)pn, (short)9));
        this.usrId = usrId;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
    }

    @Override
    public byte[] pack() {
        super.pack();

        byte[] id = ParseUtils.uint64ToBytes(usrId);
        dataBuff.writeBytes(id);

        // A new SimpleDateFormat is created on every call, so concurrent pack calls share no
        // parser state. It parses in the JVM default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        Date dateStart;
        Date dateEnd;
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // failing. parse(String) also stops once a date is read and ignores any trailing text.
            dateStart = sdf.parse(timeStart);
            dateEnd = sdf.parse(timeEnd);
        } catch (ParseException e) {
            // Both parse failures share one message and keep the ParseException as the cause. If
            // timeStart fails, timeEnd is never parsed.
            throw new IllegalArgumentException("timeStart and timeEnd must be yyyy-MM-dd dates", e);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateStart);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(dateEnd);

        // After a successful parse, hour and minute are always 0. Text that does not parse is
        // rejected above.
        byte[] timeStart = ParseUtils.timeToBCD_A15(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));
        // The end stamp is built the same way from calendar2.
        byte[] timeEnd = ParseUtils.timeToBCD_A15(calendar2.get(Calendar.YEAR),
                calendar2.get(Calendar.MONTH) + 1,
                calendar2.get(Calendar.DAY_OF_MONTH),
                calendar2.get(Calendar.HOUR_OF_DAY),
                calendar2.get(Calendar.MINUTE));

        dataBuff.writeBytes(timeStart);
        dataBuff.writeBytes(timeEnd);

        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
    }

    public static void main(String[] args) {
        Date d = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        System.out.println(c);
    }
}
