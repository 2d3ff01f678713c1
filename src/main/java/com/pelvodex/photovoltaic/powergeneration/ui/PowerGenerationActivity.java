/*
 * Hosts the power generation screens in a navigation host and picks the first screen from the
 * launching intent. With no extras it starts at power_generation_home. Otherwise it stores the
 * stationId in the activity-scoped view model and starts at the station alarm or station home
 * screen. Fragments that request that view model at activity scope share it with this activity.
 */
package com.pelvodex.photovoltaic.powergeneration.ui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationActivityViewModel;

public class PowerGenerationActivity extends BaseMvvmActivity {


    /**
     * Boolean intent extra; when true the graph starts on station_alarm instead of station_home.
     */
    public static final String EXTRA_START_ALARM = "extra_start_alarm";
    private PowerGenerationActivityViewModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(PowerGenerationActivityViewModel.class);
    }

    @Override
    protected void observer() {

    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_power_generation_layout, BR.vm, mState);
    }

    @Override
    public int getNavHostFragmentId() {
        return R.id. main_fragment_host;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int stationHomeId=R.id.power_generation_home;
        // Runs only on first creation, so the station and start destination are not set again when
        // the activity is recreated with saved state.
        if(savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Bundle.getLong returns 0 when "stationId" is absent, so extras without it still
                // set station id 0.
                long id=extras.getLong("stationId");
                mState.setStationInfo(id);
                boolean isStartWithAlarm=extras.getBoolean(EXTRA_START_ALARM, false);
                if(isStartWithAlarm){
                    stationHomeId=R.id.station_alarm;
                }else{
                    stationHomeId=R.id.station_home;
                }
            }

            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.main_fragment_host);
            if(navHostFragment != null){
                NavController navController = navHostFragment.getNavController();
                NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.nav_power_generation);
                // Set before setGraph, which is where the controller goes to the start
                // destination. For example, extras with extra_start_alarm=true arrive here with
                // station_alarm.
                navGraph.setStartDestination(stationHomeId);
                navController.setGraph(navGraph);
            }

        }
    }


    @Override
    protected void doFail() {
        super.doFail();
    }


}
