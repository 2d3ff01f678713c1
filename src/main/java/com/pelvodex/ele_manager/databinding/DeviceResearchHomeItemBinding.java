/*
 * Gives typed access to three views of the device_research_home_item layout: an AppCompatTextView
 * for the detail and TextViews for the name and status. It declares no bindable variable, so it
 * serves only to reach those views. Callers get it by inflating the layout through a static
 * inflate overload or by wrapping an existing view with bind. Overloads without a component pass
 * DataBindingUtil's default component, and every path resolves to the same layout resource.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public abstract class DeviceResearchHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deviceDetail;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView status;

  /**
   * The views come from the subclass after it has found them in the inflated tree.
   */
  protected DeviceResearchHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView deviceDetail, TextView deviceName, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceDetail = deviceDetail;
    this.deviceName = deviceName;
    this.status = status;
  }

  @NonNull
  public static DeviceResearchHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceResearchHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adds it to root when attachToRoot is true, and returns the binding for
    // its root.
    return ViewDataBinding.<DeviceResearchHomeItemBinding>inflateInternal(inflater, R.layout.device_research_home_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceResearchHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceResearchHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DeviceResearchHomeItemBinding>inflateInternal(inflater, R.layout.device_research_home_item, null, false, component);
  }

  public static DeviceResearchHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceResearchHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of this layout, or the cast fails.
    return (DeviceResearchHomeItemBinding)bind(component, view, R.layout.device_research_home_item);
  }
}
