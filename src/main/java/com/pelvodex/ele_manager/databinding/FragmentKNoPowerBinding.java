/*
 * Declares the binding type for the fragment_k_no_power layout. It holds final references to that
 * layout's views, passed in once through the constructor, plus three bindable variables: a view
 * model, a click proxy and a grid layout manager. Subclasses supply the setters, which store these
 * values and schedule view updates; the getters here return whatever was last stored. The static
 * inflate and bind methods create or attach an instance through ViewDataBinding, using the default
 * binding component unless one is given.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.homepage.ui.normalpage.view.DashboardView;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.moudlepublic.widget.dancetext.DancingNumberView;
import com.cydarex.nopower.ui.KNoPowerFragment;
import com.cydarex.nopower.viewmodel.KNoPowerFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentKNoPowerBinding extends ViewDataBinding {
  /**
   * Each view field is final, is set only in the constructor and is marked non-null, so a subclass
   * has to pass a view from the layout for every field.
   */
  @NonNull
  public final QMUIAlphaImageButton changeDevice;

  @NonNull
  public final QMUICollapsingTopBarLayout collapsingTopbarLayout;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView costImg;

  @NonNull
  public final TextView costLine;

  @NonNull
  public final DancingNumberView costText;

  @NonNull
  public final TextView costTitle;

  @NonNull
  public final DashboardView dashboard1;

  @NonNull
  public final TextView dashboard1Place;

  @NonNull
  public final DashboardView dashboard2;

  @NonNull
  public final TextView dashboard2Place;

  @NonNull
  public final ImageView deviceLine;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ConstraintLayout headContent;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView powerFacText;

  @NonNull
  public final QMUIRoundButton powerFacTitle;

  @NonNull
  public final TextView reactiveFacText;

  @NonNull
  public final QMUIRoundButton reactiveFacTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final KRefreshLayout refreshLayout;

  @NonNull
  public final ImageView saveCostImg;

  @NonNull
  public final TextView saveCostLine;

  @NonNull
  public final DancingNumberView saveCostText;

  @NonNull
  public final TextView saveCostTitle;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView vLine;

  @Bindable
  protected KNoPowerFragmentViewModel mVm;

  @Bindable
  protected KNoPowerFragment.ClickProxy mClickProxy;

  @Bindable
  protected GridLayoutManager mLayoutManager;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers; the
   * views are matched by position only, so their argument order must match the field list.
   */
  protected FragmentKNoPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAlphaImageButton changeDevice, QMUICollapsingTopBarLayout collapsingTopbarLayout,
      TextView companyName, ImageView costImg, TextView costLine, DancingNumberView costText,
      TextView costTitle, DashboardView dashboard1, TextView dashboard1Place,
      DashboardView dashboard2, TextView dashboard2Place, ImageView deviceLine,
      TextView deviceName, ConstraintLayout headContent, ImageView headImg, TextView powerFacText,
      QMUIRoundButton powerFacTitle, TextView reactiveFacText, QMUIRoundButton reactiveFacTitle,
      RecyclerView recyclerview, KRefreshLayout refreshLayout, ImageView saveCostImg,
      TextView saveCostLine, DancingNumberView saveCostText, TextView saveCostTitle,
      QMUITopBar topbar, TextView vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeDevice = changeDevice;
    this.collapsingTopbarLayout = collapsingTopbarLayout;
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
    this.powerFacText = powerFacText;
    this.powerFacTitle = powerFacTitle;
    this.reactiveFacText = reactiveFacText;
    this.reactiveFacTitle = reactiveFacTitle;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.saveCostImg = saveCostImg;
    this.saveCostLine = saveCostLine;
    this.saveCostText = saveCostText;
    this.saveCostTitle = saveCostTitle;
    this.topbar = topbar;
    this.vLine = vLine;
  }

  /**
   * Abstract so the subclass can store the value, set its own dirty bits and request a rebind.
   */
  public abstract void setVm(@Nullable KNoPowerFragmentViewModel vm);

  /**
   * Returns the last value stored by setVm, or null if none has been set.
   */
  @Nullable
  public KNoPowerFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * Like setVm, the subclass decides how a new proxy affects rebinding.
   */
  public abstract void setClickProxy(@Nullable KNoPowerFragment.ClickProxy clickProxy);

  @Nullable
  public KNoPowerFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * The layout manager is exposed as a variable so the layout's expressions can hand it to the
   * list.
   */
  public abstract void setLayoutManager(@Nullable GridLayoutManager layoutManager);

  @Nullable
  public GridLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  /**
   * Delegates with the default binding component; when attachToRoot is false, root only supplies
   * layout parameters for the new view.
   */
  @NonNull
  public static FragmentKNoPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component as Object; both overloads inflate
   * fragment_k_no_power through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentKNoPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKNoPowerBinding>inflateInternal(inflater, R.layout.fragment_k_no_power, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the result is placed only when a caller later
   * adds it to a container.
   */
  @NonNull
  public static FragmentKNoPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, matching the overload with no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentKNoPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKNoPowerBinding>inflateInternal(inflater, R.layout.fragment_k_no_power, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout instead of inflating a
   * new one.
   */
  @NonNull
  public static FragmentKNoPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKNoPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (FragmentKNoPowerBinding)bind(component, view, R.layout.fragment_k_no_power);
  }
}
