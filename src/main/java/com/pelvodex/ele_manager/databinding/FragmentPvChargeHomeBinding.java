/*
 * Declares the view fields and two bindable variables for the fragment_pv_charge_home layout,
 * leaving setVm and setClickProxy abstract for a subclass to implement. Every static inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or bind with this layout id, and uses
 * DataBindingUtil's default component when none is given. Views are fixed at construction, while
 * the two variables are held in mVm and mClickProxy and read back through the getters.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.vm.KBaseListViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.pelvodex.ele_manager.R;
import com.pelvodex.photovoltaic.charge.ui.PvChargeHomeFragment;

public abstract class FragmentPvChargeHomeBinding extends ViewDataBinding {
    public final QMUIRoundButton chargeBasis;
    public final QMUIRoundButton deviceSelected;
    public final RelativeLayout pvChargeContent;
    public final RecyclerView pvChargeList;
    public final ConstraintLayout pvChargeRoot;
    public final KRefreshLayout refreshLayout;
    public final KEmptyView stateful;
    public final QMUIRoundButton timeSelected;
    public final ConstraintLayout timeSelectedLayout;
    public final TextView timeShow;
    public final QMUITopBarLayout topbar;
    /**
     * Written by the subclass's setVm; getVm returns whatever value that setter last stored.
     */
    @Bindable
    protected KBaseListViewModel mVm;
    @Bindable
    protected PvChargeHomeFragment.ClickProxy mClickProxy;

    protected FragmentPvChargeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundButton chargeBasis, QMUIRoundButton deviceSelected, RelativeLayout pvChargeContent
        , RecyclerView pvChargeList, ConstraintLayout pvChargeRoot, KRefreshLayout refreshLayout
        , KEmptyView stateful, QMUIRoundButton timeSelected, ConstraintLayout timeSelectedLayout
        , TextView timeShow, QMUITopBarLayout topbar
    ) {
        // _localFieldCount is handed to the base class as the number of observable fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.chargeBasis = chargeBasis;
        this.deviceSelected = deviceSelected;
        this.pvChargeContent = pvChargeContent;
        this.pvChargeList = pvChargeList;
        this.pvChargeRoot = pvChargeRoot;
        this.refreshLayout = refreshLayout;
        this.stateful = stateful;
        this.timeSelected = timeSelected;
        this.timeSelectedLayout = timeSelectedLayout;
        this.timeShow = timeShow;
        this.topbar = topbar;
    }
    public abstract void setVm(@Nullable KBaseListViewModel Vm);
    public KBaseListViewModel getVm() {
        return mVm;
    }
    public abstract void setClickProxy(@Nullable PvChargeHomeFragment.ClickProxy ClickProxy);
    public PvChargeHomeFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }
    @NonNull
    public static FragmentPvChargeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component-only overload, which passes a null parent and attachToRoot
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPvChargeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPvChargeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The non-deprecated three-argument overload funnels here with the default component.
        return ViewDataBinding.<FragmentPvChargeHomeBinding>inflateInternal(inflater, R.layout.fragment_pv_charge_home, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentPvChargeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is not attached and the layout's root parameters are
        // not resolved against any parent.
        return ViewDataBinding.<FragmentPvChargeHomeBinding>inflateInternal(inflater, R.layout.fragment_pv_charge_home, null, false, component);
    }
    public static FragmentPvChargeHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPvChargeHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the base class returns for this layout id, which holds only if
        // the view was inflated from fragment_pv_charge_home.
        return (FragmentPvChargeHomeBinding)bind(component, view, R.layout.fragment_pv_charge_home);
    }
}
