/*
 * Connects the remote universal device screen's views to a RemoteUniversalDeviceFragmentViewModel
 * and a ClickProxy. The constructor pulls thirty views out of the inflated layout, wraps eleven
 * click sources in listener objects and marks a full rebind. The setters and the observed-field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, re-reads only the view model fields whose bits are set, writes their text into the views,
 * and attaches the click listeners on a full pass. Clicks come back through
 * _internalCallbackOnClick, which maps each listener's source id to a ClickProxy method.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class FragmentRemoteUniversalDeviceBindingImpl extends FragmentRemoteUniversalDeviceBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id, filling slots 17 to
        // 29; the constructor casts by these slot numbers, so R.id.card lands in bindings[28] and
        // becomes the super constructor's CardView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.turn_on_warn_view, 17);
        sViewsWithIds.put(R.id.turn_off_warn_view, 18);
        sViewsWithIds.put(R.id.allow_turn_on_view, 19);
        sViewsWithIds.put(R.id.warn_warn_view, 20);
        sViewsWithIds.put(R.id.break_off_warn_view, 21);
        sViewsWithIds.put(R.id.device_info, 22);
        sViewsWithIds.put(R.id.company_layout, 23);
        sViewsWithIds.put(R.id.company_name_title, 24);
        sViewsWithIds.put(R.id.top, 25);
        sViewsWithIds.put(R.id.topSelectedItem, 26);
        sViewsWithIds.put(R.id.deviceContent, 27);
        sViewsWithIds.put(R.id.card, 28);
        sViewsWithIds.put(R.id.tip, 29);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    /**
     * Slots 0, 14 and 15 are not passed to the super constructor, so they are held here; slot 14
     * shows the operator date and slot 15 opens history when clicked.
     */
    @NonNull
    private final com.baseclass.view.KTextView mboundView14;
    @NonNull
    private final com.cydarex.code.ui.view.CustomImageView mboundView15;
    /**
     * Each callback pairs this binding with a source id, from mCallback243 with id 1 up to
     * mCallback253 with id 11, and a click calls _internalCallbackOnClick with that id. They are
     * created once in the constructor, so later full passes reattach the same objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback249;
    @Nullable
    private final android.view.View.OnClickListener mCallback245;
    @Nullable
    private final android.view.View.OnClickListener mCallback253;
    @Nullable
    private final android.view.View.OnClickListener mCallback246;
    @Nullable
    private final android.view.View.OnClickListener mCallback250;
    @Nullable
    private final android.view.View.OnClickListener mCallback247;
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    @Nullable
    private final android.view.View.OnClickListener mCallback251;
    @Nullable
    private final android.view.View.OnClickListener mCallback248;
    @Nullable
    private final android.view.View.OnClickListener mCallback244;
    @Nullable
    private final android.view.View.OnClickListener mCallback252;

    public FragmentRemoteUniversalDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 30 slots, 17 to 29 through sViewsWithIds and the rest from
        // the layout, and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteUniversalDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local slots, matching slots 0 to 4 used by the
        // registrations in executeBindings and by onFieldChange.
        super(bindingComponent, root, 5
            , (com.cydarex.code.ui.view.CustomAlphaImageButton) bindings[11]
            , (android.view.View) bindings[19]
            , (com.cydarex.code.ui.view.CustomAlphaImageButton) bindings[13]
            , (android.view.View) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.baseclass.view.KTextView) bindings[1]
            , (com.cydarex.code.ui.view.CustomImageView) bindings[2]
            , (com.baseclass.view.KTextView) bindings[24]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[4]
            , (com.cydarex.remote.ui.view.KDeviceContentView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[3]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[5]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[6]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.baseclass.view.KTextView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (com.qmuiteam.qmui.widget.tab.QMUITabSegment) bindings[26]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[16]
            , (com.cydarex.code.ui.view.CustomAlphaImageButton) bindings[10]
            , (android.view.View) bindings[18]
            , (com.cydarex.code.ui.view.CustomAlphaImageButton) bindings[9]
            , (android.view.View) bindings[17]
            , (com.cydarex.code.ui.view.CustomAlphaImageButton) bindings[12]
            , (android.view.View) bindings[20]
            );
        // Clears the tags that mapBindings read to locate these views, before setRootTag ties the
        // root view to this binding.
        this.allowTurnOn.setTag(null);
        this.breakOffWarn.setTag(null);
        this.companyNameContent.setTag(null);
        this.companyNameIcon.setTag(null);
        this.deviceAddress.setTag(null);
        this.deviceName.setTag(null);
        this.deviceSwitchState.setTag(null);
        this.deviceSwitchStateButton.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (com.baseclass.view.KTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.cydarex.code.ui.view.CustomImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.nextCompany.setTag(null);
        this.remoteLayout.setTag(null);
        this.topbar.setTag(null);
        this.turnOff.setTag(null);
        this.turnOn.setTag(null);
        this.warn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback249 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 7);
        mCallback245 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 3);
        mCallback253 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 11);
        mCallback246 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 4);
        mCallback250 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 8);
        mCallback247 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 5);
        mCallback243 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        mCallback251 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 9);
        mCallback248 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 6);
        mCallback244 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback252 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 10);
        // Leaves only the 0x80 bit set, so the first executeBindings reads every view model field
        // and attaches all click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough because every section mask (0xa1,
                // 0xa2, 0xa4, 0xa8, 0xb0) contains it and the listener block tests it directly.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. This returns false only after a
            // pass has zeroed the flags and no setter or field change has run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id. 26 goes to setVm and 4 to setClickProxy, the same ids
        // those setters pass to notifyPropertyChanged. Any other id returns false and changes
        // nothing, and a value of the wrong type fails the cast with ClassCastException.
        if (26 == variableId) {
            setVm((com.cydarex.remote.vm.RemoteUniversalDeviceFragmentViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.remote.ui.RemoteControlUniversalDeviceFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cydarex.remote.vm.RemoteUniversalDeviceFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of every section mask, so a new vm, or null, makes the next pass
            // re-read all five observed fields and point each registration slot at the new vm's
            // objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.cydarex.remote.ui.RemoteControlUniversalDeviceFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x40 lies outside 0xbf and outside every section mask, so setting only the click
            // proxy gives 0x40 & 0xbf = 0 and no view work. Clicks still reach the new proxy
            // because each click reads mClickProxy at the moment it happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateRegistration: 0 currentCompany, 1 deviceSwitchState, 2 operatorDate, 3 itemTitle,
        // 4 currentDevice. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentCompany((androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company>) object, fieldId);
            case 1 :
                return onChangeVmDeviceSwitchState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmOperatorDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCurrentDevice((androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentCompany(androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company> VmCurrentCompany, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other id leaves the flags alone and
        // reports no change. The four handlers below follow the same pattern with bits 0x2, 0x4,
        // 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceSwitchState(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeviceSwitchState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOperatorDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmOperatorDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentDevice(androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device> VmCurrentDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives during this pass
            // sets a fresh bit and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurrentCompanyName = null;
        java.lang.String vmDeviceSwitchState = null;
        // Reads mVm once into a local, so the whole pass works from one view model even if setVm
        // runs meanwhile.
        com.cydarex.remote.vm.RemoteUniversalDeviceFragmentViewModel vm = mVm;
        java.lang.String stringValueOfVmOperatorDate = null;
        java.lang.String vmCurrentDeviceMpAddr = null;
        java.lang.String vmItemTitleGet = null;
        java.lang.String vmCurrentDeviceName = null;
        com.cydarex.remote.ui.RemoteControlUniversalDeviceFragment.ClickProxy clickProxy = mClickProxy;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company vmCurrentCompanyGetValue = null;
        java.lang.String vmDeviceSwitchStateGetValue = null;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device vmCurrentDeviceGetValue = null;

        // 0xbf is every bit except 0x40 (clickProxy), and each block below runs only if its own
        // mask matches. For example, a deviceSwitchState change sets 0x2. Since 0x2 & 0xa2 is not
        // zero, only that block runs, and the other locals stay null while their views are not
        // written.
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {
                    // read vm.currentCompany
                    androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company> vmCurrentCompany = null;
                // With a null vm the LiveData stays null, slot 0 is registered with null, and a
                // null name is written to companyNameContent.
                if (vm != null) {
                    // read vm.currentCompany
                    vmCurrentCompany = vm.currentCompany;
                }
                // Points slot 0 at the current LiveData, so after setVm the binding follows the
                // new vm's currentCompany.
                updateLiveDataRegistration(0, vmCurrentCompany);


                if (vmCurrentCompany != null) {
                    // read vm.currentCompany.getValue()
                    vmCurrentCompanyGetValue = vmCurrentCompany.getValue();
                }


                // A missing Company value leaves the name null instead of throwing.
                if (vmCurrentCompanyGetValue != null) {
                    // read vm.currentCompany.getValue().getName()
                    vmCurrentCompanyName = vmCurrentCompanyGetValue.getName();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {


                    // read vm.deviceSwitchState
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmDeviceSwitchState1 = null;
                if (vm != null) {
                    // read vm.deviceSwitchState
                    vmDeviceSwitchState1 = vm.deviceSwitchState;
                }
                // Slot 1 follows deviceSwitchState the same way; its value is passed to the view
                // unchanged, including null.
                updateLiveDataRegistration(1, vmDeviceSwitchState1);


                if (vmDeviceSwitchState1 != null) {
                    // read vm.deviceSwitchState.getValue()
                    vmDeviceSwitchStateGetValue = vmDeviceSwitchState1.getValue();
                }
                vmDeviceSwitchState = vmDeviceSwitchStateGetValue;
            }
            if ((dirtyFlags & 0xa4L) != 0) {


                    // read vm.operatorDate
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmOperatorDate = null;
                if (vm != null) {
                    // read vm.operatorDate
                    vmOperatorDate = vm.operatorDate;
                }
                updateLiveDataRegistration(2, vmOperatorDate);


                if (vmOperatorDate != null) {
                    // read vm.operatorDate.getValue()
                    stringValueOfVmOperatorDate = vmOperatorDate.getValue();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {


                    // read vm.itemTitle
                    androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle = vm.itemTitle;
                }
                // itemTitle is an ObservableField rather than LiveData, so it uses
                // updateRegistration; its changes still arrive through onFieldChange as slot 3.
                updateRegistration(3, vmItemTitle);


                if (vmItemTitle != null) {
                    // read vm.itemTitle.get()
                    vmItemTitleGet = vmItemTitle.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {


                    // read vm.currentDevice
                    androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device> vmCurrentDevice = null;
                if (vm != null) {
                    // read vm.currentDevice
                    vmCurrentDevice = vm.currentDevice;
                }
                updateLiveDataRegistration(4, vmCurrentDevice);


                if (vmCurrentDevice != null) {
                    // read vm.currentDevice.getValue()
                    vmCurrentDeviceGetValue = vmCurrentDevice.getValue();
                }


                // Name and MpAddr come from the same Device value under flag 0x10, so both text
                // views update together.
                if (vmCurrentDeviceGetValue != null) {
                    // read vm.currentDevice.getValue().getName()
                    vmCurrentDeviceName = vmCurrentDeviceGetValue.getName();
                    // read vm.currentDevice.getValue().getMpAddr()
                    vmCurrentDeviceMpAddr = vmCurrentDeviceGetValue.getMpAddr();
                }
            }
        }
        // Only a full pass attaches listeners. setVm and setClickProxy never set 0x80, so
        // listeners are attached again only after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.allowTurnOn.setOnClickListener(mCallback249);
            this.breakOffWarn.setOnClickListener(mCallback251);
            this.companyNameContent.setOnClickListener(mCallback243);
            this.companyNameIcon.setOnClickListener(mCallback244);
            this.deviceSwitchStateButton.setOnClickListener(mCallback245);
            this.mboundView15.setOnClickListener(mCallback252);
            this.nextCompany.setOnClickListener(mCallback246);
            // The top bar's left button is wired through a binding adapter rather than
            // setOnClickListener; its callback id 11 leads to back().
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback253);
            this.turnOff.setOnClickListener(mCallback248);
            this.turnOn.setOnClickListener(mCallback247);
            this.warn.setOnClickListener(mCallback250);
        }
        // View writes use the same masks as the reads above, so each view is written only in a
        // pass where its value was read.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameContent, vmCurrentCompanyName);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // deviceAddress receives the device's MpAddr and deviceName its name; both are null
            // when there is no vm or device.
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.deviceAddress, vmCurrentDeviceMpAddr);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.deviceName, vmCurrentDeviceName);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.deviceSwitchState, vmDeviceSwitchState);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The operator date LiveData's value goes into the slot-14 text view as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, stringValueOfVmOperatorDate);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The top bar title follows itemTitle through slot 3.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. 1 (companyNameContent) and
        // 2 (companyNameIcon) both call companySelect. 3 is deviceSwitchStateButton, 4
        // nextCompany, 5 turnOn, 6 turnOff, 7 allowTurnOn, 8 warn, 9 breakOffWarn, 10 the slot-15
        // history view and 11 the top bar back button. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.remote.ui.RemoteControlUniversalDeviceFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // Each case copies mClickProxy to a local and checks it. A click before
                // setClickProxy, or after it was set to null, does nothing.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.companySelect();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.remote.ui.RemoteControlUniversalDeviceFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.companySelect();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.remote.ui.RemoteControlUniversalDeviceFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.getSwitchState();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.remote.ui.RemoteControlUniversalDeviceFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.nextCompany();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.remote.ui.RemoteControlUniversalDeviceFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.turnOn();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.remote.ui.RemoteControlUniversalDeviceFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.turnOff();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.remote.ui.RemoteControlUniversalDeviceFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.allowTurnOn();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.remote.ui.RemoteControlUniversalDeviceFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.warn();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.remote.ui.RemoteControlUniversalDeviceFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.breakOffWarn();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.remote.ui.RemoteControlUniversalDeviceFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.history();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.remote.ui.RemoteControlUniversalDeviceFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Reached from the top bar's left button registered through
                    // addLeftButtonClick.
                    clickProxy.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentCompany
        flag 1 (0x2L): vm.deviceSwitchState
        flag 2 (0x4L): vm.operatorDate
        flag 3 (0x8L): vm.itemTitle
        flag 4 (0x10L): vm.currentDevice
        flag 5 (0x20L): vm
        flag 6 (0x40L): clickProxy
        flag 7 (0x80L): null
    flag mapping end*/
}
