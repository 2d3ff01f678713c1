/*
 * Extends the shared device record with electricity meter settings: billing and price values,
 * start codes, PT and CT parameters, rated values and control options. Every value passes through
 * plain get/set pairs with no checks or conversion. Int fields default to 0 and string fields to
 * null. The four price fields at the end are protected; the rest are private.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievesupport;

public class PowerSupport extends DeviceSupport {
    /**
     * Int settings like these read 0 when never set, so a caller can't tell 0 from a value that
     * was never given.
     */
    private int mpFlag;
    private int mpFlagCJ;
    private int chargeStd;
    /**
     * The J, F, P and G suffixes form parallel groups. priceAdd and startCode each keep one string
     * per suffix, and each of the eight is set independently.
     */
    private String priceAddJ;
    private String priceAddF;
    private String priceAddP;
    private String priceAddG;
    private String startCodeJ;
    private String startCodeF;
    private String startCodeP;
    private String startCodeG;
    /**
     * Start time, money, range and position are all text, so their format is whatever the caller
     * supplies.
     */
    private String startTime;
    private String startMoney;
    private String maxRange;
    private String startPos;
    /**
     * These ints and the rateKW string are held separately; nothing here relates alarmKW to rateKW
     * or checks kwState.
     */
    private int abcLVCheck;
    private int alarmKW;
    private String rateKW;
    /**
     * PT and CT parameters are strings, and this class does no ratio arithmetic on them.
     */
    private String ptPara;
    private String ctPara;
    private int kwState;
    /**
     * rateCount is not checked against how many of the price or start-code fields are set on this
     * object.
     */
    private int rateCount;
    /**
     * The integer and decimal parts are two separate ints, and the class has no method that joins
     * them into one value.
     */
    private int activeIntegerPart;
    private int activeDecimalPart;
    /**
     * Rated voltage, current and burden are text, and this class enforces no unit on them.
     */
    private String ratedVoltage;
    private String ratedCurrent;
    private String ratedBurden;
    private String mis;
    private String communicationPassword;
    private String threshold;
    /**
     * collType and ctrlType are open int codes; their setters accept any int.
     */
    private int collType;
    private int ctrlType;
    /**
     * Protected rather than private like the fields above, so subclasses of PowerSupport can use
     * these four prices without going through the getters.
     */
    protected String sharpPrice;
    protected String peakPrice;
    protected String shoulderPrice;
    protected String offPeakPrice;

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

    /**
     * chargeStd is an int code with no link, inside this class, to the price strings.
     */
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
}
