/*
 * Feeds the view model's company list into the RecyclerView and shows the view model's itemTitle
 * in the top bar. It also routes the top bar's left button to the click proxy's back method. Each
 * source has its own dirty bit in mDirtyFlags: vm.data 0x1, vm.itemTitle 0x2, vm 0x4, clickProxy
 * 0x8 and a full refresh 0x10. executeBindings takes and clears the bits under the lock,
 * re-registers only the observables whose bits are set and updates only the views those bits
 * affect. The left-button listener is built once in the constructor and reads mClickProxy at click
 * time, so a new proxy takes effect on the next click without reattaching anything.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentCompanySortBindingImpl extends FragmentCompanySortBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all three come from their binding tags inside mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCompanySortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots in the bindings array: the root at 0, the RecyclerView at 1 and
        // the top bar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCompanySortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two observables tracked, vm.data as id 0 and
        // vm.itemTitle as id 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[2]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.recycleView.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough for a full pass, because every view mask in
                // executeBindings (0x15, 0x16, 0x10) includes it, so the list, the button listener
                // and the title are all bound.
                mDirtyFlags = 0x10L;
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
        // Id 26 selects the view model and id 4 the click proxy; other ids return false so the
        // caller knows this layout has no such variable.
        if (26 == variableId) {
            setVm((com.cydarex.about.viewmodel.CompanySortFragmentViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.about.ui.CompanySortFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cydarex.about.viewmodel.CompanySortFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both the 0x15 and the 0x16 masks, so a new view model causes both data
            // and itemTitle to be read and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.cydarex.about.ui.CompanySortFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x8 appears in no mask in executeBindings, so the rebind requested here updates no
            // view; the click callback picks up the new proxy from the field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids passed to updateLiveDataRegistration and updateRegistration
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company>>) object, fieldId);
            case 1 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company>> VmData, int fieldId) {
        // A LiveData change arrives with fieldId 0; setting 0x1 makes the next pass submit the
        // list again without touching the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        // A whole-field change of itemTitle sets 0x2, which refreshes only the title.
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
        synchronized(this) {
            // Taking and zeroing the flags together under the lock lets changes made during this
            // pass set bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.about.viewmodel.CompanySortFragmentViewModel Vm = mVm;
        com.cydarex.about.ui.CompanySortFragment.ClickProxy ClickProxy = mClickProxy;
        androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company>> VmData = null;
        java.util.List<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company> VmDataGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> VmItemTitle = null;
        java.lang.String VmItemTitleGet = null;

        // 0x17 is the union of the data mask 0x15 and the title mask 0x16; when only the proxy bit
        // 0x8 is set, all reads are skipped.
        if ((dirtyFlags & 0x17L) != 0) {


            // For example, after a data change only 0x1 is set, so 0x1 & 0x15 is nonzero while 0x1
            // & 0x16 is zero, and only the list is read again.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (Vm != null) {
                        // read Vm.data
                        VmData = Vm.data;
                    }
                    // Registers the LiveData as local field 0, replacing any earlier one, so the
                    // current model's list is the one observed; passing null removes the observer.
                    updateLiveDataRegistration(0, VmData);


                if (VmData != null) {
                    // read Vm.data.getValue()
                    VmDataGetValue = VmData.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (Vm != null) {
                        // read Vm.itemTitle
                        VmItemTitle = Vm.itemTitle;
                    }
                    updateRegistration(1, VmItemTitle);


                if (VmItemTitle != null) {
                    // read Vm.itemTitle.get()
                    VmItemTitleGet = VmItemTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null list is passed through when there is no view model or the LiveData holds no
            // value yet.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.recycleView, VmDataGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only in a pass where 0x10 was set, such as the first one
            // after construction or one after invalidateAll, not on list or title changes.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, this.mCallback1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, VmItemTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.cydarex.about.ui.CompanySortFragment.ClickProxy clickProxy = mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // A null proxy makes the click a no-op rather than throwing.
        if (clickProxyJavaLangObjectNull) {




            clickProxy.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): vm.itemTitle
        flag 2 (0x4L): vm
        flag 3 (0x8L): clickProxy
        flag 4 (0x10L): null
    flag mapping end*/
}
