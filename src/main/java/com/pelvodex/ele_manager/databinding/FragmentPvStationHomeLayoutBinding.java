/*
 * Declares the station home layout's tab-bar card, circular tab bar, pager and top bar, along with
 * bindable click-proxy and view-model fields. It also provides the static entry points that
 * inflate or bind this layout. All inflate overloads reach inflateInternal with
 * fragment_pv_station_home_layout, and the bind overloads pass the same resource and cast the
 * result. The setters are abstract, so how a new proxy or view model reaches the views depends on
 * the subclass, while the getters just return the stored field.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.kingapputils.ui.view.tab.CircleTabBar;
import com.pelvodex.ele_manager.R;
import com.pelvodex.photovoltaic.powergeneration.ui.station.PowerGenerationStationHomeFragment;
import com.pelvodex.photovoltaic.powergeneration.vm.PvStationHomeFragmentViewModel;

public abstract class FragmentPvStationHomeLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are final and are set once by the constructor from the views the subclass
   * maps.
   */
  @NonNull
  public final CardView stationTabBar;

  @NonNull
  public final CircleTabBar stationTabBarView;

  @NonNull
  public final ViewPager2 stationViewPager;

  @NonNull
  public final QMUITopBarLayout topbar;

  @Bindable
  protected PowerGenerationStationHomeFragment.ClickProxy mClickProxy;

  @Bindable
  protected PvStationHomeFragmentViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for the subclass.
   */
  protected FragmentPvStationHomeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView stationTabBar, CircleTabBar stationTabBarView,
      ViewPager2 stationViewPager, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationTabBar = stationTabBar;
    this.stationTabBarView = stationTabBarView;
    this.stationViewPager = stationViewPager;
    this.topbar = topbar;
  }

  public abstract void setClickProxy(
      @Nullable PowerGenerationStationHomeFragment.ClickProxy clickProxy);

  @Nullable
  public PowerGenerationStationHomeFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setVm(@Nullable PvStationHomeFragmentViewModel vm);

  @Nullable
  public PvStationHomeFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPvStationHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPvStationHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPvStationHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_pv_station_home_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPvStationHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPvStationHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the inflated view comes back detached.
    return ViewDataBinding.<FragmentPvStationHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_pv_station_home_layout, null, false, component);
  }

  public static FragmentPvStationHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPvStationHomeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_pv_station_home_layout.
    return (FragmentPvStationHomeLayoutBinding)bind(component, view, R.layout.fragment_pv_station_home_layout);
  }
}
