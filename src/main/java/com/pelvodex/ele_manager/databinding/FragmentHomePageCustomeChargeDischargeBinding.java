/*
 * Provides a typed handle for the fragment_home_page_custome_charge_discharge layout. Final fields
 * expose its root constraint layout, a title, a table container and three nested row handles, and
 * one bindable field holds the view model. Each row field is itself a
 * LayoutHomePageChargeDischargeRowBinding, so the views inside a row are reached through
 * rowCurDay, rowCurrentMonth or rowLastMonth. The inflate and bind factories follow the same
 * pattern as the other layout handles: overloads without a component pass the default one.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.homepage.vm.HomePageCustomChargeDischargeFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentHomePageCustomeChargeDischargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Three rows share one row layout type, so the same view names repeat in each row and are told
   * apart only by which field holds them.
   */
  @NonNull
  public final LayoutHomePageChargeDischargeRowBinding rowCurDay;

  @NonNull
  public final LayoutHomePageChargeDischargeRowBinding rowCurrentMonth;

  @NonNull
  public final LayoutHomePageChargeDischargeRowBinding rowLastMonth;

  @NonNull
  public final LinearLayout tableLayout;

  @NonNull
  public final TextView title;

  /**
   * Protected so a concrete subclass can read it when refreshing views. It is null until setVm is
   * called.
   */
  @Bindable
  protected HomePageCustomChargeDischargeFragmentViewModel mVm;

  /**
   * The row handles arrive already built for their included layouts and are kept for the life of
   * this binding.
   */
  protected FragmentHomePageCustomeChargeDischargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootView,
      LayoutHomePageChargeDischargeRowBinding rowCurDay,
      LayoutHomePageChargeDischargeRowBinding rowCurrentMonth,
      LayoutHomePageChargeDischargeRowBinding rowLastMonth, LinearLayout tableLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.rowCurDay = rowCurDay;
    this.rowCurrentMonth = rowCurrentMonth;
    this.rowLastMonth = rowLastMonth;
    this.tableLayout = tableLayout;
    this.title = title;
  }

  /**
   * Abstract, so the subclass decides how storing a model marks views for refresh.
   */
  public abstract void setVm(@Nullable HomePageCustomChargeDischargeFragmentViewModel vm);

  @Nullable
  public HomePageCustomChargeDischargeFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomePageCustomeChargeDischargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. attachToRoot only matters when root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageCustomeChargeDischargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageCustomeChargeDischargeBinding>inflateInternal(inflater, R.layout.fragment_home_page_custome_charge_discharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageCustomeChargeDischargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageCustomeChargeDischargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentHomePageCustomeChargeDischargeBinding>inflateInternal(inflater, R.layout.fragment_home_page_custome_charge_discharge, null, false, component);
  }

  public static FragmentHomePageCustomeChargeDischargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageCustomeChargeDischargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_home_page_custome_charge_discharge, the layout
    // id passed to bind.
    return (FragmentHomePageCustomeChargeDischargeBinding)bind(component, view, R.layout.fragment_home_page_custome_charge_discharge);
  }
}
