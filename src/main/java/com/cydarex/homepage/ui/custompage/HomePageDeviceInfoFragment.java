/*
 * Shows details for the device selected on the home page. Each non-null change of
 * SharedViewModel.homePageSelectedDevice retitles the rows, shows or hides them for that device,
 * and calls mState.initData. mState.data is fed from two places: the fragment's own query started
 * by ClickProxy.doQuery, and MainActivityViewModel.homeDeviceInfo. Both paths end in the same
 * observer, which closes the HUD and writes the load value. initViewModel and initCustomView must
 * run before observer, because the observers use binding and all three view models.
 */
package com.cydarex.homepage.ui.custompage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydarex.homepage.vm.HomePageCustomDeviceInfoFragmentViewModel;
import com.cydarex.homepage.vm.MainActivityViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.remote.ui.KRemoteAirDevicePickActivity;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomeDeviceInfoBinding;

public class HomePageDeviceInfoFragment extends HomePageCustomItemFragment {
    private HomePageCustomDeviceInfoFragmentViewModel mState;

    private ClickProxy clickProxy;
    private SharedViewModel sharedViewModel;
    private MainActivityViewModel mainActivityViewModel;
    private FragmentHomePageCustomeDeviceInfoBinding binding;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(HomePageCustomDeviceInfoFragmentViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        mainActivityViewModel = getActivityScopeViewModel(MainActivityViewModel.class);
    }

    @Override
    protected void prepareData() {
        // Seeds the view model with the device selected at this moment, which may be null if
        // nothing has been picked yet.
        mState.setDevice(sharedViewModel.homePageSelectedDevice.getValue());
    }

    @Override
    protected void initCustomView() {
        // Each row keeps the last title set on it, so current and voltage show the A titles until
        // setDeviceType runs for a device.
        binding = (FragmentHomePageCustomeDeviceInfoBinding) getBinding();
        binding.current.setTitleValue(ResUtils.getString(R.string.current_title));
        binding.voltage.setTitleValue(ResUtils.getString(R.string.voltage_title));
        binding.current.setTitleValue(ResUtils.getString(R.string.current_a_title));
        binding.voltage.setTitleValue(ResUtils.getString(R.string.voltage_a_title));
        binding.electricB.setTitleValue(ResUtils.getString(R.string.current_b_title));
        binding.voltageB.setTitleValue(ResUtils.getString(R.string.voltage_b_title));
        binding.electricC.setTitleValue(ResUtils.getString(R.string.current_c_title));
        binding.voltageC.setTitleValue(ResUtils.getString(R.string.voltage_c_title));
    }

    /**
     * When getUserSmallClass returns 2, current and voltage take the A titles and the B and C rows
     * are made VISIBLE. For any other value they take the plain titles, and the B and C rows
     * become GONE, so they take no space in the layout.
     */
    private void setDeviceType(Device device) {
        if (device.getUserSmallClass() == 2) {
            binding.current.setTitleValue(ResUtils.getString(R.string.current_a_title));
            binding.voltage.setTitleValue(ResUtils.getString(R.string.voltage_a_title));
            binding.electricB.getRoot().setVisibility(View.VISIBLE);
            binding.voltageB.getRoot().setVisibility(View.VISIBLE);
            binding.electricC.getRoot().setVisibility(View.VISIBLE);
            binding.voltageC.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.current.setTitleValue(ResUtils.getString(R.string.current_title));
            binding.voltage.setTitleValue(ResUtils.getString(R.string.voltage_title));
            binding.electricB.getRoot().setVisibility(View.GONE);
            binding.voltageB.getRoot().setVisibility(View.GONE);
            binding.electricC.getRoot().setVisibility(View.GONE);
            binding.voltageC.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    protected void observer() {
        sharedViewModel.homePageSelectedDevice.observe(getViewLifecycleOwner(), device -> {
            if (device != null) {
                // The title and row switch runs only when getOptionalDevice yields a device, but
                // initData runs for every non-null selection either way.
                ArchiveUtils.getOptionalDevice(device).ifPresent(this::setDeviceType);
                mState.initData();
            }
        });
        mState.data.observe(getViewLifecycleOwner(), model -> {
            // The HUD is dismissed on every emission, null included, so an empty result still
            // closes the progress opened by doQuery.
            dismissHud();
            if (model != null) {
                // The load is written with the fixed unit "kW"; null models leave the last shown
                // value in place.
                binding.load.setContent(model.getLoad(), "kW");
            }
        });
        mainActivityViewModel.homeDeviceInfo.observe(getViewLifecycleOwner(), model -> {
            if (model != null) {
                // Non-null device info from the activity scope replaces mState.data, which fires
                // the observer above. Null values are ignored, so the last shown data stays.
                mState.data.setValue(model);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //通过这个方法可以获取到view绘制结束后的宽高
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int viewHeight = view.getHeight();
                onViewHeightChange(viewHeight);
                //在这里移除监听回调
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // clickProxy is created here rather than in initViewModel, so it stays null until the base
        // class asks for the binding config.
        clickProxy = new ClickProxy();
        return new DataBindingConfig(R.layout.fragment_home_page_custome_device_info, BR.vm, mState)
                .addBindingParam(BR.share, sharedViewModel)
                .addBindingParam(BR.clickProxy, clickProxy);
    }


    /**
     * 页面事件
     */
    public class ClickProxy extends BaseClickProxy {

        @Override
        public void doQuery() {
            showHud();
            // Queries with the device selected at call time; the HUD opened here is closed by the
            // mState.data observer.
            mState.queryData(sharedViewModel.homePageSelectedDevice.getValue());
        }

        public void back() {
            // If nav() throws IllegalStateException, the host activity is finished instead, so
            // back still leaves the screen.
            try {
                nav().navigateUp();
            } catch (IllegalStateException e) {
                mActivity.finish();
            }
        }

        public void changeDevice() {
            // Opens the device picker with the extra "DEVICE_PICK_TAG_01" set to 4. This class
            // reads no result from it, so a new selection reaches the fragment only through
            // homePageSelectedDevice.
            Intent intent = new Intent(mActivity, KRemoteAirDevicePickActivity.class);
            intent.putExtra("DEVICE_PICK_TAG_01", 4);
            startActivity(intent);
        }

    }
}
