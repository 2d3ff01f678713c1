/*
 * Packs an Fn 11 data unit with a caller-chosen Pn: a company id followed by a start and an end
 * timestamp. Each timestamp is encoded by ParseUtils.timeToBCD_A15 with hour and minute forced to
 * 0. The end comes from the day after timeEnd, so the range runs from midnight of the first day to
 * midnight after the last.
 */
package com.cydarex.protocol.tsr376.dataUnit.event;

import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DataUnitEvent extends DataUnit {
    private long compId;
    /**
     * Both dates are kept by reference, not copied, so changes made to them before pack() appear
     * in the output.
     */
    private Date timeStart;
    private Date timeEnd;
    public DataUnitEvent(long compId, Date timeStart,Date timeEnd, int pn) {
        // The int pn is narrowed to short, so values above 32767 wrap; for example, 40000 becomes
        // -25536.
        super(new PnFn((short) pn,(short) 11));
        this.compId = compId;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
    }

    @Override
    public byte[] pack() {
        super.pack();
        byte[] b1 = ParseUtils.uint64ToBytes(compId);
        dataBuff.writeBytes(b1);

        new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date ts = timeStart;
        Date te = timeEnd;
        Calendar c1 = Calendar.getInstance();
        c1.setTime(ts);
        Calendar c2 = Calendar.getInstance();
        //查询包含当天所以要加一天
        c2.setTime(DateUtils.addDay(te,1));

        byte[] startDateBytes = ParseUtils.timeToBCD_A15(c1.get(Calendar.YEAR),
                c1.get(Calendar.MONTH)+1, c1.get(Calendar.DAY_OF_MONTH),
                0,
                0);
        byte[] endDateBytes = ParseUtils.timeToBCD_A15(c2.get(Calendar.YEAR),
                c2.get(Calendar.MONTH)+1, c2.get(Calendar.DAY_OF_MONTH),0,
                0);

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
