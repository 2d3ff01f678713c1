/*
 * Decodes task schedule records, one 9-byte record per set bit of a leading control byte, and
 * judges whether an add-device task is in effect. isTaskSafe walks the list that unpack builds,
 * calling getLastExecuteTime on each enabled task, which hands the task's start time, cycle
 * settings and excluded weekdays to TaskScheduler. unpack or setTaskParameters must therefore run
 * before isTaskSafe.
 */
package com.cydarex.terminalconfig.entity;

import com.baseclass.model.BaseProtocolDo;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.uitils.TaskScheduler;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 终端设备任务参数模型
 */
public class TerminalDeviceTaskParameterConfigModel extends BaseProtocolDo {

    private static final long serialVersionUID = 1L;
    private int taskControlWord;
    private List<TaskParameter> taskParameters;


    /**
     * 判断新增设备任务是否有效
     *
     * @return 新增设备任务是否有效
     */
    public boolean isTaskSafe(Date nowDate) {
        // Only enabled tasks count: the latest computed time is kept separately for execute flag 2
        // and for flag 0, and any other flag value is ignored.
        Date addMaxTime = null, removeMaxTime = null;
        for (TaskParameter taskParameter : taskParameters) {
            //是否开启该任务
            if (taskParameter.isTaskStartStopFlag()) {

                Date taskRunDate = taskParameter.getLastExecuteTime();
                //是否为新增设备任务
                if (taskParameter.getTaskExecuteTaskFlag() == 2) {
                    if (addMaxTime == null || taskRunDate.after(addMaxTime)) {
                        addMaxTime = taskRunDate;
                    }
                }
                //是否为减少设备任务
                else if (taskParameter.getTaskExecuteTaskFlag() == 0) {
                    if (removeMaxTime == null || taskRunDate.after(removeMaxTime)) {
                        removeMaxTime = taskRunDate;
                    }
                }

            }
        }
        //未设置增设备任务
        if (addMaxTime == null) {
            return false;
        }
        //未设置删设备任务
        else if (removeMaxTime == null) {
            return true;
        }
        //任务是否有效
        else if (addMaxTime.after(removeMaxTime) && addMaxTime.before(nowDate)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public byte[] pack() {
        ByteBuf b = Unpooled.buffer();
        byte[] bytes = NettyByteBufUtil.readByteBufDataOnce(b);
        return bytes;
    }

    @Override
    public int unpack(byte[] buf, int pos) {
        int startPos = pos;
        byte b = buf[pos++];
        setTaskControlWord(b & 0xFF);
        taskParameters = new ArrayList<>();
        // Each set bit i adds a record with index i and moves pos by 9; control byte 0x05 yields
        // records 0 and 2 and returns 1 + 18 = 19.
        for (int i = 0; i < 8; i++) {
            if ((1 << i & b) != 0) {
                TaskParameter taskParameter = new TaskParameter();
                // The record's first byte holds the cycle unit in its top two bits and the cycle
                // in its low six: 0x45 gives unit 1 and cycle 5.
                taskParameter.setIndex((byte) i);
                //任务周期单位
                taskParameter.setTaskCycleUnit(buf[pos] >> 6 & 0x03);
                //任务周期
                taskParameter.setTaskCycle(buf[pos] & 0x3f);
                // Bytes 1 to 5 each print as two hex digits, which spells BCD bytes as their
                // decimal digits; 20 is placed before the last byte so the pattern mmHHddMMyyyy
                // reads minute, hour, day, month and a four-digit year.
                String time = String.format(Locale.CHINA, "%02X%02X%02X%02X20%02X", buf[pos + 1], buf[pos + 2], buf[pos + 3], buf[pos + 4], buf[pos + 5]);
                //任务起始时标
                taskParameter.setTaskStartTime(DateUtils.stringToDate(time, "mmHHddMMyyyy"));
                //任务运行周标志
                taskParameter.setTaskRunWeekFlag(buf[pos + 6]);
                //任务启停标志
                taskParameter.setTaskStartStopFlag(buf[pos + 7] == 0x55);
                //任务执行标志
                taskParameter.setTaskExecuteTaskFlag(buf[pos + 8]);
                // Bytes 6 to 8 were read as the week mask, the start flag (true only for 0x55) and
                // the execute flag, each kept from a signed byte.
                taskParameters.add(taskParameter);
                pos += 9;
            }
        }
        return pos - startPos;
    }

    public int getTaskControlWord() {
        return taskControlWord;
    }

    public void setTaskControlWord(int taskControlWord) {
        this.taskControlWord = taskControlWord;
    }

    public List<TaskParameter> getTaskParameters() {
        return taskParameters;
    }

    public void setTaskParameters(List<TaskParameter> taskParameters) {
        this.taskParameters = taskParameters;
    }

    public static class TaskParameter {

        private byte index;
        private int taskCycleUnit;
        private int taskCycle;
        private Date taskStartTime;
        private int taskRunWeekFlag;
        private boolean taskStartStopFlag;
        private int taskExecuteTaskFlag;
        private List<Integer> excludeWeekdays;

        /**
         * Recomputed on every call from the current start time, cycle unit, cycle and excluded
         * weekdays.
         */
        public Date getLastExecuteTime() {
            return TaskScheduler.calculateNextExecution(getTaskStartTime(), getTaskCycleUnit(), getTaskCycle(), getExcludeWeekdays());
        }

        /**
         * Built on first call and then kept, so a later setTaskRunWeekFlag leaves it unchanged.
         * Each clear bit i of the low eight adds weekday i + 1: mask 0x7F excludes 8 only, and
         * 0x05 excludes 2 and 4 through 8.
         */
        public List<Integer> getExcludeWeekdays() {
            if (excludeWeekdays == null) {
                excludeWeekdays = new ArrayList<>();
                for (int i = 0; i < 8; i++) {
                    if (((taskRunWeekFlag >> i) & 1) == 0) {
                        excludeWeekdays.add(i + 1);
                    }
                }
            }
            return excludeWeekdays;
        }

        public byte getIndex() {
            return index;
        }

        public void setIndex(byte index) {
            this.index = index;
        }

        public int getTaskCycleUnit() {
            return taskCycleUnit;
        }

        public void setTaskCycleUnit(int taskCycleUnit) {
            this.taskCycleUnit = taskCycleUnit;
        }

        public int getTaskCycle() {
            return taskCycle;
        }

        public void setTaskCycle(int taskCycle) {
            this.taskCycle = taskCycle;
        }

        public Date getTaskStartTime() {
            return taskStartTime;
        }

        public void setTaskStartTime(Date taskStartTime) {
            this.taskStartTime = taskStartTime;
        }

        public int getTaskRunWeekFlag() {
            return taskRunWeekFlag;
        }

        public void setTaskRunWeekFlag(int taskRunWeekFlag) {
            this.taskRunWeekFlag = taskRunWeekFlag;
        }

        public boolean isTaskStartStopFlag() {
            return taskStartStopFlag;
        }

        public void setTaskStartStopFlag(boolean taskStartStopFlag) {
            this.taskStartStopFlag = taskStartStopFlag;
        }

        public int getTaskExecuteTaskFlag() {
            return taskExecuteTaskFlag;
        }

        public void setTaskExecuteTaskFlag(int taskExecuteTaskFlag) {
            this.taskExecuteTaskFlag = taskExecuteTaskFlag;
        }
    }
}
