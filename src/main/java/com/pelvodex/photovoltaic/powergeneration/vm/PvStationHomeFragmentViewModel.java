/*
 * Holds an Integer LiveData, currentPage, that starts at 0, and supplies no repository, so
 * initRepository returns null.
 */
package com.pelvodex.photovoltaic.powergeneration.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;

public class PvStationHomeFragmentViewModel extends KBaseViewModel
{
    public final MutableLiveData<Integer> currentPage = new MutableLiveData<>(0);

    @Override
    protected BaseRepository initRepository()
    {
        return null;
    }

}
