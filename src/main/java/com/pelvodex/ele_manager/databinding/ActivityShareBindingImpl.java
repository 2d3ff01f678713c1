/*
 * Binds the share screen's layout to a ShareActivityViewModel and a ClickProxy. Each setter stores
 * its object, sets a dirty bit and asks for a rebind; executeBindings later takes and clears the
 * bits under the object lock and updates only the views those bits affect. The view model's
 * itemTitle observable is watched as local field 0, so a change to it sets bit 0x1 through
 * onFieldChange and refreshes the top bar title. The top bar's left button gets one click
 * listener, and that listener forwards to ClickProxy.back() when a proxy is set.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class ActivityShareBindingImpl extends ActivityShareBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The down view takes slot 2 of the three-slot bindings array, and the constructor reads
        // the root layout from slot 0 and the top bar from slot 1.
        sViewsWithIds.put(R.id.down, 2);
    }
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback270;

    public ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observables; only vm.itemTitle is watched, under local id
        // 0.
        super(bindingComponent, root, 1
            , (com.cydarex.code.ui.view.CustomImageView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // mapBindings needed these tags only to find the views, so clearing them frees the views'
        // tag for other uses.
        this.main.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback270 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which sets the title and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but both tests in executeBindings include it (0xb =
                // 0x1|0x2|0x8), so a full rebind refreshes the title and also reattaches the
                // listener.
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
        // Ids 26 and 4 select vm and clickProxy. Any other id returns false, which tells the
        // caller this layout has no such variable.
        if (26 == variableId) {
            setVm((com.cydarex.about.viewmodel.ShareActivityViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.about.ui.ShareActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cydarex.about.viewmodel.ShareActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xb mask, so a new view model makes the next pass re-read
            // itemTitle and move the observer registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.cydarex.about.ui.ShareActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // executeBindings never tests bit 0x4. The click callback reads mClickProxy when the
            // click happens, so a new proxy takes effect without any view update.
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
        // Only field id 0, the id ObservableField uses when its value is set, dirties the title.
        // Any other id returns false and schedules nothing.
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
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemTitleGet = null;
        com.cydarex.about.viewmodel.ShareActivityViewModel vm = mVm;
        com.cydarex.about.ui.ShareActivity.ClickProxy clickProxy = mClickProxy;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;

        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle = vm.itemTitle;
                }
                // Registration under id 0 watches the current itemTitle and drops any earlier one.
                // With a null vm, nothing is watched and the title is set to null.
                updateRegistration(0, vmItemTitle);


                if (vmItemTitle != null) {
                    // read vm.itemTitle.get()
                    vmItemTitleGet = vmItemTitle.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when bit 0x8 is set, because the listener object never changes after
            // construction.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback270);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.about.ui.ShareActivity.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // With no proxy set, a click on the left button does nothing.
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
