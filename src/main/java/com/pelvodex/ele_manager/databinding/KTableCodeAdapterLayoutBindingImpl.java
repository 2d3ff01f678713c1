/*
 * Binds one DataRecordCode to three TextViews of a ConstraintLayout row: the code title, the table
 * code and the name of the record's device. setData stores the record and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; each then requests a rebind. executeBindings later takes and clears
 * the bits under the object's lock and, if either bit was set, reads the record and writes all
 * three texts together. A fourth TextView, time, is only looked up by id and gets no value here.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class KTableCodeAdapterLayoutBindingImpl extends KTableCodeAdapterLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The only id-mapped view is time, put into slot 4 of the bindings
        // array, while slots 1 to 3 hold the views found by their tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KTableCodeAdapterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: 0 is the root ConstraintLayout, 1 to 3 the bound TextViews and 4
        // the time view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KTableCodeAdapterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.codeTitle.setTag(null);
        this.deviceName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tableCode.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the texts are written even if setData is never called, in
        // which case all three are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, including the all-ones initial value, with 0x2 alone,
                // so hasPendingBindings stays true until the next pass clears the flags.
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
        // 6 is the variable id for data. Any other id leaves the binding untouched and returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setData((com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and then zeroing the flags under the lock means a setData arriving during
            // this pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCodeTitle = null;
        java.lang.String dataDeviceName = null;
        com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode Data = mData;
        java.lang.String dataTableCode = null;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device dataDevice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read Data.codeTitle
                    dataCodeTitle = Data.getCodeTitle();
                    // read Data.tableCode
                    dataTableCode = Data.getTableCode();
                    // read Data.device
                    dataDevice = Data.getDevice();
                }


                // A record with no device leaves dataDeviceName null, so deviceName is set to null
                // rather than keeping an earlier name.
                if (dataDevice != null) {
                    // read Data.device.name
                    dataDeviceName = dataDevice.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeTitle, dataCodeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, dataDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableCode, dataTableCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
