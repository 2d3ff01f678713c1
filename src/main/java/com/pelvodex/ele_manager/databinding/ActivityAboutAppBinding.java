/*
 * Gives typed access to the activity_about_app layout: its scroll view, group list, recordNUmber
 * text view and top bar, plus two bindable variables, the about-screen view model and a click
 * proxy. The static inflate overloads build the view tree from R.layout.activity_about_app, and
 * the bind overloads wrap a view tree that is already inflated. Both return a concrete subclass,
 * which implements the abstract setters and pushes the variables into the views. The getters only
 * return the stored field, so reading them never schedules a rebind.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.cydarex.about.ui.AboutAppActivity;
import com.cydarex.about.viewmodel.KAboutAppActivityViewModel;
import com.pelvodex.ele_manager.R;

public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView content;

  @NonNull
  public final QMUIGroupListView groupListView;

  @NonNull
  public final TextView recordNUmber;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Written only through setVm in the subclass, which also flags it dirty; assigning the field
   * directly would skip the rebind.
   */
  @Bindable
  protected KAboutAppActivityViewModel mVm;

  @Bindable
  protected AboutAppActivity.ClickProxy mClickProxy;

  /**
   * _localFieldCount is how many observables the subclass tracks; the views come from the
   * subclass's index lookup over the inflated tree.
   */
  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView content, QMUIGroupListView groupListView, TextView recordNUmber,
      QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.groupListView = groupListView;
    this.recordNUmber = recordNUmber;
    this.topbar = topbar;
  }

  public abstract void setVm(@Nullable KAboutAppActivityViewModel vm);

  @Nullable
  public KAboutAppActivityViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable AboutAppActivity.ClickProxy clickProxy);

  @Nullable
  public AboutAppActivity.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which stays null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the root element's layout params are not
    // resolved against any container.
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
  }

  public static ActivityAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup keyed by R.layout.activity_about_app returning this layout's
    // binding class.
    return (ActivityAboutAppBinding)bind(component, view, R.layout.activity_about_app);
  }
}
