/*
 * Shows a six-axis radar chart for one device, comparing expected values with real values, and
 * opens a related screen when an axis is tapped. setRadarRequestInfo must run before the view is
 * initialized, because initView and queryData read the device id from it. initView builds an empty
 * chart and sets the title from the device archive. doBusiness then redraws the cached result if
 * there is one, or else asks the presenter for data. A successful reply is cached in saveData and
 * drawn through the same chart helper.
 */
package com.cydarex.homepage.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baseclass.fragment.BaseWithPresenterFragment;
import com.github.mikephil.charting.charts.RadarChart;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.cydarex.homepage.model.RadarBean;
import com.cydarex.homepage.model.RadarRequestInfo;
import com.cydarex.homepage.presenter.SemRadarFragmentPresenter;
import com.cydarex.moudlepublic.utils.constant.SEMConstant;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.charts.RadarChartUtils;
import com.pelvodex.ele.socket.WebCheck;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SemRadarFragment extends BaseWithPresenterFragment<SemRadarFragmentPresenter> {

    @BindView(R.id.radarChartContent)
    FrameLayout radarChartContent;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.radar_data_tip)
    QMUIEmptyView radarDataTip;

    /**
     * Created in setRadarView and reused by refreshRadarView, so data can be drawn only after
     * initView has run.
     */
    private RadarChartUtils radarChartUtils;
    private RadarRequestInfo requestInfo;
    /**
     * Axis labels. Index i here matches index i of clickCls and of both value lists in
     * refreshRadarView.
     */
    private String[] radarItems = new String[]{"当日力率", "当月力率", "最大需量", "月用电量", "告警", "平谷比"};

    public void setRadarRequestInfo(RadarRequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    @Override
    protected void doBusiness() {
        // saveData survives on the fragment instance, so running this again redraws the last good
        // result without a new request.
        if (saveData == null) {
            queryData();
        } else {
            refreshRadarView(saveData);
        }
    }

    @Override
    protected void initView() {
        setRadarView();
        // A device missing from the archive leaves the title text unchanged.
        Device device = ArchiveUtils.getDevice(requestInfo.getDeviceId());
        if (device != null) {
            title.setText(device.getName());
        }
    }

    private void setRadarView() {
        // Activity opened for each radar item, in the order of radarItems
        String[] clickCls = new String[]{
                "com.cydarex.nopower.ui.NoPowerActivity",
                "com.cydarex.nopower.ui.NoPowerActivity",
                "com.cydarex.demand.ui.DemandViewController",
                "com.cydarex.attention.ui.AttentionActivity",
                "com.cydarex.warn.ui.WarnHomeActivity",
                "com.cydarex.attention.ui.AttentionActivity",
        };

        radarChartUtils = new RadarChartUtils();
        // The callback gets the tapped axis index. The modulo keeps any index inside the six class
        // names; for example, index 7 gives 7 % 6 = 1, the second entry.
        RadarChart radarChart = radarChartUtils.configChart(getActivity(), radarItems, null, index -> {
            try {
                // Screens are loaded by class name. If a class cannot be found, the stack trace is
                // printed and the tap does nothing.
                Class<?> aClass = Class.forName(clickCls[index % clickCls.length]);
                Intent intent = new Intent(getActivity(), aClass);
                intent.putExtra(SEMConstant.RADAR_INTENT_T, requestInfo.getDeviceId());
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        });
        radarChartContent.addView(radarChart);
    }

    private void refreshRadarView(RadarBean data) {
        // Both lists hold six entries, and these are paired by index with the six radarItems
        // labels.
        List<String> radarExpectedValues = Arrays.asList(data.getDayPf(), data.getMonthPf(), data.getMaxDemand(),
                data.getMonthQuanlity(), data.getWarnPercent(), data.getPgPercent());
        List<String> radarRealValues = Arrays.asList(data.getDayRealPf(), data.getMonthRealPf(), data.getMaxRealDemand(),
                data.getMonthRealQuanlity(), data.getWarnRealPercent(), data.getPgRealPercent());
        List<RadarChartUtils.RandarTransfData> radarChartDataList = new ArrayList<>();
        for (int i = 0; i < radarExpectedValues.size(); i++) {
            // RandarTransfData is an inner class, so each entry needs an enclosing RadarChartUtils
            // instance; a fresh one is made here rather than using the chart's own instance.
            radarChartDataList.add(new RadarChartUtils().new RandarTransfData(radarExpectedValues.get(i)
                    , radarItems[i], radarRealValues.get(i)));
        }
        radarChartUtils.setChartData(radarChartDataList);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_sem_radar;
    }

    @Override
    protected SemRadarFragmentPresenter initPresenter(Context context) {
        return new SemRadarFragmentPresenter(context);
    }

    @Override
    protected void onLazyLoadData() {

    }

    /**
     * Set only by a successful reply whose result is a RadarBean.
     */
    private RadarBean saveData;

    private void queryData() {
        // Shows the loading state until the request ends or the network check fails.
        radarDataTip.show(true);
        // A result of 0 counts as offline: a tip is shown and no request is sent.
        if (WebCheck.checkWifConnection(mActivity) == 0) {
            MToast.showTip(mActivity, getString(R.string.no_net));
            radarDataTip.hide();
            return;
        }
        mPresenter.getRadarData(Collections.singletonList(requestInfo.getDeviceId()), (result, errMsg) -> {
            // The reply can arrive after the fragment is detached; returning early avoids touching
            // views or resources then.
            if (!isAdded()) return;
            if (errMsg == null) {
                // A reply with no error but a non-RadarBean result only hides the loading state,
                // so the chart stays empty.
                if (result instanceof RadarBean) {
                    refreshRadarView(saveData = (RadarBean) result);
                }
                radarDataTip.hide();
            } else {
                // A failed request shows an error state whose button runs queryData again.
                radarDataTip.show(false, "加载失败", null, "刷新"
                        , v -> queryData());
            }
        });
    }

    @Override
    protected void onClick() {

    }
}
