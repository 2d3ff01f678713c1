/*
 * Holds the archive record of one measurement point as flat fields that callers fill through
 * setters, and turns it on demand into a typed device object. createDevice reads mpType to choose
 * Power, Gas, Water or Warm. It copies that type's own fields onto the new instance, then copies
 * the shared fields through the Device setters. Any other mpType yields null. createDevice only
 * reads the current field values, so every setter a point needs must run before it, and each call
 * builds a fresh device. Many fields serve only one device type, and only the subset that matches
 * mpType reaches the result.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

import java.util.List;
import java.util.Map;

public class DeviceData extends DataEntityBase {
    /**
     * Chooses the branch in createDevice. Only 1 to 4 produce a device, so a fresh instance, where
     * this is 0, yields null.
     */
    protected byte mpType;
    protected short sequence;
    protected String createTime;
    protected byte baudRate;
    protected byte port;
    protected String mpAddr;
    protected int communicationProtocol;
    protected String dataCollectorAddress;
    protected int userBigClass;
    protected int userSmallClass;
    /**
     * Water and warm devices receive this inside their own branch, and every device receives it
     * again in the shared step, so both writes carry the same value.
     */
    protected short protSeq;
    protected int readPeriodCur;
    /**
     * Starts as an empty string, while cmdDay and cmdMonth start as null. A device built without
     * setCmdCur therefore gets "" here but null for the other two commands.
     */
    protected String cmdCur = "";
    protected int readPeriodDay;
    protected String cmdDay;
    protected int readPeriodMonth;
    protected String cmdMonth;
    protected String longitude;
    protected String latitude;
    protected String height;
    protected String smsNumber;
    //电表相关
    protected byte readCurOn;//电表电量读取;
    /**
     * Like readCurOn, this and readMonthOn reach every device type through the shared step of
     * createDevice.
     */
    protected byte readDayOn;
    protected byte readMonthOn;
    /**
     * Passed to every device type along with smsNumber.
     */
    protected int smsType;
    /**
     * This and the meter fields below it, up to ratedBurden, reach only Power devices. The
     * exception is kwState, which every device receives.
     */
    private String mis;
    private int mpFlag;
    private int mpFlagCJ;
    private String maxRange;
    /**
     * Power devices receive this as setStartPos, while water and warm devices receive the same
     * value as setStartCode.
     */
    private String startPos;
    private int abcLVCheck;
    private int alarmKW;
    private String rateKW;
    private String ptPara;
    private String ctPara;
    /**
     * Although it sits among the meter fields, createDevice passes it to every device type in the
     * shared step.
     */
    private int kwState;
    private int rateCount;
    private int activeIntegerPart;
    private int activeDecimalPart;
    private String ratedVoltage;
    private String ratedCurrent;
    private String ratedBurden;
    //水表
    private String maxCode;
    /**
     * Used as the single price of both water and warm devices.
     */
    private String price;
    /**
     * Package-private, unlike its neighbours, and only the warm branch of createDevice reads it.
     */
    byte priceType;

    /**
     * This, priceMetering and area reach only Warm devices.
     */
    private String priceBasic;

    private String priceMetering;

    private String area;
    /**
     * Together with customerName, this is copied only onto Power devices.
     */
    protected long customerId;
    protected String customerName;
    /**
     * Passed to every device type.
     */
    protected byte isEntity;
    private int collType;
    /**
     * Only the power branch forwards this.
     */
    private String communicationPassword;
    /**
     * Each priceAdd value is handed to a Power device twice, once under its own setter and once as
     * a named period price. For example, priceAddJ "0.8" becomes both setPriceAddJ("0.8") and
     * setSharpPrice("0.8").
     */
    private String priceAddJ;
    private String priceAddF;
    private String priceAddP;
    private String priceAddG;
    private String priceAddDG;
    private String priceJ;
    private String priceF;
    private String priceP;
    private String priceG;
    private String priceDG;
    /**
     * The four start codes, startTime, startMoney, chargeStd, ctrlType and threshold reach only
     * Power devices.
     */
    private String startCodeJ;
    private String startCodeF;
    private String startCodeP;
    private String startCodeG;
    private String startTime;
    private String startMoney;
    private int chargeStd;
    private int ctrlType;
    private String threshold;
    /**
     * A short carried only to Power devices.
     */
    protected short maxDemand;
    private String fundTotalPrice;//基金总价
    private String nationalWaterConstructionFundPrice;//国家重大水利基金
    private String agriculturalForLoanFundPrice;//农网还贷
    private String bigReservoirResettlementFundPrice;//大型水库移民后期扶持基金
    private String localReservoirResettlementFundPrice;//地方水库移民后期扶持基金
    private String renewableEnergyAttachPrice;//可再生能源附加
    private String agriculturalMaintenancePrice;//农网维护费
    private String servicePrice;//服务费
    private short capacityOfTransformer;//变压器容量
    private short basicCostStandard;//基本电费标准
    private byte basicCostStandardParameter;//按容量参数
    private String localPrice;//当地电价
    private byte powerFactorStandard;//功率因素标准 cos
    private String cityPublicServiceAttach;//城市公用事业附加
    private byte powerFactorType;//功率因素类型
    /**
     * setLowEvents stores the caller's list reference as is. createDevice hands that same
     * reference to the device, as it does for the middle and high lists.
     */
    private List<String> lowEvents;
    private List<String> highEvents;
    private List<String> middleEvents;
    private int deviceTypeNumber;//款式户号
    private String ratedCapacity;//额定容量

    //运行状态
    protected String remainCost;
    /**
     * Only the power branch forwards these records.
     */
    protected List<ChangeRecordBase> changeRecords;
    /**
     * This and billingEnable go to every device type.
     */
    private int controlEnable;
    private int billingEnable;

    /**
     * setAssociatePoint keeps the caller's map reference, and only the power branch passes it on.
     */
    protected Map<Integer, List<Long>> associatePoint;

    /**
     * 型号编号
     */
    private int modelNumber;

    /**
     * 数据属性
     */
    private int dataAttributes;


    /**
     * Builds a new device in two phases. The switch on mpType creates the subclass and sets its
     * own fields. The code after the switch sets the fields every type shares. It returns null
     * when mpType is not 1 to 4, so callers must handle that result.
     */
    public Device createDevice() {

        // Stays null until a case assigns it. The default case returns before the shared step, so
        // that step never runs on null.
        Device device = null;
        // 1: power, 2: gas, 3: water, 4: warm
        switch (mpType) {
            case 1: {
                device = new Power();
                // The cast is needed to reach the Power-only setters, because device is typed as
                // Device. It cannot fail, since the instance was created on the line above.
                Power power = (Power) device;
                power.setCommunicationPassword(communicationPassword);
                power.setRateCount(rateCount);
                power.setActiveIntegerPart(activeIntegerPart);
                power.setActiveDecimalPart(activeDecimalPart);
                power.setCustomerId(customerId);
                power.setCustomerName(customerName);
                power.setCtPara(ctPara);
                power.setPtPara(ptPara);
                power.setMis(mis);
                power.setMpFlag(mpFlag);
                power.setMpFlagCJ(mpFlagCJ);
                power.setMaxRange(maxRange);
                power.setStartPos(startPos);
                power.setAbcLVCheck(abcLVCheck);
                power.setAlarmKW(alarmKW);
                power.setRateKW(rateKW);
                power.setRatedVoltage(ratedVoltage);
                power.setRatedCurrent(ratedCurrent);
                power.setRatedBurden(ratedBurden);
                power.setCollType(collType);

                // The five priceAdd values are set here and again below as sharp, peak, shoulder,
                // off-peak and off-deep-peak prices, so both sets of power getters see the same
                // strings.
                power.setPriceAddJ(priceAddJ);
                power.setPriceAddF(priceAddF);
                power.setPriceAddP(priceAddP);
                power.setPriceAddG(priceAddG);
                power.setPriceAddDG(priceAddDG);
                power.setServicePrice(servicePrice);
                power.setSharpPrice(priceAddJ);
                power.setPeakPrice(priceAddF);
                power.setShoulderPrice(priceAddP);
                power.setOffPeakPrice(priceAddG);
                power.setOffDeepPeakPrice(priceAddDG);
                power.setStartCodeJ(startCodeJ);
                power.setStartCodeF(startCodeF);
                power.setStartCodeP(startCodeP);
                power.setStartCodeG(startCodeG);
                power.setStartTime(startTime);
                power.setStartMoney(startMoney);
                power.setChargeStd(chargeStd);
                power.setCtrlType(ctrlType);
                power.setThreshold(threshold);
                // Narrowed types pass straight through. maxDemand stays a short, capacity and cost
                // standard are shorts, and the factor fields are bytes.
                power.setMaxDemand(maxDemand);
                power.setFundTotalPrice(fundTotalPrice);
                power.setNationalWaterConstructionFundPrice(nationalWaterConstructionFundPrice);
                power.setAgriculturalForLoanFundPrice(agriculturalForLoanFundPrice);
                power.setBigReservoirResettlementFundPrice(bigReservoirResettlementFundPrice);
                power.setLocalReservoirResettlementFundPrice(localReservoirResettlementFundPrice);
                power.setRenewableEnergyAttachPrice(renewableEnergyAttachPrice);
                power.setAgriculturalMaintenancePrice(agriculturalMaintenancePrice);
                power.setCapacityOfTransformer(capacityOfTransformer);
                power.setBasicCostStandard(basicCostStandard);
                power.setBasicCostStandardParameter(basicCostStandardParameter);
                power.setPowerFactorStandard(powerFactorStandard);
                power.setLocalPrice(localPrice);
                power.setCityPublicServiceAttach(cityPublicServiceAttach);
                // changeRecords and associatePoint are handed over as the references this object
                // holds.
                power.setChangeRecords(changeRecords);
                // remainCost is set here for power, and the shared step sets it again for every
                // device, including power.
                power.setRemainCost(remainCost);
                power.setAssociatePoint(associatePoint);
                power.setPowerFactorType(powerFactorType);
                power.setRatedCapacity(ratedCapacity);
                break;
            }
            // Gas devices receive no type-specific fields, only the shared ones after the switch.
            case 2: {
                device = new Gas();
                break;
            }
            case 3: {
                device = new Water();
                Water water = (Water) device;
                water.setMaxCode(maxCode);
                // startPos feeds the water start code. The same field is the start position on
                // Power devices.
                water.setStartCode(startPos);
                // Set here for water, then again by the shared step with the same protSeq.
                water.setProtocolSeq(protSeq);
                water.setPrice(price);
                break;
            }
            case 4: {
                device = new Warm();
                Warm warm = (Warm) device;
                warm.setMaxCode(maxCode);
                // Warm devices reuse the same maxCode, startPos and protSeq fields as water
                // devices.
                warm.setStartCode(startPos);
                warm.setProtocolSeq(protSeq);
                // priceType, priceBasic, priceMetering and area are what set warm devices apart
                // from water ones.
                warm.setPriceType(priceType);
                warm.setPrice(price);
                warm.setPriceBasic(priceBasic);
                warm.setPriceMetering(priceMetering);
                warm.setArea(area);
                break;
            }
            default:
                // Returns early, for example for mpType 0 or 5, so no shared field is touched.
                return null;
        }

        // The shared step, reached only after one of the four cases has assigned device.
        device.setRemainCost(remainCost);
        // id and name are not declared in this class.
        device.setId(id);
        device.setName(name);
        device.setIsEntity(isEntity);
        device.setSequence(sequence);
        device.setCreateTime(createTime);
        device.setBaudRate(baudRate);
        device.setPort(port);
        device.setCommunicationProtocol(communicationProtocol);
        device.setDataCollectorAddress(dataCollectorAddress);
        device.setUserBigClass(userBigClass);
        device.setUserSmallClass(userSmallClass);
        // Repeats the protocol sequence already set in the water and warm branches. It is the only
        // place gas and power devices get it.
        device.setProtocolSeq(protSeq);
        device.setReadCurOn(readCurOn);
        device.setReadDayOn(readDayOn);
        device.setReadMonthOn(readMonthOn);
        device.setReadPeriodCur(readPeriodCur);
        device.setReadPeriodDay(readPeriodDay);
        device.setReadPeriodMonth(readPeriodMonth);
        // Forwards "" unless setCmdCur was called, while cmdDay and cmdMonth forward null by
        // default.
        device.setCmdCur(cmdCur);
        device.setCmdDay(cmdDay);
        device.setCmdMonth(cmdMonth);
        device.setLongitude(longitude);
        device.setLatitude(latitude);
        device.setHeight(height);
        device.setSmsType(smsType);
        device.setSmsNumber(smsNumber);
        device.setMpAddr(mpAddr);
        // Copies the type code so the device carries the same mpType that chose its class.
        device.setMpType(mpType);
        device.setControlEnable(controlEnable);
        device.setBillingEnable(billingEnable);
        // The three event lists go over as the references this object holds.
        device.setLowEvents(lowEvents);
        device.setMiddleEvents(middleEvents);
        device.setHighEvents(highEvents);
        device.setKwState(kwState);
        device.setModelNumber(modelNumber);
        device.setDataAttributes(dataAttributes);
        device.setDeviceTypeNumber(deviceTypeNumber);
        // A new object on each call. Later changes to these fields do not reach a device that was
        // already built, except through the list and map references it shares.
        return device;
    }

    public byte getMpType() {
        return mpType;
    }

    /**
     * Decides which branch createDevice takes, so set it before calling createDevice. Values
     * outside 1 to 4 make createDevice return null.
     */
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

    /**
     * This value reaches water and warm devices twice and other devices once, always the same
     * value.
     */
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

    /**
     * Passing null replaces the "" default, and createDevice then forwards null.
     */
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

    public List<ChangeRecordBase> getChangeRecords() {
        return changeRecords;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list are visible here.
     */
    public void setChangeRecords(List<ChangeRecordBase> changeRecords) {
        this.changeRecords = changeRecords;
    }

    public String getMis() {
        return mis;
    }

    public void setMis(String mis) {
        this.mis = mis;
    }

    public int getMpFlag() {
        return mpFlag;
    }

    public void setMpFlag(int mpFlag) {
        this.mpFlag = mpFlag;
    }

    public int getMpFlagCJ() {
        return mpFlagCJ;
    }

    public void setMpFlagCJ(int mpFlagCJ) {
        this.mpFlagCJ = mpFlagCJ;
    }

    public String getMaxRange() {
        return maxRange;
    }

    public void setMaxRange(String maxRange) {
        this.maxRange = maxRange;
    }

    public String getStartPos() {
        return startPos;
    }

    /**
     * Feeds setStartPos on Power devices and setStartCode on Water and Warm devices.
     */
    public void setStartPos(String startPos) {
        this.startPos = startPos;
    }

    public int getAbcLVCheck() {
        return abcLVCheck;
    }

    public void setAbcLVCheck(int abcLVCheck) {
        this.abcLVCheck = abcLVCheck;
    }

    public int getAlarmKW() {
        return alarmKW;
    }

    public void setAlarmKW(int alarmKW) {
        this.alarmKW = alarmKW;
    }

    public String getRateKW() {
        return rateKW;
    }

    public void setRateKW(String rateKW) {
        this.rateKW = rateKW;
    }

    public String getPtPara() {
        return ptPara;
    }

    public void setPtPara(String ptPara) {
        this.ptPara = ptPara;
    }

    public String getCtPara() {
        return ctPara;
    }

    public void setCtPara(String ctPara) {
        this.ctPara = ctPara;
    }

    public int getKwState() {
        return kwState;
    }

    public void setKwState(int kwState) {
        this.kwState = kwState;
    }

    public int getRateCount() {
        return rateCount;
    }

    public void setRateCount(int rateCount) {
        this.rateCount = rateCount;
    }

    public int getActiveIntegerPart() {
        return activeIntegerPart;
    }

    public void setActiveIntegerPart(int activeIntegerPart) {
        this.activeIntegerPart = activeIntegerPart;
    }

    public int getActiveDecimalPart() {
        return activeDecimalPart;
    }

    public void setActiveDecimalPart(int activeDecimalPart) {
        this.activeDecimalPart = activeDecimalPart;
    }

    public String getRatedVoltage() {
        return ratedVoltage;
    }

    public void setRatedVoltage(String ratedVoltage) {
        this.ratedVoltage = ratedVoltage;
    }

    public String getRatedCurrent() {
        return ratedCurrent;
    }

    public void setRatedCurrent(String ratedCurrent) {
        this.ratedCurrent = ratedCurrent;
    }

    public String getRatedBurden() {
        return ratedBurden;
    }

    public void setRatedBurden(String ratedBurden) {
        this.ratedBurden = ratedBurden;
    }

    public String getCommunicationPassword() {
        return communicationPassword;
    }

    public void setCommunicationPassword(String communicationPassword) {
        this.communicationPassword = communicationPassword;
    }

    public int getCollType() {
        return collType;
    }

    public void setCollType(int collType) {
        this.collType = collType;
    }

    public String getPriceAddJ() {
        return priceAddJ;
    }

    /**
     * Feeds both setPriceAddJ and setSharpPrice on a Power device.
     */
    public void setPriceAddJ(String priceAddJ) {
        this.priceAddJ = priceAddJ;
    }

    public String getPriceAddF() {
        return priceAddF;
    }

    public void setPriceAddF(String priceAddF) {
        this.priceAddF = priceAddF;
    }

    public String getPriceAddP() {
        return priceAddP;
    }

    public void setPriceAddP(String priceAddP) {
        this.priceAddP = priceAddP;
    }

    public String getPriceAddG() {
        return priceAddG;
    }

    public void setPriceAddG(String priceAddG) {
        this.priceAddG = priceAddG;
    }

    public String getStartCodeJ() {
        return startCodeJ;
    }

    public void setStartCodeJ(String startCodeJ) {
        this.startCodeJ = startCodeJ;
    }

    public String getStartCodeF() {
        return startCodeF;
    }

    public void setStartCodeF(String startCodeF) {
        this.startCodeF = startCodeF;
    }

    public String getStartCodeP() {
        return startCodeP;
    }

    public void setStartCodeP(String startCodeP) {
        this.startCodeP = startCodeP;
    }

    public String getStartCodeG() {
        return startCodeG;
    }

    public void setStartCodeG(String startCodeG) {
        this.startCodeG = startCodeG;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartMoney() {
        return startMoney;
    }

    public void setStartMoney(String startMoney) {
        this.startMoney = startMoney;
    }

    public int getChargeStd() {
        return chargeStd;
    }

    public void setChargeStd(int chargeStd) {
        this.chargeStd = chargeStd;
    }

    public int getCtrlType() {
        return ctrlType;
    }

    public void setCtrlType(int ctrlType) {
        this.ctrlType = ctrlType;
    }

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public String getMaxCode() {
        return maxCode;
    }

    public void setMaxCode(String maxCode) {
        this.maxCode = maxCode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public byte getPriceType() {
        return priceType;
    }

    /**
     * Only the warm branch reads this value.
     */
    public void setPriceType(byte priceType) {
        this.priceType = priceType;
    }

    public String getPriceBasic() {
        return priceBasic;
    }

    public void setPriceBasic(String priceBasic) {
        this.priceBasic = priceBasic;
    }

    public String getPriceMetering() {
        return priceMetering;
    }

    public void setPriceMetering(String priceMetering) {
        this.priceMetering = priceMetering;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public short getMaxDemand() {
        return maxDemand;
    }

    public void setMaxDemand(short maxDemand) {
        this.maxDemand = maxDemand;
    }

    public String getPriceJ() {
        return priceJ;
    }

    public void setPriceJ(String priceJ) {
        this.priceJ = priceJ;
    }

    public String getPriceF() {
        return priceF;
    }

    public void setPriceF(String priceF) {
        this.priceF = priceF;
    }

    public String getPriceP() {
        return priceP;
    }

    public void setPriceP(String priceP) {
        this.priceP = priceP;
    }

    public String getPriceG() {
        return priceG;
    }

    public void setPriceG(String priceG) {
        this.priceG = priceG;
    }

    public String getFundTotalPrice() {
        return fundTotalPrice;
    }

    public void setFundTotalPrice(String fundTotalPrice) {
        this.fundTotalPrice = fundTotalPrice;
    }

    public String getNationalWaterConstructionFundPrice() {
        return nationalWaterConstructionFundPrice;
    }

    public void setNationalWaterConstructionFundPrice(String nationalWaterConstructionFundPrice) {
        this.nationalWaterConstructionFundPrice = nationalWaterConstructionFundPrice;
    }

    public String getAgriculturalForLoanFundPrice() {
        return agriculturalForLoanFundPrice;
    }

    public void setAgriculturalForLoanFundPrice(String agriculturalForLoanFundPrice) {
        this.agriculturalForLoanFundPrice = agriculturalForLoanFundPrice;
    }

    public String getBigReservoirResettlementFundPrice() {
        return bigReservoirResettlementFundPrice;
    }

    public void setBigReservoirResettlementFundPrice(String bigReservoirResettlementFundPrice) {
        this.bigReservoirResettlementFundPrice = bigReservoirResettlementFundPrice;
    }

    public String getLocalReservoirResettlementFundPrice() {
        return localReservoirResettlementFundPrice;
    }

    public void setLocalReservoirResettlementFundPrice(String localReservoirResettlementFundPrice) {
        this.localReservoirResettlementFundPrice = localReservoirResettlementFundPrice;
    }

    public String getRenewableEnergyAttachPrice() {
        return renewableEnergyAttachPrice;
    }

    public void setRenewableEnergyAttachPrice(String renewableEnergyAttachPrice) {
        this.renewableEnergyAttachPrice = renewableEnergyAttachPrice;
    }

    public String getAgriculturalMaintenancePrice() {
        return agriculturalMaintenancePrice;
    }

    public void setAgriculturalMaintenancePrice(String agriculturalMaintenancePrice) {
        this.agriculturalMaintenancePrice = agriculturalMaintenancePrice;
    }

    public String getPriceAddDG() {
        return priceAddDG;
    }

    public void setPriceAddDG(String priceAddDG) {
        this.priceAddDG = priceAddDG;
    }

    public String getPriceDG() {
        return priceDG;
    }

    public void setPriceDG(String priceDG) {
        this.priceDG = priceDG;
    }

    public short getCapacityOfTransformer() {
        return capacityOfTransformer;
    }

    public void setCapacityOfTransformer(short capacityOfTransformer) {
        this.capacityOfTransformer = capacityOfTransformer;
    }

    public short getBasicCostStandard() {
        return basicCostStandard;
    }

    public void setBasicCostStandard(short basicCostStandard) {
        this.basicCostStandard = basicCostStandard;
    }

    public byte getBasicCostStandardParameter() {
        return basicCostStandardParameter;
    }

    public void setBasicCostStandardParameter(byte basicCostStandardParameter) {
        this.basicCostStandardParameter = basicCostStandardParameter;
    }

    public String getLocalPrice() {
        return localPrice;
    }

    public void setLocalPrice(String localPrice) {
        this.localPrice = localPrice;
    }

    public byte getPowerFactorStandard() {
        return powerFactorStandard;
    }

    public void setPowerFactorStandard(byte powerFactorStandard) {
        this.powerFactorStandard = powerFactorStandard;
    }

    public String getCityPublicServiceAttach() {
        return cityPublicServiceAttach;
    }

    public void setCityPublicServiceAttach(String cityPublicServiceAttach) {
        this.cityPublicServiceAttach = cityPublicServiceAttach;
    }

    public List<String> getLowEvents() {
        return lowEvents;
    }

    /**
     * Keeps the given reference. The same list object is later passed to the device.
     */
    public void setLowEvents(List<String> lowEvents) {
        this.lowEvents = lowEvents;
    }

    public List<String> getHighEvents() {
        return highEvents;
    }

    public void setHighEvents(List<String> highEvents) {
        this.highEvents = highEvents;
    }

    public List<String> getMiddleEvents() {
        return middleEvents;
    }

    public void setMiddleEvents(List<String> middleEvents) {
        this.middleEvents = middleEvents;
    }

    public String getRemainCost() {
        return remainCost;
    }

    /**
     * Forwarded to every device type, twice for power.
     */
    public void setRemainCost(String remainCost) {
        this.remainCost = remainCost;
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

    public Map<Integer, List<Long>> getAssociatePoint() {
        return associatePoint;
    }

    /**
     * Stores the map reference unchanged, and only Power devices receive it.
     */
    public void setAssociatePoint(Map<Integer, List<Long>> associatePoint) {
        this.associatePoint = associatePoint;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public byte getPowerFactorType() {
        return powerFactorType;
    }

    /**
     * Only Power devices receive this value.
     */
    public void setPowerFactorType(byte powerFactorType) {
        this.powerFactorType = powerFactorType;
    }

    public int getDeviceTypeNumber() {
        return deviceTypeNumber;
    }

    /**
     * Forwarded to every device type in the shared step.
     */
    public void setDeviceTypeNumber(int deviceTypeNumber) {
        this.deviceTypeNumber = deviceTypeNumber;
    }

    public String getRatedCapacity() {
        return ratedCapacity;
    }

    /**
     * Only Power devices receive this value.
     */
    public void setRatedCapacity(String ratedCapacity) {
        this.ratedCapacity = ratedCapacity;
    }
}
