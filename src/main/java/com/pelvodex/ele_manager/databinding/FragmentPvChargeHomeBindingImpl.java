/*
 * Connects the charge home layout to a list view model and a click proxy. Views are located once
 * when the binding is built, values are pushed into them by executeBindings, and user gestures are
 * sent back to the proxy. Setters and change handlers only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and runs only the view
 * updates whose masks match. The view model's itemTitle, pullRefreshState and emptyViewState are
 * watched in observable slots 0, 1 and 2. The three listeners are attached once and read
 * mClickProxy each time they fire.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike;
import com.pelvodex.ele_manager.generated.callback.OnClickListener;

/**
 * Implements the Listener interfaces of both callback wrappers, which the constructor builds with
 * this binding and a source id; ids 1 and 3 are handled by _internalCallbackOnClick and id 2 by
 * _internalCallbackOnRefresh.
 */
public class FragmentPvChargeHomeBindingImpl extends FragmentPvChargeHomeBinding implements com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener, com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps seven view ids to fixed slots 5 to 11 of the bindings array; slots 0 to 4 hold the root
     * and the four views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pv_charge_root, 5);
        sViewsWithIds.put(R.id.timeSelectedLayout, 6);
        sViewsWithIds.put(R.id.timeSelected, 7);
        sViewsWithIds.put(R.id.deviceSelected, 8);
        sViewsWithIds.put(R.id.charge_basis, 9);
        sViewsWithIds.put(R.id.time_show, 10);
        sViewsWithIds.put(R.id.pv_charge_list, 11);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback1;
    /**
     * The top bar's left-button listener carries source id 1 and leads to back(); mCallback2
     * carries id 3 and becomes the empty view's tap action, and mCallback1 is the refresh listener
     * with id 2.
     */
    private final android.view.View.OnClickListener mCallback3;

    public FragmentPvChargeHomeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, that is, the five tagged views 0 to 4 plus the seven id-mapped views 5 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPvChargeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that executeBindings registers the view model's
        // fields in.
        super(bindingComponent, root, 3
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[3]
            , (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        // The tags only served to find these views during mapBindings, so they are cleared once
        // the views are held.
        this.mboundView0.setTag(null);
        this.pvChargeContent.setTag(null);
        this.refreshLayout.setTag(null);
        this.stateful.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new KPullRefreshStrike(this, 2);
        mCallback2 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        // Schedules the first full pass, so that the listeners get attached and all three values
        // are read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x20 is part of every mask in executeBindings,
                // so it alone forces every view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed counts as pending, whether a setter or an observable change
            // set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26 and 4 are the same ids the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (26 == variableId) {
            setVm((com.baseclass.vm.KBaseListViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.pelvodex.photovoltaic.charge.ui.PvChargeHomeFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.baseclass.vm.KBaseListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of the title, refresh and empty-state masks, so a new view model
            // re-registers and re-reads all three. For example, with a null vm all slots are
            // unregistered and the views get null, null and 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable com.pelvodex.photovoltaic.charge.ui.PvChargeHomeFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x10 is in no mask, so a new proxy updates no view; the listeners still use it
            // because they read mClickProxy when they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered in; returning true makes the caller
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        // Only fieldId 0 sets the bit, and any other field id returns false and schedules nothing.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        com.baseclass.vm.KBaseListViewModel vm = mVm;
        com.pelvodex.photovoltaic.charge.ui.PvChargeHomeFragment.ClickProxy clickProxy = mClickProxy;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        int vmEmptyViewStateSafeUnbox = 0;
        java.lang.Integer vmEmptyViewStateGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        java.lang.Boolean vmPullRefreshStateGet = null;

        // Example: a title change alone leaves dirtyFlags at 0x1. That matches 0x29 but not 0x2a
        // or 0x2c, so only the title is re-read and pushed.
        if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle = vm.itemTitle;
                }
                // Registering on every matching pass moves slot 0 onto the current itemTitle and
                // drops the old one; with a null vm it only unregisters.
                updateRegistration(0, vmItemTitle);


                if (vmItemTitle != null) {
                    // read vm.itemTitle.get()
                    vmItemTitleGet = vmItemTitle.get();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                if (vm != null) {
                    // read vm.pullRefreshState
                    vmPullRefreshState = vm.pullRefreshState;
                }
                updateLiveDataRegistration(1, vmPullRefreshState);


                if (vmPullRefreshState != null) {
                    // read vm.pullRefreshState.getValue()
                    vmPullRefreshStateGet = vmPullRefreshState.getValue();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                if (vm != null) {
                    // read vm.emptyViewState
                    vmEmptyViewState = vm.emptyViewState;
                }
                updateLiveDataRegistration(2, vmEmptyViewState);


                if (vmEmptyViewState != null) {
                    // read vm.emptyViewState.getValue()
                    vmEmptyViewStateGet = vmEmptyViewState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.emptyViewState.getValue())
                vmEmptyViewStateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyViewStateGet);
        }
        // Only a pass started by invalidateAll attaches the listeners; later passes leave them in
        // place.
        if ((dirtyFlags & 0x20L) != 0) {

            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.refreshLayout, mCallback1);
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setTapAction(this.stateful, mCallback2);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback3);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The Boolean is passed unboxed as it is, which includes null when there is no vm or
            // no value yet.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.refreshLayout, vmPullRefreshStateGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.stateful, vmEmptyViewStateSafeUnbox);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // clickProxy
        com.pelvodex.photovoltaic.charge.ui.PvChargeHomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;


        // A null proxy makes the refresh gesture do nothing; sourceId is not checked because only
        // mCallback1 is a refresh listener.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            clickProxy.pullRefreshSTrike();
        }
    }
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Id 1 is the top bar back button and id 3 the empty view tap; any other id falls through
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.pelvodex.photovoltaic.charge.ui.PvChargeHomeFragment.ClickProxy clickProxy = mClickProxy;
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
                com.pelvodex.photovoltaic.charge.ui.PvChargeHomeFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // Tapping the empty view starts the same pullRefreshSTrike as the pull
                    // gesture.
                    clickProxy.pullRefreshSTrike();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
