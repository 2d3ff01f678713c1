/*
 * Drives the data collection screen from its view model: the list shows vm.data, the
 * pull-to-refresh layout follows vm.pullRefreshState and the top bar title follows vm.itemTitle.
 * Five click targets and the pull gesture are forwarded to the click proxy. Setters and observed
 * changes set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits
 * and updates only the matching views. Flag bits: 0x1 data, 0x2 refresh state, 0x4 title, 0x8
 * click proxy, 0x10 vm, 0x20 adapter, 0x40 full rebind.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike;
import com.pelvodex.ele_manager.generated.callback.OnClickListener;

/**
 * Implements the click and pull-refresh listener interfaces so the six callback objects built in
 * the constructor route into _internalCallbackOnClick and _internalCallbackOnRefresh.
 */
public class FragmentDataCollectionBindingImpl extends FragmentDataCollectionBinding implements OnClickListener.Listener, KPullRefreshStrike.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The top content container has an id but no bound attributes, so it is listed here to get
        // slot 8 in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_content, 8);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentDataCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 topbar, 2 deviceSelect, 3 dataSelect, 4 itemSelect, 5 query, 6
        // refreshLayout, 7 recycler and 8 topContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDataCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: slot 0 is vm.data, 1 is vm.pullRefreshState and 2 is
        // vm.itemTitle, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.dataSelect.setTag(null);
        this.deviceSelect.setTag(null);
        this.itemSelect.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.query.setTag(null);
        this.recycler.setTag(null);
        this.refreshLayout.setTag(null);
        // topContent is not cleared, because it was found by its id rather than by a binding tag.
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 5);
        mCallback13 = new KPullRefreshStrike(this, 6);
        mCallback10 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests, so this one bit refreshes
                // every view and attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 for the click proxy, which no view
            // update uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, leaving all state unchanged.
        boolean variableSet = true;
        // ids of the generated BR class: 4 clickProxy, 26 vm, 1 adapter
        if (4 == variableId) {
            setClickProxy((com.cydarex.function.datacollection.ui.DataCollectionFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.cydarex.function.datacollection.vm.DataCollectionFragmentViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cydarex.function.datacollection.ui.view.DataCollectionItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which no view update tests: every callback reads mClickProxy when it fires, so the
     * new proxy is used from the next click or pull on.
     */
    public void setClickProxy(@Nullable com.cydarex.function.datacollection.ui.DataCollectionFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * 0x10 is in the data, refresh-state and title masks, so the next pass re-reads all three and
     * moves their observers to the new view model's objects, but leaves the adapter and listeners
     * as they are.
     */
    public void setVm(@Nullable com.cydarex.function.datacollection.vm.DataCollectionFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * 0x20 appears only in the 0x60 mask, so a new adapter replaces the recycler's adapter without
     * resubmitting the list; the list is resubmitted only when data or vm is dirty.
     */
    public void setAdapter(@Nullable com.cydarex.function.datacollection.ui.view.DataCollectionItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings, so it identifies which of the three view model fields changed; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.function.datacollection.entity.DataCollectionBean>>) object, fieldId);
            case 1 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for a whole-object change; the other two handlers do the same with 0x2 and
     * 0x4.
     */
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.function.datacollection.entity.DataCollectionBean>> VmData, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        // 0 is BR._all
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
        // Example: vm.pullRefreshState gets a new value and its handler sets 0x2. Here 0x57 and
        // 0x52 match, so only the refresh state is re-read and setKRefreshState runs. The list,
        // title, adapter and listeners are untouched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.function.datacollection.ui.DataCollectionFragment.ClickProxy clickProxy = mClickProxy;
        com.cydarex.function.datacollection.vm.DataCollectionFragmentViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.function.datacollection.entity.DataCollectionBean>> vmData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        com.cydarex.function.datacollection.ui.view.DataCollectionItemAdapter adapter = mAdapter;
        java.util.List<com.cydarex.function.datacollection.entity.DataCollectionBean> vmDataGetValue = null;
        java.lang.String vmItemTitleGet = null;

        if ((dirtyFlags & 0x57L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {



                    if (vm != null) {
                        // read vm.data
                        vmData = vm.data;
                    }
                    // With a null vm, null is registered in slot 0 and the list later submitted is
                    // null.
                    updateLiveDataRegistration(0, vmData);


                    if (vmData != null) {
                        // read vm.data.getValue()
                        vmDataGetValue = vmData.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {



                    if (vm != null) {
                        // read vm.pullRefreshState
                        vmPullRefreshState = vm.pullRefreshState;
                    }
                    // The Boolean is null when vm or the LiveData is null or no value has been
                    // set, and it is passed to setKRefreshState as it is.
                    updateLiveDataRegistration(1, vmPullRefreshState);


                    if (vmPullRefreshState != null) {
                        // read vm.pullRefreshState.getValue()
                        vmPullRefreshStateGetValue = vmPullRefreshState.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {



                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    // The title is an ObservableField, so it uses updateRegistration instead of
                    // the LiveData variant.
                    updateRegistration(2, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Buttons get their listeners only on a full rebind; the callback objects are final,
            // so nothing changes for them later.
            this.dataSelect.setOnClickListener(mCallback10);
            this.deviceSelect.setOnClickListener(mCallback9);
            this.itemSelect.setOnClickListener(mCallback11);
            this.query.setOnClickListener(mCallback12);
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.refreshLayout, mCallback13);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback8);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs before submitList, so on a full rebind the adapter is already in place when the
            // list is submitted.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.recycler, vmDataGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.refreshLayout, vmPullRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int index, android.view.View callbackArg_0) {
        // Each case snapshots mClickProxy and ignores the click when it is null; the index selects
        // the action assigned in the constructor.
        switch (index) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.function.datacollection.ui.DataCollectionFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Id 1 comes from the top bar's left button.
                    clickProxy.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.function.datacollection.ui.DataCollectionFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Id 2 is attached to the deviceSelect button.
                    clickProxy.selectDevice();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.function.datacollection.ui.DataCollectionFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Id 3 is attached to the dataSelect button.
                    clickProxy.showDataTypeSelect();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.function.datacollection.ui.DataCollectionFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Id 4 is attached to the itemSelect button.
                    clickProxy.selectDataItem();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.function.datacollection.ui.DataCollectionFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Id 5, the query button, calls the same proxy method as the pull gesture.
                    clickProxy.refresh();
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnRefresh(int index) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.function.datacollection.ui.DataCollectionFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // The index is not checked because the pull listener, id 6, is the only one of its kind;
        // with no proxy set, the pull is ignored.
        if (clickProxyJavaLangObjectNull) {




            // Same proxy method as the query button, so a pull and a query tap reach the same
            // action.
            clickProxy.refresh();
        }
    }
}
