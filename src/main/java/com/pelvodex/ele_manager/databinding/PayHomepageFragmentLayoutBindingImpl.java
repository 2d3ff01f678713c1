/*
 * Connects the pay homepage layout to a view model and a click proxy. The constructor collects the
 * view tree into an indexed array with mapBindings, passes the views to the base class, creates
 * one refresh callback and four click callbacks, and then forces a full first bind. The setters
 * and the LiveData change hooks set bits in mDirtyFlags and request a rebind. executeBindings
 * takes those bits, reads only the view-model values whose bits are set, and writes them into the
 * text views and the refresh layout. Clicks and pull-refresh come back through the two
 * _internalCallback methods to whatever click proxy is current at that moment.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class PayHomepageFragmentLayoutBindingImpl extends PayHomepageFragmentLayoutBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_head, 10);
        sViewsWithIds.put(R.id.space, 11);
        sViewsWithIds.put(R.id.white_block, 12);
        sViewsWithIds.put(R.id.head_img, 13);
        sViewsWithIds.put(R.id.v_line, 14);
        sViewsWithIds.put(R.id.remain_fee_title, 15);
        sViewsWithIds.put(R.id.remain_ele_title, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout refreshLayout;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public PayHomepageFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is one more than the highest slot index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PayHomepageFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. It matches localFieldIds 0, 1 and 2 used
        // in onFieldChange and updateLiveDataRegistration, so it must grow if another LiveData is
        // observed.
        super(bindingComponent, root, 3
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (com.cydarex.pay.ui.view.PayFunctionItemView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.cydarex.pay.ui.view.PayFunctionItemView) bindings[9]
            , (com.cydarex.pay.ui.view.PayFunctionItemView) bindings[8]
            , (com.cydarex.moudlepublic.widget.autosizetext.AutofitTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.cydarex.moudlepublic.widget.autosizetext.AutofitTextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Tags are cleared on each view the binding writes to or listens on, once mapBindings has
        // used them to find those views.
        this.changeDevice.setTag(null);
        this.companyName.setTag(null);
        this.deviceName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.payFunction.setTag(null);
        this.payRemainFunction.setTag(null);
        this.payTipFunction.setTag(null);
        this.remainEleText.setTag(null);
        this.remainFeeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike(this, 1);
        mCallback6 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 5);
        // This must run after the callbacks exist, because the first executeBindings attaches them
        // while flag 0x20 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not OR-ed. Bit 0x20 is in every mask in
                // executeBindings, so one pass rebuilds everything: for example 0x20 & 0x29 =
                // 0x20, which is not zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from a setter or a LiveData change that executeBindings has not
            // yet consumed counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 selects vm and id 4 selects clickProxy. Any other id returns false and changes
        // nothing.
        if (26 == variableId) {
            setVm((com.cydarex.pay.viewmodel.KPayHomeFragmentViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.pay.ui.page.KPayFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cydarex.pay.viewmodel.KPayHomeFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is inside the masks 0x29, 0x2a and 0x2c. A new view model therefore re-reads all
            // three LiveData fields and moves their registrations onto it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.cydarex.pay.ui.page.KPayFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // No mask in executeBindings contains 0x10 (0x2f is binary 101111), so this rebind
            // writes no views. The callbacks read mClickProxy at click time, so the new proxy
            // takes effect anyway.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the index given to updateLiveDataRegistration. Returning true tells
        // the base class that a flag was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPayRemainData((androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel>) object, fieldId);
            case 2 :
                return onChangeVmCurrentDevice((androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        // Only fieldId 0 marks the flag. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayRemainData(androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel> VmPayRemainData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentDevice(androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device> VmCurrentDevice, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.pay.viewmodel.KPayHomeFragmentViewModel vm = mVm;
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel vmPayRemainDataGetValue = null;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device vmCurrentDeviceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel> vmPayRemainData = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device> vmCurrentDevice = null;
        java.lang.String vmPayRemainDataGetValuePayRemainElectronic = null;
        java.lang.String vmPayRemainDataGetValuePayRemainFee = null;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company vmCurrentDeviceGetValueParentCompany = null;
        java.lang.String vmCurrentDeviceGetValueParentCompanyName = null;
        java.lang.String vmCurrentDeviceGetValueName = null;

        // 0x2f covers every flag except clickProxy (0x10), which needs no view-model read.
        if ((dirtyFlags & 0x2fL) != 0) {
                // 0x29 is pullRefreshState, vm and full refresh together. If only payRemainData
                // changed, the dirty value is 0x2, and 0x2 & 0x29 = 0, so this block is skipped.
                if ((dirtyFlags & 0x29L) != 0) {
                        if (vm != null) {
                            // read vm.pullRefreshState
                            vmPullRefreshState = vm.pullRefreshState;
                        }
                        // The call happens even when vm is null, so the registration on the
                        // previous LiveData at slot 0 is replaced rather than kept.
                        updateLiveDataRegistration(0, vmPullRefreshState);

                        if (vmPullRefreshState != null) {
                            // read vm.pullRefreshState.getValue()
                            vmPullRefreshStateGetValue = vmPullRefreshState.getValue();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (vm != null) {
                            // read vm.payRemainData
                            vmPayRemainData = vm.payRemainData;
                        }
                        updateLiveDataRegistration(1, vmPayRemainData);

                        if (vmPayRemainData != null) {
                            // read vm.payRemainData.getValue()
                            vmPayRemainDataGetValue = vmPayRemainData.getValue();
                        }

                        // With no model value, both strings stay null and are written as null
                        // below.
                        if (vmPayRemainDataGetValue != null) {
                            // read vm.payRemainData.getValue().payRemainElectronic
                            vmPayRemainDataGetValuePayRemainElectronic = vmPayRemainDataGetValue.getPayRemainElectronic();
                            // read vm.payRemainData.getValue().payRemainFee
                            vmPayRemainDataGetValuePayRemainFee = vmPayRemainDataGetValue.getPayRemainFee();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                        if (vm != null) {
                            // read vm.currentDevice
                            vmCurrentDevice = vm.currentDevice;
                        }
                        updateLiveDataRegistration(2, vmCurrentDevice);

                        if (vmCurrentDevice != null) {
                            // read vm.currentDevice.getValue()
                            vmCurrentDeviceGetValue = vmCurrentDevice.getValue();
                        }

                        // Each step of device to parentCompany to name is null-guarded, so a
                        // missing device or company leaves the text values null.
                        if (vmCurrentDeviceGetValue != null) {
                            // read vm.currentDevice.getValue().name
                            vmCurrentDeviceGetValueName = vmCurrentDeviceGetValue.getName();
                            // read vm.currentDevice.getValue().parentCompany
                            vmCurrentDeviceGetValueParentCompany = vmCurrentDeviceGetValue.getParentCompany();
                        }

                        if (vmCurrentDeviceGetValueParentCompany != null) {
                            // read vm.currentDevice.getValue().parentCompany.name
                            vmCurrentDeviceGetValueParentCompanyName = vmCurrentDeviceGetValueParentCompany.getName();
                        }
                }
        }
        // This runs only on a full refresh. The callback fields are final, so attaching them once
        // is enough.
        if ((dirtyFlags & 0x20L) != 0) {
            this.changeDevice.setOnClickListener(mCallback3);
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.refreshLayout, mCallback1);
            this.payFunction.setOnClickListener(mCallback4);
            this.payRemainFunction.setOnClickListener(mCallback6);
            this.payTipFunction.setOnClickListener(mCallback5);
        }
        // The same mask as the read block above makes sure the views are written only when the
        // values were actually recomputed.
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, vmCurrentDeviceGetValueParentCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, vmCurrentDeviceGetValueName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.refreshLayout, vmPullRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainEleText, vmPayRemainDataGetValuePayRemainElectronic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainFeeText, vmPayRemainDataGetValuePayRemainFee);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With a null click proxy, every click is silently ignored.
        switch(sourceId) {
            case 2: {
                // clickProxy
                com.cydarex.pay.ui.page.KPayFragment.ClickProxy clickProxy = mClickProxy;

                if (clickProxy != null) {
                    clickProxy.changeDevice();
                }
                break;
            }
            case 3: {
                // clickProxy
                com.cydarex.pay.ui.page.KPayFragment.ClickProxy clickProxy = mClickProxy;

                if (clickProxy != null) {
                    clickProxy.pay();
                }
                break;
            }
            case 5: {
                // clickProxy
                com.cydarex.pay.ui.page.KPayFragment.ClickProxy clickProxy = mClickProxy;

                if (clickProxy != null) {
                    clickProxy.payRemainInfo();
                }
                break;
            }
            // Source id 4 is the listener set on payTipFunction, yet it calls payRecord.
            case 4: {
                // clickProxy
                com.cydarex.pay.ui.page.KPayFragment.ClickProxy clickProxy = mClickProxy;

                if (clickProxy != null) {
                    clickProxy.payRecord();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because id 1 is the only refresh callback.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // clickProxy
        com.cydarex.pay.ui.page.KPayFragment.ClickProxy clickProxy = mClickProxy;

        if (clickProxy != null) {
            clickProxy.pullRefreshSTrike();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullRefreshState
        flag 1 (0x2L): vm.payRemainData
        flag 2 (0x4L): vm.currentDevice
        flag 3 (0x8L): vm
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): null
    flag mapping end*/
}
