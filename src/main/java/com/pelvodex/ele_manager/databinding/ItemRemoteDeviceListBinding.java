/*
 * Exposes a remote device list item that is driven by one bindable RemoteItemBean instead of by
 * public view fields. Callers set it through the abstract setData, whose implementation stores it
 * and schedules a rebind, and read it back with getData. The static inflate and bind overloads
 * create or attach a binding for R.layout.item_remote_device_list. The forms without a component
 * use DataBindingUtil.getDefaultComponent().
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

import com.cydarex.remote.entity.RemoteItemBean;
import com.pelvodex.ele_manager.R;

public abstract class ItemRemoteDeviceListBinding extends ViewDataBinding {
  @Bindable
  protected RemoteItemBean mData;

  protected ItemRemoteDeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable RemoteItemBean data);

  @Nullable
  public RemoteItemBean getData() {
    // Returns whatever was last set, which is null before the first setData or after
    // setData(null).
    return mData;
  }

  @NonNull
  public static ItemRemoteDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRemoteDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRemoteDeviceListBinding>inflateInternal(inflater, R.layout.item_remote_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemoteDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRemoteDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item root is detached and takes no layout parameters until it is
    // added to a container.
    return ViewDataBinding.<ItemRemoteDeviceListBinding>inflateInternal(inflater, R.layout.item_remote_device_list, null, false, component);
  }

  public static ItemRemoteDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemoteDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRemoteDeviceListBinding)bind(component, view, R.layout.item_remote_device_list);
  }
}
