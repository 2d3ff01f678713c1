/*
 * Packs a query for a company's events over a day range. The point number is the pn argument and
 * the function number is fixed at 11. pack appends the company id, then two stamps built by
 * ParseUtils.timeToBCD_A15, each with hour and minute set to 0. The end stamp comes from timeEnd
 * after it is passed through DateUtils.addDay with 1.
 */
package com.cydarex.protocol.tsr376.dataunits.event;

import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DataUnitEvent extends DataUnit {
    private long compId;
    private Date timeStart;
    private Date timeEnd;

    public DataUnitEvent(long compId, Date timeStart, Date timeEnd, int pn) {
        // The int pn is narrowed to short, so values outside the short range wrap around.
        super(new PnFn((short)pn, (short)11));
        this.compId = compId;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
    }

    @Override
    public byte[] pack() {
        super.pack();

        byte[] id = ParseUtils.uint64ToBytes(compId);
        dataBuff.writeBytes(id);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        Date dateStart = timeStart;
        Date dateEnd = timeEnd;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateStart);
        Calendar calendar2 = Calendar.getInstance();
        // Only the end date goes through DateUtils.addDay with an offset of 1 before encoding; the
        // start date is used as given.
        Date dateEnd2 = DateUtils.addDay(dateEnd, 1);
        calendar2.setTime(dateEnd2);

        // Hour and minute are passed as 0, so any time of day in either Date is dropped. Only
        // year, month (zero-based, hence +1) and day are encoded.
        byte[] timeStart = ParseUtils.timeToBCD_A15(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                0,
                0);
        byte[] timeEnd = ParseUtils.timeToBCD_A15(calendar2.get(Calendar.YEAR),
                calendar2.get(Calendar.MONTH) + 1,
                calendar2.get(Calendar.DAY_OF_MONTH),
                0,
                0);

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
