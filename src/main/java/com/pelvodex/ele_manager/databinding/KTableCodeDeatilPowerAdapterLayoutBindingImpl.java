/*
 * Fills a power-record detail row from one DataRecordCodePower: the device name, the name of the
 * device's parent company, and fifteen KTextAndTextView values. setData sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and each asks for a rebind. executeBindings takes and clears the
 * bits under the lock. When either bit is set, it walks from record to device to parent company,
 * guarding each step against null, then writes every value in one pass. Eight views are found only
 * by id and get no values here.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class KTableCodeDeatilPowerAdapterLayoutBindingImpl extends KTableCodeDeatilPowerAdapterLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These eight ids fill slots 18 to 25 of the bindings array. Slots 1 to 17 are the views
        // carrying binding expressions, found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deviceNameLayout, 18);
        sViewsWithIds.put(R.id.timeTitle, 19);
        sViewsWithIds.put(R.id.companyTitle, 20);
        sViewsWithIds.put(R.id.time, 21);
        sViewsWithIds.put(R.id.positiveActiveLayout, 22);
        sViewsWithIds.put(R.id.pa_pie_chart, 23);
        sViewsWithIds.put(R.id.restEleLayout, 24);
        sViewsWithIds.put(R.id.reverseActiveLayout, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KTableCodeDeatilPowerAdapterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots in all: the root at 0, seventeen bound views at 1 to 17 and eight id-mapped
        // views at 18 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private KTableCodeDeatilPowerAdapterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot for the matching constructor parameter; for example, bindings[2]
        // becomes company and bindings[20] becomes companyTitle. A slot whose view has another
        // type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.baseclass.view.KTextView) bindings[2]
            , (com.baseclass.view.KTextView) bindings[20]
            , (com.baseclass.view.KTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[8]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[5]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[7]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[4]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[6]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[3]
            , (com.github.mikephil.charting.charts.PieChart) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[17]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[14]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[16]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[13]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[15]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[12]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[11]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.baseclass.view.KTextView) bindings[21]
            , (com.baseclass.view.KTextView) bindings[19]
            );
        // Tags are cleared only on the root and the seventeen bound views. The id-mapped views,
        // such as the PieChart, are not touched here.
        this.company.setTag(null);
        this.deviceName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paCodeDg.setTag(null);
        this.paCodeF.setTag(null);
        this.paCodeG.setTag(null);
        this.paCodeJ.setTag(null);
        this.paCodeP.setTag(null);
        this.paCodeZ.setTag(null);
        this.raCodeDg.setTag(null);
        this.raCodeF.setTag(null);
        this.raCodeG.setTag(null);
        this.raCodeJ.setTag(null);
        this.raCodeP.setTag(null);
        this.raCodeZ.setTag(null);
        this.remianCost.setTag(null);
        this.restEleMp.setTag(null);
        this.restMoneyMp.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass finds all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2. During construction, this overwrites the
                // all-ones initial value of mDirtyFlags.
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
        // A value that is not a DataRecordCodePower fails the cast with ClassCastException, and
        // ids other than 6 return false.
        if (6 == variableId) {
            setData((com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodePower) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodePower Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so the flags become 0x3 if both
            // happen before the pass. Either bit alone is enough to rewrite all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered. Changes made inside the
        // record are not seen until setData or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock gives any setData made during this pass its
            // own bit and its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCodeDG = null;
        java.lang.String dataCodeRevP = null;
        java.lang.String dataDeviceName = null;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device dataDevice = null;
        java.lang.String dataCodeRevZ = null;
        java.lang.String dataCodeP = null;
        java.lang.String dataRestMoneyMP = null;
        java.lang.String dataCodeRevF = null;
        java.lang.String dataCompanyName = null;
        java.lang.String dataRestElect = null;
        java.lang.String dataCodeRevG = null;
        // The record is read once into a local, so every getter in this pass uses the same object
        // even if setData swaps mData in the meantime.
        com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodePower Data = mData;
        java.lang.String dataRealElectMP = null;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company dataDeviceParentCompany = null;
        java.lang.String dataCodeRevJ = null;
        java.lang.String dataCodeZ = null;
        java.lang.String dataCodeG = null;
        java.lang.String dataCodeF = null;
        java.lang.String dataCodeRevDG = null;
        java.lang.String dataCodeJ = null;

        // This test and the write step below both use mask 0x3. With flags 0x1, 0x2 or 0x3, every
        // value is reread and rewritten; with 0, nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read Data.codeDG
                    dataCodeDG = Data.getCodeDG();
                    // read Data.device
                    dataDevice = Data.getDevice();
                    // read Data.codeRevP
                    dataCodeRevP = Data.getCodeRevP();
                    // read Data.codeRevZ
                    dataCodeRevZ = Data.getCodeRevZ();
                    // read Data.codeP
                    dataCodeP = Data.getCodeP();
                    // read Data.restMoneyMP
                    dataRestMoneyMP = Data.getRestMoneyMP();
                    // read Data.codeRevF
                    dataCodeRevF = Data.getCodeRevF();
                    // read Data.restElect
                    dataRestElect = Data.getRestElect();
                    // read Data.realElectMP
                    dataRealElectMP = Data.getRealElectMP();
                    // read Data.codeRevG
                    dataCodeRevG = Data.getCodeRevG();
                    // read Data.codeRevJ
                    dataCodeRevJ = Data.getCodeRevJ();
                    // read Data.codeZ
                    dataCodeZ = Data.getCodeZ();
                    // read Data.codeG
                    dataCodeG = Data.getCodeG();
                    // read Data.codeF
                    dataCodeF = Data.getCodeF();
                    // read Data.codeRevDG
                    dataCodeRevDG = Data.getCodeRevDG();
                    // read Data.codeJ
                    dataCodeJ = Data.getCodeJ();
                }


                // Device and company are read in separate steps, so a missing link only blanks
                // what depends on it. For example, a record with a device but no parent company
                // still shows the device name, while company gets null.
                if (dataDevice != null) {
                    // read Data.device.name
                    dataDeviceName = dataDevice.getName();
                    // read Data.device.parentCompany
                    dataDeviceParentCompany = dataDevice.getParentCompany();
                }


                if (dataDeviceParentCompany != null) {
                    // read Data.device.parentCompany.name
                    dataCompanyName = dataDeviceParentCompany.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.company, dataCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, dataDeviceName);
            // KTextAndTextView values go through its static setTextContent, while the two plain
            // text views use TextViewBindingAdapter.setText.
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.paCodeDg, dataCodeDG);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.paCodeF, dataCodeF);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.paCodeG, dataCodeG);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.paCodeJ, dataCodeJ);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.paCodeP, dataCodeP);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.paCodeZ, dataCodeZ);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.raCodeDg, dataCodeRevDG);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.raCodeF, dataCodeRevF);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.raCodeG, dataCodeRevG);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.raCodeJ, dataCodeRevJ);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.raCodeP, dataCodeRevP);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.raCodeZ, dataCodeRevZ);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.remianCost, dataRestElect);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.restEleMp, dataRealElectMP);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.restMoneyMp, dataRestMoneyMP);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
