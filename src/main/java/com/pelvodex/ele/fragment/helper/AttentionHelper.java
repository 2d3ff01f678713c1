/*
 * Turns a raw history reply, given as an int array, into one display row per hourly record for the
 * device at position in the sorted item list. The first five ints form the start time, and each
 * record after that takes five more ints for its reading.
 */
package com.pelvodex.ele.fragment.helper;

import com.cydarex.uitils.SortUtils;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionHelper {
    /**
     * reInts must hold 5 + 5 * getRecordCount values, and datas must have an entry at position
     * after the sort call; every row gets the same name and id.
     */
    public static void dealHistoryResult(int[] reInts, int getRecordCount, int[] deviceBindLocations, List<Map<String, String>> itemList, List<HashMap<String, Object>> listitem1, int position) {
        List<Map<String, String>> datas = new ArrayList<>();
        SortUtils.QueryArraySort(itemList, datas);
        //获取查询时间
        String[] timeArr = new String[4];
        // Start time is read from reInts[4] down to reInts[0]: year (prefixed with 20), month,
        // day, hour and minute, with seconds fixed at 00.
        String qTime = "20" + getTwoByteString(reInts[4]) + "-" + getTwoByteString(reInts[3]);
        qTime += ("-" + (getTwoByteString(reInts[2]) + " "));
        qTime += (getTwoByteString((reInts[1])) + ":");
        qTime += (getTwoByteString(reInts[0]) + ":00");
        timeArr[0] = qTime;

        int index = 5;
        for ( int i = 0 ; i < getRecordCount ; i ++ ){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar mCalendar = Calendar.getInstance();
            try {
                // If parsing fails the calendar keeps the current time, so records are then offset
                // from now.
                mCalendar.setTime(simpleDateFormat.parse(timeArr[0]));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Record i is i hours after the start time; seconds are dropped in the output format.
            long timeDate = mCalendar.getTimeInMillis() + 60*60*1000*i;
            Date date = new Date(timeDate);
            String timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);

            // The reading is written with its bytes in reverse order: reInts[5..9] = 0x00, 0x12,
            // 0x34, 0x56, 0x78 gives 785634.1200.
            String lastPower = "" + getTwoByteString(reInts[index + 4]);
            lastPower += getTwoByteString(reInts[index + 3]);
            lastPower += getTwoByteString(reInts[index + 2]);
            lastPower += ".";
            lastPower += getTwoByteString(reInts[index + 1]);
            lastPower += getTwoByteString(reInts[index]);
            index += 5;

            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("name1",datas.get(position).get("name").toString());
            map.put("id1",datas.get(position).get("id").toString());
            map.put("time1", timeStr);
            map.put("voltage1", lastPower);
            listitem1.add(map);
        }

    }

    /**
     * Hex text of num, with a leading zero added when num is below 10, e.g. 9 gives 09 and 0x34
     * gives 34.
     */
    private static  String  getTwoByteString(int num){
        String tString = Integer.toHexString(num);
        if (num < 10) {
            tString = "0" + tString;
        }
        return tString;
    }

}
