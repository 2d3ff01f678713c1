/*
 * Connects the radar fragment's chart container, title and loading/empty view to its fields from
 * the inflated layout, and clears them in unbind, which may run only once.
 */
package com.cydarex.homepage.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.pelvodex.ele_manager.R;

public class SemRadarFragment_ViewBinding implements Unbinder {
  private SemRadarFragment target;

  public SemRadarFragment_ViewBinding(SemRadarFragment target, View source) {
    this.target = target;

    target.radarChartContent = Utils.findRequiredViewAsType(source, R.id.radarChartContent, "field 'radarChartContent'", FrameLayout.class);
    // The title id comes from the butterknife.R class, not the app's R, so the layout must contain
    // a view with that id.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.radarDataTip = Utils.findRequiredViewAsType(source, R.id.radar_data_tip, "field 'radarDataTip'", QMUIEmptyView.class);
  }

  @Override
  public void unbind() {
    SemRadarFragment target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radarChartContent = null;
    target.title = null;
    target.radarDataTip = null;
  }
}
