/*
 * Packs and parses a fixed 10-byte air-conditioner record: nine field bytes followed by a one-byte
 * additive checksum. pack writes the fields in a fixed order, and unpack reads them back in that
 * same order, so the two methods must change together if the layout changes. The check methods
 * compare a requested value with the state last set by a constructor or by a successful unpack.
 */
package com.cydarex.protocol.vrf.frame;

import com.cydarex.protocol.tsr376.SEMProtocol;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class AirConditionFrame implements SEMProtocol {

    /**
     * Counts the nine field bytes plus the checksum byte that pack produces, and is the only
     * length unpack accepts.
     */
    private final int AIR_LENGTH = 10;
    private byte address;
    private byte devNo;
    private byte switchStatus;
    private byte mode;
    private byte temperatureRoom;
    private byte temperatureSet;
    private byte errorCode;
    private byte windSpeed;
    /**
     * The initializer runs before either constructor body, so spare is 0xFF unless the first
     * constructor replaces it.
     */
    private byte spare = (byte) 0xFF;

    /**
     * Parameters come in a different order from the wire order: windSpeed comes before
     * temperatureRoom here, but pack writes temperatureRoom after windSpeed. Callers must follow
     * this parameter order.
     */
    public AirConditionFrame(byte address, byte devNo, byte switchStatus,
            byte mode, byte windSpeed, byte temperatureRoom, byte errorCode, byte spare) {
        this.address = address;
        this.devNo = devNo;
        this.switchStatus = switchStatus;
        this.mode = mode;
        this.windSpeed = windSpeed;
        this.temperatureRoom = temperatureRoom;
        this.errorCode = errorCode;
        this.spare = spare;
    }

    // Only address and device number are taken; every other field is left at 0xFF
    public AirConditionFrame(byte address, byte devNo, byte switchStatus,
            byte mode, byte temperatureSet) {
        this.address = address;
        this.devNo = devNo;
        this.switchStatus = (byte) 0xFF;
        this.mode = (byte) 0xFF;
        this.temperatureRoom = (byte) 0xFF;
        this.temperatureSet = (byte) 0xFF;
        this.errorCode = (byte) 0xFF;
        this.windSpeed = (byte) 0xFF;
    }

    @Override
    public byte[] pack() {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(address);
        buf.writeByte(devNo);
        buf.writeByte(switchStatus);
        buf.writeByte(mode);
        buf.writeByte(temperatureSet);
        buf.writeByte(windSpeed);
        buf.writeByte(temperatureRoom);
        buf.writeByte(errorCode);
        buf.writeByte(spare);
        // writeByte keeps only the low 8 bits of the int sum, so 0x80 + 0x90 = 0x110 is sent as
        // 0x10. All nine field bytes are part of this sum.
        buf.writeByte(address + devNo + switchStatus + mode + temperatureSet + windSpeed + errorCode + spare
                + temperatureRoom);
        return NettyByteBufUtil.readByteBufDataOnce(buf);
    }

    @Override
    public int unpack(byte[] data) {
        // Returns 0 for any length other than 10, -1 when the checksum differs, and 1 after
        // copying all nine fields. On 0 or -1 no field changes, and a null array throws
        // NullPointerException at the length read.
        if (data.length == AIR_LENGTH) {
            byte check = 0;
            // Sums indices 0 to 8 and leaves out the checksum at index 9.
            for (int i = 0; i < data.length - 1; i++) {
                // Compound += narrows to byte after each add, so check wraps the same way as the
                // low byte of pack's int sum. For example, 0x7F + 0x02 is held as the signed byte
                // -127, which matches a received 0x81.
                check += data[i];
            }
            if (check == data[data.length - 1]) {
                address = data[0];
                devNo = data[1];
                switchStatus = data[2];
                mode = data[3];
                temperatureSet = data[4];
                windSpeed = data[5];
                temperatureRoom = data[6];
                errorCode = data[7];
                spare = data[8];
                return 1;
            } else {
                return -1;
            }
        } else {
            return 0;
        }
    }

    /**
     * Uses exact byte equality with the stored field. After the five-argument constructor every
     * stored field is 0xFF, so only 0xFF matches.
     */
    public boolean checkSwitch(byte switchStatus) {
        return this.switchStatus == switchStatus;
    }

    public boolean checkMode(byte mode) {
        return this.mode == mode;
    }

    /**
     * Compares against temperatureSet, not temperatureRoom.
     */
    public boolean checkTemperature(byte temperature) {
        return this.temperatureSet == temperature;
    }
}
