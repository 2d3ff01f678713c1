/*
 * Concrete binding that keeps the four rows and the model in step in both directions. Pending work
 * is tracked as bits in mDirtyFlags: 0x1 for editMode, 0x2 for data and 0x4 for the initial pass.
 * Each setter sets its bit and requests a rebind, and executeBindings takes and clears the bits
 * under a lock and refreshes only the affected rows. Four listeners, installed once on the initial
 * pass, copy each row's edited text back into the matching property of the current model.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class AcUnitDebuggingInfoLayoutBindingImpl extends AcUnitDebuggingInfoLayoutBinding {

    /**
     * Only the title is found by id, into slot 5. The root and the four rows fill slots 0 to 4
     * through their binding tags, which the constructor clears with setTag(null).
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener acDisplayTemperaturetextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.acDisplayTemperature
            // is data.setAcDisplayTemperature((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.getText(acDisplayTemperature);
            // localize variables for thread safety
            com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel data = mData;
            boolean dataAcDisplayTemperatureJavaLangObjectNull = (data) != (null);
            if (dataAcDisplayTemperatureJavaLangObjectNull) {
                data.setAcDisplayTemperature(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern: text from the measuredResistanceditModee row goes into the model's
     * measuredResistance.
     */
    private androidx.databinding.InverseBindingListener measuredResistanceditModeetextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.measuredResistance
            // is data.setMeasuredResistance((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.getText(measuredResistanceditModee);
            // localize variables for thread safety
            com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel data = mData;
            boolean dataMeasuredResistanceJavaLangObjectNull = (data) != (null);
            if (dataMeasuredResistanceJavaLangObjectNull) {
                data.setMeasuredResistance(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern: the resistanceRange row's text goes into the model's resistanceRange.
     */
    private androidx.databinding.InverseBindingListener resistanceRangetextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.resistanceRange
            // is data.setResistanceRange((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.getText(resistanceRange);
            // localize variables for thread safety
            com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel data = mData;
            boolean dataResistanceRangeJavaLangObjectNull = (data) != (null);
            if (dataResistanceRangeJavaLangObjectNull) {
                data.setResistanceRange(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, but the rt row maps to the model's applicableRtTable property.
     */
    private androidx.databinding.InverseBindingListener rttextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.applicableRtTable
            // is data.setApplicableRtTable((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.getText(rt);
            // localize variables for thread safety
            com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel data = mData;
            boolean dataApplicableRTTableJavaLangObjectNull = (data) != (null);
            if (dataApplicableRTTableJavaLangObjectNull) {
                data.setApplicableRtTable(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public AcUnitDebuggingInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of binding slots: the root, four rows and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcUnitDebuggingInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows come from slots 1, 2, 4 and 3, in the order of the superclass constructor's
        // parameters. A local field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[1]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[2]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[4]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.acDisplayTemperature.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.measuredResistanceditModee.setTag(null);
        this.resistanceRange.setTag(null);
        this.rt.setTag(null);
        setRootTag(root);
        // Marks the initial pass, so the first executeBindings fills the rows and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 falls in both the editMode mask 0x5 and the
                // data mask 0x6, so the initial pass still refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is editMode and 6 is data; any other id returns false, meaning this
        // layout has no such variable.
        if (11 == variableId) {
            setEditMode((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setData((com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditMode(@Nullable java.lang.Boolean EditMode) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // requestRebind schedules executeBindings, so the rows update later rather than inside
        // this call.
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Reading and clearing the flags together means a setter that runs during this pass sets
        // its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean editMode = mEditMode;
        java.lang.String dataResistanceRange = null;
        java.lang.String dataApplicableRTTable = null;
        com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel data = mData;
        java.lang.String dataAcDisplayTemperature = null;
        java.lang.String dataMeasuredResistance = null;

        // For example, flags of 0x1 after setEditMode leave the data mask at 0, so only the
        // edit-mode calls run. Flags of 0x2 after setData run only the text updates, and the
        // initial 0x4 runs both plus the listener setup.
        long dirtyFlagsAndeditModeVal = dirtyFlags & 0x5L;
        long dirtyFlagsAndDataVal = dirtyFlags & 0x6L;
        if (dirtyFlagsAndDataVal != 0) {
            // With a null model the four strings stay null and are still passed to the rows below.
            if (data != null) {
                dataResistanceRange = data.getResistanceRange();
                dataApplicableRTTable = data.getApplicableRtTable();
                dataAcDisplayTemperature = data.getAcDisplayTemperature();
                dataMeasuredResistance = data.getMeasuredResistance();
            }
        }
        if (dirtyFlagsAndeditModeVal != 0) {
            // editMode is passed to each row as it is, including null.
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.acDisplayTemperature, editMode);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.measuredResistanceditModee, editMode);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.resistanceRange, editMode);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.rt, editMode);
        }
        if (dirtyFlagsAndDataVal != 0) {
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.acDisplayTemperature, dataAcDisplayTemperature);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.measuredResistanceditModee, dataMeasuredResistance);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.resistanceRange, dataResistanceRange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.rt, dataApplicableRTTable);
        }
        // Listeners are installed only on the initial pass and stay in place for later rebinds.
        if ((dirtyFlags & 0x4L) != 0) {
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.acDisplayTemperature, acDisplayTemperaturetextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.measuredResistanceditModee, measuredResistanceditModeetextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.resistanceRange, resistanceRangetextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.rt, rttextChange);
        }
    }
    /* flag mapping
        flag 0 (0x1L): editMode
        flag 1 (0x2L): data
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
