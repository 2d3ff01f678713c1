/*
 * Concrete binding for the identity-authentication layout. It feeds the view model's name and
 * verification LiveData into the two edit texts and connects the click proxy's handlers to the
 * buttons. Setters and LiveData changes only set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears that word and updates only the views
 * whose mask intersects it. Registration slots 0 and 1 track vm.verification and vm.name, and
 * onFieldChange maps their changes back to bits 0x1 and 0x2.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.about.ui.KIdentityAuthenticationActivity;
import com.cydarex.about.viewmodel.KIdentityAuthenticationActivityViewModel;
import com.cydarex.kingapputils.ui.view.edittext.LeftEditText;
import com.cydarex.kingapputils.ui.view.edittext.RightVerificationEditText;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.generated.callback.VerifyCodeClick;

public class ActivityKidentityAuthenticationBindingImpl extends ActivityKidentityAuthenticationBinding implements VerifyCodeClick.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title has no binding expression, so it is found by its id and stored at slot 5 of
        // the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final QMUIWindowInsetLayout2 mboundView0;
    // listeners
    private OnClickListenerImpl mClickProxyNavBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickProxyCheckVerificationCodeAndroidViewViewOnClickListener;
    private final RightVerificationEditText.VerifyCodeClick mCallback226;

    public ActivityKidentityAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 4 hold the tagged views and index 5 holds the title found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityKidentityAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two LiveData registrations made in executeBindings.
        super(bindingComponent, root, 2
            , (QMUIRoundButton) bindings[4]
            , (ImageButton) bindings[1]
            , (LeftEditText) bindings[2]
            , (TextView) bindings[5]
            , (RightVerificationEditText) bindings[3]
            );
        this.bindButton.setTag(null);
        this.mboundView0 = (QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.navBackButton.setTag(null);
        this.phoneNumber.setTag(null);
        this.verifyCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback226 = new VerifyCodeClick(this, 1);
        // The callback is created before invalidateAll, so the pass driven by bit 0x10 has it
        // ready to hand to verifyCode.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so one pass refreshes all views. It
                // also attaches the verify callback, which no other bit triggers.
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
        // Id 4 goes to the click proxy and id 26 to the view model; any other id returns false.
        if (4 == variableId) {
            setClickProxy((KIdentityAuthenticationActivity.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((KIdentityAuthenticationActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable KIdentityAuthenticationActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x14, so only the two button listeners are rebuilt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable KIdentityAuthenticationActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1a, so both LiveData are re-read and re-registered
            // from the new model while the listeners are left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot registered for vm.verification, and 1 is the slot for
                // vm.name.
                return onChangeVmVerification((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVerification(MutableLiveData<String> VmVerification, int fieldId) {
        // Only field id 0 sets the dirty bit. Other ids return false, and no rebind follows from
        // them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(MutableLiveData<String> VmName, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmVerificationString = null;
        KIdentityAuthenticationActivity.ClickProxy clickProxy = mClickProxy;
        KIdentityAuthenticationActivityViewModel vm = mVm;
        OnClickListenerImpl clickProxyNavBackListener = null;
        MutableLiveData<String> vmVerification = null;
        String vmNameString = null;
        OnClickListenerImpl1 clickProxyCheckVerificationCodeListener = null;
        MutableLiveData<String> vmName = null;

        // Mask 0x19 covers full invalidation, a new vm or a verification change. For example,
        // after setVm alone, 0x8 & 0x19 = 0x8, so this block runs.
        if ((dirtyFlags & 0x19L) != 0) {



                if (vm != null) {
                    // read vm.verification
                    vmVerification = vm.verification;
                }
                // Registering the current LiveData moves the observer to that object. With a null
                // vm it passes null, which drops the earlier registration.
                updateLiveDataRegistration(0, vmVerification);


                if (vmVerification != null) {
                    // read vm.verification.getValue()
                    vmVerificationString = vmVerification.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null proxy both listener locals stay null, so the buttons are left
                // without a click listener.
                if (clickProxy != null) {
                    // read clickProxy::navBack
                    if (mClickProxyNavBackAndroidViewViewOnClickListener == null) {
                        mClickProxyNavBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickProxyNavBackListener = mClickProxyNavBackAndroidViewViewOnClickListener.setValue(clickProxy);
                    // read clickProxy::checkVerificationCode
                    if (mClickProxyCheckVerificationCodeAndroidViewViewOnClickListener == null) {
                        mClickProxyCheckVerificationCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    clickProxyCheckVerificationCodeListener = mClickProxyCheckVerificationCodeAndroidViewViewOnClickListener.setValue(clickProxy);
                }
        }
        // Mask 0x1a covers full invalidation, a new vm or a name change. For example,
        // setClickProxy alone gives 0x4 & 0x1a = 0, so the phone field is not touched.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (vm != null) {
                    // read vm.name
                    vmName = vm.name;
                }
                updateLiveDataRegistration(1, vmName);


                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameString = vmName.getValue();
                }
        }
        // Views are written only after every value is read, and each write repeats its read mask,
        // so a view changes only when its inputs did.
        if ((dirtyFlags & 0x14L) != 0) {

            this.bindButton.setOnClickListener(clickProxyCheckVerificationCodeListener);
            this.navBackButton.setOnClickListener(clickProxyNavBackListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            LeftEditText.setContent(this.phoneNumber, vmName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            RightVerificationEditText.setContent(this.verifyCode, vmVerification);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on bit 0x10, that is after invalidateAll, because the callback object
            // never changes.
            RightVerificationEditText.verifyClick(this.verifyCode, (mCallback226));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private KIdentityAuthenticationActivity.ClickProxy value;
        public OnClickListenerImpl setValue(KIdentityAuthenticationActivity.ClickProxy value) {
            this.value = value;
            // Returning null for a null proxy lets the caller clear the listener instead of
            // installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            value.navBack(view); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private KIdentityAuthenticationActivity.ClickProxy value;
        public OnClickListenerImpl1 setValue(KIdentityAuthenticationActivity.ClickProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            value.checkVerificationCode(view); 
        }
    }
    // callback impls
    public final Boolean _internalCallbackOnClick1(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        KIdentityAuthenticationActivity.ClickProxy clickProxy = mClickProxy;



        // mClickProxy was read once into a local, so a concurrent setClickProxy cannot change it
        // between the null check and the call. The result is null when no proxy is set, otherwise
        // getVerificationCode's value; sourceId is not consulted.
        Boolean callbackArg_1 = null;
        if (clickProxy != null) {
            callbackArg_1 = clickProxy.getVerificationCode();
        }
        return callbackArg_1;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.verification
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
