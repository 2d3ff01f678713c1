/*
 * A view model with no repository and no loading step. It holds only an observable title, and
 * prepareData does nothing.
 */
package com.baseclass.vm;

import androidx.databinding.ObservableField;

import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseViewModel;

public final class EmptyViewModel extends BaseViewModel {
    public final ObservableField<String> itemTitle = new ObservableField<>();

    @Override
    protected BaseRepository initRepository() {
        return null;
    }

    public void prepareData() {

    }
}
