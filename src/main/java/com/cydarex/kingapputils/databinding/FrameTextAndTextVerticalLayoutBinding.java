/*
 * Gives typed access to the two TextViews of frame_text_and_text_vertical_layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that
 * is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass looks up the views and hands them
 * to the protected constructor.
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
 * Binding for frame_text_and_text_vertical_layout: a title over its value.
 */
public abstract class FrameTextAndTextVerticalLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so it refers to the same view for the whole life of the
   * binding.
   */
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observed
   * fields, which the subclass passes as zero.
   */
  protected FrameTextAndTextVerticalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView content, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static FrameTextAndTextVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameTextAndTextVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrameTextAndTextVerticalLayoutBinding>inflateInternal(inflater, R.layout.frame_text_and_text_vertical_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FrameTextAndTextVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameTextAndTextVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached, and the
    // layout params of its root element are not applied.
    return ViewDataBinding.<FrameTextAndTextVerticalLayoutBinding>inflateInternal(inflater, R.layout.frame_text_and_text_vertical_layout, null, false, component);
  }

  public static FrameTextAndTextVerticalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameTextAndTextVerticalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class.
    return (FrameTextAndTextVerticalLayoutBinding)bind(component, view, R.layout.frame_text_and_text_vertical_layout);
  }
}
