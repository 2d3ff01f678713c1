/*
 * Loads capacitor switch states for a company and turns them into a flat list of
 * KNoPowerCapacitorNode items. Each deviceMap key is looked up as a Set archive entry, and each
 * value is a list of capacitor device ids. For each entry the data service is asked for current
 * switch states. If it returns none, every archived capacitor id is listed as offline instead.
 * Nodes from all entries are emitted together in one successful DataResult.
 */
package com.cydarex.nopower.repo;

import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.nopower.entity.BaseNode;
import com.cydarex.nopower.entity.KNoPowerCapacitorNode;
import com.cydarex.protocol.api.KDeviceUnSupportException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Set;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.current.KCurrentSwitchState;
import com.cydarex.uitils.ArchiveUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @Description : 无功列表界面
 * <p>
 */
public class KNoPowerRepo extends KBaseRepo {

    public KNoPowerRepo(UnPeekLiveData<ApiException> mError) {
        super(mError);
    }

    public void queryCapacitorSwitchState(Company company, Map<Long,List<Long>> deviceMap, DataResult.Result<List<BaseNode>> result) {
        requestDataByDataService(result,createDataServiceObservable((ObservableEmitter< DataResult<List<BaseNode>> > emitter) -> {
            // An empty map is reported as KDeviceUnSupportException rather than as an empty list.
            if(!KArrayUtils.isEmptyMap(deviceMap)) {
                // Socket setup happens once per company for all entries. If it fails, completion
                // is reached without any node list being emitted.
                if(getSocketConfig(company.getId())){
                    List<BaseNode> allNode = new ArrayList<>();
                    for (Map.Entry<Long, List<Long>> entry : deviceMap.entrySet()) {
                        List<KNoPowerCapacitorNode> controlNode = new ArrayList<>();
                        List<KCurrentSwitchState> capacitorState = dataService.getCapacitorState(entry.getValue());
                        if(!KArrayUtils.isEmpty(capacitorState)){
                            // A non-empty state list takes this path only. The continue skips the
                            // offline fallback even when the node list comes back null because the
                            // Set lookup returned null.
                            controlNode = getControlNode(capacitorState,ArchiveUtils.getSet(entry.getKey()));
                            if(!KArrayUtils.isEmpty(controlNode)){
                                allNode.addAll(controlNode);
                            }
                            continue;
                        }
                        // This runs when no states came back: every capacitor that exists in the
                        // archive is given state 2.
                        controlNode = getControlOffLineNode(entry.getValue(),ArchiveUtils.getSet(entry.getKey()));
                        if(!KArrayUtils.isEmpty(controlNode)){
                            allNode.addAll(controlNode);
                        }
                    }
                    emitter.onNext(new  DataResult<>(allNode, new ResponseStatus("0", true)));
                }
            }else {
              emitter.onError(new KDeviceUnSupportException());
            }
            emitter.onComplete();
        }));
    }

    /**
     * Returns null when the Set lookup returns null, so the whole entry is dropped. Otherwise each
     * state yields one node, in input order, including states whose device is null; those nodes
     * carry a null deviceId.
     */
    private List<KNoPowerCapacitorNode> getControlNode(List<KCurrentSwitchState> capacitorStates, Set baseNode) {
        if(baseNode !=null){
            List<KNoPowerCapacitorNode> allNode = new ArrayList<>();
            for (KCurrentSwitchState capacitorState : capacitorStates) {
                Device capacitor = capacitorState.getDevice();
                int spinner_switch_state;
                // A null device, a null switch state or a state that fails isValid all count as
                // offline. For a valid state, isSwitchState true gives 1 and false gives 0.
                if (capacitor == null || capacitorState.getSwitchState() == null  || !capacitorState.getSwitchState().isValid()) {
                    //离线(采不到)
                    spinner_switch_state = 2;
                }else {
                    //合闸分闸
                    spinner_switch_state = capacitorState.getSwitchState().isSwitchState() ? 1:0;
                }
                KNoPowerCapacitorNode KNoPowerCapacitorNode = new KNoPowerCapacitorNode(capacitor, spinner_switch_state);
                allNode.add(KNoPowerCapacitorNode);
            }
            return allNode;
        }

        return null;
    }
    /**
     * Also returns null when the Set lookup returns null. Ids with no archived Device are skipped,
     * so every node built here has a non-null capacitor and state 2.
     */
    private List<KNoPowerCapacitorNode> getControlOffLineNode(List<Long> deviceList, Set baseNode) {

        if(baseNode !=null){
            List<KNoPowerCapacitorNode> allNode = new ArrayList<>();
            for (Long offLineDevice : deviceList) {
                Device capacitor = ArchiveUtils.getDevice(offLineDevice);
                if(capacitor !=null){
                    int spinner_switch_state = 2;
                    KNoPowerCapacitorNode KNoPowerCapacitorNode = new KNoPowerCapacitorNode(capacitor, spinner_switch_state);
                    allNode.add(KNoPowerCapacitorNode);
                }
            }
            return allNode;
        }

        return null;
    }

    /**
     * 获取时间集合
     */
    private List<DataRecord> getDateRecordData(DataDevCollect dataDevCollect) {
        // Flattens every device's time-keyed records into one list, in map iteration order.
        List<DataRecord> dateRecordData = new ArrayList<>();
        Map<Long, DataTimeCollect> dataMap = dataDevCollect.getDevColl();
        for (Map.Entry<Long, DataTimeCollect> entry : dataMap.entrySet()) {
            DataTimeCollect value = entry.getValue();
            Map<Date, DataRecord> devDate = value.getDataMap();
            for (Map.Entry<Date, DataRecord> dateEntry : devDate.entrySet()) {
                DataRecord data = dateEntry.getValue();
                dateRecordData.add(data);
            }
        }
        return dateRecordData;
    }
}
