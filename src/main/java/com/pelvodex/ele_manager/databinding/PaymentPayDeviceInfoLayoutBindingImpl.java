/*
 * Concrete binding for the device-info layout, writing a device-info model's company and device
 * names into two text views. The constructor unpacks a 14-slot view array and then forces a first
 * bind. setDeviceInfo marks flag 0x1 and requests a rebind, and executeBindings clears the flags
 * and copies the two strings across. No LiveData or observable fields are watched.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenrorix.pay.model.PayHomeItemDeviceInfoModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.cydarex.moudlepublic.widget.autosizetext.AutofitTextView;
import com.pelvodex.ele_manager.R;

public class PaymentPayDeviceInfoLayoutBindingImpl extends PaymentPayDeviceInfoLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // These ids fill slots 3 to 13. Slot 0 (the root) and slots 1 and 2 (companyName and
    // deviceName) are filled by mapBindings from the layout.
    sViewsWithIds.put(R.id.pay_head, 3);
    sViewsWithIds.put(R.id.space, 4);
    sViewsWithIds.put(R.id.white_block, 5);
    sViewsWithIds.put(R.id.head_img, 6);
    sViewsWithIds.put(R.id.changeDevice, 7);
    sViewsWithIds.put(R.id.miniLine, 8);
    sViewsWithIds.put(R.id.v_line, 9);
    sViewsWithIds.put(R.id.remain_fee_title, 10);
    sViewsWithIds.put(R.id.remain_fee_text, 11);
    sViewsWithIds.put(R.id.remain_ele_title, 12);
    sViewsWithIds.put(R.id.remain_ele_text, 13);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


  public PaymentPayDeviceInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the array size, one more than the highest index, 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private PaymentPayDeviceInfoLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // With 0 observed local fields, onFieldChange is never given a field to handle.
    super(_bindingComponent, _root, 0, (QMUIAlphaImageButton)_bindings[7],
        (TextView)_bindings[1], (TextView)_bindings[2], (ImageView)_bindings[6], (ImageView)_bindings[8],
        (ImageView)_bindings[3], (AutofitTextView)_bindings[13], (TextView)_bindings[12], (AutofitTextView)_bindings[11],
        (TextView)_bindings[10], (Space)_bindings[4], (TextView)_bindings[9], (ConstraintLayout)_bindings[5]
    );
    // Only the two text views that get bound, plus the root, have their tags cleared.
    this.companyName.setTag(null);
    this.deviceName.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit. Because 0x2 & 0x3 is not zero, the first pass writes both
      // names even if no model was set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 7 is deviceInfo. Any other id returns false.
    if (7 == variableId) {
      setDeviceInfo((com.fenrorix.pay.model.PayHomeItemDeviceInfoModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDeviceInfo(
      @Nullable PayHomeItemDeviceInfoModel deviceInfo) {
    this.mDeviceInfo = deviceInfo;
    synchronized(this) {
      // 0x1 is inside mask 0x3, so the next pass re-reads both names.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so changes made inside the model after binding are not picked up; only
    // another setDeviceInfo call refreshes the text.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so a setter call during the pass still
      // leaves a bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenrorix.pay.model.PayHomeItemDeviceInfoModel deviceInfo = mDeviceInfo;
    java.lang.String deviceInfoCompanyName = null;
    java.lang.String deviceInfoDeviceName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // When deviceInfo is null, both strings stay null and are written as null below.
        if (deviceInfo != null) {
          // read deviceInfo.companyName
          deviceInfoCompanyName = deviceInfo.getCompanyName();
          // read deviceInfo.deviceName
          deviceInfoDeviceName = deviceInfo.getDeviceName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, deviceInfoCompanyName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, deviceInfoDeviceName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): deviceInfo
      flag 1 (0x2L): null
  flag mapping end*/
}
