/*
 * Decodes one business-scene record: a 25-byte header of group address, scene number, data id and
 * start time, then one length-prefixed text payload of comma-separated numbers. The data id
 * decides which of the five curve lists receives the payload. Any other id leaves every list null
 * and consumes only the header. getValue extracts the text, and getCurveData turns it into a list
 * with rejected or negative entries replaced by "0".
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current;

import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 业务应用场景数据类
 * 
 * */
public class BusinessSceneCurrentData extends KCurrentData {

    private static final long serialVersionUID = 8918029193050432271L;

    /** 群组地址 */
    private long unitId;
    /** 场景号 */
    private long sceneId;
    /** 数据标识 */
    private int dataId;
    /** 开始时间 */
    private Date startTime;

    /** 总有功 */
    private List<String> totalPower;
    /** 负荷能力 */
    private List<String> loadPower;
    /** 蓄能容量 */
    private List<String> storagePower;
    /** 电源容量 */
    private List<String> powerSourcePower;
    /** 总可调功率(可调负荷能力)下 */
    private List<String> totalAdjustablePowerDown;

    /**
     * 场景数据解析方法
     * 
     * @param data 数据
     * @param offset 偏移量
     * @return 长度
     */

    @Override
    public int parseData(byte[] data, int offset) {
        this.unitId = ParseUtils.byteToLong(data, offset);
        this.sceneId = ParseUtils.byteToLong(data, offset + 8);
        this.dataId = ParseUtils.byteToInt(data, offset + 16);
        this.startTime = ParseUtils.bcdToTime_A15(data, offset + 20);

        // The header widths follow from the offsets: 8, 8, 4 and 5 bytes, so the payload starts 25
        // bytes in.
        int pos = offset + 25;

        String value;
        switch (this.dataId) {
            case 0x0004:
                // One byte at pos is skipped, the 4-byte length sits at pos + 1 and the text
                // starts at pos + 5. pos then moves 6 bytes plus the length, with a negative
                // length counted as 0. For example, a length of 12 gives a return of 25 + 18 = 43.
                value = getValue(data, pos + 1);
                pos += 1 + 5 + Math.max(0, ParseUtils.byteToInt(data, pos + 1));
                this.totalPower = getCurveData(value);
                break;
            case 0x0005:
                value = getValue(data, pos + 1);
                pos += 1 + 5 + Math.max(0, ParseUtils.byteToInt(data, pos + 1));
                this.loadPower = getCurveData(value);
                break;
            case 0x0006:
                value = getValue(data, pos + 1);
                pos += 1 + 5 + Math.max(0, ParseUtils.byteToInt(data, pos + 1));
                this.storagePower = getCurveData(value);
                break;
            case 0x0007:
                value = getValue(data, pos + 1);
                pos += 1 + 5 + Math.max(0, ParseUtils.byteToInt(data, pos + 1));
                this.powerSourcePower = getCurveData(value);
                break;
            case 0x0008:
                value = getValue(data, pos + 1);
                pos += 1 + 5 + Math.max(0, ParseUtils.byteToInt(data, pos + 1));
                this.totalAdjustablePowerDown = getCurveData(value);
                break;
            default:
        }
        return pos - offset;
    }

    /**
     * 获取值的内部方法
     * 
     * @param data 数据内容
     * @param offset 偏移量
     * @return 值
     */
    private String getValue(byte[] data, int offset) {
        int len = ParseUtils.byteToInt(data, offset);
        int pos = offset + 4;
        String value = "";
        if (len > 0) {
            value = new String(data, pos, len).trim();
        }
        return value;
    }

    private List<String> getCurveData(String value) {
        String[] leftValues = value.split(",");
        for (int i = 0; i < leftValues.length; i++) {
            // The || short-circuits, so parseFloat only runs on entries that checkNumber accepted.
            // The returned list is fixed-size and backed by the array.
            if (!RegexUtils.checkNumber(leftValues[i]) || Float.parseFloat(leftValues[i]) < 0) {
                leftValues[i] = "0";
                continue;
            }
        }
        return Arrays.asList(leftValues);
    }
}
