/*
 * Holds a copy of a received byte slice and a length for the layer classes, whose unpack methods
 * read from that copy rather than from their argument.
 */
package com.cydarex.protocol.tsr376.gdw;

import java.util.Arrays;

public class DataLayerBase {
    protected byte[] unpackDataBuf;
    protected int length;

    /**
     * 设置数据缓存
     */
    public void setDataBuf(byte[] uintBuf, int offset, int length){
        // Copies offset up to offset+length; a range past the end of the source is zero-padded,
        // while an offset beyond the end throws.
        this.unpackDataBuf = Arrays.copyOfRange(uintBuf, offset, offset+length);
        this.length = length;
    }

    /**
     * 获取解析数据缓存
     */
    public byte[] getUnpackDataBuf(){
        return this.unpackDataBuf;
    }
    /**
     * 获取用户数据层长度
     */
    public int getLength(){
        return this.length;
    }
    /**
     * 设置用户数据层长度
     */
    public void setLength(int length){
        this.length = length;
    }
}
