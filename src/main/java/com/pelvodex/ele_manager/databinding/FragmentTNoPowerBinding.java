/*
 * Declares the typed binding for the fragment_t_no_power layout. It keeps final references to the
 * layout's widgets and stores three bindable variables: the view model, a grid layout manager and
 * a click proxy. The variables' setters are abstract and left to a concrete subclass, and static
 * factories either inflate the layout or bind an already inflated view. Callers get a binding from
 * a factory, then assign variables through the setters so the subclass can update the views; the
 * getters only return the stored fields.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.baseclass.view.KTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.nopower.ui.TNoPowerFragment;
import com.cydarex.nopower.viewmodel.KNoPowerFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentTNoPowerBinding extends ViewDataBinding {

  /**
   * View model read by the layout's expressions; assigned only through the subclass's setVm and
   * null until then.
   */
  @Bindable
  protected KNoPowerFragmentViewModel mVm;

  @NonNull
  public final QMUICollapsingTopBarLayout collapsingTopbarLayout;

  @NonNull
  public final KTextView companyName;

  @NonNull
  public final ViewPager2 headContent;

  @NonNull
  public final QMUIAlphaImageButton lastCompany;

  @NonNull
  public final QMUIAlphaImageButton nextCompany;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final KRefreshLayout refreshLayout;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * Returned by getLayoutManager; whether assigning it changes any view is up to the subclass's
   * setLayoutManager.
   */
  @Bindable
  protected GridLayoutManager mLayoutManager;

  /**
   * Receiver of the layout's click and refresh events; null until setClickProxy runs, and handlers
   * are expected to check for that.
   */
  @Bindable
  protected TNoPowerFragment.ClickProxy mClickProxy;

  @NonNull
  public final LinearLayout vpContent;

  /**
   * The binding component, root and _localFieldCount go straight to ViewDataBinding; each widget
   * argument is stored unchanged, so a subclass must pass them in this parameter order.
   */
  protected FragmentTNoPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUICollapsingTopBarLayout collapsingTopbarLayout, KTextView companyName,
      ViewPager2 headContent, QMUIAlphaImageButton lastCompany, QMUIAlphaImageButton nextCompany,
      RecyclerView recyclerview, KRefreshLayout refreshLayout, QMUITopBar topbar,
      LinearLayout vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingTopbarLayout = collapsingTopbarLayout;
    this.companyName = companyName;
    this.headContent = headContent;
    this.lastCompany = lastCompany;
    this.nextCompany = nextCompany;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.topbar = topbar;
    this.vpContent = vpContent;
  }

  public abstract void setVm(@Nullable KNoPowerFragmentViewModel vm);

  @Nullable
  public KNoPowerFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setLayoutManager(@Nullable GridLayoutManager layoutManager);

  public abstract void setClickProxy(@Nullable TNoPowerFragment.ClickProxy clickProxy);

  @Nullable
  public TNoPowerFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @Nullable
  public GridLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  /**
   * Delegates with DataBindingUtil's default component; root and attachToRoot keep their usual
   * LayoutInflater meaning, so false only uses root for layout parameters.
   */
  @NonNull
  public static FragmentTNoPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicitly supplied binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentTNoPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTNoPowerBinding>inflateInternal(inflater, R.layout.fragment_t_no_power, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a container itself.
   */
  @NonNull
  public static FragmentTNoPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTNoPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTNoPowerBinding>inflateInternal(inflater, R.layout.fragment_t_no_power, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_t_no_power; it uses the default component like
   * the inflate factories.
   */
  @NonNull
  public static FragmentTNoPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTNoPowerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTNoPowerBinding)bind(component, view, R.layout.fragment_t_no_power);
  }
}
