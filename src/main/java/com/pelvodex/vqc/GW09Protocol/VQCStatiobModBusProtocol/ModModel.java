/*
 * Carries the request settings that makeFrame reads: station, command, register, register count,
 * data and builder type.
 */
package com.pelvodex.vqc.GW09Protocol.VQCStatiobModBusProtocol;

import java.util.ArrayList;

public class ModModel {

	private int station_address;
	private int cmmand_Code;
	private RegisterModel register;
	private ArrayList<Integer> datas;
	private int registerCount;
	/**
	 * 0x01 selects ModBusSSeriesProtocol in ModFrameMake; other values build nothing.
	 */
	private int modBusType;

	public ArrayList<Integer> getDatas() {
		return datas;
	}

	public void setDatas(ArrayList<Integer> datas) {
		this.datas = datas;
	}

	public int getCmmand_Code() {
		return cmmand_Code;
	}

	public void setCmmand_Code(int cmmand_Code) {
		this.cmmand_Code = cmmand_Code;
	}

	public int getStation_address() {
		return station_address;
	}

	public void setStation_address(int station_address) {
		this.station_address = station_address;
	}

	/**
	 * Falls back to a new RegisterModel with address 0 without storing it, so each such call
	 * returns a fresh object.
	 */
	public RegisterModel getRegister() {
		return null == register ? new RegisterModel() : register;
	}

	public void setRegister(RegisterModel register) {
		this.register = register;
	}

	public int getRegisterCount() {
		return registerCount;
	}

	public void setRegisterCount(int registerCount) {
		this.registerCount = registerCount;
	}

	public int getModBusType() {
		return modBusType;
	}

	public void setModBusType(int modBusType) {
		this.modBusType = modBusType;
	}
	
	
	
}
