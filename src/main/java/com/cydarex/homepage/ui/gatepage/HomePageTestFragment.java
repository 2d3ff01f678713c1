/*
 * A minimal MVVM fragment that binds its layout to a fragment-scoped view model and a click proxy.
 * The proxy offers back navigation and opens the home-page edit activity. The fragment observes
 * nothing and loads no data, so what it shows comes from the layout and whatever the view model
 * exposes.
 */
package com.cydarex.homepage.ui.gatepage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baseclass.fragment.BaseMvvmFragment;
import com.cydarex.homepage.ui.custompage.HomePageEditActivity;
import com.cydarex.homepage.vm.HomePageCustomFragmentViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomeTestBinding;

public class HomePageTestFragment extends BaseMvvmFragment {

    private FragmentHomePageCustomeTestBinding binding;

    @Override
    protected void initViewModel() {
        // 注意： 这里的 ViewModel 除非有特殊情况以外全部都用 xxxxFragment 范围的 ViewModel
        mState = getFragmentScopeViewModel(HomePageCustomFragmentViewModel.class);

    }

    @Override
    protected void initCustomView() {
        binding = (FragmentHomePageCustomeTestBinding) getBinding();
    }


    private HomePageCustomFragmentViewModel mState;

    @Override
    protected void observer() {

    }

    /**
     * 准备数据
     */
    @Override
    protected void prepareData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * 数据绑定配置信息
     **/
    @NonNull
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_home_page_custome_test, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    public class ClickProxy extends BaseClickProxy {
        @Override
        public void doQuery() {

        }

        public void back() {
            // If nav() throws IllegalStateException, the host activity is finished instead.
            try {
                nav().navigateUp();
            } catch (IllegalStateException e) {
                mActivity.finish();
            }
        }

        public void navToEditPage(){
            // Opens the edit activity on top of this screen; this fragment stays where it is.
            startActivity(HomePageEditActivity.class);
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    @Override
    protected void clearReferences() {

    }
}
