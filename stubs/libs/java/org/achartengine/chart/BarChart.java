// Stand-in for AChartEngine 1.2.0 (org.achartengine), which no registry serves:
// the kinds of bar chart.
package org.achartengine.chart;

public class BarChart {

    public enum Type {
        DEFAULT, STACKED
    }
}
