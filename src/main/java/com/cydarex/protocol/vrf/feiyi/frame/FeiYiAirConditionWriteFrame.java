/*
 * Builds a Modbus RTU style write-multiple-registers request (function code 0x10) that sends
 * controller data units to one air-conditioning unit, and checks the reply. pack appends the CRC16
 * to the content from packFrameContent. unpack returns true only when the reply is at least 8
 * bytes long, passes the CRC check and carries function code 0x10.
 */
package com.cydarex.protocol.vrf.feiyi.frame;

import com.cydarex.kingapputils.utils.datastore.Crc16Utils;
import com.cydarex.protocol.vrf.data.VrfDataProtocol;
import com.cydarex.protocol.vrf.data.VrfDataResult;
import com.cydarex.protocol.vrf.data.VrfResponseStatus;
import com.cydarex.protocol.vrf.frame.BaseVrfFrame;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

public class FeiYiAirConditionWriteFrame extends BaseVrfFrame {

    /**
     * Filled by addAll in the constructor, so later adds or removals on the caller's list do not
     * change this one. It must hold at least one unit, because packFrameContent reads the first.
     */
    private final  List<VrfDataProtocol> dataUnit = new ArrayList<>();
    private final  byte address;
    private final  byte devNo;
    private final int type;
    public  FeiYiAirConditionWriteFrame(byte address, byte devNo, int type, List<VrfDataProtocol> dataUnit){
        this.address = address;
        this.devNo = devNo;
        this.type = type;
        this.dataUnit.addAll(dataUnit);
    }
    @Override
    public byte[] pack() {
        ByteBuf buf = Unpooled.buffer();
        byte[] frameContent = packFrameContent();
        buf.writeBytes(frameContent);
        buf.writeBytes(Crc16Utils.crc16(frameContent));
        return NettyByteBufUtil.readByteBufDataOnce(buf);
    }

    @Override
    public VrfDataResult<Boolean> unpack(byte[] bytes) {
        if (bytes.length < 8){//校验帧长度
            return new VrfDataResult<>(false, VrfResponseStatus.fail(2));
        }
        boolean crcStatus = Crc16Utils.crc16Check(bytes);
        //校验CRC16
        if (!crcStatus){
            return new VrfDataResult<>(false, VrfResponseStatus.fail(3));
        }

        //校验功能码
        if (bytes[1] != 0x10){
            return new VrfDataResult<>(false, VrfResponseStatus.fail(5));
        }

        return new VrfDataResult<>(true, VrfResponseStatus.success());
    }

    private byte[] packFrameContent(){
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(address);
        buf.writeByte(0x10);
        // Start register: base 0x5DC2, plus 0x10 for each device number, plus the first unit's
        // command offset, plus 0xA00 for each type step above 9. An empty dataUnit makes get(0)
        // throw IndexOutOfBoundsException.
        int frameContent = (devNo*0x10+0x5DC2)+(dataUnit.get(0).getStartCmdAddress()+(type-0x009)*0xA00);
        buf.writeShort(frameContent);
        // The register count is one per unit and the byte count is twice that, so each unit's pack
        // output is expected to fill one two-byte register.
        buf.writeShort(dataUnit.size());
        buf.writeByte(dataUnit.size() *2);
        for (VrfDataProtocol unit:dataUnit){
            buf.writeBytes(unit.pack());
        }
        return NettyByteBufUtil.readByteBufDataOnce(buf);
    }

}
