/*
 * Maps one cell entry of a data row. XStream fills the object id, text, an integer negative flag,
 * nested base attributes, name, class name and formula from the child elements named by the
 * aliases. All of them are plain stored values with no logic attached.
 */
package com.cydarex.report.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @ClassName KRowContentUnitItem
 * @Description 每个数据的基本信息
 */
@XStreamAlias("item")
public class KRowContentUnitItem {
    @XStreamAlias("m_objID")
    private String objId;

    @XStreamAlias("m_text")
    private String text;

    /**
     * Read as an int, so the element text must be an integer; anything else makes XStream fail the
     * conversion of the whole document.
     */
    @XStreamAlias("m_isNegative")
    private int isNegative;

    /**
     * Unlike its siblings, this element name has no "m_" prefix, and the alias must match it
     * exactly.
     */
    @XStreamAlias("CDataItemBase")
    private KCDataItemBase cDataItemBase;

    @XStreamAlias("m_name")
    private String name;

    /**
     * An ordinary child element stored as text; XStream does not use it to choose the Java type.
     */
    @XStreamAlias("class_name")
    private String className;

    @XStreamAlias("m_formula")
    private String formula;

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIsNegative() {
        return isNegative;
    }

    public void setIsNegative(int isNegative) {
        this.isNegative = isNegative;
    }

    public KCDataItemBase getcDataItemBase() {
        return cDataItemBase;
    }

    public void setcDataItemBase(KCDataItemBase cDataItemBase) {
        this.cDataItemBase = cDataItemBase;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }
}
