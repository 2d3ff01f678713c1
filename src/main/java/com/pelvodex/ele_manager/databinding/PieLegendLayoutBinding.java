/*
 * Gives typed access to the three views of one pie legend entry and offers inflate and bind
 * factories for pie_legend_layout. No variable is declared, so the caller fills the views itself
 * through the public fields.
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
 * Binding for pie_legend_layout, one legend entry of a pie: colour dot, title and value.
 */
public abstract class PieLegendLayoutBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods, such as setting its background, work without a
   * cast.
   */
  @NonNull
  public final android.view.View circle;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView value;

  /**
   * The local field count is forwarded to ViewDataBinding; the subclass passes 0.
   */
  protected PieLegendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View circle, android.widget.TextView title, android.widget.TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.title = title;
    this.value = value;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static PieLegendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PieLegendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PieLegendLayoutBinding>inflateInternal(inflater, R.layout.pie_legend_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PieLegendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static PieLegendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PieLegendLayoutBinding>inflateInternal(inflater, R.layout.pie_legend_layout, null, false, component);
  }

  /**
   * For a view already inflated from pie_legend_layout; the result is cast to this type.
   */
  public static PieLegendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PieLegendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PieLegendLayoutBinding)bind(component, view, R.layout.pie_legend_layout);
  }
}
