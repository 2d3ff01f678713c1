/*
 * Declares the views and bindable variables of the group-detail fragment layout, and the static
 * ways to obtain its binding. Twelve nested DoubleTextVerticalBinding fields, six for codes and
 * six for compared codes, sit beside text views, card views, a top bar and a line chart, all
 * handed in through the constructor. The click proxy and view model are kept in protected fields
 * that concrete subclasses fill through the abstract setters, while the getters only return them.
 * Every inflate and bind overload ends in ViewDataBinding with the same layout resource, using the
 * default binding component when none is given.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.code.ui.KTableCodeGroupDetailFragment;
import com.cydarex.code.viewmodel.KTableCodeGroupDetailFragmentViewModel;
import com.cydarex.uitils.charts.linecharts.SemLineChart;
import com.pelvodex.ele_manager.R;

/**
 * Abstract so that the concrete binding for this layout supplies the setter bodies.
 */
public abstract class FragmentKTableCodeGroupDetailBinding extends ViewDataBinding {
    @NonNull
    public final DoubleTextVerticalBinding codeF;
    @NonNull
    public final DoubleTextVerticalBinding codeG;
    @NonNull
    public final DoubleTextVerticalBinding codeJ;
    @NonNull
    public final DoubleTextVerticalBinding codeP;
    @NonNull
    public final DoubleTextVerticalBinding codeSg;
    @NonNull
    public final DoubleTextVerticalBinding codeZ;
    @NonNull
    public final DoubleTextVerticalBinding compareCodeF;
    @NonNull
    public final DoubleTextVerticalBinding compareCodeG;
    @NonNull
    public final DoubleTextVerticalBinding compareCodeJ;
    @NonNull
    public final DoubleTextVerticalBinding compareCodeP;
    @NonNull
    public final DoubleTextVerticalBinding compareCodeSg;
    @NonNull
    public final DoubleTextVerticalBinding compareCodeZ;
    @NonNull
    public final TextView compareDeviceName;
    @NonNull
    public final TextView deviceComparison;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final QMUITopBarLayout topbar;
    @NonNull
    public final SemLineChart trendAnalysisChart;
    @NonNull
    public final CardView trendAnalysisLayout;
    @NonNull
    public final TextView trendAnalysisTitle;
    @NonNull
    public final CardView trendCompareLayout;
    @NonNull
    public final CardView trendComparisonLayout;
    /**
     * Written by the subclass setters and read back through getClickProxy and getVm; both are null
     * until set.
     */
    @Bindable
    protected KTableCodeGroupDetailFragment.ClickProxy mClickProxy;
    @Bindable
    protected KTableCodeGroupDetailFragmentViewModel mVm;

    /**
     * Each view argument is kept as given in a final field, so the caller must pass views already
     * resolved from the inflated layout; _localFieldCount tells ViewDataBinding how many observed
     * fields to track.
     */
    protected FragmentKTableCodeGroupDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DoubleTextVerticalBinding codeF, DoubleTextVerticalBinding codeG,
            DoubleTextVerticalBinding codeJ, DoubleTextVerticalBinding codeP,
            DoubleTextVerticalBinding codeSg, DoubleTextVerticalBinding codeZ,
            DoubleTextVerticalBinding compareCodeF, DoubleTextVerticalBinding compareCodeG,
            DoubleTextVerticalBinding compareCodeJ, DoubleTextVerticalBinding compareCodeP,
            DoubleTextVerticalBinding compareCodeSg, DoubleTextVerticalBinding compareCodeZ,
            TextView compareDeviceName, TextView deviceComparison, TextView deviceName,
            QMUITopBarLayout topbar, SemLineChart trendAnalysisChart,
            CardView trendAnalysisLayout, TextView trendAnalysisTitle, CardView trendCompareLayout,
            CardView trendComparisonLayout) {
        // The base class must be set up before the view fields, since it holds the root and the
        // observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.codeF = codeF;
        this.codeG = codeG;
        this.codeJ = codeJ;
        this.codeP = codeP;
        this.codeSg = codeSg;
        this.codeZ = codeZ;
        this.compareCodeF = compareCodeF;
        this.compareCodeG = compareCodeG;
        this.compareCodeJ = compareCodeJ;
        this.compareCodeP = compareCodeP;
        this.compareCodeSg = compareCodeSg;
        this.compareCodeZ = compareCodeZ;
        this.compareDeviceName = compareDeviceName;
        this.deviceComparison = deviceComparison;
        this.deviceName = deviceName;
        this.topbar = topbar;
        this.trendAnalysisChart = trendAnalysisChart;
        this.trendAnalysisLayout = trendAnalysisLayout;
        this.trendAnalysisTitle = trendAnalysisTitle;
        this.trendCompareLayout = trendCompareLayout;
        this.trendComparisonLayout = trendComparisonLayout;
    }

    /**
     * Left to the subclass; getClickProxy returns whatever mClickProxy holds afterwards.
     */
    public abstract void setClickProxy(
            @Nullable KTableCodeGroupDetailFragment.ClickProxy clickProxy);

    @Nullable
    public KTableCodeGroupDetailFragmentViewModel getVm() {
        return mVm;
    }

    /**
     * Left to the subclass as well; getVm reports the value it stores in mVm.
     */
    public abstract void setVm(@Nullable KTableCodeGroupDetailFragmentViewModel vm);

    @Nullable
    public KTableCodeGroupDetailFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    /**
     * Uses the app-wide default binding component from DataBindingUtil, which is null unless one
     * was set.
     */
    @NonNull
    public static FragmentKTableCodeGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentKTableCodeGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument types the result; attachToRoot follows LayoutInflater rules
        // and adds the view to root only when true and root is not null.
        return ViewDataBinding.<FragmentKTableCodeGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_k_table_code_group_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentKTableCodeGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload below with the default component, so the view is inflated
        // without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentKTableCodeGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentKTableCodeGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_k_table_code_group_detail, null, false, component);
    }

    @NonNull
    public static FragmentKTableCodeGroupDetailBinding bind(@NonNull View view) {
        // Same default component as the inflate overloads, for a view that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentKTableCodeGroupDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for the view under this layout id; the cast holds only for a view
        // inflated from that layout.
        return (FragmentKTableCodeGroupDetailBinding)bind(component, view, R.layout.fragment_k_table_code_group_detail);
    }
}
