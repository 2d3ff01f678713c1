/*
 * Connects a demand list screen's view model to its views and routes user actions back to a click
 * proxy. Setters and observable-change callbacks each set one bit in the shared mDirtyFlags mask
 * and request a rebind. executeBindings then takes a snapshot of the flags, clears them, reads
 * only the sources whose bits are set, and pushes the values into the list, empty view, refresh
 * layout, time text and top bar. The seven listener wrappers are built once in the constructor and
 * attached only on a full rebind (bit 0x100). Each wrapper calls back into this class with its own
 * source id.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydarex.demand.ui.KDemandMaxFragment;
import com.cydarex.demand.ui.adapter.KDemandAdapter;
import com.cydarex.demand.viewmodel.KDemandFragmentViewModel;
import com.pelvodex.ele_manager.R;

/**
 * Implements the three generated callback listener interfaces so that each wrapper built in the
 * constructor can call back here with the source id it was given.
 */
public class FragmentKDemandMaxBindingImpl extends FragmentKDemandMaxBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.OnItemClickListener.Listener, com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id and no binding expression are listed here; mapBindings puts
        // timeSelectedLayout into slot 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeSelectedLayout, 8);
    }
    // views
    @Nullable
    private final com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView mboundView5;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback227;
    // listeners
    private final com.cydarex.kingapputils.ui.view.bingding_recyclerview.BaseDataBindingAdapter.OnItemClickListener mCallback232;
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback230;
    private final android.view.View.OnClickListener mCallback233;
    private final android.view.View.OnClickListener mCallback231;
    private final android.view.View.OnClickListener mCallback229;
    private final android.view.View.OnClickListener mCallback228;

    public FragmentKDemandMaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: slots 0 to 7 hold the tagged views of the layout, and slot 8
        // holds the id-only view registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentKDemandMaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class to keep five observer slots, numbered 0 to 4, which match the
        // localFieldId cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[7]
            );
        // The layout tags were only used to find views during mapBindings, so they are cleared
        // here.
        this.demandLayout.setTag(null);
        this.demandList.setTag(null);
        this.deviceSelected.setTag(null);
        this.mboundView5 = (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[5];
        this.mboundView5.setTag(null);
        this.refreshLayout.setTag(null);
        this.timeSelected.setTag(null);
        this.timeShow.setTag(null);
        this.topbar.setTag(null);
        // Ties this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback227 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        mCallback233 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 7);
        mCallback231 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 5);
        mCallback229 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 3);
        mCallback228 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback232 = new com.pelvodex.ele_manager.generated.callback.OnItemClickListener(this, 6);
        mCallback230 = new com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike(this, 4);
        // Requests the first full binding pass, which is the pass that attaches all the listeners
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment, not OR, because every mask tested in executeBindings
                // includes 0x100, so this one bit already forces every branch to run.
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
        // Only ids 26, 4 and 1 are known here; any other id returns false, which leaves the
        // variable unset.
        boolean variableSet = true;
        // vm
        if (26 == variableId) {
            setVm((KDemandFragmentViewModel) variable);
        }
        // clickProxy
        else if (4 == variableId) {
            setClickProxy((KDemandMaxFragment.ClickProxy) variable);
        }
        // adapter
        else if (1 == variableId) {
            setAdapter((KDemandAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable KDemandFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every view-model mask in executeBindings (0x121, 0x122, 0x124, 0x128, 0x130)
            // includes 0x20. A new or null vm therefore re-reads and re-registers all five
            // observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable KDemandMaxFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // No mask in executeBindings tests 0x40. The click callbacks read mClickProxy at the
            // moment of the event, so a new proxy takes effect without any view update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable KDemandAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Picked up by mask 0x180, which hands the new adapter to demandList on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings. Returning true means a dirty bit was set
        // and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmTimeShow((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDataSource((androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData>>) object, fieldId);
            case 4 :
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the observed object changed
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the title bit, so the next pass runs just the 0x121 branches. For
                    // example, flags of 0x1 give 0x1 & 0x121 = 0x1, which updates the top bar
                    // title and nothing else.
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
    private boolean onChangeVmTimeShow(androidx.lifecycle.MutableLiveData<java.lang.String> VmTimeShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataSource(androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData>> VmDataSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyViewState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmEmptyViewState, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // this pass sets a fresh bit and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData> vmDataSourceGetValue = null;
        java.lang.String vmItemTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        KDemandFragmentViewModel vm = mVm;
        KDemandMaxFragment.ClickProxy clickProxy = mClickProxy;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTimeShow = null;
        KDemandAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData>> vmDataSource = null;
        java.lang.String vmTimeShowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        java.lang.Integer vmEmptyViewStateGetValue = null;
        int vmEmptyViewStateValue = 0;

        // Runs on a full rebind (0x100), a vm change (0x20) or a title change (0x1).
        if ((dirtyFlags & 0x121L) != 0) {


                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle = vm.itemTitle;
                }
                // Called even when vmItemTitle is null. This drops the observer on the previous
                // title object when vm has been replaced or cleared.
                updateRegistration(0, vmItemTitle);


                if (vmItemTitle != null) {
                    // read vm.itemTitle.get()
                    vmItemTitleGet = vmItemTitle.get();
                }
        }
        if ((dirtyFlags & 0x122L) != 0) {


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
        if ((dirtyFlags & 0x124L) != 0) {


                if (vm != null) {
                    // read vm.timeShow
                    vmTimeShow = vm.timeShow;
                }
                updateLiveDataRegistration(2, vmTimeShow);


                if (vmTimeShow != null) {
                    // read vm.timeShow.getValue()
                    vmTimeShowGetValue = vmTimeShow.getValue();
                }
        }
        if ((dirtyFlags & 0x128L) != 0) {


                if (vm != null) {
                    // read vm.dataSource
                    vmDataSource = vm.dataSource;
                }
                updateLiveDataRegistration(3, vmDataSource);


                if (vmDataSource != null) {
                    // read vm.dataSource.getValue()
                    vmDataSourceGetValue = vmDataSource.getValue();
                }
        }
        // 0x130 combines full rebind, vm change and empty-view-state change (0x10).
        if ((dirtyFlags & 0x130L) != 0) {



                if (vm != null) {
                    // read vm.emptyViewState
                    vmEmptyViewState = vm.emptyViewState;
                }
                updateLiveDataRegistration(4, vmEmptyViewState);


                if (vmEmptyViewState != null) {
                    // read vm.emptyViewState.getValue()
                    vmEmptyViewStateGetValue = vmEmptyViewState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.emptyViewState.getValue())
                vmEmptyViewStateValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyViewStateGetValue);
        }
        // 0x180 covers an adapter change (0x80) and a full rebind; this runs before submitList
        // further down in the same pass.
        if ((dirtyFlags & 0x180L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.demandList, adapter);
        }
        // Runs only on a full rebind. The listener objects are final and look up mClickProxy only
        // when an event fires, so they never need to be attached again.
        if ((dirtyFlags & 0x100L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setOnItemClickListener(this.demandList, mCallback232);
            this.deviceSelected.setOnClickListener(mCallback228);
            this.timeShow.setOnClickListener(mCallback229);
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setTapAction(this.mboundView5, mCallback231);
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.refreshLayout, mCallback230);
            this.timeSelected.setOnClickListener(mCallback227);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback233);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            // vmDataSourceGetValue stays null when vm or its dataSource is null, and that null is
            // passed on as the list.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.demandList, vmDataSourceGetValue);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.mboundView5, vmEmptyViewStateValue);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // Passes the Boolean as it is, so a LiveData holding no value sends null rather than
            // false.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.refreshLayout, vmPullRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeShow, vmTimeShowGetValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the timeSelected listener, 2 is deviceSelected, 3 is timeShow, 5 is the
        // empty-view tap and 7 is the top-bar left button. Id 4 and id 6 go to the refresh and
        // item-click callbacks instead.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                KDemandMaxFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // When no proxy has been set, the click is silently ignored.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.selectDevice();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                KDemandMaxFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.showDatePicker();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                KDemandMaxFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.showDatePicker();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickProxy
                KDemandMaxFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.doQuery();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // clickProxy
                KDemandMaxFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.back();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , int position, Object clickItem, int viewID) {
        // localize variables for thread safety
        // clickProxy
        KDemandMaxFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            // Passes the adapter position, the clicked item and the id of the view that was
            // clicked inside the row through unchanged.
            clickProxy.onRecycleItemClick(position, clickItem, viewID);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // clickProxy
        KDemandMaxFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.doQuery();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemTitle
        flag 1 (0x2L): vm.pullRefreshState
        flag 2 (0x4L): vm.timeShow
        flag 3 (0x8L): vm.dataSource
        flag 4 (0x10L): vm.emptyViewState
        flag 5 (0x20L): vm
        flag 6 (0x40L): clickProxy
        flag 7 (0x80L): adapter
        flag 8 (0x100L): null
    flag mapping end*/
}
