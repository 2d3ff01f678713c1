/*
 * Fills the power-factor binding by mapping the root and three id'd views into four slots and
 * passing them to the parent constructor. It keeps one dirty word: setVm sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings clears them. No LiveData or other observable is
 * registered, so onFieldChange has no work and returns false.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public class FragmentHomePageCustomePowerFactorBindingImpl extends FragmentHomePageCustomePowerFactorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; every view is found by id.
        sIncludes = null;
        // Slot indexes: 0 is the root, then title 1, todayDashboardView 2 and monthDashboardView
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.todayDashboardView, 2);
        sViewsWithIds.put(R.id.monthDashboardView, 3);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHomePageCustomePowerFactorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageCustomePowerFactorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent constructor's parameters: month dashboard,
        // root, title, today dashboard.
        super(bindingComponent, root, 0
            , (com.cydarex.homepage.ui.normalpage.view.DashboardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.cydarex.homepage.ui.normalpage.view.DashboardView) bindings[2]
            );
        this.rootView.setTag(null);
        // Stores this binding on root so it can be found from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x2, the invalidate-all flag, so a rebind is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is accepted and other ids return false; a variable of the wrong type fails
        // the cast.
        if (26 == variableId) {
            setVm((com.cydarex.homepage.vm.HomePageCustomPowerFactorFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cydarex.homepage.vm.HomePageCustomPowerFactorFragmentViewModel Vm) {
        // Stores the model, marks bit 0x1, notifies listeners of property 26 and asks for a
        // rebind.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since nothing is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the bits under the lock, so hasPendingBindings reports false afterwards
        // until setVm or invalidateAll sets a bit again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.homepage.vm.HomePageCustomPowerFactorFragmentViewModel vm = mVm;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
