/*
 * Bundles the three task settings read from a terminal device into one object: the overall task
 * parameters, the per-period on/off switches and the per-period parameters. The repository fills
 * it from the data service and passes it to its caller as the payload of a DataResult. All three
 * parts are set through the constructor, and two of them can be replaced later.
 */
package com.cydarex.remote.entity.airgroup;

import com.baseclass.model.BaseModel;
import com.cydarex.terminalconfig.entity.TerminalDeviceTaskOpenConfigModel;
import com.cydarex.terminalconfig.entity.TerminalDeviceTaskParameterConfigModel;
import com.cydarex.terminalconfig.entity.TerminalDeviceTotalTaskParameterConfigModel;

/**
 * A plain carrier with no behaviour of its own: it keeps whatever references it is given, null
 * included, and applies no checks.
 */
public class TerminalDeviceTaskInfo extends BaseModel {
    /**
     * 任务信息
     */
    private TerminalDeviceTotalTaskParameterConfigModel terminalDeviceTotalTaskParameterConfigModel;

    /**
     * 任务分时开关
     */
    private TerminalDeviceTaskOpenConfigModel terminalDeviceTaskOpenConfigModel;

    /**
     * 任务分时段参数
     */
    private TerminalDeviceTaskParameterConfigModel terminalDeviceTaskParameterConfigModel;

    /**
     * The arguments are stored in order: total parameters, open switches, then period parameters.
     * Any of them may be null, and the getters will then return null.
     */
    public TerminalDeviceTaskInfo(final TerminalDeviceTotalTaskParameterConfigModel terminalDeviceTotalTaskParameterConfigModel, final TerminalDeviceTaskOpenConfigModel terminalDeviceTaskOpenConfigModel, final TerminalDeviceTaskParameterConfigModel terminalDeviceTaskParameterConfigModel) {
        this.terminalDeviceTotalTaskParameterConfigModel = terminalDeviceTotalTaskParameterConfigModel;
        this.terminalDeviceTaskOpenConfigModel = terminalDeviceTaskOpenConfigModel;
        this.terminalDeviceTaskParameterConfigModel = terminalDeviceTaskParameterConfigModel;
    }

    public TerminalDeviceTotalTaskParameterConfigModel getTerminalDeviceTotalTaskParameterConfigModel() {
        return terminalDeviceTotalTaskParameterConfigModel;
    }

    public void setTerminalDeviceTotalTaskParameterConfigModel(final TerminalDeviceTotalTaskParameterConfigModel terminalDeviceTotalTaskParameterConfigModel) {
        this.terminalDeviceTotalTaskParameterConfigModel = terminalDeviceTotalTaskParameterConfigModel;
    }

    /**
     * The open-switch model has no setter, so after construction it can only be read. To replace
     * it, build a new TerminalDeviceTaskInfo.
     */
    public TerminalDeviceTaskOpenConfigModel getTerminalDeviceTaskOpenConfigModel() {
        return terminalDeviceTaskOpenConfigModel;
    }

    public TerminalDeviceTaskParameterConfigModel getTerminalDeviceTaskParameterConfigModel() {
        return terminalDeviceTaskParameterConfigModel;
    }

    public void setTerminalDeviceTaskParameterConfigModel(final TerminalDeviceTaskParameterConfigModel terminalDeviceTaskParameterConfigModel) {
        this.terminalDeviceTaskParameterConfigModel = terminalDeviceTaskParameterConfigModel;
    }
}
