/*
 * Binds the file export layout to a KFileExportFragmentViewModel and a ClickProxy. The view
 * model's itemTitle becomes the top bar title, and the top bar's left button calls
 * ClickProxy.back. Setters and the itemTitle observer set bits in mDirtyFlags; executeBindings
 * takes and clears them under the lock, then updates the title or attaches the listener according
 * to the masks. A single click callback, built in the constructor, reads mClickProxy at click
 * time.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class FragmentFileExportBindingImpl extends FragmentFileExportBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only content has no binding expression, and it fills slot 2 of the 3-entry bindings
        // array. The window inset root and the top bar take slots 0 and 1.
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUITopBarLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    // dirty flags, all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFileExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFileExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means slot 0, itemTitle, is the only observed value.
        super(bindingComponent, root, 1
            , (com.cydarex.kingapputils.ui.view.swipe_recycleview.SwipeRecyclerView) bindings[2]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback47 exists, because the first executeBindings pass attaches it under
        // bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 itemTitle, 0x2 vm, 0x4 clickProxy, 0x8 full rebind. 0x8 alone
                // refreshes everything, because both masks below include it.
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
        // Ids 26 and 4 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (26 == variableId) {
            setVm((com.cydarex.report.vm.KFileExportFragmentViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.report.ui.KFileExportFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cydarex.report.vm.KFileExportFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.cydarex.report.ui.KFileExportFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x4 is tested by no mask below, so a new ClickProxy re-binds nothing; the
            // callback reads mClickProxy on each click.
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
        // Only fieldId 0 counts; any other id returns false and leaves the flags untouched.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemTitleGet = null;
        com.cydarex.report.vm.KFileExportFragmentViewModel vm = mVm;
        com.cydarex.report.ui.KFileExportFragment.ClickProxy clickProxy = mClickProxy;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;

        // 0xb is 0x8 | 0x2 | 0x1. For example, after only setVm the flags are 0x2, which passes
        // this mask, so itemTitle is re-read and re-registered, but the listener block (0x8) is
        // skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle = vm.itemTitle;
                }
                // A null vm leaves vmItemTitle null, so slot 0 stops observing the old title and
                // the top bar title is set to null.
                updateRegistration(0, vmItemTitle);


                if (vmItemTitle != null) {
                    // read vm.itemTitle.get()
                    vmItemTitleGet = vmItemTitle.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind, since the callback object never changes.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.mboundView1, mCallback47);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.mboundView1, vmItemTitleGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.report.ui.KFileExportFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // The click is ignored when no ClickProxy is set; sourceId is not checked because only one
        // callback, id 1, exists.
        if (clickProxyJavaLangObjectNull) {




            clickProxy.back();
        }
    }
}
