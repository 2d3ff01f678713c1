/*
 * Holds state for a device list screen: two observable Device lists (data and dataSource) and a
 * search text that starts as an empty string. Its repository is built with the inherited
 * errorLiveData, so repository failures reach the same observers. No queries are issued here; the
 * base class gets the repository from initRepository.
 */
package com.cydarex.function.information.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.function.information.repo.SmartPayInformationRepo;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

import java.util.List;

public class InfoTotalHomeFragmentViewModel extends KBaseListViewModel {
    public final UnPeekLiveData<List<Device>> data = new UnPeekLiveData<>();
    public final UnPeekLiveData<List<Device>> dataSource = new UnPeekLiveData<>();
    public final MutableLiveData<String> searchText = new MutableLiveData<>("");
    private final SmartPayInformationRepo repo = new SmartPayInformationRepo(errorLiveData);


    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    @Override
    public boolean checkData() {
        // Always passes, so the base list logic never rejects the current data.
        return true;
    }


}
