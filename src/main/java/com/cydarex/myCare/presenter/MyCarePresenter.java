/*
 * Prepares electricity-usage queries for followed points and turns the results into chart and list
 * data. queryUseData converts the entries' id strings to longs and hands them to a UsePresenter,
 * which reports through the caller's TaskResponse; the date window always ends now. The caller
 * passes the returned device collections to getChartsData, which flattens them into one record
 * list per code. A single list then goes either to setCharts for a bar chart or to
 * getCheckMoreData for rows of start and end readings.
 */
package com.cydarex.myCare.presenter;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.baseclass.presenter.SemBaseActivityPresenter;
import com.github.mikephil.charting.data.BarEntry;
import com.cydarex.attention.presenter.UsePresenter;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.uitils.charts.MPChartUtils;
import com.cydarex.uitils.charts.UseBarChart;
import com.pelvodex.ele.utils.NumChange;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description :我关注的主页
 */
public class MyCarePresenter extends SemBaseActivityPresenter {
    private UsePresenter usePresenter;
    public MyCarePresenter(Context context) {
        super(context);
        usePresenter = new UsePresenter(context);
    }
    /**
     * 【我关注点】查询电量数据
     */
    public void queryUseData(ArrayList<Map<String, String>> mData, boolean d, TaskResponse response) {
        List<Long> listId = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            String id = mData.get(i).get("id");
            // Each map must hold an "id" entry. NumChange.get10By16 turns it into the long passed
            // to the query, and the list keeps the order of mData.
            long tgID = NumChange.get10By16(id);
            listId.add(tgID);
        }

        // d selects the window. True queries from two months before now with type 0, and false
        // queries from six days before now with type 1. These are the codes that getFormatDate
        // renders as month and day.
        if (d) {
            Date date1 = getMonthDate();
            usePresenter.query(listId, date1, new Date(), 0, 1, response);
        } else {
            Date date0 = getDayDate();
            usePresenter.query(listId, date0, new Date(), 1, 1, response);
        }
    }
    /**
     * [获取前两个月的时间]
     *
     * @return
     */
    private Date getMonthDate() {
        Calendar calendar = Calendar.getInstance();
        // Subtracts two months from the current moment and keeps the time of day. Calendar clamps
        // the day to the target month's length, so a 31st moved back into a 30-day month becomes
        // the 30th.
        calendar.add(Calendar.MONTH,-2);
        return calendar.getTime();
    }
    /**
     * [获取前6天的时间]
     *
     * @return
     */
    private Date getDayDate() {
        Calendar calendar = Calendar.getInstance();
        // Six days back plus today gives a seven-day window, still at the current time of day.
        calendar.add(Calendar.DATE, -6);
        return calendar.getTime();
    }
    /**
     * 将查询数据格式化
     *
     * @param dataList
     * @return
     */
    //查询返回的数据结构非常复杂，所以用一个List集合来装
    public List<List<DataRecordQuantityPower>> getChartsData(List<DataDevCollect> dataList) {
        // Produces one inner list per entry of every device's getDevColl map, in the maps'
        // iteration order. A device with an empty map adds nothing, and an entry with no records
        // adds an empty list.
        List<List<DataRecordQuantityPower>> newList = new ArrayList<>();
        //遍历的第一层是设备数量
        for (int i = 0; i < dataList.size(); i++) {
            //遍历的第二层是这个设备下的多个代码
            for (Map.Entry<Long, DataTimeCollect> entry : dataList.get(i).getDevColl().entrySet()) {
                //存放Date和总表读数的数据
                Map<Date, DataRecord> tempMap = entry.getValue().getDataMap();

                //新建一个新的List集合来存放处理好的数据，为了后面取值方便
                List<DataRecordQuantityPower> tempList = new ArrayList<>();

                //遍历处理好的数据
                for (Map.Entry<Date, DataRecord> listEntry : tempMap.entrySet()) {
                    // Every record is cast to DataRecordQuantityPower; any other DataRecord type
                    // throws ClassCastException here.
                    tempList.add((DataRecordQuantityPower) listEntry.getValue());
                }
                newList.add(tempList);
            }
        }
        return newList;
    }
    /**
     * 绑定图表数据
     * @param list
     */
    public void setCharts(List<DataRecordQuantityPower> list, UseBarChart barChart, int type) {
        List<String> xValues = new ArrayList<>();
        //建立显示数据点集合,BarEntry表示柱状图的数据点
        List<BarEntry> pointValues = new ArrayList<>();
        // Label i and bar i are added in the same pass, so each bar's x index matches its
        // formatted time label.
        for (int i = 0; i < list.size(); i++) {
            DataRecordQuantityPower dataRecordQuantityPower = list.get(i);
            //X轴的数据,String表示格式化后的Date
            xValues.add(getFormatDate(type, dataRecordQuantityPower.getTime()));
            // A codeZ value that RegularUtils.checkNumber rejects is plotted as a zero-height bar,
            // which keeps the indexes aligned with the labels.
            if (RegularUtils.checkNumber(dataRecordQuantityPower.getCodeZ())) {
                float val = Float.parseFloat(dataRecordQuantityPower.getCodeZ());
                pointValues.add(new BarEntry(i, val));
            } else {
                pointValues.add(new BarEntry(i, 0));
            }
        }
        MPChartUtils.configBarChart(barChart, xValues);
        int color = context.getResources().getColor(R.color.color_homepage_chart_day);

        MPChartUtils.initBarChart(context, barChart, pointValues, "78978", color, 0);
    }
    /**
     * 日期本地化--格式化Date
     *
     * @param type  曲线数据类型
     * @param value Date
     * @return String
     */
    private String getFormatDate(int type, Date value) {
        // type 0 gives months and 1 gives days. Any other value, such as the 2 used by
        // getCheckMoreData, falls back to minute precision.
        String f = "yyyy-MM-dd HH:mm"; //时
        if (type == 0) {
            //月
            f = "yyyy-MM";
        } else if (type == 1) {
            //日
            f = "yyyy-MM-dd";
        }
        return DateUtils.dateToString(value, f);
    }

    /**
     * 查看更多数据处理
     *
     * @param list
     */
    public List<HashMap<String, Object>> getCheckMoreData(List<DataRecordQuantityPower> list, int type) {
        List<HashMap<String, Object>> listRlt = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, Object> tempOne1 = new HashMap<>();
            HashMap<String, Object> tempOne2 = new HashMap<>();

            DataRecordQuantityPower dataRecordQuantityPower = list.get(i);
            tempOne1.put("time1", getFormatDate(2, dataRecordQuantityPower.getTime()));
            tempOne1.put("voltage1", dataRecordQuantityPower.getStartCodeZ());
            tempOne1.put("name1",dataRecordQuantityPower.getDevice().getName());
            tempOne2.put("time1", getFormatDate(2,dataRecordQuantityPower.getEndTime()));
            tempOne2.put("voltage1", dataRecordQuantityPower.getEndCodeZ());
            tempOne2.put("name1",dataRecordQuantityPower.getDevice().getName());
            // The first record contributes both its start row and its end row; each later record
            // adds only its end row. Three records therefore yield four rows: the first start,
            // then three ends. Both rows take the device name from getDevice, which must not be
            // null.
            if (i == 0) {
                listRlt.add(tempOne1);
                listRlt.add(tempOne2);
            } else {
                listRlt.add(tempOne2);
            }

        }
        return listRlt;
    }
}
