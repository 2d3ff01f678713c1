/*
 * Holds typed references to the views of the fragment_terminal_system_config layout, plus the two
 * bindable variables the layout's expressions read: the view model and the click proxy. Callers
 * get an instance from inflate, which builds a new view tree from the layout resource, or from
 * bind, which wraps a view tree that already exists. Both paths go through ViewDataBinding with a
 * binding component, which defaults to DataBindingUtil.getDefaultComponent(). The concrete
 * subclass implements setVm and setClickProxy so that storing a variable also schedules a rebind.
 * The getters here just return the last stored value.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout;
import com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout;
import com.cydarex.terminalconfig.ui.TerminalSystemConfigFragment;
import com.cydarex.terminalconfig.vm.TerminalSystemConfigViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentTerminalSystemConfigBinding extends ViewDataBinding {
    @NonNull
    public final KTextAndEditTextLayout address;
    @NonNull
    public final KTextAndSpinnerLayout baudRate;
    @NonNull
    public final ConstraintLayout buttonLayout;
    @NonNull
    public final KTextAndEditTextLayout collectorAddress;
    @NonNull
    public final KTextAndEditTextLayout ct;
    @NonNull
    public final KTextAndSpinnerLayout dataProperty;
    @NonNull
    public final KTextAndSpinnerLayout meterBigNumber;
    @NonNull
    public final KTextAndSpinnerLayout meterSmallNumber;
    @NonNull
    public final TextView name;
    @NonNull
    public final KTextAndEditTextLayout port;
    @NonNull
    public final KTextAndSpinnerLayout protocol;
    @NonNull
    public final KTextAndEditTextLayout pt;
    @NonNull
    public final QMUIRoundButton queryDataFromServer;
    @NonNull
    public final AppCompatImageView selectImg;
    @NonNull
    public final QMUIRoundButton set;
    @NonNull
    public final QMUITopBarLayout topbar;
    /**
     * Written only by the subclass setter. Button and top-bar clicks reach this object at click
     * time, so it may be null until setClickProxy is called.
     */
    @Bindable
    protected TerminalSystemConfigFragment.ClickProxy mClickProxy;
    /**
     * Source of every displayed value; the subclass reads itemTitle and meterModel from it during
     * each rebind.
     */
    @Bindable
    protected TerminalSystemConfigViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks. The
     * view arguments are stored exactly as passed, so the caller must hand them over in the same
     * order as these parameters.
     */
    protected FragmentTerminalSystemConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
        KTextAndEditTextLayout address, KTextAndSpinnerLayout baudRate,
        ConstraintLayout buttonLayout, KTextAndEditTextLayout collectorAddress,
        KTextAndEditTextLayout ct, KTextAndSpinnerLayout dataProperty,
        KTextAndSpinnerLayout meterBigNumber, KTextAndSpinnerLayout meterSmallNumber,
        TextView name, KTextAndEditTextLayout port, KTextAndSpinnerLayout protocol,
        KTextAndEditTextLayout pt, QMUIRoundButton queryDataFromServer,
        AppCompatImageView selectImg, QMUIRoundButton set, QMUITopBarLayout topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.baudRate = baudRate;
        this.buttonLayout = buttonLayout;
        this.collectorAddress = collectorAddress;
        this.ct = ct;
        this.dataProperty = dataProperty;
        this.meterBigNumber = meterBigNumber;
        this.meterSmallNumber = meterSmallNumber;
        this.name = name;
        this.port = port;
        this.protocol = protocol;
        this.pt = pt;
        this.queryDataFromServer = queryDataFromServer;
        this.selectImg = selectImg;
        this.set = set;
        this.topbar = topbar;
    }

    /**
     * Implementations store the proxy, mark it dirty and request a rebind.
     */
    public abstract void setClickProxy(@Nullable TerminalSystemConfigFragment.ClickProxy clickProxy);

    /**
     * Implementations store the view model, mark it dirty and notify the variable change before
     * requesting a rebind.
     */
    public abstract void setVm(@Nullable TerminalSystemConfigViewModel vm);

    @Nullable
    public TerminalSystemConfigViewModel getVm() {
        // Returns null until setVm has been called with a non-null value.
        return mVm;
    }

    @Nullable
    public TerminalSystemConfigFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static FragmentTerminalSystemConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTerminalSystemConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource; if attachToRoot is true, the resulting
        // view is added to root.
        return (FragmentTerminalSystemConfigBinding)ViewDataBinding.<FragmentTerminalSystemConfigBinding>inflateInternal(inflater, R.layout.fragment_terminal_system_config, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTerminalSystemConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no parent layout parameters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTerminalSystemConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the caller must add the returned root view itself.
        return (FragmentTerminalSystemConfigBinding)ViewDataBinding.<FragmentTerminalSystemConfigBinding>inflateInternal(inflater, R.layout.fragment_terminal_system_config, null, false, bindingComponent);
    }

    public static FragmentTerminalSystemConfigBinding bind(@NonNull View view) {
        // Wraps an existing view hierarchy built from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTerminalSystemConfigBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Looks the binding up against this layout id, so the view must come from
        // fragment_terminal_system_config.
        return (FragmentTerminalSystemConfigBinding)bind(bindingComponent, view, R.layout.fragment_terminal_system_config);
    }
}
