/*
 * Binds a data collection group row. setGroup stores the group, raises bit 0x2 and schedules a
 * rebind, and executeBindings then writes the group's name into groupName. setVm only stores the
 * view model, so after the initial all-ones value, bit 0x1 is never raised. The constructor's
 * invalidateAll raises bit 0x4, so the first pass writes the name even before any group is set.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydarex.function.datacollection.entity.DataCollectionGroupData;

public class ItemDataCollectionGroupBindingImpl extends ItemDataCollectionGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views need id lookup: the root fills slot 0 and groupName, found by its layout tag,
        // fills slot 1, which is why the array size is 2.
        sViewsWithIds = null;
    }
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView0;

    public ItemDataCollectionGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDataCollectionGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The layout tags on groupName and the root were used only by mapBindings and are cleared
        // here.
        this.groupName.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises bit 0x4, so the first pass runs even if setGroup is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 26 and 13 are the generated ids of the vm and group variables
        if (26 == variableId) {
            setVm((com.cydarex.function.datacollection.vm.DataCollectionFragmentViewModel) variable);
        }
        else if (13 == variableId) {
            setGroup((DataCollectionGroupData) variable);
        }
        else {
            // Any other id is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.cydarex.function.datacollection.vm.DataCollectionFragmentViewModel Vm) {
        // Unlike setGroup, it stores the value without raising a flag, notifying or rebinding, so
        // a new view model does not refresh the row.
        this.mVm = Vm;
    }
    @Override
    public void setGroup(DataCollectionGroupData Group) {
        // Stored before the flag is raised, so the pass that follows reads this group.
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the group property change to listeners, then schedules executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setGroup call during the pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.function.datacollection.entity.DataCollectionGroupData group = mGroup;
        java.lang.String groupGroupName = null;

        // 0x6 covers the group bit and the full-invalidation bit. For example, after setGroup(g)
        // the flags are 0x2, and 0x2 & 0x6 is nonzero, so groupName gets g.getGroupName(); a null
        // group writes null instead.
        if ((dirtyFlags & 0x6L) != 0) {
                if (group != null) {
                    // read group.groupName
                    groupGroupName = group.getGroupName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, groupGroupName);
        }
    }
    /**
     * Starts all ones; the constructor's invalidateAll then leaves only 0x4, and each pass resets
     * the flags to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): group
        flag 2 (0x4L): null
    flag mapping end*/
}
