/*
 * Declares the view references and the two bindable variables of the warning card layout, and
 * offers static factories that either inflate that layout or bind a view already inflated from it.
 * Callers get an instance from inflate or bind, then supply a click proxy and a view model through
 * the abstract setters, which a concrete subclass implements to record the change and schedule a
 * rebind. The getters return whatever a setter last stored, so they read null until the matching
 * setter has run.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.homepage.ui.custompage.HomePageWarnFragment;
import com.cydarex.homepage.vm.HomePageCustomWarnFragmentViewModel;
import com.pelvodex.ele_manager.R;

/**
 * Every view field is final and set once by the constructor in parameter order; a subclass that
 * passed views in another order would silently swap same-typed fields, such as two of the many
 * TextViews, without any error.
 */
public abstract class FragmentHomePageCustomeWarnBinding extends ViewDataBinding {
    @NonNull
    public final TextView checkMore;
    @NonNull
    public final TextView cxjc;
    @NonNull
    public final TextView eventCount;
    @NonNull
    public final TextView eventCountTitle;
    @NonNull
    public final TextView eventTitle;
    @NonNull
    public final TextView eventType;
    @NonNull
    public final TextView eventTypeTitle;
    @NonNull
    public final ConstraintLayout lays;
    @NonNull
    public final TextView noWarnEvent;
    @NonNull
    public final ConstraintLayout noWarnEventLayout;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView wArrow;
    @NonNull
    public final TextView wCompanyName;
    @NonNull
    public final ImageView wLine;
    @NonNull
    public final RelativeLayout warnBg;
    @NonNull
    public final ConstraintLayout warnEventLayout;
    @NonNull
    public final TextView warnTipInfo;
    @NonNull
    public final ImageView warnTipLog;
    /**
     * Protected so the subclass setter can store into it and its click handler can read it when a
     * click happens; the getter below only returns it.
     */
    @Bindable
    protected HomePageWarnFragment.ClickProxy mClickProxy;
    @Bindable
    protected HomePageCustomWarnFragmentViewModel mVm;

    /**
     * _localFieldCount sizes the base binding's table of observed sources that the subclass may
     * register; the views arrive already located inside the root hierarchy.
     */
    protected FragmentHomePageCustomeWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView checkMore, TextView cxjc, TextView eventCount, TextView eventCountTitle,
            TextView eventTitle, TextView eventType, TextView eventTypeTitle, ConstraintLayout lays,
            TextView noWarnEvent, ConstraintLayout noWarnEventLayout, ConstraintLayout rootView, TextView title,
            ImageView wArrow, TextView wCompanyName, ImageView wLine, RelativeLayout warnBg,
            ConstraintLayout warnEventLayout, TextView warnTipInfo, ImageView warnTipLog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkMore = checkMore;
        this.cxjc = cxjc;
        this.eventCount = eventCount;
        this.eventCountTitle = eventCountTitle;
        this.eventTitle = eventTitle;
        this.eventType = eventType;
        this.eventTypeTitle = eventTypeTitle;
        this.lays = lays;
        this.noWarnEvent = noWarnEvent;
        this.noWarnEventLayout = noWarnEventLayout;
        this.rootView = rootView;
        this.title = title;
        this.wArrow = wArrow;
        this.wCompanyName = wCompanyName;
        this.wLine = wLine;
        this.warnBg = warnBg;
        this.warnEventLayout = warnEventLayout;
        this.warnTipInfo = warnTipInfo;
        this.warnTipLog = warnTipLog;
    }

    public abstract void setClickProxy(HomePageWarnFragment.ClickProxy clickProxy);

    public abstract void setVm(HomePageCustomWarnFragmentViewModel vm);

    public HomePageCustomWarnFragmentViewModel getVm() {
        return mVm;
    }

    public HomePageWarnFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    /**
     * Delegates to the component-taking overload with the default binding component; attachToRoot
     * follows LayoutInflater rules, so with a null root nothing is attached.
     */
    @NonNull
    public static FragmentHomePageCustomeWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates this layout by its id through the base class, which returns the binding instance
     * created for that layout.
     */
    @NonNull
    @Deprecated
    public static FragmentHomePageCustomeWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomePageCustomeWarnBinding>inflateInternal(inflater, R.layout.fragment_home_page_custome_warn, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is detached and must be added to a
     * container by the caller.
     */
    @NonNull
    public static FragmentHomePageCustomeWarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above but with an explicit component; passing null as root and false
     * for attachToRoot keeps the view detached.
     */
    @NonNull
    @Deprecated
    public static FragmentHomePageCustomeWarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHomePageCustomeWarnBinding>inflateInternal(inflater, R.layout.fragment_home_page_custome_warn, null, false, component);
    }

    /**
     * For a view that was already inflated from this same layout; the layout id passed in the
     * overload below selects the binding class.
     */
    public static FragmentHomePageCustomeWarnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomePageCustomeWarnBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomePageCustomeWarnBinding)bind(component, view, R.layout.fragment_home_page_custome_warn);
    }
}
