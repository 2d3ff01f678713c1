/*
 * Provides a typed handle for the charge/discharge row layout. It holds three nullable String
 * bindable values (a period label, a charge value and a discharge value), plus static factories
 * that inflate R.layout.layout_home_page_charge_discharge_row or bind an existing view of it. The
 * setters are abstract, so the concrete subclass decides how a change reaches the views. The
 * getters just return the protected fields. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its overload.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public abstract class LayoutHomePageChargeDischargeRowBinding extends ViewDataBinding {

    /**
     * These backing fields are read by the getters and written by the subclass setters, so each
     * holds the last value set, or null before any set.
     */
    @Bindable
    protected String mPeriodLabel;
    @Bindable
    protected String mChargeValue;
    @Bindable
    protected String mDischargeValue;

    protected LayoutHomePageChargeDischargeRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPeriodLabel(@Nullable String periodLabel);

    public abstract void setChargeValue(@Nullable String chargeValue);

    public abstract void setDischargeValue(@Nullable String dischargeValue);

    @Nullable
    public String getPeriodLabel() {
        return mPeriodLabel;
    }

    @Nullable
    public String getChargeValue() {
        return mChargeValue;
    }

    @Nullable
    public String getDischargeValue() {
        return mDischargeValue;
    }

    @NonNull
    public static LayoutHomePageChargeDischargeRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomePageChargeDischargeRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object unused) {
        // The object in the parameter named unused is handed on as the binding component.
        return ViewDataBinding.<LayoutHomePageChargeDischargeRowBinding>inflateInternal(inflater, R.layout.layout_home_page_charge_discharge_row, null, false, unused);
    }

    @NonNull
    public static LayoutHomePageChargeDischargeRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomePageChargeDischargeRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
        return ViewDataBinding.<LayoutHomePageChargeDischargeRowBinding>inflateInternal(inflater, R.layout.layout_home_page_charge_discharge_row, root, attachToRoot, unused);
    }

    public static LayoutHomePageChargeDischargeRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomePageChargeDischargeRowBinding bind(@NonNull View view, @Nullable Object unused) {
        // Wraps a view tree already inflated from this layout instead of inflating new views.
        return (LayoutHomePageChargeDischargeRowBinding)bind(unused, view, R.layout.layout_home_page_charge_discharge_row);
    }
}
