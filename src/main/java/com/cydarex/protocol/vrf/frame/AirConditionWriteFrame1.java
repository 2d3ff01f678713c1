/*
 * Builds a multi-register write that sends several data units to consecutive device blocks, then
 * checks the reply. pack frames the body with a CRC16. unpack accepts a reply after the length,
 * CRC and function-code checks, without comparing the echoed address or register fields.
 */
package com.cydarex.protocol.vrf.frame;

import com.cydarex.kingapputils.utils.datastore.Crc16Utils;
import com.cydarex.protocol.vrf.data.VrfAirConditionModel;
import com.cydarex.protocol.vrf.data.VrfDataProtocol;
import com.cydarex.protocol.vrf.data.VrfDataResult;
import com.cydarex.protocol.vrf.data.VrfResponseStatus;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

public class AirConditionWriteFrame1 extends BaseVrfFrame {

    private final byte address;
    private final byte devNo;
    /**
     * The constructor fills this once by copying the caller's list into it, so later changes to
     * the caller's list do not change the frame.
     */
    private final List<VrfDataProtocol> dataUnit = new ArrayList<>();

    public AirConditionWriteFrame1(byte address, byte devNo, List<VrfAirConditionModel> airConditionParam) {
        this.address = address;
        this.devNo = devNo;
        this.dataUnit.addAll(airConditionParam);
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
        byteBuf.writeByte(0x10);
        // Each device block is DATA_UNIT_REGISTER_SIZE registers long and starts from
        // WRITE_START_ADDRESS, so devNo 3 starts at 4012. The units then fill blocks devNo, devNo
        // + 1 and onward in list order.
        byteBuf.writeShort(WRITE_START_ADDRESS + devNo * DATA_UNIT_REGISTER_SIZE * 1);
        // Two units give 8 registers and a byte count of 16; the count assumes each unit's pack
        // yields DATA_UNIT_SIZE bytes. writeByte keeps only 8 bits, so 32 units would send a byte
        // count of 0.
        byteBuf.writeShort(DATA_UNIT_REGISTER_SIZE * dataUnit.size());
        byteBuf.writeByte(DATA_UNIT_SIZE * dataUnit.size());
        for (VrfDataProtocol dataProtocol : dataUnit) {
            byteBuf.writeBytes(dataProtocol.pack());
        }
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
        if (bytes[1] != 0x10) {
            return new VrfDataResult<>(false, VrfResponseStatus.fail(5));
        }
        return new VrfDataResult<>(true, VrfResponseStatus.success());
    }

}
