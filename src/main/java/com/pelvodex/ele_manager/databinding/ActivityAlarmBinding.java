/*
 * Gives typed access to the activity_alarm layout: a RecyclerView content list, two text views, a
 * date-picker image button, a date text view and a top bar. It also declares three bindable
 * variables: a warning-page view model, a fragment click proxy and a WarnPageAdapterView. Views
 * are obtained by inflating R.layout.activity_alarm or by wrapping an existing tree with bind, and
 * each returns the concrete subclass chosen through the data binding component. That subclass
 * implements the three abstract setters, and the getters here just return the last stored value.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.warn.ui.WarnPageFragment;
import com.cydarex.warn.ui.view.WarnPageAdapterView;
import com.cydarex.warn.vm.WarnPageViewModel;
import com.pelvodex.ele_manager.R;

public abstract class ActivityAlarmBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alarmContent;

  @NonNull
  public final TextView alarmTextViewNum;

  @NonNull
  public final TextView alarmTextViewTilte;

  @NonNull
  public final QMUIAlphaImageButton datePickerButton;

  @NonNull
  public final TextView dateShow;

  @NonNull
  public final QMUITopBarLayout topbar;

  @Bindable
  protected WarnPageViewModel mVm;

  @Bindable
  protected WarnPageFragment.ClickProxy mClickProxy;

  /**
   * Like mVm and mClickProxy, it changes only through the subclass's setAdapter; this class never
   * reads it except in getAdapter.
   */
  @Bindable
  protected WarnPageAdapterView mAdapter;

  /**
   * The views arrive already resolved from the inflated tree, and each one is stored once as a
   * final field; _localFieldCount is passed through to ViewDataBinding.
   */
  protected ActivityAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView alarmContent, TextView alarmTextViewNum, TextView alarmTextViewTilte,
      QMUIAlphaImageButton datePickerButton, TextView dateShow, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmContent = alarmContent;
    this.alarmTextViewNum = alarmTextViewNum;
    this.alarmTextViewTilte = alarmTextViewTilte;
    this.datePickerButton = datePickerButton;
    this.dateShow = dateShow;
    this.topbar = topbar;
  }

  public abstract void setVm(@Nullable WarnPageViewModel vm);

  @Nullable
  public WarnPageViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable WarnPageFragment.ClickProxy clickProxy);

  @Nullable
  public WarnPageFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setAdapter(@Nullable WarnPageAdapterView adapter);

  @Nullable
  public WarnPageAdapterView getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params and the returned tree is
    // left detached.
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, null, false, component);
  }

  public static ActivityAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup keyed by R.layout.activity_alarm returning this layout's
    // binding class.
    return (ActivityAlarmBinding)bind(component, view, R.layout.activity_alarm);
  }
}
