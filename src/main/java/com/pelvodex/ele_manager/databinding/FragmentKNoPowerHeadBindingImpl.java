/*
 * Binds a KNoPowerHeadFragmentViewModel to the header views. Three LiveData fields on the view
 * model feed the views: currentControl, headData and currentDevice. currentControl drives the
 * company name, headData drives two DancingNumberViews and two DashboardViews, and currentDevice
 * drives the device name. Setting the view model sets a bit in mDirtiesEtag, and so does a
 * LiveData value change reported through onFieldChange; either way a rebind follows.
 * executeBindings then takes and clears those bits, re-reads only the sources whose bits were set
 * and writes only the matching views. Views are found once by mapBindings into a 19-slot array,
 * with slot 0 as the root and slots 1 to 6 as the six expression views.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

/**
 * Receives the view-model variable, watches its three LiveData fields and pushes their values into
 * the base-class view fields when the binding is rebound.
 */
public class FragmentKNoPowerHeadBindingImpl extends FragmentKNoPowerHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns binding-array slots 7 to 18 to views that have ids but no expressions.
        // mapBindings stores each view it finds at its slot, and the constructor casts those slots
        // into base-class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_content, 7);
        sViewsWithIds.put(R.id.head_img, 8);
        sViewsWithIds.put(R.id.saveCostLine, 9);
        sViewsWithIds.put(R.id.saveCostTitle, 10);
        sViewsWithIds.put(R.id.saveCostImg, 11);
        sViewsWithIds.put(R.id.costLine, 12);
        sViewsWithIds.put(R.id.costTitle, 13);
        sViewsWithIds.put(R.id.costImg, 14);
        sViewsWithIds.put(R.id.deviceLine, 15);
        sViewsWithIds.put(R.id.dashboard1Place, 16);
        sViewsWithIds.put(R.id.dashboard2Place, 17);
        sViewsWithIds.put(R.id.v_line, 18);
    }
    /**
     * Root layout from slot 0; it is used only to clear its tag.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;

    public FragmentKNoPowerHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root at 0, the six expression views at 1 to 6 and the twelve
        // id-only views at 7 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentKNoPowerHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the LiveData slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange. Each view argument is cast from its array
        // slot in the order the base-class constructor declares its fields.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.cydarex.moudlepublic.widget.dancetext.DancingNumberView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.cydarex.homepage.ui.normalpage.view.DashboardView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.cydarex.homepage.ui.normalpage.view.DashboardView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.cydarex.moudlepublic.widget.dancetext.DancingNumberView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        this.mDirtiesEtag = 0xffffffffffffffffL;
        // The tags on the root and the six expression views served only to locate them during
        // mapBindings, so they are cleared once the views are mapped.
        this.companyName.setTag(null);
        this.costText.setTag(null);
        this.dashboard1.setTag(null);
        this.dashboard2.setTag(null);
        this.deviceName.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.saveCostText.setTag(null);
        // Stores this binding on the root view, so looking up the binding from the root returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones value set above with 0x20 and requests the first rebind, so every
        // view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter or listener sets 0x20. Every section mask in executeBindings (0x2f,
                // 0x29, 0x2a, 0x2c) contains it, so the next pass refreshes every view.
                mDirtiesEtag = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (mDirtiesEtag != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id of vm and 4 the id of clickProxy. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (26 == variableId) {
            setVm((com.cydarex.nopower.viewmodel.KNoPowerHeadFragmentViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.nopower.ui.KNoPowerHeadFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cydarex.nopower.viewmodel.KNoPowerHeadFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three section masks, so a new view model re-reads and re-registers
            // all three LiveData fields on the next pass.
            mDirtiesEtag |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable com.cydarex.nopower.ui.KNoPowerHeadFragment.ClickProxy ClickProxy) {
        // The value is only stored: no dirty bit is set and no rebind is requested.
        // executeBindings never reads mClickProxy, so changing it updates no view.
        this.mClickProxy = ClickProxy;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for currentControl, 1
        // for headData, 2 for currentDevice. A true result tells the base class the binding became
        // dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentControl((androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Set>) object, fieldId);
            case 1 :
                return onChangeVmHeadData((androidx.lifecycle.MutableLiveData<com.cydarex.nopower.entity.KNoPowerHeadBean>) object, fieldId);
            case 2 :
                return onChangeVmCurrentDevice((androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentControl(androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Set> VmCurrentControl, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is a bit set; 0x1 is routed
        // by the 0x29 mask to the company name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtiesEtag |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeadData(androidx.lifecycle.MutableLiveData<com.cydarex.nopower.entity.KNoPowerHeadBean> VmHeadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtiesEtag |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentDevice(androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power> VmCurrentDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtiesEtag |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtiesEtag = 0;
        // Reading and zeroing the bits under the lock means a change arriving while this method
        // runs sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtiesEtag = mDirtiesEtag;
            mDirtiesEtag = 0;
        }
        java.lang.String vmHeadDataPowerFactorMonth = null;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power vmCurrentDeviceGetValue = null;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Set vmCurrentControlGetValue = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Set> vmCurrentControl = null;
        java.lang.String vmHeadDataPowerFactorDay = null;
        java.lang.String vmHeadDataAdjustCost = null;
        com.cydarex.nopower.entity.KNoPowerHeadBean vmHeadDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power> vmCurrentDevice = null;
        java.lang.String vmCurrentDeviceGetValueName = null;
        java.lang.String vmCurrentControlGetValueName = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.nopower.entity.KNoPowerHeadBean> vmHeadData = null;
        java.lang.String vmHeadDataSaveCost = null;
        com.cydarex.nopower.viewmodel.KNoPowerHeadFragmentViewModel vm = mVm;

        // Each section mask is its own source bit plus vm (0x8) plus full invalidate (0x20).
        // Example: a headData change alone gives 0x2. Then 0x2 & 0x29 = 0, 0x2 & 0x2a = 0x2 and
        // 0x2 & 0x2c = 0, so only the headData block runs.
        if ((dirtiesEtag & 0x2fL) != 0) {


            if ((dirtiesEtag & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.currentControl
                    vmCurrentControl = vm.currentControl;
                }
                // Registration runs even when vm is null. Passing null drops the observer on
                // whatever LiveData slot 0 held before, and passing a new LiveData moves the
                // observer to it, so its later changes reach onFieldChange.
                updateLiveDataRegistration(0, vmCurrentControl);


                if (vmCurrentControl != null) {
                    // read vm.currentControl.getValue()
                    vmCurrentControlGetValue = vmCurrentControl.getValue();
                }


                if (vmCurrentControlGetValue != null) {
                    // read vm.currentControl.getValue().getName()
                    vmCurrentControlGetValueName = vmCurrentControlGetValue.getName();
                }
            }
            if ((dirtiesEtag & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.headData
                    vmHeadData = vm.headData;
                }
                updateLiveDataRegistration(1, vmHeadData);


                if (vmHeadData != null) {
                    // read vm.headData.getValue()
                    vmHeadDataGetValue = vmHeadData.getValue();
                }


                // With no vm, no LiveData or no value, all four strings stay null and are still
                // passed to the views below, clearing what they showed.
                if (vmHeadDataGetValue != null) {
                    // read vm.headData.getValue().getAdjustCost()
                    vmHeadDataAdjustCost = vmHeadDataGetValue.getAdjustCost();
                    // read vm.headData.getValue().getPowerFactorDay()
                    vmHeadDataPowerFactorDay = vmHeadDataGetValue.getPowerFactorDay();
                    // read vm.headData.getValue().getSaveCost()
                    vmHeadDataSaveCost = vmHeadDataGetValue.getSaveCost();
                    // read vm.headData.getValue().getPowerFactorMonth()
                    vmHeadDataPowerFactorMonth = vmHeadDataGetValue.getPowerFactorMonth();
                }
            }
            if ((dirtiesEtag & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.currentDevice
                    vmCurrentDevice = vm.currentDevice;
                }
                updateLiveDataRegistration(2, vmCurrentDevice);


                if (vmCurrentDevice != null) {
                    // read vm.currentDevice.getValue()
                    vmCurrentDeviceGetValue = vmCurrentDevice.getValue();
                }


                if (vmCurrentDeviceGetValue != null) {
                    // read vm.currentDevice.getValue().getName()
                    vmCurrentDeviceGetValueName = vmCurrentDeviceGetValue.getName();
                }
            }
        }
        // The writes happen outside the lock and reuse the same masks, so each view is written
        // only when its values were recomputed above.
        if ((dirtiesEtag & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, vmCurrentControlGetValueName);
        }
        if ((dirtiesEtag & 0x2aL) != 0) {

            // Static methods on the custom view classes, each called with the target view and its
            // string.
            com.cydarex.moudlepublic.widget.dancetext.DancingNumberView.setValue(this.costText, vmHeadDataAdjustCost);
            com.cydarex.homepage.ui.normalpage.view.DashboardView.setValue(this.dashboard1, vmHeadDataPowerFactorDay);
            com.cydarex.homepage.ui.normalpage.view.DashboardView.setValue(this.dashboard2, vmHeadDataPowerFactorMonth);
            com.cydarex.moudlepublic.widget.dancetext.DancingNumberView.setValue(this.saveCostText, vmHeadDataSaveCost);
        }
        if ((dirtiesEtag & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, vmCurrentDeviceGetValueName);
        }
    }
    /**
     * Pending-change bits, read and written under synchronized(this) after construction. setVm and
     * the onChange methods OR bits in, invalidateAll overwrites the value, and executeBindings
     * clears it.
     */
    private  long mDirtiesEtag;
    /* flag mapping
        flag 0 (0x1L): vm.currentControl
        flag 1 (0x2L): vm.headData
        flag 2 (0x4L): vm.currentDevice
        flag 3 (0x8L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
