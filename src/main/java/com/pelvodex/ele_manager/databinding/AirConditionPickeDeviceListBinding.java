/*
 * Gives typed access to five views of the air_condition_picke_device_list layout and holds one
 * bindable AirConditionBaseEntity. The views are the ConstraintLayout content area, three
 * TextViews and an ImageView. Callers get instances from the static inflate overloads, which all
 * inflate that one layout resource, or from bind for a view inflated elsewhere. Overloads without
 * a component fall back to DataBindingUtil's default component. setData is left to the subclass,
 * which fills the description and deviceName texts from the entity when it rebinds.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.remote.entity.air.AirConditionBaseEntity;
import com.pelvodex.ele_manager.R;

public abstract class AirConditionPickeDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final ImageView imageView;

  /**
   * Read by getData and by the subclass during a rebind; null is allowed, and the bound texts are
   * then set from null values.
   */
  @Bindable
  protected AirConditionBaseEntity mData;

  /**
   * content is a child container, not the root; the subclass keeps the root card in its own field.
   */
  protected AirConditionPickeDeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, TextView description, TextView deviceName,
      TextView deviceStatus, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.description = description;
    this.deviceName = deviceName;
    this.deviceStatus = deviceStatus;
    this.imageView = imageView;
  }

  public abstract void setData(@Nullable AirConditionBaseEntity data);

  @Nullable
  public AirConditionBaseEntity getData() {
    return mData;
  }

  @NonNull
  public static AirConditionPickeDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirConditionPickeDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally adds it to root when attachToRoot is true,
    // and returns the binding for its root view.
    return ViewDataBinding.<AirConditionPickeDeviceListBinding>inflateInternal(inflater, R.layout.air_condition_picke_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static AirConditionPickeDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirConditionPickeDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must add it to a container.
    return ViewDataBinding.<AirConditionPickeDeviceListBinding>inflateInternal(inflater, R.layout.air_condition_picke_device_list, null, false, component);
  }

  public static AirConditionPickeDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirConditionPickeDeviceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root of an air_condition_picke_device_list layout, or the cast
    // can fail.
    return (AirConditionPickeDeviceListBinding)bind(component, view, R.layout.air_condition_picke_device_list);
  }
}
