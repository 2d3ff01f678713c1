/*
 * Decodes parameter-query replies into configuration models for the terminal and its devices. For
 * each Pn and Fn pair handed over by the base class, it first resolves the terminal or device from
 * the archive. It then picks a model by Fn, lets it unpack from data at position, and advances
 * position by the count the model returns. Some Fns fill one shared model; others build a new
 * model per device and store it in a map keyed by device id.
 */
package com.cydarex.protocol.tsr376.tsr376Response;

import com.cydarex.remote.entity.AirLockState;
import com.cydarex.terminalconfig.entity.TerminalCollectorConfigModel;
import com.cydarex.terminalconfig.entity.TerminalDeviceBaseParameterConfigModel;
import com.cydarex.terminalconfig.entity.TerminalDeviceTaskOpenConfigModel;
import com.cydarex.terminalconfig.entity.TerminalDeviceTaskParameterConfigModel;
import com.cydarex.terminalconfig.entity.TerminalDeviceTotalTaskParameterConfigModel;
import com.cydarex.terminalconfig.entity.TerminalInstrumentTypeModel;
import com.cydarex.uitils.ArchiveUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResponseDataPort1AFN0A extends ResponseDataProt1 {

    /**
     * Keyed by device id, so a second unit for the same device replaces the earlier entry; the
     * other two maps behave the same way.
     */
    private final Map<Long, TerminalDeviceTaskParameterConfigModel> terminalDeviceTaskParameterConfigModelMap = new HashMap<>();
    private final Map<Long, TerminalDeviceTotalTaskParameterConfigModel> terminalDeviceTotalTaskParameterConfigModelMap = new HashMap<>();
    private final Map<Long, TerminalDeviceTaskOpenConfigModel> terminalDeviceTaskOpenConfigModelHashMap = new HashMap<>();

    /**
     * Created on first use by the getters below, so those getters never return null.
     */
    private AirLockState airLockState;
    private TerminalInstrumentTypeModel terminalInstrumentTypeModel;
    private TerminalCollectorConfigModel terminalCollectorConfigModel;
    private TerminalDeviceBaseParameterConfigModel terminalDeviceBaseParameterConfigModel;

    public ResponseDataPort1AFN0A(List<ResponseFrame> responseList) {
        super(responseList);
    }

    @Override
    protected int parseDataUnit(int Pn, int Fn) {

        // Only one of currentTerminal and currentDevice is updated per call; the other keeps its
        // value from an earlier unit.
        if (Pn == 0) {
            currentTerminal = ArchiveUtils.getTerminalByAddress(this.address);
        } else {
            currentDevice = ArchiveUtils.getDeviceByPnAndTerminal(this.address, Pn);
        }

        switch (Fn) {
            case 10:
                // Fns 10, 25 and 97 each reuse one model, so a later unit with the same Fn unpacks
                // into the same instance.
                position += getTerminalCollectorConfigModel().unpack(this.data, position);
                break;
            case 25:
                position += getTerminalDeviceBaseParameterConfigModel().unpack(this.data, position);
                break;
            case 97:
                position += getTerminalInstrumentTypeModel().unpack(this.data, position);
                break;
            case 98:
                TerminalDeviceTaskParameterConfigModel terminalDeviceTaskParameterConfigModel = new TerminalDeviceTaskParameterConfigModel();
                position += terminalDeviceTaskParameterConfigModel.unpack(this.data, position);
                // The key comes from currentDevice, which is refreshed only when Pn is nonzero.
                // With Pn 0 it still holds the device from an earlier unit, or null.
                terminalDeviceTaskParameterConfigModelMap.put(currentDevice.getId(), terminalDeviceTaskParameterConfigModel);
                break;
            case 99:
                TerminalDeviceTaskOpenConfigModel terminalDeviceTaskOpenConfigModel = new TerminalDeviceTaskOpenConfigModel();
                position += terminalDeviceTaskOpenConfigModel.unpack(this.data, position);
                terminalDeviceTaskOpenConfigModelHashMap.put(currentDevice.getId(), terminalDeviceTaskOpenConfigModel);
                break;
            case 100:
                TerminalDeviceTotalTaskParameterConfigModel terminalDeviceTotalTaskParameterConfigModel = new TerminalDeviceTotalTaskParameterConfigModel();
                position += terminalDeviceTotalTaskParameterConfigModel.unpack(this.data, position);
                terminalDeviceTotalTaskParameterConfigModelMap.put(currentDevice.getId(), terminalDeviceTotalTaskParameterConfigModel);
                break;
            case 113:
            case 114:
            case 115:
                // Fns 113 to 115 share one AirLockState and pass Fn along with the offset.
                position += getAirLockState().unpack(this.data, Fn, position);
                break;
            // An unlisted Fn leaves position unchanged, so the next header is read from the start
            // of this unit's payload.
            default:
                break;
        }
        // The base class ignores this return value; progress is reported only through position.
        return 0;
    }

    /**
     * Lazily creates the shared AirLockState; the three getters below do the same for their
     * models.
     */
    public AirLockState getAirLockState() {
        if (airLockState == null) {
            airLockState = new AirLockState();
        }
        return airLockState;
    }

    public TerminalInstrumentTypeModel getTerminalInstrumentTypeModel() {
        if (terminalInstrumentTypeModel == null) {
            terminalInstrumentTypeModel = new TerminalInstrumentTypeModel();
        }
        return terminalInstrumentTypeModel;
    }

    public TerminalCollectorConfigModel getTerminalCollectorConfigModel() {
        if (terminalCollectorConfigModel == null) {
            terminalCollectorConfigModel = new TerminalCollectorConfigModel();
        }
        return terminalCollectorConfigModel;
    }

    public TerminalDeviceBaseParameterConfigModel getTerminalDeviceBaseParameterConfigModel() {
        if (terminalDeviceBaseParameterConfigModel == null) {
            terminalDeviceBaseParameterConfigModel = new TerminalDeviceBaseParameterConfigModel();
        }
        return terminalDeviceBaseParameterConfigModel;
    }

    public Map<Long, TerminalDeviceTaskOpenConfigModel> getTerminalDeviceTaskOpenConfigModelHashMap() {
        return terminalDeviceTaskOpenConfigModelHashMap;
    }

    public Map<Long, TerminalDeviceTaskParameterConfigModel> getTerminalDeviceTaskParameterConfigModelMap() {
        return terminalDeviceTaskParameterConfigModelMap;
    }

    public Map<Long, TerminalDeviceTotalTaskParameterConfigModel> getTerminalDeviceTotalTaskParameterConfigModelMap() {
        return terminalDeviceTotalTaskParameterConfigModelMap;
    }

    /**
     * Both hooks only delegate, so every unit is parsed and nothing extra runs after the frames.
     */
    @Override
    protected boolean beforeParse() {
        return super.beforeParse();
    }

    @Override
    protected void afterParse() {
        super.afterParse();
    }
}
