/*
 * Abstract binding for the fragment_warn_home_page layout. It exposes seven views as final fields,
 * including a refresh layout, a list, a top bar and a device selector button. It also holds three
 * bindable variables: an adapter, a click proxy and a view model. A concrete subclass implements
 * the setters and decides how each variable reaches the views. The static inflate methods create
 * the layout through ViewDataBinding.inflateInternal, and bind wraps an existing view. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.kingapputils.ui.view.widget.CustomTextView;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.warn.ui.WarnHomePageFragment;
import com.cydarex.warn.ui.view.WarnHomePageAdapterView;
import com.cydarex.warn.vm.FragmentWarnPageViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentWarnHomePageBinding extends ViewDataBinding {
  @NonNull
  public final QMUIWindowInsetLayout2 alarmLayout;

  @NonNull
  public final QMUIRoundButton deviceSelect;

  @NonNull
  public final KRefreshLayout fragmentAttentionSwipeRefreshLayout;

  @NonNull
  public final CustomTextView timeShow;

  @NonNull
  public final ConstraintLayout topContent;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final RecyclerView warnCategoryListView;

  /**
   * Set only through the subclass's setAdapter. getAdapter returns null until then.
   */
  @Bindable
  protected WarnHomePageAdapterView mAdapter;

  /**
   * Read through getClickProxy and set by the subclass. Until set, it is null.
   */
  @Bindable
  protected WarnHomePageFragment.ClickProxy mClickProxy;

  /**
   * Holds the view model last passed to setVm, or null.
   */
  @Bindable
  protected FragmentWarnPageViewModel mVm;

  /**
   * Each view argument is stored as given. _localFieldCount tells ViewDataBinding how many
   * observables the subclass may register.
   */
  protected FragmentWarnHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIWindowInsetLayout2 alarmLayout, QMUIRoundButton deviceSelect,
      KRefreshLayout fragmentAttentionSwipeRefreshLayout, CustomTextView timeShow,
      ConstraintLayout topContent, QMUITopBarLayout topbar, RecyclerView warnCategoryListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmLayout = alarmLayout;
    this.deviceSelect = deviceSelect;
    this.fragmentAttentionSwipeRefreshLayout = fragmentAttentionSwipeRefreshLayout;
    this.timeShow = timeShow;
    this.topContent = topContent;
    this.topbar = topbar;
    this.warnCategoryListView = warnCategoryListView;
  }

  /**
   * Abstract so the subclass can record the new value as dirty and schedule a rebind.
   */
  public abstract void setAdapter(WarnHomePageAdapterView adapter);

  @Nullable
  public WarnHomePageAdapterView getAdapter() {
    return mAdapter;
  }

  public abstract void setClickProxy(WarnHomePageFragment.ClickProxy clickProxy);

  @Nullable
  public WarnHomePageFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setVm(FragmentWarnPageViewModel vm);

  @Nullable
  public FragmentWarnPageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWarnHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarnHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the caller must add the
    // returned root view.
    return ViewDataBinding.<FragmentWarnHomePageBinding>inflateInternal(inflater, R.layout.fragment_warn_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWarnHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarnHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view has no parent layout parameters.
    return ViewDataBinding.<FragmentWarnHomePageBinding>inflateInternal(inflater, R.layout.fragment_warn_home_page, null, false, component);
  }

  public static FragmentWarnHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarnHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds only if the view's layout is fragment_warn_home_page, then casts the result to this
    // type.
    return (FragmentWarnHomePageBinding)bind(component, view, R.layout.fragment_warn_home_page);
  }
}
