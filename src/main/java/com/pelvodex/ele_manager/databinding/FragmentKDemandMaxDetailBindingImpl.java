/*
 * Binds the demand-max detail layout to a view model and a click proxy. The view model's item
 * title drives the top bar title, and its data source LiveData supplies the strings for ten text
 * views. Setters and observer callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and refreshes only the
 * views whose inputs changed. The top bar's left button is wired once, to a callback that calls
 * the click proxy's back method when a proxy is set.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public class FragmentKDemandMaxDetailBindingImpl extends FragmentKDemandMaxDetailBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression but still need a field are listed here with their
        // slot in the bindings array, so mapBindings can place them at slots 12 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remian_bg, 12);
        sViewsWithIds.put(R.id.remain_elec_company, 13);
        sViewsWithIds.put(R.id.remain_elec_device, 14);
        sViewsWithIds.put(R.id.head_line, 15);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentKDemandMaxDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: slots 0 to 15, with the root layout at slot 0 and
        // the top bar at slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentKDemandMaxDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding registers: the item title at 0 and the
        // data source at 1, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[11]
            );
        // Clearing each bound view's tag after mapping leaves the tags free for other uses.
        this.codeZ.setTag(null);
        this.coedReactive.setTag(null);
        this.coedReactiveTime.setTag(null);
        this.coedRevReactiveZ.setTag(null);
        this.coedRevReactiveZTime.setTag(null);
        this.coedRevZ.setTag(null);
        this.coedRevZTime.setTag(null);
        this.coedZTime.setTag(null);
        this.ctPt.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.remainElecStartTime.setTag(null);
        this.topbar.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to its binding
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        // Marks every binding dirty, so the first executeBindings pass fills all text views, sets
        // the title and attaches the back-button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any earlier bits rather than ORing them in. 0x10 alone
                // is enough because every mask tested in executeBindings includes it; for example,
                // 0x10 & 0x16 is nonzero, so the data-source branch also runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed; this layout includes no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 26 (vm) and 4 (clickProxy), so a caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // 26: vm, 4: clickProxy
        if (26 == variableId) {
            setVm((com.cydarex.demand.viewmodel.KDemandDetailFragmentViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.demand.ui.KDemandMaxDetailFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cydarex.demand.viewmodel.KDemandDetailFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is part of both the 0x15 title mask and the 0x16 data mask, so a new view model
            // causes both its title and its data source to be read again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable com.cydarex.demand.ui.KDemandMaxDetailFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // No executeBindings mask tests 0x8, so a new click proxy changes no view; the click
            // callback reads mClickProxy at the moment of the click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values match the slots passed to updateRegistration and
        // updateLiveDataRegistration. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDataSource((androidx.lifecycle.MutableLiveData<com.cydarex.demand.entity.KDemandMaxDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the title dirty; other ids are ignored and
        // return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataSource(androidx.lifecycle.MutableLiveData<com.cydarex.demand.entity.KDemandMaxDetailBean> VmDataSource, int fieldId) {
        // Same rule as for the title: a change to the data source's value sets bit 0x2, which the
        // 0x16 mask picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemTitleGet = null;
        com.cydarex.demand.viewmodel.KDemandDetailFragmentViewModel vm = mVm;
        com.cydarex.demand.ui.KDemandMaxDetailFragment.ClickProxy clickProxy = mClickProxy;
        java.lang.String codeZ = null;
        com.cydarex.demand.entity.KDemandMaxDetailBean vmDataSourceGetValue = null;
        java.lang.String coedReactive = null;
        java.lang.String coedReactiveTime = null;
        java.lang.String coedRevReactiveZ = null;
        java.lang.String coedRevReactiveZTime = null;
        java.lang.String coedRevZ = null;
        java.lang.String coedRevZTime = null;
        java.lang.String coedZTime = null;
        java.lang.String ctPt = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        java.lang.String remainElecStartTimeRemainElectronicStartTime = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.demand.entity.KDemandMaxDetailBean> vmDataSource = null;

        // 0x17 is itemTitle, dataSource, vm and the initial flag together; a pass started only by
        // setClickProxy (0x8) skips all reads.
        if ((dirtyFlags & 0x17L) != 0) {


                // 0x15 = itemTitle (0x1) + vm (0x4) + initial (0x10). For example, a replaced view
                // model gives 0x4 & 0x15 = 0x4, so the title is read again.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (vm != null) {
                            // read vm.itemTitle
                            vmItemTitle = vm.itemTitle;
                        }
                        // Moves observer slot 0 onto the current title field, or drops it when
                        // that field is null, so later changes reach onChangeVmItemTitle.
                        updateRegistration(0, vmItemTitle);

                        if (vmItemTitle != null) {
                            // read vm.itemTitle.get()
                            vmItemTitleGet = vmItemTitle.get();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (vm != null) {
                            // read vm.dataSource
                            vmDataSource = vm.dataSource;
                        }
                        // Moves observer slot 1 onto the current data source LiveData, so later
                        // value changes reach onChangeVmDataSource.
                        updateLiveDataRegistration(1, vmDataSource);

                        if (vmDataSource != null) {
                            // read vm.dataSource.getValue()
                            vmDataSourceGetValue = vmDataSource.getValue();
                        }


                        // If the view model, its data source or the current value is null, all ten
                        // strings stay null and are passed to the text views as null.
                        if (vmDataSourceGetValue != null) {
                            // read vm.dataSource.getValue().getCoedReactive()
                            coedReactive = vmDataSourceGetValue.getCoedReactive();
                            // read vm.dataSource.getValue().getCoedZTime()
                            coedZTime = vmDataSourceGetValue.getCoedZTime();
                            // read vm.dataSource.getValue().getCodeZ()
                            codeZ = vmDataSourceGetValue.getCodeZ();
                            // read vm.dataSource.getValue().getCoedRevZ()
                            coedRevZ = vmDataSourceGetValue.getCoedRevZ();
                            // read vm.dataSource.getValue().getRemainElectronicStartTime()
                            remainElecStartTimeRemainElectronicStartTime = vmDataSourceGetValue.getRemainElectronicStartTime();
                            // read vm.dataSource.getValue().getCtPt()
                            ctPt = vmDataSourceGetValue.getCtPt();
                            // read vm.dataSource.getValue().getCoedRevReactiveZ()
                            coedRevReactiveZ = vmDataSourceGetValue.getCoedRevReactiveZ();
                            // read vm.dataSource.getValue().getCoedRevReactiveZTime()
                            coedRevReactiveZTime = vmDataSourceGetValue.getCoedRevReactiveZTime();
                            // read vm.dataSource.getValue().getCoedReactiveTime()
                            coedReactiveTime = vmDataSourceGetValue.getCoedReactiveTime();
                            // read vm.dataSource.getValue().getCoedRevZTime()
                            coedRevZTime = vmDataSourceGetValue.getCoedRevZTime();
                        }
                }
        }
        // The text views change only when the data-source side is dirty; a title-only change (0x1)
        // leaves them alone.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeZ, codeZ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coedReactive, coedReactive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coedReactiveTime, coedReactiveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coedRevReactiveZ, coedRevReactiveZ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coedRevReactiveZTime, coedRevReactiveZTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coedRevZ, coedRevZ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coedRevZTime, coedRevZTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coedZTime, coedZTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctPt, ctPt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainElecStartTime, remainElecStartTimeRemainElectronicStartTime);
        }
        // Only a full invalidation carries 0x10, so the back-button listener is attached once
        // rather than on every rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.demand.ui.KDemandMaxDetailFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy.back()
        boolean clickProxyBackJavaLangObjectNull = false;



        // When no click proxy has been set, a back click does nothing.
        clickProxyBackJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyBackJavaLangObjectNull) {




            clickProxy.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemTitle
        flag 1 (0x2L): vm.dataSource
        flag 2 (0x4L): vm
        flag 3 (0x8L): clickProxy
        flag 4 (0x10L): null
    flag mapping end*/
}
