/*
 * Declares the base binding for a row that shows one KCodeContentItem in two KTextViews, title and
 * value, and gives static ways to inflate or bind that layout. The implementing subclass fills the
 * views from the item passed to setData.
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

import com.cydarex.code.entity.KCodeContentItem;
import com.pelvodex.ele_manager.R;

public abstract class KTableCodeDeatilAdapterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.baseclass.view.KTextView title;
    @NonNull
    public final com.baseclass.view.KTextView value;
    @Bindable
    protected KCodeContentItem mData;

    /**
     * Receives the two views already found in the inflated layout. The subclass passes them in the
     * order title then value, so reordering these parameters would swap the views.
     */
    protected KTableCodeDeatilAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.baseclass.view.KTextView title
        , com.baseclass.view.KTextView value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.value = value;
    }
    /**
     * Implementations store the item and schedule a rebind. getData returns that stored item,
     * which may be null.
     */
    public abstract void setData(@Nullable KCodeContentItem Data);

    @Nullable
    public KCodeContentItem getData() {
        return mData;
    }

    @NonNull
    public static KTableCodeDeatilAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The overload that takes a component is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KTableCodeDeatilAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KTableCodeDeatilAdapterLayoutBinding>inflateInternal(inflater, R.layout.k_table_code__deatil_adapter_layout, root, attachToRoot, component);
    }
    @NonNull
    public static KTableCodeDeatilAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KTableCodeDeatilAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is inflated unattached, so no parent's layout params are applied
        // to it.
        return ViewDataBinding.<KTableCodeDeatilAdapterLayoutBinding>inflateInternal(inflater, R.layout.k_table_code__deatil_adapter_layout, null, false, component);
    }
    public static KTableCodeDeatilAdapterLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one, and casts
        // the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static KTableCodeDeatilAdapterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (KTableCodeDeatilAdapterLayoutBinding)bind(component, view, R.layout.k_table_code__deatil_adapter_layout);
    }
}
