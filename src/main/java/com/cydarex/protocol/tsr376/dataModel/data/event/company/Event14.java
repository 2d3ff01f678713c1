/*
 * Terminal power-off/power-on event record with code 0x0E. After the base parse, doParse reads a
 * second time and compares it with the base time. That comparison sets the display name and
 * chooses which time getTime reports; createItemList then lists both times.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.uitils.parse.ParseUtils;

import java.text.ParseException;
import java.util.Date;

public class Event14 extends EventBase {

    private static final long serialVersionUID = -2287476923956454926L;
    private String endTime; // 停/上电的第二个时间
    private boolean breakOff; // 标记是否为停电事件
    public Event14() {
        super((byte) 0x0E);
        this.name = "终端停/上电事件";
    }

    @Override
    protected void doParse() {
        super.doParse();
        // The second time takes 5 bytes, so parsePos is moved past it for any later reads.
        endTime = ParseUtils.bcdToTimeStr_A15(data, parsePos); // 停/上电时间
        parsePos += 5;
        try {
            Date st = DateUtils.parse(time, "yyyy-MM-dd HH:mm");
            Date end = DateUtils.parse(endTime, "yyyy-MM-dd HH:mm");
            // A base time later than the second one, such as 10:30 against 09:00, means power-off;
            // an equal or earlier base time means power-on.
            if(st.getTime() > end.getTime()) {
                this.name = "终端停电事件";
                breakOff = true;
            } else {
                this.name = "终端上电事件";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getTime() {
        // On power-on the second time is reported; on power-off the base time is reported.
        if(!breakOff) {
            return endTime;
        } else {
            return time;
        }
    }

    @Override
    protected void createItemList() {
        super.createItemList();
        itemList.add(new EventItem("上电时间", endTime));
        itemList.add(new EventItem("停电时间", time));
    }
}
