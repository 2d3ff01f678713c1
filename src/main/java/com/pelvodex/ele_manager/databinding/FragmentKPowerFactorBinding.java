/*
 * Declares the typed view references and bindable variables for the fragment_k_power_factor
 * layout: a RecyclerView, a KRefreshLayout, a round button and a top bar, plus a view model, a
 * ClickProxy and an adapter. The static inflate and bind methods create or attach an instance
 * through ViewDataBinding. The setters are abstract, so a subclass stores the values and decides
 * which views refresh, while the getters return the protected fields directly.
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

/**
 * The view fields are final and set once in the constructor, so they point at the same views for
 * the life of the binding.
 */
public abstract class FragmentKPowerFactorBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView content;
    @NonNull
    public final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout fragmentAttentionSwipeRefreshLayout;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton noPowerSelected;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITopBarLayout topbar;
    /**
     * Subclass setters assign these fields, and the getters below read them back without any
     * rebinding.
     */
    @Bindable
    protected com.cydarex.nopower.viewmodel.KPowerFactorMainFragmentViewModel mVm;
    @Bindable
    protected com.cydarex.nopower.ui.KPowerFactorMainFragment.ClickProxy mClickProxy;
    @Bindable
    protected com.cydarex.nopower.ui.view.PowerFactorGroupAdapter mAdapter;

    protected FragmentKPowerFactorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView content
        , com.cydarex.kingapputils.ui.view.widget.KRefreshLayout fragmentAttentionSwipeRefreshLayout
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton noPowerSelected
        , com.qmuiteam.qmui.widget.QMUITopBarLayout topbar
    ) {
        // _localFieldCount sets how many observable fields the subclass may register under local
        // ids.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.fragmentAttentionSwipeRefreshLayout = fragmentAttentionSwipeRefreshLayout;
        this.noPowerSelected = noPowerSelected;
        this.topbar = topbar;
    }
    public abstract void setVm(@Nullable com.cydarex.nopower.viewmodel.KPowerFactorMainFragmentViewModel vm);
    @Nullable
    public com.cydarex.nopower.viewmodel.KPowerFactorMainFragmentViewModel getVm() {
        return mVm;
    }
    public abstract void setClickProxy(@Nullable com.cydarex.nopower.ui.KPowerFactorMainFragment.ClickProxy clickProxy);
    @Nullable
    public com.cydarex.nopower.ui.KPowerFactorMainFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }
    public abstract void setAdapter(@Nullable com.cydarex.nopower.ui.view.PowerFactorGroupAdapter adapter);
    @Nullable
    public com.cydarex.nopower.ui.view.PowerFactorGroupAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentKPowerFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The overload it calls is marked deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKPowerFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root before the binding is
        // returned.
        return ViewDataBinding.<FragmentKPowerFactorBinding>inflateInternal(inflater, R.layout.fragment_k_power_factor, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentKPowerFactorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKPowerFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentKPowerFactorBinding>inflateInternal(inflater, R.layout.fragment_k_power_factor, null, false, component);
    }
    public static FragmentKPowerFactorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKPowerFactorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already hold this layout's content. The cast assumes the binding found for
        // it is of this type.
        return (FragmentKPowerFactorBinding)bind(component, view, R.layout.fragment_k_power_factor);
    }
}
