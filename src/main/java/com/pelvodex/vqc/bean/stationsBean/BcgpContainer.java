/*
 * Root of the parsed document under the BCGP_CONTAINER tag. XStream puts the HEADER child into
 * header and the CONTAINER child into container, and the accessors hand both out unchanged.
 */
package com.pelvodex.vqc.bean.stationsBean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("BCGP_CONTAINER")
public class BcgpContainer {
	
	@XStreamAlias("HEADER")
	private Header header;// 头结点
	
	@XStreamAlias("CONTAINER")
	private Container container;

	@Override
	public String toString() {
		return "BcgpContainer{" +
				"header=" + header +
				", container=" + container +
				'}';
	}

	public Header getHeader() {
		return header;
	}

	public void setHeader(Header header) {
		this.header = header;
	}

	public Container getContainer() {
		return container;
	}

	public void setContainer(Container container) {
		this.container = container;
	}
}
