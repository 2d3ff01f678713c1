/*
 * Gives typed access to the views of the cost calculation layout: a pull-to-refresh wrapper around
 * a list, an empty-state view, a sticky header container, a top bar, and a nested binding for an
 * included header layout. The view model and click proxy are bindable variables with abstract
 * setters, so a concrete subclass decides what they drive. Instances come from the inflate and
 * bind factories, which hand activity_k_caculate_cost to the data binding runtime and cast the
 * result.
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

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.caculatecost.presenter.KCostViewModel;
import com.cydarex.caculatecost.ui.KCaculateCostActivity;
import com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView;
import com.cydarex.usage.ui.view.UseQmuiPullRefresh;
import com.pelvodex.ele_manager.R;

public abstract class ActivityKCaculateCostBinding extends ViewDataBinding {
  public final ConstraintLayout costLayout;

  public final RecyclerView costListView;

  public final UseQmuiPullRefresh costSwipeRefreshLayout;

  public final KEmptyView emptyView;

  /**
   * This is a binding of its own rather than a view, so the included layout's children are reached
   * through headLayout's fields.
   */
  public final ActivityQueryHeadLayoutBinding headLayout;

  public final StickyHeaderLayout stickyLayout;

  public final QMUITopBarLayout topbar;

  /**
   * Written by the subclass setter and returned by getVm, so it is null until setVm runs.
   */
  @Bindable
  protected KCostViewModel mVm;

  @Bindable
  protected KCaculateCostActivity.ClickProxy mClickProxy;

  /**
   * _localFieldCount sizes the table of observable fields the subclass may register. The remaining
   * arguments are views and the nested binding, already located by the subclass.
   */
  protected ActivityKCaculateCostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout costLayout, RecyclerView costListView,
      UseQmuiPullRefresh costSwipeRefreshLayout, KEmptyView emptyView,
      ActivityQueryHeadLayoutBinding headLayout, StickyHeaderLayout stickyLayout,
      QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costLayout = costLayout;
    this.costListView = costListView;
    this.costSwipeRefreshLayout = costSwipeRefreshLayout;
    this.emptyView = emptyView;
    this.headLayout = headLayout;
    this.stickyLayout = stickyLayout;
    this.topbar = topbar;
  }

  public abstract void setVm(@Nullable KCostViewModel vm);

  @Nullable
  public KCostViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable KCaculateCostActivity.ClickProxy clickProxy);

  @Nullable
  public KCaculateCostActivity.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityKCaculateCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKCaculateCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKCaculateCostBinding>inflateInternal(inflater, R.layout.activity_k_caculate_cost, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKCaculateCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKCaculateCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the hierarchy without a parent, so no container supplies layout params to its root.
    return ViewDataBinding.<ActivityKCaculateCostBinding>inflateInternal(inflater, R.layout.activity_k_caculate_cost, null, false, component);
  }

  public static ActivityKCaculateCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKCaculateCostBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which holds only when the view is the root of an inflated
    // activity_k_caculate_cost.
    return (ActivityKCaculateCostBinding)bind(component, view, R.layout.activity_k_caculate_cost);
  }
}
