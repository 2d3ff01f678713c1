/*
 * Shows a station's data page: header info, current weather, forecast and a generation chart.
 * prepareData reads the station from the activity-scoped view model and starts at the day view of
 * the current date. Queries are run by doQuery, pull-to-refresh or a chart action, and the
 * fragment view model's LiveData results are rebound to the header and chart by the observers. The
 * last non-null chart result is kept, so a null result redraws the previous chart.
 */
package com.pelvodex.photovoltaic.powergeneration.ui.station;

import android.os.Bundle;

import com.baseclass.fragment.BaseMvvmFragment;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentPowerGenerationDetailLayoutBinding;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationDetailHeaderEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationType;
import com.pelvodex.photovoltaic.powergeneration.ui.view.StationDetailHeaderChartBinder;
import com.pelvodex.photovoltaic.powergeneration.ui.view.StationDetailHeaderInfoBinder;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationActivityViewModel;
import com.pelvodex.photovoltaic.powergeneration.vm.PvStationDataFragmentViewModel;

import java.util.Date;

public class PvStationDataFragment extends BaseMvvmFragment {
    /**
     * Argument key that newEmbeddedInstance sets to true.
     */
    public static final String ARG_EMBED_IN_STATION_HOME = "arg_embed_in_station_home";

    private PvStationDataFragmentViewModel mState;
    private PowerGenerationActivityViewModel activityViewModel;
    private FragmentPowerGenerationDetailLayoutBinding binding;
    /**
     * Starts as an empty entity so the chart can be drawn before any data arrives. It is replaced
     * only by non-null results.
     */
    private PowerGenerationStationDetailHeaderEntity currentChartEntity = new PowerGenerationStationDetailHeaderEntity();

    public static PvStationDataFragment newEmbeddedInstance() {
        PvStationDataFragment fragment = new PvStationDataFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_EMBED_IN_STATION_HOME, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(PvStationDataFragmentViewModel.class);
        activityViewModel = getActivityScopeViewModel(PowerGenerationActivityViewModel.class);
    }

    @Override
    protected void prepareData() {
        // Requires stationInfo to already hold an entity with a station, because the value is
        // dereferenced without a check.
        mState.itemTitle.set(activityViewModel.stationInfo.getValue().getStation().getName());
        mState.setStationEntity(activityViewModel.stationInfo.getValue());
        // The initial query scope is the DAY type with today's date.
        mState.setType(PowerGenerationType.DAY);
        mState.setDate(new Date());
    }

    @Override
    protected void initCustomView() {
        binding = (FragmentPowerGenerationDetailLayoutBinding) getBinding();
        binding.headerSection.locationText.setText(activityViewModel.stationInfo.getValue().getStation().getCompanyAddress());
        // The chart is configured once before binding. The header is drawn from an empty entity
        // until headData delivers a real one.
        StationDetailHeaderChartBinder.configChart(binding.chartSection);
        StationDetailHeaderInfoBinder.bind(binding.headerSection, new PowerGenerationStationDetailHeaderEntity());
        StationDetailHeaderChartBinder.bind(mActivity, binding.chartSection, currentChartEntity, this::onChartAction);
    }

    public class ClickProxy extends BaseClickProxy {
        @Override
        public void doQuery() {
            // An explicit query shows the HUD. A pull refresh skips it because the refresh
            // indicator is already visible.
            showHud();
            mState.queryData();
        }

        public void pullRefreshSTrike() {
            mState.queryData();
        }

        public void back() {
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }
    }

    /**
     * A chart action takes its date type from the chart item and uses the given date, then
     * re-queries only the chart data, not the header.
     */
    private void onChartAction(int index, PowerGenerationStationDetailHeaderEntity item, Date date) {
        showHud();
        mState.setType(item.getDateType());
        mState.setDate(date);
        mState.queryChartData();
    }

    @Override
    protected void doFail() {
        // On failure, both the HUD and the refresh indicator are cleared.
        super.doFail();
        dismissHud();
        mState.pullRefreshState.setValue(false);
    }

    @Override
    protected void observer() {
        mState.headData.observe(getViewLifecycleOwner(), entity ->
                StationDetailHeaderInfoBinder.bind(binding.headerSection, entity));
        // A chart result ends the HUD and marks success. A null entity rebinds the previously kept
        // chart.
        mState.chartsData.observe(getViewLifecycleOwner(), entity -> {
            dismissHud();
            doSuccess();
            if (entity != null) {
                currentChartEntity = entity;
            }
            StationDetailHeaderChartBinder.bind(mActivity, binding.chartSection, currentChartEntity, this::onChartAction);
        });
        mState.weatherInTimeData.observe(getViewLifecycleOwner(), weather ->
                StationDetailHeaderInfoBinder.bindWeather(binding.headerSection, weather));
        mState.weatherForecastData.observe(getViewLifecycleOwner(), weatherForecast ->
                StationDetailHeaderInfoBinder.bindWeatherForecast(binding.headerSection, weatherForecast));
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        // After the base load, pullRefreshState is set to true; doFail sets it back to false.
        mState.pullRefreshState.setValue(true);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(
                R.layout.fragment_power_generation_detail_layout,
                BR.vm,
                mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    protected void clearReferences() {
        binding = null;
    }
}
