/*
 * Abstract binding for the web view fragment layout, holding the button, top bar and container
 * views taken from the inflated tree, plus a WebViewFragmentViewModel. Its static inflate and bind
 * methods turn the layout, or an existing view, into a concrete subclass that implements setVm.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baseclass.view.webview.WebViewFragmentViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvodex.ele_manager.R;

public abstract class FragmentWebViewBinding extends ViewDataBinding {

  @NonNull
  public final Button btn1;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final FrameLayout webviewContainer;

  /**
   * Written by the subclass's setVm and returned unchanged by getVm; it is null until set.
   */
  @Bindable
  protected WebViewFragmentViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn1, QMUITopBarLayout topBar, FrameLayout webviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.topBar = topBar;
    this.webviewContainer = webviewContainer;
  }

  public abstract void setVm(@Nullable WebViewFragmentViewModel vm);

  @Nullable
  public WebViewFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload lets a caller pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_web_view instead of inflating a new one.
   */
  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
