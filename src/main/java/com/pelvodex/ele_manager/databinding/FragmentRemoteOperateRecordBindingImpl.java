/*
 * Keeps a fragment layout's refresh container, list, empty view and top bar in step with a view
 * model, a click proxy and an adapter through data-binding dirty bits. Setters and observed
 * LiveData or ObservableField changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, reads only the view-model members
 * whose masks match, and re-registers observers on them. It then pushes the values into the views.
 * Four callback objects made in the constructor send clicks, pull-to-refresh and load-more back
 * into the _internalCallback methods, which forward to whatever click proxy is current at event
 * time.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRemoteOperateRecordBindingImpl extends FragmentRemoteOperateRecordBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.KPullLoadMoreRefreshStrike.Listener, com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullLoadMoreRefreshStrike mCallback3;
    @Nullable
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentRemoteOperateRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views into bindings[0..4]. Both sIncludes and
        // sViewsWithIds are null, so there are no included layouts and no id-only views to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteOperateRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the count of observable slots, matching slots 0 to 4 handled in onFieldChange
        // and registered in executeBindings.
        super(bindingComponent, root, 5
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view, then setRootTag ties this
        // binding to the root view so it can be found from that view later.
        this.containerView.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        this.stateful.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);

        // listeners
        mCallback5 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.pelvodex.ele_manager.generated.callback.KPullLoadMoreRefreshStrike(this, 2);
        mCallback4 = new com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike(this, 3);
        mCallback2 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x100 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning exactly 0x100 drops any other pending bits, which is harmless: every
                // mask in executeBindings includes 0x100, so the next pass refreshes every view.
                // For example, 0x100 & 0x141 is non-zero, so the list is read.
                mDirtyFlags = 0x100L;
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
        if (4 == variableId) {
            setClickProxy((com.cydarex.remote.ui.RemoteControlRecordFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.cydarex.remote.vm.RemoteOperateRecordFragmentViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cydarex.remote.ui.view.OperateRecordAdapterView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in none of executeBindings' masks, so a new click proxy refreshes no view. The
     * callbacks read mClickProxy only when an event fires, so the new proxy takes effect on the
     * next click, refresh or load-more.
     */
    public void setClickProxy(@Nullable com.cydarex.remote.ui.RemoteControlRecordFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every view-model mask (0x141, 0x142, 0x144, 0x148, 0x150). Replacing the vm
     * therefore re-reads all five members and moves every observer to the new instance; a null vm
     * unregisters them and sends null or 0 to the views.
     */
    public void setVm(@Nullable com.cydarex.remote.vm.RemoteOperateRecordFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is matched only by the 0x180 mask, so a new adapter re-attaches the adapter without
     * re-reading any view-model member.
     */
    public void setAdapter(@Nullable com.cydarex.remote.ui.view.OperateRecordAdapterView Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRemoteOperateRecordList((androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.remote.entity.RemoteOperateRecord>>) object, fieldId);
            case 1 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmLoadMoreState((androidx.lifecycle.MutableLiveData<com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.LoadMoreState>) object, fieldId);
            case 4 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRemoteOperateRecordList(androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.remote.entity.RemoteOperateRecord>> VmRemoteOperateRecordList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyViewState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmEmptyViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadMoreState(androidx.lifecycle.MutableLiveData<com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.LoadMoreState> VmLoadMoreState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits inside the lock means a change that arrives while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.remote.ui.RemoteControlRecordFragment.ClickProxy clickProxy = mClickProxy;
        com.cydarex.remote.vm.RemoteOperateRecordFragmentViewModel vm = mVm;
        com.cydarex.remote.ui.view.OperateRecordAdapterView adapter = mAdapter;
        // These defaults only reach a view when the read that would replace them is skipped for a
        // null vm or value, because each value is used only under the same mask that reads it.
        int vmEmptyViewStateGetValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.remote.entity.RemoteOperateRecord>> vmRemoteOperateRecordList = null;
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        java.lang.String vmItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        java.lang.Integer vmEmptyViewStateGetValue = null;
        com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.LoadMoreState vmLoadMoreStateGetValue = null;
        java.util.List<com.cydarex.remote.entity.RemoteOperateRecord> vmRemoteOperateRecordListGetValue = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.LoadMoreState> vmLoadMoreState = null;


        // 0x15f is the union of the five view-model masks, so a pass caused only by clickProxy
        // (0x20) or adapter (0x80) skips every view-model read.
        if ((dirtyFlags & 0x15fL) != 0) {


            // After a list LiveData change the bits are 0x1, and 0x1 & 0x141 is non-zero, so only
            // this block and the submitList below run.
            if ((dirtyFlags & 0x141L) != 0) {
                    // read vm.remoteOperateRecordList
                        vmRemoteOperateRecordList = null;
                    if (vm != null) {
                        // read vm.remoteOperateRecordList
                        vmRemoteOperateRecordList = vm.remoteOperateRecordList;
                    }
                    // This runs even when vm is null, so the slot-0 observer is moved off an old
                    // LiveData or removed and later updates go to onFieldChange case 0.
                    updateLiveDataRegistration(0, vmRemoteOperateRecordList);


                    if (vmRemoteOperateRecordList != null) {
                        // read vm.remoteOperateRecordList.getValue()
                        vmRemoteOperateRecordListGetValue = vmRemoteOperateRecordList.getValue();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    // read vm.pullRefreshState
                        vmPullRefreshState = null;
                    if (vm != null) {
                        // read vm.pullRefreshState
                        vmPullRefreshState = vm.pullRefreshState;
                    }
                    updateLiveDataRegistration(1, vmPullRefreshState);


                    if (vmPullRefreshState != null) {
                        // read vm.pullRefreshState.getValue()
                        vmPullRefreshStateGetValue = vmPullRefreshState.getValue();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    // read vm.emptyViewState
                        vmEmptyViewState = null;
                    if (vm != null) {
                        // read vm.emptyViewState
                        vmEmptyViewState = vm.emptyViewState;
                    }
                    updateLiveDataRegistration(2, vmEmptyViewState);


                    if (vmEmptyViewState != null) {
                        // read vm.emptyViewState.getValue()
                        vmEmptyViewStateGetValue = vmEmptyViewState.getValue();
                    }


                        // read ViewDataBinding.safeUnbox(vm.emptyViewState.getValue())
                        vmEmptyViewStateGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyViewStateGetValue);
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    // read vm.loadMoreState
                        vmLoadMoreState = null;
                    if (vm != null) {
                        // read vm.loadMoreState
                        vmLoadMoreState = vm.loadMoreState;
                    }
                    updateLiveDataRegistration(3, vmLoadMoreState);


                    if (vmLoadMoreState != null) {
                        // read vm.loadMoreState.getValue()
                        vmLoadMoreStateGetValue = vmLoadMoreState.getValue();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    // read vm.itemTitle
                        vmItemTitle = null;
                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    // itemTitle is an ObservableField, not a LiveData, so it is watched through
                    // updateRegistration in slot 4.
                    updateRegistration(4, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // The four callbacks are final fields, so they are wired only when 0x100 is set, on
            // the first pass and after any invalidateAll.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKLoadMoreRefreshStrike(this.containerView, (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullLoadMoreRefreshStrike)mCallback3);
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.containerView, (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike)mCallback4);
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setTapAction(this.stateful, (android.view.View.OnClickListener)mCallback5);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, (android.view.View.OnClickListener)mCallback2);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // The LoadMoreState is passed as is and may be null when there is no vm or no value.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshLoadMoreState(this.containerView, vmLoadMoreStateGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.containerView, vmPullRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // This runs before submitList in the same pass, so when both adapter and list change
            // together, the list is submitted after the new adapter is attached.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.recyclerview, adapter);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // A null list is submitted when there is no vm, when the LiveData is null or when it
            // holds no value.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.recyclerview, vmRemoteOperateRecordListGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.stateful, vmEmptyViewStateGetValue1);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the top bar's left button (mCallback2) and id 4 is the empty view's tap
        // (mCallback5). Each case reads mClickProxy into a local and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.remote.ui.RemoteControlRecordFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {






                    clickProxy.back();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.remote.ui.RemoteControlRecordFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    // A tap on the empty view runs the same refresh action as a pull-to-refresh.
                    clickProxy.refresh();
                }
                break;
            }
        }
    }
    /**
     * Handles load-more from mCallback3 (source id 2). The int argument is ignored, and nothing
     * happens while no click proxy is set.
     */
    public final void _internalCallbackOnLoadMore(int callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.remote.ui.RemoteControlRecordFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            clickProxy.loadMore();
        }
    }
    /**
     * Handles pull-to-refresh from mCallback4 (source id 3). The int argument is ignored, and
     * nothing happens while no click proxy is set.
     */
    public final void _internalCallbackOnRefresh(int callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.remote.ui.RemoteControlRecordFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            clickProxy.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.remoteOperateRecordList
        flag 1 (0x2L): vm.pullRefreshState
        flag 2 (0x4L): vm.emptyViewState
        flag 3 (0x8L): vm.loadMoreState
        flag 4 (0x10L): vm.itemTitle
        flag 5 (0x20L): clickProxy
        flag 6 (0x40L): vm
        flag 7 (0x80L): adapter
        flag 8 (0x100L): null
    flag mapping end*/
}
