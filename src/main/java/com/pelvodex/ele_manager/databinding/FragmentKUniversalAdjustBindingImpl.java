/*
 * Binds a layout with a window-inset root, a top bar and a group list to a settings view model and
 * a click proxy. Setters and observed-field changes only set dirty bits and request a rebind.
 * executeBindings later takes those bits under the object's lock and writes the view model's item
 * title into the top bar. It attaches the back-button listener only on a full invalidation. A
 * click on that button comes back through _internalCallbackOnClick, which calls the proxy's back()
 * if a proxy is set.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class FragmentKUniversalAdjustBindingImpl extends FragmentKUniversalAdjustBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the group list is mapped by resource id, into slot 2. Slots 0 and 1 (root and top
        // bar) are found through the layout's binding tags, so mapBindings is asked for 3 entries.
        sViewsWithIds.put(R.id.groupListView, 2);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback19;

    public FragmentKUniversalAdjustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentKUniversalAdjustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used as slot 0 for vm.itemTitle in executeBindings
        // and onFieldChange.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        // The lookup tags on the bound views are cleared, and setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x8 is in every mask
                // executeBindings tests, so the next pass redoes everything. This call also
                // replaces the field's all-ones initial value during construction.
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
        // Any other id returns false and changes nothing.
        if (26 == variableId) {
            setVm((com.cydarex.about.viewmodel.KUniversalSetFragmentViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.about.ui.KUniversalSetFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cydarex.about.viewmodel.KUniversalSetFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls in mask 0xb, so a new vm makes the next pass re-read itemTitle and move
            // the registration to the new vm's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable com.cydarex.about.ui.KUniversalSetFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x4 is in no mask that executeBindings tests, so a new proxy updates no view. The
            // click handler reads mClickProxy at click time instead.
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
        // Other field ids return false and request no rebind.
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
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        com.cydarex.about.viewmodel.KUniversalSetFragmentViewModel vm = mVm;
        java.lang.String itemTitleVmGet = null;
        com.cydarex.about.ui.KUniversalSetFragment.ClickProxy clickProxy = mClickProxy;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;

        // 0xb is title field, vm and full invalidation together. For example, after setVm the
        // flags are 0x2, and 0x2 & 0xb is nonzero, so the title is read again.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle = vm.itemTitle;
                }
                // This runs even when vmItemTitle is null, which drops the observer on a previous
                // view model's field.
                updateRegistration(0, vmItemTitle);


                if (vmItemTitle != null) {
                    // read vm.itemTitle.get()
                    itemTitleVmGet = vmItemTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, (android.view.View.OnClickListener) mCallback19);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no vm or no field, itemTitleVmGet stays null and null is passed as the title.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, itemTitleVmGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.about.ui.KUniversalSetFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // The proxy is read once into a local. A click before setClickProxy, or after the proxy is
        // cleared, therefore does nothing.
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
