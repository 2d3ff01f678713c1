/*
 * Binds the code card to its view model and click proxy. The view model's data LiveData, holding a
 * CustomDeviceInfoModel, is the only observed field. When it, the view model or the whole binding
 * is invalidated, executeBindings re-reads it and writes the model's time into date and its code
 * into load. One click listener, attached on the first full pass, routes refresh clicks through
 * _internalCallbackOnClick to whichever proxy is current at click time. Four bits in mDirtyFlags
 * record what changed between passes.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class FragmentHomePageCustomeCodeBindingImpl extends FragmentHomePageCustomeCodeBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Only the title is located by id, at index 4; the other views are
        // found by their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback191;

    public FragmentHomePageCustomeCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageCustomeCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, vm.data, registered under id 0. Array slots: 0 root, 1 date, 2 refresh,
        // 3 load, 4 title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUIFontFitTextView) bindings[3]
            , (com.cydarex.code.ui.view.CustomImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.date.setTag(null);
        this.load.setTag(null);
        this.refresh.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback191 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x8 set, the single flag that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own bits are checked, since the layout contains no included bindings.
     */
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
     * Id 4 carries the click proxy and id 26 the view model, matching the ids their setters pass
     * to notifyPropertyChanged. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setClickProxy((com.cydarex.homepage.ui.custompage.HomePageCodeFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.cydarex.homepage.vm.HomePageCustomCodeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.cydarex.homepage.ui.custompage.HomePageCodeFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.cydarex.homepage.vm.HomePageCustomCodeFragmentViewModel Vm) {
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
                return onChangeVmData((androidx.lifecycle.MutableLiveData<com.cydarex.homepage.model.custom.CustomDeviceInfoModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 on a whole-value LiveData change, and 0x1 falls within mask 0xd.
     */
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<com.cydarex.homepage.model.custom.CustomDeviceInfoModel> VmData, int fieldId) {
        if (fieldId == com.pelvodex.ele_manager.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a posted data value leaves flags at 0x1. Since 0x1 & 0xd is non-zero, the model is
     * re-read and both texts are rewritten. Since 0x1 & 0x8 is 0, the listener is not set again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.homepage.ui.custompage.HomePageCodeFragment.ClickProxy clickProxy = mClickProxy;
        com.cydarex.homepage.vm.HomePageCustomCodeFragmentViewModel vm = mVm;
        java.lang.String vmDataTime = null;
        java.lang.String vmDataCode = null;
        com.cydarex.homepage.model.custom.CustomDeviceInfoModel vmDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.homepage.model.custom.CustomDeviceInfoModel> vmData = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.data
                    vmData = vm.data;
                }
                // Re-registers under local id 0 each time this block runs, so observation follows
                // the current view model. A null vm passes null and drops the earlier observer.
                updateLiveDataRegistration(0, vmData);


                if (vmData != null) {
                    // read vm.data.getValue()
                    vmDataGetValue = vmData.getValue();
                }


                // If the LiveData holds no model, time and code stay null and both TextViews are
                // given null text.
                if (vmDataGetValue != null) {
                    // read vm.data.getValue().getCode()
                    vmDataCode = vmDataGetValue.getCode();
                    // read vm.data.getValue().getTime()
                    vmDataTime = vmDataGetValue.getTime();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, vmDataTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.load, vmDataCode);
        }
        // The listener object never changes, so it is attached only on a full invalidate rather
        // than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.refresh.setOnClickListener(mCallback191);
        }
    }
    /**
     * Copying mClickProxy into a local makes the null check and the call use the same reference
     * even if setClickProxy runs in between. sourceId is not consulted because this layout has a
     * single callback. A null proxy makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.homepage.ui.custompage.HomePageCodeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.doQuery();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
