/*
 * Declares the views and bindable variables for the operate-record fragment layout, plus the
 * static factories that create a binding for it. Its setters are abstract, and a subclass supplies
 * the dirty tracking and view updates. The inflate overloads without a component delegate to
 * DataBindingUtil's default component, and all of them inflate the same layout. bind wraps a view
 * already inflated from that layout.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.remote.ui.RemoteControlRecordFragment;
import com.cydarex.remote.ui.view.OperateRecordAdapterView;
import com.cydarex.remote.vm.RemoteOperateRecordFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentRemoteOperateRecordBinding extends ViewDataBinding {
  @NonNull
  public final KRefreshLayout containerView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final KEmptyView stateful;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Subclass setters write these bindable fields; the getters below return whatever was last set,
   * which may be null.
   */
  @Bindable
  protected RemoteControlRecordFragment.ClickProxy mClickProxy;

  @Bindable
  protected RemoteOperateRecordFragmentViewModel mVm;

  @Bindable
  protected OperateRecordAdapterView mAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected FragmentRemoteOperateRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KRefreshLayout containerView, RecyclerView recyclerview,
      KEmptyView stateful, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.recyclerview = recyclerview;
    this.stateful = stateful;
    this.topbar = topbar;
  }

  public abstract void setClickProxy(@Nullable RemoteControlRecordFragment.ClickProxy clickProxy);

  @Nullable
  public RemoteControlRecordFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setVm(@Nullable RemoteOperateRecordFragmentViewModel vm);

  @Nullable
  public RemoteOperateRecordFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable OperateRecordAdapterView adapter);

  @Nullable
  public OperateRecordAdapterView getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentRemoteOperateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteOperateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteOperateRecordBinding>inflateInternal(inflater, R.layout.fragment_remote_operate_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoteOperateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteOperateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentRemoteOperateRecordBinding>inflateInternal(inflater, R.layout.fragment_remote_operate_record, null, false, component);
  }

  public static FragmentRemoteOperateRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteOperateRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_remote_operate_record.
    return (FragmentRemoteOperateRecordBinding)bind(component, view, R.layout.fragment_remote_operate_record);
  }
}
