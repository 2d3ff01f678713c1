/*
 * Builds one AFN 0x0D request frame for a single Pn and the Fn list the caller passes, followed by
 * a 7-byte query block, and hands it to BaseGroupFrame.addHaadFootPack with the terminal address
 * for header and footer. Callers reach the shared instance through getInstance.
 */
package com.pelvodex.ele.protocol.AFN0D;

import com.pelvodex.ele.protocol.base.BaseGroupFrame;
import com.pelvodex.ele.protocol.help.PnFnUtils;
import com.pelvodex.ele.protocol.help.QueryDate;
import com.pelvodex.ele.protocol.help.TerminalAddrToByte;

/**
 * 发送温度
 */
public class GroupFrameAFN0D extends BaseGroupFrame {

    private static GroupFrameAFN0D n2Frame = new GroupFrameAFN0D();

    public static GroupFrameAFN0D getInstance() {
        return n2Frame;
    }


    public byte[] askFrame(String temperal, int[] infor, int PN, int type, int id, long sequence) {

        byte[] sendFbb = new byte[256];
        sendFbb[6] = 0X4A;
        sendFbb[12] = (byte) 0X0D;
        sendFbb[13] = (byte) 0X70;
        int[] PnTemp = new int[1];
        PnTemp[0] = PN;
        // setPnFn writes the Pn and Fn identifiers from offset 14 and returns the offset just
        // after them, which is where the query block starts.
        int index = PnFnUtils.setPnFn(sendFbb, 14, PnFnUtils.setPnInt(PnTemp, PnTemp.length), PnFnUtils.setFnInt(infor, infor.length));
        int[] temp = QueryDate.getQueryDateTemp(type, id);
        for (int i = 0; i < 5; i++) {
            sendFbb[index++] = (byte) temp[i];
        }
        sendFbb[index++] = 1;
        sendFbb[index++] = (byte) temp[5];
        byte[] result = BaseGroupFrame.addHaadFootPack(
                sendFbb, index, TerminalAddrToByte.getByteByTerminal(temperal), true, sequence);

        return result;
    }


}
