/*
 * Connects the report screen layout to a KReportMainFragmentViewModel and a
 * KReportMainFragment.ClickProxy. Three observable view-model values (start date text, end date
 * text and top bar title) are pushed into views, and five clicks are routed back to the proxy.
 * Setters and change callbacks only OR bits into mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes and clears all flags in one step and refreshes only the
 * views whose bits are set. Click listeners and corner radii are applied only on passes started by
 * invalidateAll, and each click reads mClickProxy at the moment it happens.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

/**
 * Implements the OnClickListener.Listener callback so that each listener created in the
 * constructor can forward to _internalCallbackOnClick together with its own source id.
 */
public class FragmentReportMainBindingImpl extends FragmentReportMainBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 6 to 9, after the bound
        // views in slots 0 to 5. For example, content_container lands in slot 9 and is passed to
        // the base class as the SmartTable.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 6);
        sViewsWithIds.put(R.id.startDateTitle, 7);
        sViewsWithIds.put(R.id.endDateTitle, 8);
        sViewsWithIds.put(R.id.content_container, 9);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUITopBarLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback197;
    private final android.view.View.OnClickListener mCallback195;
    private final android.view.View.OnClickListener mCallback196;
    private final android.view.View.OnClickListener mCallback193;
    private final android.view.View.OnClickListener mCallback194;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentReportMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total number of slots in the bindings array, covering indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReportMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed fields and matches onFieldChange cases 0 to 2, which are
        // the registration slots used in executeBindings.
        super(bindingComponent, root, 3
            , (com.bin.david.form.core.SmartTable) bindings[9]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Tags on the bound views are cleared once those views have been collected from the
        // bindings array.
        this.createReport.setTag(null);
        this.endDate.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.selectTemple.setTag(null);
        this.startDate.setTag(null);
        // Links the root view to this binding so that a lookup by view can find it later.
        setRootTag(root);
        // listeners
        mCallback197 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 5);
        mCallback195 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 3);
        mCallback196 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 4);
        mCallback193 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        mCallback194 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x20 so that the first executeBindings pass attaches the listeners and reads
        // all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (4 == variableId) {
            setClickProxy((com.cydarex.report.ui.KReportMainFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.cydarex.report.vm.KReportMainFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is not part of any mask tested in executeBindings, so no views are refreshed for it.
     * The click handlers read mClickProxy directly, so a new proxy takes effect on the next click.
     */
    public void setClickProxy(@Nullable com.cydarex.report.ui.KReportMainFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in the 0x31, 0x32 and 0x34 masks. A new vm therefore re-reads all three values
     * and moves each observer to the new vm's fields.
     */
    public void setVm(@Nullable com.cydarex.report.vm.KReportMainFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmStartDateStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmEndDateStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole value, marks the start date dirty; other field ids
     * return false.
     */
    private boolean onChangeVmStartDateStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmStartDateStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndDateStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmEndDateStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside one lock, so a change that arrives during the
        // pass sets bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringVmStartDateStrGetValue = null;
        com.cydarex.report.ui.KReportMainFragment.ClickProxy clickProxy = mClickProxy;
        java.lang.String javaLangStringVmEndDateStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStartDateStr = null;
        java.lang.String vmItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        com.cydarex.report.vm.KReportMainFragmentViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEndDateStr = null;

        // 0x37 is every bit except 0x8, so a pass caused only by a new clickProxy skips all
        // view-model reads.
        if ((dirtyFlags & 0x37L) != 0) {


            // For example, when startDateStr posts a value, bit 0x1 is set; 0x1 & 0x31 is non-zero
            // while 0x1 & 0x32 and 0x1 & 0x34 are zero, so only this block and the startDate text
            // update run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.startDateStr
                        vmStartDateStr = vm.startDateStr;
                    }
                    // Runs even when vm is null, so the slot 0 observer is taken off the old vm's
                    // LiveData instead of being left attached to it.
                    updateLiveDataRegistration(0, vmStartDateStr);


                    // With no vm or no LiveData, the start date text is set to null.
                    if (vmStartDateStr != null) {
                        // read vm.startDateStr.getValue()
                        javaLangStringVmStartDateStrGetValue = vmStartDateStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.endDateStr
                        vmEndDateStr = vm.endDateStr;
                    }
                    updateLiveDataRegistration(1, vmEndDateStr);


                    if (vmEndDateStr != null) {
                        // read vm.endDateStr.getValue()
                        javaLangStringVmEndDateStrGetValue = vmEndDateStr.getValue();
                    }
            }
            // itemTitle is an ObservableField, not LiveData, so it is watched through
            // updateRegistration in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    updateRegistration(2, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only when invalidateAll has set bit 0x20. The 8.0f corner radius and the click
            // listeners are attached here, and later value changes do not attach them again.
            this.createReport.setOnClickListener(mCallback195);
            com.cydarex.kingapputils.ui.view.corner.BindingAdapterViewCorner.setCornerAll(this.endDate, 8.0f);
            this.endDate.setOnClickListener(mCallback194);
            // The top bar's left button is wired to source id 5, which calls back() on the proxy.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.mboundView5, mCallback197);
            this.selectTemple.setOnClickListener(mCallback196);
            com.cydarex.kingapputils.ui.view.corner.BindingAdapterViewCorner.setCornerAll(this.startDate, 8.0f);
            this.startDate.setOnClickListener(mCallback193);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Shares mask 0x32 with the read block above, so the text is set in the same pass that
            // read it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDate, javaLangStringVmEndDateStrGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.mboundView5, vmItemTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDate, javaLangStringVmStartDateStrGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClickProxy into a local and calls the proxy only if that copy is
        // non-null. A proxy cleared on another thread therefore cannot become null between the
        // check and the call, and a click with no proxy set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.report.ui.KReportMainFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.selectStartDate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.report.ui.KReportMainFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.selectEndDate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.report.ui.KReportMainFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.doQuery();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.report.ui.KReportMainFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.pickFile();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.report.ui.KReportMainFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // Source id 5 comes from the top bar's left button.
                    clickProxy.back();
                }
                break;
            }
        }
    }
}
