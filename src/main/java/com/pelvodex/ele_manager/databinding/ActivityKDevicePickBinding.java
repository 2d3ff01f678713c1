/*
 * Declares the RecyclerView and the three bindable variables for the device-pick layout, plus
 * static ways to inflate or bind it. A concrete subclass supplies the setters that store the
 * values and schedule rebinding.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.remote.ui.KRemoteAirDevicePickActivity;
import com.cydarex.remote.ui.view.KDevicePickAdapterView;
import com.cydarex.remote.vm.KRemoteAirDevicePickActivityViewModel;

public abstract class ActivityKDevicePickBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView content;

  /**
   * Read by the getters below; only the subclass setters assign these fields and mark them dirty.
   */
  @Bindable
  protected KRemoteAirDevicePickActivityViewModel mVm;

  @Bindable
  protected KRemoteAirDevicePickActivity.ClickProxy mClickProxy;

  @Bindable
  protected KDevicePickAdapterView mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and it is passed up
   * unchanged.
   */
  protected ActivityKDevicePickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setVm(KRemoteAirDevicePickActivityViewModel vm);

  public KRemoteAirDevicePickActivityViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(KRemoteAirDevicePickActivity.ClickProxy clickProxy);

  public KRemoteAirDevicePickActivity.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setAdapter(KDevicePickAdapterView adapter);

  public KDevicePickAdapterView getAdapter() {
    return mAdapter;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component. Every overload
   * inflates the same layout resource.
   */
  public static ActivityKDevicePickBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityKDevicePickBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityKDevicePickBinding>inflateInternal(inflater, com.pelvodex.ele_manager.R.layout.activity_k_device_pick, root, attachToRoot, component);
  }
  public static ActivityKDevicePickBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityKDevicePickBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityKDevicePickBinding>inflateInternal(inflater, com.pelvodex.ele_manager.R.layout.activity_k_device_pick, null, false, component);
  }
  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ActivityKDevicePickBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityKDevicePickBinding bind(View view, Object component) {
    return (ActivityKDevicePickBinding)bind(component, view, com.pelvodex.ele_manager.R.layout.activity_k_device_pick);
  }
}
