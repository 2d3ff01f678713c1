/*
 * View model without state that hands its base class no repository.
 */
package com.cydarex.terminalconfig.vm;

import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseViewModel;

public class TerminalConfigActivityViewModel extends BaseViewModel {


    @Override
    protected BaseRepository initRepository() {
        return null;
    }
}
