/*
 * Gives typed access to four views of the item_pv_analysis_top_layout layout: a container and
 * three DoubleTextVerticalLayout children. Static factories inflate the layout or attach to an
 * inflated view. Each factory hands the layout id to the data binding library, which builds the
 * binding and fills the final fields once through the protected constructor.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.kingapputils.ui.view.layout.DoubleTextVerticalLayout;
import com.pelvodex.ele_manager.R;

public abstract class ItemPvAnalysisTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DoubleTextVerticalLayout dayQuantity;

  @NonNull
  public final DoubleTextVerticalLayout monthQuantity;

  @NonNull
  public final ConstraintLayout quantityLayout;

  @NonNull
  public final DoubleTextVerticalLayout totalQuantity;

  /**
   * Three parameters share one type, so their order must match the fields, or the day, month and
   * total references would silently swap.
   */
  protected ItemPvAnalysisTopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DoubleTextVerticalLayout dayQuantity,
      DoubleTextVerticalLayout monthQuantity, ConstraintLayout quantityLayout,
      DoubleTextVerticalLayout totalQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayQuantity = dayQuantity;
    this.monthQuantity = monthQuantity;
    this.quantityLayout = quantityLayout;
    this.totalQuantity = totalQuantity;
  }

  @NonNull
  public static ItemPvAnalysisTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, null unless registered. Root lends layout parameters and is the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPvAnalysisTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPvAnalysisTopLayoutBinding>inflateInternal(inflater, R.layout.item_pv_analysis_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPvAnalysisTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPvAnalysisTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPvAnalysisTopLayoutBinding>inflateInternal(inflater, R.layout.item_pv_analysis_top_layout, null, false, component);
  }

  public static ItemPvAnalysisTopLayoutBinding bind(@NonNull View view) {
    // Attaches to an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPvAnalysisTopLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (ItemPvAnalysisTopLayoutBinding)bind(component, view, R.layout.item_pv_analysis_top_layout);
  }
}
