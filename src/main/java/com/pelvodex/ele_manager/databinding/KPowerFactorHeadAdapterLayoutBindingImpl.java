/*
 * Concrete head binding: it maps seven slots, two of them taken by included double_text_vertical
 * bindings, and wires those children to follow this binding's invalidation, lifecycle owner and
 * pending state. setData only stores the model and starts no pass. executeBindings rounds the top
 * corners of the inner container with a radius of 10f when the full-refresh bit 0x8 is set, then
 * runs any pending bindings of the two children. Changes reported by the children set bits 0x1 or
 * 0x2.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cydarex.kingapputils.ui.view.corner.BindingAdapterViewCorner;
import com.cydarex.nopower.entity.KPowerFactorChartsModel;
import com.pelvodex.ele_manager.R;

public class KPowerFactorHeadAdapterLayoutBindingImpl extends KPowerFactorHeadAdapterLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // This is sized to the seven binding slots. setIncludes records that the two
    // double_text_vertical includes sit inside the container in slot 1 and go into slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1
        , new String[] {"double_text_vertical", "double_text_vertical"}
        , new int[] {2, 3}
        , new int[] {R.layout.double_text_vertical, R.layout.double_text_vertical});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topInset, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.detail, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;

  public KPowerFactorHeadAdapterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private KPowerFactorHeadAdapterLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The two local fields are dayPf at index 0 and monthPf at index 1, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (DoubleTextVerticalBinding) bindings[2]
        , (TextView) bindings[6]
        , (DoubleTextVerticalBinding) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
    );
    // setContainedBinding links the child so that its changes reach this binding through
    // onFieldChange.
    setContainedBinding(this.dayPf);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.monthPf);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 marks a full refresh. The children are invalidated as well so the whole tree binds
      // again on the next pass.
      mDirtyFlags = 0x8L;
    }
    dayPf.invalidateAll();
    monthPf.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding counts as pending when its own flags are nonzero or when either child still has
    // work.
    if (dayPf.hasPendingBindings()) {
      return true;
    }
    if (monthPf.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (6 == variableId) {
      setData((KPowerFactorChartsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable KPowerFactorChartsModel Data) {
    // This only stores the model: no dirty bit is set, no rebind is requested and executeBindings
    // does not read mData.
    this.mData = Data;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is passed down so that LiveData inside the included layouts follows the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    dayPf.setLifecycleOwner(lifecycleOwner);
    monthPf.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is dayPf and 1 is monthPf. Any other index reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeDayPf((DoubleTextVerticalBinding) object, fieldId);
      case 1 :
        return onChangeMonthPf((DoubleTextVerticalBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDayPf(DoubleTextVerticalBinding DayPf, int fieldId) {
    // fieldId 0 is a change of the whole child. It sets bit 0x1, which makes hasPendingBindings
    // true, but executeBindings only tests 0x8.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeMonthPf(DoubleTextVerticalBinding MonthPf, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The corner rounding runs only after invalidateAll. A pass started by flag 0x1 alone leaves
    // the corners untouched.
    if ((dirtyFlags & 0x8L) != 0) {
      BindingAdapterViewCorner.setCornerTop(this.mboundView1, 10f);
    }
    // The children are bound after this layout, each applying its own pending changes.
    executeBindingsOn(dayPf);
    executeBindingsOn(monthPf);
  }

  /**
   * This starts as all ones until the constructor's invalidateAll replaces it with 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
