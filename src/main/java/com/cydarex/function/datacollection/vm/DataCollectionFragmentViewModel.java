/*
 * Holds the state behind the data-collection screen: the group catalogue parsed from
 * datacollectiontype.json, the chosen group, the checkable data items and the chosen device ids.
 * setSelectGroup must come first, since restoring checks, saving checks and loading device data
 * all read the group's id or device type. Checked items are saved per group id in preferences and
 * restored when that group is selected again. loadDeviceList validates the selection, keeps only
 * devices of the group's type, queries the repository and publishes results to data.
 */
package com.cydarex.function.datacollection.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.google.gson.reflect.TypeToken;
import com.cydarex.function.datacollection.entity.DataCollectionBean;
import com.cydarex.function.datacollection.entity.DataCollectionSelectItem;
import com.cydarex.function.datacollection.entity.DataCollectionSelectModel;
import com.cydarex.function.datacollection.repo.KDataCollectionRepo;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.datastore.JsonUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public class DataCollectionFragmentViewModel extends KBaseListViewModel {
    /**
     * Collected results per device; set only after a successful query.
     */
    public final MutableLiveData<List<DataCollectionBean>> data = new MutableLiveData<>();
    /**
     * Data items offered for selection; the same list instance is changed in place and set again
     * so that observers are notified.
     */
    public final MutableLiveData<List<DataCollectionSelectItem>> selectItems = new MutableLiveData<>();
    private final KDataCollectionRepo mRepo;
    private List<Long> selectedDeviceIds = new ArrayList<>();
    private List<DataCollectionSelectModel> dataCollectionDataItem = new ArrayList<>();

    private DataCollectionSelectModel currentGroup;

    /**
     * The catalogue is parsed before the repository is built, and the repository shares
     * errorLiveData with this view model.
     */
    public DataCollectionFragmentViewModel() {
        loadSelectItems();
        this.mRepo = new KDataCollectionRepo(errorLiveData);
    }


    @Override
    protected BaseRepository initRepository() {
        return null;
    }


    private void loadSelectItems() {
        dataCollectionDataItem = JsonUtils.fromJsonFile("datacollectiontype.json", new TypeToken<List<DataCollectionSelectModel>>() {
        }.getType());
    }

    private void loadSavedSelectItems() {
        List<String> savedSelectItemIds = KPreferenceUtils.getDataCollectionSelectItemIds(currentGroup.getGroupId());
        // When nothing is saved for the group, the current checks are left as they are rather than
        // cleared.
        if (KArrayUtils.isEmpty(savedSelectItemIds)) {
            return;
        }
        List<DataCollectionSelectItem> currentList = selectItems.getValue();
        if (KArrayUtils.isEmpty(currentList)) {
            return;
        }
        // An item ends up checked exactly when its id was saved; for example, saved ["a","c"] over
        // items a, b, c checks a and c and clears b.
        for (DataCollectionSelectItem item : currentList) {
            if (savedSelectItemIds.contains(item.getId())) {
                item.setChecked(true);
            } else {
                item.setChecked(false);
            }
        }
        selectItems.setValue(currentList);
    }

    public List<DataCollectionSelectModel> getDataCollectionDataItem() {
        return dataCollectionDataItem;
    }

    @Override
    public boolean checkData() {
        return false;
    }

    public void loadDeviceList() {
        if (selectItems.getValue() == null) {
            errorLiveData.setValue(new ApiException("数据项列表为空", ApiException.REQUEST_CHECK_ERROR));
            return;
        }
        // Only the presence of a checked item matters, so the stream stops at the first one.
        boolean hasChecked = selectItems.getValue().stream().filter(DataCollectionSelectItem::isChecked).findFirst().isPresent();
        if (!hasChecked) {
            errorLiveData.setValue(new ApiException("请至少选择一个数据项", ApiException.REQUEST_CHECK_ERROR));
            return;
        }
        List<Long> availableDeviceIds=new ArrayList<>();
        // Example: selected ids [1,2,3], the archive has no device 2 and device 3's type differs
        // from the group's, so only [1] is queried.
        for (int i = 0; i < selectedDeviceIds.size(); i++) {
            Device device = ArchiveUtils.getDevice(selectedDeviceIds.get(i));
            if(device!=null&&device.getDevType().getValue()==currentGroup.getDevType()){
                availableDeviceIds.add(selectedDeviceIds.get(i));
            }
        }
        if(KArrayUtils.isEmpty(availableDeviceIds)){
            errorLiveData.setValue(new ApiException("请选择至少一个可用设备", ApiException.REQUEST_CHECK_ERROR));
            return;
        }

        // On a failed response, data is not set, so observers keep the previous results.
        mRepo.queryCollectData(availableDeviceIds, selectItems.getValue(), result -> {
            if (result.getResponseStatus().isSuccess()) {
                List<DataCollectionBean> collectionData = result.getResult();
                data.setValue(collectionData);
            }
        });
    }

    public List<Long> getSelectedDeviceIds() {
        // Returns the stored list itself rather than a copy, so callers' changes affect later
        // queries.
        return selectedDeviceIds;
    }

    public void setSelectedDeviceIds(List<Long> selectedDeviceIds) {
        this.selectedDeviceIds = selectedDeviceIds;
    }

    public void setSelectDataChecked(BitSet selectedBits) {
        List<DataCollectionSelectItem> currentList = selectItems.getValue();
        if (!KArrayUtils.isNotEmpty(currentList)) {
            return;
        }
        for (int i = 0; i < currentList.size(); i++) {
            // Bit i maps to item i. Unset bits read false, and bits beyond the list size are
            // ignored; for example, bits {0,2} over four items check the first and third.
            currentList.get(i).setChecked(selectedBits.get(i));
        }
        selectItems.setValue(currentList);
        // The new selection is saved right away under the current group's id.
        saveSelectItems(currentGroup.getGroupId());
    }

    public void saveSelectItems(String groupId) {
        List<DataCollectionSelectItem> currentList = selectItems.getValue();
        // With no items, nothing is written, so the group's earlier saved ids remain.
        if (!KArrayUtils.isNotEmpty(currentList)) {
            return;
        }
        List<String> selectedIds = new ArrayList<>();
        for (int i = 0; i < currentList.size(); i++) {
            if (currentList.get(i).isChecked()) {
                selectedIds.add(currentList.get(i).getId());
            }
        }
        // Ids are stored rather than positions, and restoring matches by id, so a saved selection
        // still applies if the items are reordered.
        KPreferenceUtils.saveDataCollectionSelectItemCodes(selectedIds, groupId);
    }

    public void setSelectGroup(DataCollectionSelectModel group) {
        currentGroup = group;
        loadSavedSelectItems();
    }
}
