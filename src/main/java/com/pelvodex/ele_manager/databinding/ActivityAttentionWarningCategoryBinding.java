/*
 * Declares the binding type for the activity_attention_warning_category layout, holding a
 * WarnHomePageViewModel. It exposes the window-inset root and the fragment container. The view
 * model is read through getVm and written only by a subclass's setVm. Every static inflate and
 * bind overload funnels into ViewDataBinding with this layout id, using DataBindingUtil's default
 * component when none is given.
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
import com.cydarex.warn.vm.WarnHomePageViewModel;
import com.pelvodex.ele_manager.R;

@SuppressWarnings("deprecation")
public abstract class ActivityAttentionWarningCategoryBinding extends ViewDataBinding {

    /**
     * Views captured from the layout once at construction and never reassigned.
     */
    @NonNull
    public final QMUIWindowInsetLayout alarmLayout;
    @NonNull
    public final FragmentContainerView mainFragmentHost;
    @Bindable
    protected WarnHomePageViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected ActivityAttentionWarningCategoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, QMUIWindowInsetLayout alarmLayout, FragmentContainerView mainFragmentHost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmLayout = alarmLayout;
        this.mainFragmentHost = mainFragmentHost;
    }

    public abstract void setVm(@Nullable WarnHomePageViewModel vm);

    @Nullable
    public WarnHomePageViewModel getVm() {
        return mVm;
    }

    /**
     * attachToRoot chooses whether root becomes the parent of the inflated view, and root may be
     * null.
     */
    @NonNull
    public static ActivityAttentionWarningCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAttentionWarningCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAttentionWarningCategoryBinding>inflateInternal(inflater, R.layout.activity_attention_warning_category, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent and the default component.
     */
    @NonNull
    public static ActivityAttentionWarningCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent, using the given component.
     */
    @NonNull
    @Deprecated
    public static ActivityAttentionWarningCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAttentionWarningCategoryBinding>inflateInternal(inflater, R.layout.activity_attention_warning_category, null, false, component);
    }

    public static ActivityAttentionWarningCategoryBinding bind(@NonNull View view) {
        return ActivityAttentionWarningCategoryBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from activity_attention_warning_category.
     */
    @Deprecated
    public static ActivityAttentionWarningCategoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityAttentionWarningCategoryBinding)bind(component, view, R.layout.activity_attention_warning_category);
    }
}
