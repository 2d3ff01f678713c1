/*
 * Implements the chart analysis binding by finding the layout's views once, keeping the top bar
 * title in step with vm.itemTitle, and routing the top bar's left button to clickProxy.back().
 * Setters and observable changes only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. The click listener reads mClickProxy when it fires, so a new proxy
 * needs no view update.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class FragmentUsageChartAnalysisBindingImpl extends FragmentUsageChartAnalysisBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array that mapBindings fills. Slots 0 to 2
        // (the root, the chart switch button and the top bar) have no entry here and are found by
        // their tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_barchart_attention_day, 3);
        sViewsWithIds.put(R.id.device_title, 4);
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.date_title, 6);
        sViewsWithIds.put(R.id.use_title, 7);
        sViewsWithIds.put(R.id.value_layout, 8);
        sViewsWithIds.put(R.id.date_value, 9);
        sViewsWithIds.put(R.id.use_value, 10);
        sViewsWithIds.put(R.id.use_chart_layout, 11);
        sViewsWithIds.put(R.id.use_chart, 12);
        sViewsWithIds.put(R.id.use_line_chart, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.quantity_check_more, 15);
        sViewsWithIds.put(R.id.use_pie_chart, 16);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public FragmentUsageChartAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUsageChartAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[2]
            , (com.cydarex.uitils.charts.UseBarChart) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.cydarex.uitils.charts.linecharts.SemLineChart) bindings[13]
            , (com.github.mikephil.charting.charts.PieChart) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            );
        this.chartSwitchButton.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.rootLayout.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass with only flag 0x8 set, which selects both branches of
        // executeBindings and so covers every bound view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 26 are the same ids that setClickProxy and setVm announce through
        // notifyPropertyChanged. Any other id returns false, so the caller knows this layout has
        // no such variable.
        if (4 == variableId) {
            setClickProxy((com.cydarex.usage.ui.UsageChartAnalysisFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.cydarex.usage.vm.UsageChartAnalysisFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable com.cydarex.usage.ui.UsageChartAnalysisFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Flag 0x2 is never tested in executeBindings (0x2 & 0xd and 0x2 & 0x8 are both 0);
            // the click callback reads mClickProxy itself, so storing the field is what matters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.cydarex.usage.vm.UsageChartAnalysisFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // For example, setVm sets 0x4. In executeBindings, 0x4 & 0xd is 4, so the title is
            // re-read and observed on the new vm. Because 0x4 & 0x8 is 0, the corners and the
            // click hook are not reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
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
        // Only fieldId 0 marks the title dirty and returns true, which lets the base class request
        // a rebind; other ids are ignored.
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
        // Copy and clear under the lock so that a setter running during this pass sets bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.usage.ui.UsageChartAnalysisFragment.ClickProxy clickProxy = mClickProxy;
        com.cydarex.usage.vm.UsageChartAnalysisFragmentViewModel vm = mVm;
        java.lang.String vmItemTitleGet = null;
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;

                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle = vm.itemTitle;
                }
                // Moves observation slot 0 to the current itemTitle field, or to nothing when vm
                // is null, so an old view model's field stops marking this binding dirty.
                updateRegistration(0, vmItemTitle);

                if (vmItemTitle != null) {
                    // With no vm or no itemTitle field, the title stays null and is still pushed
                    // to the top bar below.
                    vmItemTitleGet = vmItemTitle.get();
                }
        }
        // Only a full invalidation reapplies these. They depend on no variable, so after the first
        // pass they run again only if invalidateAll is called.
        if ((dirtyFlags & 0x8L) != 0) {
            com.cydarex.kingapputils.ui.view.corner.BindingAdapterViewCorner.setCornerAll(this.chartSwitchButton, 10.0f);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, this.clickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.usage.ui.UsageChartAnalysisFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // The proxy is read at click time, and with none set the click is dropped. sourceId is not
        // checked because clickCallback is the only listener.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.back();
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
