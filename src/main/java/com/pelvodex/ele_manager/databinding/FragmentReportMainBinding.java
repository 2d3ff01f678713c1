/*
 * Declares the views and bindable variables for the report main screen layout, leaving the setters
 * to a subclass. Static inflate and bind methods create an instance from
 * R.layout.fragment_report_main, either by inflating the layout or by attaching to a view that is
 * already inflated. The non-deprecated overloads pass DataBindingUtil's default component to their
 * deprecated counterparts.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.report.ui.KReportMainFragment;
import com.cydarex.report.vm.KReportMainFragmentViewModel;
import com.pelvodex.ele_manager.R;

/**
 * Holds one final view field per id-bearing view, each set once in the constructor.
 */
public abstract class FragmentReportMainBinding extends ViewDataBinding {
  @NonNull
  public final SmartTable contentContainer;

  @NonNull
  public final QMUIRoundButton createReport;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endDateTitle;

  @NonNull
  public final QMUIRoundButton selectTemple;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateTitle;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Protected so a subclass setter can store into it; getClickProxy returns the last stored value,
   * null before any set.
   */
  @Bindable
  protected KReportMainFragment.ClickProxy mClickProxy;

  @Bindable
  protected KReportMainFragmentViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local slots; the views are
   * stored as given.
   */
  protected FragmentReportMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTable contentContainer, QMUIRoundButton createReport, TextView endDate,
      TextView endDateTitle, QMUIRoundButton selectTemple, TextView startDate,
      TextView startDateTitle, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.createReport = createReport;
    this.endDate = endDate;
    this.endDateTitle = endDateTitle;
    this.selectTemple = selectTemple;
    this.startDate = startDate;
    this.startDateTitle = startDateTitle;
    this.topLayout = topLayout;
  }

  public abstract void setClickProxy(@Nullable KReportMainFragment.ClickProxy clickProxy);

  @Nullable
  public KReportMainFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setVm(@Nullable KReportMainFragmentViewModel vm);

  @Nullable
  public KReportMainFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_report_main into root, attached only when attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<FragmentReportMainBinding>inflateInternal(inflater, R.layout.fragment_report_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentReportMainBinding>inflateInternal(inflater, R.layout.fragment_report_main, null, false, component);
  }

  public static FragmentReportMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_report_main; the cast expects that layout's
    // binding.
    return (FragmentReportMainBinding)bind(component, view, R.layout.fragment_report_main);
  }
}
