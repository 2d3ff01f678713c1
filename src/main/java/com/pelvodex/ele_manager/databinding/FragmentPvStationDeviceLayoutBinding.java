/*
 * Declares the views and bindable variables of the station device layout, and the static entry
 * points that create a binding for it. Every inflate overload ends in inflateInternal with
 * fragment_pv_station_device_layout. The bind overloads pass the same resource and cast the
 * result. setVm and setClickProxy are abstract, so how a change reaches the views is left to the
 * subclass, while the getters return whatever was last stored.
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

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.kingapputils.ui.view.widget.recycleview.CustomRecycleView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.photovoltaic.powergeneration.ui.station.PvStationDeviceFragment;
import com.pelvodex.photovoltaic.powergeneration.vm.PvStationDeviceFragmentViewModel;

public abstract class FragmentPvStationDeviceLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are final and are assigned once, from the views the subclass constructor maps.
   */
  @NonNull
  public final CustomRecycleView deviceList;

  @NonNull
  public final KRefreshLayout swipeRefresh;

  @NonNull
  public final QMUITopBarLayout topbar;

  @Bindable
  protected PvStationDeviceFragmentViewModel mVm;

  @Bindable
  protected PvStationDeviceFragment.ClickProxy mClickProxy;

  /**
   * _localFieldCount is the number of observable slots the subclass registers view-model fields
   * in.
   */
  protected FragmentPvStationDeviceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecycleView deviceList, KRefreshLayout swipeRefresh,
      QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceList = deviceList;
    this.swipeRefresh = swipeRefresh;
    this.topbar = topbar;
  }

  public abstract void setVm(@Nullable PvStationDeviceFragmentViewModel vm);

  @Nullable
  public PvStationDeviceFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable PvStationDeviceFragment.ClickProxy clickProxy);

  @Nullable
  public PvStationDeviceFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentPvStationDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPvStationDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPvStationDeviceLayoutBinding>inflateInternal(inflater, R.layout.fragment_pv_station_device_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPvStationDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPvStationDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the inflated view is returned detached.
    return ViewDataBinding.<FragmentPvStationDeviceLayoutBinding>inflateInternal(inflater, R.layout.fragment_pv_station_device_layout, null, false, component);
  }

  public static FragmentPvStationDeviceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPvStationDeviceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view really belongs to fragment_pv_station_device_layout.
    return (FragmentPvStationDeviceLayoutBinding)bind(component, view, R.layout.fragment_pv_station_device_layout);
  }
}
