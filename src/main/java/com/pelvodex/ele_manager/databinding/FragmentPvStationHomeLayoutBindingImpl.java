/*
 * Binds a top bar's title and back button to a view model and a click proxy, on a window-inset
 * root layout. The constructor resolves the views through mapBindings and the id table, makes one
 * click callback and calls invalidateAll to schedule the first executeBindings. The setters, and
 * changes to the observed title, set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock and updates only the top bar parts they select, while
 * clicks read mClickProxy at click time.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class FragmentPvStationHomeLayoutBindingImpl extends FragmentPvStationHomeLayoutBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array. Slot 0 is the root and slot 1 the top bar;
        // both are found by their tags, which the constructor then clears, so only slots 2 to 4
        // are listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.station_view_pager, 2);
        sViewsWithIds.put(R.id.station_tab_bar, 3);
        sViewsWithIds.put(R.id.station_tab_bar_view, 4);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public FragmentPvStationHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPvStationHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables watched: only vm.itemTitle, under local field id 0.
        // The casts follow the slot numbers given in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.cydarex.kingapputils.ui.view.tab.CircleTabBar) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x8 remains. That bit is in both the
                // 0xb and 0x8 masks, so the next pass sets the title and also reattaches the back
                // click; it also replaces the all-ones start value.
                mDirtyFlags = 0x8L;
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
        // Id 26 is the id setVm reports through notifyPropertyChanged, and 4 is the one
        // setClickProxy reports. Any other id changes nothing and returns false.
        if (26 == variableId) {
            setVm((com.pelvodex.photovoltaic.powergeneration.vm.PvStationHomeFragmentViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.pelvodex.photovoltaic.powergeneration.ui.station.PowerGenerationStationHomeFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvodex.photovoltaic.powergeneration.vm.PvStationHomeFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: 0x2 & 0xb = 0x2, which is nonzero, so the next pass rereads itemTitle and
            // the title. The click setup under 0x8 is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable com.pelvodex.photovoltaic.powergeneration.ui.station.PowerGenerationStationHomeFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x4 is in neither mask in executeBindings, so no view changes. The new proxy
            // still takes effect because clicks read mClickProxy directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports. Returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change made during the update leaves
            // its own bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvodex.photovoltaic.powergeneration.vm.PvStationHomeFragmentViewModel vm = mVm;
        com.pelvodex.photovoltaic.powergeneration.ui.station.PowerGenerationStationHomeFragment.ClickProxy clickProxy = mClickProxy;
        java.lang.String vmItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle = vm.itemTitle;
                }
                // This runs even when vmItemTitle is null, so the watch moves to the current field
                // or is dropped. Changes on the field arrive with local id 0 in onFieldChange.
                updateRegistration(0, vmItemTitle);


                if (vmItemTitle != null) {
                    // read vm.itemTitle.get()
                    vmItemTitleGet = vmItemTitle.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only invalidateAll sets 0x8, so a new vm does not add the listener again.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback75);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.pelvodex.photovoltaic.powergeneration.ui.station.PowerGenerationStationHomeFragment.ClickProxy clickProxy = mClickProxy;



        // A click before any proxy is set, or after it is set to null, does nothing.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {

            clickProxy.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemTitle
        flag 1 (0x2L): vm
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): null
    flag mapping end*/
}
