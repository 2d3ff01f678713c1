/*
 * Activity-level view model that gives the base class a null repository from initRepository.
 */
package com.cydarex.function.datacollection.vm;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;

public class DataCollectionActivityViewModel extends KBaseViewModel {
    @Override
    protected BaseRepository initRepository() {
        return null;
    }
}
