/*
 * Shows the detail page of one submeter device, taken from the activity-scoped view model after a
 * click on the submeter list. Readings flow through LiveData into three rounded cards, and a
 * separate detail observer fills a bar chart, the remaining-fee text and an estimated-days text.
 * Queries show a progress HUD, which the data observer dismisses. Open and close commands check
 * the control permission and act only on Power devices. They ask for confirmation first and report
 * the result through the controlResult observer.
 */
package com.cydarex.function.information.ui;

import android.os.Bundle;
import android.view.View;

import com.cydarex.uitils.AuthConstants;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.cydarex.function.information.vm.InfoSubmeterDetailFragmentViewModel;
import com.cydarex.function.information.vm.SmartPayHomeActivityViewModel;
import com.cydarex.homepage.ui.custompage.HomePageCustomItemFragment;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.ui.view.dialog.KDialogUtils;
import com.cydarex.kingapputils.utils.DrawableUtils;
import com.cydarex.kingapputils.utils.KViewUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.remote.ui.RemoteControlUniversalDeviceActivity;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.charts.barcharts.BarChartConfigUtils;
import com.cydarex.uitils.charts.barcharts.LimitBarChartEntity;
import com.cydarex.usage.ui.UsageActivity;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentInfoSubmeterDeviceDetailBinding;

public class InfoSubmeterDetailFragment extends HomePageCustomItemFragment {

    private InfoSubmeterDetailFragmentViewModel mState;
    private SmartPayHomeActivityViewModel mPageState;
    private FragmentInfoSubmeterDeviceDetailBinding binding;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(InfoSubmeterDetailFragmentViewModel.class);
        mPageState = getActivityScopeViewModel(SmartPayHomeActivityViewModel.class);

    }

    @Override
    protected void prepareData() {
        mState.itemTitle.set(ResUtils.getString(R.string.submeter_device_detail));
        // Hands over the device that InfoSubmeterHomeFragment stored with
        // setDetailPageSubmeterDevice; navToUsageDetail and the open/close commands read it back
        // from here.
        mState.device.setValue(mPageState.getDetailPageSubmeterDevice());
    }

    @Override
    protected void initCustomView() {
        binding = (FragmentInfoSubmeterDeviceDetailBinding) getBinding();
        // Cleared by the data observer, not by any reading observer.
        mState.pullRefreshState.setValue(true);

        KViewUtils.setViewCorners(binding.power, KViewUtils.CornerType.ALL, QMUIDisplayHelper.dp2px(mActivity, 8));
        KViewUtils.setViewCorners(binding.electronic, KViewUtils.CornerType.ALL, QMUIDisplayHelper.dp2px(mActivity, 8));
        KViewUtils.setViewCorners(binding.voltage, KViewUtils.CornerType.ALL, QMUIDisplayHelper.dp2px(mActivity, 8));

        // The tinted arrow goes in the third slot, which is the right-hand (end) drawable of the
        // button.
        binding.detailButton.setCompoundDrawablesWithIntrinsicBounds(null
                , null
                , DrawableUtils.tintDrawable(ResUtils.getDrawable(R.drawable.right_arrow), ResUtils.getColor(R.color.wx_theme_green))
                , null);
        // The chart shows this text until setCharts gives it entries.
        binding.charts.setNoDataText(ResUtils.getString(R.string.use_day_7));
    }

    @Override
    protected void observer() {
        mState.powerData.observe(getViewLifecycleOwner(), arrayMap -> {
            binding.power.setContext(arrayMap);
        });

        mState.voltageData.observe(getViewLifecycleOwner(), arrayMap -> {
            binding.voltage.setContext(arrayMap);
        });

        mState.electronicData.observe(getViewLifecycleOwner(), arrayMap -> {
            binding.electronic.setContext(arrayMap);
        });

        // The refresh indicator and HUD are cleared before the null check, so a null result still
        // ends the loading state. Only a non-null model updates the readings, chart and texts.
        mState.data.observe(getViewLifecycleOwner(), smartPayInformationSubmeterDetailInfoModel -> {
            mState.pullRefreshState.setValue(false);
            dismissHud();
            if (smartPayInformationSubmeterDetailInfoModel != null) {
                mState.handleEnergyData(smartPayInformationSubmeterDetailInfoModel.getEnergyData());

                // The view model turns the raw use data into the limit-bar entity that
                // BarChartConfigUtils draws.
                LimitBarChartEntity limitBarChartEntity = mState.handleUseData(smartPayInformationSubmeterDetailInfoModel.getUseData());

                setCharts(limitBarChartEntity);

                String estimateDays = mState.calculateEstimateDays(smartPayInformationSubmeterDetailInfoModel);
                binding.remainingElectronic.setText("剩余电费: " + smartPayInformationSubmeterDetailInfoModel.getRemainInfoModel().getPayRemainFee());
                binding.stayDays.setText("预计可用天数: " + estimateDays);
            }
        });

        mState.controlResult.observe(getViewLifecycleOwner(), aBoolean -> {
            dismissHud();
            // Boolean.TRUE.equals treats both false and null as a failure, so a null result shows
            // the failure toast.
            if (Boolean.TRUE.equals(aBoolean)) {
                showShortToast("遥控成功");
            } else {
                showShortToast("遥控失败");
            }
        });
    }

    /**
     * Kept as one call so every chart update goes through the shared limit-bar configuration.
     */
    private void setCharts(LimitBarChartEntity barEntries) {
        BarChartConfigUtils.configLimitBarCharts(binding.charts, barEntries);
    }

    @Override
    protected void doFail() {
        super.doFail();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_info_submeter_device_detail, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    public class ClickProxy extends BaseClickProxy {

        @Override
        public void doQuery() {
            // This HUD is dismissed only in the data observer, once queryData publishes a result.
            showHud();
            mState.queryData();
        }

        public void refresh() {
            doQuery();
        }

        public void back() {
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

        public void navToUsageDetail() {
            Bundle bundle = new Bundle();
            // If no device is set, UsageActivity is started with an empty bundle and gets no
            // device id.
            if (mState.device.getValue() != null)
                bundle.putLong("CHILD_PAGE_DEVICE_ID_KEY", mState.device.getValue().getId());
            startActivity(UsageActivity.class, bundle);
        }

        public void navToRemote() {
            startActivity(RemoteControlUniversalDeviceActivity.class);
        }

        /**
         * The confirmation dialog appears only when the user may control devices and the selected
         * device is a Power. Any other device type makes the tap do nothing. Code 2 is passed to
         * both the dialog label and controlDevice, and the HUD shown on confirm is dismissed by
         * the controlResult observer.
         */
        public void open() {
            if (isCanControl()) {
                Device submeterDevice = mState.device.getValue();

                if (submeterDevice instanceof Power) {
                    Power power = (Power) submeterDevice;
                    showDialog(power.getName(), 2, view -> {
                        showHud();
                        mState.controlDevice(2, power);
                    });
                }
            } else {
                showShortToast(ResUtils.getString(R.string.no_permission_tips));
            }
        }

        /**
         * Same flow as open, but with code 1, which showDialog labels as the close action.
         */
        public void close() {
            if (isCanControl()) {
                Device submeterDevice = mState.device.getValue();
                if (submeterDevice instanceof Power) {
                    Power power = (Power) submeterDevice;
                    showDialog(power.getName(), 1, view -> {
                        showHud();
                        mState.controlDevice(1, power);
                    });
                }
            } else {
                showShortToast(ResUtils.getString(R.string.no_permission_tips));
            }
        }

        /**
         * 校验控制是否有权限
         */
        private boolean isCanControl() {
            // Checks the device-control function entry from AuthConstants against the user's
            // stored authorities.
            return ArchiveUtils.checkAuthorityNew(AuthConstants.AUTH_FUNC_INDEX_DEV_CTRL);
        }
    }

    /**
     * The message lists the device name and the action: type 1 is labelled as close and any other
     * value as open, so open's code 2 falls in the second case. The cancel button does nothing
     * beyond closing the dialog, and the confirm button runs the listener passed in.
     */
    private void showDialog(String deviceName, int type, View.OnClickListener onClickListener) {
        StringBuilder builder = new StringBuilder();
        builder.append("设备名称：").append(deviceName)
                .append("\n")
                .append("操作：").append(type == 1 ? "关闭" : "打开");
        KDialogUtils.showDoubleDialog(mActivity,
                "设备控制",
                builder.toString(),
                ResUtils.getString(R.string.cancel), v -> {
                },
                ResUtils.getString(R.string.dialog_sure), onClickListener);
    }
}
