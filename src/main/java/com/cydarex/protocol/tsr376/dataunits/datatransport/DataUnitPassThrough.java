/*
 * Builds a transparent-forwarding data unit with PnFn (0, 1): pack appends the device port, a
 * baud/format byte, two fixed wait bytes, the payload length and the payload to the inherited
 * dataBuff, then reads it out.
 */
package com.cydarex.protocol.tsr376.dataunits.datatransport;

import com.cydarex.protocol.tsr376.dataunits.DataUnit;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.netty.NettyByteBufUtil;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 透明转发数据单元
 */
public class DataUnitPassThrough extends DataUnit {

    private final Device device;
    private final byte[] passContent;

    public DataUnitPassThrough(Device device, byte[] pass) {
        super(new PnFn((short) 0, (short) 1));
        this.device = device;
        this.passContent = pass;
    }

    @Override
    public byte[] pack() {
        // Runs the parent's packing before the fields below are appended to the shared dataBuff.
        super.pack();
        dataBuff.writeByte(device.getPort()); //传输端口
        if (device.getCommunicationProtocol() == 5 || device.getCommunicationProtocol() == 0x24)
        {
            // The cast binds only to the shift, so baud rate 3 gives 0x60 | 0x03 = 0x63; protocols
            // 5 and 0x24 take low bits 0x03, every other protocol takes 0x0b.
            dataBuff.writeByte((byte) (device.getBaudRate() << 5) | 0x03);
        } else {
            dataBuff.writeByte((byte) (device.getBaudRate() << 5) | 0x0b); //传输波特率
        }
        dataBuff.writeByte(-118 /*0b10001010*/);        //延时等待时间
        dataBuff.writeByte(0x0a);       //任务块执行等待时间（统一设置10s）
        dataBuff.writeBytes(ParseUtils.wordToBytes((short) passContent.length)); //透传报文长度
        dataBuff.writeBytes(passContent); //透传报文内容
        return NettyByteBufUtil.readByteBufDataOnce(dataBuff);
    }

    public static void main(String[] args) {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        System.out.println(calendar);
    }
}
