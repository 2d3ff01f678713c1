/*
 * Groups the four brush settings of a shape (fill, outline, normal and pressed), each read from
 * the child tag named in its alias. The accessors store and return the same objects, so a caller
 * shares them with this instance instead of getting copies.
 */
package com.pelvodex.vqc.bean.stationsBean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class Colors {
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

	public NormalBrush getNormalBrush() {
		return normalBrush;
	}

	public void setNormalBrush(NormalBrush normalBrush) {
		this.normalBrush = normalBrush;
	}

	public PressedBrush getPressedBrush() {
		return pressedBrush;
	}

	public void setPressedBrush(PressedBrush pressedBrush) {
		this.pressedBrush = pressedBrush;
	}

	@XStreamAlias("FILL_BRUSH")
	private FillBrush fillBrush;

	@XStreamAlias("FILL_OUTLINE")
	private	FillOutLine fillOutLine;

	@XStreamAlias("NORMAL_BRUSH")
	private NormalBrush normalBrush;

	@XStreamAlias("PRESSED_BRUSH")
	private PressedBrush pressedBrush;

	@Override
	public String toString() {
		return "Colors{" +
				"fillBrush=" + fillBrush +
				", fillOutLine=" + fillOutLine +
				", normalBrush=" + normalBrush +
				", pressedBrush=" + pressedBrush +
				'}';
	}
}
