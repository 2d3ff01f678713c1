/*
 * Binds a DataEntityBase to the item_picke_device_list views: its name goes to deviceName and its
 * description to description. The image and status views are only located. setData stores the
 * item, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the flags under the lock, reads the item and pushes both
 * strings. Every access to mDirtyFlags is synchronized on this object, while the view updates run
 * outside the lock.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public class ItemPickeDeviceListBindingImpl extends ItemPickeDeviceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image and status views are found by id. Slots 1 and 2 hold description and
        // deviceName, which carry binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.device_status, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemPickeDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPickeDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // These two views carry expressions, so their binding tags are cleared once mapBindings
        // has used them.
        this.description.setTag(null);
        this.deviceName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word instead of OR-ing into it. A pending data bit is still
                // covered, because both bits pass the 0x3 test in executeBindings.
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
        // 6 is the binding id of the "data" variable
        if (6 == variableId) {
            setData((com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit; e.g. after invalidateAll the word is 0x2 and
            // becomes 0x3 here.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that the data property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(6);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setData arriving during the view updates sets a
            // fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataDescription = null;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase data = mData;
        java.lang.String dataName = null;

        // The mask covers both the data bit and the full-rebind bit. When data is null, both
        // strings stay null and are pushed as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
