/*
 * Connects the payment screen's views to a view model and a click handler object. Setting vm or
 * clickProxy, or a change reported by one of the three observed view-model values, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. Clicks on the five clickable views all arrive
 * through _internalCallbackOnClick with an id from 1 to 5. Typing in the amount field is written
 * back into vm.rechargeAmount, so that field works in both directions.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.generated.callback.OnClickListener;

public class ActivityPayCalculateBindingImpl extends ActivityPayCalculateBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bound expressions are found by resource id and put at fixed slots 9 to 15
        // of the bindings array. Slot 0 holds the root, slot 1 the top bar and slots 2 to 8 the
        // views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_alipay_img_ImageView, 9);
        sViewsWithIds.put(R.id.pay_alipay_selector_ImageView, 10);
        sViewsWithIds.put(R.id.pay_weChat_img_ImageView, 11);
        sViewsWithIds.put(R.id.pay_wechat_selector_ImageView, 12);
        sViewsWithIds.put(R.id.pay_cash_img_ImageView, 13);
        sViewsWithIds.put(R.id.pay_cash_selector_ImageView, 14);
        sViewsWithIds.put(R.id.tip, 15);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    // listeners
    private OnClickListener mCallback17;
    /**
     * Each listener carries the id it was built with, and _internalCallbackOnClick switches on
     * that id. The listeners are created once and attached to views only when bit 0x20 is
     * processed.
     */
    private OnClickListener mCallback15;
    private OnClickListener mCallback16;
    private OnClickListener mCallback14;
    private OnClickListener mCallback18;
    /**
     * There is one bit per source of change: 0x1 rechargeAmount, 0x2 itemTitle, 0x4 currentDevice,
     * 0x8 vm, 0x10 clickProxy and 0x20 full refresh. The constructor's call to invalidateAll
     * replaces the all-ones start value with 0x20. Every access is under synchronized(this), so a
     * bit set between the read and the reset in executeBindings is not lost.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPayCalculateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 to 15, which matches the highest slot used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPayCalculateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed view-model values, local ids 0 to 2, which onFieldChange
        // switches on. Each cast relies on its slot holding that view type.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        // The mapping tags are cleared once the views are found, and setRootTag then links the
        // root view to this binding so the binding can be looked up from it.
        this.mboundView0.setTag(null);
        this.payAlipayRelativeLayout.setTag(null);
        this.payBtn.setTag(null);
        this.payCashRelativeLayout.setTag(null);
        this.payDeviceNameTextView.setTag(null);
        this.payPayMoneyEditText.setTag(null);
        this.payRemainMoneyTextView.setTag(null);
        this.payWeChatRelativeLayout.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 4);
        // These ids are the sourceId values in _internalCallbackOnClick: 1 back, 2 aliPaySelected,
        // 3 weChatPaySelected, 4 cashPaySelected and 5 pay.
        mCallback15 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 5);
        // Marks everything for the first pass, so listeners get attached and all texts are filled
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone makes every guarded block in
                // executeBindings run, because each mask (0x29, 0x2a, 0x2c, 0x3f) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any setter or observer sets a bit until executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 and 4 are the binding ids for vm and clickProxy. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (26 == variableId) {
            setVm((com.cydarex.pay.viewmodel.KPayViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.pelvodex.ele_manager.wxapi.WXPayEntryActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cydarex.pay.viewmodel.KPayViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of all three value masks, so a new view model makes executeBindings
            // re-read and re-observe rechargeAmount, itemTitle and currentDevice.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable com.pelvodex.ele_manager.wxapi.WXPayEntryActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x10 only falls within the outer 0x3f check, and no view is updated for it,
            // because the click handlers read mClickProxy at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true marks the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRechargeAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCurrentDevice((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRechargeAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmRechargeAmount, int fieldId) {
        // fieldId 0 stands for the value as a whole. Any other property id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentDevice(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device> VmCurrentDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. Changes that arrive while views are
        // being updated then set fresh bits and cause another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRechargeAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRechargeAmount = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device> vmCurrentDevice = null;
        java.lang.String vmItemTitleGet = null;
        com.cydarex.pay.viewmodel.KPayViewModel vm = mVm;
        com.pelvodex.ele_manager.wxapi.WXPayEntryActivity.ClickProxy clickProxy = mClickProxy;
        java.lang.String vmCurrentDeviceValueName = null;
        java.lang.String vmCurrentDeviceValueRemainCost = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device  vmCurrentDeviceValue = null;

        // For example, setVm alone leaves 0x8, which passes 0x29, 0x2a and 0x2c, so all three
        // values are read. A rechargeAmount change leaves only 0x1, which passes just 0x29 and
        // refreshes only the amount field.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read VM.rechargeAmount
                        vmRechargeAmount = vm.rechargeAmount;
                    }
                    // This runs even when vm is null. Registering null drops the observer on a
                    // previous rechargeAmount, and registering the new object makes its later
                    // changes arrive as local field 0.
                    updateLiveDataRegistration(0, vmRechargeAmount);


                    // With no vm or no LiveData, the amount text ends up null.
                    if (vmRechargeAmount != null) {
                        // read VM.rechargeAmount.getValue()
                        vmRechargeAmountGetValue = vmRechargeAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read VM.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    // ObservableField uses updateRegistration rather than the LiveData form. Local
                    // id 1 routes its changes to onChangeVmItemTitle.
                    updateRegistration(1, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read VM.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read VM.currentDevice
                        vmCurrentDevice = vm.currentDevice;
                    }
                    updateLiveDataRegistration(2, vmCurrentDevice);


                    if (vmCurrentDevice != null) {
                        // read VM.currentDevice.getValue()
                        vmCurrentDeviceValue = vmCurrentDevice.getValue();
                    }


                    // With no current device, both the device name and the remaining-cost texts
                    // are set to null.
                    if (vmCurrentDeviceValue != null) {
                        // read VM.currentDevice.getValue().name
                        vmCurrentDeviceValueName = vmCurrentDeviceValue.getName();
                        // read VM.currentDevice.getValue().remainCost
                        vmCurrentDeviceValueRemainCost = vmCurrentDeviceValue.getRemainCost();
                    }
            }
        }
        // The click listeners and the text watcher are attached only on a full refresh, not on
        // every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.payAlipayRelativeLayout.setOnClickListener(mCallback15);
            this.payBtn.setOnClickListener(mCallback18);
            this.payCashRelativeLayout.setOnClickListener(mCallback17);
            // The watcher's after-change hook is the inverse listener below, which is how user
            // edits flow back into vm.rechargeAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.payPayMoneyEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, payPayMoneyEditTextandroidTextAttrChanged);
            this.payWeChatRelativeLayout.setOnClickListener(mCallback16);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback14);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payDeviceNameTextView, vmCurrentDeviceValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payRemainMoneyTextView, vmCurrentDeviceValueRemainCost);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payPayMoneyEditText, vmRechargeAmountGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case checks clickProxy for null, so clicks made before setClickProxy, or after it
        // is set to null, do nothing.
        switch(sourceId) {
            case 4: {
                // clickProxy
                com.pelvodex.ele_manager.wxapi.WXPayEntryActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.cashPaySelected();
                }
                break;
            }
            case 2: {
                // clickProxy
                com.pelvodex.ele_manager.wxapi.WXPayEntryActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.aliPaySelected();
                }
                break;
            }
            case 3: {
                // clickProxy
                com.pelvodex.ele_manager.wxapi.WXPayEntryActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.weChatPaySelected();
                }
                break;
            }
            case 1: {
                // clickProxy
                com.pelvodex.ele_manager.wxapi.WXPayEntryActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.back();
                }
                break;
            }
            case 5: {
                // clickProxy
                com.pelvodex.ele_manager.wxapi.WXPayEntryActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.pay();
                }
                break;
            }
        }
    }
    // Listeners
    private InverseBindingListener payPayMoneyEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the amount field. It stores the text with setValue only when
        // both vm and vm.rechargeAmount exist. That setValue is then reported back through local
        // field 0 and sets bit 0x1.
        @Override
        public void onChange() {
            // Inverse of VM.rechargeAmount.getValue()
            String vmRechargeAmountGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(payPayMoneyEditText);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.rechargeAmount != null
            boolean vmRechargeAmountJavaLangObjectNull = false;
            // vm
            com.cydarex.pay.viewmodel.KPayViewModel vm = mVm;
            // vm.rechargeAmount
            androidx.lifecycle.MutableLiveData<java.lang.String> vmRechargeAmount = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // read vm.rechargeAmount
                vmRechargeAmount = vm.rechargeAmount;

                vmRechargeAmountJavaLangObjectNull = (vmRechargeAmount) != (null);
                if (vmRechargeAmountJavaLangObjectNull) {




                    vmRechargeAmount.setValue(((java.lang.String) (vmRechargeAmountGetValue)));
                }
            }
        }
    };
}
