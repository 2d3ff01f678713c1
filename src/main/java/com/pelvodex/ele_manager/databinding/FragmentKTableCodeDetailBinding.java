/*
 * Declares the view references and bindable variables for the table-code detail layout: a
 * RecyclerView, a top bar, a view model, a click proxy and two list adapters. Subclasses implement
 * the setters and their rebinding, while the getters return the stored fields. The static inflate
 * and bind helpers create or attach an instance for layout fragment_k_table_code_detail.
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
import com.cydarex.code.ui.KTableCodeDetailFragment;
import com.cydarex.code.ui.view.KTableCodeDetailAdapter;
import com.cydarex.code.ui.view.KTableCodeDetailPowerAdapter;
import com.cydarex.code.viewmodel.KTableCodeDetailFragmentViewModel;
import com.pelvodex.ele_manager.R;

/**
 * Views without an id are not exposed. Only content and topbar are reachable from code.
 */
public abstract class FragmentKTableCodeDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final QMUITopBarLayout topbar;

  @Bindable
  protected KTableCodeDetailFragmentViewModel mVm;

  @Bindable
  protected KTableCodeDetailFragment.ClickProxy mClickProxy;

  @Bindable
  protected KTableCodeDetailAdapter mAdapter;

  @Bindable
  protected KTableCodeDetailPowerAdapter mPowerDetailAdapter;

  /**
   * _localFieldCount tells the base class how many observed sources the subclass may register.
   */
  protected FragmentKTableCodeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.topbar = topbar;
  }

  /**
   * Each setter is abstract. The concrete subclass stores the value and schedules a rebind, and
   * the matching getter returns null until a setter has run.
   */
  public abstract void setVm(@Nullable KTableCodeDetailFragmentViewModel vm);

  @Nullable
  public KTableCodeDetailFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable KTableCodeDetailFragment.ClickProxy clickProxy);

  @Nullable
  public KTableCodeDetailFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setAdapter(@Nullable KTableCodeDetailAdapter adapter);

  @Nullable
  public KTableCodeDetailAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPowerDetailAdapter(@Nullable KTableCodeDetailPowerAdapter powerDetailAdapter);

  @Nullable
  public KTableCodeDetailPowerAdapter getPowerDetailAdapter() {
    return mPowerDetailAdapter;
  }

  @NonNull
  public static FragmentKTableCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; the overload taking a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKTableCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding created for it.
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FragmentKTableCodeDetailBinding>inflateInternal(inflater, R.layout.fragment_k_table_code_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKTableCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKTableCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is detached, and the caller must add binding.getRoot()
    // itself.
    return ViewDataBinding.<FragmentKTableCodeDetailBinding>inflateInternal(inflater, R.layout.fragment_k_table_code_detail, null, false, component);
  }

  public static FragmentKTableCodeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKTableCodeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast assumes the view was inflated from
    // fragment_k_table_code_detail.
    return (FragmentKTableCodeDetailBinding)bind(component, view, R.layout.fragment_k_table_code_detail);
  }
}
