/*
 * Declares the typed binding for the fragment_remote_group_config layout, holding final references
 * to its five bound views and its three @Bindable variables: click proxy, view model and adapter.
 * A generated subclass implements the setters and the binding logic, while the getters here only
 * return the stored fields. The static inflate and bind methods create or attach the binding and
 * cast the library's result to this type.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.remote.ui.RemoteControlGroupConfigFragment;
import com.cydarex.remote.ui.view.DeviceGroupAdapterView;
import com.cydarex.remote.vm.KRemoteControlGroupConfigFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentRemoteGroupConfigBinding extends ViewDataBinding {

    /**
     * Kept protected so the subclass's binding pass and callbacks can read them; the abstract
     * setters let that subclass flag a rebind when one changes.
     */
    @Bindable
    protected RemoteControlGroupConfigFragment.ClickProxy mClickProxy;
    @Bindable
    protected KRemoteControlGroupConfigFragmentViewModel mVm;
    @Bindable
    protected DeviceGroupAdapterView mAdapter;

    public final KRefreshLayout containerView;

    public final EditText groupSelect;

    public final RecyclerView recyclerview;

    public final KEmptyView stateful;

    public final QMUITopBarLayout topbar;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the view
     * arguments arrive already cast from its bindings array.
     */
    protected FragmentRemoteGroupConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, KRefreshLayout containerView, EditText groupSelect, RecyclerView recyclerview, KEmptyView stateful, QMUITopBarLayout topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.groupSelect = groupSelect;
        this.recyclerview = recyclerview;
        this.stateful = stateful;
        this.topbar = topbar;
    }

    public abstract void setClickProxy(@Nullable RemoteControlGroupConfigFragment.ClickProxy ClickProxy);

    @Nullable
    public RemoteControlGroupConfigFragment.ClickProxy getClickProxy() {
        return this.mClickProxy;
    }

    public abstract void setVm(@Nullable KRemoteControlGroupConfigFragmentViewModel Vm);

    @Nullable
    public KRemoteControlGroupConfigFragmentViewModel getVm() {
        return this.mVm;
    }

    public abstract void setAdapter(@Nullable DeviceGroupAdapterView Adapter);

    @Nullable
    public DeviceGroupAdapterView getAdapter() {
        return this.mAdapter;
    }

    @NonNull
    public static FragmentRemoteGroupConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRemoteGroupConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRemoteGroupConfigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_remote_group_config, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so no parent layout params are applied to the
     * root view.
     */
    @NonNull
    public static FragmentRemoteGroupConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRemoteGroupConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentRemoteGroupConfigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_remote_group_config, null, false, component);
    }

    /**
     * Binds a view that is already inflated; the cast assumes that view came from
     * fragment_remote_group_config.
     */
    public static FragmentRemoteGroupConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRemoteGroupConfigBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRemoteGroupConfigBinding) bind(component, view, R.layout.fragment_remote_group_config);
    }
}
