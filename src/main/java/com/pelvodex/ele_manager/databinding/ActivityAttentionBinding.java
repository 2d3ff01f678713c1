/*
 * Declares the binding type for the activity_attention layout. It exposes the window-inset root
 * and the fragment container, and holds a UsageActivityViewModel that subclasses set through
 * setVm. Every static inflate and bind method ends in ViewDataBinding, which inflates or wraps the
 * layout and returns the concrete binding, so callers never construct one directly. Overloads
 * without a component argument pass DataBindingUtil's default component.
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
import androidx.fragment.app.FragmentContainerView;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.cydarex.usage.vm.UsageActivityViewModel;
import com.pelvodex.ele_manager.R;

@SuppressWarnings("deprecation")
public abstract class ActivityAttentionBinding extends ViewDataBinding {

    /**
     * Views captured from the layout once at construction and never reassigned.
     */
    @NonNull
    public final QMUIWindowInsetLayout alarmLayout;
    @NonNull
    public final FragmentContainerView mainFragmentHost;
    @Bindable
    protected UsageActivityViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers.
     */
    protected ActivityAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIWindowInsetLayout alarmLayout, FragmentContainerView mainFragmentHost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmLayout = alarmLayout;
        this.mainFragmentHost = mainFragmentHost;
    }

    public abstract void setVm(@Nullable UsageActivityViewModel vm);

    @Nullable
    public UsageActivityViewModel getVm() {
        return mVm;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root, and root may be null.
     */
    @NonNull
    public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAttentionBinding>inflateInternal(inflater, R.layout.activity_attention, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAttentionBinding>inflateInternal(inflater, R.layout.activity_attention, null, false, component);
    }

    public static ActivityAttentionBinding bind(@NonNull View view) {
        return ActivityAttentionBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from activity_attention.
     */
    @Deprecated
    public static ActivityAttentionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAttentionBinding)bind(component, view, R.layout.activity_attention);
    }
}
