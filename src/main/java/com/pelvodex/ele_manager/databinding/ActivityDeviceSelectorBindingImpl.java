/*
 * Implements the device selector binding by tying the search field both ways to the view model's
 * searchKey LiveData and sending tree item clicks and save clicks to the click proxy. Each change
 * sets a bit in mDirtyFlags under the instance lock, and executeBindings takes and clears those
 * bits, then redoes only the work the bits mark. Setting vm makes the next pass register searchKey
 * in observable slot 0, so later value changes set bit 0x1 through onFieldChange and schedule
 * another pass. The listener objects are built once in the constructor and installed only when bit
 * 0x8 is set.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.generated.callback.OnClickListener;
import com.pelvodex.ele_manager.generated.callback.OnItemClickListener1;

public class ActivityDeviceSelectorBindingImpl extends ActivityDeviceSelectorBinding implements OnClickListener.Listener, OnItemClickListener1.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title and white layout carry no binding expressions and are looked up by id into
        // slots 4 and 5, after slots 0 to 3 used by the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.white_layout, 4);
        sViewsWithIds.put(R.id.text_title, 5);
    }
    // variables
    @Nullable
    private final com.baseclass.view.deviceSeletor.DeviceSelectorTreeAdapter.OnItemClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    // writes the edited search text back into vm.searchKey
    private androidx.databinding.InverseBindingListener searchTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchText);
            com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel vm = mVm;
            // When vm or its searchKey is null the edit goes nowhere, so text typed before a view
            // model is set stays only in the EditText.
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchKey = vm.searchKey;
                if (vmSearchKey != null) {
                    vmSearchKey.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityDeviceSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three tagged views, and the two id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked, vm.searchKey in slot 0.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.dismissArea.setTag(null);
        this.searchText.setTag(null);
        this.treeList.setTag(null);
        this.treeSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new OnItemClickListener1(this, 2);
        mCallback91 = new OnClickListener(this, 1);
        // Starts with bit 0x8, so the first executeBindings installs the listeners and text
        // watcher and also fills the search text, because mask 0xd includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: 0x8 alone passes both the 0xd test and
                // the 0x8 test, so a full pass redoes every binding.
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
        // The ids 4 and 26 match the values the setters pass to notifyPropertyChanged. Any other
        // id returns false, which tells the caller the variable does not belong to this layout.
        if (4 == variableId) {
            setClickProxy((com.baseclass.view.deviceSeletor.KDeviceSelectorFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.baseclass.view.deviceSeletor.KDeviceSelectorFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x2 falls outside both masks in executeBindings, so a new click proxy changes no
            // view. The callbacks read mClickProxy at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xd, so the next pass moves the LiveData registration to
            // the new vm's searchKey and refreshes the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so a change in any other slot is
                // ignored.
                return onChangeVmSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchKey, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the text dirty. Returning true asks
        // the base class to schedule a rebind.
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
            // Copying and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits and are handled by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.baseclass.view.deviceSeletor.KDeviceSelectorFragment.ClickProxy clickProxy = mClickProxy;
        java.lang.String vmSearchKeyGet = null;
        com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchKey = null;

        // Mask 0xd covers bits 0x1, 0x4 and 0x8. For example, after setVm the flags are 0x4, and
        // 0x4 & 0xd is nonzero, so searchKey is read again. A click proxy change alone gives 0x2 &
        // 0xd = 0 and skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.searchKey
                    vmSearchKey = vm.searchKey;
                }
                // Runs even when vmSearchKey is null, so the registration on a previous vm's
                // LiveData is released.
                updateLiveDataRegistration(0, vmSearchKey);


                if (vmSearchKey != null) {
                    // read vm.searchKey.getValue()
                    vmSearchKeyGet = vmSearchKey.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // vmSearchKeyGet stays null whenever vm, its searchKey, or the LiveData value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, vmSearchKeyGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The inverse listener is installed as the after-change hook, so every edit of
            // searchText pushes the new string into vm.searchKey.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextandroidTextAttrChanged);
            com.baseclass.view.deviceSeletor.DeviceSelectorTreeAdapter.setOnItemClickListener(this.treeList, mCallback92);
            this.treeSave.setOnClickListener(mCallback91);
        }
    }
    @Override
    public final void _internalCallbackOnItemClick1(int sourceId , int callbackArg_0, java.lang.Object callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.baseclass.view.deviceSeletor.KDeviceSelectorFragment.ClickProxy clickProxy = mClickProxy;


        // clickProxy != null
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // A click that comes before setClickProxy, or after it was set to null, is dropped without
        // effect.
        if (clickProxyJavaLangObjectNull) {



            // Passes the three adapter arguments through unchanged.
            clickProxy.onRecycleItemClick(callbackArg_0, callbackArg_1, callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.baseclass.view.deviceSeletor.KDeviceSelectorFragment.ClickProxy clickProxy = mClickProxy;


        // clickProxy != null
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            // The clicked View is not passed on, since saveData takes no arguments.
            clickProxy.saveData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchKey
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
