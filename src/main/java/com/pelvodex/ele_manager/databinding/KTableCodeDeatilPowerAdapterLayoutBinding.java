/*
 * Declares the base binding for a detail row that shows one DataRecordCodePower. The row holds a
 * device name and company, time fields, two groups of six KTextAndTextView values, three
 * remaining-value views, a PieChart and the ConstraintLayouts that group them. Every view arrives
 * through the constructor and is held in a public final field, while the record sits in the
 * bindable mData field that subclasses set through setData. Static inflate and bind methods create
 * or wrap the row layout and return it through this type.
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

import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodePower;
import com.pelvodex.ele_manager.R;

/**
 * The implementing subclass writes values into seventeen of these views. The chart, the layouts,
 * the title views and time receive nothing from the binding itself.
 */
public abstract class KTableCodeDeatilPowerAdapterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.baseclass.view.KTextView company;
    @NonNull
    public final com.baseclass.view.KTextView companyTitle;
    @NonNull
    public final com.baseclass.view.KTextView deviceName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout deviceNameLayout;
    /**
     * The six paCode views are filled from the record's codeDG, codeF, codeG, codeJ, codeP and
     * codeZ values, matched by the letters after paCode.
     */
    @NonNull
    public final com.cydarex.code.ui.view.KTextAndTextView paCodeDg;
    @NonNull
    public final com.cydarex.code.ui.view.KTextAndTextView paCodeF;
    @NonNull
    public final com.cydarex.code.ui.view.KTextAndTextView paCodeG;
    @NonNull
    public final com.cydarex.code.ui.view.KTextAndTextView paCodeJ;
    @NonNull
    public final com.cydarex.code.ui.view.KTextAndTextView paCodeP;
    @NonNull
    public final com.cydarex.code.ui.view.KTextAndTextView paCodeZ;
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart paPieChart;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout positiveActiveLayout;
    /**
     * The six raCode views take the codeRev values with the same letters; for example, raCodeJ
     * shows codeRevJ.
     */
    @NonNull
    public final com.cydarex.code.ui.view.KTextAndTextView raCodeDg;
    @NonNull
    public final com.cydarex.code.ui.view.KTextAndTextView raCodeF;
    @NonNull
    public final com.cydarex.code.ui.view.KTextAndTextView raCodeG;
    @NonNull
    public final com.cydarex.code.ui.view.KTextAndTextView raCodeJ;
    @NonNull
    public final com.cydarex.code.ui.view.KTextAndTextView raCodeP;
    @NonNull
    public final com.cydarex.code.ui.view.KTextAndTextView raCodeZ;
    /**
     * remianCost, restEleMp and restMoneyMp show restElect, realElectMP and restMoneyMP, in that
     * order.
     */
    @NonNull
    public final com.cydarex.code.ui.view.KTextAndTextView remianCost;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout restEleLayout;
    @NonNull
    public final com.cydarex.code.ui.view.KTextAndTextView restEleMp;
    @NonNull
    public final com.cydarex.code.ui.view.KTextAndTextView restMoneyMp;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout reverseActiveLayout;
    @NonNull
    public final com.baseclass.view.KTextView time;
    @NonNull
    public final com.baseclass.view.KTextView timeTitle;
    /**
     * Written by setData in the subclass and read there once per binding pass. It is marked
     * bindable so property-change listeners can observe it.
     */
    @Bindable
    protected DataRecordCodePower mData;

    /**
     * Parameters follow the field names in alphabetical order, and the subclass casts its bindings
     * array in exactly this order. Adding or moving a view means changing both lists together;
     * otherwise views land in the wrong fields or fail their casts.
     */
    protected KTableCodeDeatilPowerAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.baseclass.view.KTextView company
        , com.baseclass.view.KTextView companyTitle
        , com.baseclass.view.KTextView deviceName
        , androidx.constraintlayout.widget.ConstraintLayout deviceNameLayout
        , com.cydarex.code.ui.view.KTextAndTextView paCodeDg
        , com.cydarex.code.ui.view.KTextAndTextView paCodeF
        , com.cydarex.code.ui.view.KTextAndTextView paCodeG
        , com.cydarex.code.ui.view.KTextAndTextView paCodeJ
        , com.cydarex.code.ui.view.KTextAndTextView paCodeP
        , com.cydarex.code.ui.view.KTextAndTextView paCodeZ
        , com.github.mikephil.charting.charts.PieChart paPieChart
        , androidx.constraintlayout.widget.ConstraintLayout positiveActiveLayout
        , com.cydarex.code.ui.view.KTextAndTextView raCodeDg
        , com.cydarex.code.ui.view.KTextAndTextView raCodeF
        , com.cydarex.code.ui.view.KTextAndTextView raCodeG
        , com.cydarex.code.ui.view.KTextAndTextView raCodeJ
        , com.cydarex.code.ui.view.KTextAndTextView raCodeP
        , com.cydarex.code.ui.view.KTextAndTextView raCodeZ
        , com.cydarex.code.ui.view.KTextAndTextView remianCost
        , androidx.constraintlayout.widget.ConstraintLayout restEleLayout
        , com.cydarex.code.ui.view.KTextAndTextView restEleMp
        , com.cydarex.code.ui.view.KTextAndTextView restMoneyMp
        , androidx.constraintlayout.widget.ConstraintLayout reverseActiveLayout
        , com.baseclass.view.KTextView time
        , com.baseclass.view.KTextView timeTitle
    ) {
        // The local field count goes to ViewDataBinding; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.company = company;
        this.companyTitle = companyTitle;
        this.deviceName = deviceName;
        this.deviceNameLayout = deviceNameLayout;
        this.paCodeDg = paCodeDg;
        this.paCodeF = paCodeF;
        this.paCodeG = paCodeG;
        this.paCodeJ = paCodeJ;
        this.paCodeP = paCodeP;
        this.paCodeZ = paCodeZ;
        this.paPieChart = paPieChart;
        this.positiveActiveLayout = positiveActiveLayout;
        this.raCodeDg = raCodeDg;
        this.raCodeF = raCodeF;
        this.raCodeG = raCodeG;
        this.raCodeJ = raCodeJ;
        this.raCodeP = raCodeP;
        this.raCodeZ = raCodeZ;
        this.remianCost = remianCost;
        this.restEleLayout = restEleLayout;
        this.restEleMp = restEleMp;
        this.restMoneyMp = restMoneyMp;
        this.reverseActiveLayout = reverseActiveLayout;
        this.time = time;
        this.timeTitle = timeTitle;
    }
    /**
     * Implementations store the record, mark it dirty and request a rebind. A null record clears
     * all the bound texts.
     */
    public abstract void setData(@Nullable DataRecordCodePower Data);

    @Nullable
    public DataRecordCodePower getData() {
        return mData;
    }

    @NonNull
    public static KTableCodeDeatilPowerAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KTableCodeDeatilPowerAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the power detail layout and returns its binding as this type;
        // component may be null.
        return ViewDataBinding.<KTableCodeDeatilPowerAdapterLayoutBinding>inflateInternal(inflater, R.layout.k_table_code__deatil_power_adapter_layout, root, attachToRoot, component);
    }
    @NonNull
    public static KTableCodeDeatilPowerAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KTableCodeDeatilPowerAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Used when no parent is known yet, so the row is not attached here.
        return ViewDataBinding.<KTableCodeDeatilPowerAdapterLayoutBinding>inflateInternal(inflater, R.layout.k_table_code__deatil_power_adapter_layout, null, false, component);
    }
    public static KTableCodeDeatilPowerAdapterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static KTableCodeDeatilPowerAdapterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout; the cast assumes the view was inflated from it.
        return (KTableCodeDeatilPowerAdapterLayoutBinding)bind(component, view, R.layout.k_table_code__deatil_power_adapter_layout);
    }
}
