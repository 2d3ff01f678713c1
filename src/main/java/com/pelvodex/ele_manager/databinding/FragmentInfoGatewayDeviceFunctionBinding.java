/*
 * Declares the view fields of the gateway device function card layout and the static methods that
 * inflate or bind that layout. The inflate and bind overloads without a component pass the default
 * binding component to the overloads that take one. Those overloads hand the layout id to the base
 * class, which builds the matching concrete binding. That binding fills the fields through the
 * protected constructor.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.cydarex.code.ui.view.CustomImageView;
import com.cydarex.kingapputils.ui.view.widget.CustomTextView;
import com.pelvodex.ele_manager.R;

public abstract class FragmentInfoGatewayDeviceFunctionBinding extends ViewDataBinding {
  @NonNull
  public final QMUIFloatLayout content;

  @NonNull
  public final CustomImageView headImage;

  @NonNull
  public final TextView line;

  @NonNull
  public final CustomTextView title;

  /**
   * Views arrive already cast from the bindings array. _localFieldCount sizes the base class's
   * observer slots, and the concrete class passes 0.
   */
  protected FragmentInfoGatewayDeviceFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIFloatLayout content, CustomImageView headImage, TextView line,
      CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headImage = headImage;
    this.line = line;
    this.title = title;
  }

  @NonNull
  public static FragmentInfoGatewayDeviceFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so any inflation-time adapters come from
    // that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoGatewayDeviceFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects which concrete binding class inflateInternal returns. The parent may
    // be null when attachToRoot is false.
    return ViewDataBinding.<FragmentInfoGatewayDeviceFunctionBinding>inflateInternal(inflater, R.layout.fragment_info_gateway_device_function, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoGatewayDeviceFunctionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoGatewayDeviceFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentInfoGatewayDeviceFunctionBinding>inflateInternal(inflater, R.layout.fragment_info_gateway_device_function, null, false, component);
  }

  public static FragmentInfoGatewayDeviceFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoGatewayDeviceFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_info_gateway_device_function.
    return (FragmentInfoGatewayDeviceFunctionBinding)bind(component, view, R.layout.fragment_info_gateway_device_function);
  }
}
