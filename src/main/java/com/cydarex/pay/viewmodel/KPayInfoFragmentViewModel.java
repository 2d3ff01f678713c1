/*
 * Loads remaining-balance records for a list of device ids into dataSource. Callers set deviceIds
 * first. queryData sends all the ids in one repository call, and checkData reports whether the
 * current list has any rows.
 */
package com.cydarex.pay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.pay.repo.KPayInfoRepo;
import com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel;

import java.util.List;

public class KPayInfoFragmentViewModel extends KBaseListViewModel {

    public final MutableLiveData<List<KPayRemainInfoModel>> dataSource = new MutableLiveData<>();
    public final MutableLiveData<List<Long>> deviceIds = new MutableLiveData<>();
    private final KPayInfoRepo repo = new KPayInfoRepo(errorLiveData);

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }


    public boolean queryData() {
        // A null or empty id list sends nothing and returns false.
        if (!ArrayUtils.isEmpty(deviceIds.getValue())) {
            repo.getRemainInfo(deviceIds.getValue(), result -> {
                if (result.getResponseStatus().isSuccess()) {
                    // Only successful responses replace the list. A failure leaves the previous
                    // list in place.
                    dataSource.setValue(result.getResult());
                }
            });
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean checkData() {
        return KArrayUtils.isNotEmpty(dataSource.getValue());
    }
}
