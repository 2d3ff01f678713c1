/*
 * Gives typed access to nine views of the device_item_smart_pay_home layout: an image, a name, a
 * count, and matching left and right groups. Each group has a plain View circle plus a title text
 * and a value text. It holds no bindable variable, so callers fill the views themselves. They
 * reach those views after inflating the layout through a static inflate overload or wrapping an
 * existing view with bind. Overloads without a component pass DataBindingUtil's default component,
 * and each one ends at the same layout resource.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.code.ui.view.CustomImageView;
import com.cydarex.kingapputils.ui.view.widget.CustomTextView;
import com.pelvodex.ele_manager.R;

public abstract class DeviceItemSmartPayHomeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView count;

  @NonNull
  public final CustomImageView imageView;

  /**
   * Typed as plain View, so only View methods are available here without a cast; rightCircle is
   * the same.
   */
  @NonNull
  public final View leftCircle;

  @NonNull
  public final CustomTextView leftTitle;

  @NonNull
  public final CustomTextView leftValue;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final View rightCircle;

  @NonNull
  public final CustomTextView rightTitle;

  @NonNull
  public final CustomTextView rightValue;

  /**
   * The subclass passes the nine views in this fixed order after finding them in the inflated
   * tree; the local field count it gives is 0.
   */
  protected DeviceItemSmartPayHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView count, CustomImageView imageView, View leftCircle,
      CustomTextView leftTitle, CustomTextView leftValue, CustomTextView name, View rightCircle,
      CustomTextView rightTitle, CustomTextView rightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.imageView = imageView;
    this.leftCircle = leftCircle;
    this.leftTitle = leftTitle;
    this.leftValue = leftValue;
    this.name = name;
    this.rightCircle = rightCircle;
    this.rightTitle = rightTitle;
    this.rightValue = rightValue;
  }

  @NonNull
  public static DeviceItemSmartPayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemSmartPayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adds it to root when attachToRoot is true, and returns the binding for
    // its root.
    return ViewDataBinding.<DeviceItemSmartPayHomeBinding>inflateInternal(inflater, R.layout.device_item_smart_pay_home, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceItemSmartPayHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemSmartPayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must add the returned root to a container.
    return ViewDataBinding.<DeviceItemSmartPayHomeBinding>inflateInternal(inflater, R.layout.device_item_smart_pay_home, null, false, component);
  }

  public static DeviceItemSmartPayHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceItemSmartPayHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout already inflated, or the cast fails.
    return (DeviceItemSmartPayHomeBinding)bind(component, view, R.layout.device_item_smart_pay_home);
  }
}
