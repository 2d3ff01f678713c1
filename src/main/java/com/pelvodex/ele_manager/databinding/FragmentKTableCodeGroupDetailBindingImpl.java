/*
 * Binds a detail screen's views to a view model and a click handler. The top bar gets a title and
 * a back action. Two text views show the device names from the view model's main record and its
 * comparison record. Twelve included double_text_vertical layouts are refreshed as child bindings.
 * Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind; executeBindings
 * later takes and clears those bits and updates just the views whose bits are set, and every
 * invalidate, lifecycle-owner and execute call is passed on to the twelve children.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so the two OnClickListener objects built in the constructor can
 * hand clicks back here by source id.
 */
public class FragmentKTableCodeGroupDetailBindingImpl extends FragmentKTableCodeGroupDetailBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Together with sIncludes, this tells mapBindings where each view goes in the array the
     * private constructor reads.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds the 24 slots mapBindings fills: six double_text_vertical layouts sit inside the
        // view at slot 3 and take slots 7 to 12, and six more sit inside the view at slot 5 and
        // take slots 13 to 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The first array gives the include tags, the second the slots their child bindings
        // occupy, and the third the layout each is inflated from; all six here use the same
        // layout.
        sIncludes.setIncludes(3, 
            new String[] {"double_text_vertical", "double_text_vertical", "double_text_vertical", "double_text_vertical", "double_text_vertical", "double_text_vertical"},
            new int[] {7, 8, 9, 10, 11, 12},
            new int[] {com.pelvodex.ele_manager.R.layout.double_text_vertical,
                com.pelvodex.ele_manager.R.layout.double_text_vertical,
                com.pelvodex.ele_manager.R.layout.double_text_vertical,
                com.pelvodex.ele_manager.R.layout.double_text_vertical,
                com.pelvodex.ele_manager.R.layout.double_text_vertical,
                com.pelvodex.ele_manager.R.layout.double_text_vertical});
        // Same pattern for the second group of six, placed in slots 13 to 18 under the view at
        // slot 5.
        sIncludes.setIncludes(5, 
            new String[] {"double_text_vertical", "double_text_vertical", "double_text_vertical", "double_text_vertical", "double_text_vertical", "double_text_vertical"},
            new int[] {13, 14, 15, 16, 17, 18},
            new int[] {com.pelvodex.ele_manager.R.layout.double_text_vertical,
                com.pelvodex.ele_manager.R.layout.double_text_vertical,
                com.pelvodex.ele_manager.R.layout.double_text_vertical,
                com.pelvodex.ele_manager.R.layout.double_text_vertical,
                com.pelvodex.ele_manager.R.layout.double_text_vertical,
                com.pelvodex.ele_manager.R.layout.double_text_vertical});
        sViewsWithIds = new android.util.SparseIntArray();
        // Five views are found by their id and stored in slots 19 to 23.
        sViewsWithIds.put(com.pelvodex.ele_manager.R.id.trend_analysis_layout, 19);
        sViewsWithIds.put(com.pelvodex.ele_manager.R.id.trend_analysis_title, 20);
        sViewsWithIds.put(com.pelvodex.ele_manager.R.id.trend_analysis_chart, 21);
        sViewsWithIds.put(com.pelvodex.ele_manager.R.id.trend_comparison_layout, 22);
        sViewsWithIds.put(com.pelvodex.ele_manager.R.id.trend_compare_layout, 23);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    /**
     * The root and the two containers at slots 3 and 5 are kept only so the constructor can clear
     * their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    /**
     * Both listeners are final and built once, with source ids 1 and 2. executeBindings attaches
     * id 1 to the top bar's left button and id 2 to deviceComparison.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    // dirty flag bits
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root using sIncludes and sViewsWithIds and returns a 24-slot array, which
     * the private constructor unpacks.
     */
    public FragmentKTableCodeGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 is the number of observed local fields, which are ids 0 to 14 in onFieldChange. The
     * cast slots are passed in the superclass constructor's parameter order, not in slot order.
     */
    private FragmentKTableCodeGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[9]
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[11]
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[8]
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[10]
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[12]
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[7]
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[15]
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[17]
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[14]
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[16]
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[18]
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (com.cydarex.uitils.charts.linecharts.SemLineChart) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[22]
            );
        // Marks each of the twelve child bindings as contained by this one, so a rebind a child
        // requests is routed through this binding.
        setContainedBinding(this.codeF);
        setContainedBinding(this.codeG);
        setContainedBinding(this.codeJ);
        setContainedBinding(this.codeP);
        setContainedBinding(this.codeSg);
        setContainedBinding(this.codeZ);
        setContainedBinding(this.compareCodeF);
        setContainedBinding(this.compareCodeG);
        setContainedBinding(this.compareCodeJ);
        setContainedBinding(this.compareCodeP);
        setContainedBinding(this.compareCodeSg);
        setContainedBinding(this.compareCodeZ);
        // Clears the binding tags mapBindings used to find these views.
        this.compareDeviceName.setTag(null);
        this.deviceComparison.setTag(null);
        this.deviceName.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.topbar.setTag(null);
        // Stores this binding on the root view so a later lookup of the root returns it.
        setRootTag(root);
        // listeners
        mCallback96 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 choose the case in _internalCallbackOnClick: 1 calls back() and 2
        // calls selectDevice().
        mCallback97 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, replacing the all-ones starting value of mDirtyFlags with
        // the single 0x20000 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20000 is the full-refresh bit, and every mask
                // tested in executeBindings includes it, so the next pass sets all own views and
                // both listeners.
                mDirtyFlags = 0x20000L;
        }
        // Children are invalidated as well, so their next executeBindingsOn call redraws them in
        // full.
        codeZ.invalidateAll();
        codeJ.invalidateAll();
        codeF.invalidateAll();
        codeP.invalidateAll();
        codeG.invalidateAll();
        codeSg.invalidateAll();
        compareCodeZ.invalidateAll();
        compareCodeJ.invalidateAll();
        compareCodeF.invalidateAll();
        compareCodeP.invalidateAll();
        compareCodeG.invalidateAll();
        compareCodeSg.invalidateAll();
        // This only schedules a pass; the view updates themselves happen later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the setters use. After that, each of the
            // twelve children is asked in turn, and the first one with pending work ends the check
            // with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (codeZ.hasPendingBindings()) {
            return true;
        }
        if (codeJ.hasPendingBindings()) {
            return true;
        }
        if (codeF.hasPendingBindings()) {
            return true;
        }
        if (codeP.hasPendingBindings()) {
            return true;
        }
        if (codeG.hasPendingBindings()) {
            return true;
        }
        if (codeSg.hasPendingBindings()) {
            return true;
        }
        if (compareCodeZ.hasPendingBindings()) {
            return true;
        }
        if (compareCodeJ.hasPendingBindings()) {
            return true;
        }
        if (compareCodeF.hasPendingBindings()) {
            return true;
        }
        if (compareCodeP.hasPendingBindings()) {
            return true;
        }
        if (compareCodeG.hasPendingBindings()) {
            return true;
        }
        if (compareCodeSg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 26 goes to setVm and 4 goes to setClickProxy. Any other id
        // changes nothing and returns false, which tells the caller the variable was not accepted.
        if (26 == variableId) {
            setVm((com.cydarex.code.viewmodel.KTableCodeGroupDetailFragmentViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.code.ui.KTableCodeGroupDetailFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cydarex.code.viewmodel.KTableCodeGroupDetailFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8000 is in all three value masks of executeBindings. A new view model
            // therefore causes the title and both records to be read again and their observers to
            // be moved onto its fields.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that id 26 changed; the rebind request follows.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.cydarex.code.ui.KTableCodeGroupDetailFragment.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized(this) {
            // Bit 0x10000 is tested by no mask in executeBindings. A new proxy takes effect
            // because _internalCallbackOnClick reads mClickProxy at each click.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child so LiveData observed inside them follows the same
        // lifecycle. The updateLiveDataRegistration calls in executeBindings need the owner set
        // through super.
        super.setLifecycleOwner(lifecycleOwner);
        codeZ.setLifecycleOwner(lifecycleOwner);
        codeJ.setLifecycleOwner(lifecycleOwner);
        codeF.setLifecycleOwner(lifecycleOwner);
        codeP.setLifecycleOwner(lifecycleOwner);
        codeG.setLifecycleOwner(lifecycleOwner);
        codeSg.setLifecycleOwner(lifecycleOwner);
        compareCodeZ.setLifecycleOwner(lifecycleOwner);
        compareCodeJ.setLifecycleOwner(lifecycleOwner);
        compareCodeF.setLifecycleOwner(lifecycleOwner);
        compareCodeP.setLifecycleOwner(lifecycleOwner);
        compareCodeG.setLifecycleOwner(lifecycleOwner);
        compareCodeSg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets the dirty bit 1 shifted left by the local field id: id 0 gives 0x1, id 8
        // gives 0x100, and id 14 gives 0x4000. Ids outside 0 to 14 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCompareCodeF((com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) object, fieldId);
            case 1 :
                return onChangeCodeF((com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) object, fieldId);
            case 2 :
                return onChangeCompareCodeJ((com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) object, fieldId);
            case 3 :
                return onChangeCodeP((com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) object, fieldId);
            case 4 :
                return onChangeCompareCodeP((com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) object, fieldId);
            case 5 :
                return onChangeCodeSg((com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) object, fieldId);
            case 6 :
                return onChangeCodeJ((com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) object, fieldId);
            case 7 :
                return onChangeCompareCodeSg((com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) object, fieldId);
            case 8 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeCodeG((com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) object, fieldId);
            case 10 :
                return onChangeCompareCodeG((com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) object, fieldId);
            case 11 :
                return onChangeVmCodeRecord((androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode>) object, fieldId);
            case 12 :
                return onChangeCompareCodeZ((com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) object, fieldId);
            case 13 :
                return onChangeCodeZ((com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) object, fieldId);
            case 14 :
                return onChangeVmCompareCodeRecord((androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompareCodeF(com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding ViewDataBindingF, int fieldId) {
        // Only field id 0, a change of the whole object, sets the bit. Any other field id returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeF(com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding ViewDataBindingF, int fieldId) {
        // Child bits such as this 0x2 are tested by no mask in executeBindings. Returning true is
        // enough to trigger a pass, and executeBindingsOn then lets the child apply its own
        // changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompareCodeJ(com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding ViewDataBindingF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeP(com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding ViewDataBindingF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompareCodeP(com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding ViewDataBindingF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeSg(com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding ViewDataBindingF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeJ(com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding ViewDataBindingF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompareCodeSg(com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding ViewDataBindingF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        // Sets 0x100, which the 0x28100 mask turns into a new top bar title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeG(com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding ViewDataBindingF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompareCodeG(com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding ViewDataBindingF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCodeRecord(androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode> VmCodeRecord, int fieldId) {
        // Sets 0x800, which the 0x28800 mask turns into a fresh deviceName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompareCodeZ(com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding ViewDataBindingF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeZ(com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding ViewDataBindingF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCompareCodeRecord(androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode> VmCompareCodeRecord, int fieldId) {
        // Sets 0x4000, which the 0x2c000 mask turns into a fresh compareDeviceName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass uses one view model even if setVm runs meanwhile.
        com.cydarex.code.viewmodel.KTableCodeGroupDetailFragmentViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        java.lang.String stringValueOfVmItemTitle = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode> vmCodeRecord = null;
        com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode vmCodeRecordValue = null;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device vmCodeRecordValueDevice = null;
        java.lang.String stringValueOfVmCodeRecordValueDeviceName = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode> vmCompareCodeRecord = null;
        com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode vmCompareCodeRecordValue = null;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device vmCompareCodeRecordValueDevice = null;
        java.lang.String stringValueOfVmCompareCodeRecordValueDeviceName = null;

        // 0x2c900 is the union of the three masks below: full refresh 0x20000, vm 0x8000, compare
        // record 0x4000, record 0x800 and title 0x100. When only child or click-proxy bits are
        // set, all value reads are skipped.
        if ((dirtyFlags & 0x2c900L) != 0) {

            if ((dirtyFlags & 0x28100L) != 0) {

                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle = vm.itemTitle;
                }
                // Moves the observer for local field 8 onto the current itemTitle. With a null vm,
                // null is passed, which drops the old registration.
                updateRegistration(8, vmItemTitle);


                // A null field or vm leaves the title null, and that null is then written to the
                // top bar.
                if (vmItemTitle != null) {
                    // read vm.itemTitle.get()
                    stringValueOfVmItemTitle = vmItemTitle.get();
                }
            }
            // For example, a new value posted to vm.codeRecord sets only 0x800. This block and the
            // deviceName setter run, while the title and compare blocks are skipped and those
            // views keep their text.
            if ((dirtyFlags & 0x28800L) != 0) {

                if (vm != null) {
                    // read vm.codeRecord
                    vmCodeRecord = vm.codeRecord;
                }
                // Observed as local field 11; LiveData is only observed once a lifecycle owner has
                // been given to setLifecycleOwner.
                updateLiveDataRegistration(11, vmCodeRecord);


                if (vmCodeRecord != null) {
                    // read vm.codeRecord.getValue()
                    vmCodeRecordValue = vmCodeRecord.getValue();
                }


                // Record, device and name are each null-checked, so a missing record or device
                // gives a null name rather than an exception.
                if (vmCodeRecordValue != null) {
                    // read vm.codeRecord.getValue().getDevice()
                    vmCodeRecordValueDevice = vmCodeRecordValue.getDevice();
                }


                if (vmCodeRecordValueDevice != null) {
                    // read vm.codeRecord.getValue().getDevice().getName()
                    stringValueOfVmCodeRecordValueDeviceName = vmCodeRecordValueDevice.getName();
                }
            }
            if ((dirtyFlags & 0x2c000L) != 0) {

                if (vm != null) {
                    // read vm.compareCodeRecord
                    vmCompareCodeRecord = vm.compareCodeRecord;
                }
                // Same chain for the comparison record, observed as local field 14.
                updateLiveDataRegistration(14, vmCompareCodeRecord);


                if (vmCompareCodeRecord != null) {
                    // read vm.compareCodeRecord.getValue()
                    vmCompareCodeRecordValue = vmCompareCodeRecord.getValue();
                }


                if (vmCompareCodeRecordValue != null) {
                    // read vm.compareCodeRecord.getValue().getDevice()
                    vmCompareCodeRecordValueDevice = vmCompareCodeRecordValue.getDevice();
                }


                if (vmCompareCodeRecordValueDevice != null) {
                    // read vm.compareCodeRecord.getValue().getDevice().getName()
                    stringValueOfVmCompareCodeRecordValueDeviceName = vmCompareCodeRecordValueDevice.getName();
                }
            }
        }
        // Each setter mask repeats the mask of the read that computed its value, so a view is
        // written only in a pass that filled its local. A mismatch would write the null starting
        // value.
        if ((dirtyFlags & 0x2c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compareDeviceName, stringValueOfVmCompareCodeRecordValueDeviceName);
        }
        // Listeners are attached only on a full refresh, which the constructor triggers. They need
        // no update later because the callback reads the proxy at click time.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.deviceComparison.setOnClickListener(mCallback97);
            // The top bar's left button gets callback id 1, which leads to back().
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback96);
        }
        if ((dirtyFlags & 0x28800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, stringValueOfVmCodeRecordValueDeviceName);
        }
        if ((dirtyFlags & 0x28100L) != 0) {

            // Writes the title read from vm.itemTitle, which may be null.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, stringValueOfVmItemTitle);
        }
        // Children run after this binding's own views, and each applies only its own pending
        // changes.
        executeBindingsOn(codeZ);
        executeBindingsOn(codeJ);
        executeBindingsOn(codeF);
        executeBindingsOn(codeP);
        executeBindingsOn(codeG);
        executeBindingsOn(codeSg);
        executeBindingsOn(compareCodeZ);
        executeBindingsOn(compareCodeJ);
        executeBindingsOn(compareCodeF);
        executeBindingsOn(compareCodeP);
        executeBindingsOn(compareCodeG);
        executeBindingsOn(compareCodeSg);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the listener that fired: 1 from the top bar's left button and 2
        // from deviceComparison. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.code.ui.KTableCodeGroupDetailFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // With no proxy set, the click is dropped.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.code.ui.KTableCodeGroupDetailFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // Taps on deviceComparison reach the proxy's selectDevice here.
                    clickProxy.selectDevice();
                }
                break;
            }
        }
    }
}
