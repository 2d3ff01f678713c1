/*
 * Declares the typed handle for the data collection screen layout. It holds final fields for the
 * layout's eight views and three bindable variables whose setters subclasses must implement.
 * Static factories either inflate the layout or bind an existing view. Callers create it through
 * inflate or bind, set the view model, click proxy and adapter, and then use the view fields
 * directly.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public abstract class FragmentDataCollectionBinding extends ViewDataBinding {

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton dataSelect;

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton deviceSelect;

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton itemSelect;

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton query;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    @NonNull
    public final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout refreshLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topContent;

    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITopBarLayout topbar;

    /**
     * The three variables are stored here but only changed through the setters in
     * FragmentDataCollectionBindingImpl, which also mark the binding dirty so the views follow.
     */
    @Bindable
    protected com.cydarex.function.datacollection.vm.DataCollectionFragmentViewModel mVm;

    @Bindable
    protected com.cydarex.function.datacollection.ui.DataCollectionFragment.ClickProxy mClickProxy;

    @Bindable
    protected com.cydarex.function.datacollection.ui.view.DataCollectionItemAdapter mAdapter;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register;
     * the views arrive already found in the inflated layout and are stored unchanged.
     */
    protected FragmentDataCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton dataSelect,
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton deviceSelect,
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton itemSelect,
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton query,
        androidx.recyclerview.widget.RecyclerView recycler,
        com.cydarex.kingapputils.ui.view.widget.KRefreshLayout refreshLayout,
        androidx.constraintlayout.widget.ConstraintLayout topContent,
        com.qmuiteam.qmui.widget.QMUITopBarLayout topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataSelect = dataSelect;
        this.deviceSelect = deviceSelect;
        this.itemSelect = itemSelect;
        this.query = query;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.topContent = topContent;
        this.topbar = topbar;
    }

    /**
     * getVm returns whatever the setter last stored, which may be null before the first setVm
     * call.
     */
    public abstract void setVm(@Nullable com.cydarex.function.datacollection.vm.DataCollectionFragmentViewModel Vm);
    @Nullable
    public com.cydarex.function.datacollection.vm.DataCollectionFragmentViewModel getVm() {
        return mVm;
    }

    public abstract void setClickProxy(@Nullable com.cydarex.function.datacollection.ui.DataCollectionFragment.ClickProxy ClickProxy);
    @Nullable
    public com.cydarex.function.datacollection.ui.DataCollectionFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    public abstract void setAdapter(@Nullable com.cydarex.function.datacollection.ui.view.DataCollectionItemAdapter Adapter);
    @Nullable
    public com.cydarex.function.datacollection.ui.view.DataCollectionItemAdapter getAdapter() {
        return mAdapter;
    }
        /**
         * Uses the app-wide default binding component; with attachToRoot false, the parent only
         * supplies layout parameters.
         */
        @NonNull
    public static FragmentDataCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDataCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id is fixed to fragment_data_collection, whose binding
        // is this type.
        return (FragmentDataCollectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_data_collection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDataCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDataCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root view is attached nowhere and has no
        // parent layout parameters.
        return (FragmentDataCollectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_data_collection, null, false, bindingComponent);
    }
    public static FragmentDataCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDataCollectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the layout id selects which binding class is
        // created for it.
        return (FragmentDataCollectionBinding)bind(bindingComponent, view, R.layout.fragment_data_collection);
    }
}
