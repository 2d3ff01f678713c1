package com.cydarex.uitils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 终端任务的执行时间: 从起始时间起每隔 cycle 个周期单位执行一次, 不在排除的星期执行.
 */
public class TaskScheduler {

    /**
     * 周期单位: 0 分, 1 时, 2 日, 3 月
     */
    private static final int[] CALENDAR_FIELDS = {Calendar.MINUTE, Calendar.HOUR_OF_DAY, Calendar.DAY_OF_MONTH, Calendar.MONTH};
    /**
     * 逐次推算的上限, 防止所有星期都被排除时不停循环
     */
    private static final int MAX_STEPS = 100000;

    /**
     * 到当前时间为止最近一次执行的时间 (其唯一调用者 getLastExecuteTime 取的是最近一次执行时间,
     * isTaskSafe 要求它早于当前时间).
     *
     * @param excludeWeekdays 不执行的星期(1 星期一 … 7 星期日)
     * @return 周期无效、起始时间在将来或找不到已执行的时间时返回 null
     */
    public static Date calculateNextExecution(Date start, int cycleUnit, int cycle, List<Integer> excludeWeekdays) {
        if (start == null || cycle <= 0 || cycleUnit < 0 || cycleUnit >= CALENDAR_FIELDS.length) {
            return null;
        }
        Date now = new Date();
        Date last = null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        for (int step = 0; step < MAX_STEPS && !calendar.getTime().after(now); step++) {
            int weekday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
            if (excludeWeekdays == null || !excludeWeekdays.contains(weekday)) {
                last = calendar.getTime();
            }
            calendar.add(CALENDAR_FIELDS[cycleUnit], cycle);
        }
        return last;
    }
}
