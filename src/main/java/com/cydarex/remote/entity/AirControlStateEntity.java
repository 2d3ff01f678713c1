/*
 * Holds the control-panel state of one air conditioner as separate flags and numbers, and converts
 * it to and from VrfAirConditionModel. The model constructor sets at most one mode flag, while
 * setMode and the individual setters can set several. getVrfState and getModeDescription each pick
 * one flag, by different priority orders. Sweep and timing flags stay local to this object and are
 * never written to the model.
 */
package com.cydarex.remote.entity;

import com.baseclass.model.BaseModel;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.protocol.vrf.data.VrfAirConditionModel;
import com.cydarex.protocol.vrf.data.VrfAirEnum;
import com.pelvodex.ele_manager.R;

import java.util.Locale;

public class AirControlStateEntity extends BaseModel {

    private static final long serialVersionUID = -3052859806607656288L;

    //面板
    private boolean hotModeEnable; //制热模式
    private boolean autoEnable; //自动模式
    private boolean coldModeEnable; //制冷模式
    private boolean fanEnable; //送风模式
    private boolean dampEnable; //除湿模式
    private boolean switchEnable; //开关
    private boolean upDownSweepEnable; //上下扫风
    private boolean leftRightSweepEnable; //左右扫风
    private int windSpeed; //风速
    private boolean timingEnable; //定时
    private int temperature; //设定温度
    private int temperatureRoom; //室内温度

    /**
     * Everything starts off or zero with a set temperature of 25, and temperatureRoom stays at its
     * default 0.
     */
    public AirControlStateEntity() {
        this.hotModeEnable = false;
        this.autoEnable = false;
        this.coldModeEnable = false;
        this.fanEnable = false;
        this.dampEnable = false;
        this.switchEnable = false;
        this.upDownSweepEnable = false;
        this.leftRightSweepEnable = false;
        this.windSpeed = 0;
        this.timingEnable = false;
        this.temperature = 25;
    }

    public AirControlStateEntity(VrfAirConditionModel vrfAirConditionModel) {
        // With a null model no field is assigned, so all flags are false and temperature is 0, not
        // the 25 used by the no-argument constructor.
        if (vrfAirConditionModel != null) {
            if (vrfAirConditionModel.getSwitchStatus() == VrfAirEnum.SwitchStatus.ON) {
                this.switchEnable = true;
            } else {
                this.switchEnable = false;
            }
            // Each mode check matches one value, so at most one flag becomes true, and a mode
            // outside these five leaves all five false.
            if (vrfAirConditionModel.getMode() == VrfAirEnum.Mode.HEAT) {
                this.hotModeEnable = true;
            } else {
                this.hotModeEnable = false;
            }
            if (vrfAirConditionModel.getMode() == VrfAirEnum.Mode.COOL) {
                this.coldModeEnable = true;
            } else {
                this.coldModeEnable = false;
            }
            if (vrfAirConditionModel.getMode() == VrfAirEnum.Mode.WIND) {
                this.fanEnable = true;
            } else {
                this.fanEnable = false;
            }
            if (vrfAirConditionModel.getMode() == VrfAirEnum.Mode.AUTO) {
                this.autoEnable = true;
            } else {
                this.autoEnable = false;
            }
            if (vrfAirConditionModel.getMode() == VrfAirEnum.Mode.DEHUMIDIFICATION) {
                this.dampEnable = true;
            } else {
                this.dampEnable = false;
            }

            // A model whose wind speed is null throws NullPointerException here.
            this.windSpeed = vrfAirConditionModel.getWindSpeed().getValue();
            this.temperature = vrfAirConditionModel.getTemperatureSet();
            this.temperatureRoom = vrfAirConditionModel.getTemperatureRoom();
            // Sweep flags are not read from the model and keep their default false.
            this.timingEnable = false;
        }
    }

    /**
     * Builds a fresh model on each call; sweep and timing flags are not carried over.
     */
    public VrfAirConditionModel getVrfState() {
        VrfAirConditionModel model = new VrfAirConditionModel();
        if (this.switchEnable) {
            model.setSwitchStatus(VrfAirEnum.SwitchStatus.ON);
        } else {
            model.setSwitchStatus(VrfAirEnum.SwitchStatus.OFF);
        }
        // Heat takes priority over cool, fan, damp and auto. When no mode flag is set, setMode is
        // not called on the model.
        if (this.hotModeEnable) {
            model.setMode(VrfAirEnum.Mode.HEAT);
        } else if (this.coldModeEnable) {
            model.setMode(VrfAirEnum.Mode.COOL);
        } else if (this.fanEnable) {
            model.setMode(VrfAirEnum.Mode.WIND);
        } else if (this.dampEnable) {
            model.setMode(VrfAirEnum.Mode.DEHUMIDIFICATION);
        } else if (this.autoEnable) {
            model.setMode(VrfAirEnum.Mode.AUTO);
        }
        // The int is cast to byte before the lookup, so only its low 8 bits reach getByValue.
        model.setWindSpeed(VrfAirEnum.WindSpeed.getByValue((byte) windSpeed));
        // These casts keep the low 8 bits, so a temperature of 300 is sent as 44.
        model.setTemperatureSet((byte) this.temperature);
        model.setTemperatureRoom((byte) this.temperatureRoom);
        return model;
    }

    /**
     * Each flag reads a 4-bit window starting at its own bit (0, 1, 2, 3 or 5) and is true only
     * when that window equals exactly 1, so any higher bit inside the window clears it. Mode 2 and
     * mode 3 both set only coldModeEnable, since mode 3's low window is 3. Mode 32 sets only
     * fanEnable, and mode 16 sets nothing.
     */
    public void setMode(int mode) {
        this.autoEnable = (mode & 15) == 1;
        this.coldModeEnable = ((mode >> 1) & 15) == 1;
        this.hotModeEnable = ((mode >> 2) & 15) == 1;
        this.dampEnable = ((mode >> 3) & 15) == 1;
        this.fanEnable = ((mode >> 5) & 15) == 1;
    }

    /**
     * Cycles 0, 1, 2, 3, 0, and a speed of 5 read from a model becomes 2 on the next call.
     */
    public void addWindSpeed() {
        this.windSpeed = (windSpeed + 1) % 4;
    }

    public boolean isAutoEnable() {
        return autoEnable;
    }

    public void setAutoEnable(boolean autoEnable) {
        this.autoEnable = autoEnable;
    }

    /**
     * Checks auto, cool, heat, damp, then fan, while getVrfState prefers heat, cool, fan, damp,
     * then auto. With both auto and heat set, this returns the auto text while the model gets
     * HEAT. Returns an empty string when no mode flag is set.
     */
    public String getModeDescription() {
        if (autoEnable) {
            return ResUtils.getString(R.string.air_mode_auto);
        } else if (coldModeEnable) {
            return ResUtils.getString(R.string.air_mode_cool);
        } else if (hotModeEnable) {
            return ResUtils.getString(R.string.air_mode_hot);
        } else if (dampEnable) {
            return ResUtils.getString(R.string.air_mode_damp);
        } else if (fanEnable) {
            return ResUtils.getString(R.string.air_mode_fan);
        } else {
            return "";
        }
    }

    public String getWindDescription() {
        // Locale.CHINA fixes the number format, so speed 2 reads 风速2级.
        return String.format(Locale.CHINA, "风速%d级", windSpeed);
    }

    public boolean isHotModeEnable() {
        return hotModeEnable;
    }

    public void setHotModeEnable(boolean hotModeEnable) {
        this.hotModeEnable = hotModeEnable;
    }

    public boolean isColdModeEnable() {
        return coldModeEnable;
    }

    public void setColdModeEnable(boolean coldModeEnable) {
        this.coldModeEnable = coldModeEnable;
    }

    public boolean isDampEnable() {
        return dampEnable;
    }

    public void setDampEnable(boolean dampEnable) {
        this.dampEnable = dampEnable;
    }

    public boolean isSwitchEnable() {
        return switchEnable;
    }

    public void setSwitchEnable(boolean switchEnable) {
        this.switchEnable = switchEnable;
    }

    public boolean isUpDownSweepEnable() {
        return upDownSweepEnable;
    }

    public void setUpDownSweepEnable(boolean upDownSweepEnable) {
        this.upDownSweepEnable = upDownSweepEnable;
    }

    public boolean isLeftRightSweepEnable() {
        return leftRightSweepEnable;
    }

    public void setLeftRightSweepEnable(boolean leftRightSweepEnable) {
        this.leftRightSweepEnable = leftRightSweepEnable;
    }

    public int getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }

    public boolean isTimingEnable() {
        return timingEnable;
    }

    public void setTimingEnable(boolean timingEnable) {
        this.timingEnable = timingEnable;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getTemperatureRoom() {
        return temperatureRoom;
    }

    public void setTemperatureRoom(int temperatureRoom) {
        this.temperatureRoom = temperatureRoom;
    }

    public boolean isFanEnable() {
        return fanEnable;
    }

    public void setFanEnable(boolean fanEnable) {
        this.fanEnable = fanEnable;
    }
}
