/*
 * Connects the inverter detail screen's top bar to a view model and a click handler. It watches
 * one value, vm.itemTitle, whose text becomes the top bar title, and it routes the top bar's left
 * button to clickProxy.back(). Setters and the title observer set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears the bits and redoes only the work those bits
 * cover.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.generated.callback.OnClickListener;

public class ActivityPowerGenerationInverterDetailBindingImpl extends ActivityPowerGenerationInverterDetailBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager, the tab bar card and the tab bar view have no bound expressions and are found
        // by id at slots 2 to 4. Slot 0 is the root and slot 1 the top bar.
        sViewsWithIds.put(R.id.detail_view_pager, 2);
        sViewsWithIds.put(R.id.detail_tab_bar, 3);
        sViewsWithIds.put(R.id.detail_tab_bar_view, 4);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    // listeners
    private OnClickListener mCallback192;
    /**
     * The bits are 0x1 itemTitle changed, 0x2 vm set, 0x4 clickProxy set and 0x8 full refresh. The
     * constructor's invalidateAll replaces the all-ones start value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPowerGenerationInverterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPowerGenerationInverterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed value, itemTitle, at local id 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.cydarex.kingapputils.ui.view.tab.CircleTabBar) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback192 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 attaches the top bar listener. Because the 0xb mask also includes 0x8,
                // a full refresh sets the title as well.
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
        // Uses the same variable ids as the payment binding, 26 for vm and 4 for clickProxy; any
        // other id returns false.
        if (26 == variableId) {
            setVm((com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterDetailViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterDetailActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterDetailActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x4 is in neither mask used by executeBindings, so this only leads to a pass that
            // updates nothing. The click handler reads mClickProxy when the button is pressed.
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
        // fieldId 0 covers any change to the field's value.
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
        // The flags are copied and reset under the lock, so bits set during the pass start another
        // rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterDetailViewModel vm = mVm;
        com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterDetailActivity.ClickProxy clickProxy = mClickProxy;
        java.lang.String vmItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;

        // 0xb is 0x8 | 0x2 | 0x1: a full refresh, a new vm or a title change. For example, setVm
        // leaves 0x2, which re-registers itemTitle and resets the title, while setClickProxy's 0x4
        // skips this block.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read VM.itemTitle
                    vmItemTitle = vm.itemTitle;
                }
                // This runs with null too, which drops the observer on a previous vm's itemTitle.
                updateRegistration(0, vmItemTitle);


                if (vmItemTitle != null) {
                    // read VM.itemTitle.get()
                    vmItemTitleGet = vmItemTitle.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback192);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // clickProxy
                com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterDetailActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                // Clicks made before setClickProxy, or after it is set to null, are ignored.
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.back();
                }
                break;
            }
        }
    }
}
