/*
 * Declares the typed view fields and the two bindable variables of the head fragment layout, plus
 * the static factories that create its binding. The inflate methods inflate the
 * fragment_k_no_power_head resource and bind it, while bind attaches to a view that already holds
 * that layout. The overloads without a component use the data binding default component. A
 * concrete subclass must implement setVm and setClickProxy, storing the values that getVm and
 * getClickProxy return.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.homepage.ui.normalpage.view.DashboardView;
import com.cydarex.moudlepublic.widget.dancetext.DancingNumberView;
import com.cydarex.nopower.ui.KNoPowerHeadFragment;
import com.cydarex.nopower.viewmodel.KNoPowerHeadFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentKNoPowerHeadBinding extends ViewDataBinding {
  @NonNull public final TextView companyName;

  @NonNull public final ImageView costImg;

  @NonNull public final TextView costLine;

  @NonNull public final DancingNumberView costText;

  @NonNull public final TextView costTitle;

  @NonNull public final DashboardView dashboard1;

  @NonNull public final TextView dashboard1Place;

  @NonNull public final DashboardView dashboard2;

  @NonNull public final TextView dashboard2Place;

  @NonNull public final ImageView deviceLine;

  @NonNull public final TextView deviceName;

  @NonNull public final ConstraintLayout headContent;

  @NonNull public final ImageView headImg;

  @NonNull public final ImageView saveCostImg;

  @NonNull public final TextView saveCostLine;

  @NonNull public final DancingNumberView saveCostText;

  @NonNull public final TextView saveCostTitle;

  @NonNull public final TextView vLine;

  @Bindable
  protected KNoPowerHeadFragmentViewModel mVm;

  @Bindable
  protected KNoPowerHeadFragment.ClickProxy mClickProxy;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already located by the subclass.
   */
  protected FragmentKNoPowerHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName, ImageView costImg, TextView costLine, DancingNumberView costText,
      TextView costTitle, DashboardView dashboard1, TextView dashboard1Place,
      DashboardView dashboard2, TextView dashboard2Place, ImageView deviceLine, TextView deviceName,
      ConstraintLayout headContent, ImageView headImg, ImageView saveCostImg, TextView saveCostLine,
      DancingNumberView saveCostText, TextView saveCostTitle, TextView vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.costImg = costImg;
    this.costLine = costLine;
    this.costText = costText;
    this.costTitle = costTitle;
    this.dashboard1 = dashboard1;
    this.dashboard1Place = dashboard1Place;
    this.dashboard2 = dashboard2;
    this.dashboard2Place = dashboard2Place;
    this.deviceLine = deviceLine;
    this.deviceName = deviceName;
    this.headContent = headContent;
    this.headImg = headImg;
    this.saveCostImg = saveCostImg;
    this.saveCostLine = saveCostLine;
    this.saveCostText = saveCostText;
    this.saveCostTitle = saveCostTitle;
    this.vLine = vLine;
  }

  /**
   * getVm returns mVm, so an implementation must assign mVm for the getter to reflect the new
   * model.
   */
  public abstract void setVm(@Nullable KNoPowerHeadFragmentViewModel vm);

  @Nullable
  public KNoPowerHeadFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(
      @Nullable KNoPowerHeadFragment.ClickProxy clickProxy);

  @Nullable
  public KNoPowerHeadFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Uses the default component. root and attachToRoot behave as they do for
   * LayoutInflater.inflate, so with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static FragmentKNoPowerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKNoPowerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKNoPowerHeadBinding>inflateInternal(inflater, R.layout.fragment_k_no_power_head, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKNoPowerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKNoPowerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is never attached, and its layout params are not generated
    // from a parent.
    return ViewDataBinding.<FragmentKNoPowerHeadBinding>inflateInternal(inflater, R.layout.fragment_k_no_power_head, null, false, component);
  }

  public static FragmentKNoPowerHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKNoPowerHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the binding for this layout. The cast expects the view
    // to come from fragment_k_no_power_head.
    return (FragmentKNoPowerHeadBinding)bind(component, view, R.layout.fragment_k_no_power_head);
  }
}
