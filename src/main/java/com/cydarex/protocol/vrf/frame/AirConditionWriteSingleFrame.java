/*
 * Builds a single-register write for one device, aimed at either the start of its block or one
 * register inside it, then checks the reply. The target register comes from the model's command,
 * and the written value bytes come from the model's own pack.
 */
package com.cydarex.protocol.vrf.frame;

import com.cydarex.kingapputils.utils.datastore.Crc16Utils;
import com.cydarex.protocol.vrf.data.VrfAirConditionModel;
import com.cydarex.protocol.vrf.data.VrfAirEnum;
import com.cydarex.protocol.vrf.data.VrfDataResult;
import com.cydarex.protocol.vrf.data.VrfResponseStatus;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class AirConditionWriteSingleFrame extends BaseVrfFrame {

    private final byte address;
    private final byte devNo;
    private final VrfAirConditionModel dataUnit;

    public AirConditionWriteSingleFrame(byte address, byte devNo, VrfAirConditionModel airConditionParam) {
        this.address = address;
        this.devNo = devNo;
        this.dataUnit = airConditionParam;
    }

    @Override
    public byte[] pack() {
        ByteBuf byteBuf = Unpooled.buffer();
        byte[] frameBytes = packFrameContent();
        byteBuf.writeBytes(frameBytes);
        byteBuf.writeBytes(Crc16Utils.crc16(frameBytes));
        return NettyByteBufUtil.readByteBufDataOnce(byteBuf);
    }

    private byte[] packFrameContent() {
        ByteBuf byteBuf = Unpooled.buffer();
        byteBuf.writeByte(address);
        byteBuf.writeByte(0x06);
        // Cmd ALL targets the block start; any other command adds its value as an offset. So devNo
        // 1 with a command value of 2 targets 4000 + 4 + 2 = 4006. A null model throws
        // NullPointerException here.
        if (dataUnit.getCmd() == VrfAirEnum.Cmd.ALL) {
            byteBuf.writeShort(WRITE_START_ADDRESS + devNo * DATA_UNIT_REGISTER_SIZE * 1);
        } else {
            byteBuf.writeShort(WRITE_START_ADDRESS + devNo * DATA_UNIT_REGISTER_SIZE * 1 + dataUnit.getCmd().getValue());
        }
        // Written as-is after the register address, so the model's pack output alone decides the
        // value bytes.
        byteBuf.writeBytes(dataUnit.pack());
        return NettyByteBufUtil.readByteBufDataOnce(byteBuf);
    }

    @Override
    public VrfDataResult<Boolean> unpack(byte[] bytes) {
        if (bytes.length < 8) {
            return new VrfDataResult<>(false, VrfResponseStatus.fail(2));
        }
        if (!Crc16Utils.crc16Check(bytes)) {
            return new VrfDataResult<>(false, VrfResponseStatus.fail(3));
        }
        if (bytes[1] != 0x06) {
            return new VrfDataResult<>(false, VrfResponseStatus.fail(5));
        }
        return new VrfDataResult<>(true, VrfResponseStatus.success());
    }

}
