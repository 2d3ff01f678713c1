/*
 * Decodes a terminal power-off/power-on record. It reads a second 5-byte time after the inherited
 * fields and compares it with the inherited time. The result sets the name and breakOff, which
 * getTime and the item list then use to pick which timestamp to report.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.uitils.parse.ParseUtils;

import java.text.ParseException;
import java.util.Date;

/**
 * 终端停/上电事件
 */
public class Event14 extends EventBase {

    private static final long serialVersionUID = -2287476923956454926L;

    private boolean breakOff;   //false为上电，true为停电
    private String endTime;

    public Event14() {
        super((byte) 14);
        name = "终端停/上电事件";
    }

    @Override
    protected void doParse() {
        super.doParse();
        // Reads the second timestamp where the inherited parse stopped; its 5-byte width must
        // match the advance below.
        endTime = ParseUtils.bcdToTimeStr_A15(data, parsePos);
        parsePos += 5;
        try {
            Date timeDate = DateUtils.parse(time, "yyyy-MM-dd HH:mm");
            Date endTimeDate = DateUtils.parse(endTime, "yyyy-MM-dd HH:mm");
            // Equal times count as power-on, and time 10:05 with endTime 10:00 means power-off. If
            // either time fails to parse, name and breakOff keep their defaults.
            if (timeDate.getTime() > endTimeDate.getTime()) {
                name = "终端停电事件";
                breakOff = true;
            } else {
                name = "终端上电事件";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getTime() {
        if (!breakOff) {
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
