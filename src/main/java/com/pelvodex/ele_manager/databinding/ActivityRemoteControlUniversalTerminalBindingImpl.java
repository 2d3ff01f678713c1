/*
 * Binds the remote-control terminal screen's views to a view model and a click proxy. Six
 * observable properties of the model (device password, control rounds, operator password, operator
 * date, item title and current device) are watched as local fields 0 to 5. A change to any of
 * them, or a new model, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose mask matches. Six
 * click listeners share one callback, _internalCallbackOnClick, which forwards by source id to
 * whichever click proxy is held at the moment of the click.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.generated.callback.OnClickListener;

public class ActivityRemoteControlUniversalTerminalBindingImpl extends ActivityRemoteControlUniversalTerminalBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bound value to their slots in the bindings array, 15 to
     * 31. Slots 0 to 14 hold the root and the views that carry values or listeners.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topSelectedItem, 15);
        sViewsWithIds.put(R.id.deviceContent, 16);
        sViewsWithIds.put(R.id.card, 17);
        sViewsWithIds.put(R.id.belongComTitle, 18);
        sViewsWithIds.put(R.id.deviceAddressTitle, 19);
        sViewsWithIds.put(R.id.deviceStateTitle, 20);
        sViewsWithIds.put(R.id.deviceSwitchStateTitle, 21);
        sViewsWithIds.put(R.id.devicePasswordTitle, 22);
        sViewsWithIds.put(R.id.operatorPasswordTitle, 23);
        sViewsWithIds.put(R.id.remote_center_space, 24);
        sViewsWithIds.put(R.id.remote_bg, 25);
        sViewsWithIds.put(R.id.remote_turnon_img, 26);
        sViewsWithIds.put(R.id.remote_stop_text, 27);
        sViewsWithIds.put(R.id.remote_warn_img, 28);
        sViewsWithIds.put(R.id.remote_warn_text, 29);
        sViewsWithIds.put(R.id.remote_breakoff_text, 30);
        sViewsWithIds.put(R.id.remote_turnon_text, 31);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    /**
     * Slot 14 is not passed to the superclass, so this class keeps the top bar itself. It needs
     * the top bar to set the title and attach the left-button click.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUITopBarLayout mboundView14;
    // listeners
    private final View.OnClickListener mCallback104;
    /**
     * Each listener wraps this binding with a source id from 1 to 6, and the field suffix is not
     * that id. For example, mCallback100 carries 1 and mCallback104 carries 5.
     */
    private final View.OnClickListener mCallback100;
    private final View.OnClickListener mCallback105;
    private final View.OnClickListener mCallback101;
    private final View.OnClickListener mCallback102;
    private final View.OnClickListener mCallback103;

    public ActivityRemoteControlUniversalTerminalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 32-slot array, indexes 0 to 31. The private
        // constructor then casts the slots into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteControlUniversalTerminalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.baseclass.view.KTextView) bindings[2]
            , (com.baseclass.view.KTextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.baseclass.view.KTextView) bindings[3]
            , (com.baseclass.view.KTextView) bindings[19]
            , (com.cydarex.remote.ui.view.KDeviceContentView) bindings[16]
            , (com.baseclass.view.KTextView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (com.baseclass.view.KTextView) bindings[22]
            , (com.baseclass.view.KTextView) bindings[4]
            , (com.baseclass.view.KTextView) bindings[20]
            , (android.widget.Spinner) bindings[5]
            , (com.baseclass.view.KTextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (com.baseclass.view.KTextView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.qmuiteam.qmui.widget.tab.QMUITabSegment) bindings[15]
            );
        // Sets each bound view's tag back to null now that mapping has read it.
        this.belongCom.setTag(null);
        this.deviceAddress.setTag(null);
        this.deviceName.setTag(null);
        this.devicePassword.setTag(null);
        this.deviceState.setTag(null);
        this.deviceSwitchState.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.operateTime.setTag(null);
        this.operatorPassword.setTag(null);
        this.remoteBreakoff.setTag(null);
        this.remoteLock.setTag(null);
        this.remoteStop.setTag(null);
        this.remoteTurnon.setTag(null);
        this.remoteWarn.setTag(null);
        // Links root to this binding so a later lookup on the same root view can find it.
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 5);
        // The ids given here are the sourceId values that _internalCallbackOnClick switches on.
        // The 0x100 block in executeBindings shows which view receives each listener.
        mCallback100 = new OnClickListener(this, 1);
        mCallback105 = new OnClickListener(this, 6);
        mCallback101 = new OnClickListener(this, 2);
        mCallback102 = new OnClickListener(this, 3);
        mCallback103 = new OnClickListener(this, 4);
        // Replaces the field's all-ones start value with 0x100, so the first pass both attaches
        // the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit: every value mask (0x141, 0x142, 0x144, 0x148,
                // 0x150, 0x160) includes it, and the listener block tests it alone. Assigning
                // instead of ORing drops pending bits, which costs nothing because 0x100 alone
                // reaches every block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set. This layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 26 goes to setVm and 4 to setClickProxy, the same ids those
        // setters pass to notifyPropertyChanged. Any other id returns false and stores nothing. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (26 == variableId) {
            setVm((com.cydarex.remote.vm.RemoteControlUniversalTerminalViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.remote.ui.RemoteControlUniversalTerminalActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cydarex.remote.vm.RemoteControlUniversalTerminalViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is in every value mask. The next pass therefore re-reads all six observables
            // from the new model and moves the observers onto them, or leaves the values null when
            // the model is null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.cydarex.remote.ui.RemoteControlUniversalTerminalActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x80 is in no mask that executeBindings tests; 0x17f leaves it out. This rebind
            // therefore changes no view, because the listeners read mClickProxy only when a view
            // is clicked.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the registration calls in executeBindings: 0 devicePassword, 1
        // controlRounds, 2 operatorPassword, 3 operatorDate, 4 itemTitle, 5 currentDevice. A true
        // result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDevicePassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmControlRounds((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmOperatorPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmOperatorDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCurrentDevice((androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDevicePassword(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        // Each handler reacts only to fieldId 0, the whole-value change, and sets its own bit.
        // Here the bit is 0x1, which among the masks matches only 0x141, so only the device
        // password text is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmControlRounds(androidx.databinding.ObservableField<java.lang.Integer> Vm, int fieldId) {
        // 0x2 matches only mask 0x142, so only the spinner position is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOperatorPassword(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        // 0x4 matches only mask 0x144, which redoes the operator password text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOperatorDate(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        // 0x8 matches only mask 0x148, which redoes the operate time text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // 0x10 matches only mask 0x150, which redoes the top bar title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentDevice(androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal> Vm, int fieldId) {
        // 0x20 matches only mask 0x160, which redoes the company, address, name and state texts
        // together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. A change that arrives while views are
        // being set then leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDevicePasswordGetValue = null;
        java.lang.String vmDeviceAddressJavaLangStringNull = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal> vmCurrentDevice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDevicePassword = null;
        java.lang.String itemTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOperatorPassword = null;
        java.lang.String vmDevicePortJavaLangObjectNullJavaLangIntegerVmDevicePort = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOperatorDate = null;
        java.lang.String vmOperatorDateGetValue = null;
        int controlRoundsGet = 0;
        java.lang.String vmOperatorPasswordGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> controlRounds = null;
        java.lang.Integer vmControlRoundsGetBoxed = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        java.lang.String vmDeviceNameJavaLangStringNull = null;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal vmDevice = null;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company vmCompany = null;
        java.lang.Integer vmDevicePort = null;
        java.lang.String vmCompanyInteractGetName = null;
        // The model is read once, so the whole pass works from one model even if setVm runs
        // meanwhile.
        com.cydarex.remote.vm.RemoteControlUniversalTerminalViewModel vm = mVm;
        com.cydarex.remote.ui.RemoteControlUniversalTerminalActivity.ClickProxy clickProxy = mClickProxy;

        // 0x17f is every bit except clickProxy's 0x80. Values are therefore read only when data,
        // the model or a full rebind is pending.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Example: a devicePassword change sets 0x1, and 0x1 & 0x141 is nonzero, so this block
            // runs. Blocks whose masks share no bit with 0x1 are skipped.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.devicePassword
                        vmDevicePassword = vm.devicePassword;
                    }
                    // Registering again on each pass keeps the observer on the model's current
                    // LiveData. When there is no model, null is passed and the old observer is
                    // dropped.
                    updateLiveDataRegistration(0, vmDevicePassword);


                    if (vmDevicePassword != null) {
                        // read vm.devicePassword.getValue()
                        vmDevicePasswordGetValue = vmDevicePassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (vm != null) {
                        // read vm.controlRounds
                        controlRounds = vm.controlRounds;
                    }
                    // controlRounds is an ObservableField, so it uses updateRegistration rather
                    // than the LiveData form.
                    updateRegistration(1, controlRounds);


                    // If the field or its value is null, safeUnbox yields 0 and the spinner is set
                    // to position 0.
                    if (controlRounds != null) {
                        // read vm.controlRounds.get()
                        vmControlRoundsGetBoxed = controlRounds.get();
                    }


                    // read safeUnbox(vm.controlRounds.get())
                    controlRoundsGet = ViewDataBinding.safeUnbox(vmControlRoundsGetBoxed);
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (vm != null) {
                        // read vm.operatorPassword
                        vmOperatorPassword = vm.operatorPassword;
                    }
                    updateLiveDataRegistration(2, vmOperatorPassword);


                    if (vmOperatorPassword != null) {
                        // read vm.operatorPassword.getValue()
                        vmOperatorPasswordGetValue = vmOperatorPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (vm != null) {
                        // read vm.operatorDate
                        vmOperatorDate = vm.operatorDate;
                    }
                    updateLiveDataRegistration(3, vmOperatorDate);


                    if (vmOperatorDate != null) {
                        // read vm.operatorDate.getValue()
                        vmOperatorDateGetValue = vmOperatorDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (vm != null) {
                        // read vm.itemTitle
                        itemTitle = vm.itemTitle;
                    }
                    updateRegistration(4, itemTitle);


                    if (itemTitle != null) {
                        // read vm.itemTitle.get()
                        itemTitleGet = itemTitle.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    // With no current device, the name, address and company name all stay null.
                    // The port text becomes "0" because safeUnbox turns a null port into 0; a port
                    // of 1234 would show "1234".
                    if (vm != null) {
                        // read vm.currentDevice
                        vmCurrentDevice = vm.currentDevice;
                    }
                    updateLiveDataRegistration(5, vmCurrentDevice);


                    if (vmCurrentDevice != null) {
                        // read vm.currentDevice.getValue()
                        vmDevice = vmCurrentDevice.getValue();
                    }


                if (vmDevice != null) {
                    // read vm.currentDevice.getValue().parentCompany
                    vmCompany = vmDevice.getParentCompany();
                    // read vm.currentDevice.getValue().name
                    vmDeviceNameJavaLangStringNull = vmDevice.getName();
                    // read vm.currentDevice.getValue().address
                    vmDeviceAddressJavaLangStringNull = vmDevice.getAddress();
                    // read vm.currentDevice.getValue().port
                    vmDevicePort = vmDevice.getPort();
                }


                // The company name needs both the device and its parent company. If either is
                // null, the belongCom text is set to null.
                if (vmCompany != null) {
                    // read vm.currentDevice.getValue().parentCompany.getName()
                    vmCompanyInteractGetName = vmCompany.getName();
                }


                    // read String.valueOf(safeUnbox(vm.currentDevice.getValue().port))
                    vmDevicePortJavaLangObjectNullJavaLangIntegerVmDevicePort = String.valueOf(ViewDataBinding.safeUnbox(vmDevicePort));
            }
        }
        // Each write block uses the same mask as its read block, so a view is set only when its
        // value was read in this pass.
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.belongCom, vmCompanyInteractGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceAddress, vmDeviceAddressJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, vmDeviceNameJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceState, vmDevicePortJavaLangObjectNullJavaLangIntegerVmDevicePort);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devicePassword, vmDevicePasswordGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The unboxed rounds value is used directly as the spinner's selected position index.
            com.cydarex.kingapputils.ui.binding_spinner.BindingAdapterSpinner.setSelectedPos(this.deviceSwitchState, controlRoundsGet);
        }
        // Only a full rebind, from the constructor or invalidateAll, attaches the listeners. They
        // look up mClickProxy at click time, so a new proxy needs no reattachment. Ids by view:
        // remoteStop 1, remoteWarn 2, remoteBreakoff 3, remoteTurnon 4, remoteLock 5, top bar left
        // button 6.
        if ((dirtyFlags & 0x100L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.mboundView14, mCallback105);
            this.remoteBreakoff.setOnClickListener(mCallback102);
            this.remoteLock.setOnClickListener(mCallback104);
            this.remoteStop.setOnClickListener(mCallback100);
            this.remoteTurnon.setOnClickListener(mCallback103);
            this.remoteWarn.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.mboundView14, itemTitleGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operateTime, vmOperatorDateGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operatorPassword, vmOperatorPasswordGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.remote.ui.RemoteControlUniversalTerminalActivity.ClickProxy clickProxy = mClickProxy;

        // The case order does not matter. Id 1 calls turnOff, 2 warn, 3 breakOffWarn, 4 turnOn, 5
        // lock and 6 back. When no proxy is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Reached from the remoteStop view.
                    clickProxy.turnOff();
                }
                break;
            }
            case 5: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Reached from the remoteLock button.
                    clickProxy.lock();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.warn();
                }
                break;
            }
            case 6: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Reached from the top bar's left button.
                    clickProxy.back();
                }
                break;
            }
            case 3: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.breakOffWarn();
                }
                break;
            }
            case 4: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Reached from the remoteTurnon view.
                    clickProxy.turnOn();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.devicePassword
        flag 1 (0x2L): vm.controlRounds
        flag 2 (0x4L): vm.operatorPassword
        flag 3 (0x8L): vm.operatorDate
        flag 4 (0x10L): vm.itemTitle
        flag 5 (0x20L): vm.currentDevice
        flag 6 (0x40L): vm
        flag 7 (0x80L): clickProxy
        flag 8 (0x100L): null
    flag mapping end*/
}
