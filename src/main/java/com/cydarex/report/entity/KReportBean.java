/*
 * Root of the XStream mapping for a report template, the element "m_reportTemp". XStream fills the
 * title, header row and row count directly from child elements, and fills five nested containers:
 * merged items, column attributes, data rows, hidden columns and hidden rows. Each child element
 * is named by the alias on its field. Any container whose element is absent from the XML is left
 * null, so code walking the report must check each one before use.
 */
package com.cydarex.report.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @ClassName KReportBean
 * @Description 报表查询返回的数据
 */
@XStreamAlias("m_reportTemp")
public class KReportBean {
    @XStreamAlias("m_reportTitle")
    private String reportTitle;

    @XStreamAlias("m_headerRow")
    private int headerRow;

    @XStreamAlias("m_rowCnt")
    private int rowCnt;

    /**
     * The field alias names the child element here, and for these containers it repeats the alias
     * already on the nested class.
     */
    @XStreamAlias("m_mergedItems")
    private KMergedItems mergedItems;

    @XStreamAlias("m_colInfos")
    private KColInfos colInfo;

    @XStreamAlias("m_rows")
    private KDataRow rows;

    /**
     * KHideCols and KHideRows carry no class alias, so these two field aliases alone decide the
     * element names "m_hideCols" and "m_hideRows".
     */
    @XStreamAlias("m_hideCols")
    private KHideCols hideCols;

    @XStreamAlias("m_hideRows")
    private KHideRows hideRows;

    public String getReportTitle() {
        return reportTitle;
    }

    public void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }

    public int getHeaderRow() {
        return headerRow;
    }

    public void setHeaderRow(int headerRow) {
        this.headerRow = headerRow;
    }

    public int getRowCnt() {
        return rowCnt;
    }

    public void setRowCnt(int rowCnt) {
        this.rowCnt = rowCnt;
    }

    public KMergedItems getMergedItems() {
        return mergedItems;
    }

    public void setMergedItems(KMergedItems mergedItems) {
        this.mergedItems = mergedItems;
    }

    public KColInfos getColInfo() {
        return colInfo;
    }

    public void setColInfo(KColInfos colInfo) {
        this.colInfo = colInfo;
    }

    public KDataRow getRows() {
        return rows;
    }

    public void setRows(KDataRow rows) {
        this.rows = rows;
    }

    public KHideCols getHideCols() {
        return hideCols;
    }

    public void setHideCols(KHideCols hideCols) {
        this.hideCols = hideCols;
    }

    public KHideRows getHideRows() {
        return hideRows;
    }

    public void setHideRows(KHideRows hideRows) {
        this.hideRows = hideRows;
    }
}
