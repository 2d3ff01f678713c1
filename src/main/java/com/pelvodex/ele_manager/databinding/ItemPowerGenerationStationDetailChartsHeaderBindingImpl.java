/*
 * Concrete binding for the chart header layout. It walks the inflated hierarchy once, places each
 * view that has an id in a fixed slot, and hands the slots to the parent's fields. A dirty-flag
 * word records whether a rebind is pending; since there are no variables or observed fields, a
 * rebind only clears it.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baseclass.view.KTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.cydarex.uitils.charts.combined.SemCombinedChart;
import com.pelvodex.ele_manager.R;

public class ItemPowerGenerationStationDetailChartsHeaderBindingImpl extends ItemPowerGenerationStationDetailChartsHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final CardView mboundView0;

  /**
   * All bits start set, so the binding reports pending work until invalidateAll narrows the word
   * to 0x1 and executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chart_layout, 1);
    sViewsWithIds.put(R.id.quantity_type_select_layout, 2);
    sViewsWithIds.put(R.id.day_btn, 3);
    sViewsWithIds.put(R.id.month_btn, 4);
    sViewsWithIds.put(R.id.year_btn, 5);
    sViewsWithIds.put(R.id.total_btn, 6);
    sViewsWithIds.put(R.id.date_layout, 7);
    sViewsWithIds.put(R.id.divide, 8);
    sViewsWithIds.put(R.id.para_btn, 9);
    sViewsWithIds.put(R.id.lastDate, 10);
    sViewsWithIds.put(R.id.date, 11);
    sViewsWithIds.put(R.id.nextDate, 12);
    sViewsWithIds.put(R.id.chart, 13);
  }

  public ItemPowerGenerationStationDetailChartsHeaderBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the slot count: the root plus the thirteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ItemPowerGenerationStationDetailChartsHeaderBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot assigned above; R.id.chart was put at 13, so bindings[13] fills
    // chart. If a view's type changes in the layout, its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (SemCombinedChart) bindings[13]
        , (ConstraintLayout) bindings[1]
        , (KTextView) bindings[11]
        , (ConstraintLayout) bindings[7]
        , (QMUIButton) bindings[3]
        , (View) bindings[8]
        , (QMUIAlphaImageButton) bindings[10]
        , (QMUIButton) bindings[4]
        , (QMUIAlphaImageButton) bindings[12]
        , (QMUIButton) bindings[9]
        , (LinearLayout) bindings[2]
        , (QMUIButton) bindings[6]
        , (QMUIButton) bindings[5]
        );
    this.mboundView0 = (CardView) bindings[0];
    // Removes the marker tag from the root view, then setRootTag stores this binding on root for
    // later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock makes the 64-bit write atomic and visible to the thread that later checks or
        // clears it.
        mDirtyFlags = 0x1L;
    }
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
    boolean variableSet = true;
      // No variables are declared, so every id gets true and the value is discarded.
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
