/*
 * Serves as a shared picker for devices or companies. The int extra under DEVICE_PICK_TAG chooses
 * which archive list to load, and air mode keeps only matching Power entries. A tapped item's id
 * goes to the SharedViewModel LiveData chosen by the same type, and then the activity finishes.
 * When the extra is absent the type defaults to air. When the chosen source is empty, a toast is
 * shown and the bound data is left unset.
 */
package com.cydarex.remote.ui;

import android.content.Intent;
import android.os.Bundle;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.remote.ui.view.KDevicePickAdapterView;
import com.cydarex.remote.vm.KRemoteAirDevicePickActivityViewModel;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

public class KRemoteAirDevicePickActivity extends BaseMvvmActivity {

    /**
     * Pick-type codes; getIntentData also handles 1 (terminal list) without a constant. 2, 3 and
     * any other unlisted code load the company list.
     */
    public static final int DEVICE_PICK_TYPE_AIR = 0;
    public static final int DEVICE_PICK_TYPE_CAPACITY = 3;
    public static final int DEVICE_PICK_TYPE_REMOTE = 2;
    public static final int HOME_PAGE_CUSTOM_DEVICE_PICK_TYPE_POWER_TOTAL = 4;
    public static final int HOME_PAGE_CUSTOM_DEVICE_PICK_TYPE_POWER = 5;

    /**
     * Intent extra key that launchers use to pass one of the pick-type codes.
     */
    public static final String DEVICE_PICK_TAG = "DEVICE_PICK_TAG_01";

    private KRemoteAirDevicePickActivityViewModel mState;
    /**
     * Application scope lets the result outlive this activity, so the launching page can read it
     * after finish.
     */
    private SharedViewModel mPageCallBack;
    /**
     * Set once in getIntentData during onCreate and read again on click to route the chosen id.
     */
    private int deviceType;

    @Override
    protected void initViewModel() {
        mState=getActivityScopeViewModel(KRemoteAirDevicePickActivityViewModel.class);
        mPageCallBack=getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_k_device_pick,BR.vm,mState)
                .addBindingParam(BR.clickProxy,new ClickProxy())
                .addBindingParam(BR.adapter,new KDevicePickAdapterView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置标题
        mState.itemTitle.set(getString(R.string.devicePickerTitle));
        getIntentData();

    }

    @Override
    public int getNavHostFragmentId() {
        return 0;
    }

    @Override
    protected void observer() {

    }

    @Override
    protected void doFail() {

    }

    private void getIntentData() {
        Intent intent=getIntent();
        // Falls back to the air type (0) when the launcher passes no extra.
        deviceType=intent.getIntExtra(DEVICE_PICK_TAG,DEVICE_PICK_TYPE_AIR);
        // 遥控器具体设备
        List<DataEntityBase> list=new ArrayList<>();
        // For example, 4 loads total devices of the power type, 5 loads power devices of that
        // type, and 2 or 3 fall through to companies.
        if(deviceType==0){
            list.addAll(ArchiveUtils.getAllDeviceEntity());
        }else if(deviceType==1){
            list.addAll(ArchiveUtils.getAllTerminalEntity());
        }
        else if(4==deviceType){
            list.addAll(ArchiveUtils.getAllTotalDevice(Device.dev_type.t_power));
        }
        else if(5==deviceType){
            list.addAll(ArchiveUtils.getAllPowerDevice(Device.dev_type.t_power));
        }
        else{
            //通用遥控器设备厂家
            list.addAll(ArchiveUtils.getAllCompany());
        }
        List<DataEntityBase> list1=new ArrayList<>();
        if(!KArrayUtils.isEmpty(list)){
            //空调遥控器只显示空调电表
            if(deviceType==DEVICE_PICK_TYPE_AIR){
                // Keeps only Power items whose model number is 0x0E and drops every other entity.
                // If none match, an empty list is still posted and no toast appears.
                for(int i=0;i<list.size();i++){
                    DataEntityBase t = list.get(i);
                    if(t instanceof  Power ){
                        //筛选出空调电表
                        if((((Power) t).getModelNumber())==0x0E){
                            list1.add(t);
                        }
                    }
                }
            }else{
                list1.addAll(list);
            }
            // Replaces the list bound to the adapter through the vm binding.
            mState.data.setValue(list1);
        }else{
            showShortToast(R.string.no_device);
        }
    }



    public class ClickProxy {
        public void back(){
            finish();
        }
        /**
         * Items that are not DataEntityBase are ignored and the activity stays open. Types 4 and 5
         * both post to homePageSelectedDevice. Type 1 or an unknown type posts nothing but still
         * finishes.
         */
        public void onRecycleItemClick(int view,Object o,int Position){
            if(o instanceof DataEntityBase){
                if(deviceType==DEVICE_PICK_TYPE_AIR){
                    mPageCallBack.remoteControlDevice.setValue(((DataEntityBase) o).getId());
                }else if(deviceType==DEVICE_PICK_TYPE_REMOTE){
                    mPageCallBack.remoteControlUniversalDeiceCompany.setValue(((DataEntityBase) o).getId());
                }
                // 选上就退掉
                switch (deviceType){
                    case DEVICE_PICK_TYPE_AIR:
                        mPageCallBack.remoteControlDevice.setValue(((DataEntityBase) o).getId());
                        break;
                    case DEVICE_PICK_TYPE_CAPACITY:
                        mPageCallBack.kNoPowerSelectedCompany.setValue(((DataEntityBase) o).getId());
                        break;
                    case DEVICE_PICK_TYPE_REMOTE:
                        mPageCallBack.remoteControlUniversalDeiceCompany.setValue(((DataEntityBase) o).getId());
                        break;
                    case HOME_PAGE_CUSTOM_DEVICE_PICK_TYPE_POWER_TOTAL:
                    case HOME_PAGE_CUSTOM_DEVICE_PICK_TYPE_POWER:
                        mPageCallBack.homePageSelectedDevice.setValue(((DataEntityBase) o).getId());
                        break;
                }
                finish();
            }
        }
    }
}
