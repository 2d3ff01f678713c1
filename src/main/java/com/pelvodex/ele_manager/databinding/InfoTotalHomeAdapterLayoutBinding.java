/*
 * Declares the typed view handles for the total home list item layout, plus static factories that
 * inflate the layout or attach a binding to an existing view. Every factory calls
 * ViewDataBinding.inflateInternal or bind with R.layout.info_total_home_adapter_layout and casts
 * the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component directly. A
 * concrete subclass supplies the views through the constructor, and the fields are final, so they
 * are never reassigned afterwards.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

/**
 * Holds no bound variables; its only state is the view fields set once in the constructor.
 */
public abstract class InfoTotalHomeAdapterLayoutBinding extends ViewDataBinding {
    public final com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout deviceCt;
    public final android.widget.TextView deviceNameTitle;
    public final android.widget.TextView deviceNameValue;
    public final com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout deviceOnlineStatus;
    public final com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout devicePt;
    public final com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout deviceTerminal;
    public final com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout deviceType;
    public final android.widget.TextView line;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The views arrive
     * already cast and are stored without checks.
     */
    protected InfoTotalHomeAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout deviceCt
        , android.widget.TextView deviceNameTitle
        , android.widget.TextView deviceNameValue
        , com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout deviceOnlineStatus
        , com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout devicePt
        , com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout deviceTerminal
        , com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout deviceType
        , android.widget.TextView line
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceCt = deviceCt;
        this.deviceNameTitle = deviceNameTitle;
        this.deviceNameValue = deviceNameValue;
        this.deviceOnlineStatus = deviceOnlineStatus;
        this.devicePt = devicePt;
        this.deviceTerminal = deviceTerminal;
        this.deviceType = deviceType;
        this.line = line;
    }
    public static InfoTotalHomeAdapterLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Attaches the new root to root only when attachToRoot is true; otherwise root is still
        // given to the inflater as the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfoTotalHomeAdapterLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (InfoTotalHomeAdapterLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.info_total_home_adapter_layout, root, attachToRoot, bindingComponent);
    }
    public static InfoTotalHomeAdapterLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InfoTotalHomeAdapterLayoutBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so the returned root view has no parent and is not
        // attached anywhere.
        return (InfoTotalHomeAdapterLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.info_total_home_adapter_layout, null, false, bindingComponent);
    }
    public static InfoTotalHomeAdapterLayoutBinding bind(android.view.View view) {
        // Expects view to be the root of an info_total_home_adapter_layout inflation. The cast
        // assumes the binding found for that view is of this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InfoTotalHomeAdapterLayoutBinding bind(android.view.View view, Object bindingComponent) {
        return (InfoTotalHomeAdapterLayoutBinding)bind(bindingComponent, view, R.layout.info_total_home_adapter_layout);
    }
}
