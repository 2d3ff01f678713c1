/*
 * An activity view model with no repository: initRepository returns null and no other members are
 * defined.
 */
package com.cydarex.pay.viewmodel;

import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseViewModel;

public class KPayInfoActivityViewModel extends BaseViewModel {


    @Override
    protected BaseRepository initRepository() {
        return null;
    }
}
