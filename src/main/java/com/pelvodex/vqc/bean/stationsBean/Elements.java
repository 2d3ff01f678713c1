package com.pelvodex.vqc.bean.stationsBean;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * ELEMENTS node: the ELEMENT children of a CONTAINER, in document order.
 */
public class Elements {

	@XStreamImplicit(itemFieldName = "ELEMENT")
	private List<Element> elementList;

	public List<Element> getElementList() {
		return elementList;
	}
}
