/*
 * Gives typed access to the four named views of a meter group head row and offers inflate and bind
 * factories for table_code_head_adapter_layout. No model variable exists, so the code holding the
 * binding writes to the title, detail, expand and chart views directly.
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
 * Binding for table_code_head_adapter_layout, the head of a meter group: its name, the detail
 * button, the expand switch and the chart.
 */
public abstract class TableCodeHeadAdapterLayoutBinding extends ViewDataBinding {
  /**
   * An MPAndroidChart CombinedChart, which can draw bar, line and other data sets together in one
   * chart.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.CombinedChart chart;

  @NonNull
  public final android.widget.TextView detail;

  /**
   * Typed as ImageView; this binding sets no image or listener on it.
   */
  @NonNull
  public final android.widget.ImageView expand;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Views arrive in field order from the subclass, which differs from their slot order in the
   * layout.
   */
  protected TableCodeHeadAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.github.mikephil.charting.charts.CombinedChart chart, android.widget.TextView detail, android.widget.ImageView expand, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.detail = detail;
    this.expand = expand;
    this.title = title;
  }

  @NonNull
  public static TableCodeHeadAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes the component and layout id straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static TableCodeHeadAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableCodeHeadAdapterLayoutBinding>inflateInternal(inflater, R.layout.table_code_head_adapter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TableCodeHeadAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view to a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static TableCodeHeadAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TableCodeHeadAdapterLayoutBinding>inflateInternal(inflater, R.layout.table_code_head_adapter_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result is cast to this type.
   */
  public static TableCodeHeadAdapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableCodeHeadAdapterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableCodeHeadAdapterLayoutBinding)bind(component, view, R.layout.table_code_head_adapter_layout);
  }
}
