/*
 * Groups a file name, a list of StandbookBean records and one BcgpContainer, with a getter and a
 * setter for each and no other logic.
 */
package com.pelvodex.ele.bean;

import com.pelvodex.vqc.bean.stationsBean.BcgpContainer;

import java.util.List;

public class XMLDataMemroy {

	private String fileName;
	private List<StandbookBean> memoryData;

	private BcgpContainer mainXMLDataElements;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public List<StandbookBean> getMemoryData() {
		return memoryData;
	}

	public void setMemoryData(List<StandbookBean> memoryData) {
		this.memoryData = memoryData;
	}

	public BcgpContainer getMainXMLDataElements() {
		return mainXMLDataElements;
	}

	public void setMainXMLDataElements(BcgpContainer mainXMLDataElements) {
		this.mainXMLDataElements = mainXMLDataElements;
	}

}
