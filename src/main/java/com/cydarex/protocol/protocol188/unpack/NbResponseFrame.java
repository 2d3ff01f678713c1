/*
 * Parses a received frame held whole in data, starting at index 0. unpack first runs checkFrame,
 * then decodes the header and control field, reads length, identifier and serial, and copies the
 * payload into content. The getters hold parsed values only after unpack succeeds; format and
 * checksum failures throw ServiceException.
 */
package com.cydarex.protocol.protocol188.unpack;

import com.cydarex.protocol.api.ServiceException;
import com.cydarex.protocol.protocol188.ControllerData;
import com.cydarex.protocol.protocol188.Header;
import com.cydarex.protocol.protocol188.NbConstant;
import com.cydarex.uitils.parse.ParseUtils;

public class NbResponseFrame {

    private Header header;
    private ControllerData controllerData;
    private int dataLength;
    private int dataId;
    private int ser;
    private byte[] data;

    private byte[] content;

    public NbResponseFrame(byte[] data){
        this.data = data;
    }

    public int unpack(){
        checkFrame();

        int offset = 0;

        // 19 bytes is the fixed prefix: 9 header, 4 control, and 2 each for length, identifier and
        // serial.
        if (data.length < 19) {
            throw new ServiceException("帧格式错误");
        }

        header = new Header();
        offset += header.unpack(data,offset);

        controllerData = new ControllerData();
        offset += controllerData.unpack(data,offset);

        // These reads sit at offsets 13, 15 and 17. The identifier is read unsigned so it equals
        // int keys such as 0xA017.
        this.dataLength = (int) ParseUtils.byteToShort(data, offset);
        this.dataId = ParseUtils.byte4ToUnsignedShort(data, offset + 2);
        this.ser = ParseUtils.byteToShort(data, offset + 4);

        offset += 6;

        // The length includes identifier and serial, so the payload is dataLength minus 4;
        // anything below 4, negatives included, is rejected.
        if (dataLength < 4 || dataLength - 4 > data.length - offset) {
            throw new ServiceException("帧格式错误");
        }

        content = new byte[dataLength-4];

        System.arraycopy(data,offset,content,0,dataLength-4);

        // Returns 19, the start of content, not the frame's end.
        return offset;
    }

    public void checkFrame(){
        if (data == null || data.length < 2
                || data[0] != NbConstant.START_CODE || data[data.length-1] != NbConstant.END_CODE){
            throw new ServiceException("帧格式错误");
        }

        // Sums every byte except the checksum and end code and keeps the low 8 bits, the same rule
        // the frame packer uses.
        int sum = 0;
        for (int i = 0; i < data.length - 2; i++) {
            sum += data[i];
        }

        byte lastVerifyCode = (byte) (sum & 255);
        if (lastVerifyCode != data[data.length - 2]) {
            throw new ServiceException("帧校和验错误");
        }
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public ControllerData getControllerData() {
        return controllerData;
    }

    public void setControllerData(ControllerData controllerData) {
        this.controllerData = controllerData;
    }

    public int getDataLength() {
        return dataLength;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public int getSer() {
        return ser;
    }

    public void setSer(int ser) {
        this.ser = ser;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }
}
