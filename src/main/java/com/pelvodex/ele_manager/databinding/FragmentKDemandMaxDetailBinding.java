/*
 * Defines the base binding type for the detail layout fragment_k_demand_max_detail. It holds final
 * references to that layout's views, and it holds the view model and click proxy as bindable
 * fields. The setters are abstract and are left to a generated subclass, which stores the value
 * and schedules a rebind. The static inflate and bind factories create or attach the binding
 * through ViewDataBinding, using the default binding component when none is given.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.demand.ui.KDemandMaxDetailFragment;
import com.cydarex.demand.viewmodel.KDemandDetailFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentKDemandMaxDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeZ;

  @NonNull
  public final TextView coedReactive;

  @NonNull
  public final TextView coedReactiveTime;

  @NonNull
  public final TextView coedRevReactiveZ;

  @NonNull
  public final TextView coedRevReactiveZTime;

  @NonNull
  public final TextView coedRevZ;

  @NonNull
  public final TextView coedRevZTime;

  @NonNull
  public final TextView coedZTime;

  @NonNull
  public final TextView ctPt;

  @NonNull
  public final View headLine;

  @NonNull
  public final TextView remainElecCompany;

  @NonNull
  public final TextView remainElecDevice;

  @NonNull
  public final TextView remainElecStartTime;

  @NonNull
  public final RelativeLayout remianBg;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Read by the subclass when it binds. It is null until setVm is called, and getVm returns it
   * directly.
   */
  @Bindable
  protected KDemandDetailFragmentViewModel mVm;

  @Bindable
  protected KDemandMaxDetailFragment.ClickProxy mClickProxy;

  /**
   * _localFieldCount sets how many observable fields the base class can track for this layout.
   * Each view argument is stored once and never reassigned.
   */
  protected FragmentKDemandMaxDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView codeZ, TextView coedReactive, TextView coedReactiveTime,
      TextView coedRevReactiveZ, TextView coedRevReactiveZTime, TextView coedRevZ,
      TextView coedRevZTime, TextView coedZTime, TextView ctPt, View headLine,
      TextView remainElecCompany, TextView remainElecDevice, TextView remainElecStartTime,
      RelativeLayout remianBg, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeZ = codeZ;
    this.coedReactive = coedReactive;
    this.coedReactiveTime = coedReactiveTime;
    this.coedRevReactiveZ = coedRevReactiveZ;
    this.coedRevReactiveZTime = coedRevReactiveZTime;
    this.coedRevZ = coedRevZ;
    this.coedRevZTime = coedRevZTime;
    this.coedZTime = coedZTime;
    this.ctPt = ctPt;
    this.headLine = headLine;
    this.remainElecCompany = remainElecCompany;
    this.remainElecDevice = remainElecDevice;
    this.remainElecStartTime = remainElecStartTime;
    this.remianBg = remianBg;
    this.topbar = topbar;
  }

  /**
   * The implementation is expected to store the value in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable KDemandDetailFragmentViewModel vm);

  @Nullable
  public KDemandDetailFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable KDemandMaxDetailFragment.ClickProxy clickProxy);

  @Nullable
  public KDemandMaxDetailFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentKDemandMaxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKDemandMaxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id. When attachToRoot is true, the new views are added
    // to root.
    return ViewDataBinding.<FragmentKDemandMaxDetailBinding>inflateInternal(inflater, R.layout.fragment_k_demand_max_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKDemandMaxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKDemandMaxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated views are not attached anywhere and no parent layout
    // params apply.
    return ViewDataBinding.<FragmentKDemandMaxDetailBinding>inflateInternal(inflater, R.layout.fragment_k_demand_max_detail, null, false, component);
  }

  public static FragmentKDemandMaxDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKDemandMaxDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view by checking it against this
    // layout's id, then casts the result to this type.
    return (FragmentKDemandMaxDetailBinding)bind(component, view, R.layout.fragment_k_demand_max_detail);
  }
}
