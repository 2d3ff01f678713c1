/*
 * Builds and parses the user data layer. Units are stored by PnFn, then gathered at pack time into
 * data groups by group id and written in GroupID order. They sit between the AFN/SEQ bytes and an
 * optional password block and time label. setPFC supplies both the PFC byte and the four-bit
 * sequence. unpack decodes the AFN and the flag byte from the buffer given to setDataBuf.
 */
package com.cydarex.protocol.tsr376.gdw;

import com.cydarex.protocol.tsr376.SEMProtocol;
import com.cydarex.protocol.tsr376.dataunits.DataGroup;
import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.GroupID;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

public class UserDataLayer extends DataLayerBase implements SEMProtocol {
    /**
     * Keyed by PnFn, so a unit added with an existing PnFn replaces the earlier one.
     */
    protected Map<PnFn, DataUnit> unitMap;
    /**
     * A TreeMap, so groups are packed in GroupID's natural order, and GroupID must be comparable.
     */
    protected Map<GroupID, DataGroup> grpMap;
    protected ByteBuf dataBuf;
    protected byte AFN;
    protected byte SEQ;
    protected byte TpV;
    protected byte FIR;
    protected byte FIN;
    protected byte CON;
    protected byte PFC;
    {
        unitMap = new HashMap<PnFn, DataUnit>();
        grpMap = new TreeMap<GroupID, DataGroup>();
        dataBuf = Unpooled.buffer();
    }

    public void CreateDataGroup(){
        // grpMap is not cleared, so a second call passes each unit to its group's addDataUnit
        // again.
        for (Map.Entry<PnFn, DataUnit> entry : unitMap.entrySet()) {
            GroupID id = entry.getKey().getGrpId();
            DataGroup grp;
            // Units with the same group id share one group; for example, two Fn under one group id
            // are both added to a single group.
            if(grpMap.containsKey(id)){
                grp = grpMap.get(id);
            }else {
                grp = new DataGroup(id);
                grpMap.put(id, grp);
            }
            grp.addDataUnit(entry.getValue());
        }
    }

    public void addDataUnit(DataUnit unite) {
        unitMap.put(unite.getPfn(), unite);
    }

    /**
     * A group whose pack returns null contributes nothing.
     */
    protected void packDataUnit(Map<GroupID, DataGroup> grpMap, ByteBuf dataBuf){
        for ( Map.Entry<GroupID, DataGroup> entry : grpMap.entrySet()) {
            byte[] pck = entry.getValue().pack();
            if (pck != null) {
                dataBuf.writeBytes(pck);
            }
        }
    }

    private void fill() {
        byte byte_SEQ = 0x00;
        /*AFN*/
        dataBuf.writeByte(this.AFN);
        /*TpV FIR FIN CON*/
        byte byte_PRO = this.TpV == 1?(byte)0x80:0;
        // Together with the TpV test above, each flag sets its bit only when it equals exactly 1.
        byte_PRO = this.FIR == 1?(byte)(byte_PRO | 0x40):byte_PRO;
        byte_PRO = this.FIN == 1?(byte)(byte_PRO | 0x20):byte_PRO;
        byte_PRO = this.CON == 1?(byte)(byte_PRO | 0x10):byte_PRO;
        /**
         * SEQ   [0 0 0 0]
         * 0-3  : PSEQ RSEQ
         * 4    : CON
         * 5    : FIN
         * 6    : FIR
         * 7    : TpV
         * */
        byte_SEQ = (byte) (byte_PRO | this.SEQ);
        // For example, TpV 1, FIR 1, FIN 1, CON 0 and SEQ 5 give 0xE5.
        dataBuf.writeByte(byte_SEQ);
        //Data Unit
        packDataUnit(this.grpMap, dataBuf);
        /*AFN*/
        switch (AFN){
            // These AFNs get a 16-byte zero password block after the data units.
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
                break;
        }

        /*PFC*/
        if(TpV == 0x01){
            // The time label uses the current day, hour, minute and second in GMT+8; the trailing
            // 255 fills the delay-minutes byte.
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
        //Create data group
        CreateDataGroup();
        // Grouping must run first, because fill writes only grpMap and never reads unitMap.
        fill();
        return NettyByteBufUtil.readByteBufDataOnce(dataBuf);
    }

    @Override
    public int unpack(byte[] src) {
        // Requires setDataBuf with at least 2 bytes. The flags are stored as 0 or 1.
        this.AFN = unpackDataBuf[0];
        // For example, 0xE5 gives TpV 1, FIR 1, FIN 1, CON 0 and SEQ 5.
        TpV = (byte) ((unpackDataBuf[1] >> 7) & 0x01);
        FIR = (byte) ((unpackDataBuf[1] >> 6) & 0x01);
        FIN = (byte) ((unpackDataBuf[1] >> 5) & 0x01);
        CON = (byte) ((unpackDataBuf[1] >> 4) & 0x01);
        SEQ = (byte) (unpackDataBuf[1] & 0x0f);
        return 0;
    }

    public byte getAFN() {
        return AFN;
    }

    public void setAFN(byte AFN) {
        this.AFN = AFN;
    }

    public byte getTpV() {
        return TpV;
    }

    public void setTpV(byte tpV) {
        TpV = tpV;
    }

    public byte getFIR() {
        return FIR;
    }

    public void setFIR(byte FIR) {
        this.FIR = FIR;
    }

    public byte getFIN() {
        return FIN;
    }

    public void setFIN(byte FIN) {
        this.FIN = FIN;
    }

    public byte getCON() {
        return CON;
    }

    public void setCON(byte CON) {
        this.CON = CON;
    }

    public byte getSEQ() {
        return SEQ;
    }

    public void setPFC(byte PFC) {
        this.PFC = PFC;
        // For example, PFC 0x25 gives SEQ 5.
        this.SEQ = (byte) (this.PFC & 0x0f);
    }
}
