/*
 * Builds one outgoing frame from a request model in a 1024-byte scratch buffer. The body is
 * written from index 6: control byte, two address bytes, then the ASDU that the subclass writes.
 * Its checksum follows, and the six-byte header and trailing 0x16 are filled in last, because the
 * header carries the body length. The public isRead flag is set from the function code before
 * makeASDU runs, and subclasses read it, so it is per-call state.
 */
package com.cydarex.protocol.s2v4.make;

import com.cydarex.protocol.s2v4.make.model.S2V4RequsetModel;
import com.pelvodex.ele.utils.NumChange;

public abstract class S2V4ProtocolCreator extends S2V4ProtocolUtilsBase{
    public Boolean isRead;

    /**
     * 填充帧报文
     */
    public byte[] makeFrame(S2V4RequsetModel model){
        byte[] filed = new byte[1024];
        int posi = 6;       //帧头：前6个字节固定填充
        posi += makeC(filed,posi,model.getController());
        // Write only when fun >> 7 equals 1, i.e. fun in 128..255; 0x80 gives a write, while 0x7F
        // or 0x100 give a read.
        if (model.getFun()>>7 == 1) isRead = false;
        else isRead = true;
        posi += makeA(filed,posi,model.getAddress());
        posi += makeASDU(filed,posi,model.getUserData(),model.getAcd(),model.getFun());
        makeFrameCS(filed,6,posi);
        // posi-6 is the body length. For example, C 1 + A 2 + ASDU 2 = 5, so the checksum sits at
        // 11; the header ends at 6, skipping 5+1 reaches 12, 0x16 goes there, and 13 bytes are
        // copied out.
        posi = makeFrameDescripInfo(filed,posi-6);
        byte[] bytes = new byte[posi];
        System.arraycopy(filed,0,bytes,0,posi);
        return bytes;
    }

    /**
     * 填充帧描述信息
     */
    private int makeFrameDescripInfo(byte[] buff,int length){
        int poit = 0;
        buff[poit++] = 0x68;
        byte[] lengthByte = NumChange.intToBytes2(length);
        buff[poit++] = lengthByte[3];
        buff[poit++] = lengthByte[2];
        buff[poit++] = lengthByte[3];
        buff[poit++] = lengthByte[2];
        buff[poit++] = 0x68;
        poit += length+1;
        buff[poit++] = 0x16;
        return poit;
    }

    @Override
    protected int makeC(byte[] buff, int startPosi, byte c) {
        buff[startPosi] = c;
        return 1;
    }

    @Override
    protected int makeA(byte[] buff, int startPosi, int addresse) {
        byte[] address = NumChange.intToBytes2(addresse);
        buff[  startPosi] = address[3];
        buff[++startPosi] = address[2];
        return 2;
    }

    /**
     * 生成帧的校验位
     * @param buff  数据缓存器
     * @param start 校验位开始下标
     * @param end   freames末尾下标
     * @return 写入校验位时为1，start大于end时为0
     */
    @Override
    protected int makeFrameCS(byte[] buff, int start, int end) {
        // The sum uses signed bytes but differs from the unsigned sum only by multiples of 256, so
        // the stored low byte is the same; start equal to end stores 0.
        int cs = 0x00;
        if (start > end)
            return 0;
        while (start < end){
            cs += buff[start];
            start++;
        }
        cs = cs%256;
        buff[end] = (byte)cs;
        return 1;
    }


}
