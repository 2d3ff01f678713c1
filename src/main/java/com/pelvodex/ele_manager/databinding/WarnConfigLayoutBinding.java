/*
 * Gives typed access to the three filter rows of the event filter layout and offers inflate and
 * bind factories for warn_config_layout. No variable is declared, and this binding adds nothing to
 * the rows; the code that holds it works on them through the public fields.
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
 * Binding for warn_config_layout, the event filter: the rows of state, level and type buttons.
 */
public abstract class WarnConfigLayoutBinding extends ViewDataBinding {
  /**
   * A QMUIFloatLayout, which places its children in rows and wraps them onto the next line when a
   * row fills.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIFloatLayout eventLevelFloat;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIFloatLayout eventTypeFloat;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIFloatLayout stateFloat;

  /**
   * Views come from the subclass in field order, not in their layout slot order.
   */
  protected WarnConfigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.qmuiteam.qmui.widget.QMUIFloatLayout eventLevelFloat, com.qmuiteam.qmui.widget.QMUIFloatLayout eventTypeFloat, com.qmuiteam.qmui.widget.QMUIFloatLayout stateFloat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventLevelFloat = eventLevelFloat;
    this.eventTypeFloat = eventTypeFloat;
    this.stateFloat = stateFloat;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static WarnConfigLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarnConfigLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WarnConfigLayoutBinding>inflateInternal(inflater, R.layout.warn_config_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WarnConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static WarnConfigLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WarnConfigLayoutBinding>inflateInternal(inflater, R.layout.warn_config_layout, null, false, component);
  }

  /**
   * For a view already inflated from warn_config_layout; the result is cast to this type.
   */
  public static WarnConfigLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarnConfigLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WarnConfigLayoutBinding)bind(component, view, R.layout.warn_config_layout);
  }
}
