/*
 * Immutable pie chart input. Colors and slices are separate lists that callers line up by index;
 * the lists are stored as passed, not copied.
 */
package com.cydarex.uitils.charts.data;

import java.util.List;

/**
 * 饼图数据: 标题, 各扇区颜色(颜色资源id, 可为空表), 各扇区的名称与数值.
 */
public class PieChartEntity {

    private final String title;
    private final List<Integer> pieColors;
    private final List<KChartsData> value;

    public PieChartEntity(String title, List<Integer> pieColors, List<KChartsData> value) {
        this.title = title;
        this.pieColors = pieColors;
        this.value = value;
    }

    public List<Integer> getPieColors() {
        return pieColors;
    }

    public List<KChartsData> getValue() {
        return value;
    }
}
