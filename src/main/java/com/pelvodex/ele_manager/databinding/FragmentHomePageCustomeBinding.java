/*
 * Provides a typed handle for the fragment_home_page_custome layout. Public final fields give
 * direct access to its views. Three bindable variables hold the data and handlers the layout
 * reads: the page view model, a shared view model and a click proxy. Static factories either
 * inflate the layout resource or wrap a view that is already inflated, and overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The setters are abstract, so the concrete
 * subclass decides how a new value marks views for refresh; the getters only return the protected
 * fields.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.homepage.ui.custompage.HomePageCustomFragment;
import com.cydarex.homepage.ui.view.HeadScrollView;
import com.cydarex.homepage.vm.HomePageCustomFragmentViewModel;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentHomePageCustomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final QMUIWindowInsetLayout2 container;

  @NonNull
  public final KRefreshLayout containerView;

  @NonNull
  public final QMUIRadiusImageView deviceIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final HeadScrollView headScrollView;

  @NonNull
  public final ConstraintLayout headView;

  /**
   * The p-prefixed views form a second header, pHeadView, that repeats the company name, device
   * icon and device name of headView. The subclass fills both copies from the same values and
   * routes their clicks to the same handlers.
   */
  @NonNull
  public final TextView pCompanyName;

  @NonNull
  public final QMUIRadiusImageView pDeviceIcon;

  @NonNull
  public final TextView pDeviceName;

  @NonNull
  public final ConstraintLayout pHeadView;

  @NonNull
  public final QMUIRoundButton selectButton;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Protected so the subclass's executeBindings can read it directly. It is null until setVm is
   * called.
   */
  @Bindable
  protected HomePageCustomFragmentViewModel mVm;

  @Bindable
  protected SharedViewModel mShare;

  /**
   * The subclass's listener callbacks read this field each time an event fires. Clicks and
   * refreshes do nothing while it is null.
   */
  @Bindable
  protected HomePageCustomFragment.ClickProxy mClickProxy;

  /**
   * _localFieldCount is the number of observable objects the subclass watches; the subclass passes
   * 3. The views arrive already located, so every view field can be final and is assigned once
   * here.
   */
  protected FragmentHomePageCustomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addLayout, TextView companyName, QMUIWindowInsetLayout2 container,
      KRefreshLayout containerView, QMUIRadiusImageView deviceIcon, TextView deviceName,
      HeadScrollView headScrollView, ConstraintLayout headView, TextView pCompanyName,
      QMUIRadiusImageView pDeviceIcon, TextView pDeviceName, ConstraintLayout pHeadView,
      QMUIRoundButton selectButton, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.companyName = companyName;
    this.container = container;
    this.containerView = containerView;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.headScrollView = headScrollView;
    this.headView = headView;
    this.pCompanyName = pCompanyName;
    this.pDeviceIcon = pDeviceIcon;
    this.pDeviceName = pDeviceName;
    this.pHeadView = pHeadView;
    this.selectButton = selectButton;
    this.topbar = topbar;
  }

  /**
   * In the subclass this stores the model, marks every view-model-driven view as stale and
   * requests a rebind.
   */
  public abstract void setVm(@Nullable HomePageCustomFragmentViewModel vm);

  @Nullable
  public HomePageCustomFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setShare(@Nullable SharedViewModel share);

  @Nullable
  public SharedViewModel getShare() {
    return mShare;
  }

  public abstract void setClickProxy(@Nullable HomePageCustomFragment.ClickProxy clickProxy);

  @Nullable
  public HomePageCustomFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Delegates to the four-argument overload with the default binding component. attachToRoot only
   * matters when root is non-null.
   */
  @NonNull
  public static FragmentHomePageCustomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageCustomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home_page_custome and returns the binding typed as this class.
    // The component may be null.
    return ViewDataBinding.<FragmentHomePageCustomeBinding>inflateInternal(inflater, R.layout.fragment_home_page_custome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageCustomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static FragmentHomePageCustomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageCustomeBinding>inflateInternal(inflater, R.layout.fragment_home_page_custome, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one, using the default
   * component.
   */
  public static FragmentHomePageCustomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageCustomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_home_page_custome, which is the layout id
    // passed to bind.
    return (FragmentHomePageCustomeBinding)bind(component, view, R.layout.fragment_home_page_custome);
  }
}
