/*
 * Abstract ViewModel base that adds a data-bound itemTitle string.
 */
package com.evteRel.vm;

import androidx.databinding.ObservableField;

import com.cydarex.kingapputils.ui.base.viewmodel.BaseViewModel;

public abstract class KBaseViewModel extends BaseViewModel {
    public final ObservableField<String> itemTitle = new ObservableField<>();
}
