/*
 * Maps one drawing element read by XStream, with each annotated field bound to the child tag named
 * in its alias. The fields cover geometry, styling, bus-line and table layout, live-data text and
 * device nameplate values. Most values are stored as raw strings, and no code here parses or
 * checks them; the accessors only store and return. deviceXH and textColor are skipped by XStream,
 * so they hold only what their setters put there. toString leaves out deviceXH and every field
 * declared from divisionTime onward.
 */
package com.pelvodex.vqc.bean.stationsBean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.util.List;

public class Element {
	
	@XStreamAlias("ELEMENT_NAME")
	private String elementName;
	
	/**
	 * Id and ItemId are nested objects whose own fields bind to the children of the ID and ITEM_ID
	 * tags.
	 */
	@XStreamAlias("ID")
	private Id id;
	
	/**
	 * RECT, like the colors, counts and nameplate values below, stays as the tag's text with no
	 * conversion.
	 */
	@XStreamAlias("RECT")
	private String rect;
	
	@XStreamAlias("ITEM_ID")
	private ItemId itemId;
	
	@XStreamAlias("FILL_BRUSH")
	private FillBrush fillBrush;
	
	@XStreamAlias("FILL_OUTLINE")
	private FillOutLine fillOutLine;
	
	@XStreamAlias("ANCHORS")
	private Anchors anchors;

	/**
	 * finishArrow and start_arrow share the FinishArrow type but map to FINISH_ARROW and START_ARROW
	 * respectively.
	 */
	@XStreamAlias("FINISH_ARROW")
	FinishArrow finishArrow;
	
	
	/**
	 * From here on most fields have package access, so other classes in this package can read or
	 * set them directly without going through the accessors.
	 */
	@XStreamAlias("CUSTOM_NAME")
	String customName;
	
	/**
	 * XStream converts the tag text to int, so SHAPE_TYPE, like ELEM_STATE below, must be a plain
	 * integer or unmarshalling fails. An absent tag leaves the field at 0.
	 */
	@XStreamAlias("SHAPE_TYPE")
	int shapeType;

	@XStreamAlias("ELEM_STATE")
	int elemState;
	
	/**
	 * XStreamOmitField keeps this field out of both reading and writing XML, so it holds only what
	 * setDeviceXH stores and is 0 by default.
	 */
	@XStreamOmitField
	private int deviceXH;
	
	
	@XStreamAlias("ELEM_TEXT")
	String elemText;

	@XStreamAlias("ELEM_TEXT_COLOR")
	String elemTextColor;

	@XStreamAlias("TEXTFORMAT")
	TextFormat textFormat;

	@XStreamAlias("ELEM_BUSLINE_THICKNESS")
	String elemBusLineThickness;
	
	@XStreamAlias("ELEM_BUSLINE_DIR")
	String elemBusLineDir;

	@XStreamAlias("ELEM_BUSLINE_COLOR")
	String elemBusLineColor;

	/**
	 * The count tag is stored apart from the ELEM_BUSLINE_DIS list, and nothing here checks that
	 * the two agree.
	 */
	@XStreamAlias("ELEM_BUSLINE_DISCNT")	
	String elemBusLineDiscnt;

	/**
	 * This is an implicit collection: each ELEM_BUSLINE_DIS tag sits directly under the element
	 * with no wrapper tag and becomes one string, kept in document order.
	 */
	@XStreamImplicit(itemFieldName = "ELEM_BUSLINE_DIS")
	List<String> elemBusLineDis;

	
	/**
	 * The 0.0F initializer matches the JVM default, so an element without ROTATE_ANGLE reads as 0
	 * whether or not the initializer runs during unmarshalling.
	 */
	@XStreamAlias("ROTATE_ANGLE")
	private float rotateAngle = 0.0F;
	
	@XStreamAlias("ELEM_RT_DATA")
	String elemRtData;
	
	/**
	 * DEV_ID, DEV_NAME and DEV_ITEMS are read as plain strings, and devId is separate from the Id
	 * object bound from ID.
	 */
	@XStreamAlias("DEV_ID")
	String devId;
	
	@XStreamAlias("DEV_NAME")
	String devName;
	
	@XStreamAlias("DEV_ITEMS")
	String devItems;
	
	@XStreamAlias("ELEM_TABLE_COLCNT")
	String elemTableColcnt;
	
	@XStreamAlias("ELEM_TABLE_LINECNT")
	String elemTableLinecnt;
	
	/**
	 * Repeated ELEM_TABLE_COLTEXT tags, with no wrapper, fill this list in order.
	 * ELEM_TABLE_COLCNT and ELEM_TABLE_LINECNT are never checked against its size.
	 */
	@XStreamImplicit(itemFieldName = "ELEM_TABLE_COLTEXT")
	List<String> elemTableColText;

	/**
	 * This field is bound to FREQUENCYOFINTEGRATION even though it and its accessors use the
	 * divisionTime name. Renaming the field keeps the XML tag only while this alias stays.
	 */
	@XStreamAlias("FREQUENCYOFINTEGRATION")
	String divisionTime;
	
	@XStreamAlias("TIMEOFDELIVERY")
	private String timeOfDelivery;
	
	@XStreamAlias("ELEM_VER")
	private String elem_ver;
	
	@XStreamAlias("THICKNESS")
	private String thickNess;
	
	@XStreamAlias("CURVE_TYPE")
	String curve_type;
	
	@XStreamAlias("RESIZE_HANDLE")
	String resize_handle;

	/**
	 * This is a String, not a boolean, despite the is prefix; it holds the ORIENTATION text as
	 * read.
	 */
	@XStreamAlias("ORIENTATION")
	String isOrentation;
	
	/**
	 * DEV_TYPE here and DEVICETYPE in device_type are separate tags bound to separate fields, and
	 * neither is filled from the other.
	 */
	@XStreamAlias("DEV_TYPE")
	String dev_type;
	
	@XStreamAlias("MANUFACTURER")
	String manuFacturer;
	
	@XStreamAlias("MODELSPECIFICATION")
	String modeLspecification;
	
	
	@XStreamAlias("DEVICETYPE")
	String device_type;
	
	@XStreamAlias("MECHANICALIFE")
	String mechanica_life;

	/**
	 * The nameplate values from RATEDCURRENT to ACCURACYLEVEL are free text, so their units and
	 * number formats are whatever the XML carries.
	 */
	@XStreamAlias("RATEDCURRENT")
	String rateCurrent;
	
	@XStreamAlias("RATEDVOLTAGE")
	String ratedVoltage;
	
	@XStreamAlias("BREAKINGABILITY")
	String breakBility;

	@XStreamAlias("RATEDVARIABLERATIO")
	String rateRatio;
	
	@XStreamAlias("RATEDOUTPUT")
	String ratedOutput;
	
	@XStreamAlias("ACCURACYLEVEL")
	String accuracyLevel;

	@XStreamAlias("START_ARROW") 
	FinishArrow start_arrow;
	
	/**
	 * This field is excluded from XML like deviceXH. It is unrelated to elemTextColor, which is
	 * the string read from ELEM_TEXT_COLOR.
	 */
	@XStreamOmitField
	FillBrush textColor;

	public String getElementName() {
		return elementName;
	}

	public void setElementName(String elementName) {
		this.elementName = elementName;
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

	public void setItemId(ItemId itemId) {
		this.itemId = itemId;
	}

	public FillBrush getFillBrush() {
		return fillBrush;
	}

	public void setFillBrush(FillBrush fillBrush) {
		this.fillBrush = fillBrush;
	}
	
	public float getRotateAngle() {
		return rotateAngle;
	}

	public void setRotateAngle(float rotateAngle) {
		this.rotateAngle = rotateAngle;
	}

	public FillOutLine getFillOutLine() {
		return fillOutLine;
	}

	public void setFillOutLine(FillOutLine fillOutLine) {
		this.fillOutLine = fillOutLine;
	}

	public String getTimeOfDelivery() {
		return timeOfDelivery;
	}

	public void setTimeOfDelivery(String timeOfDelivery) {
		this.timeOfDelivery = timeOfDelivery;
	}

	public String getElem_ver() {
		return elem_ver;
	}

	public void setElem_ver(String elem_ver) {
		this.elem_ver = elem_ver;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
	}

	public int getShapeType() {
		return shapeType;
	}

	public void setShapeType(int shapeType) {
		this.shapeType = shapeType;
	}

	public int getElemState() {
		return elemState;
	}

	public void setElemState(int elemState) {
		this.elemState = elemState;
	}

	public int getDeviceXH() {
		return deviceXH;
	}

	public void setDeviceXH(int deviceXH) {
		this.deviceXH = deviceXH;
	}

	public Anchors getAnchors() {
		return anchors;
	}

	public void setAnchors(Anchors anchors) {
		this.anchors = anchors;
	}

	public String getThickNess() {
		return thickNess;
	}

	public void setThickNess(String thickNess) {
		this.thickNess = thickNess;
	}

	
	public String getDev_type() {
		return dev_type;
	}

	public void setDev_type(String dev_type) {
		this.dev_type = dev_type;
	}

	
	public FinishArrow getStart_arrow() {
		return start_arrow;
	}

	public void setStart_arrow(FinishArrow start_arrow) {
		this.start_arrow = start_arrow;
	}
	
	
	public FinishArrow getFinishArrow() {
		return finishArrow;
	}

	public void setFinishArrow(FinishArrow finishArrow) {
		this.finishArrow = finishArrow;
	}

	
	public String getCurve_type() {
		return curve_type;
	}

	public void setCurve_type(String curve_type) {
		this.curve_type = curve_type;
	}
	
	
	public String getResize_handle() {
		return resize_handle;
	}

	public void setResize_handle(String resize_handle) {
		this.resize_handle = resize_handle;
	}

	
	public String getIsOrentation() {
		return isOrentation;
	}

	public void setIsOrentation(String isOrentation) {
		this.isOrentation = isOrentation;
	}

	public String getElemText() {
		return elemText;
	}

	public void setElemText(String elemText) {
		this.elemText = elemText;
	}

	public String getElemTextColor() {
		return elemTextColor;
	}

	public void setElemTextColor(String elemTextColor) {
		this.elemTextColor = elemTextColor;
	}

	public TextFormat getTextFormat() {
		return textFormat;
	}

	public void setTextFormat(TextFormat textFormat) {
		this.textFormat = textFormat;
	}

	public String getElemBusLineThickness() {
		return elemBusLineThickness;
	}

	public void setElemBusLineThickness(String elemBusLineThickness) {
		this.elemBusLineThickness = elemBusLineThickness;
	}

	public String getElemBusLineDir() {
		return elemBusLineDir;
	}

	public void setElemBusLineDir(String elemBusLineDir) {
		this.elemBusLineDir = elemBusLineDir;
	}

	public String getElemBusLineColor() {
		return elemBusLineColor;
	}

	public void setElemBusLineColor(String elemBusLineColor) {
		this.elemBusLineColor = elemBusLineColor;
	}

	public String getElemBusLineDiscnt() {
		return elemBusLineDiscnt;
	}

	public void setElemBusLineDiscnt(String elemBusLineDiscnt) {
		this.elemBusLineDiscnt = elemBusLineDiscnt;
	}

	public List<String> getElemBusLineDis() {
		return elemBusLineDis;
	}

	/**
	 * The setter stores the caller's list itself, so later changes to that list show in this
	 * element.
	 */
	public void setElemBusLineDis(List<String> elemBusLineDis) {
		this.elemBusLineDis = elemBusLineDis;
	}

	public String getModeLspecification() {
		return modeLspecification;
	}

	public void setModeLspecification(String modeLspecification) {
		this.modeLspecification = modeLspecification;
	}
	
	public String getManuFacturer() {
		return manuFacturer;
	}

	public void setManuFacturer(String manuFacturer) {
		this.manuFacturer = manuFacturer;
	}

	public String getElemRtData() {
		return elemRtData;
	}

	public void setElemRtData(String elemRtData) {
		this.elemRtData = elemRtData;
	}

	public String getRateCurrent() {
		return rateCurrent;
	}

	public void setRateCurrent(String rateCurrent) {
		this.rateCurrent = rateCurrent;
	}

	public String getRatedVoltage() {
		return ratedVoltage;
	}

	public void setRatedVoltage(String ratedVoltage) {
		this.ratedVoltage = ratedVoltage;
	}

	public String getMechanica_life() {
		return mechanica_life;
	}

	public void setMechanica_life(String mechanica_life) {
		this.mechanica_life = mechanica_life;
	}

	public String getDevice_type() {
		return device_type;
	}

	public void setDevice_type(String device_type) {
		this.device_type = device_type;
	}

	public String getBreakBility() {
		return breakBility;
	}

	public void setBreakBility(String breakBility) {
		this.breakBility = breakBility;
	}

	public String getDivisionTime() {
		return divisionTime;
	}

	public void setDivisionTime(String divisionTime) {
		this.divisionTime = divisionTime;
	}

	public String getRateRatio() {
		return rateRatio;
	}

	public void setRateRatio(String rateRatio) {
		this.rateRatio = rateRatio;
	}

	public String getRatedOutput() {
		return ratedOutput;
	}

	public void setRatedOutput(String ratedOutput) {
		this.ratedOutput = ratedOutput;
	}

	public String getAccuracyLevel() {
		return accuracyLevel;
	}

	public void setAccuracyLevel(String accuracyLevel) {
		this.accuracyLevel = accuracyLevel;
	}

	public String getDevId() {
		return devId;
	}

	public void setDevId(String devId) {
		this.devId = devId;
	}

	public String getDevName() {
		return devName;
	}

	public void setDevName(String devName) {
		this.devName = devName;
	}

	public String getDevItems() {
		return devItems;
	}

	public void setDevItems(String devItems) {
		this.devItems = devItems;
	}

	public String getElemTableColcnt() {
		return elemTableColcnt;
	}

	public void setElemTableColcnt(String elemTableColcnt) {
		this.elemTableColcnt = elemTableColcnt;
	}

	public String getElemTableLinecnt() {
		return elemTableLinecnt;
	}

	public void setElemTableLinecnt(String elemTableLinecnt) {
		this.elemTableLinecnt = elemTableLinecnt;
	}

	public FillBrush getTextColor() {
		return textColor;
	}

	public void setTextColor(FillBrush textColor) {
		this.textColor = textColor;
	}

	public List<String> getElemTableColText() {
		return elemTableColText;
	}

	public void setElemTableColText(List<String> elemTableColText) {
		this.elemTableColText = elemTableColText;
	}

	@Override
	public String toString() {
		return "Element{" +
				"elementName='" + elementName + '\'' +
				", id=" + id +
				", rect='" + rect + '\'' +
				", itemId=" + itemId +
				", fillBrush=" + fillBrush +
				", fillOutLine=" + fillOutLine +
				", anchors=" + anchors +
				", finishArrow=" + finishArrow +
				", customName='" + customName + '\'' +
				", shapeType=" + shapeType +
				", elemState=" + elemState +
				", elemText='" + elemText + '\'' +
				", elemTextColor='" + elemTextColor + '\'' +
				", textFormat=" + textFormat +
				", elemBusLineThickness=" + elemBusLineThickness +
				", elemBusLineDir=" + elemBusLineDir +
				", elemBusLineColor='" + elemBusLineColor + '\'' +
				", elemBusLineDiscnt=" + elemBusLineDiscnt +
				", elemBusLineDis='" + elemBusLineDis + '\'' +
				", rotateAngle=" + rotateAngle +
				", elemRtData=" + elemRtData +
				", devId=" + devId +
				", devName='" + devName + '\'' +
				", devItems='" + devItems + '\'' +
				", elemTableColcnt=" + elemTableColcnt +
				", elemTableLinecnt=" + elemTableLinecnt +
				", elemTableColText=" + elemTableColText +
				'}';
	}
}
