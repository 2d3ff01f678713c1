/*
 * Decodes one block of maximum-demand readings from a byte frame into one of four groups of
 * fields, chosen by the DemandType passed in. parseDemandData skips 5 address bytes and 1 control
 * byte. It then reads five pairs, each a 3-byte demand value followed by a 4-byte time, and stores
 * every item through its setter. It returns the offset just past the last byte read. Only the
 * group that matches the type is written, and the other groups keep whatever they held before, so
 * one instance can collect all four groups over four calls with different types. getTime and count
 * are never touched by parsing; callers set and read them directly.
 */
package com.cydarex.protocol.tsr376.dataModel.data.demand;

import com.cydarex.protocol.tsr376.dataModel.data.DataRecord;
import com.cydarex.uitils.ParseUtils;
import com.pelvodex.ele.bean.TimeModel;

/**
 * 当前正负向有功总最大需量，正向无功总最大需量，反向无功总最大需量数据结构
 * 当前正负向有功总最大需量，时间（定时冻结）
 * 上月正负向有功总最大需量，时间（定时冻结）
 * 当前正负向有功费率1最大需量，时间
 * 上月正负向有功费率1最大需量，时间
 * ......
 * 当前正负向有功费率M最大需量，时间
 * 上月正负向有功费率M最大需量，时间
 */
public class DataDemandData extends DataRecord {

    /**
     * First of the ten fields filled only by the Z case of parseDemandData, in the order they are
     * declared here. Each String is the result of ParseUtils.bcdToStrXxx on 3 bytes, and each
     * TimeModel is the result of ParseUtils.bcdToStr_XXXX on the next 4 bytes. All of them stay
     * null until a Z parse runs.
     */
    private String codeZ;   //当前正向有功总最大需量
    private TimeModel codeZTime;   //时间（定时冻结）
    private String codeJ;   //上月正向有功总最大需量
    private TimeModel codeJTime;   //时间（定时冻结）
    private String codeF;   //当前正向有功费率1最大需量
    private TimeModel codeFTime;   //时间（定时冻结）
    private String codeP;   //上月正向有功费率1最大需量
    private TimeModel codePTime;   //时间（定时冻结）
    private String codeG;   //当前正向有功费率m最大需量
    private TimeModel codeGTime;   //时间（定时冻结）

    /**
     * Ten fields written only when parseDemandData runs with RevZ. They use the same 3-byte value
     * and 4-byte time layout as the Z group, and a Z parse leaves them unchanged.
     */
    private String codeRevZ;   //当前负向有功总最大需量
    private TimeModel codeRevZTime;   //时间（定时冻结）
    private String codeRevJ;   //上月负向有功总最大需量
    private TimeModel codeRevJTime;   //时间（定时冻结）
    private String codeRevF;   //当前负向有功费率1最大需量
    private TimeModel codeRevFTime;   //时间（定时冻结）
    private String codeRevP;   //上月负向有功费率1最大需量
    private TimeModel codeRevPTime;   //时间（定时冻结）
    private String codeRevG;   //当前负向有功费率m最大需量
    private TimeModel codeRevGTime;   //时间（定时冻结）

    /**
     * Ten fields written only by the ReactiveZ case, with the same value and time pairing. Parsing
     * any other type does not reset them.
     */
    private String codeReactiveZ;   //当前正向无功总最大需量
    private TimeModel codeReactiveZTime;   //时间（定时冻结）
    private String codeReactiveJ;   //上月正向无功总最大需量
    private TimeModel codeReactiveJTime;   //时间（定时冻结）
    private String codeReactiveF;   //当前正向无功费率1最大需量
    private TimeModel codeReactiveFTime;   //时间（定时冻结）
    private String codeReactiveP;   //上月正向无功费率1最大需量
    private TimeModel codeReactivePTime;   //时间（定时冻结）
    private String codeReactiveG;   //当前正向无功费率m最大需量
    private TimeModel codeReactiveGTime;   //时间（定时冻结）

    /**
     * Ten fields written only by the ReactiveRevZ case. This is the last of the four groups that
     * share one byte layout.
     */
    private String codeReactiveRevZ;   //当前反向无功总最大需量
    private TimeModel codeReactiveRevZTime;   //时间（定时冻结）
    private String codeReactiveRevJ;   //上月反向无功总最大需量
    private TimeModel codeReactiveRevJTime;   //时间（定时冻结）
    private String codeReactiveRevF;   //当前反向无功费率1最大需量
    private TimeModel codeReactiveRevFTime;   //时间（定时冻结）
    private String codeReactiveRevP;   //上月反向无功费率1最大需量
    private TimeModel codeReactiveRevPTime;   //时间（定时冻结）
    private String codeReactiveRevG;   //当前反向无功费率m最大需量
    private TimeModel codeReactiveRevGTime;   //时间（定时冻结）

    /**
     * Not set by parseDemandData. It holds only what a caller passes to setGetTime, and is null
     * otherwise.
     */
    private TimeModel getTime;
    /**
     * Plain counter set from outside. Parsing never reads or changes it, so it defaults to 0.
     */
    private int count;

    public DataDemandData() {
    }

    /**
     * Returns the offset just after the block. For a handled type that is the input offset + 6 +
     * 35; for example, offset 10 skips to 15, takes the control byte at 15, reads 5 × (3 + 4)
     * bytes from 16, and returns 51. No length check is done, so the caller must supply at least
     * that many bytes. A null mType throws NullPointerException at the switch, after the control
     * byte has already been read.
     */
    public int parseDemandData(byte[] bytes, int offset, DemandType mType) {
        // These five bytes are passed over without being read or stored. Callers must therefore
        // point offset at the start of the address, not at the data.
        offset += 5;//地址的长度
        // Reading this byte throws ArrayIndexOutOfBoundsException when the array ends before
        // offset + 5. That happens before any field is written.
        byte controlCode = bytes[offset];
        offset++;//控制码的长度
        // Each case writes exactly one group of ten fields and advances by the same 35 bytes, so
        // the returned offset does not depend on which type is chosen.
        switch (mType) {
            // The steps follow the wire order: current total, last-month total, current rate 1,
            // last-month rate 1, current rate m, each followed by its time. Moving or dropping a
            // step would shift every later field by 3 or 4 bytes and decode the wrong bytes.
            case Z:
                //正向有功
                setCodeZ(ParseUtils.bcdToStrXxx(bytes, offset));//当前正向有功总最大需量
                // Every demand value takes 3 bytes, so the next read starts right after it.
                offset += 3;
                setCodeZTime(ParseUtils.bcdToStr_XXXX(bytes, offset));//时间（定时冻结）
                // Every time takes 4 bytes. A value and its time together take 7 bytes, and five
                // pairs make the 35 bytes this case consumes.
                offset += 4;
                setCodeJ(ParseUtils.bcdToStrXxx(bytes, offset));//上月正向有功总最大需量
                offset += 3;
                setCodeJTime(ParseUtils.bcdToStr_XXXX(bytes, offset));//时间（定时冻结）
                offset += 4;
                setCodeF(ParseUtils.bcdToStrXxx(bytes, offset));//当前正向有功费率1最大需量
                offset += 3;
                setCodeFTime(ParseUtils.bcdToStr_XXXX(bytes, offset));//时间（定时冻结）
                offset += 4;
                setCodeP(ParseUtils.bcdToStrXxx(bytes, offset));//上月正向有功费率1最大需量
                offset += 3;
                setCodePTime(ParseUtils.bcdToStr_XXXX(bytes, offset));//时间（定时冻结）
                offset += 4;
                setCodeG(ParseUtils.bcdToStrXxx(bytes, offset));//当前正向有功费率m最大需量
                offset += 3;
                setCodeGTime(ParseUtils.bcdToStr_XXXX(bytes, offset));//时间（定时冻结）
                offset += 4;
                // At this point offset is 35 past the byte after the control code. Without the
                // break the next case would run on to the following 35 bytes and overwrite the
                // RevZ fields.
                break;

            // Same 3/4-byte sequence as the Z case, written into the RevZ fields. A frame of this
            // type is read with the identical layout.
            case RevZ:

                //反向有功
                setCodeRevZ(ParseUtils.bcdToStrXxx(bytes, offset));//当前负向有功总最大需量
                // Keeps each value at 3 bytes, matching the Z case, so all types return the same
                // length.
                offset += 3;
                setCodeRevZTime(ParseUtils.bcdToStr_XXXX(bytes, offset));//时间（定时冻结）
                offset += 4;
                setCodeRevJ(ParseUtils.bcdToStrXxx(bytes, offset));//上月负向有功总最大需量
                offset += 3;
                setCodeRevJTime(ParseUtils.bcdToStr_XXXX(bytes, offset));//时间（定时冻结）
                offset += 4;
                setCodeRevF(ParseUtils.bcdToStrXxx(bytes, offset));//当前负向有功费率1最大需量
                offset += 3;
                setCodeRevFTime(ParseUtils.bcdToStr_XXXX(bytes, offset));//时间（定时冻结）
                offset += 4;
                setCodeRevP(ParseUtils.bcdToStrXxx(bytes, offset));//上月负向有功费率1最大需量
                offset += 3;
                setCodeRevPTime(ParseUtils.bcdToStr_XXXX(bytes, offset));//时间（定时冻结）
                offset += 4;
                setCodeRevG(ParseUtils.bcdToStrXxx(bytes, offset));//当前负向有功费率m最大需量
                offset += 3;
                setCodeRevGTime(ParseUtils.bcdToStr_XXXX(bytes, offset));//时间（定时冻结）
                offset += 4;
                break;

            // ReactiveZ repeats the same five value and time pairs, stored in the ReactiveZ
            // fields.
            case ReactiveZ:

                //正向无功
                setCodeReactiveZ(ParseUtils.bcdToStrXxx(bytes, offset));//当前正向无功总最大需量
                // Value width of 3 bytes, as in the other cases.
                offset += 3;
                setCodeReactiveZTime(ParseUtils.bcdToStr_XXXX(bytes, offset));//时间（定时冻结）
                offset += 4;
                setCodeReactiveJ(ParseUtils.bcdToStrXxx(bytes, offset));//上月正向无功总最大需量
                offset += 3;
                setCodeReactiveJTime(ParseUtils.bcdToStr_XXXX(bytes, offset));//时间（定时冻结）
                offset += 4;
                setCodeReactiveF(ParseUtils.bcdToStrXxx(bytes, offset));//当前正向无功费率1最大需量
                offset += 3;
                setCodeReactiveFTime(ParseUtils.bcdToStr_XXXX(bytes, offset));//时间（定时冻结）
                offset += 4;
                setCodeReactiveP(ParseUtils.bcdToStrXxx(bytes, offset));//上月正向无功费率1最大需量
                offset += 3;
                setCodeReactivePTime(ParseUtils.bcdToStr_XXXX(bytes, offset));//时间（定时冻结）
                offset += 4;
                setCodeReactiveG(ParseUtils.bcdToStrXxx(bytes, offset));//当前正向无功费率m最大需量
                offset += 3;
                setCodeReactiveGTime(ParseUtils.bcdToStr_XXXX(bytes, offset));//时间（定时冻结）
                offset += 4;
                break;

            // ReactiveRevZ is the last group and uses the same layout once more.
            case ReactiveRevZ:

                //反向无功
                setCodeReactiveRevZ(ParseUtils.bcdToStrXxx(bytes, offset));//当前反向无功总最大需量
                // Value width of 3 bytes again, followed by the 4-byte time below.
                offset += 3;
                setCodeReactiveRevZTime(ParseUtils.bcdToStr_XXXX(bytes, offset));//时间（定时冻结）
                offset += 4;
                setCodeReactiveRevJ(ParseUtils.bcdToStrXxx(bytes, offset));//上月反向无功总最大需量
                offset += 3;
                setCodeReactiveRevJTime(ParseUtils.bcdToStr_XXXX(bytes, offset));//时间（定时冻结）
                offset += 4;
                setCodeReactiveRevF(ParseUtils.bcdToStrXxx(bytes, offset));//当前反向无功费率1最大需量
                offset += 3;
                setCodeReactiveRevFTime(ParseUtils.bcdToStr_XXXX(bytes, offset));//时间（定时冻结）
                offset += 4;
                setCodeReactiveRevP(ParseUtils.bcdToStrXxx(bytes, offset));//上月反向无功费率1最大需量
                offset += 3;
                setCodeReactiveRevPTime(ParseUtils.bcdToStr_XXXX(bytes, offset));//时间（定时冻结）
                offset += 4;
                setCodeReactiveRevG(ParseUtils.bcdToStrXxx(bytes, offset));//当前反向无功费率m最大需量
                offset += 3;
                setCodeReactiveRevGTime(ParseUtils.bcdToStr_XXXX(bytes, offset));//时间（定时冻结）
                // Final step of the last group, leaving offset 35 past the control byte.
                offset += 4;
                break;

            // Each of the four current constants has its own case, so this branch is reached only
            // if a new constant gets no case. It then writes no field and returns offset + 6,
            // covering just the address and control byte.
            default:
                break;

        }
        // The caller uses this offset to continue decoding whatever follows the block in the same
        // array.
        return offset;
    }

    /**
     * Returns the value last given to setGetTime, or null if it was never set.
     */
    public TimeModel getGetTime() {
        return getTime;
    }

    /**
     * Stores the reference as given. Parsing neither reads nor overwrites it.
     */
    public void setGetTime(TimeModel getTime) {
        this.getTime = getTime;
    }

    /**
     * Only ever holds the last value passed to setCount, or 0.
     */
    public int getCount() {
        return count;
    }

    /**
     * Accepts any int, including negative values; no check is made.
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The accessors below only read and write their fields. Values from a parse appear here only
     * for the group whose type was parsed, and the rest stay null until their own type is parsed.
     */
    public String getCodeZ() {
        return codeZ;
    }

    /**
     * Called by parseDemandData in the Z case, and callable directly as well. A later Z parse
     * replaces whatever was set here.
     */
    public void setCodeZ(String codeZ) {
        this.codeZ = codeZ;
    }

    public TimeModel getCodeZTime() {
        return codeZTime;
    }

    public void setCodeZTime(TimeModel codeZTime) {
        this.codeZTime = codeZTime;
    }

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

    public String getCodeRevZ() {
        return codeRevZ;
    }

    /**
     * Written by the RevZ case. Like every setter in this class, it stores the value without
     * checking it.
     */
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

    public String getCodeReactiveZ() {
        return codeReactiveZ;
    }

    /**
     * Written by the ReactiveZ case. Its time counterpart is set by the very next parse step.
     */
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

    public String getCodeReactiveRevZ() {
        return codeReactiveRevZ;
    }

    /**
     * Written by the ReactiveRevZ case, as the first value of that group.
     */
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

    public TimeModel getCodeReactiveRevGTime() {
        return codeReactiveRevGTime;
    }

    public void setCodeReactiveRevGTime(TimeModel codeReactiveRevGTime) {
        this.codeReactiveRevGTime = codeReactiveRevGTime;
    }

    //tsr376中需量类型
    public static enum DemandType {
        /**
         * Chooses which case of parseDemandData runs and therefore which group of fields is
         * written. The switch matches on the constant, not its position, so reordering the
         * constants does not change parsing.
         */
        Z, RevZ, ReactiveZ, ReactiveRevZ;
    }
}
