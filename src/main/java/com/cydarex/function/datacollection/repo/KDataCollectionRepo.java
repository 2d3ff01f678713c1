/*
 * Runs a data-collection request and delivers one DataCollectionBean per replying device.
 * queryCollectData groups the selected devices by IP and sets up the socket for each IP group. It
 * then asks the data service for the distinct checked function codes. Every DataCollectionReceive
 * is turned into rows using the same item list, so the items passed in decide both what is
 * requested and how the replies are labelled.
 */
package com.cydarex.function.datacollection.repo;

import com.baseclass.model.KIPBean;
import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.function.datacollection.entity.DataCollectionBean;
import com.cydarex.function.datacollection.entity.DataCollectionContentBean;
import com.cydarex.function.datacollection.entity.DataCollectionReceive;
import com.cydarex.function.datacollection.entity.DataCollectionSelectItem;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.protocol.api.KDeviceUnSupportException;

import org.apache.commons.collections4.map.LinkedMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class KDataCollectionRepo extends KBaseRepo {
    public KDataCollectionRepo(UnPeekLiveData<ApiException> error) {
        super(error);
    }

    public void queryCollectData(List<Long> deviceIds, List<DataCollectionSelectItem> data, DataResult.Result<List<DataCollectionBean>> listResult) {
        requestDataByDataService(listResult, createDataServiceObservable(dispatcherObservableEmitter -> {
            Map ipGroup = getIpGroup(deviceIds);
            // An empty grouping aborts with KDeviceUnSupportException rather than reporting an
            // empty result.
            if (KArrayUtils.isEmptyMap(ipGroup)) {
                throw new KDeviceUnSupportException();
            }
            List<DataCollectionReceive> receives = new ArrayList<>();
            // Keys are KIPBean and values are device lists; the map is raw, so both are cast here.
            for (Map.Entry entry : (Set<Map.Entry>) ipGroup.entrySet()) {
                // An IP whose socket setup returns false is skipped, and its devices get no result
                // row.
                if (getSocketConfigWithIp((KIPBean) entry.getKey())) {
                    // getFunctions is recomputed for each IP group, and the replies from all
                    // groups are gathered into one list.
                    receives.addAll(dataService.getDataCollectFromTerminal((List) entry.getValue(), getFunctions(data)));
                }
            }
            // Emits a single success result and then completes.
            dispatcherObservableEmitter.onNext(new DataResult<>(parseDataCollectionReceive(receives, data), new ResponseStatus("0", true)));
            dispatcherObservableEmitter.onComplete();
        }));
    }

    /**
     * For example, items with codes 5 (checked), 7 (unchecked) and 5 (checked) give [5]; null
     * items give an empty list.
     */
    private List<Short> getFunctions(List<DataCollectionSelectItem> items) {
        List<Short> functions = new ArrayList<>();
        if (items != null) {
            for (DataCollectionSelectItem item : items) {
                if (item.isChecked()) {
                    functions.add(item.getCode());
                }
            }
        }
        return functions.stream().distinct().collect(Collectors.toList());
    }

    private List<DataCollectionBean> parseDataCollectionReceive(List<DataCollectionReceive> data, List<DataCollectionSelectItem> items) {
        List<DataCollectionBean> beans = new ArrayList<>();
        // No replies produce an empty list.
        if (data != null && !data.isEmpty()) {
            for (DataCollectionReceive receive : data) {
                List<DataCollectionContentBean> contentBeans = new ArrayList<>();
                // Rows follow the order of items. items must be non-null here, even though
                // getFunctions tolerates null.
                for (DataCollectionSelectItem item : items) {
                    if (item.isChecked()) {
                        if (item.isCustomData()) {
                            // One custom item can add several rows, one per map entry in map
                            // order.
                            LinkedMap<String, String> map = item.parseCustomData(receive.getDataMap());
                            for (Map.Entry<String, String> entry : map.entrySet()) {
                                contentBeans.add(new DataCollectionContentBean(receive.getDeviceId(), entry.getKey(), entry.getValue()));
                            }
                        } else {
                            // A plain item always adds exactly one row, showing "---" when the
                            // reply lacks the value.
                            contentBeans.add(new DataCollectionContentBean(receive.getDeviceId(), item.getTitle(), item.parseData(receive.getDataMap())));
                        }
                    }
                }
                beans.add(new DataCollectionBean(receive.getDeviceId(), contentBeans));
            }
        }
        return beans;
    }
}
