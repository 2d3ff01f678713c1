/*
 * Connects the station info layout's top bar back button to a click proxy. The constructor
 * resolves eight views through mapBindings and the id table, makes one click callback and calls
 * invalidateAll. The 0x4 bit that invalidateAll sets makes executeBindings attach that callback to
 * the top bar. The view model is stored but nothing here reads it, and no observable is watched. A
 * click goes to the proxy set at click time, or is dropped when none is set.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class FragmentPvStationInfoBindingImpl extends FragmentPvStationInfoBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 are the views found by id. Slot 0 is the root LinearLayout and slot 1 the
        // top bar; both are found by tags, which the constructor clears.
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.info_station_name, 3);
        sViewsWithIds.put(R.id.info_station_id, 4);
        sViewsWithIds.put(R.id.group_list_station, 5);
        sViewsWithIds.put(R.id.group_list_grid, 6);
        sViewsWithIds.put(R.id.group_list_other, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback188;

    public FragmentPvStationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPvStationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView) bindings[6]
            , (com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView) bindings[7]
            , (com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x4, the one bit executeBindings tests, so every full
                // invalidation reattaches the back-button listener. It also replaces the all-ones
                // start value.
                mDirtyFlags = 0x4L;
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
        // Ids 26 and 4 route to the two setters. Any other id returns false without changing
        // anything.
        if (26 == variableId) {
            setVm((com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationActivityViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.pelvodex.photovoltaic.powergeneration.ui.station.PvStationInfoFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationActivityViewModel Vm) {
        // Unlike setClickProxy, this sets no dirty bit and requests no rebind, so it does not
        // affect hasPendingBindings.
        this.mVm = Vm;
    }
    public void setClickProxy(@Nullable com.pelvodex.photovoltaic.powergeneration.ui.station.PvStationInfoFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // executeBindings never tests bit 0x2, so the requested rebind only clears the flags.
            // The proxy takes effect because clicks read mClickProxy directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change made during the update leaves a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvodex.photovoltaic.powergeneration.ui.station.PvStationInfoFragment.ClickProxy clickProxy = mClickProxy;
        if ((dirtyFlags & 0x4L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback188);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.pelvodex.photovoltaic.powergeneration.ui.station.PvStationInfoFragment.ClickProxy clickProxy = mClickProxy;



        // Before setClickProxy is called, or after it is set to null, the back click is ignored.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {

            clickProxy.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
