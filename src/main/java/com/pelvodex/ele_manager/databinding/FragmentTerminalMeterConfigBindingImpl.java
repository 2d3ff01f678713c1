/*
 * Binds the terminal meter configuration screen to a TerminalMeterConfigViewModel and a
 * ClickProxy, in both directions. executeBindings reads three observables of the view model:
 * terminalMeterModel feeds the read-only terminal text views, meterModel feeds the editable fields
 * and spinners, and itemTitle feeds the top bar title. The bits in mDirtyFlags decide which of
 * these groups a pass re-reads. Setters, observable change callbacks and invalidateAll only set
 * bits and ask for a rebind, and executeBindings later takes and clears those bits under the same
 * lock. User edits flow back through the inverse listeners into the meter model, and clicks on
 * five views pass through numbered callbacks into _internalCallbackOnClick, which forwards them to
 * whatever ClickProxy is current at that moment.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout;
import com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout;
import com.pelvodex.ele_manager.R;

/**
 * This class is also the Listener target for the numbered OnClickListener callbacks. Each callback
 * built in the constructor carries its own source id and calls back into _internalCallbackOnClick
 * with that id.
 */
public class FragmentTerminalMeterConfigBindingImpl extends FragmentTerminalMeterConfigBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array for views that have an id but no binding
     * expression. Views with expressions are located through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 26 to 28 are the last three of the 29 slots that mapBindings fills. The
        // constructor casts slot 26 to an image view, slot 27 to a spinner layout and slot 28 to a
        // ConstraintLayout, so these numbers must stay in step with those casts.
        sViewsWithIds.put(R.id.selectImg, 26);
        sViewsWithIds.put(R.id.protocol, 27);
        sViewsWithIds.put(R.id.button_layout, 28);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    /**
     * Container view taken from slot 2. It receives the selectDevice click callback and rounded
     * corners, and both are applied only in the full-invalidation part of executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * There is one click callback per source id: 5 for set, 1 for the top bar's left button, 2 for
     * mboundView2, 3 for queryDataFromServer and 4 for queryDataFromTerminal. Each is built once
     * in the constructor and attached only when flag 0x20 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback222;
    @Nullable
    private final android.view.View.OnClickListener mCallback223;
    @Nullable
    private final android.view.View.OnClickListener mCallback224;
    // listeners
    private InverseBindingListener addresstextChange = new InverseBindingListener() {
        // Runs when the address edit layout reports a change and copies its current text into the
        // meter model. The eight inverse listeners after this one share the same shape and differ
        // only in which view they read and which setter they call.
        @Override
        public void onChange() {
            // Inverse of KTextAndEditTextLayout.getText(address)
            //         is vm.meterModel.getValue().setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = KTextAndEditTextLayout.getText(address);
            // localize variables for thread safety
            // vm.meterModel.getValue()
            com.cydarex.terminalconfig.entity.SystemPowerMeterModel vmMeterModelGetValue = null;
            // vm
            com.cydarex.terminalconfig.vm.TerminalMeterConfigViewModel vm = mVm;
            // vm.meterModel
            androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> vmMeterModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.meterModel != null
            boolean vmMeterModelJavaLangObjectNull = false;
            // vm.meterModel.getValue() != null
            boolean vmMeterModelGetValueJavaLangObjectNull = false;

            // Each link of vm, then meterModel, then getValue() is checked in turn. If any link is
            // null the typed value is dropped and nothing is stored, so an edit made before a view
            // model and meter value exist is lost.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMeterModel = vm.meterModel;

                vmMeterModelJavaLangObjectNull = (vmMeterModel) != (null);
                if (vmMeterModelJavaLangObjectNull) {

                    vmMeterModelGetValue = vmMeterModel.getValue();

                    vmMeterModelGetValueJavaLangObjectNull = (vmMeterModelGetValue) != (null);
                    if (vmMeterModelGetValueJavaLangObjectNull) {

                        // The model object is changed in place and meterModel.setValue is not
                        // called. The LiveData therefore dispatches no change, this write sets no
                        // dirty bit, and the edit field is not re-set from the model while the
                        // user is typing.
                        vmMeterModelGetValue.setAddress(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Stores the spinner's selected position, as returned by getSelectedPos, rather than its text.
     * executeBindings hands the same int from getBaudRate back to
     * KTextAndSpinnerLayout.setTextContent, so model and spinner both treat the position index as
     * the value.
     */
    private InverseBindingListener baudRateselectedChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of KTextAndSpinnerLayout.getSelectedPos(baudRate)
            //         is vm.meterModel.getValue().setBaudRate((int) callbackArg_0)
            int callbackArg_0 = KTextAndSpinnerLayout.getSelectedPos(baudRate);
            // localize variables for thread safety
            // vm.meterModel.getValue()
            com.cydarex.terminalconfig.entity.SystemPowerMeterModel vmMeterModelGetValue = null;
            // vm
            com.cydarex.terminalconfig.vm.TerminalMeterConfigViewModel vm = mVm;
            // vm.meterModel
            androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> vmMeterModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.meterModel != null
            boolean vmMeterModelJavaLangObjectNull = false;
            // vm.meterModel.getValue() != null
            boolean vmMeterModelGetValueJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMeterModel = vm.meterModel;

                vmMeterModelJavaLangObjectNull = (vmMeterModel) != (null);
                if (vmMeterModelJavaLangObjectNull) {

                    vmMeterModelGetValue = vmMeterModel.getValue();

                    vmMeterModelGetValueJavaLangObjectNull = (vmMeterModelGetValue) != (null);
                    if (vmMeterModelGetValueJavaLangObjectNull) {

                        vmMeterModelGetValue.setBaudRate(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same null chain as the address listener. It writes the collectorAddress layout's text
     * through setCollectorAddress, which is the same property that executeBindings reads back
     * through getCollectorAddress.
     */
    private InverseBindingListener collectorAddresstextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of KTextAndEditTextLayout.getText(collectorAddress)
            //         is vm.meterModel.getValue().setCollectorAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = KTextAndEditTextLayout.getText(collectorAddress);
            // localize variables for thread safety
            // vm.meterModel.getValue()
            com.cydarex.terminalconfig.entity.SystemPowerMeterModel vmMeterModelGetValue = null;
            // vm
            com.cydarex.terminalconfig.vm.TerminalMeterConfigViewModel vm = mVm;
            // vm.meterModel
            androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> vmMeterModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.meterModel != null
            boolean vmMeterModelJavaLangObjectNull = false;
            // vm.meterModel.getValue() != null
            boolean vmMeterModelGetValueJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMeterModel = vm.meterModel;

                vmMeterModelJavaLangObjectNull = (vmMeterModel) != (null);
                if (vmMeterModelJavaLangObjectNull) {

                    vmMeterModelGetValue = vmMeterModel.getValue();

                    vmMeterModelGetValueJavaLangObjectNull = (vmMeterModelGetValue) != (null);
                    if (vmMeterModelGetValueJavaLangObjectNull) {

                        vmMeterModelGetValue.setCollectorAddress(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * The meter model keeps ct as a String taken directly from the edit layout. The terminal
     * side's getCt, by contrast, returns an int that executeBindings turns into text with
     * String.valueOf only for display.
     */
    private InverseBindingListener cttextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of KTextAndEditTextLayout.getText(ct)
            //         is vm.meterModel.getValue().setCt((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = KTextAndEditTextLayout.getText(ct);
            // localize variables for thread safety
            // vm.meterModel.getValue()
            com.cydarex.terminalconfig.entity.SystemPowerMeterModel vmMeterModelGetValue = null;
            // vm
            com.cydarex.terminalconfig.vm.TerminalMeterConfigViewModel vm = mVm;
            // vm.meterModel
            androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> vmMeterModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.meterModel != null
            boolean vmMeterModelJavaLangObjectNull = false;
            // vm.meterModel.getValue() != null
            boolean vmMeterModelGetValueJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMeterModel = vm.meterModel;

                vmMeterModelJavaLangObjectNull = (vmMeterModel) != (null);
                if (vmMeterModelJavaLangObjectNull) {

                    vmMeterModelGetValue = vmMeterModel.getValue();

                    vmMeterModelGetValueJavaLangObjectNull = (vmMeterModelGetValue) != (null);
                    if (vmMeterModelGetValueJavaLangObjectNull) {

                        vmMeterModelGetValue.setCt(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Stores the spinner position through setDeviceDataPropertyPos, and executeBindings restores
     * it from getDeviceDataPropertyPos. This position is separate from the terminal's
     * getDeviceDataProperty value that dataPropertyTerminal shows beside it.
     */
    private InverseBindingListener dataPropertyselectedChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of KTextAndSpinnerLayout.getSelectedPos(dataProperty)
            //         is vm.meterModel.getValue().setDeviceDataPropertyPos((int) callbackArg_0)
            int callbackArg_0 = KTextAndSpinnerLayout.getSelectedPos(dataProperty);
            // localize variables for thread safety
            // vm.meterModel.getValue()
            com.cydarex.terminalconfig.entity.SystemPowerMeterModel vmMeterModelGetValue = null;
            // vm
            com.cydarex.terminalconfig.vm.TerminalMeterConfigViewModel vm = mVm;
            // vm.meterModel
            androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> vmMeterModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.meterModel != null
            boolean vmMeterModelJavaLangObjectNull = false;
            // vm.meterModel.getValue() != null
            boolean vmMeterModelGetValueJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMeterModel = vm.meterModel;

                vmMeterModelJavaLangObjectNull = (vmMeterModel) != (null);
                if (vmMeterModelJavaLangObjectNull) {

                    vmMeterModelGetValue = vmMeterModel.getValue();

                    vmMeterModelGetValueJavaLangObjectNull = (vmMeterModelGetValue) != (null);
                    if (vmMeterModelGetValueJavaLangObjectNull) {

                        vmMeterModelGetValue.setDeviceDataPropertyPos(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Stores the big-number spinner position through setBigNumberPos. It is read back by
     * getBigNumberPos, not from the terminal's getBigNumber shown in meterBigNumberTerminal.
     */
    private InverseBindingListener meterBigNumberselectedChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of KTextAndSpinnerLayout.getSelectedPos(meterBigNumber)
            //         is vm.meterModel.getValue().setBigNumberPos((int) callbackArg_0)
            int callbackArg_0 = KTextAndSpinnerLayout.getSelectedPos(meterBigNumber);
            // localize variables for thread safety
            // vm.meterModel.getValue()
            com.cydarex.terminalconfig.entity.SystemPowerMeterModel vmMeterModelGetValue = null;
            // vm
            com.cydarex.terminalconfig.vm.TerminalMeterConfigViewModel vm = mVm;
            // vm.meterModel
            androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> vmMeterModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.meterModel != null
            boolean vmMeterModelJavaLangObjectNull = false;
            // vm.meterModel.getValue() != null
            boolean vmMeterModelGetValueJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMeterModel = vm.meterModel;

                vmMeterModelJavaLangObjectNull = (vmMeterModel) != (null);
                if (vmMeterModelJavaLangObjectNull) {

                    vmMeterModelGetValue = vmMeterModel.getValue();

                    vmMeterModelGetValueJavaLangObjectNull = (vmMeterModelGetValue) != (null);
                    if (vmMeterModelGetValueJavaLangObjectNull) {

                        vmMeterModelGetValue.setBigNumberPos(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Stores the small-number spinner position through setSmallNumberPos. Like the big-number
     * listener, it keeps a position and not the terminal's own number.
     */
    private InverseBindingListener meterSmallNumberselectedChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of KTextAndSpinnerLayout.getSelectedPos(meterSmallNumber)
            //         is vm.meterModel.getValue().setSmallNumberPos((int) callbackArg_0)
            int callbackArg_0 = KTextAndSpinnerLayout.getSelectedPos(meterSmallNumber);
            // localize variables for thread safety
            // vm.meterModel.getValue()
            com.cydarex.terminalconfig.entity.SystemPowerMeterModel vmMeterModelGetValue = null;
            // vm
            com.cydarex.terminalconfig.vm.TerminalMeterConfigViewModel vm = mVm;
            // vm.meterModel
            androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> vmMeterModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.meterModel != null
            boolean vmMeterModelJavaLangObjectNull = false;
            // vm.meterModel.getValue() != null
            boolean vmMeterModelGetValueJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMeterModel = vm.meterModel;

                vmMeterModelJavaLangObjectNull = (vmMeterModel) != (null);
                if (vmMeterModelJavaLangObjectNull) {

                    vmMeterModelGetValue = vmMeterModel.getValue();

                    vmMeterModelGetValueJavaLangObjectNull = (vmMeterModelGetValue) != (null);
                    if (vmMeterModelGetValueJavaLangObjectNull) {

                        vmMeterModelGetValue.setSmallNumberPos(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Port is kept as a String in the meter model. The terminal side's getPort is an int that
     * executeBindings converts for display, so the two are never compared or copied here.
     */
    private InverseBindingListener porttextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of KTextAndEditTextLayout.getText(port)
            //         is vm.meterModel.getValue().setPort((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = KTextAndEditTextLayout.getText(port);
            // localize variables for thread safety
            // vm.meterModel.getValue()
            com.cydarex.terminalconfig.entity.SystemPowerMeterModel vmMeterModelGetValue = null;
            // vm
            com.cydarex.terminalconfig.vm.TerminalMeterConfigViewModel vm = mVm;
            // vm.meterModel
            androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> vmMeterModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.meterModel != null
            boolean vmMeterModelJavaLangObjectNull = false;
            // vm.meterModel.getValue() != null
            boolean vmMeterModelGetValueJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMeterModel = vm.meterModel;

                vmMeterModelJavaLangObjectNull = (vmMeterModel) != (null);
                if (vmMeterModelJavaLangObjectNull) {

                    vmMeterModelGetValue = vmMeterModel.getValue();

                    vmMeterModelGetValueJavaLangObjectNull = (vmMeterModelGetValue) != (null);
                    if (vmMeterModelGetValueJavaLangObjectNull) {

                        vmMeterModelGetValue.setPort(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes the pt text through setPt. Like ct, the terminal side's getPt is an int used only for
     * the read-only text view.
     */
    private InverseBindingListener pttextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of KTextAndEditTextLayout.getText(pt)
            //         is vm.meterModel.getValue().setPt((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = KTextAndEditTextLayout.getText(pt);
            // localize variables for thread safety
            // vm.meterModel.getValue()
            com.cydarex.terminalconfig.entity.SystemPowerMeterModel vmMeterModelGetValue = null;
            // vm
            com.cydarex.terminalconfig.vm.TerminalMeterConfigViewModel vm = mVm;
            // vm.meterModel
            androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> vmMeterModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.meterModel != null
            boolean vmMeterModelJavaLangObjectNull = false;
            // vm.meterModel.getValue() != null
            boolean vmMeterModelGetValueJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMeterModel = vm.meterModel;

                vmMeterModelJavaLangObjectNull = (vmMeterModel) != (null);
                if (vmMeterModelJavaLangObjectNull) {

                    vmMeterModelGetValue = vmMeterModel.getValue();

                    vmMeterModelGetValueJavaLangObjectNull = (vmMeterModelGetValue) != (null);
                    if (vmMeterModelGetValueJavaLangObjectNull) {

                        vmMeterModelGetValue.setPt(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree from root and fills an array of 29 slots. Bound views are
     * placed by their layout tags, and the three id-only views are placed through sViewsWithIds.
     */
    public FragmentTerminalMeterConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentTerminalMeterConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots the base class keeps for this binding. Slots 0,
        // 1 and 2 are the ones executeBindings registers and onFieldChange switches on. The casts
        // must match the view types the layout puts in each slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 3
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[13]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[14]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout) bindings[8]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[15]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[16]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[4]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[5]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout) bindings[21]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[22]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout) bindings[17]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[18]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout) bindings[19]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[10]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[11]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout) bindings[27]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[12]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[6]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[23]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[25]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find each view, leaving the tags free
        // once the views are held in fields.
        this.address.setTag(null);
        this.addressTerminal.setTag(null);
        this.baudRate.setTag(null);
        this.baudRateTerminal.setTag(null);
        this.collectorAddress.setTag(null);
        this.collectorAddressTerminal.setTag(null);
        this.ct.setTag(null);
        this.ctTerminal.setTag(null);
        this.dataProperty.setTag(null);
        this.dataPropertyTerminal.setTag(null);
        // The view in slot 0 gets no binding work in executeBindings apart from having its tag
        // cleared here.
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.meterBigNumber.setTag(null);
        this.meterBigNumberTerminal.setTag(null);
        this.meterSmallNumber.setTag(null);
        this.meterSmallNumberTerminal.setTag(null);
        this.name.setTag(null);
        this.port.setTag(null);
        this.portTerminal.setTag(null);
        this.protocolTerminal.setTag(null);
        this.pt.setTag(null);
        this.ptTerminal.setTag(null);
        this.queryDataFromServer.setTag(null);
        this.queryDataFromTerminal.setTag(null);
        this.set.setTag(null);
        this.topbar.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback225 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 5);
        // Source ids 1 to 5 must match the cases in _internalCallbackOnClick. A callback whose id
        // has no case does nothing when clicked.
        mCallback221 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        mCallback222 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback223 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 3);
        mCallback224 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 4);
        // Runs last, after every view field and callback exists, so the first executeBindings pass
        // can attach all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x20 alone. 0x20 falls
                // inside every mask executeBindings tests (0x29, 0x2a, 0x2c and 0x20), so the next
                // pass re-reads every view and attaches every listener again.
                mDirtyFlags = 0x20L;
        }
        // Schedules the binding pass rather than doing view work here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings to ask, so pending work means exactly a non-zero
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26 and 4 must equal the ones passed to notifyPropertyChanged in setVm and
        // setClickProxy. A value of the wrong type for either id fails the cast with a
        // ClassCastException.
        if (26 == variableId) {
            setVm((com.cydarex.terminalconfig.vm.TerminalMeterConfigViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.terminalconfig.ui.TerminalMeterConfigFragment.ClickProxy) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, so a caller can tell
            // that the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model before setting flag 0x8. Because 0x8 lies in all three masks, the
     * next pass re-reads terminalMeterModel, itemTitle and meterModel from the new model and moves
     * slot registrations from the old observables to the new ones. The inverse listeners read mVm
     * when they fire, so they use the new model at once without being reattached.
     */
    public void setVm(@Nullable com.cydarex.terminalconfig.vm.TerminalMeterConfigViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Reports the change with the same id that setVariable accepts for the view model.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Flag 0x10 lies in none of the masks executeBindings tests, so a new ClickProxy causes no
     * view to be re-read. _internalCallbackOnClick reads mClickProxy when a click arrives, so the
     * new value takes effect on the next click.
     */
    public void setClickProxy(@Nullable com.cydarex.terminalconfig.ui.TerminalMeterConfigFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered in slot 0, 1 or 2 reports a change.
     * A true result means a dirty bit was set and a rebind should follow, while an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds terminalMeterModel, slot 1 holds itemTitle and slot 2 holds
                // meterModel. These numbers must match the registration calls in executeBindings.
                return onChangeVmTerminalMeterModel((androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.TerminalPowerMeterModel>) object, fieldId);
            case 1 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMeterModel((androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which selects only the 0x29 group. For example, a new terminal reading refreshes
     * the ten read-only terminal text views and leaves the editable fields and anything the user
     * typed untouched.
     */
    private boolean onChangeVmTerminalMeterModel(androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.TerminalPowerMeterModel> VmTerminalMeterModel, int fieldId) {
        // 0 is the id for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which selects only the 0x2a group. The top bar title is read again and nothing
     * else is touched.
     */
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which selects only the 0x2c group. A new SystemPowerMeterModel value re-sets every
     * editable field, spinner and the name view from it, replacing input that has not been saved.
     */
    private boolean onChangeVmMeterModel(androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> VmMeterModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies model values to views in a single pass. The bits taken at the start pick the groups
     * that run: 0x29 for the terminal text views, 0x2a for the title, 0x2c for the editable
     * fields, and 0x20 alone for attaching listeners and corners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a change that arrives while this
            // pass runs sets fresh bits. That change then leads to another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass sees one view model and one
        // ClickProxy even if a setter runs meanwhile.
        com.cydarex.terminalconfig.vm.TerminalMeterConfigViewModel vm = mVm;
        com.cydarex.terminalconfig.ui.TerminalMeterConfigFragment.ClickProxy clickProxy = mClickProxy;
        androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.TerminalPowerMeterModel> vmTerminalMeterModel = null;
        com.cydarex.terminalconfig.entity.TerminalPowerMeterModel vmTerminalMeterModelGetValue = null;
        com.cydarex.terminalconfig.entity.TerminalCollectorConfigModel vmTerminalMeterModelGetValueTerminalCollectorConfigModel = null;
        com.cydarex.terminalconfig.entity.TerminalDeviceBaseParameterConfigModel vmTerminalMeterModelGetValueTerminalDeviceBaseParameterConfigModel = null;
        com.cydarex.terminalconfig.entity.TerminalInstrumentTypeModel vmTerminalMeterModelGetValueTerminalInstrumentTypeModel = null;
        int terminalCollectorConfigModelCommunicationRate = 0;
        java.lang.String terminalCollectorConfigModelCollectorAddress = null;
        int terminalCollectorConfigModelPort = 0;
        int terminalCollectorConfigModelProtocolType = 0;
        java.lang.String terminalCollectorConfigModelCommunicationAddress = null;
        int terminalDeviceBaseParameterConfigModelPt = 0;
        int terminalDeviceBaseParameterConfigModelCt = 0;
        int terminalInstrumentTypeModelBigNumber = 0;
        int terminalInstrumentTypeModelSmallNumber = 0;
        int terminalInstrumentTypeModelDeviceDataProperty = 0;
        java.lang.String addressTerminalJavaLangString = null;
        java.lang.String baudRateTerminalJavaLangString = null;
        java.lang.String collectorAddressTerminalJavaLangString = null;
        java.lang.String portTerminalJavaLangString = null;
        java.lang.String protocolTerminalJavaLangString = null;
        java.lang.String ptTerminalJavaLangString = null;
        java.lang.String ctTerminalJavaLangString = null;
        java.lang.String meterBigNumberTerminalJavaLangString = null;
        java.lang.String meterSmallNumberTerminalJavaLangString = null;
        java.lang.String dataPropertyTerminalJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        java.lang.String vmItemTitleGet = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> vmMeterModel = null;
        com.cydarex.terminalconfig.entity.SystemPowerMeterModel vmMeterModelGetValue = null;
        java.lang.String vmMeterModelGetValueAddress = null;
        int vmMeterModelGetValueDeviceDataPropertyPos = 0;
        int vmMeterModelGetValueBaudRate = 0;
        java.lang.String vmMeterModelGetValueCt = null;
        java.lang.String vmMeterModelGetValueName = null;
        int vmMeterModelGetValueSmallNumberPos = 0;
        java.lang.String vmMeterModelGetValuePort = null;
        int vmMeterModelGetValueBigNumberPos = 0;
        java.lang.String vmMeterModelGetValueCollectorAddress = null;
        java.lang.String vmMeterModelGetValuePt = null;

        // For example, with only 0x8 set after setVm, 0x8 & 0x29 is non-zero and this group runs.
        // With only 0x2 set, 0x2 & 0x29 is zero and the group is skipped.
        if ((dirtyFlags & 0x29L) != 0) {



                if (vm != null) {
                    // read vm.terminalMeterModel
                    vmTerminalMeterModel = vm.terminalMeterModel;
                }
                // Registration runs even when vmTerminalMeterModel is null. In that case slot 0 is
                // cleared, so a former view model's LiveData no longer triggers rebinds; otherwise
                // slot 0 follows the current LiveData.
                updateLiveDataRegistration(0, vmTerminalMeterModel);


                if (vmTerminalMeterModel != null) {
                    // read vm.terminalMeterModel.getValue()
                    vmTerminalMeterModelGetValue = vmTerminalMeterModel.getValue();
                }


                // A null value leaves all three sub-model locals null, and every number read from
                // them then stays 0.
                if (vmTerminalMeterModelGetValue != null) {
                    // read vm.terminalMeterModel.getValue().getTerminalCollectorConfigModel()
                    vmTerminalMeterModelGetValueTerminalCollectorConfigModel = vmTerminalMeterModelGetValue.getTerminalCollectorConfigModel();
                    // read vm.terminalMeterModel.getValue().getTerminalDeviceBaseParameterConfigModel()
                    vmTerminalMeterModelGetValueTerminalDeviceBaseParameterConfigModel = vmTerminalMeterModelGetValue.getTerminalDeviceBaseParameterConfigModel();
                    // read vm.terminalMeterModel.getValue().getTerminalInstrumentTypeModel()
                    vmTerminalMeterModelGetValueTerminalInstrumentTypeModel = vmTerminalMeterModelGetValue.getTerminalInstrumentTypeModel();
                }


                // The collector fields are read only when the collector config exists. The
                // String.valueOf conversions that follow run either way, so a missing config shows
                // the communication rate, port and protocol type as "0".
                if (vmTerminalMeterModelGetValueTerminalCollectorConfigModel != null) {
                    // read vm.terminalMeterModel.getValue().getTerminalCollectorConfigModel().getCommunicationRate()
                    terminalCollectorConfigModelCommunicationRate = vmTerminalMeterModelGetValueTerminalCollectorConfigModel.getCommunicationRate();
                    // read vm.terminalMeterModel.getValue().getTerminalCollectorConfigModel().getCollectorAddress()
                    terminalCollectorConfigModelCollectorAddress = vmTerminalMeterModelGetValueTerminalCollectorConfigModel.getCollectorAddress();
                    // read vm.terminalMeterModel.getValue().getTerminalCollectorConfigModel().getPort()
                    terminalCollectorConfigModelPort = vmTerminalMeterModelGetValueTerminalCollectorConfigModel.getPort();
                    // read vm.terminalMeterModel.getValue().getTerminalCollectorConfigModel().getProtocolType()
                    terminalCollectorConfigModelProtocolType = vmTerminalMeterModelGetValueTerminalCollectorConfigModel.getProtocolType();
                    // read vm.terminalMeterModel.getValue().getTerminalCollectorConfigModel().getCommunicationAddress()
                    terminalCollectorConfigModelCommunicationAddress = vmTerminalMeterModelGetValueTerminalCollectorConfigModel.getCommunicationAddress();
                }


                // read String.valueOf(vm.terminalMeterModel.getValue().getTerminalCollectorConfigModel().getCommunicationRate())
                baudRateTerminalJavaLangString = java.lang.String.valueOf(terminalCollectorConfigModelCommunicationRate);
                // read String.valueOf(vm.terminalMeterModel.getValue().getTerminalCollectorConfigModel().getCollectorAddress())
                collectorAddressTerminalJavaLangString = java.lang.String.valueOf(terminalCollectorConfigModelCollectorAddress);
                // read String.valueOf(vm.terminalMeterModel.getValue().getTerminalCollectorConfigModel().getPort())
                portTerminalJavaLangString = java.lang.String.valueOf(terminalCollectorConfigModelPort);
                // read String.valueOf(vm.terminalMeterModel.getValue().getTerminalCollectorConfigModel().getProtocolType())
                protocolTerminalJavaLangString = java.lang.String.valueOf(terminalCollectorConfigModelProtocolType);
                // read String.valueOf(vm.terminalMeterModel.getValue().getTerminalCollectorConfigModel().getCommunicationAddress())
                addressTerminalJavaLangString = java.lang.String.valueOf(terminalCollectorConfigModelCommunicationAddress);


                // Without a device base parameter config, pt and ct both stay 0 and appear as "0".
                if (vmTerminalMeterModelGetValueTerminalDeviceBaseParameterConfigModel != null) {
                    // read vm.terminalMeterModel.getValue().getTerminalDeviceBaseParameterConfigModel().getPt()
                    terminalDeviceBaseParameterConfigModelPt = vmTerminalMeterModelGetValueTerminalDeviceBaseParameterConfigModel.getPt();
                    // read vm.terminalMeterModel.getValue().getTerminalDeviceBaseParameterConfigModel().getCt()
                    terminalDeviceBaseParameterConfigModelCt = vmTerminalMeterModelGetValueTerminalDeviceBaseParameterConfigModel.getCt();
                }


                // read String.valueOf(vm.terminalMeterModel.getValue().getTerminalDeviceBaseParameterConfigModel().getPt())
                ptTerminalJavaLangString = java.lang.String.valueOf(terminalDeviceBaseParameterConfigModelPt);
                // read String.valueOf(vm.terminalMeterModel.getValue().getTerminalDeviceBaseParameterConfigModel().getCt())
                ctTerminalJavaLangString = java.lang.String.valueOf(terminalDeviceBaseParameterConfigModelCt);


                // These are the terminal's own ints, shown as text. The editable spinners use
                // positions stored in meterModel instead, so the two sides can show different
                // numbers for the same property.
                if (vmTerminalMeterModelGetValueTerminalInstrumentTypeModel != null) {
                    // read vm.terminalMeterModel.getValue().getTerminalInstrumentTypeModel().getBigNumber()
                    terminalInstrumentTypeModelBigNumber = vmTerminalMeterModelGetValueTerminalInstrumentTypeModel.getBigNumber();
                    // read vm.terminalMeterModel.getValue().getTerminalInstrumentTypeModel().getSmallNumber()
                    terminalInstrumentTypeModelSmallNumber = vmTerminalMeterModelGetValueTerminalInstrumentTypeModel.getSmallNumber();
                    // read vm.terminalMeterModel.getValue().getTerminalInstrumentTypeModel().getDeviceDataProperty()
                    terminalInstrumentTypeModelDeviceDataProperty = vmTerminalMeterModelGetValueTerminalInstrumentTypeModel.getDeviceDataProperty();
                }


                // read String.valueOf(vm.terminalMeterModel.getValue().getTerminalInstrumentTypeModel().getBigNumber())
                meterBigNumberTerminalJavaLangString = java.lang.String.valueOf(terminalInstrumentTypeModelBigNumber);
                // read String.valueOf(vm.terminalMeterModel.getValue().getTerminalInstrumentTypeModel().getSmallNumber())
                meterSmallNumberTerminalJavaLangString = java.lang.String.valueOf(terminalInstrumentTypeModelSmallNumber);
                // read String.valueOf(vm.terminalMeterModel.getValue().getTerminalInstrumentTypeModel().getDeviceDataProperty())
                dataPropertyTerminalJavaLangString = java.lang.String.valueOf(terminalInstrumentTypeModelDeviceDataProperty);
        }
        // Runs on 0x2, 0x8 or 0x20, so it runs for a title change, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle = vm.itemTitle;
                }
                // Registers slot 1 on the ObservableField, or clears the slot when itemTitle is
                // null, following the same rule as slot 0.
                updateRegistration(1, vmItemTitle);


                // A null itemTitle leaves vmItemTitleGet null, and that null is still passed to
                // setTitle below.
                if (vmItemTitle != null) {
                    // read vm.itemTitle.get()
                    vmItemTitleGet = vmItemTitle.get();
                }
        }
        // Runs on 0x4, 0x8 or 0x20. Only the reads happen here; the view writes follow in the next
        // block under the same mask.
        if ((dirtyFlags & 0x2cL) != 0) {



                if (vm != null) {
                    // read vm.meterModel
                    vmMeterModel = vm.meterModel;
                }
                // Keeps slot 2 on the current meterModel LiveData, so setValue on it reaches
                // onChangeVmMeterModel.
                updateLiveDataRegistration(2, vmMeterModel);


                if (vmMeterModel != null) {
                    // read vm.meterModel.getValue()
                    vmMeterModelGetValue = vmMeterModel.getValue();
                }


                // If the value is null, every local below keeps null or 0, and those defaults are
                // what the next block passes to the views.
                if (vmMeterModelGetValue != null) {
                    // read vm.meterModel.getValue().getAddress()
                    vmMeterModelGetValueAddress = vmMeterModelGetValue.getAddress();
                    // read vm.meterModel.getValue().getDeviceDataPropertyPos()
                    vmMeterModelGetValueDeviceDataPropertyPos = vmMeterModelGetValue.getDeviceDataPropertyPos();
                    // read vm.meterModel.getValue().getBaudRate()
                    vmMeterModelGetValueBaudRate = vmMeterModelGetValue.getBaudRate();
                    // read vm.meterModel.getValue().getCt()
                    vmMeterModelGetValueCt = vmMeterModelGetValue.getCt();
                    // read vm.meterModel.getValue().getName()
                    vmMeterModelGetValueName = vmMeterModelGetValue.getName();
                    // read vm.meterModel.getValue().getSmallNumberPos()
                    vmMeterModelGetValueSmallNumberPos = vmMeterModelGetValue.getSmallNumberPos();
                    // read vm.meterModel.getValue().getPort()
                    vmMeterModelGetValuePort = vmMeterModelGetValue.getPort();
                    // read vm.meterModel.getValue().getBigNumberPos()
                    vmMeterModelGetValueBigNumberPos = vmMeterModelGetValue.getBigNumberPos();
                    // read vm.meterModel.getValue().getCollectorAddress()
                    vmMeterModelGetValueCollectorAddress = vmMeterModelGetValue.getCollectorAddress();
                    // read vm.meterModel.getValue().getPt()
                    vmMeterModelGetValuePt = vmMeterModelGetValue.getPt();
                }
        }
        // Uses the same 0x2c mask as the reads above, so views are written only in a pass where
        // these locals were actually filled.
        if ((dirtyFlags & 0x2cL) != 0) {
            // api target 1

            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.address, vmMeterModelGetValueAddress);
            // Spinner layouts receive the stored position int, while edit layouts receive strings.
            com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout.setTextContent(this.baudRate, vmMeterModelGetValueBaudRate);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.collectorAddress, vmMeterModelGetValueCollectorAddress);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.ct, vmMeterModelGetValueCt);
            com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout.setTextContent(this.dataProperty, vmMeterModelGetValueDeviceDataPropertyPos);
            com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout.setTextContent(this.meterBigNumber, vmMeterModelGetValueBigNumberPos);
            com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout.setTextContent(this.meterSmallNumber, vmMeterModelGetValueSmallNumberPos);
            // name has no inverse listener, so it is one-way: the model sets the view, but edits
            // are not copied back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmMeterModelGetValueName);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.port, vmMeterModelGetValuePort);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.pt, vmMeterModelGetValuePt);
        }
            // Only a full invalidation attaches listeners. None of them holds the view model or
            // ClickProxy, since each reads mVm or mClickProxy when it fires, so they need no
            // reattaching when setVm or setClickProxy runs.
            if ((dirtyFlags & 0x20L) != 0) {
                // api target 1

                com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.address, addresstextChange);
                com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout.setChangeListener(this.baudRate, baudRateselectedChange);
                com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.collectorAddress, collectorAddresstextChange);
                com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.ct, cttextChange);
                com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout.setChangeListener(this.dataProperty, dataPropertyselectedChange);
                // The container in slot 2 triggers device selection through callback id 2.
                this.mboundView2.setOnClickListener(mCallback222);
                // A corner radius of 8f is applied once, together with the listeners, and not on
                // later data changes.
                com.cydarex.kingapputils.ui.view.corner.BindingAdapterViewCorner.setCornerAll(this.mboundView2, 8f);
                com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout.setChangeListener(this.meterBigNumber, meterBigNumberselectedChange);
                com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout.setChangeListener(this.meterSmallNumber, meterSmallNumberselectedChange);
                com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.port, porttextChange);
                com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.pt, pttextChange);
                this.queryDataFromServer.setOnClickListener(mCallback223);
                this.queryDataFromTerminal.setOnClickListener(mCallback224);
                this.set.setOnClickListener(mCallback225);
                // The top bar's left button is wired through a binding adapter instead of
                // setOnClickListener. Its callback id 1 leads to clickProxy.back().
                com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback221);
            }
        // Runs on 0x1, 0x8 or 0x20 and writes the strings built in the first group.
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.addressTerminal, addressTerminalJavaLangString);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.baudRateTerminal, baudRateTerminalJavaLangString);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.collectorAddressTerminal, collectorAddressTerminalJavaLangString);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.ctTerminal, ctTerminalJavaLangString);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.dataPropertyTerminal, dataPropertyTerminalJavaLangString);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.meterBigNumberTerminal, meterBigNumberTerminalJavaLangString);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.meterSmallNumberTerminal, meterSmallNumberTerminalJavaLangString);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.portTerminal, portTerminalJavaLangString);
            // protocolTerminal shows the terminal's protocol type number. The protocol spinner in
            // slot 27 has no binding here, so nothing on the editable side matches it.
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.protocolTerminal, protocolTerminalJavaLangString);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.ptTerminal, ptTerminalJavaLangString);
        }
            // Sets the top bar title from vm.itemTitle on a title change, a new view model or a
            // full invalidation.
            if ((dirtyFlags & 0x2aL) != 0) {
                // api target 1

                com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.terminalconfig.ui.TerminalMeterConfigFragment.ClickProxy clickProxy = mClickProxy;


        // Dispatches on the source id given to each callback in the constructor. A click is
        // ignored when mClickProxy is null, and an id with no case also does nothing.
        switch(sourceId) {
            // Id 5 comes from the set button and asks the ClickProxy to setData.
            case 5: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.setData();
                }
                break;
            }
            // Id 1 comes from the top bar's left button.
            case 1: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.back();
                }
                break;
            }
            // Id 2 comes from the container in slot 2.
            case 2: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.selectDevice();
                }
                break;
            }
            // Id 3 comes from the queryDataFromServer button.
            case 3: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.queryDataFromServer();
                }
                break;
            }
            // Id 4 comes from the queryDataFromTerminal button.
            case 4: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.queryDataFromTerminal();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.terminalMeterModel
        flag 1 (0x2L): vm.itemTitle
        flag 2 (0x4L): vm.meterModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): null
    flag mapping end*/
}
