/*
 * Base binding type for the activity_k_table_code layout. It holds the bindable
 * KTableCodeViewModel and offers static factories that either inflate that layout or attach to a
 * view that is already inflated. Every factory ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_k_table_code. The subclass supplies setVm and so decides whether storing
 * a model triggers a rebind.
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

import com.cydarex.code.viewmodel.KTableCodeViewModel;
import com.pelvodex.ele_manager.R;

public abstract class ActivityKTableCodeBinding extends ViewDataBinding {
  @Bindable
  protected KTableCodeViewModel mVm;

  protected ActivityKTableCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable KTableCodeViewModel vm);

  @Nullable
  public KTableCodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityKTableCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
    // layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKTableCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKTableCodeBinding>inflateInternal(inflater, R.layout.activity_k_table_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKTableCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKTableCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKTableCodeBinding>inflateInternal(inflater, R.layout.activity_k_table_code, null, false, component);
  }

  public static ActivityKTableCodeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKTableCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKTableCodeBinding)bind(component, view, R.layout.activity_k_table_code);
  }
}
