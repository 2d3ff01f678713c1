/*
 * Shows energy analysis for the inverter chosen on the detail screen as a header block and a
 * chart. Its view model starts at the day view for the current date. Header and chart are first
 * bound to an empty entity, then rebound when headData or chartsData emits. Both observers write
 * the same currentEntity, so each rebind uses the last non-null value from either. Chart actions
 * feed a new date type and centre date back into the view model and query chart data again.
 */
package com.pelvodex.photovoltaic.powergeneration.ui.inverter;

import com.baseclass.fragment.BaseMvvmFragment;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentPowerGenerationInverterAnalysisBinding;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationDetailHeaderEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationType;
import com.pelvodex.photovoltaic.powergeneration.ui.view.InverterDetailHeaderChartBinder;
import com.pelvodex.photovoltaic.powergeneration.ui.view.PvInverterHeadInfoBinder;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterAnalysisFragmentViewModel;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterDetailViewModel;

import java.util.Date;

public class PowerGenerationInverterAnalysisFragment extends BaseMvvmFragment {

    private FragmentPowerGenerationInverterAnalysisBinding binding;
    private PowerGenerationInverterAnalysisFragmentViewModel mState;
    private PowerGenerationInverterDetailViewModel sharedState;
    /**
     * Starts empty so the binders have an entity before any data arrives.
     */
    private PowerGenerationStationDetailHeaderEntity currentEntity = new PowerGenerationStationDetailHeaderEntity();

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(PowerGenerationInverterAnalysisFragmentViewModel.class);
        sharedState = getActivityScopeViewModel(PowerGenerationInverterDetailViewModel.class);
    }

    @Override
    protected void prepareData() {
        mState.setInverter(sharedState.getInverter());
        // Defaults to day granularity for today; chart actions later replace both values.
        mState.setType(PowerGenerationType.DAY);
        mState.setDate(new Date());

    }

    @Override
    protected void initCustomView() {

        binding = (FragmentPowerGenerationInverterAnalysisBinding) getBinding();
        // Chart setup runs once here, before the first bind.
        InverterDetailHeaderChartBinder.configChart(binding.chartSection);
        PvInverterHeadInfoBinder.bind(binding.headerSection, currentEntity);
        InverterDetailHeaderChartBinder.bind(mActivity, binding.chartSection, currentEntity, this::onChartAction);
    }

    /**
     * Takes the date type from the entity the chart passes back, together with the chosen centre
     * date, then queries chart data with the HUD showing.
     */
    private void onChartAction(int filterType, PowerGenerationStationDetailHeaderEntity entity, Date centerDate) {
        showHud();
        mState.setType(entity.getDateType());
        mState.setDate(centerDate);
        mState.queryChartData();
    }

    @Override
    protected void doFail() {
        // On failure the HUD and the pull-refresh state are both turned off so the screen does not
        // stay in a loading state.
        super.doFail();
        dismissHud();
        mState.pullRefreshState.setValue(false);

    }

    @Override
    protected void observer() {
        mState.headData.observe(getViewLifecycleOwner(), entity -> {
            // A null emission keeps the previous entity but still rebinds the header.
            if(entity!= null) {
                currentEntity = entity;
            }
            PvInverterHeadInfoBinder.bind(binding.headerSection, currentEntity);
        });

        mState.chartsData.observe(getViewLifecycleOwner(), entity -> {
            // Dismisses the HUD shown by onChartAction or doQuery once chart data arrives.
            dismissHud();

            doSuccess();
            if(entity != null) {
                currentEntity = entity;
            }

            InverterDetailHeaderChartBinder.bind(mActivity, binding.chartSection, currentEntity, this::onChartAction);
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        // Switches the bound pull-refresh state on when the base class asks for data.
        mState.pullRefreshState.setValue(true);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_power_generation_inverter_analysis, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    protected void clearReferences() {
        binding = null;
    }

    public class ClickProxy extends BaseClickProxy {

        @Override
        public void doQuery() {
            showHud();
            mState.queryData();
        }

        public void pullRefreshSTrike() {
            mState.queryData();
        }

        public void back() {
            // Closes the activity when there is no destination to navigate up to.
            if (!nav().navigateUp())
                mActivity.finish();
        }
    }
}
