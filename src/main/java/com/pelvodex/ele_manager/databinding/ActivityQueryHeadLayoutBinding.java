/*
 * Gives typed access to the three views with ids in activity_query_head_layout: the device label,
 * the time picker icon and the time text. The layout declares no variables, so unlike the activity
 * bindings in this package there is no view model, setter or getter. Instances come from the
 * static inflate and bind methods, which pass R.layout.activity_query_head_layout to the data
 * binding library and cast the result, while the concrete subclass fills the fields.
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
 * Binding for activity_query_head_layout, the query bar included at the top of the cost screen:
 * the device picker and the time range.
 */
public abstract class ActivityQueryHeadLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and not replaced, as are the two fields below.
   */
  @NonNull
  public final android.widget.TextView deviceSelected;

  @NonNull
  public final android.widget.ImageView timeSelected;

  @NonNull
  public final android.widget.TextView timeShow;

  /**
   * The subclass passes the views in parameter order, not slot order: deviceSelected from slot 1,
   * timeSelected from slot 3 and timeShow from slot 2.
   */
  protected ActivityQueryHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView deviceSelected, android.widget.ImageView timeSelected, android.widget.TextView timeShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSelected = deviceSelected;
    this.timeSelected = timeSelected;
    this.timeShow = timeShow;
  }

  /**
   * Delegates to the four-argument form with the default component from DataBindingUtil;
   * attachToRoot true adds the layout to root as it is inflated.
   */
  @NonNull
  public static ActivityQueryHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryHeadLayoutBinding>inflateInternal(inflater, R.layout.activity_query_head_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityQueryHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryHeadLayoutBinding>inflateInternal(inflater, R.layout.activity_query_head_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_query_head_layout, for example the root of an
   * include.
   */
  public static ActivityQueryHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueryHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQueryHeadLayoutBinding)bind(component, view, R.layout.activity_query_head_layout);
  }
}
