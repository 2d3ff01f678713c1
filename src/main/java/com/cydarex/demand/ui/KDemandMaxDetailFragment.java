/*
 * Shows the details of one demand record. The record is read from the activity-scoped
 * KDemandActivityViewModel, where the list fragment stores it before navigating here, and is
 * passed to this fragment's own view model. The back action leaves the page through navigation or
 * by closing the activity.
 */
package com.cydarex.demand.ui;

import com.baseclass.fragment.BaseMvvmFragment;
import com.cydarex.demand.viewmodel.KDemandActivityViewModel;
import com.cydarex.demand.viewmodel.KDemandDetailFragmentViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.utils.ResUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

public class KDemandMaxDetailFragment extends BaseMvvmFragment{
    private KDemandDetailFragmentViewModel mState;
    private KDemandActivityViewModel mPageCallback;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(KDemandDetailFragmentViewModel.class);
        mPageCallback = getActivityScopeViewModel(KDemandActivityViewModel.class);
    }

    @Override
    protected void prepareData() {
        mState.itemTitle.set(ResUtils.getString(R.string.demand_detail_title));
        // With no stored record, only the title is set and the detail fields keep their defaults.
        if(mPageCallback.detailData.getValue()!=null){
            mState.setData(mPageCallback.detailData.getValue());
        }
    }

    @Override
    protected void initCustomView() {

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_k_demand_max_detail, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    protected void observer() {

    }


    @Override
    protected void clearReferences() {

    }

    public class ClickProxy extends BaseClickProxy {
        public void back() {
            // navigateUp returns false when there is nothing to pop, so the activity is finished
            // instead and back still leaves the page.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }


        @Override
        public void doQuery() {

        }
    }
}
