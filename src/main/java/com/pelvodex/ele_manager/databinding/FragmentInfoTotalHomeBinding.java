/*
 * Holds the views and bindable variables of the info-total-home layout: a RecyclerView, a
 * ClearEidt search field and a QMUITopBarLayout, plus a view model, click proxy and adapter.
 * Getters return the stored fields, while the abstract setters are left to a subclass to store the
 * value and schedule a rebind. The static inflate and bind methods build an instance from
 * R.layout.fragment_info_total_home, with the default or a given binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.function.information.ui.InfoTotalHomeFragment;
import com.cydarex.function.information.ui.view.InfoTotalHomeAdapter;
import com.cydarex.function.information.vm.InfoTotalHomeFragmentViewModel;
import com.cydarex.login.ui.view.ClearEidt;
import com.pelvodex.ele_manager.R;

public abstract class FragmentInfoTotalHomeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView content;
    @NonNull
    public final ClearEidt topSelect;
    @NonNull
    public final QMUITopBarLayout topbar;

    @Bindable
    protected InfoTotalHomeFragmentViewModel mVm;
    @Bindable
    protected InfoTotalHomeFragment.ClickProxy mClickProxy;
    @Bindable
    protected InfoTotalHomeAdapter mAdapter;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the three views
     * arrive already cast from the mapped layout.
     */
    protected FragmentInfoTotalHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content, ClearEidt topSelect, QMUITopBarLayout topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.topSelect = topSelect;
        this.topbar = topbar;
    }

    /**
     * A subclass stores the value in the protected field the getter returns; until a setter runs,
     * the getter returns null.
     */
    public abstract void setVm(@Nullable InfoTotalHomeFragmentViewModel Vm);

    @Nullable
    public InfoTotalHomeFragmentViewModel getVm() {
        return mVm;
    }

    public abstract void setClickProxy(@Nullable InfoTotalHomeFragment.ClickProxy ClickProxy);

    @Nullable
    public InfoTotalHomeFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    public abstract void setAdapter(@Nullable InfoTotalHomeAdapter Adapter);

    @Nullable
    public InfoTotalHomeAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static FragmentInfoTotalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInfoTotalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInfoTotalHomeBinding>inflateInternal(inflater, R.layout.fragment_info_total_home, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentInfoTotalHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInfoTotalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentInfoTotalHomeBinding>inflateInternal(inflater, R.layout.fragment_info_total_home, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentInfoTotalHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInfoTotalHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInfoTotalHomeBinding)bind(component, view, R.layout.fragment_info_total_home);
    }
}
