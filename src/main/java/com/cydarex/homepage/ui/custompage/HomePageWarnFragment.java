/*
 * A home-page card that shows whether the selected device has warning events. When the shared
 * selected-device id changes, the id is passed to the fragment-scoped view model and a query is
 * started. The HUD is shown only if queryData reports that it started. The data observer switches
 * between the event layout and the empty layout by event count. The card also offers back
 * navigation, opens a device picker, and opens the full warning list, and it reports its height
 * once after the first layout.
 */
package com.cydarex.homepage.ui.custompage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydarex.homepage.vm.HomePageCustomWarnFragmentViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.remote.ui.KRemoteAirDevicePickActivity;
import com.cydarex.warn.ui.WarnHomeActivity;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomeWarnBinding;

public class HomePageWarnFragment extends HomePageCustomItemFragment {

    private SharedViewModel sharedViewModel;
    private FragmentHomePageCustomeWarnBinding binding;
    private ClickProxy clickProxy;

    @Override
    protected void initViewModel() {
        // 注意： 这里的 ViewModel 除非有特殊情况以外全部都用 xxxxFragment 范围的 ViewModel
        mState = getFragmentScopeViewModel(HomePageCustomWarnFragmentViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);

    }

    @Override
    protected void initCustomView() {
        binding = (FragmentHomePageCustomeWarnBinding) getBinding();
    }


    private HomePageCustomWarnFragmentViewModel mState;

    @Override
    protected void observer() {


        sharedViewModel.homePageSelectedDevice.observe(getViewLifecycleOwner(), deviceId -> {
            if(null != deviceId){
                // This reads the LiveData's current value, which is the id just delivered to this
                // callback.
                mState.setDevice(sharedViewModel.homePageSelectedDevice.getValue());
                // This relies on clickProxy having been created in getDataBindingConfig before the
                // first id arrives.
                clickProxy.doQuery();
            }
        });

        mState.data.observe(getViewLifecycleOwner(), customWarnInfoModel -> {
            if(null != customWarnInfoModel){
                // A count of 1 or more shows the event layout; a count of 0 or less shows the
                // empty layout. A null model leaves both layouts unchanged.
                if(customWarnInfoModel.getEventCount() > 0){
                    binding.noWarnEventLayout.setVisibility(View.GONE);
                    binding.warnEventLayout.setVisibility(View.VISIBLE);
                }else {
                    binding.noWarnEventLayout.setVisibility(View.VISIBLE);
                    binding.warnEventLayout.setVisibility(View.GONE);
                }
            }
            // The HUD is dismissed even for a null model, so a failed or empty load does not leave
            // the spinner showing.
            dismissHud();
        });


    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 注意： 绘制完成后才能获取View的高度
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                int viewHeight = view.getHeight();
                onViewHeightChange(viewHeight);
                // 取消监听器，避免回调多次
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 数据绑定配置信息
     **/
    @NonNull
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Kept in a field because the device observer calls doQuery on it directly.
        clickProxy = new ClickProxy();
        return new DataBindingConfig(R.layout.fragment_home_page_custome_warn, BR.vm, mState)
                .addBindingParam(BR.share, sharedViewModel)
                .addBindingParam(BR.clickProxy, clickProxy);
    }



    /**
     * 准备数据
     */
    @Override
    protected void prepareData() {

    }


    public class ClickProxy extends BaseClickProxy {
        @Override
        public void doQuery() {
            // queryData returns whether a query was started; when it returns false no HUD is
            // shown, so no dismiss needs to follow.
            if(mState.queryData()){
                showHud();
            }
        }

        public void back() {
            try {
                nav().navigateUp();
            } catch (IllegalStateException e) {
                mActivity.finish();
            }
        }

        public void changeDevice(){
            Intent intent = new Intent(mActivity, KRemoteAirDevicePickActivity.class);
            // The picker receives the tag 4 under this key.
            intent.putExtra("DEVICE_PICK_TAG_01", 4);
            startActivity(intent);
        }

        public void checkMore() {
            startActivity(WarnHomeActivity.class);
        }
    }
}
