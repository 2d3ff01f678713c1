/*
 * Builds a user data layer in which each added unit becomes its own data group, written in
 * insertion order rather than grouped and sorted. It declares its own copies of the AFN, SEQ,
 * flag, PFC and buffer fields, which hide the same-named fields of UserDataLayer; the overridden
 * getters and setters work on these copies. pack writes the AFN, the SEQ byte, the groups, a
 * password block for some AFNs and, when TpV is 1, a PFC and time label. unpack reads the AFN and
 * SEQ flags back from the buffer set by setDataBuf.
 */
package com.cydarex.protocol.tsr376.gdw;

import com.cydarex.protocol.tsr376.SEMProtocol;
import com.cydarex.protocol.tsr376.dataunits.DataGroup;
import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class SimpleUserDataLayer extends UserDataLayer implements SEMProtocol {
    /**
     * This hides UserDataLayer.AFN; code holding a UserDataLayer reference reaches this field only
     * through getAFN and setAFN.
     */
    protected byte AFN;
    protected byte SEQ;
    protected byte TpV;
    protected byte FIR;
    protected byte FIN;
    protected byte CON;
    protected byte PFC;
    /**
     * Holds one group per added unit, so units sharing a group id or PnFn are all kept, in
     * insertion order.
     */
    protected List<DataGroup> unitArray;
    protected ByteBuf dataBuf;

    {
        unitArray = new ArrayList<DataGroup>();
        dataBuf = Unpooled.buffer();
    }

    @Override
    public void addDataUnit(DataUnit unite) {
        // A null unit is skipped.
        if (unite != null) {
            DataGroup simpleGrp = new DataGroup(unite.getPfn().getGrpId());
            simpleGrp.addDataUnit(unite);
            unitArray.add(simpleGrp);
        }
    }

    private void fill() {
        byte byte_SEQ = 0x00;
        /*AFN*/
        dataBuf.writeByte(this.AFN);
        /*TpV FIR FIN CON*/
        byte byte_PRO = this.TpV == 1 ? (byte) 0x80 : 0;
        // Each flag sets its bit only when it equals exactly 1.
        byte_PRO = this.FIR == 1 ? (byte) (byte_PRO | 0x40) : byte_PRO;
        byte_PRO = this.FIN == 1 ? (byte) (byte_PRO | 0x20) : byte_PRO;
        byte_PRO = this.CON == 1 ? (byte) (byte_PRO | 0x10) : byte_PRO;
        /**
         * SEQ   [0 0 0 0]
         * 0-3  : PSEQ RSEQ
         * 4    : CON
         * 5    : FIN
         * 6    : FIR
         * 7    : TpV */
        byte_SEQ = (byte) (byte_PRO | this.SEQ);
        // For example, TpV, FIR and FIN at 1, CON at 0 and SEQ 5 give 0x80 | 0x40 | 0x20 | 0x05 =
        // 0xE5.
        dataBuf.writeByte(byte_SEQ);
        //Data Unit
        for (DataGroup u : unitArray) {
            byte[] pck = u.pack();
            if (pck != null) {
                dataBuf.writeBytes(pck);
            }
        }
        /*AFN*/
        switch (AFN) {
            // These AFNs are followed by 16 zero bytes after the data groups.
            case 0x01:
            case 0x04:
            case 0x05:
            case 0x06:
            case 0x10:
                /*password block*/
                byte[] passwordBlock = new byte[16];
                dataBuf.writeBytes(passwordBlock);
                break;
            default:
        }

        /*PFC*/
        if (TpV == 0x01) {
            // The PFC, the day-hour-minute-second label in GMT+8 via timeToBCD_A16, and a final
            // 255 are written only when TpV is exactly 1.
            dataBuf.writeByte(PFC);
            /*时间标签*/
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int h = calendar.get(Calendar.HOUR_OF_DAY);
            int m = calendar.get(Calendar.MINUTE);
            int s = calendar.get(Calendar.SECOND);
            byte[] dateTime = ParseUtils.timeToBCD_A16(day, h, m, s);
            dataBuf.writeBytes(dateTime);
            /*延时分钟数*/
            dataBuf.writeByte(255);
        }
    }

    @Override
    public byte[] pack() {
        fill();
        return NettyByteBufUtil.readByteBufDataOnce(dataBuf);
    }

    @Override
    public int unpack(byte[] src) {
        // src is not read; needs at least two bytes from setDataBuf. Each flag keeps the bit at
        // its own position, so a set TpV is stored as (byte)0x80 and a set FIR as 0x40, not as 1.
        this.AFN = unpackDataBuf[0];
        TpV = (byte) (unpackDataBuf[1] & 0x80);
        FIR = (byte) (unpackDataBuf[1] & 0x40);
        FIN = (byte) (unpackDataBuf[1] & 0x20);
        CON = (byte) (unpackDataBuf[1] & 0x10);
        SEQ = (byte) (unpackDataBuf[1] & 0x0f);
        return 0;
    }

    @Override
    public byte getAFN() {
        return AFN;
    }

    @Override
    public void setAFN(byte AFN) {
        this.AFN = AFN;
    }

    @Override
    public byte getTpV() {
        return TpV;
    }

    @Override
    public void setTpV(byte TpV) {
        this.TpV = TpV;
    }

    @Override
    public byte getFIR() {
        return FIR;
    }

    @Override
    public void setFIR(byte FIR) {
        this.FIR = FIR;
    }

    @Override
    public byte getFIN() {
        return FIN;
    }

    @Override
    public void setFIN(byte FIN) {
        this.FIN = FIN;
    }

    @Override
    public byte getCON() {
        return CON;
    }

    @Override
    public void setCON(byte CON) {
        this.CON = CON;
    }

    @Override
    public byte getSEQ() {
        return SEQ;
    }

    @Override
    public void setPFC(byte PFC) {
        this.PFC = PFC;
        // The sequence is the low four bits of PFC; for example, 0x25 gives 5.
        this.SEQ = (byte) (this.PFC & 0x0f);
    }
}
