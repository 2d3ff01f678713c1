/*
 * Concrete binding for the user info layout that keeps views in step with the click proxy and view
 * model. State lives in the mDirtyFlags bitmask, and every change reaches the views by the same
 * path: set a bit under the lock, then request a rebind. The constructor, the setters and
 * onFieldChange all use this path, and executeBindings later consumes the bits. During that pass
 * the top bar title is read from vm.itemTitle and the two click listeners are attached. Those
 * listeners call back into _internalCallbackOnClick, which forwards to the proxy's back or
 * imagePicker.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.generated.callback.OnClickListener;

public class FragmentUserInfoMainBindingImpl extends FragmentUserInfoMainBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have ids but no expressions, mapped to their slots in the bindings
        // array. Slots 0 to 2 are the root, topbar and imagePicker, which are located by their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headLayout, 3);
        sViewsWithIds.put(R.id.mine_userinfo, 4);
        sViewsWithIds.put(R.id.userType, 5);
        sViewsWithIds.put(R.id.groupListView, 6);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    // listeners
    private final View.OnClickListener mCallback189;
    private final View.OnClickListener mCallback190;

    public FragmentUserInfoMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observable watched here, vm.itemTitle,
        // registered as local field 0.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that view mapping used on the bound views.
        this.imagePicker.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback189 = new OnClickListener(this, 1);
        mCallback190 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x8, the full-refresh bit. That bit is
                // included in both masks checked in executeBindings.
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
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id leaves
        // everything unchanged and returns false.
        if (4 == variableId) {
            setClickProxy((com.cydarex.about.ui.UserInfoMainFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.cydarex.about.viewmodel.UserInfoMainFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.cydarex.about.ui.UserInfoMainFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd mask, so a new proxy rebinds nothing. It still takes
            // effect because the click callbacks read mClickProxy when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.cydarex.about.viewmodel.UserInfoMainFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, vm.itemTitle, is registered, so any other id reports no
                // change.
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        // A fieldId of 0 means the whole ObservableField changed, which is what set() reports.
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
            // Clearing the flags under the lock before reading views means a change that arrives
            // mid-pass sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        com.cydarex.about.ui.UserInfoMainFragment.ClickProxy clickProxy = mClickProxy;
        java.lang.String vmItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        com.cydarex.about.viewmodel.UserInfoMainFragmentViewModel vm = mVm;

        // 0xd is 0x1 | 0x4 | 0x8, so the title is recomputed when itemTitle fires, when vm is
        // replaced, or on a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle = vm.itemTitle;
                }
                // Runs even when vmItemTitle is null, so a replaced or cleared view model stops
                // being observed.
                updateRegistration(0, vmItemTitle);


                if (vmItemTitle != null) {
                    // read vm.itemTitle.get()
                    vmItemTitleGet = vmItemTitle.get();
                }
        }
        // Listener objects are final, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imagePicker.setOnClickListener(mCallback190);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback189);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when either vm or itemTitle is null.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.cydarex.about.ui.UserInfoMainFragment.ClickProxy clickProxy = mClickProxy;
        boolean clickProxyImagePickerJavaLangObjectNull = false;
        boolean clickProxyBackJavaLangObjectNull = false;



        // Case 1 comes from mCallback189 on the top bar's left button, and case 2 from
        // mCallback190 on imagePicker. With a null proxy, a click does nothing.
        switch(sourceId) {
            case 1: {
                // clickProxy != null
                clickProxyBackJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyBackJavaLangObjectNull) {




                    clickProxy.back();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                clickProxyImagePickerJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyImagePickerJavaLangObjectNull) {




                    clickProxy.imagePicker();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemTitle
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
