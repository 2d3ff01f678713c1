/*
 * Concrete binding for the station detail header. One walk of the inflated hierarchy fills a slot
 * array, and the constructor casts each slot into the parent's typed field before scheduling a
 * first rebind. A single dirty-flag word, guarded by the object's monitor, tracks pending rebinds.
 * With no variables or observed fields, a rebind only clears it.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydarex.kingapputils.ui.view.layout.DoubleTextVerticalLayout;
import com.cydarex.kingapputils.ui.view.widget.CustomTextView;
import com.cydarex.kingapputils.ui.view.widget.progress.tick.TickCircularProgressView;
import com.pelvodex.ele_manager.R;

public class ItemPowerGenerationStationDetailHeaderBindingImpl extends ItemPowerGenerationStationDetailHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, marking the binding pending until invalidateAll narrows it to 0x1
   * and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.power_layout, 1);
    sViewsWithIds.put(R.id.weather_layout_1, 2);
    sViewsWithIds.put(R.id.weather_icon_1, 3);
    sViewsWithIds.put(R.id.location_text, 4);
    sViewsWithIds.put(R.id.weather, 5);
    sViewsWithIds.put(R.id.temperature, 6);
    sViewsWithIds.put(R.id.weather_layout_2, 7);
    sViewsWithIds.put(R.id.weather_icon_2, 8);
    sViewsWithIds.put(R.id.sunshine_text, 9);
    sViewsWithIds.put(R.id.sunshine, 10);
    sViewsWithIds.put(R.id.progress_view, 11);
    sViewsWithIds.put(R.id.power, 12);
    sViewsWithIds.put(R.id.capacity, 13);
    sViewsWithIds.put(R.id.quantity_layout, 14);
    sViewsWithIds.put(R.id.divider1, 15);
    sViewsWithIds.put(R.id.divider2, 16);
    sViewsWithIds.put(R.id.day_quantity, 17);
    sViewsWithIds.put(R.id.day_income, 18);
    sViewsWithIds.put(R.id.month_quantity, 19);
    sViewsWithIds.put(R.id.month_income, 20);
    sViewsWithIds.put(R.id.total_quantity, 21);
    sViewsWithIds.put(R.id.total_income, 22);
  }

  public ItemPowerGenerationStationDetailHeaderBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots: the root plus the twenty-two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ItemPowerGenerationStationDetailHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments are in field order while slots follow the id table, so the indices jump. For
    // example, capacity, the first argument, reads bindings[13] because R.id.capacity was put at
    // 13, and dayIncome reads 18. A layout view whose type no longer matches its cast throws
    // ClassCastException during construction.
    super(bindingComponent, root, 0
        , (DoubleTextVerticalLayout) bindings[13]
        , (DoubleTextVerticalLayout) bindings[18]
        , (DoubleTextVerticalLayout) bindings[17]
        , (View) bindings[15]
        , (View) bindings[16]
        , (CustomTextView) bindings[4]
        , (DoubleTextVerticalLayout) bindings[20]
        , (DoubleTextVerticalLayout) bindings[19]
        , (DoubleTextVerticalLayout) bindings[12]
        , (ConstraintLayout) bindings[1]
        , (TickCircularProgressView) bindings[11]
        , (ConstraintLayout) bindings[14]
        , (CustomTextView) bindings[10]
        , (CustomTextView) bindings[9]
        , (CustomTextView) bindings[6]
        , (DoubleTextVerticalLayout) bindings[22]
        , (DoubleTextVerticalLayout) bindings[21]
        , (CustomTextView) bindings[5]
        , (ImageView) bindings[3]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[7]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's marker tag, then setRootTag records this binding on root so it can be
    // found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; with no declared variables, every id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
