/*
 * Concrete binding for fragment_notification_settings that shows vm.itemTitle as the top bar's
 * title and sends the top bar's left-button click to ClickProxy.back(). Changes set bits in a
 * dirty mask under a lock and request a rebind; executeBindings takes and clears the mask,
 * re-registers the observer on vm.itemTitle and updates the title when the title, the vm or a full
 * invalidation is pending. The click listener is installed once per full invalidation and reads
 * the proxy at the moment of the click.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class FragmentNotificationSettingsBindingImpl extends FragmentNotificationSettingsBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the group list is located by id, at index 2; the root (index 0) and the top bar
        // (index 1) are found by tag.
        sViewsWithIds.put(R.id.groupListView, 2);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback34;

    public FragmentNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size, covering indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for vm.itemTitle.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // The root is kept in a private field only so its tag can be reset; no expression targets
        // it.
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        // Sets the mask to 0x8, which lies in both the 0xb and 0x8 masks, so the first pass
        // installs the click listener and reads the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 26 selects vm and id 4 selects clickProxy; any other id returns false and leaves both
     * fields as they are.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setVm((com.cydarex.about.viewmodel.NotificationSettingsViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.about.ui.NotificationSettingsFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cydarex.about.viewmodel.NotificationSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xb, so a new vm re-reads the title and re-registers its
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable com.cydarex.about.ui.NotificationSettingsFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x4 is outside every mask in executeBindings, so no view changes; the click
            // callback picks up the new proxy when it runs.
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
        // Only fieldId 0 marks the title dirty; any other property id returns false.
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
        // Take and clear the mask together, so a change during this pass triggers a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        com.cydarex.about.viewmodel.NotificationSettingsViewModel vm = mVm;
        com.cydarex.about.ui.NotificationSettingsFragment.ClickProxy clickProxy = mClickProxy;

        // 0xb is itemTitle (0x1), vm (0x2) and full invalidation (0x8). Example: a title change
        // sets 0x1, which passes here and at the setTitle test while the listener block (0x8) is
        // skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle = vm.itemTitle;
                }
                // Registration runs even when vm is null; passing null drops the observer on any
                // previous holder, and the title is then set to null.
                updateRegistration(0, vmItemTitle);


                if (vmItemTitle != null) {
                    // read vm.itemTitle.get()
                    vmItemTitleGet = vmItemTitle.get();
                }
        }
        // The listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback34);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.cydarex.about.ui.NotificationSettingsFragment.ClickProxy clickProxy = mClickProxy;



        // With no proxy set, the back click does nothing.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            // clickProxy.back()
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
