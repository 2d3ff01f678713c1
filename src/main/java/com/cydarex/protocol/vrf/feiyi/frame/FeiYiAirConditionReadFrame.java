/*
 * Builds a Modbus RTU style read request (function code 0x03) for the status records of
 * air-conditioning units and parses the reply into VrfAirConditionModel objects. pack lays out the
 * request through packFrameContent and appends the CRC16. unpack checks the length, the CRC, the
 * function code and the byte count, then passes each 32-byte record to
 * FeiYiVrfAirConditionModel.unpack and copies its values into a new model. A failed check gives a
 * null list with a status code.
 */
package com.cydarex.protocol.vrf.feiyi.frame;

import com.cydarex.kingapputils.utils.datastore.Crc16Utils;
import com.cydarex.protocol.vrf.data.VrfAirConditionModel;
import com.cydarex.protocol.vrf.data.VrfDataResult;
import com.cydarex.protocol.vrf.data.VrfResponseStatus;
import com.cydarex.protocol.vrf.feiyi.data.FeiYiVrfAirConditionModel;
import com.cydarex.protocol.vrf.frame.BaseVrfFrame;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

public class FeiYiAirConditionReadFrame extends BaseVrfFrame {

    private final  byte address;
    private final  byte devNo;
    /**
     * Number of units to read; each unit takes 0x10 registers.
     */
    private final  int count;
    private final int type;

    public FeiYiAirConditionReadFrame(byte address, byte devNo, int type, int count) {
        this.address = address;
        this.devNo = devNo;
        this.count = count;
        this.type  = type;
    }

    @Override
    public byte[] pack() {
        ByteBuf buf = Unpooled.buffer();
        byte[] frameContent = packFrameContent();
        buf.writeBytes(frameContent);
        buf.writeBytes(Crc16Utils.crc16(frameContent));
        return NettyByteBufUtil.readByteBufDataOnce(buf);
    }



    private byte[] packFrameContent() {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(address);
        buf.writeByte(0x03);
        // Start register: 0x5DC0, plus 0x10 for each device number, plus 0xA00 for each type step
        // above 9. For devNo 2 and type 10 this is 0x20 + 0x5DC0 + 0xA00 = 0x67E0.
        int frameContent = ((devNo*0x10+0x5DC0)+(type-0x009)*0xA00);
        buf.writeShort(frameContent);
        // Register count: 16 registers, or 32 bytes, per unit, so a count of 2 asks for 32
        // registers.
        buf.writeShort(count*0x10);
        return NettyByteBufUtil.readByteBufDataOnce(buf);
    }

    @Override
    public VrfDataResult<List<VrfAirConditionModel>> unpack(byte[] bytes) {
        List<VrfAirConditionModel> models = new ArrayList<>();
        if (bytes.length < 8){//校验帧长度
            return new VrfDataResult<>(null, VrfResponseStatus.fail(2));
        }
        boolean crcStatus = Crc16Utils.crc16Check(bytes);
        //校验CRC16
        if (!crcStatus){
            return new VrfDataResult<>(null, VrfResponseStatus.fail(3));
        }
        //校验功能码
        if (bytes[1] != 0x03){
            return new VrfDataResult<>(null, VrfResponseStatus.fail(5));
        }

        // Byte count from the reply header; the mask keeps values above 127 positive.
        int contentLength = bytes[2] & 0xFF;
        //校验数据长度
        if (3 + contentLength + 2 > bytes.length){
            return new VrfDataResult<>(null, VrfResponseStatus.fail(2));
        }
        int startIndex = 3;
        // Reads whole 32-byte records only. With a byte count of 64, records start at 3 and 35,
        // and a trailing partial record is ignored.
        while (startIndex + 32 <= (3 + contentLength)) {
            FeiYiVrfAirConditionModel frame = new FeiYiVrfAirConditionModel();
            int endIndex = frame.unpack(bytes, startIndex);
            VrfAirConditionModel model = new VrfAirConditionModel();
            model.setCmd(frame.getCmd());
            model.setMode(frame.getMode());
            model.setSwitchStatus(frame.getSwitchStatus());
            model.setTemperatureRoom(frame.getTemperatureRoom());
            model.setTemperatureSet(frame.getTemperatureSet());
            model.setWindSpeed(frame.getWindSpeed());
            models.add(model);
            startIndex +=endIndex;
        }
        return new VrfDataResult<>(models, VrfResponseStatus.success());
    }
}
