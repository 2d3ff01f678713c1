/*
 * Holds one PV collection record as three strings: an energy code and the active and reactive
 * power. Plain getters and setters expose them, with no parsing, conversion or validation.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current.collect;

public class DataCollectPvData {

    /**
     * 电能量代码Z
     */
    private String codeZ;

    /**
     * 有功功率/无功功率Z
     */
    private String activePowerZ;
    private String reactivePowerZ;

    public String getCodeZ() {
        return codeZ;
    }

    public void setCodeZ(String codeZ) {
        this.codeZ = codeZ;
    }

    public String getActivePowerZ() {
        return activePowerZ;
    }

    public void setActivePowerZ(String activePowerZ) {
        this.activePowerZ = activePowerZ;
    }

    public String getReactivePowerZ() {
        return reactivePowerZ;
    }

    public void setReactivePowerZ(String reactivePowerZ) {
        this.reactivePowerZ = reactivePowerZ;
    }
}
