/*
 * A home-page card that shows whether the selected power device is online and lets the user switch
 * it on or off. When the shared selected-device id changes, the card looks up the device and asks
 * the fragment-scoped view model for its gateway status. Status and control results come back as
 * LiveData; each one dismisses the progress HUD and then updates the status text or shows a toast.
 * Open and close check a control permission, confirm in a dialog, then show the HUD and call
 * controlDevice with key 2 or 1. After the first layout pass, the card reports its height once
 * through onViewHeightChange.
 */
package com.cydarex.homepage.ui.custompage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydarex.homepage.vm.HomePageCustomRemoteFragmentViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.ui.view.dialog.KDialogUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.remote.ui.RemoteControlUniversalDeviceActivity;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.AuthConstants;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentHomePageRemoteBinding;

public class HomePageRemoteFragment extends HomePageCustomItemFragment {

    private SharedViewModel sharedViewModel;
    private FragmentHomePageRemoteBinding binding;
    private ClickProxy clickProxy;
    /**
     * Only replaced when a non-null id arrives; every ClickProxy action does nothing unless this
     * is a Power.
     */
    private Device device;

    @Override
    protected void initViewModel() {
        // 注意： 这里的 ViewModel 除非有特殊情况以外全部都用 xxxxFragment 范围的 ViewModel
        mState = getFragmentScopeViewModel(HomePageCustomRemoteFragmentViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);

    }

    @Override
    protected void initCustomView() {
        binding = (FragmentHomePageRemoteBinding) getBinding();
    }


    private HomePageCustomRemoteFragmentViewModel mState;

    @Override
    protected void observer() {

        // Null ids are ignored, so the previously selected device stays in place.
        sharedViewModel.homePageSelectedDevice.observe(getViewLifecycleOwner(), deviceId -> {
            if(null != deviceId){
                device = ArchiveUtils.getDevice(deviceId);
                // This depends on clickProxy, which getDataBindingConfig creates, so the binding
                // config must be built before the first id is delivered.
                clickProxy.doQuery();
            }
        });


        // There are three cases: null shows "unknown", Boolean.TRUE shows online, and any other
        // value, that is false, shows offline. Both non-online cases use the offline colour.
        mState.gatewayStatus.observe(getViewLifecycleOwner(), state -> {
            dismissHud();
            if(state == null){
                binding.status.setText(ResUtils.getString(R.string.device_status_unknown));
                binding.status.setTextColor(ResUtils.getColor(R.color.device_status_offline_color));
            }else if(Boolean.TRUE.equals(state)){
                binding.status.setTextColor(ResUtils.getColor(R.color.device_status_online_color));
                binding.status.setText(ResUtils.getString(R.string.device_online));
            }else {
                binding.status.setTextColor(ResUtils.getColor(R.color.device_status_offline_color));
                binding.status.setText(ResUtils.getString(R.string.device_offline));
            }
        });

        // Boolean.TRUE.equals treats a null result the same as false, so a missing result is
        // reported as a failure.
        mState.controlResult.observe(getViewLifecycleOwner(), result -> {
            dismissHud();
            if(Boolean.TRUE.equals(result)){
                showShortToast("遥控成功");
            }else {
                showShortToast("遥控失败");
            }
        });
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 注意： 绘制完成后才能获取View的高度
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                int viewHeight = view.getHeight();
                onViewHeightChange(viewHeight);
                // 取消监听器，避免回调多次
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 数据绑定配置信息
     **/
    @NonNull
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The proxy is kept in a field as well as bound to the layout, because the device observer
        // calls doQuery on it directly.
        clickProxy = new ClickProxy();
        return new DataBindingConfig(R.layout.fragment_home_page_remote, BR.vm, mState)
                .addBindingParam(BR.share, sharedViewModel)
                .addBindingParam(BR.clickProxy, clickProxy);
    }



    /**
     * 准备数据
     */
    @Override
    protected void prepareData() {

    }


    public class ClickProxy extends BaseClickProxy {
        @Override
        public void doQuery() {
            // A null device or any non-Power device means no query is sent and the status text is
            // left as it was.
            if(device instanceof Power){
                Power power = (Power) device;
                mState.getGatewayStatus(power);
            }
        }

        public void open(){
            // The permission is checked before the dialog, so a user without control rights only
            // sees the no-permission toast.
            if(isCanControl()){
                if(device instanceof Power){
                    Power power = (Power) device;
                    // Key 2 is the open command; showDialog labels any key other than 1 as "打开".
                    showDialog(2, (v) -> {
                        showHud();
                        mState.controlDevice(2, power);
                    });
                }
            }else {
                showShortToast(ResUtils.getString(R.string.no_permission_tips));
            }

        }
        public void close(){


            if(isCanControl()){
                if(device instanceof Power){
                    Power power = (Power) device;
                    // Key 1 is the close command, which showDialog labels "关闭".
                    showDialog(1, (v) -> {
                        showHud();
                        mState.controlDevice(1, power);
                    });
                }
            }else {
                showShortToast(ResUtils.getString(R.string.no_permission_tips));
            }

        }

        public void back() {
            // If nav() throws IllegalStateException, for example when no navigation host is
            // present, the host activity is finished instead.
            try {
                nav().navigateUp();
            } catch (IllegalStateException e) {
                mActivity.finish();
            }
        }

        public void navToRemote(){
            startActivity(RemoteControlUniversalDeviceActivity.class);
        }

        private boolean isCanControl(){
            return ArchiveUtils.checkAuthorityNew(AuthConstants.AUTH_FUNC_INDEX_DEV_CTRL);
        }

    }

    /**
     * The message lists the device name, only when a device is set, followed by the action. Cancel
     * does nothing, and the caller's sureListener is what shows the HUD and sends the command.
     */
    private void showDialog(int controlKey, View.OnClickListener sureListener){
        StringBuilder sb = new StringBuilder();
        if(null != this.device){
            sb.append("设备名称：").append(device.getName()).append("\n");
        }
        sb.append("操作：").append(controlKey == 1 ? "关闭" : "打开");

        KDialogUtils.showDoubleDialog(
                mActivity, "设备控制", sb.toString(),
                ResUtils.getString(R.string.cancel),
                (v) -> {},
                ResUtils.getString(R.string.dialog_sure),
                sureListener);
    }
}
