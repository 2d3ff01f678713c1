/*
 * Declares the binding type for the adapter_applcition_item_layout layout, which exposes an image
 * view and a text view. The static inflate overloads without a component pass DataBindingUtil's
 * default component on to the overloads that take one. Those overloads inflate
 * R.layout.adapter_applcition_item_layout through ViewDataBinding, and bind wraps an item view
 * that is already inflated. It declares no bindable variables, so callers set the two views
 * directly.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public abstract class AdapterApplcitionItemLayoutBinding extends ViewDataBinding {

    /**
     * Image view, filled by the concrete binding from slot 1 of its mapped views.
     */
    @NonNull
    public final android.widget.ImageView itemImg;

    /**
     * Text view, filled from slot 2.
     */
    @NonNull
    public final android.widget.TextView itemText;

    protected AdapterApplcitionItemLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, android.widget.ImageView itemImg,
            android.widget.TextView itemText
            ) {
        // Both views are stored exactly as the concrete binding passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImg = itemImg;
        this.itemText = itemText;
    }

    @NonNull
    public static AdapterApplcitionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterApplcitionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When an adapter passes its parent with attachToRoot false, the item gets the parent's
        // layout params without being added to it.
        return ViewDataBinding.<AdapterApplcitionItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_applcition_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterApplcitionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterApplcitionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the item view gets no layout params from a container.
        return ViewDataBinding.<AdapterApplcitionItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_applcition_item_layout, null, false, component);
    }
    public static AdapterApplcitionItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterApplcitionItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through ViewDataBinding's bind for this layout id and casts the
        // result.
        return (AdapterApplcitionItemLayoutBinding)bind(component, view, R.layout.adapter_applcition_item_layout);
    }
}
