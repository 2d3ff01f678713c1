/*
 * Keeps a form of labelled text, edit, item-select and switch layouts in two-way sync with a
 * MonitoringInfoModel and a nullable Boolean edit flag. The two setters record which input changed
 * as bits in mDirtyFlags (0x1 for the model, 0x2 for the flag, 0x4 for a full refresh) and request
 * a rebind. executeBindings later takes a snapshot of those bits under the lock, reads the model
 * and the flag, and pushes text, selection, switch state, edit state and visibility into the
 * views. The inverse listeners, attached only on a full-refresh pass, copy each user edit from its
 * view back into whichever model is current at that moment.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.cydarex.function.devciedeploy.model.MonitoringInfoModel;
import com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout;
import com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout;
import com.cydarex.kingapputils.ui.view.layout.KTextAndSwitchLayout;
import com.pelvodex.ele_manager.R;

public class AdapterMonitoringGroupResearchItemBindingImpl extends AdapterMonitoringGroupResearchItemBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by id rather than by tag: serial_number
        // fills slot 14 and content fills slot 15 of the binding array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serial_number, 14);
        sViewsWithIds.put(R.id.content, 15);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here only so its binding tag can be cleared in
     * the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Copies the text typed into ct into the model's CT ratio. It reads mData once into a local,
     * so a setData call made during the callback cannot swap the model between the null check and
     * the write.
     */
    private InverseBindingListener cttextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dataCtRatio = KTextAndEditTextLayout.getText(ct);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MonitoringInfoModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            // With no model set yet, the edit is dropped rather than stored anywhere. The write
            // does not set a dirty bit, so no rebind follows, and the view already shows what the
            // user typed.
            if (dataJavaLangObjectNull) {


                data.setCtRatio(((java.lang.String) (dataCtRatio)));
            }
        }
    };
    /**
     * Stores the selected position of deviceBelong as the model's asset ownership int, with the
     * same null-model rule as the text listeners.
     */
    private InverseBindingListener deviceBelongselectedChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            int dataAssetOwnership = KTextAndItemSelectLayout.getSelectedPos(deviceBelong);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MonitoringInfoModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setAssetOwnership(((int) (dataAssetOwnership)));
            }
        }
    };
    /**
     * Copies deviceNumber's text into the model's meter number.
     */
    private InverseBindingListener deviceNumbertextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dataMeterNumber = KTextAndEditTextLayout.getText(deviceNumber);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MonitoringInfoModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setMeterNumber(((java.lang.String) (dataMeterNumber)));
            }
        }
    };
    /**
     * Copies the hasPump switch state into the model's loop-pump boolean.
     */
    private InverseBindingListener hasPumpvalueChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean dataHasLoopPump = KTextAndSwitchLayout.getTextContent(hasPump);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MonitoringInfoModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setHasLoopPump(((boolean) (dataHasLoopPump)));
            }
        }
    };
    /**
     * Copies installationPosition's text into the model's install location.
     */
    private InverseBindingListener installationPositiontextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dataInstallLocation = KTextAndEditTextLayout.getText(installationPosition);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MonitoringInfoModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setInstallLocation(((java.lang.String) (dataInstallLocation)));
            }
        }
    };
    /**
     * Copies monitoringName's text into the model's monitoring name.
     */
    private InverseBindingListener monitoringNametextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dataMonitoringName = KTextAndEditTextLayout.getText(monitoringName);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MonitoringInfoModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setMonitoringName(((java.lang.String) (dataMonitoringName)));
            }
        }
    };
    /**
     * Copies the text of pt into the model's PT ratio.
     */
    private InverseBindingListener pttextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dataPtRatio = KTextAndEditTextLayout.getText(pt);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MonitoringInfoModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setPtRatio(((java.lang.String) (dataPtRatio)));
            }
        }
    };
    /**
     * Copies terminalAddress's text into the model's terminal address.
     */
    private InverseBindingListener terminalAddresstextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dataTerminalAddress = KTextAndEditTextLayout.getText(terminalAddress);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MonitoringInfoModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setTerminalAddress(((java.lang.String) (dataTerminalAddress)));
            }
        }
    };
    /**
     * Copies terminalModel's text into the model's terminal model.
     */
    private InverseBindingListener terminalModeltextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dataTerminalModel = KTextAndEditTextLayout.getText(terminalModel);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MonitoringInfoModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setTerminalModel(((java.lang.String) (dataTerminalModel)));
            }
        }
    };
    /**
     * Copies terminalSignalStrength's text into the model's signal strength string; like every
     * field in this form, the value is kept as a String.
     */
    private InverseBindingListener terminalSignalStrengthtextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dataTerminalSignalStrength = KTextAndEditTextLayout.getText(terminalSignalStrength);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            MonitoringInfoModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setTerminalSignalStrength(((java.lang.String) (dataTerminalSignalStrength)));
            }
        }
    };

    public AdapterMonitoringGroupResearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array. Slots 0 to 13 come from
        // views tagged for binding, and slots 14 and 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterMonitoringGroupResearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so the base class watches nothing; this
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout) bindings[12]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout) bindings[11]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[10]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout) bindings[3]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[4]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndSwitchLayout) bindings[5]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[2]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[1]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[13]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[6]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[7]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[8]
            );
        // Clearing the tags that mapBindings used to find the views stops those tags from being
        // read as binding markers again.
        this.createTime.setTag(null);
        this.creator.setTag(null);
        this.ct.setTag(null);
        this.deviceBelong.setTag(null);
        this.deviceNumber.setTag(null);
        this.hasPump.setTag(null);
        this.installationPosition.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monitoringName.setTag(null);
        this.pt.setTag(null);
        this.submitBtn.setTag(null);
        this.terminalAddress.setTag(null);
        this.terminalModel.setTag(null);
        this.terminalSignalStrength.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass, which fills the views and attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with 0x4 alone. That is
                // enough for a full pass, because 0x4 passes all three masks in executeBindings:
                // 0x4 & 0x5 = 0x4, 0x4 & 0x6 = 0x4, and 0x4 & 0x4 = 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own bits, because the layout has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the one setData reports and id 10 is the one setEditEnable reports. Any other id
        // returns false, so the caller learns the variable is not used here. A value of the wrong
        // type throws ClassCastException from the cast.
        if (6 == variableId) {
            setData((MonitoringInfoModel) variable);
        }
        else if (10 == variableId) {
            setEditEnable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MonitoringInfoModel Data) {
        // The field is assigned before the lock is taken. Setting the same model again still sets
        // bit 0x1, so the views are refilled from the model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 6 changed. requestRebind then
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setEditEnable(@Nullable Boolean EditEnable) {
        // Marks only bit 0x2, so the next pass refreshes edit state and visibility but does not
        // reread the model.
        this.mEditEnable = EditEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made to the model outside this binding
        // reach the views only when setData is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and gets its own pass, instead of having its change wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null: null strings, position
        // 0 and a switch that is off.
        java.lang.String dataTerminalSignalStrength = null;
        boolean editEnableBoolean2 = false;
        java.lang.String dataMeterNumber = null;
        java.lang.String dataTerminalAddress = null;
        java.lang.String dataInstallLocation = null;
        int editEnableViewVISIBLEViewGONE = 0;
        int dataAssetOwnership = 0;
        java.lang.String dataCreator = null;
        MonitoringInfoModel data = mData;
        java.lang.String dataTerminalModel = null;
        boolean dataHasLoopPump = false;
        java.lang.String dataPtRatio = null;
        java.lang.String dataCtRatio = null;
        java.lang.String dataMonitoringName = null;
        java.lang.String dataCreateTime = null;
        java.lang.Boolean editEnable = mEditEnable;
        int editEnableViewGONEViewVISIBLE1 = 0;

        // Mask 0x5 matches a model change (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.terminalSignalStrength
                    dataTerminalSignalStrength = data.getTerminalSignalStrength();
                    // read data.meterNumber
                    dataMeterNumber = data.getMeterNumber();
                    // read data.terminalAddress
                    dataTerminalAddress = data.getTerminalAddress();
                    // read data.installLocation
                    dataInstallLocation = data.getInstallLocation();
                    // read data.assetOwnership
                    dataAssetOwnership = data.getAssetOwnership();
                    // read data.creator
                    dataCreator = data.getCreator();
                    // read data.terminalModel
                    dataTerminalModel = data.getTerminalModel();
                    // read data.hasLoopPump
                    dataHasLoopPump = data.isHasLoopPump();
                    // read data.ptRatio
                    dataPtRatio = data.getPtRatio();
                    // read data.ctRatio
                    dataCtRatio = data.getCtRatio();
                    // read data.monitoringName
                    dataMonitoringName = data.getMonitoringName();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                }
        }
        // Mask 0x6 matches an edit-flag change (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null flag leaves editEnableBoolean2 false, so null is treated as read-only.
                if (editEnable != null) {
                    // read editEnable.booleanValue()
                    editEnableBoolean2 = editEnable.booleanValue();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(editEnableBoolean2) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read editEnable ? android.view.View.VISIBLE : android.view.View.GONE
                editEnableViewVISIBLEViewGONE = ((editEnableBoolean2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read editEnable ? android.view.View.GONE : android.view.View.VISIBLE
                editEnableViewGONEViewVISIBLE1 = ((editEnableBoolean2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // In edit mode submitBtn is VISIBLE and createTime and creator are GONE; otherwise it is
        // the reverse. For example, a null flag gives submitBtn GONE with both info rows VISIBLE.
        // Each editable layout receives the Boolean object itself, not the unboxed value.
        if ((dirtyFlags & 0x6L) != 0) {

            this.createTime.setVisibility(editEnableViewGONEViewVISIBLE1);
            this.creator.setVisibility(editEnableViewGONEViewVISIBLE1);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.ct, editEnable);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.deviceBelong, editEnable);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.deviceNumber, editEnable);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.hasPump, editEnable);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.installationPosition, editEnable);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.monitoringName, editEnable);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.pt, editEnable);
            this.submitBtn.setVisibility(editEnableViewVISIBLEViewGONE);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.terminalAddress, editEnable);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.terminalModel, editEnable);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.terminalSignalStrength, editEnable);
        }
        // Unlike the edit state above, deviceBelong gets an int position and hasPump a boolean,
        // while createTime and creator are display-only text layouts. On the first pass these
        // values are written before the listeners below are attached.
        if ((dirtyFlags & 0x5L) != 0) {

            com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout.setTextContent(this.createTime, dataCreateTime);
            com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout.setTextContent(this.creator, dataCreator);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.ct, dataCtRatio);
            com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout.setTextContent(this.deviceBelong, dataAssetOwnership);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.deviceNumber, dataMeterNumber);
            com.cydarex.kingapputils.ui.view.layout.KTextAndSwitchLayout.setTextContent(this.hasPump, dataHasLoopPump);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.installationPosition, dataInstallLocation);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.monitoringName, dataMonitoringName);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.pt, dataPtRatio);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.terminalAddress, dataTerminalAddress);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.terminalModel, dataTerminalModel);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.terminalSignalStrength, dataTerminalSignalStrength);
        }
        // Runs only when bit 0x4 is set, which happens at construction or on an explicit
        // invalidateAll, so ordinary setter calls do not attach the listeners again. createTime,
        // creator and submitBtn get no inverse listener.
        if ((dirtyFlags & 0x4L) != 0) {

            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.ct, cttextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout.setChangeListener(this.deviceBelong, deviceBelongselectedChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.deviceNumber, deviceNumbertextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndSwitchLayout.setChangeListener(this.hasPump, hasPumpvalueChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.installationPosition, installationPositiontextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.monitoringName, monitoringNametextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.pt, pttextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.terminalAddress, terminalAddresstextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.terminalModel, terminalModeltextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.terminalSignalStrength, terminalSignalStrengthtextChange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
