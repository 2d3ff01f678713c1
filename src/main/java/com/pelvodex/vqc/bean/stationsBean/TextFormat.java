/*
 * Holds the text styling of a displayed item as a plain mutable bean: font family, size, weight,
 * locale, and horizontal and vertical alignment. XStream's field aliases give each value an
 * upper-case XML element name such as SIZE or ALIGN_HORZ when the object is written or read.
 * Values are stored exactly as given, with no range or null checks.
 */
package com.pelvodex.vqc.bean.stationsBean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 文本设置规则
 */
public class TextFormat {
    /**
     * 字体
     */
    @XStreamAlias("FAMILY")
    private String family;

    /**
     * 字号
     */
    @XStreamAlias("SIZE")
    private float size;

    /**
     * 字重
     */
    @XStreamAlias("WEIGHT")
    private int weight;

    /**
     * 语言环境
     */
    @XStreamAlias("LOCALE")
    private String locale;

    /**
     * 横向对齐方式
     */
    @XStreamAlias("ALIGN_HORZ")
    private int alignHorz;

    /**
     * 竖向对齐方式
     */
    @XStreamAlias("ALIGN_VERT")
    private int alignVert;

    /**
     * Sets all six values at once. The class has no no-argument constructor, so callers must
     * supply every value; a null family or locale is kept as null.
     */
    public TextFormat(String family, float size, int weight, String locale, int
            alignHorz, int alignVert) {
        this.family = family;
        this.size = size;
        this.weight = weight;
        this.locale = locale;
        this.alignHorz = alignHorz;
        this.alignVert = alignVert;
    }

    @Override
    public String toString() {
        // Builds a debug string that wraps the two string fields in quotes. For example, family
        // Arial and size 12 give TextFormat{family='Arial', size=12.0, ...}, and a null string
        // prints as 'null'.
        return "TextFormat{" +
                "family='" + family + '\'' +
                ", size=" + size +
                ", weight=" + weight +
                ", locale='" + locale + '\'' +
                ", alignHorz=" + alignHorz +
                ", alignVert=" + alignVert +
                '}';
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public int getAlignHorz() {
        return alignHorz;
    }

    public void setAlignHorz(int alignHorz) {
        this.alignHorz = alignHorz;
    }

    public int getAlignVert() {
        return alignVert;
    }

    public void setAlignVert(int alignVert) {
        this.alignVert = alignVert;
    }
}
