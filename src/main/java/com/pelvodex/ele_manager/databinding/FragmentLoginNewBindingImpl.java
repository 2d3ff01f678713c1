/*
 * Connects the login layout to its view model and click proxy. Two LiveData booleans on the view
 * model set the selected state of the remember button and the privacy button. Clicks on those two
 * buttons are forwarded to the proxy. Setters and LiveData changes only set dirty bits and request
 * a rebind; executeBindings later takes the bits under the object's lock and updates only the
 * views whose bits are set. Each listener carries a source id, and _internalCallbackOnClick
 * switches on that id to pick the proxy method.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class FragmentLoginNewBindingImpl extends FragmentLoginNewBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by resource id fill slots 3 through 17. Slots 0, 1 and 2 (root, remember
        // button, privacy button) are found by binding tags, which is why mapBindings is asked for
        // 18 entries.
        sViewsWithIds.put(R.id.playerView, 3);
        sViewsWithIds.put(R.id.bg_content, 4);
        sViewsWithIds.put(R.id.loginContent, 5);
        sViewsWithIds.put(R.id.user_name_content, 6);
        sViewsWithIds.put(R.id.user_icon, 7);
        sViewsWithIds.put(R.id.user_icon_divider, 8);
        sViewsWithIds.put(R.id.user_name, 9);
        sViewsWithIds.put(R.id.pwd_content, 10);
        sViewsWithIds.put(R.id.pwd_icon, 11);
        sViewsWithIds.put(R.id.pwd_icon_divider, 12);
        sViewsWithIds.put(R.id.password, 13);
        sViewsWithIds.put(R.id.login_button, 14);
        sViewsWithIds.put(R.id.privacyContent, 15);
        sViewsWithIds.put(R.id.privacyText, 16);
        sViewsWithIds.put(R.id.version, 17);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback269;
    @NonNull
    private final android.view.View.OnClickListener mCallback268;

    public FragmentLoginNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLoginNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for vm.agreePrivacy and 1 for vm.remember. Each
        // array slot is cast to the type at its argument position, so the order must match the
        // base constructor's parameters.
        super(bindingComponent, root, 2
            , (com.cydarex.code.ui.view.CustomImageView) bindings[4]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[1]
            , (com.cydarex.kingapputils.ui.view.widget.edittext.PasswordEditText) bindings[13]
            , (androidx.media3.ui.PlayerView) bindings[3]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.cydarex.code.ui.view.CustomImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (com.cydarex.code.ui.view.CustomImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.cydarex.login.ui.view.DrawableEditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.baseclass.view.KTextView) bindings[17]
            );
        // Only the views that expressions touch, plus the root, carry lookup tags. These tags are
        // cleared before setRootTag records this binding on the root.
        this.loginRemember.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback269 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback268 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests, so this one bit forces a full pass,
                // including attaching the listeners.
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
        // Any other id returns false and changes nothing.
        if (26 == variableId) {
            setVm((com.cydarex.login.vm.LoginFragmentViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.login.ui.LoginFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cydarex.login.vm.LoginFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both 0x15 and 0x16, so a new vm makes the next pass re-read and
            // re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable com.cydarex.login.ui.LoginFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x8 is in no mask that executeBindings tests. The proxy is read only when a click
            // happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: slot 0 is agreePrivacy
        // and slot 1 is remember. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAgreePrivacy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmRemember((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAgreePrivacy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAgreePrivacy, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemember(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRemember, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives mid-pass sets a new bit and
            // causes another pass rather than being lost.
            mDirtyFlags = 0;
        }
        boolean vmAgreePrivacyGetValue = false;
        boolean vmRememberGetValue = false;
        com.cydarex.login.vm.LoginFragmentViewModel vm = mVm;
        com.cydarex.login.ui.LoginFragment.ClickProxy clickProxy = mClickProxy;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAgreePrivacy = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRemember = null;

        // 0x17 is the union of the two inner masks. For example, a remember change leaves only
        // 0x2. 0x2 & 0x15 is zero, so the privacy branch is skipped, while 0x2 & 0x16 rebinds the
        // remember button.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.agreePrivacy
                        vmAgreePrivacy = vm.agreePrivacy;
                    }


                    // Registering null when there is no vm removes the observer from a previous
                    // view model's LiveData.
                    updateLiveDataRegistration(0, vmAgreePrivacy);


                if (vmAgreePrivacy != null) {
                    // read vm.agreePrivacy.getValue()
                    vmAgreePrivacyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAgreePrivacy.getValue());
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.remember
                        vmRemember = vm.remember;
                    }


                    updateLiveDataRegistration(1, vmRemember);


                if (vmRemember != null) {
                    // read vm.remember.getValue()
                    vmRememberGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRemember.getValue());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            this.loginRemember.setSelected(vmRememberGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full invalidation because the listener objects
            // never change; the handlers look up the current proxy at click time.
            this.loginRemember.setOnClickListener(mCallback268);
            this.privacyBtn.setOnClickListener(mCallback269);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.privacyBtn.setSelected(vmAgreePrivacyGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.login.ui.LoginFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // mClickProxy is read once into a local, so a click before setClickProxy, or after
                // the proxy is cleared, is ignored rather than failing.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.onPrivacyClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.login.ui.LoginFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;


                // clickProxy.onRememberClick()
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.onRememberClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.agreePrivacy
        flag 1 (0x2L): vm.remember
        flag 2 (0x4L): vm
        flag 3 (0x8L): clickProxy
        flag 4 (0x10L): null
    flag mapping end*/
}
