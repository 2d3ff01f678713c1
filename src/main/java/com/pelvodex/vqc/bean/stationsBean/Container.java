/*
 * Describes the area under the CONTAINER tag: its name and RECT text, its fill and outline
 * brushes, its scrollbar settings and the Elements object read from ELEMENTS. XStream binds the
 * values through the field aliases, and the accessors pass them out unchanged.
 */
package com.pelvodex.vqc.bean.stationsBean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class Container {
	@XStreamAlias("ELEMENT_NAME")
	private
	String elementName;
	/**
	 * RECT is kept as raw text, and nothing here parses it into coordinates.
	 */
	@XStreamAlias("RECT")
	private
	String rect;
	@XStreamAlias("FILL_BRUSH")
	private
	FillBrush fillBrush;
	@XStreamAlias("FILL_OUTLINE")
private
	FillOutLine fillOutLine;
	@XStreamAlias("SCROLLBARS")
	private
	ScrollBars scrollBars;
	@XStreamAlias("ELEMENTS")
	private
	Elements elements;

	/**
	 * The accessors are named getElmantName and setElmantName while the field is elementName.
	 * XStream binds ELEMENT_NAME through the field, so the accessor names do not affect parsing,
	 * but bean tools that work from getters will see a property called elmantName.
	 */
	public String getElmantName() {
		return elementName;
	}
	public void setElmantName(String elmantName) {
		this.elementName = elmantName;
	}
	public String getRect() {
		return rect;
	}
	public void setRect(String rect) {
		this.rect = rect;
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
	public ScrollBars getScrollBars() {
		return scrollBars;
	}
	public void setScrollBars(ScrollBars scrollBars) {
		this.scrollBars = scrollBars;
	}
	public Elements getElements() {
		return elements;
	}
	public void setElements(Elements elements) {
		this.elements = elements;
	}

	@Override
	public String toString() {
		// Only the two strings are wrapped in quotes; the nested objects print through their own
		// toString.
		return "Container{" +
				"elementName='" + elementName + '\'' +
				", rect='" + rect + '\'' +
				", fillBrush=" + fillBrush +
				", fillOutLine=" + fillOutLine +
				", scrollBars=" + scrollBars +
				", elements=" + elements +
				'}';
	}
}
