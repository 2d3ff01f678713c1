/*
 * Holds list state for the gateway information page: the device list in data, a second list in
 * dataSource and the search text. SmartPayInformationRepo, built with the base class's
 * errorLiveData, is handed to the base list view model through initRepository, and checkData
 * accepts anything.
 */
package com.cydarex.function.information.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.function.information.repo.SmartPayInformationRepo;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

import java.util.List;

public class InfoGatewayInfoFragmentViewModel extends KBaseListViewModel {

    public final UnPeekLiveData<List<Device>> data = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<Device>> dataSource = new UnPeekLiveData<>();

    /**
     * Starts as an empty string, so observers never see null at first.
     */
    public final MutableLiveData<String> searchText = new MutableLiveData<>("");

    private final SmartPayInformationRepo repo = new SmartPayInformationRepo(errorLiveData);

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    @Override
    public boolean checkData() {
        return true;
    }


}
