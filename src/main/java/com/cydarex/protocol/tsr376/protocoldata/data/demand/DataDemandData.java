/*
 * Stores one demand record: a count and a read time, plus four demand kinds, each with a total and
 * four tariff values, and each value paired with its occurrence time. parseDemandData decodes one
 * kind from a byte buffer and writes only that kind's fields through the setters. It returns the
 * position just past what it read, so a caller can parse the kinds one after another into the same
 * instance. Fields of kinds never parsed keep their earlier values, which are null on a new
 * object. isValidData looks only at the total active demand.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.demand;

import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.uitils.parse.ParseUtils;
import com.pelvodex.ele.bean.TimeModel;

/**
 * @description: 需量数据格式
 */
public class DataDemandData extends DataRecord {
    private static final long serialVersionUID = 110085262680051230L;
    private int count;//第几结算日
    private TimeModel getTime;//获取时间

    /**
     * Each demand value is the string bcdToStrXxx returns for three bytes, paired with the
     * TimeModel that bcdToStr_XXXX builds from the next four bytes.
     */
    private String codeZ;//总有功需量
    private TimeModel codeZTime;//发生时间
    private String codeJ;//尖有功需量
    private TimeModel codeJTime;//发生时间
    private String codeF;//峰有功需量
    private TimeModel codeFTime;//发生时间
    private String codeP;//平有功需量
    private TimeModel codePTime;//发生时间
    private String codeG;//谷有功需量
    private TimeModel codeGTime;//发生时间

    /**
     * Set only when parseDemandData runs with RevZ, and no other case touches these ten fields.
     */
    private String codeRevZ;//总反向有功需量
    private TimeModel codeRevZTime;//发生时间
    private String codeRevJ;//尖反向有功需量
    private TimeModel codeRevJTime;//发生时间
    private String codeRevF;//峰反向有功需量
    private TimeModel codeRevFTime;//发生时间
    private String codeRevP;//平反向有功需量
    private TimeModel codeRevPTime;//发生时间
    private String codeRevG;//谷反向有功需量
    private TimeModel codeRevGTime;//发生时间

    /**
     * Filled only by the ReactiveZ case, which always reads all five value and time pairs.
     */
    private String codeReactiveZ;//总无功需量
    private TimeModel codeReactiveZTime;//发生时间
    private String codeReactiveJ;//尖无功需量
    private TimeModel codeReactiveJTime;//发生时间
    private String codeReactiveF;//峰无功需量
    private TimeModel codeReactiveFTime;//发生时间
    private String codeReactiveP;//平无功需量
    private TimeModel codeReactivePTime;//发生时间
    private String codeReactiveG;//谷无功需量
    private TimeModel codeReactiveGTime;//发生时间

    /**
     * Filled only by the ReactiveRevZ case, which no other demand type reaches.
     */
    private String codeReactiveRevZ;//总反向无功需量
    private TimeModel codeReactiveRevZTime;//发生时间
    private String codeReactiveRevJ;//尖反向无功需量
    private TimeModel codeReactiveRevJTime;//发生时间
    private String codeReactiveRevF;//峰反向无功需量
    private TimeModel codeReactiveRevFTime;//发生时间
    private String codeReactiveRevP;//平反向无功需量
    private TimeModel codeReactiveRevPTime;//发生时间
    private String codeReactiveRevG;//谷反向无功需量
    private TimeModel codeReactiveRevGTime;//发生时间

    // 每项需量值占3字节，发生时间占4字节
    public int parseDemandData(byte[] bytes, int offset, DemandType demandType, boolean haveF14) {
        // Reading starts six bytes past offset, so the block's first six bytes are never decoded
        // as values. With offset 0 the first value comes from bytes 6 to 8 and its time from bytes
        // 9 to 12.
        int index = offset + 6;
        // The byte at offset + 5, the last of those six, is read for every type but is consulted
        // only in the Z case, to decide whether tariff pairs follow the total.
        byte B4   = bytes[5 + offset];
        // Every case reads value and time pairs in the order total, J, F, P, G, advancing index by
        // 3 and then by 4 for each pair. A null demandType throws NullPointerException here.
        switch (demandType) {
            case Z:
                setCodeZ(ParseUtils.bcdToStrXxx(bytes, index));
                index += 3;
                setCodeZTime(ParseUtils.bcdToStr_XXXX(bytes, index));
                index += 4;
                // Tariff pairs are skipped only when haveF14 is true and B4 is zero. With offset 0
                // that path returns 13 (6 + 3 + 4), and the full group returns 41 (6 + 5 × 7).
                // When the pairs are skipped, the J, F, P and G fields keep whatever they held
                // before.
                if (!(haveF14) || (B4 != 0)) {
                    setCodeJ(ParseUtils.bcdToStrXxx(bytes, index));
                    index += 3;
                    setCodeJTime(ParseUtils.bcdToStr_XXXX(bytes, index));
                    index += 4;
                    setCodeF(ParseUtils.bcdToStrXxx(bytes, index));
                    index += 3;
                    setCodeFTime(ParseUtils.bcdToStr_XXXX(bytes, index));
                    index += 4;
                    setCodeP(ParseUtils.bcdToStrXxx(bytes, index));
                    index += 3;
                    setCodePTime(ParseUtils.bcdToStr_XXXX(bytes, index));
                    index += 4;
                    setCodeG(ParseUtils.bcdToStrXxx(bytes, index));
                    index += 3;
                    setCodeGTime(ParseUtils.bcdToStr_XXXX(bytes, index));
                    index += 4;
                }

                break;
            // Unlike Z, the reverse active group ignores haveF14 and B4 and always consumes 35
            // bytes.
            case RevZ:
                setCodeRevZ(ParseUtils.bcdToStrXxx(bytes, index));
                index += 3;
                setCodeRevZTime(ParseUtils.bcdToStr_XXXX(bytes, index));
                index += 4;
                setCodeRevJ(ParseUtils.bcdToStrXxx(bytes, index));
                index += 3;
                setCodeRevJTime(ParseUtils.bcdToStr_XXXX(bytes, index));
                index += 4;
                setCodeRevF(ParseUtils.bcdToStrXxx(bytes, index));
                index += 3;
                setCodeRevFTime(ParseUtils.bcdToStr_XXXX(bytes, index));
                index += 4;
                setCodeRevP(ParseUtils.bcdToStrXxx(bytes, index));
                index += 3;
                setCodeRevPTime(ParseUtils.bcdToStr_XXXX(bytes, index));
                index += 4;
                setCodeRevG(ParseUtils.bcdToStrXxx(bytes, index));
                index += 3;
                setCodeRevGTime(ParseUtils.bcdToStr_XXXX(bytes, index));
                index += 4;

                break;
            // Same fixed 35-byte layout as RevZ, written into the reactive fields.
            case ReactiveZ:
                setCodeReactiveZ(ParseUtils.bcdToStrXxx(bytes, index));
                index += 3;
                setCodeReactiveZTime(ParseUtils.bcdToStr_XXXX(bytes, index));
                index += 4;
                setCodeReactiveJ(ParseUtils.bcdToStrXxx(bytes, index));
                index += 3;
                setCodeReactiveJTime(ParseUtils.bcdToStr_XXXX(bytes, index));
                index += 4;
                setCodeReactiveF(ParseUtils.bcdToStrXxx(bytes, index));
                index += 3;
                setCodeReactiveFTime(ParseUtils.bcdToStr_XXXX(bytes, index));
                index += 4;
                setCodeReactiveP(ParseUtils.bcdToStrXxx(bytes, index));
                index += 3;
                setCodeReactivePTime(ParseUtils.bcdToStr_XXXX(bytes, index));
                index += 4;
                setCodeReactiveG(ParseUtils.bcdToStrXxx(bytes, index));
                index += 3;
                setCodeReactiveGTime(ParseUtils.bcdToStr_XXXX(bytes, index));
                index += 4;
                break;
            // Same fixed 35-byte layout again, written into the reverse reactive fields.
            case ReactiveRevZ:
                setCodeReactiveRevZ(ParseUtils.bcdToStrXxx(bytes, index));
                index += 3;
                setCodeReactiveRevZTime(ParseUtils.bcdToStr_XXXX(bytes, index));
                index += 4;
                setCodeReactiveRevJ(ParseUtils.bcdToStrXxx(bytes, index));
                index += 3;
                setCodeReactiveRevJTime(ParseUtils.bcdToStr_XXXX(bytes, index));
                index += 4;
                setCodeReactiveRevF(ParseUtils.bcdToStrXxx(bytes, index));
                index += 3;
                setCodeReactiveRevFTime(ParseUtils.bcdToStr_XXXX(bytes, index));
                index += 4;
                setCodeReactiveRevP(ParseUtils.bcdToStrXxx(bytes, index));
                index += 3;
                setCodeReactiveRevPTime(ParseUtils.bcdToStr_XXXX(bytes, index));
                index += 4;
                setCodeReactiveRevG(ParseUtils.bcdToStrXxx(bytes, index));
                index += 3;
                setCodeReactiveRevGTime(ParseUtils.bcdToStr_XXXX(bytes, index));
                index += 4;
                break;
        }

        // The result is offset + 6 + the bytes consumed, that is offset + 41, or offset + 13 for
        // the shortened Z case. A caller that chains calls passes this result as the next offset,
        // and that call again skips six bytes before reading.
        return index;
    }


    @Override
    public boolean isValidData() {
        // Validity depends only on codeZ passing RegexUtils.checkNumber. A record filled only
        // through the RevZ or reactive cases is judged by a codeZ those cases never set.
        if (RegexUtils.checkNumber(codeZ)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Chooses which of the four field groups parseDemandData fills, and each constant matches
     * exactly one switch case.
     */
    public enum DemandType {
        Z, RevZ, ReactiveZ, ReactiveRevZ
    }


    /**
     * parseDemandData never writes the read time; callers assign it with setGetTime. The doubled
     * "get" prefix comes from the field being named getTime.
     */
    public TimeModel getGetTime() {
        return getTime;
    }

    public void setGetTime(TimeModel getTime) {
        this.getTime = getTime;
    }

    /**
     * parseDemandData never writes count, so the getter returns only what setCount stored, or 0 by
     * default.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Null until a Z parse or a call to setCodeZ sets it. isValidData reads the field directly
     * rather than through this getter.
     */
    public String getCodeZ() {
        return codeZ;
    }

    public void setCodeZ(String codeZ) {
        this.codeZ = codeZ;
    }

    public TimeModel getCodeZTime() {
        return codeZTime;
    }

    public void setCodeZTime(TimeModel codeZTime) {
        this.codeZTime = codeZTime;
    }

    /**
     * After a Z parse whose tariff pairs were skipped, this keeps its earlier value, null on a new
     * object, and the same holds for the F, P and G getters below.
     */
    public String getCodeJ() {
        return codeJ;
    }

    public void setCodeJ(String codeJ) {
        this.codeJ = codeJ;
    }

    public TimeModel getCodeJTime() {
        return codeJTime;
    }

    public void setCodeJTime(TimeModel codeJTime) {
        this.codeJTime = codeJTime;
    }

    public String getCodeF() {
        return codeF;
    }

    public void setCodeF(String codeF) {
        this.codeF = codeF;
    }

    public TimeModel getCodeFTime() {
        return codeFTime;
    }

    public void setCodeFTime(TimeModel codeFTime) {
        this.codeFTime = codeFTime;
    }

    public String getCodeP() {
        return codeP;
    }

    public void setCodeP(String codeP) {
        this.codeP = codeP;
    }

    public TimeModel getCodePTime() {
        return codePTime;
    }

    public void setCodePTime(TimeModel codePTime) {
        this.codePTime = codePTime;
    }

    public String getCodeG() {
        return codeG;
    }

    public void setCodeG(String codeG) {
        this.codeG = codeG;
    }

    public TimeModel getCodeGTime() {
        return codeGTime;
    }

    public void setCodeGTime(TimeModel codeGTime) {
        this.codeGTime = codeGTime;
    }

    /**
     * Changes only through the RevZ case or its own setter, so a Z-only parse leaves it null.
     */
    public String getCodeRevZ() {
        return codeRevZ;
    }

    public void setCodeRevZ(String codeRevZ) {
        this.codeRevZ = codeRevZ;
    }

    public TimeModel getCodeRevZTime() {
        return codeRevZTime;
    }

    public void setCodeRevZTime(TimeModel codeRevZTime) {
        this.codeRevZTime = codeRevZTime;
    }

    public String getCodeRevJ() {
        return codeRevJ;
    }

    public void setCodeRevJ(String codeRevJ) {
        this.codeRevJ = codeRevJ;
    }

    public TimeModel getCodeRevJTime() {
        return codeRevJTime;
    }

    public void setCodeRevJTime(TimeModel codeRevJTime) {
        this.codeRevJTime = codeRevJTime;
    }

    public String getCodeRevF() {
        return codeRevF;
    }

    public void setCodeRevF(String codeRevF) {
        this.codeRevF = codeRevF;
    }

    public TimeModel getCodeRevFTime() {
        return codeRevFTime;
    }

    public void setCodeRevFTime(TimeModel codeRevFTime) {
        this.codeRevFTime = codeRevFTime;
    }

    public String getCodeRevP() {
        return codeRevP;
    }

    public void setCodeRevP(String codeRevP) {
        this.codeRevP = codeRevP;
    }

    public TimeModel getCodeRevPTime() {
        return codeRevPTime;
    }

    public void setCodeRevPTime(TimeModel codeRevPTime) {
        this.codeRevPTime = codeRevPTime;
    }

    public String getCodeRevG() {
        return codeRevG;
    }

    public void setCodeRevG(String codeRevG) {
        this.codeRevG = codeRevG;
    }

    public TimeModel getCodeRevGTime() {
        return codeRevGTime;
    }

    public void setCodeRevGTime(TimeModel codeRevGTime) {
        this.codeRevGTime = codeRevGTime;
    }

    /**
     * Changes only through the ReactiveZ case or its own setter.
     */
    public String getCodeReactiveZ() {
        return codeReactiveZ;
    }

    public void setCodeReactiveZ(String codeReactiveZ) {
        this.codeReactiveZ = codeReactiveZ;
    }

    public TimeModel getCodeReactiveZTime() {
        return codeReactiveZTime;
    }

    public void setCodeReactiveZTime(TimeModel codeReactiveZTime) {
        this.codeReactiveZTime = codeReactiveZTime;
    }

    public String getCodeReactiveJ() {
        return codeReactiveJ;
    }

    public void setCodeReactiveJ(String codeReactiveJ) {
        this.codeReactiveJ = codeReactiveJ;
    }

    public TimeModel getCodeReactiveJTime() {
        return codeReactiveJTime;
    }

    public void setCodeReactiveJTime(TimeModel codeReactiveJTime) {
        this.codeReactiveJTime = codeReactiveJTime;
    }

    public String getCodeReactiveF() {
        return codeReactiveF;
    }

    public void setCodeReactiveF(String codeReactiveF) {
        this.codeReactiveF = codeReactiveF;
    }

    public TimeModel getCodeReactiveFTime() {
        return codeReactiveFTime;
    }

    public void setCodeReactiveFTime(TimeModel codeReactiveFTime) {
        this.codeReactiveFTime = codeReactiveFTime;
    }

    public String getCodeReactiveP() {
        return codeReactiveP;
    }

    public void setCodeReactiveP(String codeReactiveP) {
        this.codeReactiveP = codeReactiveP;
    }

    public TimeModel getCodeReactivePTime() {
        return codeReactivePTime;
    }

    public void setCodeReactivePTime(TimeModel codeReactivePTime) {
        this.codeReactivePTime = codeReactivePTime;
    }

    public String getCodeReactiveG() {
        return codeReactiveG;
    }

    public void setCodeReactiveG(String codeReactiveG) {
        this.codeReactiveG = codeReactiveG;
    }

    public TimeModel getCodeReactiveGTime() {
        return codeReactiveGTime;
    }

    public void setCodeReactiveGTime(TimeModel codeReactiveGTime) {
        this.codeReactiveGTime = codeReactiveGTime;
    }

    /**
     * Changes only through the ReactiveRevZ case or its own setter.
     */
    public String getCodeReactiveRevZ() {
        return codeReactiveRevZ;
    }

    public void setCodeReactiveRevZ(String codeReactiveRevZ) {
        this.codeReactiveRevZ = codeReactiveRevZ;
    }

    public TimeModel getCodeReactiveRevZTime() {
        return codeReactiveRevZTime;
    }

    public void setCodeReactiveRevZTime(TimeModel codeReactiveRevZTime) {
        this.codeReactiveRevZTime = codeReactiveRevZTime;
    }

    public String getCodeReactiveRevJ() {
        return codeReactiveRevJ;
    }

    public void setCodeReactiveRevJ(String codeReactiveRevJ) {
        this.codeReactiveRevJ = codeReactiveRevJ;
    }

    public TimeModel getCodeReactiveRevJTime() {
        return codeReactiveRevJTime;
    }

    public void setCodeReactiveRevJTime(TimeModel codeReactiveRevJTime) {
        this.codeReactiveRevJTime = codeReactiveRevJTime;
    }

    public String getCodeReactiveRevF() {
        return codeReactiveRevF;
    }

    public void setCodeReactiveRevF(String codeReactiveRevF) {
        this.codeReactiveRevF = codeReactiveRevF;
    }

    public TimeModel getCodeReactiveRevFTime() {
        return codeReactiveRevFTime;
    }

    public void setCodeReactiveRevFTime(TimeModel codeReactiveRevFTime) {
        this.codeReactiveRevFTime = codeReactiveRevFTime;
    }

    public String getCodeReactiveRevP() {
        return codeReactiveRevP;
    }

    public void setCodeReactiveRevP(String codeReactiveRevP) {
        this.codeReactiveRevP = codeReactiveRevP;
    }

    public TimeModel getCodeReactiveRevPTime() {
        return codeReactiveRevPTime;
    }

    public void setCodeReactiveRevPTime(TimeModel codeReactiveRevPTime) {
        this.codeReactiveRevPTime = codeReactiveRevPTime;
    }

    public String getCodeReactiveRevG() {
        return codeReactiveRevG;
    }

    public void setCodeReactiveRevG(String codeReactiveRevG) {
        this.codeReactiveRevG = codeReactiveRevG;
    }

    /**
     * These four bytes are the last the ReactiveRevZ case reads: with offset 0 the G value comes
     * from bytes 34 to 36, and this time comes from bytes 37 to 40.
     */
    public TimeModel getCodeReactiveRevGTime() {
        return codeReactiveRevGTime;
    }

    public void setCodeReactiveRevGTime(TimeModel codeReactiveRevGTime) {
        this.codeReactiveRevGTime = codeReactiveRevGTime;
    }
}
