/*
 * Defines the binding type for a card layout with a bar chart, a detail button, a root
 * ConstraintLayout and a title, and no bindable variables. The static inflate and bind methods
 * resolve the layout fragment_home_page_custome_day_usage. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.cydarex.uitils.charts.UseBarChart;
import com.pelvodex.ele_manager.R;

public abstract class FragmentHomePageCustomeDayUsageBinding extends ViewDataBinding {

    public final UseBarChart charts;
    public final QMUIButton detailButton;
    public final ConstraintLayout rootView;
    public final TextView title;

    /**
     * Only stores the view references. With no variables to bind, callers drive the chart and the
     * button directly through these public fields.
     */
    protected FragmentHomePageCustomeDayUsageBinding(Object _bindingComponent, View _root, int _localFieldCount, UseBarChart charts, QMUIButton detailButton, ConstraintLayout rootView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.charts = charts;
        this.detailButton = detailButton;
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public static FragmentHomePageCustomeDayUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomePageCustomeDayUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomePageCustomeDayUsageBinding>inflateInternal(inflater, R.layout.fragment_home_page_custome_day_usage, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomePageCustomeDayUsageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomePageCustomeDayUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attach false, so the returned root is detached and the caller must add
        // it to a parent.
        return ViewDataBinding.<FragmentHomePageCustomeDayUsageBinding>inflateInternal(inflater, R.layout.fragment_home_page_custome_day_usage, null, false, component);
    }
    /**
     * Wraps an existing view inflated from this layout rather than inflating a new one.
     */
    public static FragmentHomePageCustomeDayUsageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomePageCustomeDayUsageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomePageCustomeDayUsageBinding)bind(component, view, R.layout.fragment_home_page_custome_day_usage);
    }
}
