/*
 * Declares the views of the fragment_k_demand_max layout and the bindable variables a screen sets
 * on it, plus static entry points that inflate or bind that layout. The setters are abstract, so a
 * concrete subclass stores the variables into the protected fields, and the getters here only
 * return them. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.fragment_k_demand_max.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.demand.ui.KDemandMaxFragment;
import com.cydarex.demand.ui.adapter.KDemandAdapter;
import com.cydarex.demand.viewmodel.KDemandFragmentViewModel;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.pelvodex.ele_manager.R;

public abstract class FragmentKDemandMaxBinding extends ViewDataBinding {



  /**
   * View references from the layout, set once in the constructor and not reassigned.
   */
  @NonNull
  public final QMUIWindowInsetLayout2 demandLayout;

  @NonNull
  public final RecyclerView demandList;

  @NonNull
  public final QMUIRoundButton deviceSelected;

  @NonNull
  public final KRefreshLayout refreshLayout;

  @NonNull
  public final QMUIRoundButton timeSelected;

  @NonNull
  public final ConstraintLayout timeSelectedLayout;

  @NonNull
  public final TextView timeShow;

  @NonNull
  public final QMUITopBarLayout topbar;

  @Bindable
  protected KDemandMaxFragment.ClickProxy mClickProxy;

  @Bindable
  protected KDemandFragmentViewModel mVm;

  @Bindable
  protected KDemandAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already looked up.
   */
  protected FragmentKDemandMaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIWindowInsetLayout2 demandLayout, RecyclerView demandList,
      QMUIRoundButton deviceSelected, KRefreshLayout refreshLayout,
      QMUIRoundButton timeSelected, ConstraintLayout timeSelectedLayout, TextView timeShow,
      QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demandLayout = demandLayout;
    this.demandList = demandList;
    this.deviceSelected = deviceSelected;
    this.refreshLayout = refreshLayout;
    this.timeSelected = timeSelected;
    this.timeSelectedLayout = timeSelectedLayout;
    this.timeShow = timeShow;
    this.topbar = topbar;
  }

  public abstract void setClickProxy(@Nullable KDemandMaxFragment.ClickProxy ClickProxy);

  @Nullable
  public KDemandMaxFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setVm(@Nullable KDemandFragmentViewModel Vm);

  @Nullable
  public KDemandFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable KDemandAdapter Adapter);

  @Nullable
  public KDemandAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentKDemandMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKDemandMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated here, yet the non-deprecated overload above delegates to it.
    return ViewDataBinding.<FragmentKDemandMaxBinding>inflateInternal(inflater, R.layout.fragment_k_demand_max, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and detached, through the null-root overload.
   */
  @NonNull
  public static FragmentKDemandMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKDemandMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKDemandMaxBinding>inflateInternal(inflater, R.layout.fragment_k_demand_max, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentKDemandMaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKDemandMaxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_k_demand_max.
    return (FragmentKDemandMaxBinding)bind(component, view, R.layout.fragment_k_demand_max);
  }
}
