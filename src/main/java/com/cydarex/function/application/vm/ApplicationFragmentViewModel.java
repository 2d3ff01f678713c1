/*
 * Builds the application menu as a flat, sectioned list. The constructor reads groups from the
 * bundled applicationmenu.json and keeps a copy in groupEntityList. It then publishes the
 * flattened rows through applicationItemLiveData. convertItemData orders the groups by display
 * order and emits one header row per group, followed by that group's applications that pass the
 * authority check.
 */
package com.cydarex.function.application.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.google.gson.reflect.TypeToken;
import com.cydarex.function.application.entity.ApplicationEntity;
import com.cydarex.function.application.entity.ApplicationItemEntity;
import com.cydarex.function.application.entity.CommonApplicationGroupEntity;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.datastore.JsonUtils;
import com.cydarex.uitils.ArchiveUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ApplicationFragmentViewModel extends KBaseListViewModel {
    /**
     * Rows for the list: header rows carry only a group name, and the other rows each carry one
     * ApplicationEntity.
     */
    public final MutableLiveData<List<ApplicationItemEntity>> applicationItemLiveData = new MutableLiveData<>();
    private final List<CommonApplicationGroupEntity> groupEntityList = new ArrayList<>();

    public ApplicationFragmentViewModel() {
        List<CommonApplicationGroupEntity> groupEntityList = JsonUtils.fromJsonFile("applicationmenu.json", new TypeToken<List<CommonApplicationGroupEntity>>() {
        }.getType());
        // The copy is taken before convertItemData sorts the local list, so this field keeps the
        // order of the JSON file.
        this.groupEntityList.addAll(groupEntityList);
        // setValue is used rather than postValue, so the ViewModel must be constructed on the main
        // thread.
        applicationItemLiveData.setValue(convertItemData(groupEntityList));
    }

    /**
     * Converts a list of CommonApplicationGroupEntity objects into a list of ApplicationItemEntity objects.
     *
     * @param list the list of CommonApplicationGroupEntity objects to be converted
     * @return a list of ApplicationItemEntity objects
     */
    private List<ApplicationItemEntity> convertItemData(List<CommonApplicationGroupEntity> list) {
        // Sorts the caller's list in place, so groups with display orders 3, 1, 2 come out as 1,
        // 2, 3.
        list.sort(Comparator.comparingInt(CommonApplicationGroupEntity::getDisplayOrder));
        List<ApplicationItemEntity> itemList = new ArrayList<>();
        for (CommonApplicationGroupEntity group : list) {
            // The header is added before authority filtering. A group with three applications of
            // which two pass yields one header and two item rows, and a group whose applications
            // all fail still yields its header.
            if (KArrayUtils.isNotEmpty(group.getApplications())) {
                ApplicationItemEntity headerEntity = new ApplicationItemEntity();
                headerEntity.setHeader(true);
                headerEntity.setGroupName(group.getGroupName());
                itemList.add(headerEntity);
                for (ApplicationEntity application : group.getApplications()) {
                    if (ArchiveUtils.checkAuthorityNew(application.getAuthority2())) {
                        ApplicationItemEntity itemEntity = new ApplicationItemEntity();
                        itemEntity.setHeader(false);
                        itemEntity.setApplicationEntity(application);
                        itemList.add(itemEntity);
                    }
                }
            }
        }
        return itemList;
    }

    @Override
    protected BaseRepository initRepository() {
        return null;
    }

    @Override
    public boolean checkData() {
        return false;
    }
}
