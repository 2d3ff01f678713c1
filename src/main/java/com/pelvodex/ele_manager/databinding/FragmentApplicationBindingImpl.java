/*
 * Keeps the top bar's title in step with the view model's itemTitle observable field for the
 * fragment_application layout. Changes are recorded as bits in mDirtyFlags, and each change then
 * requests a rebind. setVm sets 0x2, a change notification from the registered itemTitle field
 * sets 0x1, and invalidateAll sets 0x4. executeBindings later takes and clears the flags under the
 * lock, re-reads vm.itemTitle and re-registers it as local field 0. It then passes the field's
 * current string to BindingAdapterQmuiTopBarLayout.setTitle.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.pelvodex.ele_manager.R;

public class FragmentApplicationBindingImpl extends FragmentApplicationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the content RecyclerView is found by id, at slot 2 of the bindings array; slots 0
        // and 1 are filled from the tagged root and top bar, whose tags the constructor clears.
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    @NonNull
    private final QMUIWindowInsetLayout2 mboundView0;

    public FragmentApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 3-element array indexed as the
        // private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable tracked, vm.itemTitle, which is
        // registered under id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.topbar.setTag(null);
        // Once the views are captured their tags are cleared, and setRootTag stores this binding
        // on the root so a later bind on that view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the title even if no view
        // model is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because executeBindings tests the
                // mask 0x7, which covers every bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26, the vm slot, is accepted; any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (26 == variableId) {
            setVm((com.cydarex.function.application.vm.ApplicationFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cydarex.function.application.vm.ApplicationFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 forces itemTitle to be read again from the new model, since the field
            // registered for the old model no longer applies.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        // fieldId 0 signals that the whole ObservableField changed; other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.function.application.vm.ApplicationFragmentViewModel Vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> VmItemTitle = null;
        java.lang.String VmItemTitleGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read Vm.itemTitle
                    VmItemTitle = Vm.itemTitle;
                }
                // Registering the current field, or null when there is no view model, drops the
                // listener on any earlier field, so changes from a replaced model stop arriving.
                updateRegistration(0, VmItemTitle);

                if (VmItemTitle != null) {
                    // read Vm.itemTitle.get()
                    VmItemTitleGet = VmItemTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or an unset field, VmItemTitleGet stays null and null is passed
            // as the title.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, VmItemTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemTitle
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
