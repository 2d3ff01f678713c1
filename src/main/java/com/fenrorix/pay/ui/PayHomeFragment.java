/*
 * Hosts the pay home screen: a RecyclerView list fed by the fragment-scoped view model mState,
 * whose listData LiveData is copied into mData, the adapter's backing list, and which then ends
 * the pull-refresh state. Taps in the function grid resolve a target activity class by name from
 * the row at listData index 1 and start it, adding device extras for function ids 0 and 12. The
 * device-name and change-device views open an options picker over mState.allDevice, and a choice
 * calls selectDevice and raises pullRefreshState. Loading only runs once App reports login
 * complete. observer uses the adapter built in initCustomView, and getDataBindingConfig uses
 * mState from initViewModel.
 */
package com.fenrorix.pay.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baseclass.fragment.BaseMvvmFragment;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.fenrorix.pay.model.PayHomeItemBaseModel;
import com.fenrorix.pay.model.PayHomeItemDeviceInfoModel;
import com.fenrorix.pay.model.PayHomeItemFunctionInfoModel;
import com.fenrorix.pay.ui.view.PayHomeAdapter;
import com.fenrorix.pay.vm.KPuPayHomeFragmentViewModel;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.view.dialog.KDialogUtils;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelvodex.app.App;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentPayHomeBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PayHomeFragment extends BaseMvvmFragment {

    /**
     * Fragment-scoped view model set in initViewModel; it is null until then, which is why
     * reloadData checks it.
     */
    private KPuPayHomeFragmentViewModel mState;

    private PayHomeAdapter adapter;
    private FragmentPayHomeBinding mBinding;

    /**
     * The same list instance is handed to PayHomeAdapter, so it is only cleared and refilled in
     * place, never replaced.
     */
    private final List<PayHomeItemBaseModel> mData = new ArrayList<>();

    /**
     * Index into mState.allDevice of the last picker choice; starts at 0 and preselects that row
     * when the picker reopens.
     */
    private int devicePos;
    /**
     * Built once on first use in showDatePicker and reused afterwards.
     */
    private OptionsPickerView<Device> pvOptions;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void clearReferences() {

    }

    @Override
    protected void doFail() {
        super.doFail();
    }

    @Override
    protected void observer() {
        mState.listData.observe(getViewLifecycleOwner(), data -> {
            // A null or empty emission keeps the rows already shown instead of blanking the list.
            if (!KArrayUtils.isEmpty(data)) {
                mData.clear();
                mData.addAll(data);
                adapter.notifyDataSetChanged();
            }
            // The refresh flag is cleared on every emission, including empty ones, so the spinner
            // stops either way.
            mState.pullRefreshState.setValue(false);
        });
    }

    @Override
    protected void initCustomView() {
        mBinding = (FragmentPayHomeBinding) getBinding();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.content.setLayoutManager(layoutManager);
        mBinding.content.setNestedScrollingEnabled(true);
        adapter = new PayHomeAdapter(mData, (view, position) -> {
            if (Boolean.FALSE.equals(App.getInstance().loginComplete)) return;
            //当前设备为空
            if (mState.currentDevice == null) {
                MToast.showTip(ResUtils.getString(R.string.toast_show_no_support));
                return;
            }
            // The function grid is read from listData index 1, so at least two rows are needed;
            // the click position indexes that grid's items, not the outer list.
            if (ArrayUtils.isEmpty(mState.listData.getValue()) || mState.listData.getValue().size() <= 1)
                return;
            PayHomeItemBaseModel data = mState.listData.getValue().get(1);

            if (data instanceof PayHomeItemFunctionInfoModel) {
                PayHomeItemFunctionInfoModel functionInfoModel = (PayHomeItemFunctionInfoModel) data;
                if (functionInfoModel.getData() == null) {
                    return;
                }
                String claszName = null;
                try {
                    claszName = functionInfoModel.getData().get(position).getFunctionData().getClassName();
                    Class<?> mClasz;
                    // The target activity is found by reflection; an unknown name is logged by the
                    // catch below and nothing starts.
                    mClasz = Class.forName(claszName);
                    Intent intent = new Intent(getActivity(), mClasz);
                    // Function id 0 gets the device name, the remaining cost from the device-info
                    // row at index 0 (cast as such), the company name and the device id.
                    if (functionInfoModel.getData().get(position).getFunctionData().getId() == 0) {
                        PayHomeItemDeviceInfoModel data1 = (PayHomeItemDeviceInfoModel) mState.listData.getValue().get(0);
                        intent.putExtra("upname", mState.currentDevice.getValue().getName());
                        intent.putExtra("shengyuString", data1.getRemainCost());
                        intent.putExtra("companyName", mState.currentDevice.getValue().getParentCompany().getName());
                        // %d writes the id as plain decimal digits, e.g. id 42 becomes "42".
                        intent.putExtra("payDeviceId", String.format(Locale.CHINA, "%d", mState.currentDevice.getValue().getId()));
                    }
                    // Function id 12 only needs the device id.
                    if (functionInfoModel.getData().get(position).getFunctionData().getId() == 12) {
                        intent.putExtra("equipmentID", String.format(Locale.CHINA, "%d", mState.currentDevice.getValue().getId()));
                    }
                    // Tags crash reports with the function's warn tag before leaving the screen.
                    CrashReport.setUserSceneTag(mActivity, functionInfoModel.getData().get(position).getFunctionData().getWarnTag());
                    this.startActivity(intent);
                } catch (ClassNotFoundException e) {
                    ULog.eTag(mLogTag, e);
                }
            }
        });
        mBinding.content.setAdapter(adapter);

        //子view单独绑定监听事件
        adapter.addOnItemChildClickListener(R.id.device_name, new BaseQuickAdapter.OnItemChildClickListener<PayHomeItemBaseModel>() {
            @Override
            public void onItemClick(BaseQuickAdapter<PayHomeItemBaseModel, ?> adapter, View view, int position) {
                // The device_name and changeDevice listeners behave the same: picker when the
                // device is supported, otherwise the no-device dialog.
                if (mState.deviceSupport()) {
                    showDatePicker();
                } else {
                    showNoDevice();
                }
            }
        });

        adapter.addOnItemChildClickListener(R.id.changeDevice, new BaseQuickAdapter.OnItemChildClickListener<PayHomeItemBaseModel>() {
            @Override
            public void onItemClick(BaseQuickAdapter<PayHomeItemBaseModel, ?> adapter, View view, int position) {
                if (mState.deviceSupport()) {
                    showDatePicker();
                } else {
                    showNoDevice();
                }
            }
        });
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void initViewModel() {
        mState = this.getFragmentScopeViewModel(KPuPayHomeFragmentViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Exposes mState to the layout as vm and a new ClickProxy as clickProxy.
        return new DataBindingConfig(R.layout.fragment_pay_home, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onLoadData() {
        // reload() decides whether there is a device to query; when it returns false the dialog is
        // shown and no query runs.
        if (App.getInstance().loginComplete) {
            if (mState.reload()) {
                mState.queryData();
            } else {
                showNoDevice();
            }
        }
    }

    /**
     * Single-button dialog whose button listener does nothing further.
     */
    private void showNoDevice() {
        KDialogUtils.showSingleDialog(
                mActivity,
                ResUtils.getString(R.string.app_user_no_support_tip),
                ResUtils.getString(R.string.no_bind_device),
                ResUtils.getString(R.string.dialog_sure),
                view -> {
                });
    }

    public PayHomeFragment() {

    }

    /**
     * tab选中重新加载数据
     */
    public void reloadData() {
        if (mState != null) {
            // Shows the no-device dialog on a false reload(), but sets the refresh flag in both
            // cases.
            if (!mState.reload()) {
                showNoDevice();
            }
            mState.pullRefreshState.setValue(true);
        }
    }

    /**
     * 展示加载动画
     *
     * @param context
     */
    public void showLoadingHub(Context context) {
        // context is only checked for null; the hud text is fixed.
        if (context != null) {
            showHud("更新档案");
        }
    }

    /**
     * 隐藏加载动画
     */
    public void stopLoadingHub() {
        dismissHud();
    }

    /**
     * Shows the device picker; the device list is set again on each call so it reflects the
     * current allDevice.
     */
    private void showDatePicker() {
        // 设备选择器
        if (null == pvOptions) {
            pvOptions = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
                // options1 is the picked index in allDevice; it is saved so the next opening
                // preselects it.
                devicePos = options1;
                mState.selectDevice(options1);
                mState.pullRefreshState.setValue(true);
            }).build();
        }
        pvOptions.setPicker(mState.allDevice);
        pvOptions.setSelectOptions(devicePos);
        pvOptions.show();
    }

    /**
     * Click targets bound in the layout through the clickProxy variable.
     */
    public class ClickProxy {
        public void pullRefreshSTrike() {
            // Queries only when logged in with a supported device; otherwise clears the flag at
            // once so the pull spinner stops.
            if (App.getInstance().loginComplete && mState.deviceSupport()) {
                mState.queryData();
            } else {
                mState.pullRefreshState.setValue(false);
            }
        }

        public void changeDevice() {
            // Opens the picker without the deviceSupport check the row listeners apply.
            showDatePicker();
        }
    }
}
