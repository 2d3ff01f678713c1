/*
 * Shared base for the metering device archives, extended by GasSupport, PowerSupport, WarmSupport
 * and WaterSupport, which read these protected fields directly. It adds customer, communication,
 * reading schedule and location data to ArchiveSupport. Most fields are primitives, so an unset
 * value reads as 0 rather than null. The accessors copy values in and out without checks.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievesupport;

public class DeviceSupport extends ArchiveSupport {
    /**
     * A primitive long, so a device that never had setCustomerId called reports customer 0, which
     * can't be told apart from a real ID of 0.
     */
    protected long customerId; //用户ID
    protected String customerName; //用户名字
    /**
     * A byte flag with no check on its value; the setter accepts anything from -128 to 127.
     */
    protected byte isEntity; //是否实体表
    protected String createTime;
    protected int userBigClass;
    protected int userSmallClass;
    /**
     * A byte holds only -128 to 127, so a rate such as 9600 cannot be stored here as its plain
     * number.
     */
    protected byte baudRate; //波特率
    protected short sequence; //设备点序号
    protected short protSeq;  //规约序号
    protected byte mpType; //测量点类型
    protected byte port; //端口号
    protected String mpAddr;
    protected int communicationProtocol; //通讯规约

    protected int smsType; //短信类型
    protected String smsNumber; //卡号

    /**
     * Stored as given; unlike the day and month periods below, this class states no unit for it.
     */
    protected int readPeriodCur; //抄表间隔：实时
    protected String cmdCur; //实时指令
    /**
     * The switch is a byte, so setReadCurOn also accepts values other than 0 and 1 without
     * complaint; the same holds for the day and month switches.
     */
    protected byte readCurOn; //实时抄表开关 0--关闭；1--开启
    /**
     * Worked values for the minute unit: 1440 is 24 × 60 minutes and 10080 is 7 × 1440.
     */
    protected int readPeriodDay; //抄表间隔：日 单位：分钟，如 1--1分钟  1440--1天 10080--1周
    protected String cmdDay; //日抄指令
    protected byte readDayOn; //日抄表开关 0--关闭；1--开启；
    protected int readPeriodMonth; //抄表间隔；月 单位：分钟，如 1--1分钟  1440--1天 10080--1周
    protected String cmdMonth;//月抄指令
    protected byte readMonthOn; //月抄表开关 0--关闭；1--开启；
    protected String longitude; //经度
    protected String latitude; //纬度
    protected String height; //高程
    protected String dataCollectorAddress; //数据采集器地址

    /**
     * Package-private with no default, so getDevType returns null until setDevType is called;
     * unlike the numeric fields, it has no 0 fallback.
     */
    dev_type devType; //0--power; 1--water; 2-gas, 3--warmer
    /**
     * The constant order matches the codes in the comment above: ordinal 0 is t_power, 1 is
     * t_water, 2 is t_gas and 3 is t_warm. Inserting or reordering constants would shift any
     * mapping that relies on ordinal().
     */
    public static enum dev_type {
        t_power,
        t_water,
        t_gas,
        t_warm;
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

    public short getProtSeq() {
        return protSeq;
    }

    public void setProtSeq(short protSeq) {
        this.protSeq = protSeq;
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

    /**
     * Returns the enum constant itself, not a number; its ordinal() gives the 0 to 3 code listed
     * on the field.
     */
    public dev_type getDevType() {
        return devType;
    }

    public void setDevType(dev_type devType) {
        this.devType = devType;
    }
}
