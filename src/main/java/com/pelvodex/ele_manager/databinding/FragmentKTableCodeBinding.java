/*
 * Defines the abstract data-binding type for the table-code layout. It holds final references to
 * the layout's views (a list, a refresh layout, a top bar, and the time and device selector
 * controls), four bindable variables with getters, and static factories that inflate or bind
 * R.layout.fragment_k_table_code. The setters for the view model, click proxy, adapter and item
 * decoration are abstract, so dirty-marking and rebinding are left to a concrete subclass.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.code.ui.KTableCodeFragment;
import com.cydarex.code.ui.view.TableCodeGroupAdapter;
import com.cydarex.code.viewmodel.KTableCodeFragmentViewModel;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.warn.ui.view.WarnDetailDecoration;
import com.pelvodex.ele_manager.R;

/**
 * Views are assigned once in the constructor and never reassigned, so the binding stays tied to
 * one inflated hierarchy.
 */
public abstract class FragmentKTableCodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final QMUIRoundButton deviceSelected;

  @NonNull
  public final RelativeLayout fragmentAttentionGraphAmmeter;

  @NonNull
  public final KRefreshLayout fragmentAttentionSwipeRefreshLayout;

  @NonNull
  public final QMUIRoundButton timeSelected;

  @NonNull
  public final ConstraintLayout timeSelectedLayout;

  @NonNull
  public final TextView timeShow;

  @NonNull
  public final QMUITopBarLayout topbar;

  @Bindable
  protected KTableCodeFragmentViewModel mVm;

  @Bindable
  protected KTableCodeFragment.ClickProxy mClickProxy;

  /**
   * Filled only by the concrete setAdapter; getAdapter returns the last stored value, which is
   * null until one is set.
   */
  @Bindable
  protected TableCodeGroupAdapter mAdapter;

  /**
   * Like the adapter, this is held only as a bindable variable; getItemDecoration returns null
   * until setItemDecoration runs.
   */
  @Bindable
  protected WarnDetailDecoration mItemDecoration;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive already cast from the subclass's mapped view array.
   */
  protected FragmentKTableCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content, QMUIRoundButton deviceSelected,
      RelativeLayout fragmentAttentionGraphAmmeter,
      KRefreshLayout fragmentAttentionSwipeRefreshLayout, QMUIRoundButton timeSelected,
      ConstraintLayout timeSelectedLayout, TextView timeShow, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.deviceSelected = deviceSelected;
    this.fragmentAttentionGraphAmmeter = fragmentAttentionGraphAmmeter;
    this.fragmentAttentionSwipeRefreshLayout = fragmentAttentionSwipeRefreshLayout;
    this.timeSelected = timeSelected;
    this.timeSelectedLayout = timeSelectedLayout;
    this.timeShow = timeShow;
    this.topbar = topbar;
  }

  public abstract void setVm(@Nullable KTableCodeFragmentViewModel vm);

  @Nullable
  public KTableCodeFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable KTableCodeFragment.ClickProxy clickProxy);

  @Nullable
  public KTableCodeFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setAdapter(@Nullable TableCodeGroupAdapter adapter);

  @Nullable
  public TableCodeGroupAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable WarnDetailDecoration itemDecoration);

  @Nullable
  public WarnDetailDecoration getItemDecoration() {
    return mItemDecoration;
  }

  /**
   * Delegates with DataBindingUtil's default component. When attachToRoot is false, root only
   * supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentKTableCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKTableCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so this class can only bind views inflated from
    // fragment_k_table_code.
    return ViewDataBinding.<FragmentKTableCodeBinding>inflateInternal(inflater, R.layout.fragment_k_table_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKTableCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKTableCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentKTableCodeBinding>inflateInternal(inflater, R.layout.fragment_k_table_code, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentKTableCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKTableCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; bind looks up the binding
    // registered for that layout id.
    return (FragmentKTableCodeBinding)bind(component, view, R.layout.fragment_k_table_code);
  }
}
