/*
 * Holds references to the views of the fragment_event_new_page layout and binds them to a
 * WarnPageViewModel, a click proxy from WarnNewPageFragment and a WarnPageAdapterView. The views
 * include a collapsing top bar inside an app bar, a pie chart, three KTextAndTextView rows, date
 * text, image buttons and a RecyclerView. Static inflate and bind overloads create or attach the
 * binding through ViewDataBinding with that layout id. The setters are abstract, and the getters
 * return the protected fields as they stand.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.cydarex.code.ui.view.KTextAndTextView;
import com.cydarex.kingapputils.ui.view.widget.CustomTextView;
import com.cydarex.warn.ui.WarnNewPageFragment;
import com.cydarex.warn.ui.view.WarnPageAdapterView;
import com.cydarex.warn.vm.WarnPageViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentEventNewPageBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAppBarLayout appbarLayout;

  /**
   * Chart view exposed as a plain final field; nothing in this class configures it.
   */
  @NonNull
  public final PieChart chartsView;

  @NonNull
  public final QMUICollapsingTopBarLayout collapsingTopbarLayout;

  @NonNull
  public final CustomTextView companyName;

  /**
   * Here content is a ConstraintLayout, unlike the RecyclerView of the same name in the list-pick
   * binding, so check its type before copying code between the two.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final QMUIAlphaImageButton dateButton;

  @NonNull
  public final CustomTextView dateText;

  @NonNull
  public final KTextAndTextView maxDate;

  @NonNull
  public final KTextAndTextView maxDevice;

  @NonNull
  public final KTextAndTextView maxEventType;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final QMUIAlphaImageButton selectButton;

  @NonNull
  public final QMUIAlphaImageButton sortButton;

  @NonNull
  public final LinearLayoutCompat statisticsLayout;

  /**
   * topbar is a QMUITopBar, not the QMUITopBarLayout used as topBar in the other bindings, and its
   * name is all lowercase.
   */
  @NonNull
  public final QMUITopBar topbar;

  @Bindable
  protected WarnPageViewModel mVm;

  @Bindable
  protected WarnNewPageFragment.ClickProxy mClickProxy;

  @Bindable
  protected WarnPageAdapterView mAdapter;

  /**
   * Stores the fifteen views passed in; _localFieldCount goes to ViewDataBinding for the
   * observable slots that a subclass registers.
   */
  protected FragmentEventNewPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIAppBarLayout appbarLayout, PieChart chartsView,
      QMUICollapsingTopBarLayout collapsingTopbarLayout, CustomTextView companyName,
      ConstraintLayout content, QMUIAlphaImageButton dateButton, CustomTextView dateText,
      KTextAndTextView maxDate, KTextAndTextView maxDevice, KTextAndTextView maxEventType,
      RecyclerView recyclerview, QMUIAlphaImageButton selectButton,
      QMUIAlphaImageButton sortButton, LinearLayoutCompat statisticsLayout, QMUITopBar topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.chartsView = chartsView;
    this.collapsingTopbarLayout = collapsingTopbarLayout;
    this.companyName = companyName;
    this.content = content;
    this.dateButton = dateButton;
    this.dateText = dateText;
    this.maxDate = maxDate;
    this.maxDevice = maxDevice;
    this.maxEventType = maxEventType;
    this.recyclerview = recyclerview;
    this.selectButton = selectButton;
    this.sortButton = sortButton;
    this.statisticsLayout = statisticsLayout;
    this.topbar = topbar;
  }

  public abstract void setVm(@Nullable WarnPageViewModel vm);

  @Nullable
  public WarnPageViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable WarnNewPageFragment.ClickProxy clickProxy);

  @Nullable
  public WarnNewPageFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Abstract like setVm and setClickProxy; getAdapter below returns mAdapter directly.
   */
  public abstract void setAdapter(@Nullable WarnPageAdapterView adapter);

  @Nullable
  public WarnPageAdapterView getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the root view is added to
   * root or root only provides layout parameters.
   */
  @NonNull
  public static FragmentEventNewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventNewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventNewPageBinding>inflateInternal(inflater, R.layout.fragment_event_new_page, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the returned root view is detached and must be added by the caller.
   */
  @NonNull
  public static FragmentEventNewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventNewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventNewPageBinding>inflateInternal(inflater, R.layout.fragment_event_new_page, null, false, component);
  }

  @NonNull
  public static FragmentEventNewPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_event_new_page, since the base result is cast to this
   * type.
   */
  @NonNull
  @Deprecated
  public static FragmentEventNewPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventNewPageBinding)bind(component, view, R.layout.fragment_event_new_page);
  }
}
