/*
 * Builds a register-read request for a run of devices and parses the reply into one
 * VrfAirConditionModel per record. pack appends a CRC16 of the request body from Crc16Utils.
 * unpack checks length, CRC, function code and byte count before it walks the data.
 */
package com.cydarex.protocol.vrf.frame;

import com.cydarex.kingapputils.utils.datastore.Crc16Utils;
import com.cydarex.protocol.vrf.data.VrfAirConditionModel;
import com.cydarex.protocol.vrf.data.VrfDataResult;
import com.cydarex.protocol.vrf.data.VrfResponseStatus;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

public class AirConditionReadFrame extends BaseVrfFrame {

    private final byte address;
    private final byte devNo;
    private final int count;

    public AirConditionReadFrame(byte address, byte devNo, int count) {
        this.address = address;
        this.devNo = devNo;
        this.count = count;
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
        byteBuf.writeByte(0x03);
        // Each device takes six registers from READ_START_ADDRESS (0), so devNo 2 with count 3
        // starts at register 12 and asks for 18 registers. devNo is a signed byte, so values above
        // 127 enter the sum as negative before writeShort keeps the low 16 bits.
        byteBuf.writeShort(READ_START_ADDRESS + devNo * 6);
        byteBuf.writeShort(count * 6);
        return NettyByteBufUtil.readByteBufDataOnce(byteBuf);
    }

    @Override
    public VrfDataResult<List<VrfAirConditionModel>> unpack(byte[] bytes) {
        List<VrfAirConditionModel> air = new ArrayList<>();
        // Input shorter than 8 bytes fails with code 2 before any CRC is computed.
        if (bytes.length < 8) {
            return new VrfDataResult<>(null, VrfResponseStatus.fail(2));
        }
        if (!Crc16Utils.crc16Check(bytes)) {
            return new VrfDataResult<>(null, VrfResponseStatus.fail(3));
        }
        if (bytes[1] != 0x03) {
            return new VrfDataResult<>(null, VrfResponseStatus.fail(5));
        }
        // Masking keeps a byte count above 127 positive.
        int dataLen = bytes[2] & 0xFF;
        // Three header bytes and two CRC bytes surround the data, so a count of 24 needs at least
        // 29 bytes.
        if (dataLen + 5 > bytes.length) {
            return new VrfDataResult<>(null, VrfResponseStatus.fail(2));
        }
        int index = 3;
        // Each model's unpack result is added to index, so the loop ends only if every call
        // returns a positive byte count.
        while (index < dataLen + 3) {
            VrfAirConditionModel airConditionModel = new VrfAirConditionModel();
            index += airConditionModel.unpack(bytes, index);
            air.add(airConditionModel);
        }
        return new VrfDataResult<>(air, VrfResponseStatus.success());
    }
}
