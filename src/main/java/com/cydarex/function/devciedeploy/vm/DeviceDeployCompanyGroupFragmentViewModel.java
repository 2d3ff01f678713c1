/*
 * Holds the full company list from the local archive for a company-picker screen. The list is
 * loaded once, synchronously, in the constructor, and checkData reports whether it has any
 * entries.
 */
package com.cydarex.function.devciedeploy.vm;

import com.baseclass.vm.KBaseListViewModel;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.uitils.ArchiveUtils;

import java.util.List;

public class DeviceDeployCompanyGroupFragmentViewModel extends KBaseListViewModel {
    public final UnPeekLiveData<List<Company>> researchDevice = new UnPeekLiveData<>();

    public DeviceDeployCompanyGroupFragmentViewModel() {
        loadCompanyGroup();
    }

    private void loadCompanyGroup() {
        researchDevice.setValue(ArchiveUtils.getAllCompany());
    }

    @Override
    protected BaseRepository initRepository() {
        return null;
    }

    @Override
    public boolean checkData() {
        // Reports whether the company list loaded at construction has any entries.
        return KArrayUtils.isNotEmpty(researchDevice.getValue());
    }
}
