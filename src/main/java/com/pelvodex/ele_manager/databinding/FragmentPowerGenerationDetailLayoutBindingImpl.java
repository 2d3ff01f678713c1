/*
 * Implements the station detail binding: it drives the refresh layout from the view model's
 * pullRefreshState and the empty view from emptyViewState, and sends the pull gesture and the
 * empty view's tap to the click proxy. The included header and charts bindings are children, so
 * invalidation, pending checks, lifecycle owner and execution pass on to them. Changes only set
 * bits in mDirtyFlags and request a rebind. Bits: 0x1 pullRefreshState, 0x2 header, 0x4
 * emptyViewState, 0x8 charts, 0x10 proxy, 0x20 view model, 0x40 full invalidation.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;
import com.pelvodex.photovoltaic.powergeneration.ui.station.PvStationDataFragment;
import com.pelvodex.photovoltaic.powergeneration.vm.PvStationDataFragmentViewModel;

public class FragmentPowerGenerationDetailLayoutBindingImpl extends FragmentPowerGenerationDetailLayoutBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. The LinearLayout at slot 3 hosts the two included layouts, which
        // land in slots 4 and 5 in the order their names are given.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, 
            new String[] {"item_power_generation_station_detail_header", "item_power_generation_station_detail_charts_header"},
            new int[] {4, 5},
            new int[] {R.layout.item_power_generation_station_detail_header, R.layout.item_power_generation_station_detail_charts_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 6 and 7, after the included bindings.
        sViewsWithIds.put(R.id.content_container, 6);
        sViewsWithIds.put(R.id.content, 7);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    @NonNull
    private final com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback84;

    public FragmentPowerGenerationDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPowerGenerationDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 pullRefreshState, 1 header binding, 2 emptyViewState, 3 charts
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.pelvodex.ele_manager.databinding.ItemPowerGenerationStationDetailChartsHeaderBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[1]
            , (com.pelvodex.ele_manager.databinding.ItemPowerGenerationStationDetailHeaderBinding) bindings[4]
            );
        // Makes the included binding a child of this one, so any rebind it requests is forwarded
        // here.
        setContainedBinding(this.chartSection);
        this.fragmentAttentionSwipeRefreshLayout.setTag(null);
        setContainedBinding(this.headerSection);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback84 = new com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone selects every branch in executeBindings, since both the 0x64 and
                // 0x61 masks contain it.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty flags, so a full invalidation has to reach
        // them as well.
        headerSection.invalidateAll();
        chartSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding also counts, because executeBindings runs
        // theirs at the end of each pass.
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (chartSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 4 = clickProxy, 26 = vm
        boolean variableSet = true;
        if (4 == variableId) {
            setClickProxy((PvStationDataFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((PvStationDataFragmentViewModel) variable);
        }
        else {
            // Any other id returns false and leaves the variable unset.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable PvStationDataFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x10 is in no mask of executeBindings. Both callbacks read mClickProxy when they
            // fire, so a new proxy takes effect without any view being touched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable PvStationDataFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in both the 0x64 and 0x61 masks, so a new view model re-reads both
            // LiveData fields without reinstalling the callbacks.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
        chartSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot given at registration, and each case sets its own
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHeaderSection((com.pelvodex.ele_manager.databinding.ItemPowerGenerationStationDetailHeaderBinding) object, fieldId);
            case 2 :
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeChartSection((com.pelvodex.ele_manager.databinding.ItemPowerGenerationStationDetailChartsHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        // Field id 0 means the whole value changed, and returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderSection(com.pelvodex.ele_manager.databinding.ItemPowerGenerationStationDetailHeaderBinding HeaderSection, int fieldId) {
        // Sets 0x2. The header's own views are refreshed separately, by executeBindingsOn at the
        // end of each pass.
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
    private boolean onChangeChartSection(com.pelvodex.ele_manager.databinding.ItemPowerGenerationStationDetailChartsHeaderBinding ChartSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets changes that arrive mid-pass set new bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvodex.photovoltaic.powergeneration.ui.station.PvStationDataFragment.ClickProxy clickProxy = mClickProxy;
        com.pelvodex.photovoltaic.powergeneration.vm.PvStationDataFragmentViewModel vm = mVm;
        int vmEmptyViewStateGetValueInt0 = 0;
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        java.lang.Integer vmEmptyViewStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;

        // Example: emptyViewState posts 3, so onChangeVmEmptyViewState sets 0x4. Because 0x4 &
        // 0x64 is nonzero and 0x4 & 0x61 is zero, only the empty view is updated, with 3.
        if ((dirtyFlags & 0x64L) != 0) {



                if (vm != null) {
                    // read vm.emptyViewState
                    vmEmptyViewState = vm.emptyViewState;
                }
                // Moves observation slot 2 to the current LiveData. With no view model it receives
                // null, which drops the old observer.
                updateLiveDataRegistration(2, vmEmptyViewState);


                if (vmEmptyViewState != null) {
                    // read vm.emptyViewState.getValue()
                    vmEmptyViewStateGetValue = vmEmptyViewState.getValue();
                }


                // safeUnbox turns a null value into 0, so an unset state still reaches the empty
                // view as 0.
                vmEmptyViewStateGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyViewStateGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {



                if (vm != null) {
                    // read vm.pullRefreshState
                    vmPullRefreshState = vm.pullRefreshState;
                }
                // Same re-registration for slot 0 and the pullRefreshState LiveData.
                updateLiveDataRegistration(0, vmPullRefreshState);


                if (vmPullRefreshState != null) {
                    // read vm.pullRefreshState.getValue()
                    vmPullRefreshStateGetValue = vmPullRefreshState.getValue();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Both callback objects are fixed at construction, so they are set only on full
            // invalidation.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.fragmentAttentionSwipeRefreshLayout, mCallback84);
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setTapAction(this.mboundView2, mCallback83);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The value passed is null when there is no view model or the LiveData holds no value
            // yet.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.fragmentAttentionSwipeRefreshLayout, vmPullRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.mboundView2, vmEmptyViewStateGetValueInt0);
        }
        // Applies any pending bindings of the included layouts in the same pass, after this
        // binding's own views.
        executeBindingsOn(headerSection);
        executeBindingsOn(chartSection);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickProxy
        com.pelvodex.photovoltaic.powergeneration.ui.station.PvStationDataFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // The proxy is read at tap time, so with no proxy set a tap on the empty view does
        // nothing.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            clickProxy.doQuery();
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // clickProxy
        com.pelvodex.photovoltaic.powergeneration.ui.station.PvStationDataFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // The pull gesture reads the proxy the same way, so with no proxy set a refresh does
        // nothing.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            clickProxy.pullRefreshSTrike();
        }
    }
}
