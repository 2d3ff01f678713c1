/*
 * Checks archive edit requests and passes the accepted ones to ServiceProxy.archiveService,
 * returning the service's integer result. Any failed check returns 3 without calling the service.
 * updateObject and updateUser call no service and return 1 once the id is present. add checks its
 * parameter through isParamValid and then sends it to addUser, addCompany or addObject according
 * to its numeric type. The methods share no state beyond the static type codes.
 */
package com.cydarex.protocol.tsr376.services.impl;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.ChangeRecordPower;
import com.cydarex.protocol.tsr376.protocoldata.archievesupport.ArchiveAddSupport;
import com.cydarex.protocol.tsr376.protocoldata.archievesupport.ArchiveSupport;
import com.cydarex.protocol.tsr376.protocoldata.archievesupport.DeviceBindSupport;
import com.cydarex.protocol.tsr376.protocoldata.archievesupport.UserSupport;
import com.cydarex.protocol.tsr376.services.ArchiveEdit;
import com.cydarex.protocol.tsr376.services.ServiceProxy;

public class ArchiveEditImpl implements ArchiveEdit {
    //公司
	public static final short AR_TYPE_COMPANY = 5;

	//用户
	public static final short AR_TYPE_USER = 1;

    //台区（终端）
	public static final short AR_TYPE_TERMINAL = 11;

    //台区（变压器）
	public static final short AR_TYPE_TRANSIT = 6;

    //台区（搜表）
	public static final short AR_TYPE_SET = 9;

	//电设备
	public static final short AR_TYPE_POWER = 13;

	//气设备
	public static final short AR_TYPE_GAS = 14;

	//水设备
	public static final short AR_TYPE_WATER = 15;

	//热设备
	public static final short AR_TYPE_WARM = 16;

	@Override
	public int delete(long id) {
		return ServiceProxy.archiveService.deleteObj(id);
	}

	@Override
	public int updateObject(ArchiveSupport archive) {
		// A null or zero id gives 3; any other id gives 1 and nothing is written.
		if (archive.getId() == null || archive.getId() == 0){
			return 3;
		}
		return 1;

	}

	/**
	 * Returns 3 when the id is null or 0, when the type is null, or when a non-company type has no
	 * parent; otherwise 0. Company (type 5) is the only type accepted without a parent, so type 1
	 * with a null parentID gives 3.
	 */
	private int isParamValid(ArchiveAddSupport param){
		if (param.getId() == null
				|| param.getId() == 0
				|| param.getType() == null
				|| (param.getType() != AR_TYPE_COMPANY && param.getParentID() == null)){
			return 3;
		}
		return 0;
	}

	@Override
	public int add(ArchiveAddSupport param) {
		int result = isParamValid(param);
		if (result != 0){
			return result;
		}

		// The type is unboxed here, which is why isParamValid must reject a null type first.
		switch (param.getType()){
            case AR_TYPE_USER:
        		return ServiceProxy.archiveService.addUser(param);

        	case AR_TYPE_COMPANY:
        		return ServiceProxy.archiveService.addCompany(param);

      		case AR_TYPE_GAS:
      		case AR_TYPE_POWER:
            case AR_TYPE_SET:
            case AR_TYPE_TERMINAL:
            case AR_TYPE_TRANSIT:
            case AR_TYPE_WARM:
        	case AR_TYPE_WATER:
        	// Every type other than user and company goes to addObject, including codes with no
        	// constant here, such as 7.
        	default:
        		return ServiceProxy.archiveService.addObject(param);
		}
	}

	@Override
	public int updateUser(UserSupport user) {
		if (user.getId() == null || user.getId() == 0){
			return 3;
		}
		return 1;
	}

	@Override
	public int bindDevice(DeviceBindSupport bind) {
		// A device binding needs a non-zero terminal id; 0 or null gives 3.
		if (bind.getTermID() == null || bind.getTermID() == 0){
			return 3;
		}
		return ServiceProxy.archiveService.bindDevice(bind);
	}

	@Override
	public int addPowerChange(Long devIndex, ChangeRecordPower change) {
		// A change record needs a non-empty change time, which is also the key deletePowerChange
		// uses.
		if(change.getChangeTime() == null || change.getChangeTime().isEmpty()){
			return 3; 
		}
		return ServiceProxy.archiveService.addPowerChange(devIndex, change);
	}

	@Override
	public int updatePowerChange(Long devIndex, ChangeRecordPower change) {
		if(change.getChangeTime() == null || change.getChangeTime().isEmpty()){
			return 3; 
		}
		return ServiceProxy.archiveService.updatePowerChange(devIndex, change);
	}

	@Override
	public int deletePowerChange(Long devIndex, String changeTime) {
		// Deletion is forwarded with no check, so a null devIndex or changeTime reaches the
		// service as given.
		return ServiceProxy.archiveService.deletePowerChange(devIndex, changeTime);
	}

	@Override
	public int deleteUser(long userIndex) {
		return ServiceProxy.archiveService.deleteUser(userIndex);
	}


}
