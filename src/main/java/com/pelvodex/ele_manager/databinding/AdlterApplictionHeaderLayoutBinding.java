/*
 * Declares the typed view of a function menu group header, a single title text view, with inflate
 * and bind factories. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it. Those inflate or bind
 * R.layout.adlter_appliction_header_layout. No variable is bound, so callers set the title text
 * themselves.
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
 * Binding for adlter_appliction_header_layout, the title of a group of the function menu.
 */
public abstract class AdlterApplictionHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  /**
   * The subclass passes the title view taken from slot 1 of its bindings array.
   */
  protected AdlterApplictionHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static AdlterApplictionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdlterApplictionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is not null.
    return ViewDataBinding.<AdlterApplictionHeaderLayoutBinding>inflateInternal(inflater, R.layout.adlter_appliction_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdlterApplictionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdlterApplictionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AdlterApplictionHeaderLayoutBinding>inflateInternal(inflater, R.layout.adlter_appliction_header_layout, null, false, component);
  }

  public static AdlterApplictionHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdlterApplictionHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (AdlterApplictionHeaderLayoutBinding)bind(component, view, R.layout.adlter_appliction_header_layout);
  }
}
