/*
 * Shows the details of one selected code record. It reads the record that the list screen stored
 * in the activity-scoped KTableCodeViewModel and passes it to its own fragment-scoped view model,
 * which fills the bound content. Two adapters are supplied to the layout, one for detail items and
 * one for power details. The back action pops the navigation stack or, when nothing is left to
 * pop, closes the activity.
 */
package com.cydarex.code.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baseclass.fragment.BaseMvvmFragment;
import com.cydarex.code.ui.view.KTableCodeDetailAdapter;
import com.cydarex.code.ui.view.KTableCodeDetailPowerAdapter;
import com.cydarex.code.viewmodel.KTableCodeDetailFragmentViewModel;
import com.cydarex.code.viewmodel.KTableCodeViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

/**
 * Description: 码表详情
 */
public class KTableCodeDetailFragment extends BaseMvvmFragment {

    private KTableCodeDetailFragmentViewModel mState;
    private KTableCodeViewModel mPageState;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(KTableCodeDetailFragmentViewModel.class);
        mPageState = getActivityScopeViewModel(KTableCodeViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_k_table_code_detail, BR.vm, mState)
                .addBindingParam(BR.adapter, new KTableCodeDetailAdapter(mActivity))
                .addBindingParam(BR.powerDetailAdapter, new KTableCodeDetailPowerAdapter(mActivity))
                .addBindingParam(BR.clickProxy, new ClickProxy())
                ;
    }


    @Override
    protected void observer() {

    }

    @Override
    protected void prepareData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The record is the dataRecordCode that the list fragment sets just before navigating
        // here. If it was never set, null is passed on.
        mState.getRecordContentItem(mPageState.dataRecordCode.getValue());
        mState.itemTitle.set(ResUtils.getString(R.string.detail_title));
    }

    @Override
    protected void initCustomView() {

    }

    @Override
    protected void doFail() {

    }

    @Override
    protected void clearReferences() {

    }

    public class ClickProxy {
        public void back() {
            // navigateUp returns false when there is no earlier destination, so the hosting
            // activity is finished instead.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

        public void onRecycleItemClick(int type, Object data, int index) {
            if (data instanceof DataEntityBase) {

            }
        }
    }
}
