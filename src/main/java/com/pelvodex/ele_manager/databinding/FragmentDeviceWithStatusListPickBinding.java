/*
 * Binds the fragment_device_with_status_list_pick layout, a RecyclerView named content plus a
 * QMUITopBarLayout, to three variables: a DeviceListSelectViewModel, a click proxy from
 * DeviceWithStatusListPickFragment and a KAirConditionPickAdapterView. Instances come from the
 * inflate overloads or from bind, all of which pass this layout id to ViewDataBinding.
 * FragmentDeviceWithStatusListPickBindingImpl supplies the setters, which store into the protected
 * fields that the getters here return.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.remote.ui.DeviceWithStatusListPickFragment;
import com.cydarex.remote.ui.view.KAirConditionPickAdapterView;
import com.cydarex.remote.vm.DeviceListSelectViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentDeviceWithStatusListPickBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final QMUITopBarLayout topBar;

  @Bindable
  protected DeviceListSelectViewModel mVm;

  @Bindable
  protected DeviceWithStatusListPickFragment.ClickProxy mClickProxy;

  /**
   * List adapter variable; the Impl pushes it into content through
   * RecyclerViewBindingAdapter.setAdapter on its next binding pass.
   */
  @Bindable
  protected KAirConditionPickAdapterView mAdapter;

  /**
   * Only the two views with references reach this constructor; the Impl passes 2 as
   * _localFieldCount, one slot for the view model's device list and one for its title.
   */
  protected FragmentDeviceWithStatusListPickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView content, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.topBar = topBar;
  }

  public abstract void setVm(@Nullable DeviceListSelectViewModel vm);

  @Nullable
  public DeviceListSelectViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable DeviceWithStatusListPickFragment.ClickProxy clickProxy);

  @Nullable
  public DeviceWithStatusListPickFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Abstract; in FragmentDeviceWithStatusListPickBindingImpl it stores the adapter, sets flag 0x8
   * and requests a rebind.
   */
  public abstract void setAdapter(@Nullable KAirConditionPickAdapterView adapter);

  @Nullable
  public KAirConditionPickAdapterView getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentDeviceWithStatusListPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceWithStatusListPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceWithStatusListPickBinding>inflateInternal(inflater, R.layout.fragment_device_with_status_list_pick, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view itself.
   */
  @NonNull
  public static FragmentDeviceWithStatusListPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceWithStatusListPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceWithStatusListPickBinding>inflateInternal(inflater, R.layout.fragment_device_with_status_list_pick, null, false, component);
  }

  @NonNull
  public static FragmentDeviceWithStatusListPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result, so the view should be the root of this layout.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceWithStatusListPickBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeviceWithStatusListPickBinding)bind(component, view, R.layout.fragment_device_with_status_list_pick);
  }
}
