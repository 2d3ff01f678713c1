/*
 * Declares the views and bindable variables of the air group remote control layout, plus the
 * static ways to create or attach a binding for it. A concrete subclass resolves the sixteen
 * views, passes them to the constructor in its parameter order and implements the three setters.
 * The getters only return what those setters stored. The inflate overloads without a component
 * pass the default data binding component, and every overload builds
 * R.layout.fragment_remote_control_air_group; bind takes a view already inflated from that layout.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
import com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.remote.ui.RemoteControlAirGroupMainFragment;
import com.cydarex.remote.ui.view.AirGroupAdapterView;
import com.cydarex.remote.vm.KRemoteControlAirGroupFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentRemoteControlAirGroupBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, from the view the subclass
   * resolved for that slot.
   */
  @NonNull
  public final ConstraintLayout airStateControlLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final QMUIRoundButton closeAll;

  @NonNull
  public final KRefreshLayout containerView;

  @NonNull
  public final EditText groupSelect;

  @NonNull
  public final TextView modTitle;

  @NonNull
  public final QMUIAlphaImageButton modeCold;

  @NonNull
  public final TextView modeColdText;

  @NonNull
  public final QMUIAlphaImageButton modeHot;

  @NonNull
  public final TextView modeHotText;

  @NonNull
  public final QMUIRoundButton openAll;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout selectAll;

  @NonNull
  public final QMUIAlphaImageButton selectAllIcon;

  @NonNull
  public final KEmptyView stateful;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Each of the three bindable variables is null until its setter runs. The subclass decides
   * whether setting one schedules a rebind.
   */
  @Bindable
  protected RemoteControlAirGroupMainFragment.ClickProxy mClickProxy;

  @Bindable
  protected KRemoteControlAirGroupFragmentViewModel mVm;

  @Bindable
  protected AirGroupAdapterView mAdapter;

  protected FragmentRemoteControlAirGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout airStateControlLayout,
      ConstraintLayout bottomLayout, QMUIRoundButton closeAll, KRefreshLayout containerView,
      EditText groupSelect, TextView modTitle, QMUIAlphaImageButton modeCold,
      TextView modeColdText, QMUIAlphaImageButton modeHot, TextView modeHotText,
      QMUIRoundButton openAll, RecyclerView recyclerview, ConstraintLayout selectAll,
      QMUIAlphaImageButton selectAllIcon, KEmptyView stateful, QMUITopBarLayout topbar) {
    // _localFieldCount tells the base class how many observables the subclass watches by local
    // field id.
    super(_bindingComponent, _root, _localFieldCount);
    this.airStateControlLayout = airStateControlLayout;
    this.bottomLayout = bottomLayout;
    this.closeAll = closeAll;
    this.containerView = containerView;
    this.groupSelect = groupSelect;
    this.modTitle = modTitle;
    this.modeCold = modeCold;
    this.modeColdText = modeColdText;
    this.modeHot = modeHot;
    this.modeHotText = modeHotText;
    this.openAll = openAll;
    this.recyclerview = recyclerview;
    this.selectAll = selectAll;
    this.selectAllIcon = selectAllIcon;
    this.stateful = stateful;
    this.topbar = topbar;
  }

  /**
   * This setter is abstract so the subclass can flag the change and request a rebind, or only
   * store the value, as the station info binding does for its view model.
   */
  public abstract void setClickProxy(@Nullable RemoteControlAirGroupMainFragment.ClickProxy clickProxy);

  @Nullable
  public RemoteControlAirGroupMainFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setVm(@Nullable KRemoteControlAirGroupFragmentViewModel vm);

  @Nullable
  public KRemoteControlAirGroupFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * The adapter is held like the other variables. getAdapter returns the last value passed here,
   * or null.
   */
  public abstract void setAdapter(@Nullable AirGroupAdapterView adapter);

  @Nullable
  public AirGroupAdapterView getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentRemoteControlAirGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteControlAirGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params, and a null root supplies none.
    return ViewDataBinding.<FragmentRemoteControlAirGroupBinding>inflateInternal(inflater, R.layout.fragment_remote_control_air_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoteControlAirGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteControlAirGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, so it is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentRemoteControlAirGroupBinding>inflateInternal(inflater, R.layout.fragment_remote_control_air_group, null, false, component);
  }

  public static FragmentRemoteControlAirGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteControlAirGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for view, which assumes view was inflated from this
    // layout.
    return (FragmentRemoteControlAirGroupBinding)bind(component, view, R.layout.fragment_remote_control_air_group);
  }
}
