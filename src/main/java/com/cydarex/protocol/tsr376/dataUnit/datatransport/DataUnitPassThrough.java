/*
 * Builds a pass-through unit with PnFn (0, 1): a header taken from the Device's port, baud rate
 * and protocol, then a length word and the raw payload, all appended to the inherited dataBuff and
 * copied out as one array.
 */
package com.cydarex.protocol.tsr376.dataUnit.datatransport;

import com.cydarex.protocol.tsr376.dataModel.archievemodel.Device;
import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.Calendar;
import java.util.Date;

public class DataUnitPassThrough extends DataUnit {

    private final Device device;
    private final byte[] passContent;

    public DataUnitPassThrough(Device device, byte[] passContent) {
        super(new PnFn((short) 0, (short) 1));
        this.device = device;
        this.passContent = passContent;
    }

    @Override
    public byte[] pack() {
        // The superclass pack runs first and its return value is dropped; the fields below follow
        // whatever it leaves in dataBuff.
        super.pack();
        dataBuff.writeByte(device.getPort());
        //波特率（高3位）与通信控制位
        if(device.getCommunicationProtocol()==5 || device.getCommunicationProtocol()==0x24){
            // The baud rate fills bits 5–7, so baud 3 with protocol 5 gives 0x60|0x03 = 0x63;
            // values above 7 shift out of the byte.
            dataBuff.writeByte((byte)( (device.getBaudRate()<<5)|0x03));
        }
        else{
            // Every other protocol uses low bits 0x0b, so baud 3 gives 0x6b.
            dataBuff.writeByte((byte)( (device.getBaudRate()<<5)|0x0b));
        }
        // The length written below is cast to short, so a payload of more than 32767 bytes wraps
        // to a negative length.
        dataBuff.writeByte(0x8a);
        dataBuff.writeByte(0x0a);
        //数据单元长度
        dataBuff.writeBytes(ParseUtils.wordToBytes((short)passContent.length));
        //透传内容
        dataBuff.writeBytes(passContent);
        //返回
        byte[] dataArray = new byte[dataBuff.readableBytes()];
        // Copies exactly the readable bytes of dataBuff into a new array of that size.
        dataBuff.readBytes(dataArray);
        return dataArray;
    }

    /**
     * Standalone entry point that prints a Calendar set to the current time; it reads no field of
     * this class.
     */
    public static void main(String[] args) {
        Date now=new Date();
        Calendar calendar = Calendar.getInstance();
        calendar .setTime(now);
        System.out.println(calendar);
    }
}
