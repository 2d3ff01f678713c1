/*
 * Declares the abstract data-binding type for the layout fragment_k_pay_info. It exposes five
 * views of that layout as public final fields and holds four bindable variables: vm, clickProxy,
 * adapter and itemDecoration. A generated subclass implements the setters for those variables. The
 * static inflate and bind methods build an instance from a LayoutInflater or an existing view.
 * Each of them goes through ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, using the default binding component when none is passed.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.pay.ui.page.KPayInfoFragment;
import com.cydarex.pay.ui.view.KPayInfoAdapter;
import com.cydarex.pay.viewmodel.KPayInfoFragmentViewModel;
import com.cydarex.usage.ui.view.UseQmuiPullRefresh;
import com.cydarex.warn.ui.view.WarnDetailDecoration;
import com.pelvodex.ele_manager.R;

/**
 * Callers hold this type. The object returned at runtime is the subclass that inflateInternal or
 * bind builds for the layout, and that subclass fills the view fields through the protected
 * constructor.
 */
public abstract class FragmentKPayInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final QMUIRoundButton deviceSelected;

  @NonNull
  public final RelativeLayout fragmentAttentionGraphAmmeter;

  @NonNull
  public final UseQmuiPullRefresh fragmentAttentionSwipeRefreshLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * These variables are protected so subclass setters can assign them. The getters below return
   * them as stored, which is null until a setter runs.
   */
  @Bindable
  protected KPayInfoFragmentViewModel mVm;

  @Bindable
  protected KPayInfoFragment.ClickProxy mClickProxy;

  @Bindable
  protected KPayInfoAdapter mAdapter;

  @Bindable
  protected WarnDetailDecoration mItemDecoration;

  /**
   * _localFieldCount goes to the base class to size its observed-field slots. The view fields are
   * final and assigned only here, so the arguments must be the views found in this layout.
   */
  protected FragmentKPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content, QMUIRoundButton deviceSelected,
      RelativeLayout fragmentAttentionGraphAmmeter,
      UseQmuiPullRefresh fragmentAttentionSwipeRefreshLayout, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.deviceSelected = deviceSelected;
    this.fragmentAttentionGraphAmmeter = fragmentAttentionGraphAmmeter;
    this.fragmentAttentionSwipeRefreshLayout = fragmentAttentionSwipeRefreshLayout;
    this.topbar = topbar;
  }

  /**
   * The subclass decides whether setting this variable marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable KPayInfoFragmentViewModel vm);

  @Nullable
  public KPayInfoFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable KPayInfoFragment.ClickProxy clickProxy);

  @Nullable
  public KPayInfoFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setAdapter(@Nullable KPayInfoAdapter adapter);

  @Nullable
  public KPayInfoAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable WarnDetailDecoration itemDecoration);

  @Nullable
  public WarnDetailDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static FragmentKPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentKPayInfoBinding>inflateInternal(inflater, R.layout.fragment_k_pay_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated without layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<FragmentKPayInfoBinding>inflateInternal(inflater, R.layout.fragment_k_pay_info, null, false, component);
  }

  public static FragmentKPayInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKPayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_k_pay_info, so bind with that
    // layout id yields this binding type.
    return (FragmentKPayInfoBinding)bind(component, view, R.layout.fragment_k_pay_info);
  }
}
