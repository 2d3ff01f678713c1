/*
 * Static entry points for verification_text_layout. For example, inflate(inflater) calls
 * inflate(inflater, default component), which calls inflateInternal with a null parent and
 * attachToRoot false. The three-argument form does the same with the caller's parent. bind maps a
 * view that is already inflated. No view fields exist, so callers work only with the root.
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
 * Binding for verification_text_layout. No caller reads a view of it; it offers inflate and
 * bind.
 */
public abstract class VerificationTextLayoutBinding extends ViewDataBinding {
  /**
   * No view parameters, because nothing in this layout is mapped by id; the subclass passes zero
   * observed fields.
   */
  protected VerificationTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VerificationTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerificationTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerificationTextLayoutBinding>inflateInternal(inflater, R.layout.verification_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VerificationTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerificationTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root whose own layout params are dropped, because no parent is given.
    return ViewDataBinding.<VerificationTextLayoutBinding>inflateInternal(inflater, R.layout.verification_text_layout, null, false, component);
  }

  public static VerificationTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerificationTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id, so the cast fits only a view from
    // verification_text_layout.
    return (VerificationTextLayoutBinding)bind(component, view, R.layout.verification_text_layout);
  }
}
