/*
 * Declares the view fields and bindable variables of the station info layout, plus the static ways
 * to obtain a binding for it. The inflate overloads without a component use the default data
 * binding component, and every overload builds R.layout.fragment_pv_station_info. bind attaches to
 * a view already inflated from that layout. The concrete subclass supplies setVm and setClickProxy
 * and decides which changes trigger a rebind.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.pelvodex.ele_manager.R;
import com.pelvodex.photovoltaic.powergeneration.ui.station.PvStationInfoFragment;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationActivityViewModel;

public abstract class FragmentPvStationInfoBinding extends ViewDataBinding {
  @NonNull
  public final QMUIGroupListView groupListGrid;

  @NonNull
  public final QMUIGroupListView groupListOther;

  @NonNull
  public final QMUIGroupListView groupListStation;

  @NonNull
  public final TextView infoStationId;

  @NonNull
  public final TextView infoStationName;

  @NonNull
  public final KRefreshLayout scrollView;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Only the subclass setters write this field, so getVm returns null until setVm is called.
   */
  @Bindable
  protected PowerGenerationActivityViewModel mVm;

  @Bindable
  protected PvStationInfoFragment.ClickProxy mClickProxy;

  /**
   * The subclass passes the views in this parameter order after resolving them from the layout.
   * _localFieldCount is the number of observables it watches.
   */
  protected FragmentPvStationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIGroupListView groupListGrid, QMUIGroupListView groupListOther,
      QMUIGroupListView groupListStation, TextView infoStationId, TextView infoStationName,
      KRefreshLayout scrollView, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupListGrid = groupListGrid;
    this.groupListOther = groupListOther;
    this.groupListStation = groupListStation;
    this.infoStationId = infoStationId;
    this.infoStationName = infoStationName;
    this.scrollView = scrollView;
    this.topbar = topbar;
  }

  /**
   * In the subclass shown, this only stores the model and does not schedule a rebind.
   */
  public abstract void setVm(@Nullable PowerGenerationActivityViewModel vm);

  @Nullable
  public PowerGenerationActivityViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable PvStationInfoFragment.ClickProxy clickProxy);

  @Nullable
  public PvStationInfoFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentPvStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPvStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPvStationInfoBinding>inflateInternal(inflater, R.layout.fragment_pv_station_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPvStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPvStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the view standalone, with no parent layout
    // params applied.
    return ViewDataBinding.<FragmentPvStationInfoBinding>inflateInternal(inflater, R.layout.fragment_pv_station_info, null, false, component);
  }

  public static FragmentPvStationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPvStationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentPvStationInfoBinding)bind(component, view, R.layout.fragment_pv_station_info);
  }
}
