/*
 * Binds a fragment layout's views to a view model, an adapter and a click proxy, and tracks one
 * bit per source in mDirtyFlags. Setters and observed-field callbacks only set bits and request a
 * rebind. executeBindings later copies and clears the bits under the object lock, then
 * re-registers and reads only those view model fields whose masks match. It pushes the values into
 * the refresh layout, recycler view, empty view and top bar, and wires the top bar's left button
 * to call the click proxy's back() at tap time.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

/**
 * Implements the callback listener interface so the click callback built in the constructor can
 * route taps back into _internalCallbackOnClick.
 */
@SuppressWarnings("unchecked")
public class FragmentRemoteGroupConfigBindingImpl extends FragmentRemoteGroupConfigBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the group_select id to slot 5 of the bindings array, which the private constructor
        // casts to the EditText. The size 6 passed to mapBindings holds slots 0 to 5.
        sViewsWithIds.put(R.id.group_select, 5);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public FragmentRemoteGroupConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteGroupConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of locally observed fields, matching registration slots 0 to 3 used
        // in executeBindings and dispatched by onFieldChange.
        super(bindingComponent, root, 4
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // Tags are cleared on the views read from slots 0 to 4, while groupSelect, reached through
        // sViewsWithIds, keeps its tag.
        this.containerView.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        this.stateful.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        // Starts with only bit 0x80 set. Every mask tested in executeBindings includes 0x80, so
        // the first pass fills every view and attaches the top bar click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already selects every branch and any
                // other pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (4 == variableId) {
            setClickProxy((com.cydarex.remote.ui.RemoteControlGroupConfigFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.cydarex.remote.vm.KRemoteControlGroupConfigFragmentViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cydarex.remote.ui.view.DeviceGroupAdapterView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable com.cydarex.remote.ui.RemoteControlGroupConfigFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x10. The click handler reads mClickProxy when
            // a tap happens, so no view needs updating here.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.cydarex.remote.vm.KRemoteControlGroupConfigFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of masks 0xa1, 0xa2, 0xa4 and 0xa8, so a new view model causes all
            // four of its observed fields to be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.cydarex.remote.ui.view.DeviceGroupAdapterView Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x40 only reaches mask 0xc0, so a new adapter is set on the recycler view
            // without the list being resubmitted.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Slots outside 0 to 3 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmGroupList((androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.remote.entity.DeviceGroupModel>>) object, fieldId);
            case 2 :
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        // fieldId 0 means the whole observed object changed. Any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroupList(androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.remote.entity.DeviceGroupModel>> VmGroupList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes only the list branch (mask 0xa2) run on the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyViewState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmEmptyViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 makes only the empty view branch (mask 0xa4) run on the next pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 makes only the title branch (mask 0xa8) run on the next pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter or callback that fires
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every branch in this pass sees the same
        // objects.
        com.cydarex.remote.ui.RemoteControlGroupConfigFragment.ClickProxy clickProxy = mClickProxy;
        com.cydarex.remote.vm.KRemoteControlGroupConfigFragmentViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        com.cydarex.remote.ui.view.DeviceGroupAdapterView adapter = mAdapter;
        java.lang.String stringValue = null;
        java.util.List<com.cydarex.remote.entity.DeviceGroupModel> vmGroupListGetValue = null;
        int emptyViewStateGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.remote.entity.DeviceGroupModel>> vmGroupList = null;
        java.lang.Boolean pullRefreshStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> emptyViewState = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;

        // 0xaf is the union of the four view model masks. If none match, no view model field is
        // read or registered.
        if ((dirtyFlags & 0xafL) != 0) {


            // Example: if only pullRefreshState changed, the flags are 0x1. 0x1 & 0xa1 is nonzero,
            // while 0x1 & 0xa2, 0xa4 and 0xa8 are all zero, so only the refresh layout is updated
            // below.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read Vm.pullRefreshState
                        vmPullRefreshState = vm.pullRefreshState;
                    }
                    // Registration still runs when the LiveData is null, so replacing or clearing
                    // the view model detaches the old observer from slot 0.
                    updateLiveDataRegistration(0, vmPullRefreshState);


                    if (vmPullRefreshState != null) {
                        // read Vm.pullRefreshState.getValue()
                        pullRefreshStateGetValue = vmPullRefreshState.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read Vm.groupList
                        vmGroupList = vm.groupList;
                    }
                    updateLiveDataRegistration(1, vmGroupList);


                    if (vmGroupList != null) {
                        // read Vm.groupList.getValue()
                        vmGroupListGetValue = vmGroupList.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read Vm.emptyViewState
                        emptyViewState = vm.emptyViewState;
                    }
                    updateLiveDataRegistration(2, emptyViewState);


                    if (emptyViewState != null) {
                        // read Vm.emptyViewState.getValue()
                        emptyViewStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(emptyViewState.getValue());
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read Vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    // ObservableField goes through updateRegistration rather than the LiveData
                    // variant, using slot 3.
                    updateRegistration(3, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read Vm.itemTitle.get()
                        stringValue = vmItemTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa1L) != 0) {

            // The value stays null when vm or its LiveData is null, and that null is passed on as
            // is.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.containerView, pullRefreshStateGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Runs on the initial full pass or after setAdapter.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.recyclerview, adapter);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // A null list is passed through when the view model or its value is missing.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.recyclerview, vmGroupListGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.stateful, emptyViewStateGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only bit 0x80 triggers this, so the listener is attached on the first pass and after
            // invalidateAll, not on every property change.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback70);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, stringValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.remote.ui.RemoteControlGroupConfigFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // The proxy is read at tap time, so a proxy set after binding works without a rebind, and
        // with no proxy the tap does nothing. sourceId goes unchecked because only the callback
        // with id 1 exists.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            clickProxy.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullRefreshState
        flag 1 (0x2L): vm.groupList
        flag 2 (0x4L): vm.emptyViewState
        flag 3 (0x8L): vm.itemTitle
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): vm
        flag 6 (0x40L): adapter
        flag 7 (0x80L): null
    flag mapping end*/
}
