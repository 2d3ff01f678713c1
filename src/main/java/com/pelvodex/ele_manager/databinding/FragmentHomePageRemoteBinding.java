/*
 * Binds the fragment_home_page_remote layout to typed view fields (the root ConstraintLayout, the
 * status and title KTextViews, and the turnOff and turnOn QMUIButtons) and holds a bindable click
 * proxy whose setter a subclass must supply. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The overloads
 * without a component argument fill it in with DataBindingUtil.getDefaultComponent(). Callers
 * build an instance through these factories and then hand it a click proxy.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baseclass.view.KTextView;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.cydarex.homepage.ui.custompage.HomePageRemoteFragment;
import com.pelvodex.ele_manager.R;

public abstract class FragmentHomePageRemoteBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KTextView status;

  @NonNull
  public final KTextView title;

  @NonNull
  public final QMUIButton turnOff;

  @NonNull
  public final QMUIButton turnOn;

  /**
   * Null until a subclass's setClickProxy stores a value; getClickProxy only returns this field.
   */
  @Bindable
  protected HomePageRemoteFragment.ClickProxy mClickProxy;

  /**
   * Views arrive in alphabetical order of the field names. turnOff and turnOn share a type, so
   * swapping them at a call site would still compile but wire the wrong button.
   */
  protected FragmentHomePageRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, KTextView status, KTextView title, QMUIButton turnOff,
      QMUIButton turnOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.status = status;
    this.title = title;
    this.turnOff = turnOff;
    this.turnOn = turnOn;
  }

  public abstract void setClickProxy(@Nullable HomePageRemoteFragment.ClickProxy clickProxy);

  @Nullable
  public HomePageRemoteFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentHomePageRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; otherwise
    // a non-null root only supplies layout parameters.
    return ViewDataBinding.<FragmentHomePageRemoteBinding>inflateInternal(inflater, R.layout.fragment_home_page_remote, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated with no parent.
    return ViewDataBinding.<FragmentHomePageRemoteBinding>inflateInternal(inflater, R.layout.fragment_home_page_remote, null, false, component);
  }

  @NonNull
  public static FragmentHomePageRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageRemoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_home_page_remote, the layout id used for the
    // lookup.
    return (FragmentHomePageRemoteBinding)bind(component, view, R.layout.fragment_home_page_remote);
  }
}
