/*
 * Fills the month-usage binding: it maps the inflated views into six slots, wires three included
 * double_text_vertical bindings, and copies three String LiveData values from the view model into
 * them. Changes are tracked as bits in mDirtyFlags. setVm, invalidateAll and onFieldChange set
 * bits and request a rebind, and executeBindings consumes the bits, re-reads only the values whose
 * mask matches, and then runs the included bindings. Each LiveData is registered as local field 0,
 * 1 or 2, so a new value comes in through onFieldChange and marks only its own block.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public class FragmentHomePageCustomeMonthUsageBindingImpl extends FragmentHomePageCustomeMonthUsageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root, slots 1 to 3 are the three includes, and 4 and 5 are the
        // id'd views below; the includes are declared as children of slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"double_text_vertical", "double_text_vertical", "double_text_vertical"},
            new int[] {1, 2, 3},
            new int[] {com.pelvodex.ele_manager.R.layout.double_text_vertical, com.pelvodex.ele_manager.R.layout.double_text_vertical, com.pelvodex.ele_manager.R.layout.double_text_vertical});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.charts, 5);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHomePageCustomeMonthUsageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the Object[6] that the private
        // constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageCustomeMonthUsageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, matching the three LiveData registrations indexed 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.github.mikephil.charting.charts.PieChart) bindings[5]
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[1]
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[2]
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root view's tag now that mapping has read it; setRootTag below then stores
        // this binding on root.
        this.rootView.setTag(null);
        // Registers each include as contained in this binding before the first invalidateAll
        // reaches them.
        setContainedBinding(this.curDay);
        setContainedBinding(this.current);
        setContainedBinding(this.lastMonth);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which every mask in executeBindings contains (0x13, 0x15, 0x19), so all
     * three values are read again; replacing the word instead of OR-ing drops other bits, which
     * this bit covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, since executeBindings runs their bindings at the end.
        curDay.invalidateAll();
        current.invalidateAll();
        lastMonth.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or any include does; the includes are
     * checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (curDay.hasPendingBindings()) {
            return true;
        }
        if (current.hasPendingBindings()) {
            return true;
        }
        if (lastMonth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 26 is accepted, the same id setVm reports through notifyPropertyChanged; any other
     * id returns false and leaves mVm unchanged. A variable of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setVm((com.cydarex.homepage.vm.HomePageCustomMonthUsageFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is part of all three masks, so swapping the view model re-reads every value and
     * moves every LiveData registration to the new model's fields.
     */
    @Override
    public void setVm(@Nullable com.cydarex.homepage.vm.HomePageCustomMonthUsageFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the includes so they run under the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        curDay.setLifecycleOwner(lifecycleOwner);
        current.setLifecycleOwner(lifecycleOwner);
        lastMonth.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only BR._all counts as a change. localFieldId is the index given to
     * updateLiveDataRegistration: 0 (curDayData) sets 0x2, 1 (currentMonthData) sets 0x4, and 2
     * (lastMonthData) sets 0x8. For example, a new curDayData value sets 0x2; 0x2 & 0x13 is
     * nonzero while 0x2 & 0x15 and 0x2 & 0x19 are zero, so only curDay is refreshed. Returning
     * true tells the base class to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != com.pelvodex.ele_manager.BR._all) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 2 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.homepage.vm.HomePageCustomMonthUsageFragmentViewModel vm = mVm;
        // 0x13 combines vm (0x1), curDayData (0x2) and invalidateAll (0x10).
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCurDayData = null;
            java.lang.String vmCurDayDataGetValue = null;
            if (vm != null) {
                vmCurDayData = vm.curDayData;
            }
            // Called even when vm is null: registering null at slot 0 drops the observer on any
            // earlier LiveData.
            updateLiveDataRegistration(0, vmCurDayData);
            if (vmCurDayData != null) {
                vmCurDayDataGetValue = vmCurDayData.getValue();
            }
            // A null vm or a null LiveData leaves vmCurDayDataGetValue null, and that null is
            // passed on.
            this.curDay.setContentValue(vmCurDayDataGetValue);
        }
        // 0x15 combines currentMonthData's bit 0x4 with vm and invalidateAll.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentMonthData = null;
            java.lang.String vmCurrentMonthDataGetValue = null;
            if (vm != null) {
                vmCurrentMonthData = vm.currentMonthData;
            }
            updateLiveDataRegistration(1, vmCurrentMonthData);
            if (vmCurrentMonthData != null) {
                vmCurrentMonthDataGetValue = vmCurrentMonthData.getValue();
            }
            this.current.setContentValue(vmCurrentMonthDataGetValue);
        }
        // 0x19 combines lastMonthData's bit 0x8 with vm and invalidateAll.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> vmLastMonthData = null;
            java.lang.String vmLastMonthDataGetValue = null;
            if (vm != null) {
                vmLastMonthData = vm.lastMonthData;
            }
            updateLiveDataRegistration(2, vmLastMonthData);
            if (vmLastMonthData != null) {
                vmLastMonthDataGetValue = vmLastMonthData.getValue();
            }
            this.lastMonth.setContentValue(vmLastMonthDataGetValue);
        }
        // Runs after the values are set, so each include applies its new content in this same
        // pass.
        executeBindingsOn(curDay);
        executeBindingsOn(current);
        executeBindingsOn(lastMonth);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.curDayData
        flag 2 (0x4L): vm.currentMonthData
        flag 3 (0x8L): vm.lastMonthData
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
