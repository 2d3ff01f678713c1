/*
 * Builds a request for data item fn 254 of one measurement point and decodes the reply into a
 * PayRemianElecBean. askPayRemainElecFrame fills the caller's cacheBuf with fixed bytes, pn and
 * fn, five date bytes from FrameHelper.getDate(PT) and two trailing bytes. It then wraps them
 * through OutsideFrameHelp and copies the result back over cacheBuf, returning its length.
 * parseRemianElecFrame relies on the inherited parseFrameHeader and framePre, rejects any fn other
 * than 254 and reads fixed-width fields at running offsets. Failures return an empty bean.
 */
package com.pelvodex.ele.protocol;

import com.cydarex.uitils.AppendixA;
import com.pelvodex.ele.bean.PayRemianElecBean;
import com.pelvodex.ele.bean.unit.MarkUnit;
import com.pelvodex.ele.protocol.base.BaseParseFrame;
import com.pelvodex.ele.protocol.help.FrameHelper;
import com.pelvodex.ele.protocol.help.OutsideFrameHelp;
import com.pelvodex.ele.protocol.help.PnFnUtils;
import com.pelvodex.ele.utils.NumChange;

public class PayRemainElecFrame extends BaseParseFrame {


    /**
     * 请求外形结构
     */
    public static int askPayRemainElecFrame(long address, String mfAddr, int pn, byte[] cacheBuf, int PT) {
        // A null or non-hex address returns 0, meaning no frame was built.
        if (mfAddr == null)
            return 0;

        long numberA;
        try {
            numberA = Long.parseLong(mfAddr, 16);
        } catch (Exception e) {
            return 0;
        }

        // The address bytes are reordered: "12345678" gives mf = {0x34, 0x12, 0x78, 0x56}. Bits
        // above 32 are ignored.
        byte[] mf = new byte[4];
        mf[2] = (byte) (numberA & 0xff);
        mf[3] = (byte) ((numberA & 0xff00) >> 8);
        mf[0] = (byte) ((numberA & 0xff0000) >> 16);
        mf[1] = (byte) ((numberA & 0xff000000) >> 24);


        cacheBuf[6] = (byte) 0x4B;//AFN
        cacheBuf[12] = 13;
        cacheBuf[13] = (byte) 0x70;

        int[] fn = {254};
        byte[] b = PnFnUtils.setPnInt(new int[]{pn}, 1);
        cacheBuf[14] = b[0];
        cacheBuf[15] = b[1];
        b = PnFnUtils.setFnInt(fn, 1);
        cacheBuf[16] = b[0];
        cacheBuf[17] = b[1];
        int[] dates = FrameHelper.getDate(PT);
        cacheBuf[18] = (byte) NumChange.getHex(dates[0]);
        cacheBuf[19] = (byte) NumChange.getHex(dates[1]);
        cacheBuf[20] = (byte) NumChange.getHex(dates[2]);
        cacheBuf[21] = (byte) NumChange.getHex(dates[3]);
        cacheBuf[22] = (byte) NumChange.getHex(dates[4]);
        cacheBuf[23] = 0x03;//n个存储 数据
        cacheBuf[24] = 0x01;//召测表数据

        // The payload ends at index 24, so 25 bytes are handed to the wrapper.
        int length = 24 + 1;

        int fLength = OutsideFrameHelp.GW15_ADDFrameStartEnd1(mf, cacheBuf, length);//结束标志
        // Reserves 15 extra bytes for ApptoServer. cacheBuf must hold the returned length, since
        // the result is copied back over it.
        byte[] sendBytes = new byte[fLength + 15];
        length = OutsideFrameHelp.ApptoServer(cacheBuf, fLength, address, sendBytes, (byte) 3);
        System.arraycopy(sendBytes, 0, cacheBuf, 0, length);
        return length;
    }

    /**
     * 解析外形
     *
     * @param T_voltage 倍率
     * @param T_current 变比
     */
    public PayRemianElecBean parseRemianElecFrame(byte[] buf, long addressProtect, float T_voltage, float T_current, MarkUnit markUnit) {
        // On success the returned index points at the pn field; a value of 0 or less means the
        // header did not parse.
        int index = parseFrameHeader(buf, 13);

        if (index <= 0) {//失败
            return new PayRemianElecBean();
        }

        framePre.getPn(buf, index);
        // index now points at fn, and the data fields start 9 bytes later (the 2 fn bytes plus 7
        // skipped bytes).
        index += 2;
        framePre.getFn(buf, index);//254

        if (framePre.fn.infor[0] != 254) {
            return new PayRemianElecBean();
        }

        // Field widths are 5 for the time, 2 for the user index, 5 per money value and 4 per
        // energy value. The first energy value is read at index+9+5+2+5+5 = index+26.
        int bts = 9;
        String alarmAddress = FrameHelper.getFiveByteTime(buf, index + bts);
        bts += 5;
        String userIndex = AppendixA.dataFormateA8(buf, index + bts);//用户索引
        bts += 2;
        //本次电费
        String currentMoneyA = getValues(AppendixA.dataFormateA14(buf, index + bts), T_current, T_current, DataType.Money);
        bts += 5;
        //本次结算电费
        String currentMoneyB = getValues(AppendixA.dataFormateA14(buf, index + bts), T_current, T_current, DataType.Money);
        bts += 5;
        //当前尖
        String currentTipValue = getValues(AppendixA.dataFormateA11(buf, index + bts), T_voltage, T_current, DataType.elec);
        bts += 4;
        //当前峰
        String currentPeakValue = getValues(AppendixA.dataFormateA11(buf, index + bts), T_voltage, T_current, DataType.elec);
        bts += 4;
        //当前平
        String currentFlatValue = getValues(AppendixA.dataFormateA11(buf, index + bts), T_voltage, T_current, DataType.elec);
        bts += 4;
        //当前谷
        String currentValleyValue = getValues(AppendixA.dataFormateA11(buf, index + bts), T_voltage, T_current, DataType.elec);
        bts += 4;
        //当前费率
        String currentFeeValue = getValues(AppendixA.dataFormateA11(buf, index + bts), T_voltage, T_current, DataType.elec);
        bts += 4;
        // The last field, at index+46, is read with the energy format and scaling.
        String alarmMoneyB = getValues(AppendixA.dataFormateA11(buf, index + bts), T_voltage, T_current, DataType.elec);

        PayRemianElecBean payRemianElecBean = new PayRemianElecBean(addressProtect, alarmAddress,
                userIndex, currentMoneyA, currentMoneyB,
                currentTipValue, currentPeakValue, currentFlatValue,
                currentValleyValue, currentFeeValue, alarmMoneyB);
        return payRemianElecBean;
    }

    /**
     * "---" or empty input stays "---". Otherwise the value is parsed as a float and formatted
     * with NumChange.get2Float, with energy values first multiplied by both factors: 12.5 with
     * factors 2 and 10 gives 250. A non-numeric string throws NumberFormatException.
     */
    private static String getValues(String value, float T_current, float T_voltage, DataType dataType) {
        String result = "";
        if (value.equals("---") || value.length() == 0) {
            return "---";
        }
        if (dataType == DataType.Money) {
            result += NumChange.get2Float(Float.parseFloat(value));
        } else {
            result += NumChange.get2Float(Float.parseFloat(value) * T_current * T_voltage);
        }
        return result;
    }

    enum DataType {
        Money, elec
    }
}
