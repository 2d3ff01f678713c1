/*
 * Exposes the eight views of the adapter_remote_device_group layout as final fields: a round
 * button, two ConstraintLayouts, two image buttons, two text views and a CardView. Its static
 * factories either inflate that layout or attach to an already inflated view. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(), and all of them end in
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.code.ui.view.CustomAlphaImageButton;
import com.cydarex.kingapputils.ui.view.widget.CustomTextView;
import com.pelvodex.ele_manager.R;

public abstract class AdapterRemoteDeviceGroupBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton addButton;

  @NonNull
  public final ConstraintLayout addLayout;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CustomAlphaImageButton deleteButton;

  @NonNull
  public final CustomTextView deviceCount;

  @NonNull
  public final CardView groupItemLayout;

  @NonNull
  public final CustomTextView groupName;

  @NonNull
  public final CustomAlphaImageButton nameEditButton;

  /**
   * The eight views must arrive in this parameter order, each already cast to its field type.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected AdapterRemoteDeviceGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton addButton, ConstraintLayout addLayout,
      ConstraintLayout content, CustomAlphaImageButton deleteButton, CustomTextView deviceCount,
      CardView groupItemLayout, CustomTextView groupName, CustomAlphaImageButton nameEditButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addLayout = addLayout;
    this.content = content;
    this.deleteButton = deleteButton;
    this.deviceCount = deviceCount;
    this.groupItemLayout = groupItemLayout;
    this.groupName = groupName;
    this.nameEditButton = nameEditButton;
  }

  /**
   * Inflates into the given parent, which supplies layout parameters. attachToRoot decides whether
   * the new root is added to that parent at once.
   */
  @NonNull
  public static AdapterRemoteDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRemoteDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRemoteDeviceGroupBinding>inflateInternal(inflater, R.layout.adapter_remote_device_group, root, attachToRoot, component);
  }

  /**
   * Builds a detached view with no parent, so the caller adds it to a container later.
   */
  @NonNull
  public static AdapterRemoteDeviceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRemoteDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRemoteDeviceGroupBinding>inflateInternal(inflater, R.layout.adapter_remote_device_group, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of an inflated adapter_remote_device_group
   * layout, using the default component.
   */
  public static AdapterRemoteDeviceGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it passes the component through together with this layout id and casts the
   * result to this type.
   */
  @Deprecated
  public static AdapterRemoteDeviceGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterRemoteDeviceGroupBinding)bind(component, view, R.layout.adapter_remote_device_group);
  }
}
