/*
 * Binding contract for the ac_unit_debugging_info_layout layout. It holds the four text-and-edit
 * rows and the title view found in it, plus two bindable variables, editMode and data. The setters
 * are abstract and are implemented by AcUnitDebuggingInfoLayoutBindingImpl, which pushes their
 * values into the rows. The static inflate and bind overloads without a component use
 * DataBindingUtil's default component and end in inflateInternal or bind for this layout id.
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

import com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel;
import com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout;
import com.pelvodex.ele_manager.R;

public abstract class AcUnitDebuggingInfoLayoutBinding extends ViewDataBinding {
  /**
   * These view references are fixed at construction and are never reassigned.
   */
  @NonNull
  public final KTextAndEditTextLayout acDisplayTemperature;

  @NonNull
  public final KTextAndEditTextLayout measuredResistanceditModee;

  @NonNull
  public final KTextAndEditTextLayout resistanceRange;

  @NonNull
  public final KTextAndEditTextLayout rt;

  @NonNull
  public final TextView title;

  /**
   * Holds the last value passed to setEditMode, or null before any call; getEditMode only reads
   * this field.
   */
  @Bindable
  protected Boolean mEditMode;

  /**
   * Holds the last model passed to setData, or null before any call; the edit listeners write into
   * it.
   */
  @Bindable
  protected AcUnitDebuggingInfoModel mData;

  /**
   * Receives views that the subclass has already located in the inflated layout.
   */
  protected AcUnitDebuggingInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KTextAndEditTextLayout acDisplayTemperature,
      KTextAndEditTextLayout measuredResistanceditModee,
      KTextAndEditTextLayout resistanceRange, KTextAndEditTextLayout rt, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acDisplayTemperature = acDisplayTemperature;
    this.measuredResistanceditModee = measuredResistanceditModee;
    this.resistanceRange = resistanceRange;
    this.rt = rt;
    this.title = title;
  }

  public abstract void setEditMode(@Nullable Boolean editMode);

  @Nullable
  public Boolean getEditMode() {
    return mEditMode;
  }

  public abstract void setData(@Nullable AcUnitDebuggingInfoModel data);

  @Nullable
  public AcUnitDebuggingInfoModel getData() {
    return mData;
  }

  @NonNull
  public static AcUnitDebuggingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcUnitDebuggingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcUnitDebuggingInfoLayoutBinding>inflateInternal(inflater, R.layout.ac_unit_debugging_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AcUnitDebuggingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcUnitDebuggingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcUnitDebuggingInfoLayoutBinding>inflateInternal(inflater, R.layout.ac_unit_debugging_info_layout, null, false, component);
  }

  @NonNull
  public static AcUnitDebuggingInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcUnitDebuggingInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcUnitDebuggingInfoLayoutBinding)bind(component, view, R.layout.ac_unit_debugging_info_layout);
  }
}
