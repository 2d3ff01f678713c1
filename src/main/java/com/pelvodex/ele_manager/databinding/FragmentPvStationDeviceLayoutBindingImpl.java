/*
 * Pushes the view model's pull-refresh state, empty-view state and title into the refresh layout,
 * the empty view and the top bar. It also routes the back button, empty-view taps and the pull
 * gesture to the click proxy. Setters and change handlers only set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under the lock and applies only the
 * updates whose masks match. The observable slots are pullRefreshState 0, emptyViewState 1 and
 * itemTitle 2, and the listeners are attached once and read mClickProxy when they fire.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike;
import com.pelvodex.ele_manager.generated.callback.OnClickListener;

/**
 * Implements both wrapper Listener interfaces; the wrappers built in the constructor carry source
 * ids 1 and 3 for clicks and 2 for refresh.
 */
public class FragmentPvStationDeviceLayoutBindingImpl extends FragmentPvStationDeviceLayoutBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by id, so it takes slot 4, after the root, top bar, refresh
        // layout and empty view in slots 0 to 3.
        sViewsWithIds.put(R.id.device_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The base class exposes no field for the empty view, so it is held here for the empty-state
     * and tap-action updates.
     */
    @NonNull
    private final com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The top bar's left-button listener has source id 1 and leads to back(); mCallback2, id 3,
     * becomes the empty view's tap action and leads to doQuery().
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The refresh listener has source id 2 and leads to pullRefresh().
     */
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback3;

    public FragmentPvStationDeviceLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, that is, the four tagged views and the id-mapped list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPvStationDeviceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots. onFieldChange dispatches on the same slot numbers that
        // executeBindings registers with, so the two must stay in step.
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
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new KPullRefreshStrike(this, 2);
        // Schedules the first full pass, which attaches the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of all four masks, so this bit alone forces every update.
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
        // Ids 4 and 26 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (4 == variableId) {
            setClickProxy((com.pelvodex.photovoltaic.powergeneration.ui.station.PvStationDeviceFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.pelvodex.photovoltaic.powergeneration.vm.PvStationDeviceFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable com.pelvodex.photovoltaic.powergeneration.ui.station.PvStationDeviceFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x8 is in no mask: a new proxy updates no view, and the listeners see it on
            // their next call.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.pelvodex.photovoltaic.powergeneration.vm.PvStationDeviceFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x31, 0x32 and 0x34, so a new view model re-registers and
            // re-reads all three fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type that executeBindings registered in that slot.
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
        // Only fieldId 0 marks the field dirty; any other id returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during this pass sets new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvodex.photovoltaic.powergeneration.ui.station.PvStationDeviceFragment.ClickProxy clickProxy = mClickProxy;
        java.lang.Boolean vmPullRefreshStateGet = null;
        com.pelvodex.photovoltaic.powergeneration.vm.PvStationDeviceFragmentViewModel vm = mVm;
        int vmEmptyViewState = 0;
        java.lang.Integer vmEmptyViewStateGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState1 = null;
        java.lang.String vmItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState1 = null;

        // Example: a pullRefreshState change sets 0x1. 0x1 & 0x31 is nonzero, while 0x1 & 0x32 and
        // 0x1 & 0x34 are zero, so only the refresh state is read and applied.
        if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.pullRefreshState
                    vmPullRefreshState1 = vm.pullRefreshState;
                }
                // This moves slot 0 onto the current vm's LiveData, or only unregisters it when vm
                // is null.
                updateLiveDataRegistration(0, vmPullRefreshState1);


                if (vmPullRefreshState1 != null) {
                    // read vm.pullRefreshState.getValue()
                    vmPullRefreshStateGet = vmPullRefreshState1.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.emptyViewState
                    vmEmptyViewState1 = vm.emptyViewState;
                }
                updateLiveDataRegistration(1, vmEmptyViewState1);


                if (vmEmptyViewState1 != null) {
                    // read vm.emptyViewState.getValue()
                    vmEmptyViewStateGet = vmEmptyViewState1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.emptyViewState.getValue())
                vmEmptyViewState = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyViewStateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle = vm.itemTitle;
                }
                updateRegistration(2, vmItemTitle);


                if (vmItemTitle != null) {
                    // read vm.itemTitle.get()
                    vmItemTitleGet = vmItemTitle.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives the unboxed int, which is 0 when there is no vm or no value.
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.mboundView3, vmEmptyViewState);
        }
        // Runs only on a pass started by invalidateAll, so the listeners are attached once and
        // then kept.
        if ((dirtyFlags & 0x20L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setTapAction(this.mboundView3, mCallback2);
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.swipeRefresh, mCallback3);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives null when there is no vm or the LiveData holds no value.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.swipeRefresh, vmPullRefreshStateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The title is null when there is no vm or itemTitle holds nothing.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Id 1 is the back button and id 3 the empty view tap; id 2 belongs to the refresh
        // listener and has no case here.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.pelvodex.photovoltaic.powergeneration.ui.station.PvStationDeviceFragment.ClickProxy clickProxy = mClickProxy;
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
                com.pelvodex.photovoltaic.powergeneration.ui.station.PvStationDeviceFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // The empty view tap runs doQuery, whereas the pull gesture runs pullRefresh.
                    clickProxy.doQuery();
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // clickProxy
        com.pelvodex.photovoltaic.powergeneration.ui.station.PvStationDeviceFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;


        // A null proxy turns the gesture into a no-op; sourceId goes unchecked because only
        // mCallback3 is a refresh listener.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            clickProxy.pullRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
