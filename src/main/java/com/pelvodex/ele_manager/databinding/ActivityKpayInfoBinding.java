/*
 * Binding base for the activity_kpay_info layout. It carries a bindable KPayInfoActivityViewModel
 * and static factories that build or attach the layout. The inflate overloads create views from
 * R.layout.activity_kpay_info, with or without a parent, and the bind overloads wrap a view that
 * is already inflated. All of them pass either the caller's component or DataBindingUtil's default
 * to ViewDataBinding. The subclass implements setVm and so decides what storing a model triggers.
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

import com.cydarex.pay.viewmodel.KPayInfoActivityViewModel;
import com.pelvodex.ele_manager.R;

public abstract class ActivityKpayInfoBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter; getVm hands back the last value, which is null until one
   * is set.
   */
  @Bindable
  protected KPayInfoActivityViewModel mVm;

  protected ActivityKpayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable KPayInfoActivityViewModel vm);

  @Nullable
  public KPayInfoActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityKpayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKpayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKpayInfoBinding>inflateInternal(inflater, R.layout.activity_kpay_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKpayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKpayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKpayInfoBinding>inflateInternal(inflater, R.layout.activity_kpay_info, null, false, component);
  }

  public static ActivityKpayInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKpayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKpayInfoBinding)bind(component, view, R.layout.activity_kpay_info);
  }
}
