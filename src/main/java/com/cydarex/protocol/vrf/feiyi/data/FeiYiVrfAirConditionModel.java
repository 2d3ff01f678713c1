/*
 * Converts between generic VrfAirConditionModel commands and the 32-byte per-unit records of the
 * read reply. The constructor that takes a model copies its command fields and picks the matching
 * FeiYiCmd, whose value getStartCmdAddress returns as the register offset. getControllerDataUnit
 * then turns the one setting chosen by cmd into a VrfControllerDataUnit, coding mode and wind
 * speed as 0, 1, 2 and 4, plus 8 for mode only. unpack goes the other way and fills the state from
 * big-endian fields of one record, which the getters then expose.
 */
package com.cydarex.protocol.vrf.feiyi.data;

import com.cydarex.protocol.vrf.data.VrfAirConditionModel;
import com.cydarex.protocol.vrf.data.VrfAirEnum;
import com.cydarex.protocol.vrf.data.VrfControllerDataUnit;
import com.cydarex.protocol.vrf.data.VrfDataProtocol;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.ArrayList;
import java.util.List;

public class FeiYiVrfAirConditionModel implements VrfDataProtocol {
    /**
     * Register offset for the command. Only convertFeiYiCmd sets it, so it stays null on objects
     * built with the no-argument constructor and filled by unpack.
     */
    private VrfAirEnum.FeiYiCmd feiYiCmd;

    private VrfAirEnum.Cmd cmd;
    private VrfAirEnum.SwitchStatus switchStatus;
    private VrfAirEnum.Mode mode;
    private byte temperatureSet;
    private VrfAirEnum.WindSpeed windSpeed;
    private byte temperatureRoom;

    @Override
    public int getStartCmdAddress() {
        return feiYiCmd.getValue();
    }

    public FeiYiVrfAirConditionModel() {

    }

    public FeiYiVrfAirConditionModel(VrfAirConditionModel model) {
        this.cmd = model.getCmd();
        this.switchStatus = model.getSwitchStatus();
        this.mode = model.getMode();
        this.temperatureSet = model.getTemperatureSet();
        this.windSpeed = model.getWindSpeed();
        this.temperatureRoom = model.getTemperatureRoom();
        convertFeiYiCmd();
    }


    /**
     * Maps cmd to its FeiYiCmd one to one. A cmd outside the four listed cases leaves feiYiCmd
     * unchanged.
     */
    private void convertFeiYiCmd() {
        switch (cmd) {
            case SWITCH:
                feiYiCmd = VrfAirEnum.FeiYiCmd.SWITCH;
                break;
            case MODE:
                feiYiCmd = VrfAirEnum.FeiYiCmd.MODE;
                break;
            case TEMPERATURE_SET:
                feiYiCmd= VrfAirEnum.FeiYiCmd.TEMPERATURE_SET;
                break;
            case WIND_SPEED:
                feiYiCmd = VrfAirEnum.FeiYiCmd.WIND_SPEED;
                break;
        }
    }

    /**
     * Returns a list with at most one unit: the coded value of the setting that cmd selects,
     * paired with the FeiYiCmd register offset. For example, a MODE command with HEAT gives a unit
     * whose value is 8, and a cmd outside the four cases gives an empty list.
     */
    public List<VrfDataProtocol> getControllerDataUnit() {
        List<VrfDataProtocol> list = new ArrayList<>();
        switch (cmd) {
            case SWITCH:
                list.add(new VrfControllerDataUnit(switchStatus.getValue(), feiYiCmd.getValue()));
                break;
            case MODE:
                int modeValue = 0;
                switch (mode) {
                    case AUTO:
                        modeValue = 0;
                        break;
                    case COOL:
                        modeValue = 1;
                        break;
                    case DEHUMIDIFICATION:
                        modeValue = 2;
                        break;
                    case WIND:
                        modeValue = 4;
                        break;
                    case HEAT:
                        modeValue = 8;
                        break;
                }
                list.add(new VrfControllerDataUnit(modeValue, feiYiCmd.getValue()));
                break;
            case TEMPERATURE_SET:
                // The set temperature is sent as stored, with no code table, unlike mode and wind
                // speed.
                list.add(new VrfControllerDataUnit(temperatureSet, feiYiCmd.getValue()));
                break;
            case WIND_SPEED:
                int windSpeedValue = 0;
                switch (windSpeed) {
                    case AUTO:
                        windSpeedValue = 0;
                        break;
                    case HIGH:
                        windSpeedValue = 1;
                        break;
                    case MIDDLE:
                        windSpeedValue = 2;
                        break;
                    case LOW:
                        windSpeedValue = 4;
                        break;
                }
                list.add(new VrfControllerDataUnit(windSpeedValue, feiYiCmd.getValue()));
                break;
        }

        return list;
    }

    /**
     * Turns a wind-speed code back into windSpeed, reversing the WIND_SPEED table in
     * getControllerDataUnit (0 AUTO, 1 HIGH, 2 MIDDLE, 4 LOW). Any other code leaves windSpeed
     * unchanged.
     */
    private void setMode(int windSpeedValue) {

        switch (windSpeedValue) {
            case 0:
                windSpeed = VrfAirEnum.WindSpeed.AUTO;
                break;
            case 1:
                windSpeed = VrfAirEnum.WindSpeed.HIGH;
                break;
            case 2:
                windSpeed = VrfAirEnum.WindSpeed.MIDDLE;
                break;
            case 4:
                windSpeed = VrfAirEnum.WindSpeed.LOW;
                break;
        }
    }

    /**
     * Turns a mode code back into mode, reversing the MODE table in getControllerDataUnit. Codes
     * other than 0, 1, 2, 4 and 8 leave mode unchanged.
     */
    private void setWind(int modeValue) {
        switch (modeValue) {
            case 0:
                mode = VrfAirEnum.Mode.AUTO;
                break;
            case 1:
                mode = VrfAirEnum.Mode.COOL;
                break;
            case 2:
                mode = VrfAirEnum.Mode.DEHUMIDIFICATION;
                break;
            case 4:
                mode = VrfAirEnum.Mode.WIND;
                break;
            case 8:
                mode = VrfAirEnum.Mode.HEAT;
                break;
        }
    }

    /**
     * Reads one record that starts at startIndex, where each field is a big-endian short at a
     * fixed offset: 6 is switch (any nonzero value means ON), 8 is set temperature, 10 is the mode
     * code, 12 is the wind-speed code and 20 is room temperature. The temperatures keep only their
     * low byte. The return value always works out to 32, the record length, which the caller adds
     * to its index.
     */
    @Override
    public int unpack(byte[] bytes, int startIndex) {
        switchStatus = ParseUtils.byteToShortBig(bytes, startIndex + 6) == 0 ? VrfAirEnum.SwitchStatus.OFF : VrfAirEnum.SwitchStatus.ON;
        temperatureSet = (byte) ParseUtils.byteToShortBig(bytes, startIndex + 8);
        setWind(ParseUtils.byteToShortBig(bytes, startIndex + 10));
        setMode(ParseUtils.byteToShortBig(bytes, startIndex + 12));
        temperatureRoom = (byte) ParseUtils.byteToShortBig(bytes, startIndex + 20);
        return startIndex + 32 - startIndex;
    }

    @Override
    public byte[] pack() {
        //暂时不写
        return null;
    }


    public VrfAirEnum.SwitchStatus getSwitchStatus() {
        return switchStatus;
    }

    public VrfAirEnum.Mode getMode() {
        return mode;
    }

    public VrfAirEnum.WindSpeed getWindSpeed() {
        return windSpeed;
    }

    public byte getTemperatureSet() {
        return temperatureSet;
    }

    public byte getTemperatureRoom() {
        return temperatureRoom;
    }

    public VrfAirEnum.Cmd getCmd() {
        return cmd;
    }
}
