/*
 * Exposes the five views of the adapter_remote_air_group layout as final fields, and offers static
 * factories that either inflate that layout or attach to an already inflated view. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and all of them end in
 * ViewDataBinding.inflateInternal or bind with the same layout id.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.kingapputils.ui.view.widget.CustomTextView;
import com.pelvodex.ele_manager.R;

public abstract class AdapterRemoteAirGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CustomTextView deviceName;

  @NonNull
  public final CustomTextView groupName;

  @NonNull
  public final CustomTextView operateResult;

  @NonNull
  public final RadioButton selectButton;

  /**
   * Subclasses must pass each view already cast to its field type, and every field is fixed at
   * construction. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected AdapterRemoteAirGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, CustomTextView deviceName, CustomTextView groupName,
      CustomTextView operateResult, RadioButton selectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.deviceName = deviceName;
    this.groupName = groupName;
    this.operateResult = operateResult;
    this.selectButton = selectButton;
  }

  /**
   * The parent supplies layout parameters, and attachToRoot decides whether the inflated view is
   * also added to that parent.
   */
  @NonNull
  public static AdapterRemoteAirGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRemoteAirGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRemoteAirGroupBinding>inflateInternal(inflater, R.layout.adapter_remote_air_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static AdapterRemoteAirGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRemoteAirGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRemoteAirGroupBinding>inflateInternal(inflater, R.layout.adapter_remote_air_group, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated adapter_remote_air_group layout.
   */
  public static AdapterRemoteAirGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRemoteAirGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterRemoteAirGroupBinding)bind(component, view, R.layout.adapter_remote_air_group);
  }
}
