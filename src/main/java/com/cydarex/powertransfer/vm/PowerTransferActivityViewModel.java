/*
 * Activity view model with no data source: initRepository returns null, so it holds no repository.
 */
package com.cydarex.powertransfer.vm;

import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseViewModel;

public class PowerTransferActivityViewModel extends BaseViewModel {

    @Override
    protected BaseRepository initRepository() {
        return null;
    }


}
