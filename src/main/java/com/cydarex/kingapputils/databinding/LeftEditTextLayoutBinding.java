/*
 * Static entry points for left_edit_text_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and all four inflate forms end in
 * ViewDataBinding.inflateInternal with the layout id. bind wraps a view inflated elsewhere. The
 * class has no view fields, so only the root is reachable through the binding.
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
 * Binding for left_edit_text_layout. No caller reads a view of it; it offers inflate and bind.
 */
public abstract class LeftEditTextLayoutBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no id-mapped views to expose; the subclass
   * passes zero observed fields.
   */
  protected LeftEditTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LeftEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeftEditTextLayoutBinding>inflateInternal(inflater, R.layout.left_edit_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LeftEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, so the caller must add it
    // to a parent itself.
    return ViewDataBinding.<LeftEditTextLayoutBinding>inflateInternal(inflater, R.layout.left_edit_text_layout, null, false, component);
  }

  public static LeftEditTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeftEditTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the layout id, so the cast holds only for a view inflated from
    // left_edit_text_layout.
    return (LeftEditTextLayoutBinding)bind(component, view, R.layout.left_edit_text_layout);
  }
}
