/*
 * Serializes a fixed 14-byte add header: a flag byte, a two-byte length with the low byte first,
 * the AFN, the validation id bytes, a one-byte checksum and a closing flag. The setters must be
 * called before pack, which rewrites and returns the same internal array on every call.
 */
package com.cydarex.protocol.tsr376.gdw;

import com.cydarex.protocol.tsr376.SEMProtocol;
import com.cydarex.uitils.parse.ParseUtils;

public class AddHeader implements SEMProtocol {
    private final static byte ADD_HEAD_FLAG = (byte)0xaa;
    /*2bytes*/
    private short length;
    /*AFN*/
    private byte AFN;
    /*8bytes*/
    private long validateId;
    /**
     * This array is reused by every pack call, so a caller holding an earlier result sees it
     * change.
     */
    private final byte[] dataBuf;
    /*Initial buffer*/
    {
        dataBuf = new byte[14];
    }
    @Override
    public byte[] pack() {
        /*标记*/
        dataBuf[0] = ADD_HEAD_FLAG;
        /*长度位*/
        dataBuf[1] = (byte) (length & 0xff);
        /*长度位*/
        dataBuf[2] = (byte) ((length >>> 8) & 0xff);
        /*AFN*/
        dataBuf[3] = AFN;
        /*Validate id uint64*/
        byte[] tmpId = ParseUtils.uint64ToBytes(validateId);
        int loop = tmpId.length;
        // Copies the id starting at index 4; an eight-byte result fills indexes 4 to 11, just
        // before the checksum slot.
        for (int i = 0; i < loop; i++) {
            dataBuf[i+4] = tmpId[i];
        }
        /*校验码位*/
        dataBuf[12] = 0;
        // Sums indexes 1 through 11 (length, AFN and id) with byte wraparound; for example, bytes
        // totalling 0x1A3 store 0xA3.
        for (int i = 0; i < 11; i++) {
            dataBuf[12] += dataBuf[i + 1];
        }
        /*标志位*/
        dataBuf[13] = ADD_HEAD_FLAG;
        return dataBuf;
    }

    @Override
    public int unpack(byte[] src) {
        return 0;
    }
    /**
     * 设置长度
     */
    public void setLength(short length){
        this.length = length;
    }
    /**
     * 设置AFN
     */
    public void setAFN(byte value){
        this.AFN = value;
    }
    /**
     * 设置验证ID
     */
    public void setValidateId(long validateId){
        this.validateId = validateId;
    }

}
