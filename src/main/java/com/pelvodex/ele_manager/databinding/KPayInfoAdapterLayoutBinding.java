/*
 * Gives typed access to the views of the pay info row and holds its one bindable model. A caller
 * gets an instance from an inflate overload or from bind, sets the model with setData, and reads
 * the company and device name views through the public fields. Copying model values into views
 * happens in the concrete subclass that implements setData.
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

import com.pelvodex.ele_manager.R;

/**
 * Binding for k_pay_info_adapter_layout, the balance of one device: its remaining fee and
 * electricity.
 */
public abstract class KPayInfoAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView company;

  @NonNull
  public final android.widget.TextView deviceName;

  /**
   * Last model handed to setData; getData returns it and the subclass reads it when it rebinds. It
   * stays null until setData is first called.
   */
  @Bindable
  protected com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel mData;

  /**
   * The local field count goes on to ViewDataBinding; the subclass passes 0 because it observes no
   * fields.
   */
  protected KPayInfoAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView company, android.widget.TextView deviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.company = company;
    this.deviceName = deviceName;
  }

  /**
   * Abstract here; the subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel data);

  @Nullable
  public com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component, so callers need not pass one.
   */
  @NonNull
  public static KPayInfoAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KPayInfoAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KPayInfoAdapterLayoutBinding>inflateInternal(inflater, R.layout.k_pay_info_adapter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KPayInfoAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static KPayInfoAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KPayInfoAdapterLayoutBinding>inflateInternal(inflater, R.layout.k_pay_info_adapter_layout, null, false, component);
  }

  /**
   * For a view already inflated from k_pay_info_adapter_layout; the result is cast to this type.
   */
  public static KPayInfoAdapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KPayInfoAdapterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (KPayInfoAdapterLayoutBinding)bind(component, view, R.layout.k_pay_info_adapter_layout);
  }
}
