/*
 * Holds the archive record of one power measuring point: tariff prices, CT and PT ratios, rated
 * values, meter digit layout, fund surcharges and mode flags, on top of what Device already
 * carries. The constructor sets devType and then runs init, which puts "0", "1" or fixed codes
 * into most fields, so a fresh object can be read before any setter runs. Most numbers are kept as
 * strings and parsed only on demand: the CT/PT getters parse doubles, getPriceByRate builds a
 * BigDecimal and getRatedBurden formats text for display. The remaining helpers classify the
 * device from chargeStd, mpFlagCJ, the command string and model fields.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Power extends Device {
	private static final long serialVersionUID = -4542820801488485751L;

	/**
	 * Keyed by Integer with lists of Long; nothing in this class creates it, so it stays null
	 * until setAssociatePoint is called.
	 */
	private Map<Integer, List<Long>> associatePoint;
    /**
     * Defaults to "0" in init.
     */
    private String rateKW               ;
    
    /**
     * The ratio fields default to "1" and are read with Double.parseDouble, so a non-numeric value
     * makes getCtPt, getCtVal or getPtVal throw NumberFormatException, and a null one throws
     * NullPointerException.
     */
    private String ptPara               ;   //PT参数
    private String ctPara               ;   //CT参数
    /**
     * Defaults to 4, while getPriceByRate accepts the rate numbers 1 to 5.
     */
    private int rateCount               ;   //费率个数
    protected String sharpPrice         ;   //尖峰电价
    protected String peakPrice          ;   //峰电价
    protected String shoulderPrice      ;   //平电价
    protected String offPeakPrice       ;   //谷电价
    protected String offDeepPeakPrice   ;   //深谷电价
    /**
     * The defaults of 6 integer and 4 decimal digits match the shape of the default maxRange
     * "999999.9999".
     */
    private int activeIntegerPart       ;   //有功整数部分
    private int activeDecimalPart       ;   //有功小数部分

    private String ratedVoltage         ;   //额定电压
    private String ratedCurrent         ;   //额定电流
    private String ratedBurden          ;   //额定负载
    
    /**
     * Not set by init, so it starts at 0.
     */
    private int mpFlag                  ;   
    
    // 采集方案类型：3 为剩余电流断路器，12 为智能断路器
    private int mpFlagCJ;

    private String communicationPassword; //通讯密码
    /**
     * Defaults to 1 in init.
     */
    private int collType                ; // 采集方式 1 过程 , 2 定点
    private int abcLVCheck;
    private String mis;  //表身ID
    
    /**
     * These five strings back getPriceByRate for rates 1 to 5 in this order; each must parse as a
     * BigDecimal when read that way, and init sets them all to "0".
     */
    private String priceAddJ;       //费率价格1
    private String priceAddF;       //费率价格2
    private String priceAddP;       //费率价格3
    private String priceAddG;       //费率价格4
    private String priceAddDG;      //费率价格5
    
    /**
     * All four default to "0"; no method shown here reads them besides their getters.
     */
    private String startCodeJ;      //费率起始度数1
    private String startCodeF;      //费率起始度数2
    private String startCodeP;      //费率起始度数3
    private String startCodeG;      //费率起始度数4
    
    
    /**
     * Defaults to an empty string, not "0" like the other start fields.
     */
    private String startTime;       //脉冲表启用时间
    private String startMoney;      //启用电量

    /**
     * Not set by init, so it starts at 0 and a fresh device counts as single-price: 0 makes
     * isSinglePriceDevice true, any other value makes isMultiPriceDevice true.
     */
    private int chargeStd;      
    private int ctrlType;           //费控类型
    /**
     * Defaults to an empty string in init.
     */
    private String threshold;       //阈值
    private short maxDemand;        //需量周期
    private int alarmKW;
    private String fundTotalPrice;
    private String nationalWaterConstructionFundPrice; // 国家重大水利工程建设基金  
    private String agriculturalForLoanFundPrice;
    private String bigReservoirResettlementFundPrice;
    private String localReservoirResettlementFundPrice;
    private String renewableEnergyAttachPrice;  //可再生能源附加
    private String agriculturalMaintenancePrice;

    /**
     * These four numeric fields are not touched by init and start at 0.
     */
    private short capacityOfTransformer;
    private short basicCostStandard;
    private byte  basicCostStandardParameter;
    private byte  powerFactorStandard;
    
    private String cityPublicServiceAttach;
    /**
     * Not set by init and private here, so it stays null until setLocalPrice is called, unlike the
     * other price strings.
     */
    private String localPrice;
    private String servicePrice;

    /**
     * The default upper bound is "999999.9999"; getMaxCode and getMaxRange both return this same
     * field.
     */
    private String maxRange;  			//最大量程
    private String startPos;  			//不平衡起始值

	private int kwState;
    
	/**
	 * Has no default and stays null until set.
	 */
	private String ratedCapacity;
	public String getRatedCapacity() {
		return ratedCapacity;
	}
	public void setRatedCapacity(String ratedCapacity) {
		this.ratedCapacity = ratedCapacity;
	}

	public byte getPowerFactorType() {
		return powerFactorType;
	}
	public void setPowerFactorType(byte powerFactorType) {
		this.powerFactorType = powerFactorType;
	}

	private byte powerFactorType;
    
	/**
	 * super() runs first, so the assignments in init replace whatever the parent constructor left
	 * in the inherited fields.
	 */
	public Power(){
        super();
		devType = dev_type.t_power;
		init();
    }
    
    /**
     * Assigns defaults to both this class's fields and inherited ones; calling it again would
     * reset every field it lists back to these values.
     */
    private void init(){
    maxRange   = "999999.9999";
	startPos   = "0";
    rateKW     = "0";    
    ptPara     = "1";
    ctPara     = "1";
    // communicationProtocol, userBigClass, userSmallClass and remainCost are not declared in this
    // class, so these lines set inherited state.
    communicationProtocol  = 30;
    userBigClass      = 5;
    userSmallClass    = 1;
    rateCount         = 4;
    activeIntegerPart = 6;
    activeDecimalPart = 4;    
    
    ratedVoltage   = "0";
    ratedCurrent   = "0";
    ratedBurden    = "0";
    
    collType       = 1;  
    priceAddJ      = "0";
    priceAddF      = "0";
    priceAddP      = "0";
    priceAddG      = "0";
    priceAddDG     = "0";
    
    startCodeJ      = "0";    //费率起始度数1
    startCodeF      = "0";    //费率起始度数2
    startCodeP      = "0";    //费率起始度数3
    startCodeG      = "0";    //费率起始度数4
    
    // startTime and threshold start empty while startMoney and the prices start at "0".
    startTime      = "";
    startMoney     = "0";
    threshold      = "";
    
    fundTotalPrice         = "0";
    nationalWaterConstructionFundPrice   = "0";
    agriculturalForLoanFundPrice    = "0";
    bigReservoirResettlementFundPrice     = "0";
    localReservoirResettlementFundPrice    ="0";
    renewableEnergyAttachPrice   = "0";
    agriculturalMaintenancePrice    = "0";
    
    cityPublicServiceAttach = "0";
    remainCost         = "0";
    servicePrice       = "0";
    
	offPeakPrice     = "0";
    offDeepPeakPrice = "0";
    peakPrice        = "0";
    sharpPrice       = "0";
    shoulderPrice    = "0";
    }
    
	
     /**
     * 是否是IC卡
     * @return
     */
    public Boolean isICBilling(){
        // A plain substring test, so any command string containing the three characters "167"
        // anywhere, such as one holding "1670", counts as IC billing; the result is a boxed
        // Boolean.
        if(this.getCmdCur().contains("167")){
            return true;
        }else{
            return false;
        }
    }
    
    /**
     * Exact complement of isMultiPriceDevice: chargeStd 0 gives true here and false there.
     */
    public Boolean isSinglePriceDevice() {
    	return this.getChargeStd() == 0;
    }
    
    public Boolean isMultiPriceDevice() {
    	return this.getChargeStd() != 0;
    }
    
    /**
     * 获取CT和PT乘积
     * @return
     */
    public double getCtPt(){
        // Multiplies the two ratios; for example ctPara "200" and ptPara "10" give 2000.0, and the
        // defaults "1" and "1" give 1.0.
        double ct = Double.parseDouble(ctPara);
        double pt = Double.parseDouble(ptPara);
        return ct*pt;
    }
    
    /**
     * Only delegates to the parent update and adds nothing for this type.
     */
    public void update(DataEntityParent data) {
    	super.update(data);
    }
    
    /**
     * 根据费率编号，获得对应的费率值
     * @param rate 费率编号  0 = 总费率
     * @return
     */
    public BigDecimal getPriceByRate(int rate)
    {
        // Starts at zero, so rate 0 and any number outside 1 to 5 both return zero; for example
        // rate 3 with priceAddP "0.56" returns 0.56, while a null, empty or non-numeric price
        // string for a chosen rate throws while building the BigDecimal.
        BigDecimal value = new BigDecimal(0) ;
        switch(rate){
        case 0: //总费率 
            break ;
        case 1:
            value = new BigDecimal(priceAddJ);
            break;
        case 2:
            value = new BigDecimal(priceAddF);
            break;
        case 3:
            value = new BigDecimal(priceAddP);
            break;
        case 4:
            value = new BigDecimal(priceAddG);
            break;
        case 5:
            value = new BigDecimal(priceAddDG);
            break ;
            
            default: value = new BigDecimal(0);
        }
        return value ;
    }
    
	/**
	 * Empty body, so calling createProperty on a Power does nothing.
	 */
	protected void createProperty() {
    }
	
	public boolean isRCCB() {
		return mpFlagCJ==3;
	}
	
	public boolean isSmartCircuitBreaker() {
		return mpFlagCJ==12;
	}
	
	/**
	 * Needs both conditions: model number 15 alone is not enough if getDataAttributes returns 0.
	 */
	public boolean isPvString() {
		return getModelNumber() == 15 && (getDataAttributes() != 0);
	}

	public double getCtVal() {
		return Double.parseDouble(ctPara);
	}

	public double getPtVal() {
		return Double.parseDouble(ptPara);
	}
	
	/**
	 * Returns maxRange, the same value as getMaxRange.
	 */
	public String getMaxCode() {
		return maxRange;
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

	public void setMpFlag(int p_mpFlag) {
		this.mpFlag = p_mpFlag;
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

	/**
	 * Blank values show as "---"; values that RegexUtils.checkNumber accepts are parsed and
	 * formatted with four decimals under Locale.CHINA, which uses "." as the separator, before
	 * normalizeOrKeep; anything else is returned unchanged. For example the default "0" becomes
	 * "0.0000" and "2.5" becomes "2.5000" before that last call. The setter stores the raw string,
	 * so getter output can differ from what was set.
	 */
	public String getRatedBurden() {
		if(StringUtils.isBlank(ratedBurden))
			return "---";
		if(RegexUtils.checkNumber(ratedBurden))
			return StringUtils.normalizeOrKeep(String.format(Locale.CHINA,"%.4f",Double.parseDouble(ratedBurden)));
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

	public short getMaxDemand() {
		return maxDemand;
	}

	public void setMaxDemand(short maxDemand) {
		this.maxDemand = maxDemand;
	}

	public String getSharpPrice() {
		return sharpPrice;
	}

	public void setSharpPrice(String sharpPrice) {
		this.sharpPrice = sharpPrice;
	}

	public String getPeakPrice() {
		return peakPrice;
	}

	public void setPeakPrice(String peakPrice) {
		this.peakPrice = peakPrice;
	}

	public String getShoulderPrice() {
		return shoulderPrice;
	}

	public void setShoulderPrice(String shoulderPrice) {
		this.shoulderPrice = shoulderPrice;
	}

	public String getOffPeakPrice() {
		return offPeakPrice;
	}

	public void setOffPeakPrice(String offPeakPrice) {
		this.offPeakPrice = offPeakPrice;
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

	public void setNationalWaterConstructionFundPrice(
			String nationalWaterConstructionFundPrice) {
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

	public void setBigReservoirResettlementFundPrice(
			String bigReservoirResettlementFundPrice) {
		this.bigReservoirResettlementFundPrice = bigReservoirResettlementFundPrice;
	}

	public String getLocalReservoirResettlementFundPrice() {
		return localReservoirResettlementFundPrice;
	}

	public void setLocalReservoirResettlementFundPrice(
			String localReservoirResettlementFundPrice) {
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

	public String getLocalPrice() {
		return localPrice;
	}

	public void setLocalPrice(String localPrice) {
		this.localPrice = localPrice;
	}

	public Map<Integer, List<Long>> getAssociatePoint() {
		return associatePoint;
	}

	public void setAssociatePoint(Map<Integer, List<Long>> associatePoint) {
		this.associatePoint = associatePoint;
	}

	public String getServicePrice() {
		return servicePrice;
	}

	public void setServicePrice(String servicePrice) {
		this.servicePrice = servicePrice;
	}

	public String getPriceAddDG() {
		return priceAddDG;
	}

	public void setPriceAddDG(String priceAddDG) {
		this.priceAddDG = priceAddDG;
	}

	public String getOffDeepPeakPrice() {
		return offDeepPeakPrice;
	}

	public void setOffDeepPeakPrice(String offDeepPeakPrice) {
		this.offDeepPeakPrice = offDeepPeakPrice;
	}
}
