/*
 * Holds the parameters and results for a detail usage view as observable fields: a device, start
 * and end dates as strings, a query type and the record list. There is no repository, and
 * checkData always returns true, so every request for it passes.
 */
package com.cydarex.usage.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;

import java.util.List;

public class UsageActivityViewModel extends KBaseListViewModel {
    public final MutableLiveData<Device> detailUsageDevice = new MutableLiveData<>();
    public final MutableLiveData<String> detailStartDate = new MutableLiveData<>();
    public final MutableLiveData<String> detailEndDate = new MutableLiveData<>();
    public final MutableLiveData<Integer> detailQueryType = new MutableLiveData<>();
    public final MutableLiveData<List<DataRecordQuantity>> detailData = new MutableLiveData<>();

    @Override
    protected BaseRepository initRepository() {
        return null;
    }

    @Override
    public boolean checkData() {
        return true;
    }

}
