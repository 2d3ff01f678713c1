/*
 * Declares the binding type for the universal device layout. It holds the twelve views of that
 * layout as final fields, plus three bindable variables: a click proxy, a view model and an
 * adapter. A concrete subclass must supply the setters for those variables. Static inflate and
 * bind methods create or attach a binding for fragment_remote_group_universal_device, using the
 * default binding component unless one is passed to the deprecated overloads.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView;
import com.cydarex.kingapputils.ui.view.widget.CustomTextView;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.remote.ui.RemoteControlGroupUniversalDeviceFragment;
import com.cydarex.remote.ui.view.AirGroupAdapterView;
import com.cydarex.remote.vm.KRemoteControlGroupUniversalDeviceFragmentViewModel;
import com.pelvodex.ele_manager.R;

/**
 * The getters return the protected fields directly, so they reflect whatever a subclass setter has
 * stored.
 */
public abstract class FragmentRemoteGroupUniversalDeviceBinding extends ViewDataBinding {
  public final ConstraintLayout bottomLayout;

  public final QMUIRoundButton closeAll;

  public final KRefreshLayout containerView;

  public final CustomTextView edit;

  public final EditText groupSelect;

  public final QMUIRoundButton openAll;

  public final RecyclerView recyclerview;

  public final ConstraintLayout selectAll;

  public final QMUIAlphaImageButton selectAllIcon;

  public final KEmptyView stateful;

  public final QMUITabSegment topSelectedItem;

  public final QMUITopBarLayout topbar;

  @Bindable
  protected RemoteControlGroupUniversalDeviceFragment.ClickProxy mClickProxy;

  @Bindable
  protected KRemoteControlGroupUniversalDeviceFragmentViewModel mVm;

  @Bindable
  protected AirGroupAdapterView mAdapter;

  protected FragmentRemoteGroupUniversalDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, QMUIRoundButton closeAll,
      KRefreshLayout containerView, CustomTextView edit, EditText groupSelect,
      QMUIRoundButton openAll, RecyclerView recyclerview, ConstraintLayout selectAll,
      QMUIAlphaImageButton selectAllIcon, KEmptyView stateful, QMUITabSegment topSelectedItem,
      QMUITopBarLayout topbar) {
    // _localFieldCount tells the base class how many observed fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.closeAll = closeAll;
    this.containerView = containerView;
    this.edit = edit;
    this.groupSelect = groupSelect;
    this.openAll = openAll;
    this.recyclerview = recyclerview;
    this.selectAll = selectAll;
    this.selectAllIcon = selectAllIcon;
    this.stateful = stateful;
    this.topSelectedItem = topSelectedItem;
    this.topbar = topbar;
  }

  /**
   * All three setters accept null, as their annotations state.
   */
  public abstract void setClickProxy(
      @Nullable RemoteControlGroupUniversalDeviceFragment.ClickProxy clickProxy);

  @Nullable
  public RemoteControlGroupUniversalDeviceFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setVm(
      @Nullable KRemoteControlGroupUniversalDeviceFragmentViewModel vm);

  @Nullable
  public KRemoteControlGroupUniversalDeviceFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable AirGroupAdapterView adapter);

  @Nullable
  public AirGroupAdapterView getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentRemoteGroupUniversalDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteGroupUniversalDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and builds the matching binding, which is then
    // cast to this type.
    return (FragmentRemoteGroupUniversalDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_remote_group_universal_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoteGroupUniversalDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller must add
    // the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteGroupUniversalDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRemoteGroupUniversalDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_remote_group_universal_device, null, false, component);
  }

  public static FragmentRemoteGroupUniversalDeviceBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, the default component is used here as well.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteGroupUniversalDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the binding created for the view is of this layout's type.
    return (FragmentRemoteGroupUniversalDeviceBinding)bind(component, view, R.layout.fragment_remote_group_universal_device);
  }
}
