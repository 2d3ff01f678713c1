/*
 * Binds one alarm list row to an EventBase. setEventData stores the event, raises bit 0x1 and
 * schedules a rebind; executeBindings then copies the event's name, device name and time into
 * eventName, edit2 and edit3. Bit 0x2 is raised only by invalidateAll, which the constructor
 * calls, so the first pass runs even before any event is set. Both bits fall under the 0x3 mask,
 * so either one rewrites all three texts, and a null event writes null to each.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase;
import com.pelvodex.ele_manager.R;

public class ItemAlarmListBindingImpl extends ItemAlarmListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without bound text are listed. Slots 1 to 3 are filled by mapBindings from
        // the layout tags of eventName, edit2 and edit3, and slot 0 is the root.
        sViewsWithIds.put(R.id.rl_dialog_content, 4);
        sViewsWithIds.put(R.id.warn_tag, 5);
        sViewsWithIds.put(R.id.deviceNameLayout, 6);
        sViewsWithIds.put(R.id.dialog2, 7);
        sViewsWithIds.put(R.id.timeLayout, 8);
        sViewsWithIds.put(R.id.dialog3, 9);
        sViewsWithIds.put(R.id.stateLayout, 10);
        sViewsWithIds.put(R.id.stateTitle, 11);
        sViewsWithIds.put(R.id.stateValue, 12);
    }
    private final android.widget.RelativeLayout mboundView0;

    public ItemAlarmListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 13 must be one more than the largest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemAlarmListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indices must match the slots above: deviceNameLayout is slot 6 and warnTag is slot
        // 5, while eventName, edit2 and edit3 take the tag-found slots 1, 2 and 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // These three views carried layout tags only so that mapBindings could find them. The tags
        // are cleared once the views are held in fields.
        this.edit2.setTag(null);
        this.edit3.setTag(null);
        this.eventName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises bit 0x2, so the first pass writes the texts even if setEventData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the generated id of the eventData variable
        if (12 == variableId) {
            setEventData((EventBase) variable);
        }
        else {
            // Any other id is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventData(EventBase eventData) {
        // Stored before the flag is raised, so a pass triggered by the flag always reads the new
        // event.
        this.mEventData = eventData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the eventData property change to listeners, then schedules executeBindings.
        notifyPropertyChanged(12);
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
            // Copies and clears the flags under the lock; a setEventData call during this pass
            // raises 0x1 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventDataName = null;
        java.lang.String eventDataDeviceName = null;
        com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase eventData = mEventData;
        java.lang.String eventDataTime = null;

        // With eventData null, the three strings keep their null starting values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (eventData != null) {
                    // read eventData.name
                    eventDataName = eventData.getName();
                    // read eventData.deviceName
                    eventDataDeviceName = eventData.getDeviceName();
                    // read eventData.time
                    eventDataTime = eventData.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setEventData(e) the flags are 0x1 and 0x1 & 0x3 is nonzero, so edit2
            // gets e.getDeviceName(), edit3 gets e.getTime() and eventName gets e.getName().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit2, eventDataDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit3, eventDataTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventName, eventDataName);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x2; each pass resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventData
        flag 1 (0x2L): null
    flag mapping end*/
}
