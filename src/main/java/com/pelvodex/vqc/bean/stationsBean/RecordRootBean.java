/*
 * Top-level XML bean whose root element is Root; it holds ledger file beans written as repeated
 * LedgerFile elements, and each constructor seeds that list with exactly one ledger file.
 */
package com.pelvodex.vqc.bean.stationsBean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.List;

@XStreamAlias("Root")
public class RecordRootBean {
	
	@XStreamImplicit(itemFieldName = "LedgerFile")
	private List<RecordLedgerFileBean> ledgerFileBean;

	/**
	 * No lazy creation here: a null passed to setLedgerFileBean comes back as null.
	 */
	public List<RecordLedgerFileBean> getLedgerFileBean() {
		return ledgerFileBean;
	}

	public void setLedgerFileBean(List<RecordLedgerFileBean> ledgerFileBean) {
		this.ledgerFileBean = ledgerFileBean;
	}

	public RecordRootBean() {
		List<RecordLedgerFileBean> ledgerFileBeans = new ArrayList<RecordLedgerFileBean>();
		// That ledger file starts with every field null until it is filled through its getters.
		ledgerFileBeans.add(new RecordLedgerFileBean());
		this.setLedgerFileBean(ledgerFileBeans);
	}
	/**
	 * 
	 * @param DiagramFileName 图纸文件名称
	 */
	public RecordRootBean(String DiagramFileName) {
		List<RecordLedgerFileBean> ledgerFileBeans = new ArrayList<RecordLedgerFileBean>();
		ledgerFileBeans.add(new RecordLedgerFileBean(DiagramFileName));
		this.setLedgerFileBean(ledgerFileBeans);
	}
	
}
