/*
 * Hosts the MyCare screen for one selected device and wires it to two view models. The
 * fragment-scoped MyCareFragmentViewModel holds the selection and loads the data, and the
 * activity-scoped KDeviceSelectorViewModel is shared with the device selector screen. When the
 * selector publishes a device id, the first observer updates the title, saves the choice as the
 * CARE preference, then sets the selected id and the pull-refresh state. When new data arrives,
 * the second observer fills the energy view, the demand chart, the two power-factor dials and the
 * four-curve power chart. ClickProxy supplies the layout's click handlers, including navigation to
 * the selector.
 */
package com.cydarex.myCare.ui;

import android.widget.TextView;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.KTreeNodeUtils;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.baseclass.vm.KBaseClickProxy;
import com.github.mikephil.charting.data.LineData;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.myCare.ui.view.KCareChartsUtils;
import com.cydarex.myCare.viewmodel.MyCareFragmentViewModel;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentMyCareBinding;

import java.util.List;
import java.util.Objects;

/**
 * Description: 省心用电主界面
 */
public class MyCareMainFragment extends BaseMvvmFragment {

    private KDeviceSelectorViewModel mDeviceSelectorVM; //回路选择VM
    private FragmentMyCareBinding myCareBinding;
    private MyCareFragmentViewModel mState;

    private TextView deviceTitle; //回路选择


    @Override
    protected void initViewModel() {
        //省心用电界面VM
        mState = getFragmentScopeViewModel(MyCareFragmentViewModel.class);
        //回路选择VM
        mDeviceSelectorVM = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
    }

    @Override
    protected void prepareData() {
        // Seeds the shared selector with this screen's current device. The observer below then
        // sees the same id and acts only when checkData reports false.
        mDeviceSelectorVM.singleSelectDeviceId.setValue(mState.getSelectDeviceId());
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_my_care, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    public class ClickProxy extends KBaseClickProxy {
        /**
         * 更换回路
         */
        public void changeDevice() {
            // The device tree is built only when the data source is still null, and it stays in
            // the activity-scoped view model, so later visits to the selector reuse it.
            if (mDeviceSelectorVM.dataSource.getValue() == null) {
                mDeviceSelectorVM.dataSource.setValue(KTreeNodeUtils.getDeviceTreeNode());
            }
            // Switches the selector into single-choice mode before navigating; the chosen id comes
            // back through singleSelectDeviceId.
            mDeviceSelectorVM.singleDeviceSelector.setValue(true);
            safeNavigate(
                    R.id.action_careFragment_to_codeDeviceSelectorFragment,
                    R.id.careFragment
            );
        }

        @Override
        public void doQuery() {

        }

        public void refresh() {
            loadData();
        }

        private void loadData() {
            mState.queryData();
        }

        public void back() {
            // When navigateUp reports there is nothing to pop, the hosting activity is finished
            // instead.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

        public void saveData() {
        }
    }

    @Override
    protected void observer() {
        //监听回路变化
        mDeviceSelectorVM.singleSelectDeviceId.observe(getViewLifecycleOwner(), targetDevice -> {
            // Acts when the id differs from the current selection or when checkData returns false.
            // An id that ArchiveUtils cannot resolve to a device is ignored, leaving the title and
            // selection unchanged.
            if (!Objects.equals(targetDevice, mState.getSelectDeviceId()) || !mState.checkData()) {
                Device device = ArchiveUtils.getDevice(targetDevice);
                if (device != null) {
                    // deviceTitle is assigned in initCustomView, which must have run before this
                    // observer first fires.
                    deviceTitle.setText(device.getName());
                    mDeviceSelectorVM.savePreference(targetDevice, KPreferenceUtils.PreferenceItem.CARE, result -> {});
                    mState.setSelectDeviceId(targetDevice);
                    mState.pullRefreshState.setValue(true);
                }
            }
        });

        mState.data.observe(getViewLifecycleOwner(), myCareDataModel -> {
            doSuccess();
            //电量数据
            myCareBinding.fragmentHomepageAttentionDay.adapterDayData(myCareDataModel.getQuantityPowerRecord(), 1);

            //需量图
            myCareBinding.fragmengHomepageDemandCharts.refreshChart(
                    List.of(mState.dealDemandData(myCareDataModel.getLastMonthHisDemandRecord(),
                            "上月日需量", ResUtils.getColor(R.color.xml_default_line_color))),
                    List.of(mState.dealDemandData(myCareDataModel.getCurrentHisDemandRecord(),
                            "本月日需量", ResUtils.getColor(R.color.reactive_yellow_color)))
            );

            //本月功率因数
            if (RegexUtils.checkNumber(myCareDataModel.getCurrentMonthPf())) {
                // Each dial is updated only when its value passes RegexUtils.checkNumber; a factor
                // that fails the check leaves that dial as it was.
                myCareBinding.dashboard2.setCreditValueWithAnim(Float.parseFloat(myCareDataModel.getCurrentMonthPf()), "", "本月");
            }
            //本日功率因数
            if (RegexUtils.checkNumber(myCareDataModel.getCurrentDayPf())) {
                myCareBinding.dashboard3.setCreditValueWithAnim(Float.parseFloat(myCareDataModel.getCurrentDayPf()), "", "当天");
            }

            //功率曲线图
            LineData data = KCareChartsUtils.getLineData(mState.dealPowerData(List.of(myCareDataModel.getFhSameDayOfMonth(),
                    myCareDataModel.getFhSameDayOfWeek(),
                    myCareDataModel.getFhYesterday(),
                    myCareDataModel.getFhCurrentDay())));
            myCareBinding.fhLineChart.setData(data);
            // invalidate 即可刷新
            myCareBinding.fhLineChart.invalidate();
        });
    }

    @Override
    protected void initCustomView() {
        myCareBinding = (FragmentMyCareBinding) getBinding();
        // The device title view sits inside the homePageDeviceTip layout and is looked up there by
        // id.
        deviceTitle = myCareBinding.homePageDeviceTip.findViewById(R.id.title_device);
        KCareChartsUtils.setChartStyle(myCareBinding.fhLineChart);
    }

    @Override
    protected void clearReferences() {

    }
}
