/*
 * Fills the fragment's user-info research form from a view model and writes edits back into it.
 * executeBindings reads three observables from the view model: a title, an edit-mode flag, and a
 * LiveData holding a ResearchUserInfoModel. It pushes their values into the top bar, the text rows
 * and the submit button. A 64-bit dirty mask, shared under this object's lock, decides which of
 * those groups to refresh on each pass. Six inverse listeners copy edited text back into the
 * current model object. Two click listeners forward the back and submit taps to the click proxy.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.cydarex.function.devciedeploy.model.ResearchUserInfoModel;
import com.cydarex.function.devciedeploy.vm.DeviceDeployUserInfoResearchFragmentViewModel;
import com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout;
import com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout;
import com.pelvodex.ele_manager.R;

public class FragmentUserInfoDeployResearchBindingImpl extends FragmentUserInfoDeployResearchBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only container is found by view id rather than by a binding tag; it is stored at index
        // 11 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 11);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    /**
     * Submit button, shown only while editMode is true and wired to mCallback180.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView10;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    /**
     * mCallback180 and mCallback179 carry source ids 2 and 1; both route back into
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    // Inverse Binding Event Handlers
    private InverseBindingListener titleAcCounttextChange = new InverseBindingListener() {
        // Runs when the acCount row reports an edit, through the listener attached in
        // executeBindings. It parses the row as an int with getTextInt and follows vm, then data,
        // then the current value. If any link is null the edit is dropped. It sets the field on
        // the held model object and never calls setValue on vm.data, so this write does not itself
        // reach onChangeVmData.
        @Override
        public void onChange() {
            // writes the edited value back to vm.data.getValue().acCount
            int callbackArg_0 = KTextAndEditTextLayout.getTextInt(titleAcCount);
            // Copies mVm into a local once, so the null check and the following reads use the same
            // view model even if setVm runs concurrently.
            DeviceDeployUserInfoResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<ResearchUserInfoModel> vmData = vm.data;
                if (vmData != null) {
                    ResearchUserInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setAcCount(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same path as the acCount listener, but parses the controller-count row as an int and stores
     * it with setControllerCount.
     */
    private InverseBindingListener titleControlCounttextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited value back to vm.data.getValue().controllerCount
            int callbackArg_0 = KTextAndEditTextLayout.getTextInt(titleControlCount);
            DeviceDeployUserInfoResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<ResearchUserInfoModel> vmData = vm.data;
                if (vmData != null) {
                    ResearchUserInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setControllerCount(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * String field: the raw text from getText goes into electricityAddress through the same vm,
     * data, value chain, dropped on any null link.
     */
    private InverseBindingListener titleElectricityApplyAddresstextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited value back to vm.data.getValue().electricityAddress
            String callbackArg_0 = KTextAndEditTextLayout.getText(titleElectricityApplyAddress);
            DeviceDeployUserInfoResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<ResearchUserInfoModel> vmData = vm.data;
                if (vmData != null) {
                    ResearchUserInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setElectricityAddress(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes the marketing account name text into the current model, following the same
     * null-guarded chain as the other string rows.
     */
    private InverseBindingListener titleMarketingAccountNametextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited value back to vm.data.getValue().marketingAccountName
            String callbackArg_0 = KTextAndEditTextLayout.getText(titleMarketingAccountName);
            DeviceDeployUserInfoResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<ResearchUserInfoModel> vmData = vm.data;
                if (vmData != null) {
                    ResearchUserInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setMarketingAccountName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes the marketing account number as a String, not an int, unlike the three count rows.
     */
    private InverseBindingListener titleMarketingAccountNumbertextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited value back to vm.data.getValue().marketingAccountNumber
            String callbackArg_0 = KTextAndEditTextLayout.getText(titleMarketingAccountNumber);
            DeviceDeployUserInfoResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<ResearchUserInfoModel> vmData = vm.data;
                if (vmData != null) {
                    ResearchUserInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setMarketingAccountNumber(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Int field: getTextInt parses the monitoring row and the result goes to
     * setMonitoringPointCount on the current model.
     */
    private InverseBindingListener titleMonitoringCounttextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited value back to vm.data.getValue().monitoringPointCount
            int callbackArg_0 = KTextAndEditTextLayout.getTextInt(titleMonitoringCount);
            DeviceDeployUserInfoResearchFragmentViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<ResearchUserInfoModel> vmData = vm.data;
                if (vmData != null) {
                    ResearchUserInfoModel vmDataGetValue = vmData.getValue();
                    if (vmDataGetValue != null) {
                        vmDataGetValue.setMonitoringPointCount(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * Bit meanings: 0x1 itemTitle, 0x2 editMode, 0x4 data, 0x8 vm, 0x10 clickProxy, 0x20 full
     * refresh. The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 12-slot array, indices 0 to 11, one per bound view,
     * using binding tags plus the sViewsWithIds table.
     */
    public FragmentUserInfoDeployResearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoDeployResearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: 0 for itemTitle, 1 for editMode, 2 for data,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout) bindings[9]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout) bindings[8]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[4]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[5]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[6]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[2]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[3]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // Clears the binding tags once each view has been located. container keeps its tag because
        // it was found by id.
        this.createTime.setTag(null);
        this.creator.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[10];
        this.mboundView10.setTag(null);
        this.titleAcCount.setTag(null);
        this.titleControlCount.setTag(null);
        this.titleElectricityApplyAddress.setTag(null);
        this.titleMarketingAccountName.setTag(null);
        this.titleMarketingAccountNumber.setTag(null);
        this.titleMonitoringCount.setTag(null);
        this.topBar.setTag(null);
        // Marks the root so a later bind on the same view can return this binding instead of
        // mapping again.
        setRootTag(root);
        // listeners
        mCallback180 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback179 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        // Sets only the full-refresh bit, so the first executeBindings pass applies every group
        // and attaches every listener.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it in; every branch mask in executeBindings contains 0x20,
     * so this one bit still refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Id 26 maps to setVm and 4 to setClickProxy; any other id returns false and leaves the
     * binding untouched, and the cast throws if the object has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setVm((com.cydarex.function.devciedeploy.vm.DeviceDeployUserInfoResearchFragmentViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.function.devciedeploy.ui.DeviceDeployUserInfoResearchFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is included in the 0x29, 0x2a and 0x2c masks, so a new view model reruns all three
     * value groups. Those groups also move the observable registrations onto the new view model's
     * fields.
     */
    @Override
    public void setVm(@Nullable com.cydarex.function.devciedeploy.vm.DeviceDeployUserInfoResearchFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x10 triggers no view update; the click handlers read mClickProxy when a click arrives,
     * so a new proxy takes effect without rebinding.
     */
    @Override
    public void setClickProxy(@Nullable com.cydarex.function.devciedeploy.ui.DeviceDeployUserInfoResearchFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot number given at registration; an unknown slot returns false and marks
     * nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.ResearchUserInfoModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 sets bit 0x1 and returns true; other ids cause no
     * rebind.
     */
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A reported change on editMode sets 0x2, which refreshes visibility and the rows' edit state.
     */
    private boolean onChangeVmEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A reported change on data sets 0x4, which reloads all eight model fields into the rows.
     */
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.ResearchUserInfoModel> VmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock before reading anything, so a change that arrives
     * mid-pass sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmEditModeGetValue = null;
        com.cydarex.function.devciedeploy.vm.DeviceDeployUserInfoResearchFragmentViewModel vm = mVm;
        com.cydarex.function.devciedeploy.model.ResearchUserInfoModel vmDataGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        boolean vmEditModeGetValueUnboxed = false;
        androidx.lifecycle.MutableLiveData<com.cydarex.function.devciedeploy.model.ResearchUserInfoModel> vmData = null;
        com.cydarex.function.devciedeploy.ui.DeviceDeployUserInfoResearchFragment.ClickProxy clickProxy = mClickProxy;
        java.lang.String vmItemTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditMode = null;
        java.lang.String vmDataGetValueGetElectricityAddress = null;
        java.lang.String vmDataGetValueGetCreator = null;
        java.lang.Integer vmDataGetValueGetControllerCount = null;
        int vmDataGetValueGetControllerCountInt = 0;
        java.lang.Integer vmDataGetValueGetAcCount = null;
        int vmDataGetValueGetAcCountInt = 0;
        java.lang.Integer vmDataGetValueGetMonitoringPointCount = null;
        int vmDataGetValueGetMonitoringPointCountInt = 0;
        java.lang.String vmDataGetValueGetCreateTime = null;
        java.lang.String vmDataGetValueGetMarketingAccountName = null;
        java.lang.String vmDataGetValueGetMarketingAccountNumber = null;
        int vmEditModeViewVISIBLEViewGONE = 0;
        int vmEditModeViewGONEViewVISIBLE = 0;

        // 0x2f is the union of the three value groups below; clickProxy-only changes (0x10) skip
        // the reads entirely.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 = full refresh | vm | itemTitle.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    // Registers slot 0 on the current itemTitle, or on null when vm is null, so a
                    // later set() on it reaches onChangeVmItemTitle.
                    updateRegistration(0, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
            // 0x2a = full refresh | vm | editMode. A null editMode or a null value unboxes to
            // false. For example, null gives createTime and creator VISIBLE and the submit button
            // GONE, the non-editing layout.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.editMode
                        vmEditMode = vm.editMode;
                    }
                    // LiveData observation through this slot only delivers changes once a
                    // lifecycle owner has been set on the binding.
                    updateLiveDataRegistration(1, vmEditMode);


                    if (vmEditMode != null) {
                        // read vm.editMode.getValue()
                        vmEditModeGetValue = vmEditMode.getValue();
                    }


                    // read safeUnbox(vm.editMode.getValue())
                    vmEditModeGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmEditModeGetValue);
                 if((dirtyFlags & 0x2aL) != 0) {
                     if(vmEditModeGetValueUnboxed) {
                             dirtyFlags |= 0x80L;
                             dirtyFlags |= 0x200L;
                     }
                     else {
                             dirtyFlags |= 0x40L;
                             dirtyFlags |= 0x100L;
                     }
                 }


                    // read safeUnbox(vm.editMode.getValue()) ? View.VISIBLE : View.GONE
                    vmEditModeViewVISIBLEViewGONE = ((vmEditModeGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(vm.editMode.getValue()) ? View.GONE : View.VISIBLE
                    vmEditModeViewGONEViewVISIBLE = ((vmEditModeGetValueUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x2c = full refresh | vm | data. With no model, the strings stay null and the three
            // counts unbox to 0.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.data
                        vmData = vm.data;
                    }
                    updateLiveDataRegistration(2, vmData);


                    if (vmData != null) {
                        // read vm.data.getValue()
                        vmDataGetValue = vmData.getValue();
                    }


                    // All eight fields are read from the same model snapshot, so the rows never
                    // mix values from two different models.
                    if (vmDataGetValue != null) {
                        // read vm.data.getValue().getAcCount()
                        vmDataGetValueGetAcCount = vmDataGetValue.getAcCount();
                        // read vm.data.getValue().getCreator()
                        vmDataGetValueGetCreator = vmDataGetValue.getCreator();
                        // read vm.data.getValue().getCreateTime()
                        vmDataGetValueGetCreateTime = vmDataGetValue.getCreateTime();
                        // read vm.data.getValue().getElectricityAddress()
                        vmDataGetValueGetElectricityAddress = vmDataGetValue.getElectricityAddress();
                        // read vm.data.getValue().getMarketingAccountName()
                        vmDataGetValueGetMarketingAccountName = vmDataGetValue.getMarketingAccountName();
                        // read vm.data.getValue().getMarketingAccountNumber()
                        vmDataGetValueGetMarketingAccountNumber = vmDataGetValue.getMarketingAccountNumber();
                        // read vm.data.getValue().getControllerCount()
                        vmDataGetValueGetControllerCount = vmDataGetValue.getControllerCount();
                        // read vm.data.getValue().getMonitoringPointCount()
                        vmDataGetValueGetMonitoringPointCount = vmDataGetValue.getMonitoringPointCount();
                    }


                    // read safeUnbox(vm.data.getValue().getAcCount())
                    vmDataGetValueGetAcCountInt = androidx.databinding.ViewDataBinding.safeUnbox(vmDataGetValueGetAcCount);
                    // read safeUnbox(vm.data.getValue().getControllerCount())
                    vmDataGetValueGetControllerCountInt = androidx.databinding.ViewDataBinding.safeUnbox(vmDataGetValueGetControllerCount);
                    // read safeUnbox(vm.data.getValue().getMonitoringPointCount())
                    vmDataGetValueGetMonitoringPointCountInt = androidx.databinding.ViewDataBinding.safeUnbox(vmDataGetValueGetMonitoringPointCount);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {

            // createTime and creator are read-only rows, hidden in edit mode; the submit button
            // uses the opposite flag.
            this.createTime.setVisibility(vmEditModeViewGONEViewVISIBLE);
            this.creator.setVisibility(vmEditModeViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(vmEditModeViewVISIBLEViewGONE);
            // Receives the boxed editMode value, which is null when editMode or its value is null,
            // unlike the unboxed flag used for visibility.
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.titleAcCount, vmEditModeGetValue);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.titleControlCount, vmEditModeGetValue);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.titleElectricityApplyAddress, vmEditModeGetValue);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.titleMarketingAccountName, vmEditModeGetValue);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.titleMarketingAccountNumber, vmEditModeGetValue);
            com.cydarex.kingapputils.ui.view.layout.KTextBaseLayout.setTextContent(this.titleMonitoringCount, vmEditModeGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Runs under the same mask as the reads above, so these locals hold the current
            // model's values rather than their initial nulls.
            com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout.setTextContent(this.createTime, vmDataGetValueGetCreateTime);
            com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout.setTextContent(this.creator, vmDataGetValueGetCreator);
            // Counts go in as unboxed ints, so a missing count shows as 0 rather than as empty
            // text.
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextIntContent(this.titleAcCount, vmDataGetValueGetAcCountInt);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextIntContent(this.titleControlCount, vmDataGetValueGetControllerCountInt);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.titleElectricityApplyAddress, vmDataGetValueGetElectricityAddress);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.titleMarketingAccountName, vmDataGetValueGetMarketingAccountName);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextContent(this.titleMarketingAccountNumber, vmDataGetValueGetMarketingAccountNumber);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setTextIntContent(this.titleMonitoringCount, vmDataGetValueGetMonitoringPointCountInt);
        }
        // Tested only against the full-refresh bit, so listeners are attached once per
        // invalidateAll. A new view model needs no re-attachment because the inverse listeners
        // read mVm when they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView10.setOnClickListener(mCallback180);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.titleAcCount, titleAcCounttextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.titleControlCount, titleControlCounttextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.titleElectricityApplyAddress, titleElectricityApplyAddresstextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.titleMarketingAccountName, titleMarketingAccountNametextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.titleMarketingAccountNumber, titleMarketingAccountNumbertextChange);
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout.setChangeListener(this.titleMonitoringCount, titleMonitoringCounttextChange);
            // mCallback179, source id 1, goes to the top bar's left button and arrives as the back
            // case below.
            BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topBar, mCallback179);
        }
        // Runs on full refresh, a new vm or a title change; vmItemTitleGet is null when vm or
        // itemTitle is null.
        if ((dirtyFlags & 0x29L) != 0) {

            BindingAdapterQmuiTopBarLayout.setTitle(this.topBar, vmItemTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listener constructors: 1 is the top-bar back button, 2 is the
        // submit button. With no click proxy set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // top bar back button
                com.cydarex.function.devciedeploy.ui.DeviceDeployUserInfoResearchFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.back();
                }
                break;
            }
            case 2: {
                // submit button
                com.cydarex.function.devciedeploy.ui.DeviceDeployUserInfoResearchFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.submit();
                }
                break;
            }
        }
    }
}
