/*
 * Holds the device data shared by the drawing elements and links those fields to an editable
 * property list. The constructor builds the detail text, a label-to-value map and a three-entry
 * property list, and subclasses append their own entries after these. setPropertyArray consumes
 * entries from the front of a caller's list, so each override reads its fields from index 0 after
 * super returns. getProoertyArrayValue rebuilds the list from the fields, and setDataToMainXML
 * writes non-null values onto an Element. Fields marked omit stay out of XStream output; aliased
 * fields become named XML elements.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.FillBrush;
import com.pelvodex.vqc.bean.stationsBean.FillOutLine;
import com.pelvodex.vqc.bean.stationsBean.Id;
import com.pelvodex.vqc.bean.stationsBean.ItemId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class ElemntBase implements Serializable {
    @XStreamOmitField
    HashMap<String, String> changeListHashMap; //修改记录链表
    public enum ElementState {
        change,
        check,
        approved,
        accept,
        record
    }

    @XStreamOmitField
    private FillBrush fillBrush;
    @XStreamOmitField
    private FillOutLine fillOutLine;
    @XStreamOmitField
    private ItemId itemId;
    @XStreamOmitField
    private String rect;
    @XStreamOmitField
    private String elementName;
    @XStreamOmitField
    private Id id;
    /**
     * Stays 0 until a subclass calls setType; Switch and Transformer never call it.
     */
    @XStreamAlias("Type")
    private int type;//图元类型 断路器（5）
    /**
     * Set to the decimal text of the id value at construction, then replaced from the item id in
     * setPropertyArray.
     */
    @XStreamAlias("ID")
    private String record_id;//图元 ID
    @XStreamAlias("Name")
    private String record_name;//图元名字

    @XStreamAlias("State")
    private int state;// 图元状态
    @XStreamAlias("TimeOfDelivery")
    private String timeOfDelivery;//投运日期
    @XStreamAlias("ElemVer")
    private String elem_ver;  //型号---设备信息
    @XStreamAlias("ModelSpecification")
    String specification;
    @XStreamAlias("Manufacturer")
    String manuFacturer;//制造商

    @XStreamOmitField
    private String customName;  //自定义一个名称

    @XStreamOmitField
    String detailText;           //详细信息text
    @XStreamOmitField
    String titleName;//图元title 名字

    @XStreamOmitField
    List<CElemPropertyBean> propertyArray; // 图元属性列表

    public HashMap<String, String> getChangeListHashMap() {
        return changeListHashMap;
    }

    public void setChangeListHashMap(HashMap<String, String> changeListHashMap) {
        this.changeListHashMap = changeListHashMap;
    }

    /**
     * Never returns null: a missing name reads as "未知".
     */
    public String getElementName() {
        if (elementName == null) {
            return "未知";
        }
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public Id getId() {
        return id;
    }

    public void setId(Id id) {
        this.id = id;
    }

    public String getRect() {
        return rect;
    }

    public void setRect(String rect) {
        this.rect = rect;
    }

    public ItemId getItemId() {
        return itemId;
    }

    public int getType() {
        return type;
    }

    public void setType( int type) {
        this.type = type;
    }

    public void setItemId(ItemId itemId) {
        this.itemId = itemId;
    }

    public FillBrush getFillBrush() {
        return fillBrush;
    }

    public void setFillBrush(FillBrush fillBrush) {
        this.fillBrush = fillBrush;
    }

    public FillOutLine getFillOutLine() {
        return fillOutLine;
    }

    public void setFillOutLine(FillOutLine fillOutLine) {
        this.fillOutLine = fillOutLine;
    }

    /**
     * This getter, getElem_ver and getManuFacturer return "-" for null, while getSpecification
     * returns null unchanged.
     */
    public String getTimeOfDelivery() {
        if (timeOfDelivery == null) {
            return "-";
        }
        return timeOfDelivery;
    }

    public void setTimeOfDelivery(String timeOfDelivery) {
        this.timeOfDelivery = timeOfDelivery;
    }

    public String getElem_ver() {
        if (elem_ver == null) {
            return "-";
        }
        return elem_ver;
    }

    public void setElem_ver(String elem_ver) {
        this.elem_ver = elem_ver;
    }

    public String getManuFacturer() {
        if (manuFacturer == null) {
            return "-";
        }
        return manuFacturer;
    }

    public void setManuFacturer(String manuFacturer) {
        this.manuFacturer = manuFacturer;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getDetailText() {
        return detailText;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }


    public String getRecord_name() {
        return record_name;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    public List<CElemPropertyBean> getPropertyArray() {
        return propertyArray;
    }

    public ElemntBase(Id id, String timeOfDelivery, String specification, String manuFacturer) {
        this.id = id;
        // id must be non-null. Integer.valueOf accepts an int or decimal text, so text such as
        // "012" becomes "12", and non-numeric text throws NumberFormatException.
        this.record_id = String.format("%d", Integer.valueOf(this.id.getValue()));
        this.state = 0;
        this.timeOfDelivery = timeOfDelivery;
        this.specification = specification;
        this.manuFacturer = manuFacturer;
        // %s keeps labels and values as given, so a specification "ab-1" shows as "ab-1" and a null
        // value as "null".
        detailText = String.format("%s:%s\n%s:%s\n%s:%s\n", "投入日期", timeOfDelivery, "设备型号", specification, "制造厂商", manuFacturer);
        // Subclass constructors overwrite this title and append to detailText after super returns.
        titleName = "设备";
        changeListHashMap = new HashMap<>();
        // A null value is stored as "-". 设备型号 holds the given specification.
        changeListHashMap.put("投入日期", getTimeOfDelivery());
        changeListHashMap.put("设备型号", this.specification == null ? "-" : this.specification);
        changeListHashMap.put("制造厂商", getManuFacturer());
//        所有设备基础框信息
        propertyArray = new ArrayList<>();
        // Positions 0, 1 and 2 are fixed, and setPropertyArray reads delivery time, specification
        // and manufacturer from them in this order.
        CElemPropertyBean b0 = new CElemPropertyBean("投入日期", CElemPropertyBean.viewType.Editext, null, this.timeOfDelivery);
        CElemPropertyBean b1 = new CElemPropertyBean("设备型号", CElemPropertyBean.viewType.Editext, null, this.specification);
        CElemPropertyBean b2 = new CElemPropertyBean("制造厂商", CElemPropertyBean.viewType.Editext, null, this.manuFacturer);
        propertyArray.add(b0);
        propertyArray.add(b1);
        propertyArray.add(b2);
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    /**
     * Not set by the constructor or by setPropertyArray; only setDevType assigns it.
     */
    @XStreamAlias("DevType")
    private  String devType;//设备类型

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setPropertyArray(List<CElemPropertyBean> fromDate) {
        // setItemId must be called before this, because itemId is dereferenced here. Its value is
        // formatted like the constructor's id.
        this.record_id = String.format("%d", Integer.valueOf(this.itemId.getValue()));
        this.record_name = this.id.getName();
        // With fewer than three entries the fields keep their values, but the removals below still
        // run and throw IndexOutOfBoundsException. Callers must pass at least three entries.
        if (fromDate.size() >= 3) {
            this.timeOfDelivery = fromDate.get(0).getValue();
            this.specification = fromDate.get(1).getValue();
            this.manuFacturer = fromDate.get(2).getValue();
        }
        // Removes from the caller's own list, so overrides that run after super find their first
        // entry at index 0.
        for (int i = 0; i < 3; i++)
            fromDate.remove(0);
    }

    public void getProoertyArrayValue() {
        // A new list is made each time, so repeated calls do not duplicate entries. Overrides call
        // this first and then append their own entries.
        propertyArray = new ArrayList<>();
        CElemPropertyBean b0 = new CElemPropertyBean("投入日期", CElemPropertyBean.viewType.Editext, null, this.timeOfDelivery);
        CElemPropertyBean b1 = new CElemPropertyBean("设备型号", CElemPropertyBean.viewType.Editext, null, this.specification);
        CElemPropertyBean b2 = new CElemPropertyBean("制造厂商", CElemPropertyBean.viewType.Editext, null, this.manuFacturer);
        propertyArray.add(b0);
        propertyArray.add(b1);
        propertyArray.add(b2);
    }

    public void setDataToMainXML(Element ele) {
        // Null fields are skipped, so ele keeps its existing values; elem_ver, type, state and the
        // record fields are not copied here.
        if (this.manuFacturer != null) {
            ele.setManuFacturer(this.manuFacturer);
        }
        if (this.timeOfDelivery != null) {
            ele.setTimeOfDelivery(this.timeOfDelivery);
        }
        if (this.getSpecification() != null) {
            ele.setModeLspecification(this.getSpecification());
        }
    }
}
