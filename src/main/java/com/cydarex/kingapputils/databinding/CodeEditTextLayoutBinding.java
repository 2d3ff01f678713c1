/*
 * The typed binding entry point for the code_edit_text_layout resource. Overloads without a
 * component argument pass DataBindingUtil's default component to the matching overload that takes
 * one. Those overloads call inflateInternal with the layout id. bind does the same for a view that
 * is already inflated and casts the result to this type.
 */
package com.cydarex.kingapputils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.kingapputils.R;

/**
 * Binding for code_edit_text_layout. No caller reads a view of it; it offers inflate and bind.
 */
public abstract class CodeEditTextLayoutBinding extends ViewDataBinding {
  protected CodeEditTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CodeEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with false the inflated view comes back
    // unattached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CodeEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CodeEditTextLayoutBinding>inflateInternal(inflater, R.layout.code_edit_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CodeEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CodeEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This variant inflates with no parent and never attaches.
    return ViewDataBinding.<CodeEditTextLayoutBinding>inflateInternal(inflater, R.layout.code_edit_text_layout, null, false, component);
  }

  public static CodeEditTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CodeEditTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout and returns it as this binding type.
    return (CodeEditTextLayoutBinding)bind(component, view, R.layout.code_edit_text_layout);
  }
}
