/*
 * Abstract list ViewModel with LiveData for empty-view and pull-refresh state, a checkData hook,
 * and setNoDataError, which posts a DataErrorException's message and result code to errorLiveData.
 */
package com.evteRel.vm;

import androidx.lifecycle.MutableLiveData;

import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.protocol.tsr376.api.DataErrorException;

public abstract class KBaseListViewModel extends KBaseViewModel {
    public MutableLiveData<Integer> emptyViewState = new MutableLiveData<>();
    public MutableLiveData<Boolean> pullRefreshState = new MutableLiveData<>();

    public abstract boolean checkData();
    protected void setNoDataError(){
        DataErrorException noDataException = new DataErrorException();
        errorLiveData.setValue(new ApiException(noDataException.getMsg(),noDataException.getResultCode()));
    }
}
