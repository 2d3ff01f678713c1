/*
 * Renders the detail page for one group of meter-code records. Observers on the activity-scoped
 * KTableCodeViewModel pass the group list and the selected group into the fragment-scoped mState.
 * mState then publishes chart data, a current record and a comparison record. The fragment draws
 * these as a double-axis line chart and two rows of six labelled values. Tapping a chart point
 * sends its x position back to mState. The device dialog passes the chosen list index to mState as
 * the comparison device and redraws the chart. The observers write through mBinding, which
 * initCustomView assigns.
 */
package com.cydarex.code.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.cydarex.code.entity.TableCodeGroupData;
import com.cydarex.code.viewmodel.KTableCodeGroupDetailFragmentViewModel;
import com.cydarex.code.viewmodel.KTableCodeViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.view.dialog.KDialogUtils;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodePower;
import com.cydarex.uitils.charts.linecharts.LineChartsConfigUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentKTableCodeGroupDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class KTableCodeGroupDetailFragment extends BaseMvvmFragment {

    private FragmentKTableCodeGroupDetailBinding mBinding;
    private KTableCodeViewModel mPageState;
    private KTableCodeGroupDetailFragmentViewModel mState;
    private KDeviceSelectorViewModel mDeviceSelectorVM;
    /**
     * Device names in the order of the groupCodeData list, which is the same list the observer
     * hands to mState.setDataSource. A dialog index is therefore a position in that list.
     */
    private final List<String> deviceList = new ArrayList<>();

    @Override
    protected void initViewModel() {
        //页面域ViewMode，是当前页面Fragment所是有的，Fragment销毁，则对应的ViewModel也会清空
        mState = getFragmentScopeViewModel(KTableCodeGroupDetailFragmentViewModel.class);
        //Activity域ViewModel，同一个Activity中所有Fragment共享同一个ViewModel
        mPageState = getActivityScopeViewModel(KTableCodeViewModel.class);
        mDeviceSelectorVM = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
    }

    @Override
    protected void prepareData() {
        getPreferenceData();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The layout sees mState as its vm variable and a ClickProxy for its click handlers.
        return new DataBindingConfig(R.layout.fragment_k_table_code_group_detail, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void observer() {
        // Empty or null lists are ignored, so an empty update never replaces the data source
        // mState already holds.
        mPageState.groupCodeData.observe(getViewLifecycleOwner(), kTableCodeItemBeans -> {
            if (KArrayUtils.isNotEmpty(kTableCodeItemBeans)) {
                mState.setDataSource(kTableCodeItemBeans);
            }
        });
        // setGroupData must run before showChart so the chart is built from the newly selected
        // group rather than the previous one.
        mPageState.selectGroupCodeData.observe(getViewLifecycleOwner(), tableCodeGroupData -> {
            if (tableCodeGroupData != null) {
                mState.itemTitle.set(tableCodeGroupData.getDevice().getName());
                mState.setGroupData(tableCodeGroupData);
                mState.showChart();
            }
        });
        // An empty chart list leaves the last drawn chart in place instead of clearing it.
        mState.chartData.observe(getViewLifecycleOwner(), lineChartData -> {
            if (KArrayUtils.isNotEmpty(lineChartData)) {
                LineChartsConfigUtils.configDoubleAxisLineChart(mBinding.trendAnalysisChart, lineChartData);
            }
        });
        // Only DataRecordCodePower records are shown; any other record type leaves the row as it
        // was. The row is made visible here but is not hidden again in this class.
        mState.codeRecord.observe(getViewLifecycleOwner(), dataRecordCode -> {
            if (dataRecordCode instanceof DataRecordCodePower) {
                DataRecordCodePower codePower = (DataRecordCodePower) dataRecordCode;
                mBinding.trendComparisonLayout.setVisibility(View.VISIBLE);
                mBinding.codeZ.setContentValue(codePower.getCodeZ());
                mBinding.codeJ.setContentValue(codePower.getCodeJ());
                mBinding.codeF.setContentValue(codePower.getCodeF());
                mBinding.codeP.setContentValue(codePower.getCodeP());
                mBinding.codeG.setContentValue(codePower.getCodeG());
                // The codeSg cell shows the record's DG value, under the codeDG title set in
                // initCustomView.
                mBinding.codeSg.setContentValue(codePower.getCodeDG());
            }
        });
        // Same as the current-record row above, but it fills the comparison row from
        // compareCodeRecord.
        mState.compareCodeRecord.observe(getViewLifecycleOwner(), dataRecordCode -> {
            if (dataRecordCode instanceof DataRecordCodePower) {
                DataRecordCodePower codePower = (DataRecordCodePower) dataRecordCode;
                mBinding.trendCompareLayout.setVisibility(View.VISIBLE);
                mBinding.compareCodeZ.setContentValue(codePower.getCodeZ());
                mBinding.compareCodeJ.setContentValue(codePower.getCodeJ());
                mBinding.compareCodeF.setContentValue(codePower.getCodeF());
                mBinding.compareCodeP.setContentValue(codePower.getCodeP());
                mBinding.compareCodeG.setContentValue(codePower.getCodeG());
                mBinding.compareCodeSg.setContentValue(codePower.getCodeDG());
            }
        });
    }

    @Override
    protected void initCustomView() {
        mBinding = (FragmentKTableCodeGroupDetailBinding) getBinding();
        mBinding.trendAnalysisChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The entry's x value is truncated to an int before chartPickData receives it, so
                // an x of 3.7 becomes 3.
                mState.chartPickData((int) e.getX());
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Both rows get the same six titles in the same order, so each comparison value sits under
        // the same label as its current value.
        mBinding.codeZ.setTitleValue(ResUtils.getString(R.string.title_code_z));
        mBinding.codeJ.setTitleValue(ResUtils.getString(R.string.quantity_analysis_codeJ));
        mBinding.codeF.setTitleValue(ResUtils.getString(R.string.quantity_analysis_codeF));
        mBinding.codeP.setTitleValue(ResUtils.getString(R.string.quantity_analysis_codeP));
        mBinding.codeG.setTitleValue(ResUtils.getString(R.string.quantity_analysis_codeG));
        mBinding.codeSg.setTitleValue(ResUtils.getString(R.string.quantity_analysis_codeDG));
        mBinding.compareCodeZ.setTitleValue(ResUtils.getString(R.string.title_code_z));
        mBinding.compareCodeJ.setTitleValue(ResUtils.getString(R.string.quantity_analysis_codeJ));
        mBinding.compareCodeF.setTitleValue(ResUtils.getString(R.string.quantity_analysis_codeF));
        mBinding.compareCodeP.setTitleValue(ResUtils.getString(R.string.quantity_analysis_codeP));
        mBinding.compareCodeG.setTitleValue(ResUtils.getString(R.string.quantity_analysis_codeG));
        mBinding.compareCodeSg.setTitleValue(ResUtils.getString(R.string.quantity_analysis_codeDG));
    }

    @Override
    protected void doFail() {
        super.doFail();
    }

    private void queryData() {

    }

    /**
     * Reads groupCodeData once instead of observing it, so groups that arrive later are not
     * offered in the dialog. Names are appended without clearing deviceList, so each call adds the
     * full set again.
     */
    private void getPreferenceData() {
        // The title starts as the generic detail string until a selected group replaces it with
        // its device name.
        mState.itemTitle.set(ResUtils.getString(R.string.detail_title));
        List<TableCodeGroupData> tableCodeGroupData = mPageState.groupCodeData.getValue();
        if (KArrayUtils.isNotEmpty(tableCodeGroupData)) {
            tableCodeGroupData.forEach(item -> {
                deviceList.add(item.getDevice().getName());
            });
        }
    }

    @Override
    protected void clearReferences() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDeviceSelectorVM.selectDeviceIds.removeObservers(this);
    }

    public class ClickProxy {
        public void back() {
            // navigateUp returns false when there is no destination to go back to, and in that
            // case the hosting activity is closed instead.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

        public void doQuery() {
            queryData();
        }

        public void selectDevice(){
            // The chosen index is passed to changeCompareDevice before showChart, so the redrawn
            // chart uses the new comparison device.
            KDialogUtils.showSingleMenuDialog(mActivity, "设备选择", deviceList.toArray(new String[0]), (dialog, index) -> {
                mState.changeCompareDevice(index);
                mState.showChart();
            });
        }
    }
}
