/*
 * Drives the device info card by mapping the inflated views and six included layouts into an
 * eleven-slot array and keeping a bitmask of what changed. On each rebind it copies strings from
 * the view model's LiveData value into the date label and the included layouts. Setters and change
 * callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings snapshots and
 * clears the mask, then uses it to choose which reads and view updates to repeat. The refresh
 * image gets one click listener, which routes back into _internalCallbackOnClick and calls the
 * current click proxy. The included bindings share this binding's lifecycle owner, invalidation
 * and pending state.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public class FragmentHomePageCustomeDeviceInfoBindingImpl extends FragmentHomePageCustomeDeviceInfoBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots are used: 0 is the root, 1 and 2 are the date and refresh views, 3 to 8 are
        // the six included layouts under the root at index 0, and 9 and 10 come from the id map
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"double_text_vertical", "double_text_vertical", "double_text_vertical", "double_text_vertical", "double_text_vertical", "double_text_vertical"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {R.layout.double_text_vertical, R.layout.double_text_vertical, R.layout.double_text_vertical, R.layout.double_text_vertical, R.layout.double_text_vertical, R.layout.double_text_vertical});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.load, 10);
    }
    // listeners
    private final View.OnClickListener mCallback210;

    public FragmentHomePageCustomeDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageCustomeDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 sets up seven observed local fields, numbered 0 to 6 as in onFieldChange: the view
        // model's LiveData and the six included bindings.
        super(bindingComponent, root, 7
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[5]
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[7]
            , (com.cydarex.kingapputils.ui.view.widget.textview.CustomWithUnitFontFitTextView) bindings[10]
            , (com.cydarex.code.ui.view.CustomImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[4]
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[6]
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[8]
            );
        // Linking each included binding to this parent lets their pending work run through this
        // binding's executeBindings.
        setContainedBinding(this.current);
        this.date.setTag(null);
        setContainedBinding(this.electricB);
        setContainedBinding(this.electricC);
        this.refresh.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.voltage);
        setContainedBinding(this.voltageB);
        setContainedBinding(this.voltageC);
        setRootTag(root);
        // listeners
        mCallback210 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the bit the mapping below names null, and it lies inside both masks
                // tested in executeBindings, so a full invalidation re-reads the view model and
                // re-attaches the click listener.
                mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated as well, because each keeps its own dirty state.
        current.invalidateAll();
        voltage.invalidateAll();
        electricB.invalidateAll();
        voltageB.invalidateAll();
        electricC.invalidateAll();
        voltageC.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included layout counts as pending here; the layouts are checked in
        // declaration order, stopping at the first true.
        if (current.hasPendingBindings()) {
            return true;
        }
        if (voltage.hasPendingBindings()) {
            return true;
        }
        if (electricB.hasPendingBindings()) {
            return true;
        }
        if (voltageB.hasPendingBindings()) {
            return true;
        }
        if (electricC.hasPendingBindings()) {
            return true;
        }
        if (voltageC.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 26 are the same ids that setClickProxy and setVm pass to notifyPropertyChanged;
        // any other id returns false.
        if (4 == variableId) {
            setClickProxy((com.cydarex.homepage.ui.custompage.HomePageDeviceInfoFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.cydarex.homepage.vm.HomePageCustomDeviceInfoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.cydarex.homepage.ui.custompage.HomePageDeviceInfoFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x80 is outside both masks in executeBindings, so a new proxy changes no view; the
            // click handler reads mClickProxy at click time instead.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.cydarex.homepage.vm.HomePageCustomDeviceInfoFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 falls inside the 0x301 mask, so the next pass re-reads vm.data and
            // re-registers its observer.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding puts each included binding under the same owner as this one.
        current.setLifecycleOwner(lifecycleOwner);
        voltage.setLifecycleOwner(lifecycleOwner);
        electricB.setLifecycleOwner(lifecycleOwner);
        voltageB.setLifecycleOwner(lifecycleOwner);
        electricC.setLifecycleOwner(lifecycleOwner);
        voltageC.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows registration numbers: 0 is the LiveData registered in
        // executeBindings and 1 to 6 are the included bindings; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<com.cydarex.homepage.model.custom.CustomDeviceInfoModel>) object, fieldId);
            case 1 :
                return onChangeCurrent((com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) object, fieldId);
            case 2 :
                return onChangeVoltage((com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) object, fieldId);
            case 3 :
                return onChangeElectricB((com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) object, fieldId);
            case 4 :
                return onChangeElectricC((com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) object, fieldId);
            case 5 :
                return onChangeVoltageC((com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) object, fieldId);
            case 6 :
                return onChangeVoltageB((com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<com.cydarex.homepage.model.custom.CustomDeviceInfoModel> VmData, int fieldId) {
        // A fieldId of 0 means the whole object changed; only then is 0x1 set and true returned,
        // which makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrent(com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding Current, int fieldId) {
        // Flags 0x2 through 0x40 set by these handlers lie outside both masks in executeBindings,
        // so they only trigger a pass in which executeBindingsOn runs the included layouts' own
        // bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoltage(com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding Voltage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeElectricB(com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding ElectricB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeElectricC(com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding ElectricC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoltageC(com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding VoltageC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoltageB(com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding VoltageB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // marks new work for the next pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDataVoltage = null;
        java.lang.String vmDataCurrentB = null;
        java.lang.String vmDataCurrent = null;
        java.lang.String vmDataCurrentC = null;
        java.lang.String vmDataVoltageC = null;
        com.cydarex.homepage.vm.HomePageCustomDeviceInfoFragmentViewModel vm = mVm;
        java.lang.String vmDataVoltageB = null;
        com.cydarex.homepage.model.custom.CustomDeviceInfoModel vmDataValue = null;
        com.cydarex.homepage.ui.custompage.HomePageDeviceInfoFragment.ClickProxy clickProxy1 = mClickProxy;
        java.lang.String vmDataTime = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.homepage.model.custom.CustomDeviceInfoModel> vmData = null;

        // 0x301 combines vm.data (0x1), vm (0x100) and the full-invalidation bit (0x200). For
        // example, after setVm alone the mask is 0x100, and 0x100 & 0x301 is nonzero, so this
        // block runs while the listener block below is skipped.
        if ((dirtyFlags & 0x301L) != 0) {



                if (vm != null) {
                    // read vm.data
                    vmData = vm.data;
                }
                // Registers vmData as local field 0, replacing any earlier LiveData; a null vm
                // leaves vmData null, which drops the observation.
                updateLiveDataRegistration(0, vmData);


                if (vmData != null) {
                    // read vm.data.getValue()
                    vmDataValue = vmData.getValue();
                }


                // With a null value every string stays null, so the date and all six included
                // layouts receive null rather than keeping their old values.
                if (vmDataValue != null) {
                    // read vm.data.getValue().getVoltage()
                    vmDataVoltage = vmDataValue.getVoltage();
                    // read vm.data.getValue().getCurrentB()
                    vmDataCurrentB = vmDataValue.getCurrentB();
                    // read vm.data.getValue().getCurrent()
                    vmDataCurrent = vmDataValue.getCurrent();
                    // read vm.data.getValue().getCurrentC()
                    vmDataCurrentC = vmDataValue.getCurrentC();
                    // read vm.data.getValue().getVoltageC()
                    vmDataVoltageC = vmDataValue.getVoltageC();
                    // read vm.data.getValue().getVoltageB()
                    vmDataVoltageB = vmDataValue.getVoltageB();
                    // read vm.data.getValue().getTime()
                    vmDataTime = vmDataValue.getTime();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Set only on full invalidation, since mCallback210 is final and never changes.
            this.refresh.setOnClickListener(mCallback210);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.current.setContentValue(vmDataCurrent);
            // TextViewBindingAdapter.setText leaves the date untouched when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, vmDataTime);
            this.electricB.setContentValue(vmDataCurrentB);
            this.electricC.setContentValue(vmDataCurrentC);
            this.voltage.setContentValue(vmDataVoltage);
            this.voltageB.setContentValue(vmDataVoltageB);
            this.voltageC.setContentValue(vmDataVoltageC);
        }
        // Runs any pending bindings of the included layouts now, within the same pass as this one.
        executeBindingsOn(current);
        executeBindingsOn(voltage);
        executeBindingsOn(electricB);
        executeBindingsOn(voltageB);
        executeBindingsOn(electricC);
        executeBindingsOn(voltageC);
    }
    /**
     * sourceId is not checked because only one callback exists, created with id 1; the proxy is
     * copied to a local so a concurrent setClickProxy cannot null it between the check and the
     * call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.cydarex.homepage.ui.custompage.HomePageDeviceInfoFragment.ClickProxy clickProxy = mClickProxy;


        if (clickProxy != null) {
            clickProxy.doQuery();
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): current
        flag 2 (0x4L): voltage
        flag 3 (0x8L): electricB
        flag 4 (0x10L): electricC
        flag 5 (0x20L): voltageC
        flag 6 (0x40L): voltageB
        flag 7 (0x80L): clickProxy
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
