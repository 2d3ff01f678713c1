/*
 * Gives typed access to the views of the item_picke_device_list layout and holds the
 * DataEntityBase shown in them. The item is kept in mData, read back through getData and written
 * only through the abstract setData, whose subclass also marks the binding dirty. The static
 * inflate and bind overloads without a component fetch DataBindingUtil's default component. They
 * then pass the layout id to ViewDataBinding's inflateInternal or bind, which pick the concrete
 * subclass.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.pelvodex.ele_manager.R;

public abstract class ItemPickeDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final ImageView imageView;

  @Bindable
  protected DataEntityBase mData;

  protected ItemPickeDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView deviceName, TextView deviceStatus, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.deviceName = deviceName;
    this.deviceStatus = deviceStatus;
    this.imageView = imageView;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted and leaves the bound
   * text views with null text.
   */
  public abstract void setData(@Nullable DataEntityBase data);

  @Nullable
  public DataEntityBase getData() {
    return mData;
  }

  @NonNull
  public static ItemPickeDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickeDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // view.
    return ViewDataBinding.<ItemPickeDeviceListBinding>inflateInternal(inflater, R.layout.item_picke_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickeDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickeDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from XML are not applied against any container.
    return ViewDataBinding.<ItemPickeDeviceListBinding>inflateInternal(inflater, R.layout.item_picke_device_list, null, false, component);
  }

  public static ItemPickeDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickeDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPickeDeviceListBinding)bind(component, view, R.layout.item_picke_device_list);
  }
}
