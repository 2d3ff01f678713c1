/*
 * Binds the edit screen's top bar and recycler list to its view model: the list is filled from
 * vm.selectedFunctionData, the bar title from vm.itemTitle, and the bar's left button forwards to
 * the click proxy's back action. The two observed sources, a LiveData in slot 0 and an
 * ObservableField in slot 1, and the two setters set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and refreshes only the list, the title
 * or the button hookup that those bits call for.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

public class FragmentHomePageEditBindingImpl extends FragmentHomePageEditBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addLayout, 3);
        sViewsWithIds.put(R.id.addFunction, 4);
        sViewsWithIds.put(R.id.deleteLayout, 5);
        sViewsWithIds.put(R.id.deleteFunction, 6);
        sViewsWithIds.put(R.id.notAddLayout, 7);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback173;

    /**
     * Reads mClickProxy when the button is pressed, so a proxy set after the first bind still gets
     * back(); sourceId is ignored since this binding creates one listener, and a null proxy makes
     * the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickProxy
        com.cydarex.homepage.ui.custompage.HomePageEditActivity.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;

        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {

            clickProxy.back();
        }
    }

    /**
     * Eight slots: three tagged views (root, top bar, list) and five id-only views.
     */
    public FragmentHomePageEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed sources: slot 0 for selectedFunctionData and slot 1 for
        // itemTitle.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // The root has no public field in the base class, so it is held here only so its tag can
        // be cleared.
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.recycleView.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback173 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes the 0x19, 0x1a and 0x10 tests, so the first pass fills the
                // list, sets the title and hooks up the back button.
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
        // Unknown ids return false and leave every bit unchanged.
        if (BR.clickProxy == variableId) {
            setClickProxy((com.cydarex.homepage.ui.custompage.HomePageEditActivity.ClickProxy) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.cydarex.homepage.vm.HomePageEditActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is tested by no branch of executeBindings, so a new proxy rebinds nothing; the click
     * handler picks it up by reading the field.
     */
    public void setClickProxy(@Nullable com.cydarex.homepage.ui.custompage.HomePageEditActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }
    /**
     * 0x8 lies inside both 0x19 and 0x1a, so a new view model re-reads and re-registers both the
     * list LiveData and the title field.
     */
    public void setVm(@Nullable com.cydarex.homepage.vm.HomePageEditActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the indices passed to updateLiveDataRegistration and updateRegistration
        // in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedFunctionData((androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.homepage.model.HomePageFunctionEntity>>) object, fieldId);
            case 1 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedFunctionData(androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.homepage.model.HomePageFunctionEntity>> VmSelectedFunctionData, int fieldId) {
        switch (fieldId) {
            // Only the whole-object id BR._all marks the list dirty; other ids return false and
            // cause no refresh.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        switch (fieldId) {
            // Same rule for the title field: only BR._all sets bit 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock keeps a change that lands during the view updates for
        // a later pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.homepage.model.HomePageFunctionEntity>> vmSelectedFunctionData = null;
        com.cydarex.homepage.ui.custompage.HomePageEditActivity.ClickProxy clickProxy = mClickProxy;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        java.util.List<com.cydarex.homepage.model.HomePageFunctionEntity> vmSelectedFunctionDataGetValue = null;
        java.lang.String vmItemTitleGet = null;
        com.cydarex.homepage.vm.HomePageEditActivityViewModel vm = mVm;

        // For example, a new list posted to selectedFunctionData sets 0x1; 0x1 & 0x19 is 0x1 so
        // the list branch runs, while 0x1 & 0x1a is 0 and the title stays untouched.
        if ((dirtyFlags & 0x19L) != 0) {

                // read vm.selectedFunctionData
                vmSelectedFunctionData = ((vm != null) ? vm.selectedFunctionData : null);
                updateLiveDataRegistration(0, vmSelectedFunctionData);

        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // read vm.itemTitle
                vmItemTitle = ((vm != null) ? vm.itemTitle : null);
                // Called even with null, so switching to a null view model stops observing the
                // previous title field.
                updateRegistration(1, vmItemTitle);
        }

        // read vm.selectedFunctionData.getValue() if variable is not null
        if ((vmSelectedFunctionData) != (null)) {

            // Not guarded by a flag, but vmSelectedFunctionData is non-null only when the 0x19
            // branch above ran, so the value is read only on those passes.
            vmSelectedFunctionDataGetValue = vmSelectedFunctionData.getValue();
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // A null title field leaves vmItemTitleGet null, and that null is what reaches
                // setTitle.
                if (vmItemTitle != null) {
                    // read vm.itemTitle.get()
                    vmItemTitleGet = vmItemTitle.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no view model or no value yet, null is passed to submitList.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.recycleView, vmSelectedFunctionDataGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full refresh (0x10); each press goes through mCallback173 to the
            // handler above, which reads the current proxy.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback173);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs on a title change, a view model change or a full refresh, never on a list-only
            // change.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedFunctionData
        flag 1 (0x2L): vm.itemTitle
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
