/*
 * Starts a usage query in the background. query groups the device ids by company with
 * getCompanyGroup, turns the two dates into strings whose precision depends on the query type, and
 * hands both to a new UseQueryTask stored in showTask. For type 4, getUseClassDate first moves the
 * dates onto today or yesterday, so only their time of day comes from the caller.
 */
package com.cydarex.attention.service;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.pelvodex.ele.bean.TimeModel;

import java.util.Date;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public class UseQueryServices extends AttentaionBaseService {
    public UseQueryServices(Context context) {
        super(context);
    }


    public void query(List<Long> deviceIds,  Date startDate,  Date endDate, int type,int classNum, TaskResponse response) {
        TreeMap<Long, List<Long>> companyGroup = getCompanyGroup(deviceIds);
        String[] time = getTimeString(type,startDate,endDate);
        // Each call builds a new task, plus a new cached thread pool to run it on.
        showTask = new UseQueryTask(context, companyGroup, time[0],time[1],type,classNum,response);
        ((UseQueryTask) showTask).executeOnExecutor(Executors.newCachedThreadPool());
    }


    /**
     * Returns start and end as a two-element array. A type outside 0 to 4 leaves both as empty
     * strings.
     */
    private String[] getTimeString(int type,Date startDate, Date endDate) {
        String[] times = new String[2];
        TimeModel startData = new TimeModel(startDate);
        TimeModel endData = new TimeModel(endDate);
        String startTime = "";
        String endTime = "";
        if (type==0)//按月查询
        {
            startTime = startData.getYMDate();
            endTime=endData.getYMDate();
        }else if (type==1)//按天查询
        {
            startTime = startData.getYMDDate();
            endTime=endData.getYMDDate();
        }else if (type==2)//按小时查询
        {
            startTime = startData.getYMDHDate();
            endTime=endData.getYMDHDate();
        }else if (type==3)//按自定义查询查询
        {
            startTime = startData.getYMDHMDate();
            endTime=endData.getYMDHMDate();
        }else if (type==4)//按班次查询
        {
            // Must run before formatting: it overwrites the calendar day of both TimeModels, while
            // the hour and minute that get formatted are still the caller's.
            getUseClassDate(startData, endData);
            startTime = startData.getYMDHMDate();
            endTime = endData.getYMDHMDate();
        }
        times[0] = startTime;
        times[1] = endTime;
        return times;
    }

    /**
     * 用户用电，用电分析的班次时间查询。
     * @param startDate
     * @param endDate
     */
    private void getUseClassDate(TimeModel startDate, TimeModel endDate) {
        // today and yestoday supply the calendar day to copy, and the branches below also compare
        // against the instant held by today.
        TimeModel today = new TimeModel(new Date());
        TimeModel yestoday = new TimeModel(DateUtils.getDateAgo(1));

        startDate.setYear(today.getYear());
        startDate.setMonth(today.getMonth());
        startDate.setDay(today.getDay());

        endDate.setYear(today.getYear());
        endDate.setMonth(today.getMonth());
        endDate.setDay(today.getDay());

        // Examples with today built at 10:00: 22:00 to 06:00 takes the first branch, so start
        // moves to yesterday and end stays today. 08:00 to 16:00 ends after 10:00, so both move to
        // yesterday. Built at 17:00 instead, the same 08:00 to 16:00 matches no branch and both
        // stay today. Equal times also take the first branch.
        if (startDate.toDate().getTime() >= endDate.toDate().getTime()) {
            //如果开始时间不比结束时间小，则开始时间在昨天，结束时间默认在今天
            refreshDate(startDate, yestoday);
        } else if (startDate.toDate().getTime() >= today.toDate().getTime()) {
            //如果开始时间比结束时间小，且开始时间在今天大,二者都将在昨天
            refreshDate(startDate, yestoday);
            refreshDate(endDate, yestoday);
        } else if (endDate.toDate().getTime() > today.toDate().getTime()) {
            //如果开始时间在今天小，而结束时间在今天大，二者都将在昨天
            refreshDate(startDate, yestoday);
            refreshDate(endDate, yestoday);
        }
    }

    /**
     * Copies only year, month and day from the default onto the target, leaving its time of day
     * unchanged; a null argument makes this a no-op.
     */
    private void refreshDate(TimeModel timeModel, TimeModel timemodel_default) {
        if (timeModel == null || timemodel_default == null) return;
        timeModel.setYear(timemodel_default.getYear());
        timeModel.setMonth(timemodel_default.getMonth());
        timeModel.setDay(timemodel_default.getDay());
    }

}
