/*
 * Declares the typed view of one operation record row: four final text views for device name,
 * command, result and date. Inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the variant that takes one. That variant inflates or
 * binds R.layout.adapter_remote_operate_record. There is no bindable variable, so callers write
 * the texts directly.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

/**
 * Binding for adapter_remote_operate_record, one remote operation: device, command, result and
 * time.
 */
public abstract class AdapterRemoteOperateRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cmd;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.TextView deviceName;

  @NonNull
  public final android.widget.TextView operateResult;

  /**
   * The subclass passes the views in the order cmd, date, deviceName, operateResult, taken from
   * slots 2, 4, 1 and 3.
   */
  protected AdapterRemoteOperateRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cmd, android.widget.TextView date, android.widget.TextView deviceName, android.widget.TextView operateResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmd = cmd;
    this.date = date;
    this.deviceName = deviceName;
    this.operateResult = operateResult;
  }

  @NonNull
  public static AdapterRemoteOperateRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRemoteOperateRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has nothing to attach to.
    return ViewDataBinding.<AdapterRemoteOperateRecordBinding>inflateInternal(inflater, R.layout.adapter_remote_operate_record, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRemoteOperateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRemoteOperateRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AdapterRemoteOperateRecordBinding>inflateInternal(inflater, R.layout.adapter_remote_operate_record, null, false, component);
  }

  public static AdapterRemoteOperateRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRemoteOperateRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (AdapterRemoteOperateRecordBinding)bind(component, view, R.layout.adapter_remote_operate_record);
  }
}
