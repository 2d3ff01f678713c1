/*
 * Holds an air conditioner's switch, mode, wind speed, set temperature, room temperature and error
 * code. pack encodes only the field chosen by cmd, or all of them for ALL, with each value as a
 * 2-byte big-endian word. unpack reads six such words, keeping the low byte of each. setOperateCmd
 * turns an operation code into a cmd plus a changed field, ready for pack. cmd must be set before
 * pack or getStartCmdAddress.
 */
package com.cydarex.protocol.vrf.data;

import com.cydarex.protocol.vrf.data.VrfAirEnum.Cmd;
import com.cydarex.protocol.vrf.data.VrfAirEnum.Mode;
import com.cydarex.protocol.vrf.data.VrfAirEnum.SwitchStatus;
import com.cydarex.protocol.vrf.data.VrfAirEnum.WindSpeed;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class VrfAirConditionModel implements VrfDataProtocol {
    private SwitchStatus switchStatus;
    private Mode mode;
    private WindSpeed windSpeed;
    private byte temperatureSet;
    private byte temperatureRoom;
    private byte errorCode;
    private Cmd cmd;

    /**
     * Gives the selected Cmd's number, for example 1 for MODE and -1 for ALL.
     */
    @Override
    public int getStartCmdAddress() {
        return cmd.getValue();
    }

    public VrfAirConditionModel(SwitchStatus switchStatus, Mode mode, WindSpeed windSpeed, byte temperatureSet) {
        this.switchStatus = switchStatus;
        this.mode = mode;
        this.windSpeed = windSpeed;
        this.temperatureSet = temperatureSet;
    }

    public VrfAirConditionModel() {
    }

    @Override
    public byte[] pack() {
        ByteBuf source = Unpooled.buffer();
        // A single-field command packs to 2 bytes. ALL packs to 10 bytes in the order switch,
        // mode, set temperature, wind speed, room temperature, and the error code is not written.
        switch (cmd) {
            case TEMPERATURE_SET:
                source.writeShort(temperatureSet);
                break;
            case WIND_SPEED:
                source.writeShort(windSpeed.getValue());
                break;
            case MODE:
                source.writeShort(mode.getValue());
                break;
            case SWITCH:
                source.writeShort(switchStatus.getValue());
                break;
            case ALL:
                source.writeShort(switchStatus.getValue());
                source.writeShort(mode.getValue());
                source.writeShort(temperatureSet);
                source.writeShort(windSpeed.getValue());
                source.writeShort(temperatureRoom);
                break;
        }
        return NettyByteBufUtil.readByteBufDataOnce(source);
    }

    @Override
    public int unpack(byte[] unPackBuf, int startPos) {
        // Reads 12 bytes from startPos as six 2-byte words and uses only the odd offset of each,
        // the low byte. A byte that matches no enum constant leaves that field null.
        switchStatus = SwitchStatus.getByValue(unPackBuf[startPos + 1]);
        mode = Mode.getByValue(unPackBuf[startPos + 3]);
        temperatureSet = unPackBuf[startPos + 5];
        windSpeed = WindSpeed.getByValue(unPackBuf[startPos + 7]);
        temperatureRoom = unPackBuf[startPos + 9];
        errorCode = unPackBuf[startPos + 11];
        // This works out to 12, the number of bytes consumed, whatever startPos is.
        return startPos + 12 - startPos;
    }

    public SwitchStatus getSwitchStatus() {
        return switchStatus;
    }

    public Mode getMode() {
        return mode;
    }

    public WindSpeed getWindSpeed() {
        return windSpeed;
    }

    public byte getTemperatureSet() {
        return temperatureSet;
    }

    public byte getTemperatureRoom() {
        return temperatureRoom;
    }

    public byte getErrorCode() {
        return errorCode;
    }

    public void setSwitchStatus(SwitchStatus switchStatus) {
        this.switchStatus = switchStatus;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setWindSpeed(WindSpeed windSpeed) {
        this.windSpeed = windSpeed;
    }

    public void setTemperatureSet(byte temperatureSet) {
        this.temperatureSet = temperatureSet;
    }

    public void setTemperatureRoom(byte temperatureRoom) {
        this.temperatureRoom = temperatureRoom;
    }

    public void setErrorCode(byte errorCode) {
        this.errorCode = errorCode;
    }

    public Cmd getCmd() {
        return cmd;
    }

    public void setCmd(Cmd cmd) {
        this.cmd = cmd;
    }

    /**
     * Codes 0x02, 0x04, 0x08 and 0x10 pick a mode; 0x15 and 0x16 switch on and off; 0x1B and 0x1C
     * step the set temperature; 0x1D advances the wind speed. Any other code leaves cmd and every
     * field unchanged.
     */
    public void setOperateCmd(int operateValue) {
        switch (operateValue) {
            case 0x02:
                cmd = Cmd.MODE;
                mode = Mode.COOL;
                break;
            case 0x04:
                cmd = Cmd.MODE;
                mode = Mode.HEAT;
                break;
            case 0x08:
                cmd = Cmd.MODE;
                mode = Mode.DEHUMIDIFICATION;
                break;
            case 0x10:
                cmd = Cmd.MODE;
                mode = Mode.WIND;
                break;
            case 0x1D:
                cmd = Cmd.WIND_SPEED;
                // Cycles AUTO, LOW, MIDDLE, HIGH and back: HIGH is 3, (3 + 1) % 4 = 0, giving
                // AUTO. windSpeed must already be non-null here.
                windSpeed = WindSpeed.getByValue((byte) ((windSpeed.getValue() + 1) % 4));
                break;
            case 0x16:
                cmd = Cmd.SWITCH;
                switchStatus = SwitchStatus.OFF;
                break;
            case 0x1B:
                cmd = Cmd.TEMPERATURE_SET;
                // temperatureSet is a byte, so stepping up from 127 wraps to -128, and stepping
                // down from -128 wraps to 127.
                temperatureSet++;
                break;
            case 0x1C:
                cmd = Cmd.TEMPERATURE_SET;
                temperatureSet--;
                break;
            case 0x15:
                cmd = Cmd.SWITCH;
                switchStatus = SwitchStatus.ON;
                break;
        }
    }
}
