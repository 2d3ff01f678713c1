/*
 * Defines the binding type for the activity_pay_calculate layout, combining fifteen typed view
 * fields with two variables: vm, a KPayViewModel, and clickProxy, a WXPayEntryActivity.ClickProxy.
 * The constructor fills the view fields once, and they cannot be replaced afterwards. The
 * variables start null and change only through the abstract setters that the concrete subclass
 * implements. Static inflate and bind factories resolve R.layout.activity_pay_calculate through
 * ViewDataBinding and cast the result to this type.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.pay.viewmodel.KPayViewModel;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.wxapi.WXPayEntryActivity;

public abstract class ActivityPayCalculateBinding extends ViewDataBinding {
  /**
   * The payAlipay, payCash and payWeChat prefixes each group a RelativeLayout row with an Img
   * ImageView and a Selector ImageView.
   */
  @NonNull
  public final ImageView payAlipayImgImageView;

  @NonNull
  public final RelativeLayout payAlipayRelativeLayout;

  @NonNull
  public final ImageView payAlipaySelectorImageView;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final ImageView payCashImgImageView;

  @NonNull
  public final RelativeLayout payCashRelativeLayout;

  @NonNull
  public final ImageView payCashSelectorImageView;

  @NonNull
  public final TextView payDeviceNameTextView;

  /**
   * The only EditText field; this class neither reads nor checks what is typed into it.
   */
  @NonNull
  public final EditText payPayMoneyEditText;

  @NonNull
  public final TextView payRemainMoneyTextView;

  @NonNull
  public final ImageView payWeChatImgImageView;

  @NonNull
  public final RelativeLayout payWeChatRelativeLayout;

  @NonNull
  public final ImageView payWechatSelectorImageView;

  @NonNull
  public final TextView tip;

  /**
   * Typed as QMUITopBarLayout from the QMUI library rather than as a platform view.
   */
  @NonNull
  public final QMUITopBarLayout topbar;

  @Bindable
  protected WXPayEntryActivity.ClickProxy mClickProxy;

  /**
   * Null until setVm runs; getVm returns it as is.
   */
  @Bindable
  protected KPayViewModel mVm;

  /**
   * Views arrive positionally and several share a type, so a subclass must pass them in exactly
   * this order or fields point at the wrong views. _localFieldCount sizes the superclass's table
   * of observed fields.
   */
  protected ActivityPayCalculateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView payAlipayImgImageView, RelativeLayout payAlipayRelativeLayout,
      ImageView payAlipaySelectorImageView, Button payBtn, ImageView payCashImgImageView,
      RelativeLayout payCashRelativeLayout, ImageView payCashSelectorImageView,
      TextView payDeviceNameTextView, EditText payPayMoneyEditText, TextView payRemainMoneyTextView,
      ImageView payWeChatImgImageView, RelativeLayout payWeChatRelativeLayout,
      ImageView payWechatSelectorImageView, TextView tip, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payAlipayImgImageView = payAlipayImgImageView;
    this.payAlipayRelativeLayout = payAlipayRelativeLayout;
    this.payAlipaySelectorImageView = payAlipaySelectorImageView;
    this.payBtn = payBtn;
    this.payCashImgImageView = payCashImgImageView;
    this.payCashRelativeLayout = payCashRelativeLayout;
    this.payCashSelectorImageView = payCashSelectorImageView;
    this.payDeviceNameTextView = payDeviceNameTextView;
    this.payPayMoneyEditText = payPayMoneyEditText;
    this.payRemainMoneyTextView = payRemainMoneyTextView;
    this.payWeChatImgImageView = payWeChatImgImageView;
    this.payWeChatRelativeLayout = payWeChatRelativeLayout;
    this.payWechatSelectorImageView = payWechatSelectorImageView;
    this.tip = tip;
    this.topbar = topbar;
  }

  @Nullable
  public KPayViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract, so the subclass defines how the model is stored and whether the views are refreshed.
   */
  public abstract void setVm(@Nullable KPayViewModel vm);

  @Nullable
  public WXPayEntryActivity.ClickProxy getClickProxy() {
    // Returns null until setClickProxy has been called.
    return mClickProxy;
  }

  /**
   * Abstract, like setVm; the subclass stores the proxy.
   */
  public abstract void setClickProxy(
      @Nullable WXPayEntryActivity.ClickProxy clickProxy);

  @NonNull
  public static ActivityPayCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and then follows the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflating overloads end here or in the two-argument variant, always with this layout id.
    return ViewDataBinding.<ActivityPayCalculateBinding>inflateInternal(inflater, R.layout.activity_pay_calculate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<ActivityPayCalculateBinding>inflateInternal(inflater, R.layout.activity_pay_calculate, null, false, component);
  }

  public static ActivityPayCalculateBinding bind(@NonNull View view) {
    // Expects the root of an activity_pay_calculate tree that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayCalculateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to a subclass of this type.
    return (ActivityPayCalculateBinding)bind(component, view, R.layout.activity_pay_calculate);
  }
}
