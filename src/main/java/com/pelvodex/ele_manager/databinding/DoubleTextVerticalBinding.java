/*
 * Declares the binding contract for a layout with two stacked text views, a title and a content
 * line, each driven by a nullable String variable. Subclasses supply the setters, which store a
 * value and schedule a rebind; the getters here only return what was last stored. The short
 * inflate and bind forms pass DataBindingUtil's default component to the deprecated forms, which
 * inflate R.layout.double_text_vertical or bind an existing view of that layout.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public abstract class DoubleTextVerticalBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Holds the last value given to setContentValue; it is null until a value is set.
   */
  @Bindable
  protected String mContentValue;

  @Bindable
  protected String mTitleValue;

  protected DoubleTextVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  /**
   * Implementations must store the value and schedule a rebind, so the view text changes on the
   * next bind pass rather than during this call.
   */
  public abstract void setContentValue(@Nullable String contentValue);

  @Nullable
  public String getContentValue() {
    return mContentValue;
  }

  public abstract void setTitleValue(@Nullable String titleValue);

  @Nullable
  public String getTitleValue() {
    return mTitleValue;
  }

  @NonNull
  public static DoubleTextVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoubleTextVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoubleTextVerticalBinding>inflateInternal(inflater, R.layout.double_text_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static DoubleTextVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoubleTextVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<DoubleTextVerticalBinding>inflateInternal(inflater, R.layout.double_text_vertical, null, false, component);
  }

  @NonNull
  public static DoubleTextVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoubleTextVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (DoubleTextVerticalBinding)bind(component, view, R.layout.double_text_vertical);
  }
}
