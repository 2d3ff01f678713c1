package com.cydarex.homepage.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.homepage.model.HomePageFunctionEntity;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Homepage Editing Page ViewModel
 */
public class HomePageEditActivityViewModel extends KBaseViewModel {

    /**
     * Sets the page title from resources when the view model is created.
     */
    public HomePageEditActivityViewModel() {
        itemTitle.set(ResUtils.getString(R.string.page_edit));
    }

    /**
     * Selected function data
     */
    public final MutableLiveData<List<HomePageFunctionEntity>> selectedFunctionData = new MutableLiveData<>();

    /**
     * Functional data that are not selected
     */
    public final MutableLiveData<List<HomePageFunctionEntity>> deletedFunctionData = new MutableLiveData<>();


    /**
     * Add a function to the selected function collection
     *
     * @param functionEntity
     */
    public void addFunctionData(HomePageFunctionEntity functionEntity) {
        // The list is changed in place and set again so observers are notified. Before
        // setFunctionData has filled it, the value is null and the add is dropped.
        List<HomePageFunctionEntity> datas = selectedFunctionData.getValue();
        if (datas != null) {
            datas.add(functionEntity);
            selectedFunctionData.setValue(datas);
        }
    }

    /**
     * Remove the added functions from the list
     *
     * @param index
     */
    public void removeFunctionData(int index) {
        List<HomePageFunctionEntity> datas = selectedFunctionData.getValue();
        // An index outside 0..size-1, or a list not yet filled, makes this a no-op.
        if (datas != null && datas.size() > index && index >= 0) {
            datas.remove(index);
            selectedFunctionData.setValue(datas);
        }
    }


    /**
     * Add unselected functions
     *
     * @param functionEntity
     */
    public void addNotAddFunctionData(HomePageFunctionEntity functionEntity) {
        // Same in-place update as addFunctionData, applied to the unselected list.
        List<HomePageFunctionEntity> datas = deletedFunctionData.getValue();
        if (datas != null) {
            datas.add(functionEntity);
            deletedFunctionData.setValue(datas);
        }
    }


    /**
     * Remove unselected functions
     *
     * @param index
     */
    public void removeNotAddFunctionData(int index) {
        List<HomePageFunctionEntity> datas = deletedFunctionData.getValue();
        // Out-of-range indexes are ignored, as in removeFunctionData.
        if (datas != null && datas.size() > index && index >= 0) {
            datas.remove(index);
            deletedFunctionData.setValue(datas);
        }
    }

    /**
     * Save the selected functional data
     */
    public void saveSelectedFunctionData(List<HomePageFunctionEntity> datas) {
        // A null or empty list saves nothing, so the previously stored selection stays. Ids are
        // stored in list order.
        if (!KArrayUtils.isEmpty(datas)) {
            List<Integer> functionIds = datas.stream().map(HomePageFunctionEntity::getId).collect(Collectors.toList());
            KPreferenceUtils.saveListInteger(functionIds, KPreferenceUtils.PreferenceItem.HOME_PAGE_CUSTOM_FUNCTION
            );
        }
    }

    /**
     * Initialize the selected and unselected functions
     *
     * @param selectedFunctionList
     * @param deleteFunctionList   containing info about all function items, with keys representing the function id
     */
    public void setFunctionData(List<HomePageFunctionEntity> selectedFunctionList, Map<Integer, HomePageFunctionEntity
            > deleteFunctionList) {
        // With an empty selection neither LiveData is set, so the add and remove methods do
        // nothing afterwards.
        if (!KArrayUtils.isEmpty(selectedFunctionList)) {
            // A copy is stored so later edits do not change the caller's list.
            List<HomePageFunctionEntity> selectedList = new ArrayList<>(selectedFunctionList);
            selectedFunctionData.setValue(selectedList);
            //Add unselected data to the list of unselected data
            List<HomePageFunctionEntity> deleteList = new ArrayList<>();
            deleteFunctionList.values().forEach(function -> {
                // Membership uses equals. Every function in the map that is not selected goes to
                // the unselected list, in the map's value order.
                if (!selectedFunctionList.contains(function)) {
                    deleteList.add(function);
                }
            });
            deletedFunctionData.setValue(deleteList);
        }
    }

    @Override
    protected BaseRepository initRepository() {
        // This page uses no repository.
        return null;
    }
}
