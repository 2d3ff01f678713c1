/*
 * Declares the views and bindable variables of the power generation layout: a RecyclerView, a
 * KRefreshLayout, a ClearEidt and a QMUITopBarLayout, plus a ClickProxy and a
 * PowerGenerationViewModel. Subclasses supply setClickProxy and setVm, which fill mClickProxy and
 * mVm; the getters return those fields unchanged. Static inflate and bind methods go through
 * ViewDataBinding with R.layout.fragment_power_generation_layout, using DataBindingUtil's default
 * component when none is given.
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
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.login.ui.view.ClearEidt;
import com.pelvodex.ele_manager.R;
import com.pelvodex.photovoltaic.powergeneration.ui.PowerGenerationFragment;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationViewModel;

public abstract class FragmentPowerGenerationLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView content;
    @NonNull
    public final KRefreshLayout fragmentAttentionSwipeRefreshLayout;
    @NonNull
    public final ClearEidt topSelect;
    @NonNull
    public final QMUITopBarLayout topbar;
    /**
     * Protected so the concrete setters can write them; both are null until set, and the getters
     * return null then.
     */
    @Bindable
    protected PowerGenerationFragment.ClickProxy mClickProxy;
    @Bindable
    protected PowerGenerationViewModel mVm;

    /**
     * The views arrive in this parameter order and are stored once as final fields;
     * _localFieldCount goes to ViewDataBinding to size its observed-field slots.
     */
    protected FragmentPowerGenerationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView content
        , KRefreshLayout fragmentAttentionSwipeRefreshLayout
        , ClearEidt topSelect
        , QMUITopBarLayout topbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.fragmentAttentionSwipeRefreshLayout = fragmentAttentionSwipeRefreshLayout;
        this.topSelect = topSelect;
        this.topbar = topbar;
    }
    public abstract void setClickProxy(@Nullable PowerGenerationFragment.ClickProxy clickProxy);
    @Nullable
    public PowerGenerationFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }
    public abstract void setVm(@Nullable PowerGenerationViewModel vm);
    @Nullable
    public PowerGenerationViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPowerGenerationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPowerGenerationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout into root, attaching only if attachToRoot is true, and returns the
        // binding for the new view.
        return ViewDataBinding.<FragmentPowerGenerationLayoutBinding>inflateInternal(inflater, R.layout.fragment_power_generation_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPowerGenerationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPowerGenerationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller places the returned root view.
        return ViewDataBinding.<FragmentPowerGenerationLayoutBinding>inflateInternal(inflater, R.layout.fragment_power_generation_layout, null, false, component);
    }
    @NonNull
    public static FragmentPowerGenerationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPowerGenerationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be this layout's root; the library's result is cast to this
        // type.
        return (FragmentPowerGenerationLayoutBinding)bind(component, view, R.layout.fragment_power_generation_layout);
    }
}
