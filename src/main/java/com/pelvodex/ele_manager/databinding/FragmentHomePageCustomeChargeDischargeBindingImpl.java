/*
 * Binds a layout with a title and three included rows (today, current month, last month) to a
 * charge/discharge view model. Six MutableLiveData<String> fields in the view model each feed one
 * charge or discharge value of one row, and each has its own bit in mDirtyFlags. setVm,
 * invalidateAll and LiveData changes set bits and request a rebind. executeBindings then snapshots
 * and clears the bits, re-reads only the affected LiveData and pushes the values into the rows. It
 * finishes by running the rows' own bindings, and the rows share this binding's lifecycle owner
 * and invalidation.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class FragmentHomePageCustomeChargeDischargeBindingImpl extends FragmentHomePageCustomeChargeDischargeBinding {

    /**
     * Slot 1 (the LinearLayout) hosts three copies of the same row layout, placed at indices 2, 3
     * and 4 of a six-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag: the title TextView lands at index 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_page_charge_discharge_row", "layout_home_page_charge_discharge_row", "layout_home_page_charge_discharge_row"},
            new int[] {2, 3, 4},
            new int[] {com.pelvodex.ele_manager.R.layout.layout_home_page_charge_discharge_row,
                com.pelvodex.ele_manager.R.layout.layout_home_page_charge_discharge_row,
                com.pelvodex.ele_manager.R.layout.layout_home_page_charge_discharge_row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvodex.ele_manager.R.id.title, 5);
    }

    /**
     * mapBindings walks the root view and fills a six-slot array (0 root, 1 table, 2 to 4 row
     * bindings, 5 title), which the private constructor unpacks.
     */
    public FragmentHomePageCustomeChargeDischargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageCustomeChargeDischargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable fields, matching cases 0 to 8 in onFieldChange and
        // the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pelvodex.ele_manager.databinding.LayoutHomePageChargeDischargeRowBinding) bindings[2]
            , (com.pelvodex.ele_manager.databinding.LayoutHomePageChargeDischargeRowBinding) bindings[3]
            , (com.pelvodex.ele_manager.databinding.LayoutHomePageChargeDischargeRowBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags used by mapBindings are no longer needed once the array is built, so
        // they are cleared from the tagged views.
        this.rootView.setTag(null);
        // Registering each row as a contained binding ties its rebinds and lifecycle to this
        // parent binding.
        setContainedBinding(this.rowCurDay);
        setContainedBinding(this.rowCurrentMonth);
        setContainedBinding(this.rowLastMonth);
        this.tableLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x400 alone. Every mask in executeBindings
        // contains 0x400, so the first pass runs every block.
        invalidateAll();
    }

    /**
     * Full invalidation: bit 0x400 matches every mask in executeBindings, and each row is
     * invalidated as well. The next pass therefore rewrites all labels and values here and in the
     * rows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        rowCurDay.invalidateAll();
        rowCurrentMonth.invalidateAll();
        rowLastMonth.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or any included row still has dirty bits. The rows are asked only
     * after this binding's own flags, read under the lock, come back clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowCurDay.hasPendingBindings()) {
            return true;
        }
        if (rowCurrentMonth.hasPendingBindings()) {
            return true;
        }
        if (rowLastMonth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 26, the same id setVm announces through notifyPropertyChanged. Any
     * other id leaves the state untouched and returns false, so the caller can tell the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setVm((com.cydarex.homepage.vm.HomePageCustomChargeDischargeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200, which is in every LiveData mask but is not the label bit 0x400. Swapping the
     * view model therefore re-reads all six LiveData fields without reloading the period labels.
     */
    @Override
    public void setVm(@Nullable com.cydarex.homepage.vm.HomePageCustomChargeDischargeFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each row, so LiveData observed inside the rows follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rowCurDay.setLifecycleOwner(lifecycleOwner);
        rowCurrentMonth.setLifecycleOwner(lifecycleOwner);
        rowLastMonth.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable to the handler that sets its dirty bit, using
     * the local field id. Ids 0, 5 and 6 are the rows and the rest are view model LiveData fields.
     * Returning true lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowCurDay((com.pelvodex.ele_manager.databinding.LayoutHomePageChargeDischargeRowBinding) object, fieldId);
            case 1 :
                return onChangeVmCurrentMonthDischarge((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCurDayCharge((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLastMonthCharge((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmLastMonthDischarge((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRowLastMonth((com.pelvodex.ele_manager.databinding.LayoutHomePageChargeDischargeRowBinding) object, fieldId);
            case 6 :
                return onChangeRowCurrentMonth((com.pelvodex.ele_manager.databinding.LayoutHomePageChargeDischargeRowBinding) object, fieldId);
            case 7 :
                return onChangeVmCurrentMonthCharge((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmCurDayDischarge((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. No mask in executeBindings contains 0x1; the
     * row's own updates run through executeBindingsOn at the end of each pass.
     */
    private boolean onChangeRowCurDay(com.pelvodex.ele_manager.databinding.LayoutHomePageChargeDischargeRowBinding RowCurDay, int fieldId) {
        if (fieldId == com.pelvodex.ele_manager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the 0x602 blocks, which re-read currentMonthDischarge and write it into the
     * current-month row.
     */
    private boolean onChangeVmCurrentMonthDischarge(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentMonthDischarge, int fieldId) {
        if (fieldId == com.pelvodex.ele_manager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the 0x604 blocks. For example, a new curDayCharge value sets rowCurDay's
     * charge value while the other five values stay as they were.
     */
    private boolean onChangeVmCurDayCharge(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurDayCharge, int fieldId) {
        if (fieldId == com.pelvodex.ele_manager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastMonthCharge(androidx.lifecycle.MutableLiveData<java.lang.String> VmLastMonthCharge, int fieldId) {
        if (fieldId == com.pelvodex.ele_manager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastMonthDischarge(androidx.lifecycle.MutableLiveData<java.lang.String> VmLastMonthDischarge, int fieldId) {
        if (fieldId == com.pelvodex.ele_manager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowLastMonth(com.pelvodex.ele_manager.databinding.LayoutHomePageChargeDischargeRowBinding RowLastMonth, int fieldId) {
        if (fieldId == com.pelvodex.ele_manager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowCurrentMonth(com.pelvodex.ele_manager.databinding.LayoutHomePageChargeDischargeRowBinding RowCurrentMonth, int fieldId) {
        if (fieldId == com.pelvodex.ele_manager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentMonthCharge(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentMonthCharge, int fieldId) {
        if (fieldId == com.pelvodex.ele_manager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 pairs with local id 8, the id under which executeBindings registers
     * curDayDischarge.
     */
    private boolean onChangeVmCurDayDischarge(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurDayDischarge, int fieldId) {
        if (fieldId == com.pelvodex.ele_manager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. Example: after setVm alone the snapshot is 0x200, which every
     * LiveData mask (0x602 to 0x700) contains, so all six values are re-read and pushed. Since
     * 0x200 & 0x400 is 0, the labels are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving during the pass sets fresh bits for
        // the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurDayDischargeGetValue = null;
        java.lang.String vmCurrentMonthChargeGetValue = null;
        java.lang.String vmCurDayChargeGetValue = null;
        java.lang.String vmCurrentMonthDischargeGetValue = null;
        java.lang.String vmLastMonthDischargeGetValue = null;
        java.lang.String vmLastMonthChargeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurDayDischarge = null;
        com.cydarex.homepage.vm.HomePageCustomChargeDischargeFragmentViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurDayCharge = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLastMonthDischarge = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentMonthDischarge = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLastMonthCharge = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentMonthCharge = null;

        // 0x700 combines full invalidate (0x400), vm (0x200) and curDayDischarge (0x100).
        if ((dirtyFlags & 0x700L) != 0) {

                if (vm != null) {
                    // read vm.curDayDischarge
                    vmCurDayDischarge = vm.curDayDischarge;
                }
                // Re-registers the observer under local id 8 each time this block runs, so
                // replacing the view model moves observation to the new LiveData. With a null vm,
                // the null argument drops the old observation and the value stays null.
                updateLiveDataRegistration(8, vmCurDayDischarge);


                // A null LiveData or an unset value leaves the string null, and that null is then
                // passed to the row setter.
                if (vmCurDayDischarge != null) {
                    // read vm.curDayDischarge.getValue()
                    vmCurDayDischargeGetValue = vmCurDayDischarge.getValue();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {

                if (vm != null) {
                    // read vm.currentMonthCharge
                    vmCurrentMonthCharge = vm.currentMonthCharge;
                }
                updateLiveDataRegistration(7, vmCurrentMonthCharge);


                if (vmCurrentMonthCharge != null) {
                    // read vm.currentMonthCharge.getValue()
                    vmCurrentMonthChargeGetValue = vmCurrentMonthCharge.getValue();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {

                if (vm != null) {
                    // read vm.curDayCharge
                    vmCurDayCharge = vm.curDayCharge;
                }
                updateLiveDataRegistration(2, vmCurDayCharge);


                if (vmCurDayCharge != null) {
                    // read vm.curDayCharge.getValue()
                    vmCurDayChargeGetValue = vmCurDayCharge.getValue();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {

                if (vm != null) {
                    // read vm.lastMonthDischarge
                    vmLastMonthDischarge = vm.lastMonthDischarge;
                }
                updateLiveDataRegistration(4, vmLastMonthDischarge);


                if (vmLastMonthDischarge != null) {
                    // read vm.lastMonthDischarge.getValue()
                    vmLastMonthDischargeGetValue = vmLastMonthDischarge.getValue();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {

                if (vm != null) {
                    // read vm.currentMonthDischarge
                    vmCurrentMonthDischarge = vm.currentMonthDischarge;
                }
                updateLiveDataRegistration(1, vmCurrentMonthDischarge);


                if (vmCurrentMonthDischarge != null) {
                    // read vm.currentMonthDischarge.getValue()
                    vmCurrentMonthDischargeGetValue = vmCurrentMonthDischarge.getValue();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {

                if (vm != null) {
                    // read vm.lastMonthCharge
                    vmLastMonthCharge = vm.lastMonthCharge;
                }
                updateLiveDataRegistration(3, vmLastMonthCharge);


                if (vmLastMonthCharge != null) {
                    // read vm.lastMonthCharge.getValue()
                    vmLastMonthChargeGetValue = vmLastMonthCharge.getValue();
                }
        }
        // Each write uses the same mask as its read. A row setter therefore never receives the
        // placeholder null of a block that was skipped.
        if ((dirtyFlags & 0x604L) != 0) {

            this.rowCurDay.setChargeValue(vmCurDayChargeGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.rowCurDay.setDischargeValue(vmCurDayDischargeGetValue);
        }
        // Period labels come from string resources and depend on no variable, so they are written
        // only on a full invalidate (0x400).
        if ((dirtyFlags & 0x400L) != 0) {

            this.rowCurDay.setPeriodLabel(getRoot().getResources().getString(R.string.title_period_today));
            this.rowCurrentMonth.setPeriodLabel(getRoot().getResources().getString(R.string.title_period_current_month));
            this.rowLastMonth.setPeriodLabel(getRoot().getResources().getString(R.string.title_period_last_month));
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.rowCurrentMonth.setChargeValue(vmCurrentMonthChargeGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.rowCurrentMonth.setDischargeValue(vmCurrentMonthDischargeGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.rowLastMonth.setChargeValue(vmLastMonthChargeGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.rowLastMonth.setDischargeValue(vmLastMonthDischargeGetValue);
        }
        // The row setters above only store values. Executing each row's bindings now applies them
        // within this pass rather than on the row's own scheduled rebind.
        executeBindingsOn(rowCurDay);
        executeBindingsOn(rowCurrentMonth);
        executeBindingsOn(rowLastMonth);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RowCurDay
        flag 1 (0x2L): vm.currentMonthDischarge
        flag 2 (0x4L): vm.curDayCharge
        flag 3 (0x8L): vm.lastMonthCharge
        flag 4 (0x10L): vm.lastMonthDischarge
        flag 5 (0x20L): RowLastMonth
        flag 6 (0x40L): RowCurrentMonth
        flag 7 (0x80L): vm.currentMonthCharge
        flag 8 (0x100L): vm.curDayDischarge
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
