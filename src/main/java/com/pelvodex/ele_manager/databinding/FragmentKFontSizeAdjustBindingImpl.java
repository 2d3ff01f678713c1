/*
 * Binds a font-size adjustment screen: it keeps a view model and a click proxy, watches two
 * observable values in the view model, and pushes them into a seek view title and a top bar title.
 * Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later reads and clears those bits under the lock, then refreshes only the views whose inputs
 * changed. The top bar's left button is wired on a full invalidation and forwards clicks to the
 * click proxy's back action, which is read at click time.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydarex.about.ui.KFontSizeAdjustFragment;
import com.cydarex.about.viewmodel.KFontSizeAdjustFragmentViewModel;
import com.pelvodex.ele_manager.R;

public class FragmentKFontSizeAdjustBindingImpl extends FragmentKFontSizeAdjustBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings uses this map to place views that have ids but no expressions into slots 3 to 6
     * of the bindings array; slots 0 to 2 are the root, the seek view and the top bar, which are
     * found by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_font_size_1, 3);
        sViewsWithIds.put(R.id.tv_font_size1, 4);
        sViewsWithIds.put(R.id.iv_font_size, 5);
        sViewsWithIds.put(R.id.tv_font_size2, 6);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 rootLayout;
    // listeners
    private final android.view.View.OnClickListener leftButtonClickListener;

    /**
     * Bits: 0x1 defaultPos changed, 0x2 itemTitle changed, 0x4 click proxy set, 0x8 view model
     * set, 0x10 full invalidation; the starting value of -1 keeps hasPendingBindings true until
     * the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentKFontSizeAdjustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentKFontSizeAdjustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 and 1, which onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.cydarex.about.ui.view.KAdjustFontSizeSeekView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The tags only served to locate these views during mapping, so they are cleared here.
        this.fsvFontSize.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.rootLayout.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        leftButtonClickListener = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        // Sets only 0x10, which every mask in executeBindings includes, so the first pass reads
        // both observables and attaches the top bar listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR, because every bit that executeBindings tests is
                // covered once 0x10 is set.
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

    /**
     * Routes a variable id to its setter: 4 to the click proxy and 26 to the view model; any other
     * id returns false so the caller knows this layout lacks that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setClickProxy((com.cydarex.about.ui.KFontSizeAdjustFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.cydarex.about.viewmodel.KFontSizeAdjustFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is tested by no mask in executeBindings; the click callback reads mClickProxy at
     * click time, so a new proxy takes effect on the next click without any view update.
     */
    public void setClickProxy(@Nullable KFontSizeAdjustFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches both 0x19 and 0x1a, so a new view model makes the next pass re-read and
     * re-register defaultPos and itemTitle; setting null drops both observers and pushes 0 and
     * null to the two titles.
     */
    public void setVm(@Nullable KFontSizeAdjustFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the defaultPos LiveData and 1 is the itemTitle ObservableField, matching
        // the registration ids used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDefaultPos((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDefaultPos(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDefaultPos, int fieldId) {
        // Field id 0 means the whole value changed; any other id is ignored and returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        // Same rule as for defaultPos, but it sets bit 0x2.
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
        // Flags are copied and cleared under the lock, so bits set by another thread during this
        // pass stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmDefaultPosGetValue = null;
        com.cydarex.about.ui.KFontSizeAdjustFragment.ClickProxy clickProxy = mClickProxy;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDefaultPos = null;
        java.lang.String vmItemTitleGet = null;
        com.cydarex.about.viewmodel.KFontSizeAdjustFragmentViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;

        // 0x1b is the union of the two read masks below, so a pass where only 0x4 is set skips all
        // reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 means defaultPos changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.defaultPos
                        vmDefaultPos = vm.defaultPos;
                    }
                    // Registering the current LiveData moves observation to the latest
                    // vm.defaultPos; passing null drops the previous observer.
                    updateLiveDataRegistration(0, vmDefaultPos);


                    // A null view model, null LiveData or null value all end up as 0 through
                    // safeUnbox, so setTitle never receives null.
                    if (vmDefaultPos != null) {
                        // read vm.defaultPos.getValue()
                        vmDefaultPosGetValue = vmDefaultPos.getValue();
                    }


                    // read safeUnbox(vm.defaultPos.getValue())
                    vmDefaultPosGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmDefaultPosGetValue);
            }
            // 0x1a means itemTitle changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    updateRegistration(1, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.cydarex.about.ui.view.KAdjustFontSizeSeekView.setTitle(this.fsvFontSize, vmDefaultPosGetValue);
        }
        // Only a full invalidation attaches the listener, so value changes do not add it again.
        if ((dirtyFlags & 0x10L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, leftButtonClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.about.ui.KFontSizeAdjustFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;

        // The local copy keeps the null check and the back() call on the same proxy even if
        // setClickProxy runs between them; with no proxy set, the click does nothing.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            clickProxy.back();
        }
    }
}
