/*
 * Declares the typed binding for the share screen layout. It exposes the download image view, the
 * root inset layout and the top bar, and holds a view model and a click proxy as bindable values.
 * The setters for those two are abstract, while the getters just return the held fields. The
 * static inflate and bind overloads without a component pass DataBindingUtil's default component
 * to the forms that inflate R.layout.activity_share or bind an existing view to it.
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
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.cydarex.about.ui.ShareActivity;
import com.cydarex.about.viewmodel.ShareActivityViewModel;
import com.cydarex.code.ui.view.CustomImageView;
import com.pelvodex.ele_manager.R;

public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView down;

  @NonNull
  public final QMUIWindowInsetLayout2 main;

  @NonNull
  public final QMUITopBarLayout topbar;

  @Bindable
  protected ShareActivityViewModel mVm;

  @Bindable
  protected ShareActivity.ClickProxy mClickProxy;

  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView down, QMUIWindowInsetLayout2 main, QMUITopBarLayout topbar) {
    // The view references are fixed at construction and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.down = down;
    this.main = main;
    this.topbar = topbar;
  }

  /**
   * Abstract: the concrete subclass decides how a new model reaches the views.
   */
  public abstract void setVm(@Nullable ShareActivityViewModel vm);

  @Nullable
  public ShareActivityViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract like setVm; getClickProxy returns the field as it stands.
   */
  public abstract void setClickProxy(@Nullable ShareActivity.ClickProxy clickProxy);

  @Nullable
  public ShareActivity.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. You should use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. You should use
   * {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root view is attached to nothing.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. You should use
   * {@link #bind(View)}
   */
  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding of view for this layout and casts it to this type.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
