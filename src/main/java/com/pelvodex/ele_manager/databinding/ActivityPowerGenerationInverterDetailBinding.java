/*
 * Declares the inverter detail screen's binding: public fields for the tab bar card, the tab bar
 * view, the pager and the top bar, plus the two bindable variables vm and clickProxy. Static
 * inflate and bind factories create instances. A subclass supplies setVm and setClickProxy and
 * fills the view fields through the constructor.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public abstract class ActivityPowerGenerationInverterDetailBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterDetailViewModel mVm;
  @Bindable
  protected com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterDetailActivity.ClickProxy mClickProxy;
  // views
  @NonNull
  public final androidx.cardview.widget.CardView detailTabBar;
  @NonNull
  public final com.cydarex.kingapputils.ui.view.tab.CircleTabBar detailTabBarView;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 detailViewPager;
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topbar;

  /**
   * Only subclasses call this. _localFieldCount is the number of observed values the subclass
   * watches, and the views come from the subclass's mapping of the inflated layout.
   */
  protected ActivityPowerGenerationInverterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView detailTabBar
      , com.cydarex.kingapputils.ui.view.tab.CircleTabBar detailTabBarView
      , androidx.viewpager2.widget.ViewPager2 detailViewPager
      , com.qmuiteam.qmui.widget.QMUITopBarLayout topbar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTabBar = detailTabBar;
    this.detailTabBarView = detailTabBarView;
    this.detailViewPager = detailViewPager;
    this.topbar = topbar;
  }

  //getters
  public com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterDetailViewModel getVm() {
    return mVm;
  }
  public com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterDetailActivity.ClickProxy getClickProxy() {
    return mClickProxy;
  }
  //setters
  public abstract void setVm(@Nullable com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterDetailViewModel Vm);
  public abstract void setClickProxy(@Nullable com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterDetailActivity.ClickProxy ClickProxy);


  @NonNull
  public static ActivityPowerGenerationInverterDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil. The overload it calls inflates
    // R.layout.activity_power_generation_inverter_detail and casts the result, so that layout must
    // yield this binding type or the cast throws ClassCastException.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPowerGenerationInverterDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityPowerGenerationInverterDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_power_generation_inverter_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPowerGenerationInverterDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPowerGenerationInverterDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the view is inflated unattached and its root layout
    // params from the layout are not applied.
    return (ActivityPowerGenerationInverterDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_power_generation_inverter_detail, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityPowerGenerationInverterDetailBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPowerGenerationInverterDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated instead of inflating a new one, so the view must come
    // from the same layout for the cast to hold.
    return (ActivityPowerGenerationInverterDetailBinding)bind(bindingComponent, view, R.layout.activity_power_generation_inverter_detail);
  }
}
