/*
 * Holds a fixed 10-byte air-conditioner status frame: nine data bytes (address, device number,
 * switch, mode, set temperature, wind speed, room temperature, error code, spare) and then an
 * additive checksum. pack writes the fields in that order and appends the checksum. unpack checks
 * the length and the checksum before it overwrites the fields from the same positions. The check
 * methods compare the stored bytes with expected values.
 */
package com.cydarex.protocol.vrf.feiyi.frame;

import com.cydarex.protocol.tsr376.SEMProtocol;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class FeiYiAirConditionFrame implements SEMProtocol{


    private byte spare = (byte)0xFF;
    /**
     * Full frame length, counting the trailing checksum byte; unpack rejects any other length.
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

    public FeiYiAirConditionFrame(byte address, byte devNo, byte switchStatus, byte mode,byte windSpeed){
        this.address = address;
        this.devNo = devNo;

        // the status arguments are ignored; all fields start as 0xFF
        this.switchStatus = (byte)0xFF;
        this.mode = (byte)0xFF;
        this.temperatureRoom = (byte)0xFF;
        this.temperatureSet = (byte) 0xFF;
        this.errorCode = (byte) 0xFF;
        this.windSpeed = (byte) 0xFF;
    }

    public FeiYiAirConditionFrame(byte address, byte devNo, byte switchStatus, byte mode, byte windSpeed, byte temperatureRoom,byte errorCode, byte spare) {
        this.address = address;
        this.devNo = devNo;
        this.switchStatus = switchStatus;
        this.mode = mode;
        this.windSpeed = windSpeed;
        this.temperatureRoom = temperatureRoom;
        this.errorCode = errorCode;
        this.spare = spare;

    }

    @Override
    public byte[] pack() {
        ByteBuf byteBuf= Unpooled.buffer();
        byteBuf.writeByte(address);
        byteBuf.writeByte(devNo);
        byteBuf.writeByte(switchStatus);
        byteBuf.writeByte(mode);
        byteBuf.writeByte(temperatureSet);
        byteBuf.writeByte(windSpeed);
        byteBuf.writeByte(temperatureRoom);
        byteBuf.writeByte(errorCode);
        byteBuf.writeByte(spare);
        // The checksum is the sum of the nine bytes, and writeByte keeps only its low 8 bits. For
        // example, address 1, devNo 2 and seven 0xFF bytes add up to 1788, which is written as
        // 0xFC.
        byteBuf.writeByte(address+devNo+switchStatus+mode+temperatureSet+windSpeed+errorCode+spare+temperatureRoom);
        return NettyByteBufUtil.readByteBufDataOnce(byteBuf);
    }

    /**
     * Returns 0 when the length is not 10, -1 when the checksum does not match, and 1 after it
     * copies the fields. The fields change only when it returns 1.
     */
    @Override
    public int unpack(byte[] bytes) {
        if (bytes.length == AIR_LENGTH){
            byte sum = 0x00;
            int length = bytes.length-1;
            for (int i = 0; i < length; i++) {
                // Casting to byte at each step keeps the running sum modulo 256, so it can be
                // compared directly with the signed checksum byte.
                sum = (byte)(sum+bytes[i]);
            }
            if(sum == bytes[length]){
                address = bytes[0];
                devNo = bytes[1];
                switchStatus = bytes[2];
                mode = bytes[3];
                temperatureSet = bytes[4];
                windSpeed = bytes[5];
                temperatureRoom = bytes[6];
                errorCode = bytes[7];
                spare = bytes[8];
                return 1;
            }
            return -1;
        }else {
            return 0;
        }
    }

    public  boolean checkSwitch(byte switchStatus){
        return this.switchStatus == switchStatus;
    }

    public boolean checkMode(byte mode){
        return this.mode == mode;
    }

    public boolean checkTemperature(byte temperature){
        return this.temperatureSet == temperature;
    }
}
