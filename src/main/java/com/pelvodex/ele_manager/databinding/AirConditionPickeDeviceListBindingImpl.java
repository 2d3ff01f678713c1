/*
 * Binds an AirConditionBaseEntity to the device-list card, putting its name into deviceName and
 * its description into description. Views are found in one tree walk and placed into six slots.
 * Slot 0 is the CardView root and slots 1 and 2 are the two bound TextViews, which are not in the
 * id table; slots 3 to 5 come from that table. setData stores the entity, sets dirty bit 0x1,
 * notifies listeners of property 6 and schedules a rebind. executeBindings later takes and clears
 * the bits under the lock and pushes the two strings into the views.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public class AirConditionPickeDeviceListBindingImpl extends AirConditionPickeDeviceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.device_status, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AirConditionPickeDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root card, two bound texts and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AirConditionPickeDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example
        // device_status is slot 5 but the fourth view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.description.setTag(null);
        this.deviceName.setTag(null);
        // The CardView root has no public field, so a private reference is kept here.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole binding dirty; executeBindings tests 0x3, so either this bit
                // or the data bit 0x1 makes it re-read the entity.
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
            // The cast throws ClassCastException for a value of another type; null is stored
            // as-is.
            setData((com.cydarex.remote.entity.air.AirConditionBaseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cydarex.remote.entity.air.AirConditionBaseEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records that data changed; the 0x3 mask in executeBindings means this bit
            // alone is enough to re-read the entity.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 6 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(6);
        // The views change only when executeBindings later runs, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setData arriving during the bind sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData once into a local, so both texts come from the same entity even if setData
        // runs meanwhile.
        com.cydarex.remote.entity.air.AirConditionBaseEntity data = mData;
        java.lang.String dataAirConditionDesc = null;
        java.lang.String dataAirConditionName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data both strings stay null, and the views are then set from null.
                if (data != null) {
                    // read data.airConditionDesc
                    dataAirConditionDesc = data.getAirConditionDesc();
                    // read data.airConditionName
                    dataAirConditionName = data.getAirConditionName();
                }
        }
        // Example: after only setData, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both texts
        // are set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataAirConditionDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, dataAirConditionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
