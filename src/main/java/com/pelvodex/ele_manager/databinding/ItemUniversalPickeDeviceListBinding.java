/*
 * Holds the typed views of the device-list item layout, a QMUI float layout and a TextView,
 * together with the static inflate and bind entry points for
 * R.layout.item_universal_picke_device_list. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one, and those call ViewDataBinding.
 * No binding variables are declared.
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
 * Binding for item_universal_picke_device_list, one device group: its device buttons and the
 * show-all switch.
 */
public abstract class ItemUniversalPickeDeviceListBinding extends ViewDataBinding {
  /**
   * QMUIFloatLayout from the QMUI library; the subclass takes it from slot 1.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIFloatLayout content;

  /**
   * Taken from slot 2 by the subclass.
   */
  @NonNull
  public final android.widget.TextView loadMore;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing is observed.
   */
  protected ItemUniversalPickeDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.qmuiteam.qmui.widget.QMUIFloatLayout content, android.widget.TextView loadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.loadMore = loadMore;
  }

  /**
   * root supplies the layout parameters; when attachToRoot is true the view is also added to root.
   */
  @NonNull
  public static ItemUniversalPickeDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUniversalPickeDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUniversalPickeDeviceListBinding>inflateInternal(inflater, R.layout.item_universal_picke_device_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent.
   */
  @NonNull
  public static ItemUniversalPickeDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUniversalPickeDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUniversalPickeDeviceListBinding>inflateInternal(inflater, R.layout.item_universal_picke_device_list, null, false, component);
  }

  /**
   * Assumes view was inflated from this layout, as the cast in the overload below requires.
   */
  public static ItemUniversalPickeDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUniversalPickeDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUniversalPickeDeviceListBinding)bind(component, view, R.layout.item_universal_picke_device_list);
  }
}
