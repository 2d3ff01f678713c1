/*
 * Describes one cell of a report: its position, display text, colour, alignment, hidden flag and a
 * type code. The constructor stores either a title or a formula depending on that type. For
 * UNIT_TYPE_XML_FORMULA it keeps only the formula, stripped of an "@FORMULA[" wrapper, and leaves
 * title null. For every other type it keeps only the title and leaves formula null.
 */
package com.cydarex.report.entity;

/**
 * @ClassName KReportUnitBean
 * @Description 报表的一格数据
 */
public class KReportUnitBean {
    /**
     * Type codes passed as unitType. Only UNIT_TYPE_XML_FORMULA changes how the constructor stores
     * its text; the other three codes are just stored.
     */
    public static final int UNIT_TYPE_NORMAL = 0;
    public static final int UNIT_TYPE_CALCULATE = 1;
    public static final int UNIT_TYPE_XML_FIXED = 2;
    public static final int UNIT_TYPE_XML_FORMULA = 3;

    private int row; //行
    private int column; //列
    private String title; //标题
    private int textColor; //字体颜色
    private boolean isHidden; //是否隐藏
    private int unitType; //类型
    private String formula; //xml计算公式
    private int textAlign; //文字对齐方式
    private int dataType; //数据项数据类型

    public KReportUnitBean(int row, int col, int unitType, String title, int textColor, String formula, int align){
        this.row = row;
        this.column = col;
        this.textColor = textColor;
        // Every cell starts visible; only setHidden changes that.
        this.isHidden = false;
        this.unitType = unitType;
        // formula must be non-null for this type, since contains is called on it.
        if(unitType == UNIT_TYPE_XML_FORMULA){ //xml计算公式，去掉"@FORMULA["前缀和末尾的"]"
            this.formula = formula;
            if(formula.contains("@FORMULA[")){
                // replace removes every "@FORMULA[" occurrence, then substring drops the final
                // character. E.g. "@FORMULA[A1+B1]" becomes "A1+B1]" and then "A1+B1".
                String fixedFormula = formula.replace("@FORMULA[", "");
                this.formula = fixedFormula.substring(0, fixedFormula.length() - 1);
            } else {
                // A formula without the prefix is stored unchanged, keeping any trailing bracket
                // it has.
                this.formula = formula;
            }
        } else {
            this.title = title;
        }
        // Alignment is stored for every type, unlike title and formula.
        this.textAlign = align;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public int getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
    }
}
