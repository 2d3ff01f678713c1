/*
 * Holds the data for the user pay home list: device info, allowed functions and, once queried,
 * remaining power or cost. Devices come from ArchiveUtils, and the first one is selected. reload
 * publishes a two-item list of device info and functions. queryData asks the repository for the
 * selected device's remaining values. When the reply still matches the selected device and holds
 * exactly two models, it publishes a three-item list. deviceInfoModel and functionInfoModel are
 * created once and reused, so each publish hands out the same instances.
 */
package com.fenrorix.pay.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.fenrorix.pay.model.KFunctionItemModel;
import com.fenrorix.pay.model.PayHomeItemBaseModel;
import com.fenrorix.pay.model.PayHomeItemDeviceInfoModel;
import com.fenrorix.pay.model.PayHomeItemFunctionInfoModel;
import com.fenrorix.pay.model.PayHomeItemPowerInfoModel;
import com.fenrorix.pay.services.KPayUserPayInfoRepo;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.Utils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.JSONUtils;
import com.pelvodex.app.App;
import com.pelvodex.ele.bean.KFunctionBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 *ClassName KPuPayHomeFragmentViewModel
 *
 * @description 用户版缴费首页viewmodel
 */
public class KPuPayHomeFragmentViewModel extends KBaseListViewModel {

	/**
	 * 当前设备
	 */
	public final MutableLiveData<Device> currentDevice = new MutableLiveData<>();
	/**
	 * 列表数据源
	 */
	public final MutableLiveData<List<PayHomeItemBaseModel>> listData = new MutableLiveData<>();

	/**
	 * 设备信息item数据模型
	 */
	private PayHomeItemDeviceInfoModel deviceInfoModel;
	/**
	 * 功能信息item数据模型
	 */
	private PayHomeItemFunctionInfoModel functionInfoModel;
	/**
	 * 剩余电量、金额信息item数据模型
	 */
	private PayHomeItemPowerInfoModel powerInfoModel=new PayHomeItemPowerInfoModel();
	
	/**
	 * 仓库层
	 */
	private final KPayUserPayInfoRepo repo = new KPayUserPayInfoRepo(errorLiveData);
	/**
	 * 所有设备数据
	 */
	public List<Device> allDevice =new ArrayList<>();



	public KPuPayHomeFragmentViewModel() {
		// Devices load here only after login has completed; otherwise allDevice stays empty until
		// reload is called.
		if(App.getInstance().loginComplete){
			getDeviceData();
		}

	}

	/**
	 * 获取设备资源数据
	 */
	private void getDeviceData() {
		allDevice = ArchiveUtils.getAllDevicesEntity();
		if(!ArrayUtils.isEmpty(allDevice)){
			// Only a non-empty list selects a device, so currentDevice keeps its previous value
			// when no devices exist.
			selectDevice(0);
		}
	}

	/**
	 *选择一个设备
	 */
	public void selectDevice(int index){
		// An index at or beyond the list size is ignored, leaving currentDevice and the device
		// model unchanged.
		if(index<allDevice.size()){
			currentDevice.setValue(allDevice.get(index));
			refreshDeviceInfoData();
		}
	}

	/**
	 * 更新设备信息数据
	 */
	private void refreshDeviceInfoData(){
		// The model is created lazily and then reused, so queryData can later copy the remaining
		// values into the same instance that is already in the list.
		if (deviceInfoModel==null){
			deviceInfoModel=new PayHomeItemDeviceInfoModel();
		}
		if (currentDevice.getValue()!=null){
			// The company name and id come from the device's parent company, not from the device
			// itself.
			deviceInfoModel.setCompanyName(currentDevice.getValue().getParentCompany().getName());
			deviceInfoModel.setCompanyId(currentDevice.getValue().getParentCompany().getId());
			deviceInfoModel.setDeviceName(currentDevice.getValue().getName());
		}
	}


	public boolean reload() {
		getDeviceData();
		getTempDataSource();
		// The two-item list is published even when there are no devices; the return value tells
		// the caller whether any device exists.
		return !KArrayUtils.isEmpty(allDevice);

	}

	/**
	 * 获取初始化的数据源
	 */
	private void getTempDataSource() {
		List<PayHomeItemBaseModel> tempList = new ArrayList<>();
		// Function data is built first, so functionInfoModel is non-null when it is added to the
		// list.
		getFunctionData();
		refreshDeviceInfoData();
		tempList.add(deviceInfoModel);
		tempList.add(functionInfoModel);
		listData.setValue(tempList);
	}

	/**
	 * 获取虚拟功能数据
	 */
	private void getFunctionData() {
		List<KFunctionItemModel> tempFunctionItemModels=new ArrayList<>();
		if (functionInfoModel==null){
			functionInfoModel = new PayHomeItemFunctionInfoModel();
		}
		List<KFunctionBean> temp = JSONUtils.parsePaymentFunctionsAssertDataGson(Utils.getApp().getApplicationContext());
		for (int i = 0; i < temp.size(); i++) {
			KFunctionBean bean=temp.get(i);
			// Only functions that pass the authority check, using both authority fields, become
			// items.
			if(ArchiveUtils.checkAuthority(bean.getAuthority(),bean.getAuthority2())){
				tempFunctionItemModels.add(new KFunctionItemModel(bean));
			}
		}
		functionInfoModel.setData(tempFunctionItemModels);
	}


	public boolean queryData() {
		if (currentDevice.getValue()!=null){
			// The device is captured so a reply can be checked against the selection at the moment
			// it arrives.
			final Device requestedDevice = currentDevice.getValue();
			repo.getRemainInfo(currentDevice.getValue().getId(), result -> {
				// A reply is dropped if the user switched devices while the request was in flight,
				// or if the request failed.
				if(currentDevice.getValue()!=null
						&&Objects.equals(requestedDevice.getId(),currentDevice.getValue().getId())
						&&result.getResponseStatus().isSuccess()){
					List<PayHomeItemBaseModel> temp = result.getResult();
					// The reply must be exactly device info followed by power info. Any other
					// shape re-posts the current list, which notifies observers without changing
					// the data.
					if (!ArrayUtils.isEmpty(temp)&&temp.size()==2){
						List<PayHomeItemBaseModel> tempList = new ArrayList<>();

						// Only the remaining-value fields and device type are copied, so the
						// company and device names already set are kept.
						PayHomeItemDeviceInfoModel tempInfo = (PayHomeItemDeviceInfoModel) temp.get(0);
						deviceInfoModel.setRemainCost(tempInfo.getRemainCost());
						deviceInfoModel.setRemainPower(tempInfo.getRemainPower());
						deviceInfoModel.setMeterReadDevice(tempInfo.isMeterReadDevice());
						deviceInfoModel.setDevType(tempInfo.getDevType());

						// Unlike the device model, the power model is replaced by the instance
						// from the reply.
						powerInfoModel=(PayHomeItemPowerInfoModel)temp.get(1);

						tempList.add(deviceInfoModel);
						tempList.add(functionInfoModel);
						tempList.add(powerInfoModel);
						listData.setValue(tempList);
					}else {
						listData.setValue(listData.getValue());
					}
				}
			});
			// true means a request was started, not that it succeeded.
			return true;
		}
		return false;

	}

	@Override
	protected BaseRepository initRepository() {
		return repo;
	}

	/**
	 * 设备是否支持
	 */
	public boolean deviceSupport() {
		// Uses the same emptiness test as the return value of reload.
		return !KArrayUtils.isEmpty(allDevice);

	}

	public boolean check() {
		return true;
	}

	@Override
	public boolean checkData() {
		return true;
	}
}
