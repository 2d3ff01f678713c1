/*
 * Declares the views and bindable variables of the fragment_k_reactive_power_factor layout, along
 * with the static factories that inflate or bind it. The subclass constructor fills the four view
 * fields once from the views it maps. The click proxy, view model and adapter are read through
 * plain getters, while their setters are left to the subclass, which must also flag a rebind. Each
 * inflate or bind overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cydarex.nopower.ui.KReactivePowerFactorFragment;
import com.cydarex.nopower.ui.view.KPowerFactorChartAdapter;
import com.cydarex.nopower.viewmodel.KReactivePowerFactorFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentKReactivePowerFactorBinding extends ViewDataBinding {
    /**
     * These views carry binding expressions; the subclass constructor passes them in, and they are
     * fixed for the life of the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView content;
    @NonNull
    public final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout fragmentAttentionSwipeRefreshLayout;
    @NonNull
    public final android.widget.Button noPowerSelected;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITopBarLayout topbar;
    @Bindable
    protected KReactivePowerFactorFragment.ClickProxy mClickProxy;
    @Bindable
    protected KReactivePowerFactorFragmentViewModel mVm;
    @Bindable
    protected KPowerFactorChartAdapter mAdapter;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the view
     * arguments arrive in the order the subclass reads them from its mapped array.
     */
    protected FragmentKReactivePowerFactorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView content
        , com.cydarex.kingapputils.ui.view.widget.KRefreshLayout fragmentAttentionSwipeRefreshLayout
        , android.widget.Button noPowerSelected
        , com.qmuiteam.qmui.widget.QMUITopBarLayout topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.fragmentAttentionSwipeRefreshLayout = fragmentAttentionSwipeRefreshLayout;
        this.noPowerSelected = noPowerSelected;
        this.topbar = topbar;
    }
    /**
     * The getter returns the field as last set, which may be null; the subclass setter must store
     * the value and request a rebind.
     */
    public abstract void setClickProxy(@Nullable KReactivePowerFactorFragment.ClickProxy clickProxy);
    @Nullable
    public KReactivePowerFactorFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }
    public abstract void setVm(@Nullable KReactivePowerFactorFragmentViewModel vm);
    @Nullable
    public KReactivePowerFactorFragmentViewModel getVm() {
        return mVm;
    }
    public abstract void setAdapter(@Nullable KPowerFactorChartAdapter adapter);
    @Nullable
    public KPowerFactorChartAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentKReactivePowerFactorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKReactivePowerFactorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentKReactivePowerFactorBinding>inflateInternal(inflater, R.layout.fragment_k_reactive_power_factor, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is attached to nothing.
     */
    @NonNull
    public static FragmentKReactivePowerFactorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKReactivePowerFactorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentKReactivePowerFactorBinding>inflateInternal(inflater, R.layout.fragment_k_reactive_power_factor, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout; the cast in the overload below relies on the
     * view coming from it.
     */
    @NonNull
    public static FragmentKReactivePowerFactorBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKReactivePowerFactorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentKReactivePowerFactorBinding)bind(component, view, R.layout.fragment_k_reactive_power_factor);
    }
}
