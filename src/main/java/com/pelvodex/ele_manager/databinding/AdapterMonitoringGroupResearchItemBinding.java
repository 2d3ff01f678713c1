/*
 * Declares the binding type for the adapter_monitoring_group_research_item layout. It holds one
 * final reference per named view of a form: text, edit, switch and item-select rows, a
 * serial-number text and a submit button. It also declares two bindable variables, an edit-enable
 * flag and a MonitoringInfoModel. Both variables are set through abstract setters left to a
 * subclass, and the getters only read the stored fields. The static inflate and bind methods
 * resolve the layout through DataBindingUtil and ViewDataBinding; the overloads without a
 * component pass on the default component.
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

public abstract class AdapterMonitoringGroupResearchItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat content;

    /**
     * A text-and-text row; unlike the edit rows, this view type has no editable field.
     */
    @NonNull
    public final com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout createTime;

    @NonNull
    public final com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout creator;

    @NonNull
    public final com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout ct;

    /**
     * The only item-select row in the form.
     */
    @NonNull
    public final com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout deviceBelong;

    @NonNull
    public final com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout deviceNumber;

    /**
     * The only switch row in the form.
     */
    @NonNull
    public final com.cydarex.kingapputils.ui.view.layout.KTextAndSwitchLayout hasPump;

    @NonNull
    public final com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout installationPosition;

    @NonNull
    public final com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout monitoringName;

    @NonNull
    public final com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout pt;

    /**
     * A plain TextView rather than one of the labelled row types.
     */
    @NonNull
    public final android.widget.TextView serialNumber;

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton submitBtn;

    @NonNull
    public final com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout terminalAddress;

    @NonNull
    public final com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout terminalModel;

    @NonNull
    public final com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout terminalSignalStrength;

    @Bindable
    protected Boolean mEditEnable;

    /**
     * Null until setData runs; getData returns the last value stored here.
     */
    @Bindable
    protected com.cydarex.function.devciedeploy.model.MonitoringInfoModel mData;

    protected AdapterMonitoringGroupResearchItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat content,
            com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout createTime,
            com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout creator,
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout ct,
            com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout deviceBelong,
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout deviceNumber,
            com.cydarex.kingapputils.ui.view.layout.KTextAndSwitchLayout hasPump,
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout installationPosition,
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout monitoringName,
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout pt,
            android.widget.TextView serialNumber,
            com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton submitBtn,
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout terminalAddress,
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout terminalModel,
            com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout terminalSignalStrength
            ) {
        // The view parameters come in alphabetical order of their field names, matching the field
        // declarations. A view added to the layout therefore has to take its sorted position in
        // both places.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.createTime = createTime;
        this.creator = creator;
        this.ct = ct;
        this.deviceBelong = deviceBelong;
        this.deviceNumber = deviceNumber;
        this.hasPump = hasPump;
        this.installationPosition = installationPosition;
        this.monitoringName = monitoringName;
        this.pt = pt;
        this.serialNumber = serialNumber;
        this.submitBtn = submitBtn;
        this.terminalAddress = terminalAddress;
        this.terminalModel = terminalModel;
        this.terminalSignalStrength = terminalSignalStrength;
    }

    /**
     * Takes a Boolean, so null is a legal value that is distinct from false.
     */
    public abstract void setEditEnable(@Nullable Boolean editEnable);

    @Nullable
    public Boolean getEditEnable() {
        return mEditEnable;
    }

    /**
     * The model object whose values this form shows.
     */
    public abstract void setData(@Nullable com.cydarex.function.devciedeploy.model.MonitoringInfoModel data);

    @Nullable
    public com.cydarex.function.devciedeploy.model.MonitoringInfoModel getData() {
        // Returns the stored model, or null if none has been set.
        return mData;
    }

    @NonNull
    public static AdapterMonitoringGroupResearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMonitoringGroupResearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params; attachToRoot decides whether the item is also
        // added to that root.
        return ViewDataBinding.<AdapterMonitoringGroupResearchItemBinding>inflateInternal(inflater, R.layout.adapter_monitoring_group_research_item, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterMonitoringGroupResearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMonitoringGroupResearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the item view is inflated detached and without container layout
        // params.
        return ViewDataBinding.<AdapterMonitoringGroupResearchItemBinding>inflateInternal(inflater, R.layout.adapter_monitoring_group_research_item, null, false, component);
    }
    public static AdapterMonitoringGroupResearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMonitoringGroupResearchItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through ViewDataBinding's bind for this layout id and casts the
        // result to this type.
        return (AdapterMonitoringGroupResearchItemBinding)bind(component, view, R.layout.adapter_monitoring_group_research_item);
    }
}
