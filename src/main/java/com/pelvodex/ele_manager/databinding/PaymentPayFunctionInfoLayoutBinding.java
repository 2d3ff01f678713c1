/*
 * An abstract binding for the function-info layout, exposing its single RecyclerView. Its static
 * factories inflate R.layout.payment_pay_function_info_layout, or bind an existing view, through
 * ViewDataBinding using the same layout id.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvodex.ele_manager.R;

public abstract class PaymentPayFunctionInfoLayoutBinding extends ViewDataBinding {
  /**
   * This is the list view the caller fills. The binding itself never sets an adapter or any
   * content on it.
   */
  @NonNull
  public final RecyclerView functionContent;

  protected PaymentPayFunctionInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView functionContent) {
    // The observed-field count comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.functionContent = functionContent;
  }

  @NonNull
  public static PaymentPayFunctionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentPayFunctionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentPayFunctionInfoLayoutBinding>inflateInternal(inflater, R.layout.payment_pay_function_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentPayFunctionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentPayFunctionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached.
    return ViewDataBinding.<PaymentPayFunctionInfoLayoutBinding>inflateInternal(inflater, R.layout.payment_pay_function_info_layout, null, false, component);
  }

  public static PaymentPayFunctionInfoLayoutBinding bind(@NonNull View view) {
    // The view passed in must have come from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentPayFunctionInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding made for this layout id is of this type.
    return (PaymentPayFunctionInfoLayoutBinding)bind(component, view, R.layout.payment_pay_function_info_layout);
  }
}
