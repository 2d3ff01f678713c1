/*
 * Binds the station alarm layout to a StationAlarmViewModel and a StationAlarmFragment.ClickProxy.
 * The view model's pull-refresh flag, empty-view state and title are pushed into the refresh
 * layout, the empty view and the top bar. Changes arrive as bits ORed into mDirtyFlags by the
 * setters and onFieldChange, and executeBindings takes and clears them at once, then updates only
 * the matching views. User actions return through three listeners (a top bar back click, a
 * pull-to-refresh and a tap on the empty view), each forwarded to the proxy held at the time of
 * the event.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

/**
 * Implements both listener callbacks so the refresh listener and the two click listeners can
 * forward to this object with their source ids.
 */
public class FragmentStationAlarmBindingImpl extends FragmentStationAlarmBinding implements com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener, com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // alarm_list has an id but no binding expression, so it takes fixed slot 4 after the bound
        // views in slots 0 to 3.
        sViewsWithIds.put(R.id.alarm_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The empty view is bound here but not exposed by the base class; it receives the empty state
     * and the tap listener.
     */
    @NonNull
    private final com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView mboundView3;
    // listeners
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback44;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStationAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the layout root, top bar, refresh layout, empty view and alarm
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStationAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, matching onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
            , (com.cydarex.kingapputils.ui.view.widget.recycleview.CustomRecycleView) bindings[4]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefresh.setTag(null);
        this.topbar.setTag(null);
        // Links the root view to this binding so that a lookup by view can find it.
        setRootTag(root);
        // listeners
        mCallback45 = new com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike(this, 2);
        mCallback46 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        // Sets 0x20 so that the first pass wires all three listeners and reads every value.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setClickProxy((com.pelvodex.photovoltaic.powergeneration.ui.station.StationAlarmFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.pelvodex.photovoltaic.powergeneration.vm.StationAlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No mask in executeBindings tests 0x8, so this refreshes no views. The listeners read
     * mClickProxy when they fire, which picks up the new proxy.
     */
    public void setClickProxy(@Nullable com.pelvodex.photovoltaic.powergeneration.ui.station.StationAlarmFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * 0x10 appears in all three value masks, so a new vm re-reads every value and moves all three
     * observers to its fields.
     */
    public void setVm(@Nullable com.pelvodex.photovoltaic.powergeneration.vm.StationAlarmViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        // Only fieldId 0, a change to the whole value, sets the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyViewState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmEmptyViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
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
        // The flags are snapshotted and cleared in one locked step, so updates that arrive during
        // the pass are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        com.pelvodex.photovoltaic.powergeneration.ui.station.StationAlarmFragment.ClickProxy clickProxy = mClickProxy;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        int vmEmptyViewStateGetValue = 0;
        java.lang.Integer vmEmptyViewStateValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        java.lang.String vmItemTitleGet = null;
        com.pelvodex.photovoltaic.powergeneration.vm.StationAlarmViewModel vm = mVm;

        // 0x37 leaves out 0x8, so a clickProxy-only change skips every view-model read.
        if ((dirtyFlags & 0x37L) != 0) {


            // For example, pullRefreshState posting sets 0x1; 0x1 & 0x31 is non-zero and the other
            // masks are not, so only this read and setKRefreshState run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.pullRefreshState
                        vmPullRefreshState = vm.pullRefreshState;
                    }
                    // Called even with a null vm, so the observer leaves the previous vm's
                    // LiveData instead of staying attached to it.
                    updateLiveDataRegistration(0, vmPullRefreshState);


                    if (vmPullRefreshState != null) {
                        // read vm.pullRefreshState.getValue()
                        vmPullRefreshStateGetValue = vmPullRefreshState.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.emptyViewState
                        vmEmptyViewState = vm.emptyViewState;
                    }
                    updateLiveDataRegistration(1, vmEmptyViewState);


                    // If the LiveData or its value is null, safeUnbox turns the null Integer into
                    // 0, so the empty view adapter always gets an int.
                    if (vmEmptyViewState != null) {
                        // read vm.emptyViewState.getValue()
                        vmEmptyViewStateValue = vmEmptyViewState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.emptyViewState.getValue())
                    vmEmptyViewStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyViewStateValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    // itemTitle is an ObservableField, so it is watched through updateRegistration
                    // rather than the LiveData variant.
                    updateRegistration(2, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Within one pass the empty state is applied before the tap listener.
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.mboundView3, vmEmptyViewStateGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on passes that carry 0x20, and not again on plain value changes.
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setTapAction(this.mboundView3, mCallback46);
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.swipeRefresh, mCallback45);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback44);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The Boolean is passed as read, so it is null when there is no vm or no value yet.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.swipeRefresh, vmPullRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null vm or field gives a null title.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // clickProxy
        com.pelvodex.photovoltaic.powergeneration.ui.station.StationAlarmFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // sourceId is not checked because id 2 is the only refresh listener. A null proxy means
        // the pull-to-refresh is ignored.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            clickProxy.pullRefresh();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 3 are the click sources; id 2 arrives through _internalCallbackOnRefresh
        // instead. The proxy is copied to a local so that it cannot change between the null check
        // and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.pelvodex.photovoltaic.powergeneration.ui.station.StationAlarmFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.back();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.pelvodex.photovoltaic.powergeneration.ui.station.StationAlarmFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // Source id 3 is the empty view's tap listener, which calls doQuery() on the
                    // proxy.
                    clickProxy.doQuery();
                }
                break;
            }
        }
    }
}
