/*
 * Groups the devices under one parent node in the archive tree. createChild maps type code 13 to
 * Power, 14 to Gas, 15 to Water and any other code to Warm. Every added child is also registered
 * as a device with the parent company. fetchChildsImpl loads each id in childIds through the
 * archive service, rebinds its parent to this Set, keys it in childsMap and saves it, while
 * analysisEntity saves and analyses every loaded child in turn.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

import com.cydarex.kingapputils.log.ULog;
import com.cydarex.protocol.tsr376.protocoldata.archievesupport.ArchiveAddSupport;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.pelvodex.ele.utils.Mlog;

public class Set extends DataEntityBase {

	private static final long serialVersionUID = -1074062365150276690L;
	
	private String pumpNumber           ;//泵编号
	private String pumpPosition         ;//绑定位置
	private String pvCapacity;//装机功率
	private String inverterCapacity;  //逆变器容量
	private String inverterModel;
	private String inverterBrand;

	public Set(){
	    nodeType = ar_type.t_set;
    }

	
	@Override
	protected DataEntityBase createChild(ArchiveAddSupport entity) {
		switch (entity.getType()) {
		case 13: return new Power();
		case 14: return new Gas();
		case 15: return new Water();
		// Any unrecognised type code falls through to Warm, so a wrong code yields a Warm child
		// rather than an error.
		default : return new Warm();
		}
	}

	@Override
	protected void addChildImpl(DataEntityBase child) {
		super.addChildImpl(child);
		// The cast needs every child added here to be a Device; any other DataEntityBase throws
		// ClassCastException after the parent method has already run.
		getParentCompany().addDevice((Device) child);
	}
	
	@Override
	public void analysisEntity() {
		super.analysisEntity();
		// Each child is saved before it analyses itself, and that analysis cascades down through
		// its own children.
		for (DataEntityBase child : childsMap.values()) {
			saveObj(child);
			child.analysisEntity();
		}
	}
	
	@Override
	protected void fetchChildsImpl() {
		super.fetchChildsImpl();
		// childIds is inherited; when it is null no devices are loaded and childsMap keeps
		// whatever it already holds.
		if (childIds != null) {
			int size = childIds.size();
			for (int n = 0; n < size; n++) {
				Mlog.logd("Set name:",name + " Dev ID:" + childIds.get(n));
                // The lookup passes this Set's id along with the device id.
                Device device = ServiceProxy.archiveService.getDevice(this.id, childIds.get(n));
				// Devices the service does not return are logged and skipped, so childsMap can
				// hold fewer entries than childIds.
				if (device != null) {
					ULog.i("Dev name: "+device.getName()+" ID:"+device.getId());
					device.setParent(this);	//重新绑定父子关系
					// Keyed by device id, so a repeated id replaces the earlier entry.
					childsMap.put(device.getId(), device);
					saveObj(device);
				}
				else{ULog.i("Device is null.");}	
			}
		}
	}
	
	public String getPumpNumber() {
		return pumpNumber;
	}

	public void setPumpNumber(String pumpNumber) {
		this.pumpNumber = pumpNumber;
	}

	public String getPumpPosition() {
		return pumpPosition;
	}

	public void setPumpPosition(String pumpPosition) {
		this.pumpPosition = pumpPosition;
	}

	@Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }
	public void setPvCapacity(String capacity) {
		this.pvCapacity = capacity;
	}

	public void setInverterCapacity(String capacity) {
		this.inverterCapacity = capacity;
	}
	public void setInverterModel(String model) {
		this.inverterModel = model;
	}
	public void setInverterBrand(String brand) {
		this.inverterBrand = brand;
	}

	public String getPvCapacity() {
		return this.pvCapacity;
	}

	public String getInverterCapacity() {
		return this.inverterCapacity;
	}

	public String getInverterModel() {
		return this.inverterModel;
	}

	public String getInverterBrand() {
		return this.inverterBrand;
	}
}
