/*
 * An abstract binding for the device-info layout. It holds the layout's view references and a
 * bindable device-info model, and it offers static factories that either inflate
 * R.layout.payment_pay_device_info_layout or bind an already inflated view. Every factory
 * delegates to ViewDataBinding with the same layout id. The concrete subclass supplies
 * setDeviceInfo and the writes to the views.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrorix.pay.model.PayHomeItemDeviceInfoModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.cydarex.moudlepublic.widget.autosizetext.AutofitTextView;
import com.pelvodex.ele_manager.R;

public abstract class PaymentPayDeviceInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton changeDevice;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView miniLine;

  @NonNull
  public final ImageView payHead;

  @NonNull
  public final AutofitTextView remainEleText;

  @NonNull
  public final TextView remainEleTitle;

  @NonNull
  public final AutofitTextView remainFeeText;

  @NonNull
  public final TextView remainFeeTitle;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView vLine;

  @NonNull
  public final ConstraintLayout whiteBlock;

  /**
   * This is assigned by the subclass's setDeviceInfo. It stays null until that call.
   */
  @Bindable
  protected PayHomeItemDeviceInfoModel mDeviceInfo;

  /**
   * The subclass passes in the views it unpacked from its bindings array, along with its
   * observed-field count.
   */
  protected PaymentPayDeviceInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIAlphaImageButton changeDevice, TextView companyName,
      TextView deviceName, ImageView headImg, ImageView miniLine, ImageView payHead,
      AutofitTextView remainEleText, TextView remainEleTitle, AutofitTextView remainFeeText,
      TextView remainFeeTitle, Space space, TextView vLine, ConstraintLayout whiteBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeDevice = changeDevice;
    this.companyName = companyName;
    this.deviceName = deviceName;
    this.headImg = headImg;
    this.miniLine = miniLine;
    this.payHead = payHead;
    this.remainEleText = remainEleText;
    this.remainEleTitle = remainEleTitle;
    this.remainFeeText = remainFeeText;
    this.remainFeeTitle = remainFeeTitle;
    this.space = space;
    this.vLine = vLine;
    this.whiteBlock = whiteBlock;
  }

  /**
   * Implementations store the model and schedule a rebind so the bound text views update.
   */
  public abstract void setDeviceInfo(@Nullable PayHomeItemDeviceInfoModel deviceInfo);

  @Nullable
  public PayHomeItemDeviceInfoModel getDeviceInfo() {
    return mDeviceInfo;
  }

  @NonNull
  public static PaymentPayDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so custom adapters set globally still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentPayDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller chooses the parent and whether to attach, which lets the parent supply layout
    // params.
    return ViewDataBinding.<PaymentPayDeviceInfoLayoutBinding>inflateInternal(inflater, R.layout.payment_pay_device_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentPayDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentPayDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so layout params from a parent are
    // not applied.
    return ViewDataBinding.<PaymentPayDeviceInfoLayoutBinding>inflateInternal(inflater, R.layout.payment_pay_device_info_layout, null, false, component);
  }

  public static PaymentPayDeviceInfoLayoutBinding bind(@NonNull View view) {
    // This binds a view that was inflated elsewhere and must come from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentPayDeviceInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (PaymentPayDeviceInfoLayoutBinding)bind(component, view, R.layout.payment_pay_device_info_layout);
  }
}
