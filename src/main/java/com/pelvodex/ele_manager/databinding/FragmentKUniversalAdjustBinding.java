/*
 * Declares the binding for the fragment_k_universal_adjust layout. It holds the group list and top
 * bar views, the bindable view model and click proxy, and static factories that either inflate the
 * layout or attach to an existing view. setVm and setClickProxy are left abstract, and the getters
 * return the protected fields as they are.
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

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.cydarex.about.ui.KUniversalSetFragment;
import com.cydarex.about.viewmodel.KUniversalSetFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentKUniversalAdjustBinding extends ViewDataBinding {
  @NonNull
  public final QMUIGroupListView groupListView;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Protected so a subclass setter can assign it; getVm returns it unchanged, null included.
   */
  @Bindable
  protected KUniversalSetFragmentViewModel mVm;

  @Bindable
  protected KUniversalSetFragment.ClickProxy mClickProxy;

  /**
   * _localFieldCount is passed through unchanged and tells the superclass how many observed fields
   * a subclass tracks.
   */
  protected FragmentKUniversalAdjustBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIGroupListView groupListView, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupListView = groupListView;
    this.topbar = topbar;
  }

  public abstract void setVm(@Nullable KUniversalSetFragmentViewModel vm);

  @Nullable
  public KUniversalSetFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable KUniversalSetFragment.ClickProxy clickProxy);

  @Nullable
  public KUniversalSetFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentKUniversalAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so it matches the four-argument form called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_k_universal_adjust, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKUniversalAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; with attachToRoot false, the
    // view is not added to root.
    return ViewDataBinding.<FragmentKUniversalAdjustBinding>inflateInternal(inflater, R.layout.fragment_k_universal_adjust, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKUniversalAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_k_universal_adjust, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKUniversalAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view is inflated without a parent to take layout
    // params from.
    return ViewDataBinding.<FragmentKUniversalAdjustBinding>inflateInternal(inflater, R.layout.fragment_k_universal_adjust, null, false, component);
  }

  public static FragmentKUniversalAdjustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentKUniversalAdjustBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_k_universal_adjust, since that layout id decides
    // which binding class is built.
    return (FragmentKUniversalAdjustBinding)bind(component, view, R.layout.fragment_k_universal_adjust);
  }
}
