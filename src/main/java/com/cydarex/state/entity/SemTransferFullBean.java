/*
 * Carries one result set for display or transfer: line-chart series, a list of description
 * strings, a name, and table rows keyed by timestamp. The constructor fills every field through
 * the setters, and the getters hand back the stored references unchanged, so callers share the
 * same lists and map.
 */
package com.cydarex.state.entity;

import com.baseclass.model.BaseModel;
import com.cydarex.uitils.charts.linecharts.LineChartEntity;

import java.util.Date;
import java.util.List;
import java.util.TreeMap;

public class SemTransferFullBean extends BaseModel {
    private static final long serialVersionUID = -8120700016937102122L;
    private List<LineChartEntity> chartData;
    private List<String> dataDecsiptions;
    private String name;
    /**
     * TreeMap keeps the table rows ordered by ascending date, so iterating it yields rows oldest
     * first.
     */
    private TreeMap<Date, List<String>> tableCodeData;

    /**
     * Argument order differs from field order: name comes second, before the descriptions.
     */
    public SemTransferFullBean(List<LineChartEntity> chartData, String name, List<String> dataDecsiptions, TreeMap<Date, List<String>> tableCodeData) {
        this.setChartData(chartData);
        this.setDataDecsiptions(dataDecsiptions);
        this.setName(name);
        this.setTableCodeData(tableCodeData);
    }

    public List<LineChartEntity> getChartData() {
        return chartData;
    }

    public void setChartData(List<LineChartEntity> chartData) {
        this.chartData = chartData;
    }

    public List<String> getDataDecsiptions() {
        return dataDecsiptions;
    }

    public void setDataDecsiptions(List<String> dataDecsiptions) {
        this.dataDecsiptions = dataDecsiptions;
    }

    public TreeMap<Date, List<String>> getTableCodeData() {
        return tableCodeData;
    }

    public void setTableCodeData(TreeMap<Date, List<String>> tableCodeData) {
        this.tableCodeData = tableCodeData;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
