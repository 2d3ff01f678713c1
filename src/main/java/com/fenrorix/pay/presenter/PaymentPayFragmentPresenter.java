/*
 * Builds and refreshes the item list for the prepaid home screen. Construction and reload both
 * load all device ids, select the first, and assemble placeholder data: a device item filled from
 * the selected device, plus a function item holding only the functions the user has authority for.
 * queryData asks the service about the selected device. On a two-element reply it copies remaining
 * cost and power into the device item, replaces the power item, and rebuilds the list as device,
 * function, power before handing it to the fragment. Failures go to showErrorInfo.
 */
package com.fenroRix.pay.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.baseclass.presenter.BaseFragmentPresenter;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.fenroRix.pay.contract.PaymentPayFragmentContract;
import com.fenrorix.pay.model.KFunctionItemModel;
import com.fenrorix.pay.model.PayHomeItemBaseModel;
import com.fenrorix.pay.model.PayHomeItemDeviceInfoModel;
import com.fenrorix.pay.model.PayHomeItemFunctionInfoModel;
import com.fenrorix.pay.model.PayHomeItemPowerInfoModel;
import com.fenrorix.pay.services.PaymentPayHomeServices;
import com.fenrorix.pay.ui.PayHomeFragment;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.JSONUtils;
import com.cydarex.uitils.SharedPreferenceManagr;
import com.pelvodex.ele.bean.KFunctionBean;

import java.util.ArrayList;
import java.util.List;

public class PaymentPayFragmentPresenter extends BaseFragmentPresenter implements PaymentPayFragmentContract.Presenter {

    /**
     * Default returned by getHeadImage when no image is stored under PHOTO_TAG.
     */
    private static final String PHOTO_NO_EXIT = "NO_EXIT";
    private static final String PHOTO_TAG = "Matisse_Save_tag";
    /**
     * Stays null when no devices exist; queryData then throws on getId, and the catch reports
     * showErrorInfo(null).
     */
    public Device currentDevice;
    private List<Long> deviceIDs; // 台区所有设备的列表
    /**
     * The fragment passed in must be a PayHomeFragment, or the cast in the constructor throws
     * ClassCastException.
     */
    private PayHomeFragment view;
    /**
     * Holds two items after the placeholder step and three after a successful query.
     */
    private List<PayHomeItemBaseModel> dataSource;
    private PaymentPayHomeServices services;
    private PayHomeItemDeviceInfoModel deviceInfoModel;
    private PayHomeItemFunctionInfoModel functionInfoModel;
    private PayHomeItemPowerInfoModel powerInfoModel;

    public PaymentPayFragmentPresenter(Context context, Fragment fragment) {
        super(context);
        services = new PaymentPayHomeServices(context);
        baseService = services;
        view = (PayHomeFragment) fragment;
        // Runs before getTempDataSource so the device item is filled from the selected device.
        getDeviceData();
        getTempDataSource();
    }

    // 主动刷新数据，如设备信息等等
    public void reload(){
        getDeviceData();
        getTempDataSource();
    }

    // -------------------------   生成铺底数据  --------------------------------

    private void getTempDataSource(){
        // A fresh list each time, so a list the view received earlier is left as it was.
        dataSource = new ArrayList<>();
        getFunctionData();
        getDeviceInfoData();
        getPowerManagerInfoData();
        dataSource.add(deviceInfoModel);
        // The power item is built but not added; it joins the list only in refreshView.
        dataSource.add(functionInfoModel);
    }

    private void getFunctionData(){
        List<KFunctionItemModel> list = new ArrayList<>();
        // Reused when it exists; only its data is replaced.
        if(functionInfoModel == null){
            functionInfoModel = new PayHomeItemFunctionInfoModel();
        }
        List<KFunctionBean> tempList = JSONUtils.parsePaymentFunctionsAssertDataGson(context);
        for (int i = 0; i < tempList.size(); i++) {
            KFunctionBean kFunctionItemBean = tempList.get(i);
            // Only entries that pass the authority check become function entries.
            if (ArchiveUtils.checkAuthority(kFunctionItemBean.getAuthority(), kFunctionItemBean.getAuthority2())) {
                //有权限的情况下添加功能入口
                list.add(new KFunctionItemModel(kFunctionItemBean));
            }
        }
        functionInfoModel.setData(list);
    }

    private void getDeviceInfoData(){
        if(deviceInfoModel == null){
            deviceInfoModel = new PayHomeItemDeviceInfoModel();
        }
        // With no selected device the device item keeps whatever fields it had.
        if(currentDevice != null){
            deviceInfoModel.setCompanyName(currentDevice.getParentCompany().getName());
            deviceInfoModel.setDeviceName(currentDevice.getName());
            deviceInfoModel.setImageUrl(getHeadImage());
        }
    }

    private void getPowerManagerInfoData(){
        if(powerInfoModel == null){
            powerInfoModel = new PayHomeItemPowerInfoModel();
        }
    }

    private void getDeviceData(){
        deviceIDs = ArchiveUtils.getAllDevices();
        // Selects index 0 only for a non-empty list; otherwise currentDevice keeps its earlier
        // value.
        if (!ArrayUtils.isEmpty(deviceIDs)) {
            selectDevice(0);
        }
    }

    // -------------------------------------- 请求服务器数据 ----------------------------------

    @Override
    public void queryData() {
        try {
            services.query( currentDevice.getId(),(result, error) -> {
                if (error != null || result == null)
                    view.showErrorInfo(error);
                else if(result instanceof List){
                    List list = (List) result;
                    // Any reply other than exactly two elements is dropped without updating the
                    // view.
                    if (ArrayUtils.isEmpty(list)||list.size() != 2)
                        return;
                    // Expects index 0 to hold device figures and index 1 the power item.
                    PayHomeItemDeviceInfoModel tempDeviceInfoModel = (PayHomeItemDeviceInfoModel) list.get(0);
                    // 读取剩余电量和剩余金额
                    deviceInfoModel.setRemainCost(tempDeviceInfoModel.getRemainCost());
                    deviceInfoModel.setRemainPower(tempDeviceInfoModel.getRemainPower());
                    // 读取用电量
                    powerInfoModel = (PayHomeItemPowerInfoModel) list.get(1);
                    refreshView();
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
            view.showErrorInfo(null);
        }
    }

    private String getHeadImage(){
        // Read from the "SHARE_KING" preferences; returns "NO_EXIT" when nothing is stored.
        return SharedPreferenceManagr.getSharePreFerences("SHARE_KING", context).getString(PHOTO_TAG, PHOTO_NO_EXIT);
    }

    private void refreshView(){
        // Clears and refills the same list object, so a view holding it sees the new items in the
        // order device, function, power.
        dataSource.clear();
        dataSource.add(deviceInfoModel);
        dataSource.add(functionInfoModel);
        dataSource.add(powerInfoModel);
        view.refreshView(dataSource);
    }

    // ------------------------------------ 功能实现 --------------------------------------------

    /**
     * @param index   设备的索引
     * @function 用来选择T区的设备
     */
    @Override
    public void selectDevice(int index) {
        // index must be within deviceIDs; a null device is stored as is, and getDeviceInfoData
        // then leaves the device item unchanged.
        currentDevice  = ArchiveUtils.getDevice(deviceIDs.get(index));
        getDeviceInfoData();
    }


    // ----------------------------------- 提供接口 --------------------------

    public List<PayHomeItemBaseModel> getDataSource() {
        return dataSource;
    }

    public List<Device>  getDeviceDataSource(){
        // Ids with no device are skipped, so positions here match deviceIDs only when every id
        // resolves.
        List<Device>  list = new ArrayList<>();
        if(!ArrayUtils.isEmpty(deviceIDs)){
            for(int i = 0; i < deviceIDs.size(); i++){
                Device device = ArchiveUtils.getDevice(deviceIDs.get(i));
                if(device != null){
                    list.add(device);
                }
            }
        }
        return list;
    }

    public void setDataSource(List<PayHomeItemBaseModel> dataSource) {
        // refreshView later clears and refills whichever list is set here.
        this.dataSource = dataSource;
    }
}
