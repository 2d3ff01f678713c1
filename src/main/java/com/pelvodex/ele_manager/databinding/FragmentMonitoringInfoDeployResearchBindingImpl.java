/*
 * Keeps the research screen's views in step with its view model, adapter and click proxy. Every
 * setter and every observed change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of the bits and clears them. It re-reads only the
 * view-model properties whose bits are set, re-registers observers in slots 0 to 2, and pushes the
 * values into the list, empty view and top bar through static binding-adapter methods. Two click
 * callbacks route back through _internalCallbackOnClick to the proxy's back and doQuery.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener so both callback objects can hand clicks back here along with their
 * source id.
 */
public class FragmentMonitoringInfoDeployResearchBindingImpl extends FragmentMonitoringInfoDeployResearchBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id: all four are tagged, so mapBindings puts the root at 0, the
        // top bar at 1, the empty view at 2 and the list at 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;
    /**
     * Kept private because the layout gives it no id; executeBindings drives its state and tap
     * action through EmptyViewBindingAdapter.
     */
    @NonNull
    private final com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * mCallback42 (source id 1) becomes the top bar's left-button click and calls back().
     * mCallback43 (source id 2) becomes the empty view's tap action and calls doQuery().
     */
    private final android.view.View.OnClickListener mCallback42;

    public FragmentMonitoringInfoDeployResearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMonitoringInfoDeployResearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots are 0 for vm.data, 1 for vm.emptyViewState and 2 for
        // vm.itemTitle, matching onFieldChange and the registration calls in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.content.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass finds the callbacks already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask executeBindings tests, so on its own it forces
                // all vm reads, the adapter assignment and both click attachments.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from setClickProxy, which no mask in
            // executeBindings uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 26 and 1 select clickProxy, vm and adapter; an unknown id returns false.
        if (4 == variableId) {
            setClickProxy((com.cydarex.function.devciedeploy.ui.DeviceDeployMonitoringInfoResearchFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.cydarex.function.devciedeploy.vm.DeviceDeployMonitoringInfoResearchFragmentViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cydarex.function.devciedeploy.ui.adapter.ResearchMonitoringGroupAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.cydarex.function.devciedeploy.ui.DeviceDeployMonitoringInfoResearchFragment.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized(this) {
            // Bit 0x8 appears in no mask in executeBindings, so this rebind changes no view; the
            // callbacks read mClickProxy when a click happens instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.cydarex.function.devciedeploy.vm.DeviceDeployMonitoringInfoResearchFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in masks 0x51, 0x52 and 0x54. After setVm the list is resubmitted, the
            // empty state reapplied and the title reset, with observers moved to the new vm's
            // objects. The adapter is untouched because 0x10 is not in 0x60.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.cydarex.function.devciedeploy.ui.adapter.ResearchMonitoringGroupAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 is only in mask 0x60, so a new adapter is installed on the list without
            // rereading any vm data.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind; a slot with no case returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.function.devciedeploy.model.ResearchInfoWrapperModel<com.cydarex.function.devciedeploy.model.MonitoringInfoModel>>>) object, fieldId);
            case 1 :
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.function.devciedeploy.model.ResearchInfoWrapperModel<com.cydarex.function.devciedeploy.model.MonitoringInfoModel>>> Vm, int fieldId) {
        // fieldId 0 signals a whole-value change of the observed object, the only kind handled
        // here; other ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyViewState(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        // Bit 0x2 makes the next pass re-read only emptyViewState and reapply it to the empty
        // view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // Bit 0x4 makes the next pass re-read only itemTitle and call setTitle again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means changes arriving during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickProxy
        com.cydarex.function.devciedeploy.ui.DeviceDeployMonitoringInfoResearchFragment.ClickProxy clickProxy = mClickProxy;
        java.util.List<com.cydarex.function.devciedeploy.model.ResearchInfoWrapperModel<com.cydarex.function.devciedeploy.model.MonitoringInfoModel>> vmDataGetValue = null;
        int vmEmptyViewStateGetValueUnboxVmEmptyViewStateGetValue = 0;
        com.cydarex.function.devciedeploy.vm.DeviceDeployMonitoringInfoResearchFragmentViewModel vm = mVm;
        // adapter
        com.cydarex.function.devciedeploy.ui.adapter.ResearchMonitoringGroupAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.function.devciedeploy.model.ResearchInfoWrapperModel<com.cydarex.function.devciedeploy.model.MonitoringInfoModel>>> vmData = null;
        java.lang.String vmItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;

        // 0x57 is the union of the three property masks; a vm change, a full rebind or any
        // observed property change enters here.
        if ((dirtyFlags & 0x57L) != 0) {


            // Mask 0x51 combines vm.data (0x1), vm (0x10) and full rebind (0x40).
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.data
                        vmData = vm.data;
                    }
                    // Runs even when vm is null: registering null drops any observer left on a
                    // previous vm's data, and the list then receives a null value. LiveData is
                    // observed only while the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, vmData);


                    if (vmData != null) {
                        // read vm.data.getValue()
                        vmDataGetValue = vmData.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.emptyViewState
                        vmEmptyViewState = vm.emptyViewState;
                    }
                    updateLiveDataRegistration(1, vmEmptyViewState);


                    if (vmEmptyViewState != null) {
                        // read vm.emptyViewState.getValue()
                        vmEmptyViewStateGetValueUnboxVmEmptyViewStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyViewState.getValue());
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    // An ObservableField is registered with updateRegistration, unlike the two
                    // LiveData slots above.
                    updateRegistration(2, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
        }
        // Mask 0x60 covers only the adapter bit and a full rebind, so swapping vm keeps the
        // current adapter.
        if ((dirtyFlags & 0x60L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.content, adapter);
        }
        // Follows the adapter block, so on a full rebind the list is submitted after this pass's
        // adapter is in place.
        if ((dirtyFlags & 0x51L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.content, vmDataGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.mboundView2, vmEmptyViewStateGetValueUnboxVmEmptyViewStateGetValue);
        }
        // Bit 0x40 alone: the tap action and the left-button click are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setTapAction(this.mboundView2, mCallback43);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback42);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The title is null when vm or itemTitle is null.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the top bar's left button and 2 the empty view's tap. The clicked view is
        // ignored, and a null proxy turns either click into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.function.devciedeploy.ui.DeviceDeployMonitoringInfoResearchFragment.ClickProxy clickProxy = mClickProxy;


                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.function.devciedeploy.ui.DeviceDeployMonitoringInfoResearchFragment.ClickProxy clickProxy = mClickProxy;


                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.doQuery();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): vm.emptyViewState
        flag 2 (0x4L): vm.itemTitle
        flag 3 (0x8L): clickProxy
        flag 4 (0x10L): vm
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
    flag mapping end*/
}
