/*
 * Abstract binding for the activity_attention_warning_detail layout. It holds the layout's
 * RecyclerView and QMUITopBarLayout, four bindable variables (view model, click proxy, adapter and
 * divider) with getters, and static factories. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and bind casts the framework's lookup result to this type. The
 * concrete subclass supplies the setters that mark fields dirty and apply them to the views. The
 * overloads without a component argument forward the default component from DataBindingUtil.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.warn.ui.WarningDetailActivity;
import com.cydarex.warn.ui.view.WarnDetailDecoration;
import com.cydarex.warn.ui.view.WarnDetailPageAdapterView;
import com.cydarex.warn.vm.WarnDetailViewModel;
import com.pelvodex.ele_manager.R;

public abstract class ActivityAttentionWarningDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alarmContent;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * These fields are written by the subclass setters. The getters below return the last value set,
   * which is null until a setter runs, and they never trigger a rebind.
   */
  @Bindable
  protected WarnDetailViewModel mVm;

  @Bindable
  protected WarningDetailActivity.ClickProxy mClickProxy;

  @Bindable
  protected WarnDetailPageAdapterView mAdapter;

  @Bindable
  protected WarnDetailDecoration mDivider;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register
   * listeners for. The two views come from the mapped bindings array.
   */
  protected ActivityAttentionWarningDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView alarmContent, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmContent = alarmContent;
    this.topbar = topbar;
  }

  public abstract void setVm(@Nullable WarnDetailViewModel vm);

  @Nullable
  public WarnDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable WarningDetailActivity.ClickProxy clickProxy);

  @Nullable
  public WarningDetailActivity.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setAdapter(@Nullable WarnDetailPageAdapterView adapter);

  @Nullable
  public WarnDetailPageAdapterView getAdapter() {
    return mAdapter;
  }

  public abstract void setDivider(@Nullable WarnDetailDecoration divider);

  @Nullable
  public WarnDetailDecoration getDivider() {
    return mDivider;
  }

  @NonNull
  public static ActivityAttentionWarningDetailBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the inflated view is returned unattached, but root still supplies
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionWarningDetailBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, with the layout id fixed so that the result can be cast to this
    // type.
    return androidx.databinding.ViewDataBinding.<ActivityAttentionWarningDetailBinding>inflateInternal(inflater, R.layout.activity_attention_warning_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttentionWarningDetailBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionWarningDetailBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's XML layout parameters are not resolved against any container.
    return androidx.databinding.ViewDataBinding.<ActivityAttentionWarningDetailBinding>inflateInternal(inflater, R.layout.activity_attention_warning_detail, null, false, component);
  }

  @NonNull
  public static ActivityAttentionWarningDetailBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionWarningDetailBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // bind resolves the binding for view by this layout id, and the result is cast to this type.
    return (ActivityAttentionWarningDetailBinding)bind(component, view, R.layout.activity_attention_warning_detail);
  }
}
