/*
 * Binds the terminal system config screen in both directions. During a rebind, values from
 * vm.itemTitle and from the SystemPowerMeterModel held in vm.meterModel are pushed into the views.
 * Inverse listeners write user edits back into that same model object. Four click callbacks, with
 * source ids 1 to 4, all pass through _internalCallbackOnClick to the ClickProxy methods back,
 * selectDevice, queryDataFromServer and setData. State is tracked in the mDirtyFlags bit mask: 0x1
 * itemTitle changed, 0x2 meterModel changed, 0x4 vm replaced, 0x8 clickProxy replaced, 0x10 full
 * invalidate. The constructor ends with invalidateAll, so the first executeBindings pass fills
 * every view and installs every listener.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout;
import com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout;
import com.pelvodex.ele_manager.R;

public class FragmentTerminalSystemConfigBindingImpl extends FragmentTerminalSystemConfigBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The id map covers views that have ids but no expressions,
        // placing them in slots 15 to 17 of the 18-slot bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectImg, 15);
        sViewsWithIds.put(R.id.protocol, 16);
        sViewsWithIds.put(R.id.button_layout, 17);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    /**
     * The rounded, clickable container at slot 2; clicking it calls selectDevice through
     * mCallback265.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback267;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: 267 is id 4
     * (set button, setData), 265 is id 2 (mboundView2, selectDevice), 266 is id 3
     * (queryDataFromServer), and 264 is id 1 (top bar left button, back).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback265;
    @Nullable
    private final android.view.View.OnClickListener mCallback266;
    @Nullable
    private final android.view.View.OnClickListener mCallback264;
    // Inverse Binding Event Handlers
    private InverseBindingListener addresstextChange = new InverseBindingListener() {
        // Runs when the address text changes. It copies the text into the current meterModel value
        // only when vm, meterModel and its value are all non-null; otherwise the edit is dropped.
        // The write changes the object held by meterModel in place, and no new value is set on the
        // LiveData here.
        @Override
        public void onChange() {
            // Inverse of mVm.meterModel.address
            //         is mVm.meterModel.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = KTextAndEditTextLayout.getText(address);
            // localize variables for thread safety
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm
            com.cydarex.terminalconfig.vm.TerminalSystemConfigViewModel mVm = FragmentTerminalSystemConfigBindingImpl.this.mVm;
            // mVm.meterModel
            androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> mVmMeterModel = null;
            // mVm.meterModel.value
            com.cydarex.terminalconfig.entity.SystemPowerMeterModel mVmMeterModelValue = null;
            // mVm.meterModel != null
            boolean mVmMeterModelJavaLangObjectNull = false;
            // mVm.meterModel.value != null
            boolean mVmMeterModelValueJavaLangObjectNull = false;



            // The null checks go from the outside in. A null at any level ends the method with no
            // write, so edits made before the view model or its model exist are lost.
            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmMeterModel = mVm.meterModel;

                mVmMeterModelJavaLangObjectNull = (mVmMeterModel) != (null);
                if (mVmMeterModelJavaLangObjectNull) {


                    mVmMeterModelValue = mVmMeterModel.getValue();

                    mVmMeterModelValueJavaLangObjectNull = (mVmMeterModelValue) != (null);
                    if (mVmMeterModelValueJavaLangObjectNull) {




                        mVmMeterModelValue.setAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener baudRateselectedChange = new InverseBindingListener() {
        // Stores the spinner's selected position as the baud rate, not a rate value. For example,
        // if getSelectedPos returns 2, setBaudRate(2) is called, and the next meterModel rebind
        // passes 2 back to KTextAndSpinnerLayout.setTextContent for baudRate.
        @Override
        public void onChange() {
            // Inverse of mVm.meterModel.baudRate
            //         is mVm.meterModel.setBaudRate((Integer) callbackArg_0)
            int callbackArg_0 = KTextAndSpinnerLayout.getSelectedPos(baudRate);
            // localize variables for thread safety
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm
            com.cydarex.terminalconfig.vm.TerminalSystemConfigViewModel mVm = FragmentTerminalSystemConfigBindingImpl.this.mVm;
            // mVm.meterModel
            androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> mVmMeterModel = null;
            // mVm.meterModel.value
            com.cydarex.terminalconfig.entity.SystemPowerMeterModel mVmMeterModelValue = null;
            // mVm.meterModel != null
            boolean mVmMeterModelJavaLangObjectNull = false;
            // mVm.meterModel.value != null
            boolean mVmMeterModelValueJavaLangObjectNull = false;



            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmMeterModel = mVm.meterModel;

                mVmMeterModelJavaLangObjectNull = (mVmMeterModel) != (null);
                if (mVmMeterModelJavaLangObjectNull) {


                    mVmMeterModelValue = mVmMeterModel.getValue();

                    mVmMeterModelValueJavaLangObjectNull = (mVmMeterModelValue) != (null);
                    if (mVmMeterModelValueJavaLangObjectNull) {




                        // Only reached when the whole chain is non-null; the cast is an int-to-int
                        // no-op.
                        mVmMeterModelValue.setBaudRate(((int) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener collectorAddresstextChange = new InverseBindingListener() {
        // Copies collectorAddress text into the model as a plain String. No parsing or range check
        // is done here, so any text, including empty text, is stored.
        @Override
        public void onChange() {
            // Inverse of mVm.meterModel.collectorAddress
            //         is mVm.meterModel.setCollectorAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = KTextAndEditTextLayout.getText(collectorAddress);
            // localize variables for thread safety
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm
            com.cydarex.terminalconfig.vm.TerminalSystemConfigViewModel mVm = FragmentTerminalSystemConfigBindingImpl.this.mVm;
            // mVm.meterModel
            androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> mVmMeterModel = null;
            // mVm.meterModel != null
            boolean mVmMeterModelJavaLangObjectNull = false;
            // mVm.meterModel.value
            com.cydarex.terminalconfig.entity.SystemPowerMeterModel mVmMeterModelValue = null;
            // mVm.meterModel.value != null
            boolean mVmMeterModelValueJavaLangObjectNull = false;



            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmMeterModel = mVm.meterModel;

                mVmMeterModelJavaLangObjectNull = (mVmMeterModel) != (null);
                if (mVmMeterModelJavaLangObjectNull) {


                    mVmMeterModelValue = mVmMeterModel.getValue();

                    mVmMeterModelValueJavaLangObjectNull = (mVmMeterModelValue) != (null);
                    if (mVmMeterModelValueJavaLangObjectNull) {




                        mVmMeterModelValue.setCollectorAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener cttextChange = new InverseBindingListener() {
        // Copies the ct field text into the model as a String, unparsed, under the same
        // three-level null chain as the other text fields.
        @Override
        public void onChange() {
            // Inverse of mVm.meterModel.ct
            //         is mVm.meterModel.setCt((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = KTextAndEditTextLayout.getText(ct);
            // localize variables for thread safety
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm
            com.cydarex.terminalconfig.vm.TerminalSystemConfigViewModel mVm = FragmentTerminalSystemConfigBindingImpl.this.mVm;
            // mVm.meterModel
            androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> mVmMeterModel = null;
            // mVm.meterModel != null
            boolean mVmMeterModelJavaLangObjectNull = false;
            // mVm.meterModel.value
            com.cydarex.terminalconfig.entity.SystemPowerMeterModel mVmMeterModelValue = null;
            // mVm.meterModel.value != null
            boolean mVmMeterModelValueJavaLangObjectNull = false;



            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmMeterModel = mVm.meterModel;

                mVmMeterModelJavaLangObjectNull = (mVmMeterModel) != (null);
                if (mVmMeterModelJavaLangObjectNull) {


                    mVmMeterModelValue = mVmMeterModel.getValue();

                    mVmMeterModelValueJavaLangObjectNull = (mVmMeterModelValue) != (null);
                    if (mVmMeterModelValueJavaLangObjectNull) {




                        mVmMeterModelValue.setCt(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener dataPropertyselectedChange = new InverseBindingListener() {
        // The dataProperty spinner writes to deviceDataPropertyPos, so the model field name
        // differs from the view name. What is stored is the selected position, read back later by
        // the 0x16 rebind block.
        @Override
        public void onChange() {
            // Inverse of mVm.meterModel.deviceDataPropertyPos
            //         is mVm.meterModel.setDeviceDataPropertyPos((Integer) callbackArg_0)
            int callbackArg_0 = KTextAndSpinnerLayout.getSelectedPos(dataProperty);
            // localize variables for thread safety
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.meterModel
            androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> mVmMeterModel = null;
            // mVm.meterModel != null
            boolean mVmMeterModelJavaLangObjectNull = false;
            // mVm
            com.cydarex.terminalconfig.vm.TerminalSystemConfigViewModel mVm = FragmentTerminalSystemConfigBindingImpl.this.mVm;
            // mVm.meterModel.value
            com.cydarex.terminalconfig.entity.SystemPowerMeterModel mVmMeterModelValue = null;
            // mVm.meterModel.value != null
            boolean mVmMeterModelValueJavaLangObjectNull = false;



            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmMeterModel = mVm.meterModel;

                mVmMeterModelJavaLangObjectNull = (mVmMeterModel) != (null);
                if (mVmMeterModelJavaLangObjectNull) {


                    mVmMeterModelValue = mVmMeterModel.getValue();

                    mVmMeterModelValueJavaLangObjectNull = (mVmMeterModelValue) != (null);
                    if (mVmMeterModelValueJavaLangObjectNull) {




                        // The model's position field now matches the spinner; nothing else reacts
                        // here.
                        mVmMeterModelValue.setDeviceDataPropertyPos(((int) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener meterBigNumberselectedChange = new InverseBindingListener() {
        // Writes the meterBigNumber spinner position into bigNumberPos; like every inverse handler
        // here, it does nothing when vm, meterModel or its value is null.
        @Override
        public void onChange() {
            // Inverse of mVm.meterModel.bigNumberPos
            //         is mVm.meterModel.setBigNumberPos((Integer) callbackArg_0)
            int callbackArg_0 = KTextAndSpinnerLayout.getSelectedPos(meterBigNumber);
            // localize variables for thread safety
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm
            com.cydarex.terminalconfig.vm.TerminalSystemConfigViewModel mVm = FragmentTerminalSystemConfigBindingImpl.this.mVm;
            // mVm.meterModel != null
            boolean mVmMeterModelJavaLangObjectNull = false;
            // mVm.meterModel
            androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> mVmMeterModel = null;
            // mVm.meterModel.value != null
            boolean mVmMeterModelValueJavaLangObjectNull = false;
            // mVm.meterModel.value
            com.cydarex.terminalconfig.entity.SystemPowerMeterModel mVmMeterModelValue = null;



            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmMeterModel = mVm.meterModel;

                mVmMeterModelJavaLangObjectNull = (mVmMeterModel) != (null);
                if (mVmMeterModelJavaLangObjectNull) {


                    mVmMeterModelValue = mVmMeterModel.getValue();

                    mVmMeterModelValueJavaLangObjectNull = (mVmMeterModelValue) != (null);
                    if (mVmMeterModelValueJavaLangObjectNull) {




                        mVmMeterModelValue.setBigNumberPos(((int) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener meterSmallNumberselectedChange = new InverseBindingListener() {
        // Writes the meterSmallNumber spinner position into smallNumberPos.
        @Override
        public void onChange() {
            // Inverse of mVm.meterModel.smallNumberPos
            //         is mVm.meterModel.setSmallNumberPos((Integer) callbackArg_0)
            int callbackArg_0 = KTextAndSpinnerLayout.getSelectedPos(meterSmallNumber);
            // localize variables for thread safety
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm
            com.cydarex.terminalconfig.vm.TerminalSystemConfigViewModel mVm = FragmentTerminalSystemConfigBindingImpl.this.mVm;
            // mVm.meterModel
            androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> mVmMeterModel = null;
            // mVm.meterModel != null
            boolean mVmMeterModelJavaLangObjectNull = false;
            // mVm.meterModel.value != null
            boolean mVmMeterModelValueJavaLangObjectNull = false;
            // mVm.meterModel.value
            com.cydarex.terminalconfig.entity.SystemPowerMeterModel mVmMeterModelValue = null;



            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmMeterModel = mVm.meterModel;

                mVmMeterModelJavaLangObjectNull = (mVmMeterModel) != (null);
                if (mVmMeterModelJavaLangObjectNull) {


                    mVmMeterModelValue = mVmMeterModel.getValue();

                    mVmMeterModelValueJavaLangObjectNull = (mVmMeterModelValue) != (null);
                    if (mVmMeterModelValueJavaLangObjectNull) {




                        mVmMeterModelValue.setSmallNumberPos(((int) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener porttextChange = new InverseBindingListener() {
        // Port text is kept as a String. No numeric conversion or bounds check takes place in this
        // handler.
        @Override
        public void onChange() {
            // Inverse of mVm.meterModel.port
            //         is mVm.meterModel.setPort((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = KTextAndEditTextLayout.getText(port);
            // localize variables for thread safety
            // mVm
            com.cydarex.terminalconfig.vm.TerminalSystemConfigViewModel mVm = FragmentTerminalSystemConfigBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.meterModel != null
            boolean mVmMeterModelJavaLangObjectNull = false;
            // mVm.meterModel
            androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> mVmMeterModel = null;
            // mVm.meterModel.value
            com.cydarex.terminalconfig.entity.SystemPowerMeterModel mVmMeterModelValue = null;
            // mVm.meterModel.value != null
            boolean mVmMeterModelValueJavaLangObjectNull = false;



            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmMeterModel = mVm.meterModel;

                mVmMeterModelJavaLangObjectNull = (mVmMeterModel) != (null);
                if (mVmMeterModelJavaLangObjectNull) {


                    mVmMeterModelValue = mVmMeterModel.getValue();

                    mVmMeterModelValueJavaLangObjectNull = (mVmMeterModelValue) != (null);
                    if (mVmMeterModelValueJavaLangObjectNull) {




                        mVmMeterModelValue.setPort(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener pttextChange = new InverseBindingListener() {
        // Copies pt text into the model as a String via setPt.
        @Override
        public void onChange() {
            // Inverse of mVm.meterModel.pt
            //         is mVm.meterModel.setPt((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = KTextAndEditTextLayout.getText(pt);
            // localize variables for thread safety
            // mVm.meterModel
            androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> mVmMeterModel = null;
            // mVm.meterModel.value != null
            boolean mVmMeterModelValueJavaLangObjectNull = false;
            // mVm.meterModel != null
            boolean mVmMeterModelJavaLangObjectNull = false;
            // mVm
            com.cydarex.terminalconfig.vm.TerminalSystemConfigViewModel mVm = FragmentTerminalSystemConfigBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.meterModel.value
            com.cydarex.terminalconfig.entity.SystemPowerMeterModel mVmMeterModelValue = null;



            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmMeterModel = mVm.meterModel;

                mVmMeterModelJavaLangObjectNull = (mVmMeterModel) != (null);
                if (mVmMeterModelJavaLangObjectNull) {


                    mVmMeterModelValue = mVmMeterModel.getValue();

                    mVmMeterModelValueJavaLangObjectNull = (mVmMeterModelValue) != (null);
                    if (mVmMeterModelValueJavaLangObjectNull) {




                        mVmMeterModelValue.setPt(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction. invalidateAll in
     * the constructor then replaces the mask with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentTerminalSystemConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 18 slots. Slots 0 to 14 hold the
        // views that carry expressions, and slots 15 to 17 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTerminalSystemConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 observes vm.itemTitle and slot 1 observes
        // vm.meterModel, matching onFieldChange. The bindings indices must line up with the
        // constructor's view order.
        super(bindingComponent, root, 2
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[8]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[9]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[4]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout) bindings[12]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout) bindings[10]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[7]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout) bindings[16]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[14]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // mapBindings finds bound views through their tags, so once the views are stored in fields
        // their tags are cleared. setRootTag then attaches this binding to the root view.
        this.address.setTag(null);
        this.baudRate.setTag(null);
        this.collectorAddress.setTag(null);
        this.ct.setTag(null);
        this.dataProperty.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.meterBigNumber.setTag(null);
        this.meterSmallNumber.setTag(null);
        this.name.setTag(null);
        this.port.setTag(null);
        this.pt.setTag(null);
        this.queryDataFromServer.setTag(null);
        this.set.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback267 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 4);
        mCallback265 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback266 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 3);
        mCallback264 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        // Forces a full pass, so the first executeBindings installs the listeners and writes all
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing into it. 0x10 is part of the 0x17, 0x16
                // and 0x15 masks and is tested alone at the listener block, so every block runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 alone, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 and 4 are the variable ids for vm and clickProxy, the same ids the setters pass to
        // notifyPropertyChanged. Unknown ids return false to signal that this binding has no such
        // variable.
        if (26 == variableId) {
            setVm((com.cydarex.terminalconfig.vm.TerminalSystemConfigViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.terminalconfig.ui.TerminalSystemConfigFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cydarex.terminalconfig.vm.TerminalSystemConfigViewModel Vm) {
        // The field is assigned before the flag is set, so the rebind that the flag triggers reads
        // the new view model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls inside both 0x15 and 0x16 (0x4 & 0x15 = 0x4, 0x4 & 0x16 = 0x4), so a new
            // vm refreshes the title and all meter fields and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable com.cydarex.terminalconfig.ui.TerminalSystemConfigFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x8 matches none of the masks in executeBindings (0x8 & 0x17 = 0), so no view is
            // touched. The click handlers read mClickProxy at click time, so the new proxy still
            // takes effect.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0) or updateLiveDataRegistration
        // (1). Any other slot returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMeterModel((androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change to the whole observable, marks the title dirty; any other
            // id returns false and is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMeterModel(androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> VmMeterModel, int fieldId) {
        switch (fieldId) {
            // Setting 0x2 selects only the meterModel block (0x16). The title is left alone when
            // the meter model changes.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive while this pass
        // runs set bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemTitleJavaLangObjectNullableGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        // vm and clickProxy are read once into locals, so a setter running mid-pass cannot mix old
        // and new objects within one pass.
        com.cydarex.terminalconfig.vm.TerminalSystemConfigViewModel vm = mVm;
        com.cydarex.terminalconfig.entity.SystemPowerMeterModel vmMeterModelJavaLangObjectNullableGet = null;
        java.lang.String vmMeterModelValueAddress = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.terminalconfig.entity.SystemPowerMeterModel> vmMeterModel = null;
        int vmMeterModelValueBaudRate = 0;
        java.lang.String vmMeterModelValueCollectorAddress = null;
        java.lang.String vmMeterModelValueCt = null;
        int vmMeterModelValueDeviceDataPropertyPos = 0;
        int vmMeterModelValueBigNumberPos = 0;
        int vmMeterModelValueSmallNumberPos = 0;
        java.lang.String vmMeterModelValueName = null;
        java.lang.String vmMeterModelValuePort = null;
        java.lang.String vmMeterModelValuePt = null;
        com.cydarex.terminalconfig.ui.TerminalSystemConfigFragment.ClickProxy clickProxy = mClickProxy;


        // 0x17 combines 0x1, 0x2, 0x4 and 0x10, the bits whose blocks read values; 0x8 alone skips
        // all the reads.
        if ((dirtyFlags & 0x17L) != 0) {


                if ((dirtyFlags & 0x15L) != 0) {

                        // read vm.itemTitle
                        vmItemTitle = vm != null ? vm.itemTitle : null;
                        // Re-registers slot 0 on the current itemTitle, dropping any earlier
                        // observable. Passing null, when vm is null, leaves the slot unobserved.
                        updateRegistration(0, vmItemTitle);


                        if (vmItemTitle != null) {
                            // read vm.itemTitle.get()
                            vmItemTitleJavaLangObjectNullableGet = vmItemTitle.get();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        // read vm.meterModel
                        vmMeterModel = vm != null ? vm.meterModel : null;
                        // Slot 1 observes the LiveData itself. Changes reach onFieldChange only
                        // once a lifecycle owner has been set on this binding.
                        updateLiveDataRegistration(1, vmMeterModel);


                        // read vm.meterModel.getValue()
                        vmMeterModelJavaLangObjectNullableGet = vmMeterModel != null ? vmMeterModel.getValue() : null;

                        // When the LiveData holds no value, every local keeps its default (null
                        // strings, 0 ints). The views are then cleared, and spinners are set to
                        // position 0.
                        if (vmMeterModelJavaLangObjectNullableGet != null) {
                            // read vm.meterModel.value.address
                            vmMeterModelValueAddress = vmMeterModelJavaLangObjectNullableGet.getAddress();
                            // read vm.meterModel.value.baudRate
                            vmMeterModelValueBaudRate = vmMeterModelJavaLangObjectNullableGet.getBaudRate();
                            // read vm.meterModel.value.collectorAddress
                            vmMeterModelValueCollectorAddress = vmMeterModelJavaLangObjectNullableGet.getCollectorAddress();
                            // read vm.meterModel.value.ct
                            vmMeterModelValueCt = vmMeterModelJavaLangObjectNullableGet.getCt();
                            // read vm.meterModel.value.deviceDataPropertyPos
                            vmMeterModelValueDeviceDataPropertyPos = vmMeterModelJavaLangObjectNullableGet.getDeviceDataPropertyPos();
                            // read vm.meterModel.value.bigNumberPos
                            vmMeterModelValueBigNumberPos = vmMeterModelJavaLangObjectNullableGet.getBigNumberPos();
                            // read vm.meterModel.value.smallNumberPos
                            vmMeterModelValueSmallNumberPos = vmMeterModelJavaLangObjectNullableGet.getSmallNumberPos();
                            // read vm.meterModel.value.name
                            vmMeterModelValueName = vmMeterModelJavaLangObjectNullableGet.getName();
                            // read vm.meterModel.value.port
                            vmMeterModelValuePort = vmMeterModelJavaLangObjectNullableGet.getPort();
                            // read vm.meterModel.value.pt
                            vmMeterModelValuePt = vmMeterModelJavaLangObjectNullableGet.getPt();
                        }
                }
        }
        // Runs whenever 0x2, 0x4 or 0x10 is set, pushing all ten meter values into the views in
        // one go.
        if ((dirtyFlags & 0x16L) != 0) {

            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.address, vmMeterModelValueAddress);
            // The spinner receives the stored baud-rate position, the same int the inverse
            // listener wrote.
            com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout.setTextContent(this.baudRate, vmMeterModelValueBaudRate);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.collectorAddress, vmMeterModelValueCollectorAddress);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.ct, vmMeterModelValueCt);
            com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout.setTextContent(this.dataProperty, vmMeterModelValueDeviceDataPropertyPos);
            com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout.setTextContent(this.meterBigNumber, vmMeterModelValueBigNumberPos);
            com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout.setTextContent(this.meterSmallNumber, vmMeterModelValueSmallNumberPos);
            // name is a plain TextView, so it is display-only and has no inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmMeterModelValueName);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.port, vmMeterModelValuePort);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.pt, vmMeterModelValuePt);
        }
        // Runs only on a full invalidate. In the first pass the values above are written before
        // these change listeners are attached.
        if ((dirtyFlags & 0x10L) != 0) {

            KTextAndEditTextLayout.setChangeListener(this.address, addresstextChange);
            KTextAndSpinnerLayout.setChangeListener(this.baudRate, baudRateselectedChange);
            KTextAndEditTextLayout.setChangeListener(this.collectorAddress, collectorAddresstextChange);
            KTextAndEditTextLayout.setChangeListener(this.ct, cttextChange);
            KTextAndSpinnerLayout.setChangeListener(this.dataProperty, dataPropertyselectedChange);
            this.mboundView2.setOnClickListener(mCallback265);
            // Applies a fixed corner value of 8.0f to the selectable container on every full
            // invalidate.
            com.cydarex.kingapputils.ui.view.corner.BindingAdapterViewCorner.setCornerAll(this.mboundView2, 8.0f);
            KTextAndSpinnerLayout.setChangeListener(this.meterBigNumber, meterBigNumberselectedChange);
            KTextAndSpinnerLayout.setChangeListener(this.meterSmallNumber, meterSmallNumberselectedChange);
            KTextAndEditTextLayout.setChangeListener(this.port, porttextChange);
            KTextAndEditTextLayout.setChangeListener(this.pt, pttextChange);
            this.queryDataFromServer.setOnClickListener(mCallback266);
            this.set.setOnClickListener(mCallback267);
            // The top bar's left button is wired to callback id 1, which calls back on the proxy.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback264);
        }
        // The title follows vm.itemTitle; a null vm or title passes null to setTitle.
        if ((dirtyFlags & 0x15L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleJavaLangObjectNullableGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener's constructor argument; the clicked view argument is
        // never used.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.terminalconfig.ui.TerminalSystemConfigFragment.ClickProxy clickProxy = mClickProxy;


                // The proxy is read at click time, so clicks made before setClickProxy, or after
                // it is set to null, do nothing.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.setData();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.terminalconfig.ui.TerminalSystemConfigFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    // Reached from clicks on mboundView2, the rounded container.
                    clickProxy.selectDevice();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.terminalconfig.ui.TerminalSystemConfigFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    // Reached from the queryDataFromServer button.
                    clickProxy.queryDataFromServer();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.terminalconfig.ui.TerminalSystemConfigFragment.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Reached from the top bar's left button through addLeftButtonClick.
                    clickProxy.back();
                }
                break;
            }
        }
    }

}
