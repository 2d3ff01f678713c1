/*
 * Declares the view references and the two bindable variables, a UsageHomeFragmentViewModel and a
 * UsageHomeFragment.ClickProxy, for the fragment_usage_home layout, and leaves the setters to a
 * subclass. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind
 * with that layout id and casts the result to this type.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.usage.ui.UsageHomeFragment;
import com.cydarex.usage.vm.UsageHomeFragmentViewModel;
import com.pelvodex.ele_manager.R;

/**
 * This class holds all of your data binding data.
 * Modify the properties in your layout file's data tag in order to adapt the generated code.
 */
@SuppressWarnings("unused")
public abstract class FragmentUsageHomeBinding extends ViewDataBinding {
    /**
     * These views are assigned once in the constructor from the subclass's bindings array and are
     * never reassigned.
     */
    @NonNull
    public final QMUIRoundButton deviceSelected;
    @NonNull
    public final RelativeLayout fragmentAttentionGraphAmmeter;
    @NonNull
    public final ConstraintLayout fragmentAttentionIdTab1;
    @NonNull
    public final RecyclerView fragmentAttentionListView;
    @NonNull
    public final KRefreshLayout refreshLayout;
    @NonNull
    public final KEmptyView stateful;
    @NonNull
    public final QMUIRoundButton timeSelected;
    @NonNull
    public final ConstraintLayout timeSelectedLayout;
    @NonNull
    public final TextView timeShow;
    @NonNull
    public final QMUITopBarLayout topbar;

    /**
     * These fields are written only by the subclass setters, which also schedule a rebind; the
     * getters here just return them and give null until set.
     */
    @Bindable
    protected UsageHomeFragmentViewModel mVm;

    @Bindable
    protected UsageHomeFragment.ClickProxy mClickProxy;

    /**
     * _localFieldCount is the number of observables the subclass watches and is passed straight to
     * ViewDataBinding.
     */
    protected FragmentUsageHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIRoundButton deviceSelected, RelativeLayout fragmentAttentionGraphAmmeter,
        ConstraintLayout fragmentAttentionIdTab1, RecyclerView fragmentAttentionListView,
        KRefreshLayout refreshLayout, KEmptyView stateful, QMUIRoundButton timeSelected,
        ConstraintLayout timeSelectedLayout, TextView timeShow, QMUITopBarLayout topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceSelected = deviceSelected;
        this.fragmentAttentionGraphAmmeter = fragmentAttentionGraphAmmeter;
        this.fragmentAttentionIdTab1 = fragmentAttentionIdTab1;
        this.fragmentAttentionListView = fragmentAttentionListView;
        this.refreshLayout = refreshLayout;
        this.stateful = stateful;
        this.timeSelected = timeSelected;
        this.timeSelectedLayout = timeSelectedLayout;
        this.timeShow = timeShow;
        this.topbar = topbar;
    }

    /**
     * The subclass stores the view model and requests a rebind, so the view updates only after the
     * next executeBindings.
     */
    public abstract void setVm(@Nullable UsageHomeFragmentViewModel vm);

    @Nullable
    public UsageHomeFragmentViewModel getVm() {
        return mVm;
    }

    public abstract void setClickProxy(@Nullable UsageHomeFragment.ClickProxy clickProxy);

    @Nullable
    public UsageHomeFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    /**
     * Uses the default binding component; with attachToParent true, the inflated root is added to
     * parent.
     */
    @NonNull
    public static FragmentUsageHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent,
              DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit binding component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static FragmentUsageHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (FragmentUsageHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_usage_home, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root's layout parameters from the XML are not applied.
     */
    @NonNull
    public static FragmentUsageHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUsageHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FragmentUsageHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_usage_home, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view, which is expected to come from fragment_usage_home, using
     * the default component.
     */
    @NonNull
    public static FragmentUsageHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUsageHomeBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentUsageHomeBinding)bind(bindingComponent, view, R.layout.fragment_usage_home);
    }
}
