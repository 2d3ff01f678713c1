/*
 * Binding for the k_table_code_adapter_layout layout. It exposes four text views (codeTitle,
 * deviceName, tableCode and time) and a bindable DataRecordCode. Callers get an instance through
 * inflate or bind, each filling in the default component when none is given and resolving this
 * fixed layout id, then pass the record through setData.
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

import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode;
import com.pelvodex.ele_manager.R;

public abstract class KTableCodeAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeTitle;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView tableCode;

  @NonNull
  public final TextView time;

  /**
   * This holds the record given to setData and returned by getData.
   */
  @Bindable
  protected DataRecordCode mData;

  /**
   * Each view argument is assigned to the field of the same name. All four are TextView, so a
   * wrong argument order in a subclass compiles but binds the wrong views.
   */
  protected KTableCodeAdapterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView codeTitle, TextView deviceName, TextView tableCode,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeTitle = codeTitle;
    this.deviceName = deviceName;
    this.tableCode = tableCode;
    this.time = time;
  }

  /**
   * The subclass decides how storing the record updates the views.
   */
  public abstract void setData(@Nullable DataRecordCode data);

  /**
   * This returns null until a record has been set.
   */
  @Nullable
  public DataRecordCode getData() {
    return mData;
  }

  @NonNull
  public static KTableCodeAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KTableCodeAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and attached only when attachToRoot is true, using an
    // explicit binding component.
    return ViewDataBinding.<KTableCodeAdapterLayoutBinding>inflateInternal(inflater, R.layout.k_table_code_adapter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KTableCodeAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KTableCodeAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KTableCodeAdapterLayoutBinding>inflateInternal(inflater, R.layout.k_table_code_adapter_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated k_table_code_adapter_layout hierarchy.
   */
  public static KTableCodeAdapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KTableCodeAdapterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KTableCodeAdapterLayoutBinding)bind(component, view, R.layout.k_table_code_adapter_layout);
  }
}
