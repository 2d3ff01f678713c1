/*
 * Connects a power-transfer screen's views to a view model and a click-proxy object. The
 * constructor maps the inflated hierarchy into view fields, builds nine click callbacks keyed 1–9,
 * and calls invalidateAll to schedule a first full pass. Setters and observable-change handlers
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits, re-reads only the view-model values whose bits are set, re-registers observers on
 * them and pushes the strings into buttons and the top bar. Clicks come back through
 * _internalCallbackOnClick, which reads the click proxy when the click happens rather than during
 * binding.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public class FragmentPowerTransferBindingImpl extends FragmentPowerTransferBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; slots 10–31 come from here, while slots 0–9 are the expression-bearing views
     * that the constructor clears tags on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info, 10);
        sViewsWithIds.put(R.id.timeZoneSpinner, 11);
        sViewsWithIds.put(R.id.webview_container, 12);
        sViewsWithIds.put(R.id.setArea, 13);
        sViewsWithIds.put(R.id.adjustTitle, 14);
        sViewsWithIds.put(R.id.adjustLine, 15);
        sViewsWithIds.put(R.id.adjustTargetTitle, 16);
        sViewsWithIds.put(R.id.adjustTargetLine, 17);
        sViewsWithIds.put(R.id.itemTitle, 18);
        sViewsWithIds.put(R.id.powerUseArea, 19);
        sViewsWithIds.put(R.id.usageZ, 20);
        sViewsWithIds.put(R.id.usageTargetZ, 21);
        sViewsWithIds.put(R.id.usageJ, 22);
        sViewsWithIds.put(R.id.usageTargetJ, 23);
        sViewsWithIds.put(R.id.usageF, 24);
        sViewsWithIds.put(R.id.usageTargetF, 25);
        sViewsWithIds.put(R.id.usageP, 26);
        sViewsWithIds.put(R.id.usageTargetP, 27);
        sViewsWithIds.put(R.id.usageG, 28);
        sViewsWithIds.put(R.id.usageTargetG, 29);
        sViewsWithIds.put(R.id.usageDG, 30);
        sViewsWithIds.put(R.id.usageTargetDG, 31);
    }
    /**
     * Root inset layout in slot 0; it is kept here because the base constructor takes no argument
     * for it, and only its tag is touched.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    /**
     * Each callback wraps this binding with a fixed source id that _internalCallbackOnClick
     * switches on; the field's numeric suffix does not equal that id, e.g. mCallback79 carries id
     * 4 and mCallback76 carries id 1.
     */
    private final View.OnClickListener mCallback79;
    private final View.OnClickListener mCallback82;
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback77;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback80;
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback81;

    public FragmentPowerTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array, slots 0–9 for tagged views plus 10–31 from
        // sViewsWithIds, so adding an entry to sViewsWithIds needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentPowerTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding tracks, the local ids 0–6 used by
        // onFieldChange and the update*Registration calls; each cast must match the slot the view
        // was mapped to, so reordering slots means reordering these arguments.
        super(bindingComponent, root, 7
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.Spinner) bindings[11]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[12]
            );
        // Clears the tags of the mapped views, and setRootTag below ties this binding to the root
        // view so a later bind on that view can find it.
        this.adjustEndTime.setTag(null);
        this.adjustSet.setTag(null);
        this.adjustStartTime.setTag(null);
        this.adjustTargetEndTime.setTag(null);
        this.adjustTargetStartTime.setTag(null);
        this.deviceSelect.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshButton.setTag(null);
        this.timeSelect.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 4);
        mCallback82 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 7);
        mCallback76 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 8);
        mCallback77 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback84 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 9);
        mCallback80 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 5);
        mCallback78 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 3);
        mCallback81 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 6);
        // Schedules the first pass; without it no listener would be attached and no view-model
        // value shown until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough because 0x200 is inside every mask
            // executeBindings tests (0x2ff and each of 0x281 through 0x2c0), so this one bit
            // forces every read, registration and view write. It also replaces the all-ones
            // initial value, which drops the 0x100 click-proxy bit, a bit no mask in
            // executeBindings depends on alone.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x100 from setClickProxy alone, even though that pass
            // would then write to no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 26 and 4 are the same ids passed to notifyPropertyChanged in setVm and
        // setClickProxy; any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (26 == variableId) {
            setVm((com.cydarex.powertransfer.vm.PowerTransferFragmentViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.powertransfer.ui.PowerTransferFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cydarex.powertransfer.vm.PowerTransferFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 sits in each of the masks 0x281 through 0x2c0, so a new view model makes
            // executeBindings re-read and re-register all seven observables; for example 0x281 =
            // 0x200 | 0x80 | 0x1.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.cydarex.powertransfer.ui.PowerTransferFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x100 is in none of executeBindings' masks, so the resulting pass updates no
            // view; the new proxy takes effect because each click reads mClickProxy at that
            // moment.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateRegistration in executeBindings (selectDateStr 0 through targetEndTimeStr 6), so
        // each cast here holds only while those slot numbers stay in step; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectDateStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmStartTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmEndTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSelectDevice((androidx.lifecycle.MutableLiveData<com.cydarex.powertransfer.entity.PowerTransferDevice>) object, fieldId);
            case 5 :
                return onChangeVmTargetStartTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmTargetEndTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectDateStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmSelectDateStr, int fieldId) {
        // fieldId 0 means the observable itself changed; any other id returns false and the change
        // is ignored. Bit 0x1 makes only the 0x281 blocks run, refreshing timeSelect.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmStartTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmStartTimeStr, int fieldId) {
        // Bit 0x2 selects the 0x282 blocks, which re-read startTimeStr into adjustStartTime.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmEndTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmEndTimeStr, int fieldId) {
        // Bit 0x4 selects the 0x284 blocks, which re-read endTimeStr into adjustEndTime.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        // itemTitle is an ObservableField rather than LiveData, but it uses the same bit scheme:
        // 0x8 selects the 0x288 blocks that set the top bar title.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeVmSelectDevice(androidx.lifecycle.MutableLiveData<com.cydarex.powertransfer.entity.PowerTransferDevice> VmSelectDevice, int fieldId) {
        // Bit 0x10 selects the 0x290 blocks, which walk selectDevice, its power and that power's
        // name into deviceSelect; only the LiveData is observed, so changes inside the device or
        // power objects do not trigger a pass.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeVmTargetStartTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmTargetStartTimeStr, int fieldId) {
        // Bit 0x20 selects the 0x2a0 blocks, which re-read targetStartTimeStr into
        // adjustTargetStartTime.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeVmTargetEndTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmTargetEndTimeStr, int fieldId) {
        // Bit 0x40 selects the 0x2c0 blocks, which re-read targetEndTimeStr into
        // adjustTargetEndTime.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change arriving while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSelectDateStrGetValue = null;
        java.lang.String vmStartTimeStrGetValue = null;
        java.lang.String vmEndTimeStrGetValue = null;
        java.lang.String vmItemTitleGet = null;
        java.lang.String vmSelectDevicePowerName = null;
        java.lang.String vmTargetStartTimeStrGetValue = null;
        java.lang.String vmTargetEndTimeStrGetValue = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.powertransfer.entity.PowerTransferDevice> vmSelectDevice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTargetEndTimeStr = null;
        // The view model is read once into a local so the whole pass works against one object even
        // if setVm runs meanwhile.
        com.cydarex.powertransfer.vm.PowerTransferFragmentViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSelectDateStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStartTimeStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEndTimeStr = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTargetStartTimeStr = null;

        // 0x2ff covers bits 0–7 plus 0x200; only a pass triggered by nothing but the click proxy
        // (0x100) skips every read.
        if ((dirtyFlags & 0x2ffL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                    // With a null view model the local stays null, the registration below is made
                    // with null so no LiveData is observed in slot 0, and timeSelect later
                    // receives null text.
                    if (vm != null) {
                        // read vm.selectDateStr
                        vmSelectDateStr = vm.selectDateStr;
                    }
                    // Registering on every pass moves the observer from the old LiveData to the
                    // new one when setVm swaps view models; the slot number must match the case in
                    // onFieldChange.
                    updateLiveDataRegistration(0, vmSelectDateStr);


                    // A null LiveData or a null value both leave the string null.
                    if (vmSelectDateStr != null) {
                        // read vm.selectDateStr.getValue()
                        vmSelectDateStrGetValue = vmSelectDateStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (vm != null) {
                        // read vm.startTimeStr
                        vmStartTimeStr = vm.startTimeStr;
                    }
                    updateLiveDataRegistration(1, vmStartTimeStr);


                    if (vmStartTimeStr != null) {
                        // read vm.startTimeStr.getValue()
                        vmStartTimeStrGetValue = vmStartTimeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (vm != null) {
                        // read vm.endTimeStr
                        vmEndTimeStr = vm.endTimeStr;
                    }
                    updateLiveDataRegistration(2, vmEndTimeStr);


                    if (vmEndTimeStr != null) {
                        // read vm.endTimeStr.getValue()
                        vmEndTimeStrGetValue = vmEndTimeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    // updateRegistration is used here instead of the LiveData variant because
                    // itemTitle is an ObservableField, read with get().
                    updateRegistration(3, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (vm != null) {
                        // read vm.selectDevice
                        vmSelectDevice = vm.selectDevice;
                    }
                    updateLiveDataRegistration(4, vmSelectDevice);
                    com.cydarex.powertransfer.entity.PowerTransferDevice vmSelectDeviceGetValue = null;
                    com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power vmSelectDevicePower = null;

                    if (vmSelectDevice != null) {
                        // read vm.selectDevice.getValue()
                        vmSelectDeviceGetValue = vmSelectDevice.getValue();
                    }


                    // Each link is null-checked, so a missing device or a device without a power
                    // leaves the name null and deviceSelect shows empty text rather than throwing.
                    if (vmSelectDeviceGetValue != null) {
                        // read vm.selectDevice.getValue().power
                        vmSelectDevicePower = vmSelectDeviceGetValue.getPower();
                    }


                    if (vmSelectDevicePower != null) {
                        // read vm.selectDevice.getValue().power.name
                        vmSelectDevicePowerName = vmSelectDevicePower.getName();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (vm != null) {
                        // read vm.targetStartTimeStr
                        vmTargetStartTimeStr = vm.targetStartTimeStr;
                    }
                    updateLiveDataRegistration(5, vmTargetStartTimeStr);


                    if (vmTargetStartTimeStr != null) {
                        // read vm.targetStartTimeStr.getValue()
                        vmTargetStartTimeStrGetValue = vmTargetStartTimeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (vm != null) {
                        // read vm.targetEndTimeStr
                        vmTargetEndTimeStr = vm.targetEndTimeStr;
                    }
                    updateLiveDataRegistration(6, vmTargetEndTimeStr);


                    if (vmTargetEndTimeStr != null) {
                        // read vm.targetEndTimeStr.getValue()
                        vmTargetEndTimeStrGetValue = vmTargetEndTimeStr.getValue();
                    }
            }
        }
        // Listeners are attached only when the 0x200 bit is set, i.e. after invalidateAll, not on
        // view-model or proxy changes. Callback ids map as: top bar left button 1 (back),
        // deviceSelect 2, timeSelect 3, refreshButton 4, adjustStartTime 5, adjustEndTime 6,
        // adjustSet 7, adjustTargetStartTime 8, adjustTargetEndTime 9.
        if ((dirtyFlags & 0x200L) != 0) {

            this.adjustEndTime.setOnClickListener(mCallback81);
            this.adjustSet.setOnClickListener(mCallback82);
            this.adjustStartTime.setOnClickListener(mCallback80);
            this.adjustTargetEndTime.setOnClickListener(mCallback84);
            this.adjustTargetStartTime.setOnClickListener(mCallback83);
            this.deviceSelect.setOnClickListener(mCallback77);
            this.refreshButton.setOnClickListener(mCallback79);
            this.timeSelect.setOnClickListener(mCallback78);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topBar, mCallback76);
        }
        // Each write uses the same mask as the block that read its value; the locals start as
        // null, so writing without that read would blank the view.
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adjustEndTime, vmEndTimeStrGetValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adjustStartTime, vmStartTimeStrGetValue);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adjustTargetEndTime, vmTargetEndTimeStrGetValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adjustTargetStartTime, vmTargetStartTimeStrGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSelect, vmSelectDevicePowerName);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeSelect, vmSelectDateStrGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // The title goes through a helper that takes the top bar itself, unlike the buttons,
            // which use TextViewBindingAdapter.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topBar, vmItemTitleGet);
        }
    }
    // dispatches the click to the ClickProxy action matching the callback id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The field is copied once so the null check and the call see the same reference;
                // with no proxy set, the click does nothing.
                com.cydarex.powertransfer.ui.PowerTransferFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.back();
                }
                break;
            }
            case 2: {
                com.cydarex.powertransfer.ui.PowerTransferFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.selectDevice();
                }
                break;
            }
            case 3: {
                com.cydarex.powertransfer.ui.PowerTransferFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.selectDate();
                }
                break;
            }
            case 4: {
                com.cydarex.powertransfer.ui.PowerTransferFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.queryData();
                }
                break;
            }
            case 5: {
                com.cydarex.powertransfer.ui.PowerTransferFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.startTimeClick();
                }
                break;
            }
            case 6: {
                com.cydarex.powertransfer.ui.PowerTransferFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.endTimeClick();
                }
                break;
            }
            case 7: {
                com.cydarex.powertransfer.ui.PowerTransferFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.setAdjustClick();
                }
                break;
            }
            case 8: {
                com.cydarex.powertransfer.ui.PowerTransferFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.targetStartTimeClick();
                }
                break;
            }
            case 9: {
                com.cydarex.powertransfer.ui.PowerTransferFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = false;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.targetEndTimeClick();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectDateStr
        flag 1 (0x2L): vm.startTimeStr
        flag 2 (0x4L): vm.endTimeStr
        flag 3 (0x8L): vm.itemTitle
        flag 4 (0x10L): vm.selectDevice
        flag 5 (0x20L): vm.targetStartTimeStr
        flag 6 (0x40L): vm.targetEndTimeStr
        flag 7 (0x80L): vm
        flag 8 (0x100L): clickProxy
        flag 9 (0x200L): null
    flag mapping end*/
}
