/*
 * Connects fifteen fields of the quantity analysis activity to views in its layout and releases
 * them in unbind. The fields cover the top bar, the title and value text rows, the bar, pie and
 * line charts and a check-more button. The layout must already be inflated when the constructor
 * runs, because every lookup is required and throws when an id cannot be found or the view's class
 * does not match. The bar chart field is typed as the UseBarChart from the uitils.charts package.
 */
package com.cydarex.attention.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.uitils.charts.UseBarChart;
import com.cydarex.uitils.charts.linecharts.SemLineChart;
import com.pelvodex.ele_manager.R;

public class QuantityBarAnalysisActivity_ViewBinding implements Unbinder {
  private QuantityBarAnalysisActivity target;

  public QuantityBarAnalysisActivity_ViewBinding(QuantityBarAnalysisActivity target) {
    // Uses the activity's window decor view as the search root, so the whole content hierarchy is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public QuantityBarAnalysisActivity_ViewBinding(QuantityBarAnalysisActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.deviceTitle = Utils.findRequiredViewAsType(source, R.id.device_title, "field 'deviceTitle'", TextView.class);
    target.dateTitle = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'dateTitle'", TextView.class);
    target.useTitle = Utils.findRequiredViewAsType(source, R.id.use_title, "field 'useTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayoutCompat.class);
    target.dateValue = Utils.findRequiredViewAsType(source, R.id.date_value, "field 'dateValue'", TextView.class);
    target.useValue = Utils.findRequiredViewAsType(source, R.id.use_value, "field 'useValue'", TextView.class);
    target.valueLayout = Utils.findRequiredViewAsType(source, R.id.value_layout, "field 'valueLayout'", LinearLayoutCompat.class);
    target.useChart = Utils.findRequiredViewAsType(source, R.id.use_chart, "field 'useChart'", UseBarChart.class);
    target.usePieChart = Utils.findRequiredViewAsType(source, R.id.use_pie_chart, "field 'usePieChart'", PieChart.class);
    target.itemBarchartAttentionDay = Utils.findRequiredViewAsType(source, R.id.item_barchart_attention_day, "field 'itemBarchartAttentionDay'", ConstraintLayout.class);
    // The line field is looked up with an id from the com.king.zxing R class, not the app's R. The
    // inflated layout must therefore hold a view whose id equals that library's line id, or this
    // lookup throws.
    target.line = Utils.findRequiredViewAsType(source, com.king.zxing.R.id.line, "field 'line'", TextView.class);
    target.useChartLayout = Utils.findRequiredViewAsType(source, R.id.use_chart_layout, "field 'useChartLayout'", ConstraintLayout.class);
    target.quantityCheckMore = Utils.findRequiredViewAsType(source, R.id.quantity_check_more, "field 'quantityCheckMore'", Button.class);
    target.useLineChart = Utils.findRequiredViewAsType(source, R.id.use_line_chart, "field 'useLineChart'", SemLineChart.class);
  }

  @Override
  public void unbind() {
    QuantityBarAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means a repeated unbind throws at the null check instead of
    // running again.
    this.target = null;

    target.topBar = null;
    target.deviceTitle = null;
    target.dateTitle = null;
    target.useTitle = null;
    target.titleLayout = null;
    target.dateValue = null;
    target.useValue = null;
    target.valueLayout = null;
    target.useChart = null;
    target.usePieChart = null;
    target.itemBarchartAttentionDay = null;
    target.line = null;
    target.useChartLayout = null;
    target.quantityCheckMore = null;
    target.useLineChart = null;
  }
}
