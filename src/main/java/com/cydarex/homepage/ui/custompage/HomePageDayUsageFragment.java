/*
 * Shows a day usage bar chart card for the home page's selected device, with a detail button that
 * opens the usage screen. A non-null change of the shared selected device runs the click proxy's
 * doQuery. That call shows a progress hud and asks the fragment-scope view model for data. When
 * data emits, a non-null value is drawn with the limit bar chart settings, and the hud is
 * dismissed either way. The click proxy is created only in getDataBindingConfig, and both the
 * device observer and the detail button call through it.
 */
package com.cydarex.homepage.ui.custompage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydarex.homepage.vm.HomePageCustomDayUsageFragmentViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.utils.DrawableUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.uitils.charts.barcharts.BarChartConfigUtils;
import com.cydarex.uitils.charts.barcharts.LimitBarChartEntity;
import com.cydarex.usage.ui.UsageActivity;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomeDayUsageBinding;

public class HomePageDayUsageFragment extends HomePageCustomItemFragment {
    private FragmentHomePageCustomeDayUsageBinding binding;
    private HomePageCustomDayUsageFragmentViewModel mState;
    private ClickProxy clickProxy;
    private SharedViewModel sharedViewModel;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(HomePageCustomDayUsageFragmentViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void initCustomView() {
        binding = (FragmentHomePageCustomeDayUsageBinding) getBinding();
        // Puts the tinted arrow to the right of the button text. The four arguments are the left,
        // top, right and bottom drawables.
        binding.detailButton.setCompoundDrawablesWithIntrinsicBounds(null, null, DrawableUtils
                .tintDrawable(ResUtils.getDrawable(R.drawable.right_arrow), ResUtils
                        .getColor(R.color.wx_theme_green)), null);
        // clickProxy is read when the button is clicked, not when the listener is set, so it only
        // has to exist by the first click.
        binding.detailButton.setOnClickListener(v->clickProxy.navToDetail());
    }

    private void setCharts(LimitBarChartEntity data) {
        BarChartConfigUtils.configLimitBarCharts(binding.charts, data);
    }


    @Override
    protected void observer() {
        sharedViewModel.homePageSelectedDevice.observe(getViewLifecycleOwner(), deviceId -> {
            if (deviceId != null) {
                clickProxy.doQuery();
            }
        });
        mState.data.observe(getViewLifecycleOwner(), data -> {
            // A null value skips the chart but still dismisses the hud, so a query that yields
            // nothing does not leave the hud showing.
            if (data != null) {
                setCharts(data);
            }
            dismissHud();
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports the first laid-out height once, then removes itself.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = view.getHeight();
                onViewHeightChange(height);
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        clickProxy = new ClickProxy();
        return new DataBindingConfig(R.layout.fragment_home_page_custome_day_usage, BR.vm, mState).addBindingParam(BR.share, sharedViewModel).addBindingParam(BR.clickProxy, clickProxy);
    }

    public class ClickProxy extends BaseClickProxy {

        @Override
        public void doQuery() {
            // The hud shown here is ended by the data observer.
            HomePageDayUsageFragment.this.showHud();
            mState.queryData(sharedViewModel.homePageSelectedDevice.getValue());
        }

        public void back() {
            try {
                nav().navigateUp();
            } catch (IllegalStateException e) {
                mActivity.finish();
            }
        }

        public void navToDetail(){
            Bundle extraBundle = new Bundle();
            // Without a selected device, the activity starts with no device id in its bundle.
            if (sharedViewModel.homePageSelectedDevice.getValue() != null) {
                extraBundle.putLong("CHILD_PAGE_DEVICE_ID_KEY", sharedViewModel.homePageSelectedDevice.getValue());
            }
            startActivity(UsageActivity.class, extraBundle);
        }
    }

}
