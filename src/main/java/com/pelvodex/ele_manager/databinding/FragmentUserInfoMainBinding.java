/*
 * Abstract binding for the fragment_user_info_main layout. It exposes the layout's identified
 * views as final fields and holds two bindable variables, a click proxy and a view model. A
 * concrete subclass supplies the setters. The static inflate methods create the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The getters return whatever a
 * setter last stored, or null before any set.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.cydarex.about.ui.UserInfoMainFragment;
import com.cydarex.about.viewmodel.UserInfoMainFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentUserInfoMainBinding extends ViewDataBinding {
  @NonNull
  public final QMUIGroupListView groupListView;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView imagePicker;

  @NonNull
  public final TextView mineUserinfo;

  /**
   * Written only by the subclass's setClickProxy and read by getClickProxy, so it stays null until
   * a proxy is set.
   */
  @Bindable
  protected UserInfoMainFragment.ClickProxy mClickProxy;

  @Bindable
  protected UserInfoMainFragmentViewModel mVm;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView userType;

  /**
   * The subclass passes each view cast from its own index in the mapped view array.
   * _localFieldCount is the number of observables it can register for change tracking.
   */
  protected FragmentUserInfoMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIGroupListView groupListView, ConstraintLayout headLayout, ImageView imagePicker,
      TextView mineUserinfo, QMUITopBarLayout topbar, TextView userType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupListView = groupListView;
    this.headLayout = headLayout;
    this.imagePicker = imagePicker;
    this.mineUserinfo = mineUserinfo;
    this.topbar = topbar;
    this.userType = userType;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than updating views
   * at once.
   */
  public abstract void setClickProxy(UserInfoMainFragment.ClickProxy clickProxy);

  @Nullable
  public UserInfoMainFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setVm(UserInfoMainFragmentViewModel vm);

  @Nullable
  public UserInfoMainFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUserInfoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentUserInfoMainBinding>inflateInternal(inflater, R.layout.fragment_user_info_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<FragmentUserInfoMainBinding>inflateInternal(inflater, R.layout.fragment_user_info_main, null, false, component);
  }

  public static FragmentUserInfoMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_user_info_main, since the layout id is checked against
    // it before the result is cast.
    return (FragmentUserInfoMainBinding)bind(component, view, R.layout.fragment_user_info_main);
  }
}
