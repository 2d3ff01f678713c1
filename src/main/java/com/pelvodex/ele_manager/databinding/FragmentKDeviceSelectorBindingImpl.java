/*
 * Binds the device-selector layout two-way to the view model's search key and routes save and
 * tree-item clicks to the click proxy. Text that the view model sets reaches the search field on
 * rebind, while edits in the field go back into searchKey through an inverse listener. Setters and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings clears those bits
 * under the lock, refreshes the text and, on a full invalidation, attaches the text watcher, tree
 * listener and save listener once. Click callbacks read the click proxy at event time and do
 * nothing when it is null.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public class FragmentKDeviceSelectorBindingImpl extends FragmentKDeviceSelectorBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.OnItemClickListener1.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have no binding expression but still get fields, at slots 4 and 5.
        sViewsWithIds.put(R.id.white_layout, 4);
        sViewsWithIds.put(R.id.text_title, 5);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final com.baseclass.view.deviceSeletor.DeviceSelectorTreeAdapter.OnItemClickListener mCallback165;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchKey.getValue()
            //         is vm.searchKey.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchText);
            // localize variables for thread safety
            // vm.searchKey
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchKey = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchKey != null
            boolean vmSearchKeyJavaLangObjectNull = false;
            // vm
            com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchKey = vm.searchKey;

                vmSearchKeyJavaLangObjectNull = (vmSearchKey) != (null);
                if (vmSearchKeyJavaLangObjectNull) {




                    vmSearchKey.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };


    public FragmentKDeviceSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, 0 to 5; slot 0 is the root dismissArea.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentKDeviceSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: vm.searchKey at slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.dismissArea.setTag(null);
        this.searchText.setTag(null);
        this.treeList.setTag(null);
        this.treeSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        mCallback165 = new com.pelvodex.ele_manager.generated.callback.OnItemClickListener1(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the no-variable flag; it sits in the 0xd mask and is the only bit that
                // attaches listeners.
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
        // 4: clickProxy, 26: vm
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

    public void setClickProxy(@Nullable com.baseclass.view.deviceSeletor.KDeviceSelectorFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x2 is outside the 0xd mask, so a new proxy changes no view; the callbacks read
            // mClickProxy when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in the 0xd mask, so a new view model re-registers its searchKey and refreshes
            // the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the searchKey LiveData; unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchKey, int fieldId) {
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
        com.baseclass.view.deviceSeletor.KDeviceSelectorFragment.ClickProxy clickProxy = mClickProxy;
        com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchKey = null;
        java.lang.String vmSearchKeyGetValue = null;

        // 0xd = searchKey (0x1) + vm (0x4) + initial (0x8). For example, setClickProxy alone gives
        // 0x2 & 0xd = 0, so nothing is read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.searchKey
                    vmSearchKey = vm.searchKey;
                }
                // Moves observer slot 0 onto the current searchKey, or drops it when that is null.
                updateLiveDataRegistration(0, vmSearchKey);


                if (vmSearchKey != null) {
                    // read vm.searchKey.getValue()
                    vmSearchKeyGetValue = vmSearchKey.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, vmSearchKeyGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is passed; the before, on and after hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextandroidTextAttrChanged);
            // Attaches the item callback to the tree list through the adapter's static setter.
            com.baseclass.view.deviceSeletor.DeviceSelectorTreeAdapter.setOnItemClickListener(this.treeList, mCallback165);
            this.treeSave.setOnClickListener(mCallback164);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.baseclass.view.deviceSeletor.KDeviceSelectorFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy.saveData()
        boolean clickProxySaveDataJavaLangObjectNull = false;



        // Save does nothing until a click proxy is set.
        clickProxySaveDataJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxySaveDataJavaLangObjectNull) {




            clickProxy.saveData();
        }
    }
    @Override
    public final void _internalCallbackOnItemClick1(int sourceId , int callbackArg_0, java.lang.Object callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // clickProxy
        com.baseclass.view.deviceSeletor.KDeviceSelectorFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy.onRecycleItemClick(callbackArg_0, callbackArg_1, callbackArg_2)
        boolean clickProxyOnRecycleItemClickJavaLangObjectNull = false;



        // The three item-click arguments are forwarded unchanged, in the same order.
        clickProxyOnRecycleItemClickJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyOnRecycleItemClickJavaLangObjectNull) {




            clickProxy.onRecycleItemClick(callbackArg_0, callbackArg_1, callbackArg_2);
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
