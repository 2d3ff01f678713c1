/*
 * Models one metering device that hangs under a terminal. It holds the device's addressing,
 * communication settings, read schedules and commands, location, SMS settings, tiered price event
 * lists, and a map of change records keyed by change time. setChangeRecords creates that map as a
 * TreeMap, and every other change-record method reads it, so setChangeRecords has to run before
 * any of them. canQuery parses the device's creation time, checks it against a data-collection
 * task window, and may move that window's start. Subclasses such as Gas fill in devType and
 * getMaxCode.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * @description: 表设备基类
 */
public class Device extends DataEntityBase {

    /**
     * Maps each numeric device type code to a display name. The code is stored on the instance and
     * can be read back with getValue.
     */
    public enum dev_type {
        /**
         * 电
         */
        t_power(0,"电表"),
        /**
         * 水
         */
        t_water(1,"水表"),
        /**
         * 气
         */
        t_gas(2,"气表"),
        /**
         * 热
         */
        t_warm(3,"热表"),
        /**
         * 固体
         */
        t_solid(4, "固体表计"),

        /**
         * other
         */
        t_other(5, "其他表计");

        dev_type(int value, String name) {
            this.value = value;
            this.name = name;
        }

        private final int value;
        private final String name;

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        /**
         * 根据值获取枚举值
         * @param value 值
         * @return 枚举值
         */
        public static dev_type fromValue(int value) {
            // A linear scan over all constants: fromValue(2) returns t_gas, while an unknown code
            // such as 9 matches nothing and falls through.
            for (dev_type type : dev_type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            //默认返回t_other;
            return dev_type.t_other;
        }
    }

    private static final long serialVersionUID = -563936811246783509L;

    /**
     * 波特率
     */
    protected byte baudRate;

    /**
     * 设备id(默认算法)
     */
    protected long devIDWithoutTerm;

    /**
     * 设备id(全部)
     */
    protected long devIDWithTerm;

    /**
     * 所属终端
     */
    protected Terminal parentTerm;

    /**
     * 采集器地址
     */
    protected String dataCollectorAddress;

    /**
     * 表类型
     */
    protected byte mpType;

    /**
     * 顺序号
     */
    protected short sequence;

    /**
     * 所属客户id
     */
    protected long customerId;

    /**
     * 所属客户名称
     */
    protected String customerName;

    protected byte isEntity;

    /**
     * 创建时间
     */
    protected String createTime;
    /**
     * 端口号
     */
    protected byte port;

    /**
     * 表地址
     */
    protected String mpAddr;

    /**
     * 通讯规约类型
     */
    protected int communicationProtocol;

    /**
     * 用户大类
     */
    protected int userBigClass;

    /**
     * 用户小类
     */
    protected int userSmallClass;

    /**
     * 资费序列号
     */
    protected short protocolSeq;

    /**
     * 当前时间间隔
     */
    protected int readPeriodCur;
    /**
     * 当前表读取命令
     */
    protected String cmdCur;

    /**
     * 日时间间隔
     */
    protected int readPeriodDay;
    /**
     * 日表读取命令
     */
    protected String cmdDay;

    /**
     * 月时间间隔
     */
    protected int readPeriodMonth;
    /**
     * 月表读取命令
     */
    protected String cmdMonth;

    /**
     * 当前表是否读取
     */
    protected byte readCurOn;
    /**
     * 日表是否读取
     */
    protected byte readDayOn;
    /**
     * 月表是否读取
     */
    protected byte readMonthOn;

    /**
     * 经度
     */
    protected String longitude;

    /**
     * 纬度
     */
    protected String latitude;

    /**
     * 高度
     */
    protected String height;

    /**
     * 短信开关类型
     */
    protected int smsType;

    /**
     * 短信号码
     */
    protected String smsNumber;

    /**
     * 剩余金额（余额）
     */
    protected String remainCost;
    /**
     * 合闸允许
     */
    private int controlEnable;
    /**
     * 抄表允许
     */
    private int billingEnable;

    /**
     * 低梯度电价
     */
    private List<String> lowEvents;
    /**
     * 高梯度电价
     */
    private List<String> highEvents;
    /**
     * 中梯度电价
     */
    private List<String> middleEvents;

    /**
     * 电量状态
     */
    private int kwState;
    /**
     * 型号
     */
    private int modelNumber;
    /**
     * 数据属性
     */
    private int dataAttributes;

    /**
     * 设备类型编号
     */
    private int deviceTypeNumber;

    /**
     * 在线状态
     */
    private transient int onLineState;
    /**
     * The base constructors leave this null. Subclass constructors set it, for example Gas sets
     * t_gas.
     */
    dev_type devType;

    //变更记录
    protected Map<String, ChangeRecordBase> changeRecords;//变更记录数据

    /**
     * Returns the primitive field boxed as a Long.
     */
    public Long getDevIDWithTerm() {
        return devIDWithTerm;
    }

    /**
     * 设置设备id，同时按默认算法计算不含终端的设备id
     */
    public void setDevIDWithTerm(Long devIDWithTerm) {
        // The argument is unboxed when stored, so passing null throws NullPointerException.
        this.devIDWithTerm = devIDWithTerm;
        // Derived as devIDWithTerm minus the parent terminal's id plus the parent company's id, so
        // parentTerm and the parent company must be set first. For example, 1005 with terminal id
        // 1000 and company id 20 gives 25.
        this.devIDWithoutTerm = devIDWithTerm - parentTerm.getId() + this.getParentCompany().getId();
    }

    public Long getDevIDWithoutTerm() {
        return devIDWithoutTerm;
    }

    public void setDevIDWithoutTerm(Long devIDWithoutTerm) {
        this.devIDWithoutTerm = devIDWithoutTerm;
    }

    /**
     * Marks the node as a device and applies the defaults from init.
     */
    public Device() {
        this.nodeType = ar_type.t_dev;
        init();
    }

    public Device(String name) {
        this.nodeType = ar_type.t_dev;
        // init runs before the name is assigned because init resets name to an empty string.
        init();
        this.name = name;
    }

    /**
     * Defaults are the baud rate code COMMU_RATE_2400 (3, a code rather than a rate), port 1, an
     * empty name and current-data reading switched on.
     */
    private void init() {
        this.baudRate = COMMU_RATE_2400;
        this.port = 1;
        this.name = "";
        this.readCurOn = 1;
    }

    /**
     * <p>
     * 设置唯一标识
     * </p>
     *
     * @param id 唯一标识
     */
    @Override
    public void setId(Long id) {
        super.setId(id);
    }

    /**
     * USER_TYPE_SMALL_WARM_HOT and USER_TYPE_SMALL_WARTER_COOL share the value 0x00, so the small
     * class value alone cannot tell them apart.
     */
    public static final int USER_TYPE_SMALL_WARM_HOT = 0x00;        //小表类型：热
    public static final int USER_TYPE_SMALL_1 = 0x01;                //小表类型：1
    public static final int USER_TYPE_SMALL_WARTER_COOL = 0x00;     //小表类型：水（冷）
    public static final int USER_TYPE_BIG_WATER = 0x01;                //大表类型：水表
    public static final int USER_TYPE_BIG_WARM = 0x02;                //大表类型：热表
    public static final int USER_TYPE_BIG_5 = 0x05;                    //大表类型：5

    /**
     * 通信速率2400
     */
    public static final int COMMU_RATE_2400 = 3;
    /**
     * 通信协议：2007
     */
    public static final int COMMU_PROT_TYPE_2007 = 30;
    /**
     * 通信协议：CJT-188-2004
     */
    public static final int COMMU_PROT_TYPE_CJT_188_2004 = 32;

    /**
     * 无通讯
     */
    public static final int PROTOCOL_TSR_2012_NONE = 36;

    /**
     * Modbus 规约
     */
    public static final int PROTOCOL_MODBUS = 5;

    /**
     * 检查检表是否可抄读
     */
    public boolean canQuery(DataGetInfo dataGetInfo) {
        // Strips every non-digit from createTime so that a formatted creation time reduces to the
        // 12-digit yyyyMMddHHmm form before parsing.
        return canQueryImpl(StringUtils.filterNonNumber(this.createTime), "yyyyMMddHHmm", dataGetInfo);
    }

    /**
     * Returns true when the device existed at or before the task's start time. Returns true when
     * it was created after the start but before the next task's start, and in that case also moves
     * this task's start to midnight of the creation day. Returns false when it was created after
     * the start and there is no next task, or it was created at or after the next task's start.
     */
    protected boolean canQueryImpl(String queryTime, String fmt, DataGetInfo dataGetInfo) {
        SimpleDateFormat sdf = new SimpleDateFormat(fmt, Locale.CHINA);
        try {
            Date date = sdf.parse(queryTime);
            if (date.after(dataGetInfo.getTimeStart())) {
                //获取下一条抄表任务
                DataGetInfo nextInfo = dataGetInfo.getNextInfo();
                // A null next task means a device created after this task's start is rejected.
                if (nextInfo != null && date.before(nextInfo.getTimeStart())) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Truncates to midnight of the creation day. Seconds and milliseconds are
                    // already zero because the pattern parses only down to minutes.
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.SECOND, 0);
                    // Changes the caller's DataGetInfo, so later reading for this task begins at
                    // the device's creation day instead of the original start.
                    dataGetInfo.setTimeStart(calendar.getTime());
                    return true;
                }
                return false;
            } else {
                // A creation time equal to the start is not after it, so it also lands here and
                // counts as readable.
                return true;
            }
        } catch (ParseException e) {
            ULog.e(e);
            // An unparsable creation time is logged and treated as readable, so a bad time never
            // blocks a read.
            return true;
        }
    }

    /**
     * 是否支持分钟抄读
     */
    public boolean isSupportMinute() {
        // Minute-level reading is supported only when the current read period is exactly 1.
        return getReadPeriodCur() == 1;
    }


    public int addChangeRecord(ChangeRecordBase changeRecord) {
        // Keyed by change time, so a record whose time matches an existing key replaces it. The
        // map must already exist, and the method always returns 0.
        this.changeRecords.put(changeRecord.getChangeTime(), changeRecord);
        return 0;
    }

    public int removeChangeRecord(String changTime) {
        // Removing a time that is not present changes nothing, and 0 is still returned.
        this.changeRecords.remove(changTime);
        return 0;
    }

    public int updateChangeRecord(ChangeRecordBase changeRecord) {
        // Checks only whether a record with the same change time is present and does not store the
        // argument: it returns 0 if one exists and 3 otherwise.
        boolean isExist = this.changeRecords.get(changeRecord.getChangeTime()) != null;
        if (isExist) {
            return 0;
        } else {
            return 3;
        }
    }

    public List<ChangeRecordBase> getChangeRecords(Date start, Date end) {
        List<ChangeRecordBase> ret = new ArrayList<>();
        // Both bounds are formatted to the same 12-digit pattern that the keys are expected to
        // use, so string comparison follows time order.
        String from = DateUtils.dateToString(start, "yyyyMMddHHmm");
        String to = DateUtils.dateToString(end, "yyyyMMddHHmm");
        Set<String> keys = this.changeRecords.keySet();
        for (String string : keys) {
            // Both ends are inclusive: a key equal to the formatted end time is included. Results
            // come out in ascending key order because the map is a TreeMap.
            if (string.compareTo(from) >= 0 && string.compareTo(to) <= 0) {
                ret.add(changeRecords.get(string));
            }
        }
        return ret;

    }


    /**
     * The base device has no maximum code and returns an empty string. Gas overrides this with its
     * stored value.
     */
    public String getMaxCode() {
        return "";
    }

    @Override
    public String toString() {
        // Returns the name, which is an empty string unless it has been set after construction.
        return this.name;
    }

    @Override
    public String getDescription() {
        // Formats as "company-terminal" and needs both the parent company and parentTerm to be
        // set.
        return String.format("%s-%s", getParentCompany().getName(), getParentTerm().getName());
    }

    /**
     * 获取设备类型
     */
    private String getDevTypeName() {
        // t_solid and t_other have no case, so they keep the default "未知". Water maps to "液".
        String ret = "未知";
        switch (devType) {
            case t_warm:
                ret = "热";
                break;
            case t_gas:
                ret = "气";
                break;
            case t_water:
                ret = "液";
                break;
            case t_power:
                ret = "电";
                break;

        }
        return ret;
    }


    public dev_type getDevType() {
        return devType;
    }


    public void setDevType(dev_type type) {
        this.devType = type;
    }



    /**
     * 变更记录
     *
     * @return 置于map中
     */
    public Map<String, ChangeRecordBase> getChangeRecords() {
        // Returns the stored map itself, so a caller's changes affect this device. The value is
        // null until setChangeRecords has run.
        return changeRecords;
    }

    public void setChangeRecords(List<ChangeRecordBase> changeRecords) {
        if (this.changeRecords == null) {
            // The map is created lazily on first use, which keeps the keys sorted by change time.
            this.changeRecords = new TreeMap<>();
        }
        // Clearing first makes this a full replacement rather than a merge.
        this.changeRecords.clear();
        if (KArrayUtils.isEmpty(changeRecords)) {
            return;
        }
        // If two items share a change time, the later one in the list wins.
        for (ChangeRecordBase item : changeRecords) {
            this.changeRecords.put(item.getChangeTime(), item);
        }
    }

    public byte getMpType() {
        return mpType;
    }

    public void setMpType(byte mpType) {
        this.mpType = mpType;
    }

    public short getSequence() {
        return sequence;
    }

    public void setSequence(short sequence) {
        this.sequence = sequence;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public byte getIsEntity() {
        return isEntity;
    }

    public void setIsEntity(byte isEntity) {
        this.isEntity = isEntity;
    }

    /**
     * 获取创建时间
     *
     * @return 创建时间
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public byte getBaudRate() {
        return baudRate;
    }

    public void setBaudRate(byte baudRate) {
        this.baudRate = baudRate;
    }

    public byte getPort() {
        return port;
    }

    public void setPort(byte port) {
        this.port = port;
    }

    public String getMpAddr() {
        return mpAddr;
    }

    public void setMpAddr(String mpAddr) {
        this.mpAddr = mpAddr;
    }

    public int getCommunicationProtocol() {
        return communicationProtocol;
    }

    public void setCommunicationProtocol(int communicationProtocol) {
        this.communicationProtocol = communicationProtocol;
    }

    public String getDataCollectorAddress() {
        return dataCollectorAddress;
    }

    public void setDataCollectorAddress(String dataCollectorAddress) {
        this.dataCollectorAddress = dataCollectorAddress;
    }

    public int getUserBigClass() {
        return userBigClass;
    }

    public void setUserBigClass(int userBigClass) {
        this.userBigClass = userBigClass;
    }

    public int getUserSmallClass() {
        return userSmallClass;
    }

    public void setUserSmallClass(int userSmallClass) {
        this.userSmallClass = userSmallClass;
    }

    public short getProtocolSeq() {
        return protocolSeq;
    }

    public void setProtocolSeq(short protocolSeq) {
        this.protocolSeq = protocolSeq;
    }

    public int getReadPeriodCur() {
        return readPeriodCur;
    }

    public void setReadPeriodCur(int readPeriodCur) {
        this.readPeriodCur = readPeriodCur;
    }

    public String getCmdCur() {
        return cmdCur;
    }

    public void setCmdCur(String cmdCur) {
        this.cmdCur = cmdCur;
    }

    public int getReadPeriodDay() {
        return readPeriodDay;
    }

    public void setReadPeriodDay(int readPeriodDay) {
        this.readPeriodDay = readPeriodDay;
    }

    public String getCmdDay() {
        return cmdDay;
    }

    public void setCmdDay(String cmdDay) {
        this.cmdDay = cmdDay;
    }

    public int getReadPeriodMonth() {
        return readPeriodMonth;
    }

    public void setReadPeriodMonth(int readPeriodMonth) {
        this.readPeriodMonth = readPeriodMonth;
    }

    public String getCmdMonth() {
        return cmdMonth;
    }

    public void setCmdMonth(String cmdMonth) {
        this.cmdMonth = cmdMonth;
    }

    public byte getReadCurOn() {
        return readCurOn;
    }

    public void setReadCurOn(byte readCurOn) {
        this.readCurOn = readCurOn;
    }

    public byte getReadDayOn() {
        return readDayOn;
    }

    public void setReadDayOn(byte readDayOn) {
        this.readDayOn = readDayOn;
    }

    public byte getReadMonthOn() {
        return readMonthOn;
    }

    public void setReadMonthOn(byte readMonthOn) {
        this.readMonthOn = readMonthOn;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public int getSmsType() {
        return smsType;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }

    public String getSmsNumber() {
        return smsNumber;
    }

    public void setSmsNumber(String smsNumber) {
        this.smsNumber = smsNumber;
    }

    public Terminal getParentTerm() {
        return parentTerm;
    }

    public void setParentTerm(Terminal parentTerm) {
        this.parentTerm = parentTerm;
    }

    public String getRemainCost() {
        return remainCost;
    }

    public void setRemainCost(String remainCost) {
        this.remainCost = remainCost;
    }

    public int getControlEnable() {
        return controlEnable;
    }

    public void setControlEnable(int controlEnable) {
        this.controlEnable = controlEnable;
    }

    public int getBillingEnable() {
        return billingEnable;
    }

    public void setBillingEnable(int billingEnable) {
        this.billingEnable = billingEnable;
    }

    public List<String> getLowEvents() {
        // Created lazily, so this getter never returns null, even after setLowEvents(null). The
        // returned list is the stored one, so adding to it changes the device.
        if (lowEvents == null){
            lowEvents = new ArrayList<>();
        }
        return lowEvents;
    }

    public void setLowEvents(List<String> lowEvents) {
        this.lowEvents = lowEvents;
    }

    public List<String> getHighEvents() {
        // Same lazy creation as getLowEvents, so high-tier events are never returned as null.
        if (highEvents == null){
            highEvents = new ArrayList<>();
        }
        return highEvents;
    }

    public void setHighEvents(List<String> highEvents) {
        this.highEvents = highEvents;
    }

    public List<String> getMiddleEvents() {
        // Same lazy creation as getLowEvents, so middle-tier events are never returned as null.
        if (middleEvents == null){
            middleEvents = new ArrayList<String>();
        }
        return middleEvents;
    }

    public void setMiddleEvents(List<String> middleEvents) {
        this.middleEvents = middleEvents;
    }

    public int getKwState(){
        return kwState;
    }

    public void setKwState(int kwState) {
        this.kwState = kwState;
    }

    public int getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(int modelNumber) {
        this.modelNumber = modelNumber;
    }

    public int getDataAttributes() {
        return dataAttributes;
    }

    public void setDataAttributes(int dataAttributes) {
        this.dataAttributes = dataAttributes;
    }

    public int getDeviceTypeNumber() {
        return deviceTypeNumber;
    }

    public void setDeviceTypeNumber(int deviceTypeNumber) {
        this.deviceTypeNumber = deviceTypeNumber;
    }

    /**
     * Backed by a transient field, so Java serialization does not carry it and it reads 0 after
     * deserialization.
     */
    public int getOnLineState() {
        return onLineState;
    }

    public void setOnLineState(int onLineState) {
        this.onLineState = onLineState;
    }
}
