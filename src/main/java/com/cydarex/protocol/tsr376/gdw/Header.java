/*
 * Builds the six-byte frame header: a start code, a two-byte length field written twice, and a
 * second start code.
 */
package com.cydarex.protocol.tsr376.gdw;

import com.cydarex.protocol.tsr376.SEMProtocol;

public class Header implements SEMProtocol {
    static final short LENGTH_MAX = 16383;
    static final byte START_CODE = (byte)0x68;
    /*2bytes 16383 bytes*/
    short length;
    private byte[] dataBuf = new byte[6];

    public short getLength() {
        return length;
    }

    /**
     * Rejects only lengths above 16383, the most that the 14 length bits can hold.
     */
    public void setLength(short length) throws Exception {
        if(length > LENGTH_MAX){
            throw new Exception("帧长度超出最大值");
        }
        this.length = length;
    }

    /**
     * In the first length byte, the low two bits carry the fixed value 2 and the upper six bits
     * hold the low six bits of the length; the second byte holds length >>> 6. For example, length
     * 20 gives 0x52 and 0x00.
     */
    private void fill(){
        /*帧起始码*/
        dataBuf[0] = this.START_CODE;
        /*长度低位及规约标识*/
        dataBuf[1] = (byte) ((2 & 3) | ((length << 2) & 0xff));
        /*长度高位*/
        dataBuf[2] = (byte) ((length >>> 6) & 0xff);
        /*长度位重复*/
        dataBuf[3] = dataBuf[1];
        /*长度位重复*/
        dataBuf[4] = dataBuf[2];
        /*帧起始码*/
        dataBuf[5] = this.START_CODE;
    }

    @Override
    public byte[] pack() {
        fill();
        return dataBuf;
    }

    @Override
    public int unpack(byte[] src) {
        return 0;
    }

}
