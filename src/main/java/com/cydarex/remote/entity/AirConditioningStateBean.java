/*
 * Holds an air conditioner's mode, sweep setting and temperature text for display, with numeric
 * codes mapped to Chinese titles. The index constructor picks one of eight presets, and the code
 * setters keep each title in step with its code.
 */
package com.cydarex.remote.entity;

import com.baseclass.model.BaseModel;

public class AirConditioningStateBean extends BaseModel {

    private final String[] modeTitles = {"关机", "制冷", "制热"};
    private final String[] sweepWindTitles = {"自动", "不扫风"};

    private int modeCode;
    private String modeTitle;

    private int sweepWindCode;
    private String sweepWindTitle;

    private String temperature;

    // Mode codes index modeTitles (0 off, 1 cool, 2 heat); sweep codes index sweepWindTitles
    public AirConditioningStateBean(int defaultConfigIndex) {
        // Case 1 sets no sweep code, so sweepWindTitle stays null and the temperature text is the
        // off title. Indexes outside 1 to 8 set nothing and leave both titles null.
        switch (defaultConfigIndex) {
            case 1:
                setModeCode(0);
                this.temperature = "关机";
                break;
            case 2:
                // Presets 2 to 5 cool and 6 to 8 heat, and only preset 2 uses the first sweep
                // title. Temperatures run 25, 27, 26, 22 for cooling and 27, 26, 22 for heating.
                setModeCode(1);
                setSweepWindCode(0);
                this.temperature = "25";
                break;
            case 3:
                setModeCode(1);
                setSweepWindCode(1);
                this.temperature = "27";
                break;
            case 4:
                setModeCode(1);
                setSweepWindCode(1);
                this.temperature = "26";
                break;
            case 5:
                setModeCode(1);
                setSweepWindCode(1);
                this.temperature = "22";
                break;
            case 6:
                setModeCode(2);
                setSweepWindCode(1);
                this.temperature = "27";
                break;
            case 7:
                setModeCode(2);
                setSweepWindCode(1);
                this.temperature = "26";
                break;
            case 8:
                setModeCode(2);
                setSweepWindCode(1);
                this.temperature = "22";
                break;
            default:
        }
    }

    /**
     * Assigns the codes directly without the setters, so modeTitle and sweepWindTitle stay null
     * until setModeCode or setSweepWindCode is called.
     */
    public AirConditioningStateBean(int modeCode, int sweepWindCode, String temperature) {
        this.modeCode = modeCode;
        this.sweepWindCode = sweepWindCode;
        this.temperature = temperature;
    }

    public int getModeCode() {
        return modeCode;
    }

    /**
     * The code is stored before the array lookup. A code outside 0 to 2 therefore throws
     * ArrayIndexOutOfBoundsException after modeCode has already changed, while modeTitle still
     * holds the old title.
     */
    public void setModeCode(int modeCode) {
        this.modeCode = modeCode;
        this.modeTitle = modeTitles[modeCode];
    }

    public String getModeTitle() {
        return modeTitle;
    }

    /**
     * Sets the title alone, so it can stop matching modeCode.
     */
    public void setModeTitle(String modeTitle) {
        this.modeTitle = modeTitle;
    }

    public int getSweepWindCode() {
        return sweepWindCode;
    }

    /**
     * Follows the same order as setModeCode: a code other than 0 or 1 throws after sweepWindCode
     * has already changed.
     */
    public void setSweepWindCode(int sweepWindCode) {
        this.sweepWindCode = sweepWindCode;
        this.sweepWindTitle = sweepWindTitles[sweepWindCode];
    }

    public String getSweepWindTitle() {
        return sweepWindTitle;
    }

    public void setSweepWindTitle(String sweepWindTitle) {
        this.sweepWindTitle = sweepWindTitle;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
}
