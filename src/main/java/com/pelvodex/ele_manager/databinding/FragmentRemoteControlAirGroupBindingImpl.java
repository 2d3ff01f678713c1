/*
 * Connects the air-group remote-control screen's views to a view model, an adapter view and a
 * click proxy. Setters and observable-change hooks OR bits into one dirty mask and request a
 * rebind. executeBindings later copies and clears that mask, then pushes only the affected values
 * into the views. Five view-model observables are watched through registration slots 0–4, and
 * onFieldChange maps each slot back to its dirty bit. Clicks and the pull-to-refresh gesture go
 * through numbered callback objects into the two _internalCallback methods, which forward to
 * whatever click proxy is set at that moment.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout;
import com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter;
import com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter;
import com.cydarex.kingapputils.ui.view.corner.BindingAdapterViewCorner;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Transit;
import com.cydarex.remote.entity.airgroup.AirGroupAdapterWrapperData;
import com.cydarex.remote.entity.airgroup.AirGroupData;
import com.cydarex.remote.ui.RemoteControlAirGroupMainFragment;
import com.cydarex.remote.ui.view.AirGroupAdapterView;
import com.cydarex.remote.vm.KRemoteControlAirGroupFragmentViewModel;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike;
import com.pelvodex.ele_manager.generated.callback.OnClickListener;

import java.util.List;

/**
 * Implements both generated listener interfaces so this one instance receives every click and
 * refresh callback and can branch on the source id.
 */
public class FragmentRemoteControlAirGroupBindingImpl extends FragmentRemoteControlAirGroupBinding implements OnClickListener.Listener, KPullRefreshStrike.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slots 12–16 in the bindings
     * array, so mapBindings fills those slots too; sIncludes is null because no bound layouts are
     * included.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final QMUIWindowInsetLayout2 mboundView0;
    /**
     * Each listener carries the source id passed to its constructor, not the number in its field
     * name; that id selects the branch in _internalCallbackOnClick or routes to
     * _internalCallbackOnRefresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final KRefreshLayout.KPullRefreshStrike mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    /**
     * Dirty bits: 1 deviceList, 2 itemTitle, 4 station, 8 pullRefreshState, 16 emptyViewState, 32
     * vm, 64 clickProxy, 128 adapter, 256 full rebind; the constructor's invalidateAll replaces
     * the initial -1 with 256.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 12);
        sViewsWithIds.put(R.id.select_all_icon, 13);
        sViewsWithIds.put(R.id.mode_cold_text, 14);
        sViewsWithIds.put(R.id.mode_hot_text, 15);
        sViewsWithIds.put(R.id.mod_title, 16);
    }

    public FragmentRemoteControlAirGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 17-entry array, finding bound views by their
        // binding tags and id-only views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentRemoteControlAirGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the number of observable slots, one per view-model field registered in
        // executeBindings, and hands the typed views to the superclass in its parameter order.
        super(bindingComponent, root, 5, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[12], (QMUIRoundButton) bindings[11], (KRefreshLayout) bindings[3], (EditText) bindings[2], (TextView) bindings[16], (QMUIAlphaImageButton) bindings[8], (TextView) bindings[14], (QMUIAlphaImageButton) bindings[9], (TextView) bindings[15], (QMUIRoundButton) bindings[10], (RecyclerView) bindings[5], (ConstraintLayout) bindings[6], (QMUIAlphaImageButton) bindings[13], (KEmptyView) bindings[4], (QMUITopBarLayout) bindings[1]);
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared once the references are held.
        this.airStateControlLayout.setTag(null);
        this.closeAll.setTag(null);
        this.containerView.setTag(null);
        this.groupSelect.setTag(null);
        this.mboundView0 = (QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.modeCold.setTag(null);
        this.modeHot.setTag(null);
        this.openAll.setTag(null);
        this.recyclerview.setTag(null);
        this.selectAll.setTag(null);
        this.stateful.setTag(null);
        this.topbar.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Source ids: 1 top-bar back, 2 group select, 3 refresh gesture, 4 empty-view tap, 5
        // select all, 6 cold, 7 hot, 8 open all, 9 close all.
        this.mCallback55 = new OnClickListener(this, 8);
        this.mCallback56 = new OnClickListener(this, 9);
        this.mCallback53 = new OnClickListener(this, 6);
        this.mCallback54 = new OnClickListener(this, 7);
        this.mCallback51 = new OnClickListener(this, 4);
        this.mCallback49 = new OnClickListener(this, 2);
        this.mCallback52 = new OnClickListener(this, 5);
        this.mCallback50 = new KPullRefreshStrike(this, 3);
        this.mCallback48 = new OnClickListener(this, 1);
        // Must follow the callback assignments, because the pass it schedules (bit 256) installs
        // those callbacks on the views.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the mask: bit 256 is part of every mask tested in
     * executeBindings, so it alone forces every view to refresh and every listener to be
     * reinstalled.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including bit 64 from setClickProxy, which
     * executeBindings never acts on.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Ids 26, 4 and 1 are the generated constants for vm, clickProxy and adapter; any other id
     * leaves state untouched and returns false, so the caller knows this layout has no such
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setVm((KRemoteControlAirGroupFragmentViewModel) variable);
        } else if (4 == variableId) {
            setClickProxy((RemoteControlAirGroupMainFragment.ClickProxy) variable);
        } else if (1 == variableId) {
            setAdapter((AirGroupAdapterView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 32 is in every mask that reads a view-model observable, so a new vm re-registers all
     * five slots against its fields and refreshes their views.
     */
    public void setVm(@Nullable KRemoteControlAirGroupFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Bit 64 triggers no view update: the callbacks read mClickProxy only when an event arrives,
     * so the new proxy takes effect from the next click.
     */
    public void setClickProxy(@Nullable RemoteControlAirGroupMainFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 128 is matched only by 0x180, so a new adapter re-runs setAdapter on the recycler
     * without re-reading any observable.
     */
    public void setAdapter(@Nullable AirGroupAdapterView Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot numbers match the first argument given to updateRegistration or
     * updateLiveDataRegistration in executeBindings: 0 deviceList, 1 itemTitle, 2 station, 3
     * pullRefreshState, 4 emptyViewState. Returning true asks the superclass to schedule a rebind;
     * unknown slots return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        return onChangeVmEmptyViewState((MutableLiveData) object, fieldId);
                    }
                    return onChangeVmPullRefreshState((MutableLiveData) object, fieldId);
                }
                return onChangeVmStation((MutableLiveData) object, fieldId);
            }
            return onChangeVmItemTitle((ObservableField) object, fieldId);
        }
        return onChangeVmDeviceList((MutableLiveData) object, fieldId);
    }

    /**
     * Only fieldId 0, meaning the whole observable changed, is handled; any other id marks nothing
     * and returns false. The four handlers below follow the same rule for bits 2, 4, 8 and 16.
     */
    private boolean onChangeVmDeviceList(MutableLiveData<List<AirGroupAdapterWrapperData<AirGroupData>>> vmDeviceList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmItemTitle(ObservableField<String> vmItemTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeVmStation(MutableLiveData<Transit> vmStation, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeVmPullRefreshState(MutableLiveData<Boolean> vmPullRefreshState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeVmEmptyViewState(MutableLiveData<Integer> vmEmptyViewState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Copying then zeroing the mask inside the lock means a change that lands during this pass
     * sets fresh bits for a later pass instead of being lost. Example: a new device list sets bit
     * 1; 1 & 0x13f and 1 & 0x121 are nonzero, so slot 0 is re-registered and its list is read and
     * submitted, while the other observables and the listeners are skipped.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        KRemoteControlAirGroupFragmentViewModel vm = this.mVm;
        AirGroupAdapterView adapter = this.mAdapter;
        List vmDeviceListValue = null;
        String vmItemTitleValue = null;
        String vmStationName = null;
        Boolean vmPullRefreshStateValue = null;
        int vmEmptyViewStateValue = 0;
        // 0x13f combines bits 1 through 32 plus 256, so observables are read only when one of
        // them, the vm or a full rebind is pending.
        if ((dirtyFlags & 0x13fL) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                // A null vm yields a null observable; registering null clears the slot's listener
                // on its previous source, and the value passed to the view stays null.
                MutableLiveData<List<AirGroupAdapterWrapperData<AirGroupData>>> vmDeviceList = vm != null ? vm.deviceList : null;
                updateLiveDataRegistration(0, vmDeviceList);
                if (vmDeviceList != null) {
                    vmDeviceListValue = vmDeviceList.getValue();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                ObservableField<String> vmItemTitle = vm != null ? vm.itemTitle : null;
                updateRegistration(1, vmItemTitle);
                if (vmItemTitle != null) {
                    vmItemTitleValue = vmItemTitle.get();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                MutableLiveData<Transit> vmStation = vm != null ? vm.station : null;
                updateLiveDataRegistration(2, vmStation);
                // The name is read from the current Transit; when the vm, the LiveData or its
                // value is null, the group-select text is set to null.
                Transit vmStationValue = vmStation != null ? vmStation.getValue() : null;
                if (vmStationValue != null) {
                    vmStationName = vmStationValue.getName();
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {
                MutableLiveData<Boolean> vmPullRefreshState = vm != null ? vm.pullRefreshState : null;
                updateLiveDataRegistration(3, vmPullRefreshState);
                if (vmPullRefreshState != null) {
                    vmPullRefreshStateValue = vmPullRefreshState.getValue();
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {
                MutableLiveData<Integer> vmEmptyViewState = vm != null ? vm.emptyViewState : null;
                updateLiveDataRegistration(4, vmEmptyViewState);
                // safeUnbox turns a missing Integer into 0, so the empty view receives state 0
                // when no value is available.
                vmEmptyViewStateValue = ViewDataBinding.safeUnbox(vmEmptyViewState != null ? vmEmptyViewState.getValue() : null);
            }
        }
        // Listeners and static styling are only set up on the first (full) binding pass.
        if ((dirtyFlags & 0x100L) != 0) {
            BindingAdapterViewCorner.setCornerAll(this.airStateControlLayout, 11.0F);
            // Each view gets the callback whose source id names its action in
            // _internalCallbackOnClick; the refresh layout, empty view and top bar use library
            // setters instead of setOnClickListener.
            this.closeAll.setOnClickListener(this.mCallback56);
            KRefreshLayout.setKRefreshStrike(this.containerView, this.mCallback50);
            this.groupSelect.setOnClickListener(this.mCallback49);
            this.modeCold.setOnClickListener(this.mCallback53);
            this.modeHot.setOnClickListener(this.mCallback54);
            this.openAll.setOnClickListener(this.mCallback55);
            this.selectAll.setOnClickListener(this.mCallback52);
            EmptyViewBindingAdapter.setTapAction(this.stateful, this.mCallback51);
            BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, this.mCallback48);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            KRefreshLayout.setKRefreshState(this.containerView, vmPullRefreshStateValue);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            TextViewBindingAdapter.setText(this.groupSelect, vmStationName);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Runs ahead of submitList, so on a pass where both apply, such as the first, the
            // recycler already holds the new adapter when the list is submitted.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerview, adapter);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            RecyclerViewBindingAdapter.submitList(this.recyclerview, vmDeviceListValue);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            EmptyViewBindingAdapter.setAdapter(this.stateful, vmEmptyViewStateValue);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleValue);
        }
    }

    /**
     * Only the refresh gesture (id 3) reaches this method, so sourceId is not checked; it calls
     * the same proxy refresh as the empty-view tap.
     */
    public final void _internalCallbackOnRefresh(int sourceId) {
        RemoteControlAirGroupMainFragment.ClickProxy clickProxy = this.mClickProxy;
        if (clickProxy != null) {
            clickProxy.refresh();
        }
    }

    /**
     * Case 3 falls through to default because id 3 is the refresh gesture, which arrives through
     * _internalCallbackOnRefresh; unknown ids and a null proxy are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                RemoteControlAirGroupMainFragment.ClickProxy clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    clickProxy.back();
                    return;
                }
                return;
            }
            case 2: {
                RemoteControlAirGroupMainFragment.ClickProxy clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    clickProxy.showDeviceSelector();
                    return;
                }
                return;
            }
            case 3:
            default:
                return;
            case 4: {
                RemoteControlAirGroupMainFragment.ClickProxy clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    clickProxy.refresh();
                    return;
                }
                return;
            }
            case 5: {
                RemoteControlAirGroupMainFragment.ClickProxy clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    clickProxy.selectAll();
                    return;
                }
                return;
            }
            case 6: {
                RemoteControlAirGroupMainFragment.ClickProxy clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    clickProxy.coldAction();
                    return;
                }
                return;
            }
            case 7: {
                RemoteControlAirGroupMainFragment.ClickProxy clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    clickProxy.hotAction();
                    return;
                }
                return;
            }
            case 8: {
                RemoteControlAirGroupMainFragment.ClickProxy clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    clickProxy.openAll();
                    return;
                }
                return;
            }
            case 9: {
                RemoteControlAirGroupMainFragment.ClickProxy clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    clickProxy.closeAll();
                    return;
                }
                return;
            }
        }
    }
}
