/*
 * Shows the paged list of remote control records, with pull-to-refresh and load-more driven by
 * state held in mState. Refresh and load-more gestures call listRemoteRecord and
 * listMoreRemoteRecord through ClickProxy. Each page that arrives in recordPageData then ends the
 * matching indicator.
 */
package com.cydarex.remote.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baseclass.fragment.BaseMvvmFragment;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.remote.ui.view.OperateRecordAdapterView;
import com.cydarex.remote.vm.RemoteOperateRecordFragmentViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentRemoteOperateRecordBinding;

public class RemoteControlRecordFragment extends BaseMvvmFragment {
    private RemoteOperateRecordFragmentViewModel mState;
    private FragmentRemoteOperateRecordBinding mBinding;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(RemoteOperateRecordFragmentViewModel.class);
    }

    @Override
    protected void prepareData() {
        mState.itemTitle.set(ResUtils.getString(R.string.remote_control_record));
        // The pull-refresh state starts as true. It is cleared only when page 0 arrives or a
        // request fails.
        mState.pullRefreshState.setValue(true);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_remote_operate_record, BR.vm, mState)
                .addBindingParam(BR.adapter, new OperateRecordAdapterView(mActivity))
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void observer() {
        mState.recordPageData.observe(getViewLifecycleOwner(),pageResult ->{
            // A null page changes nothing.
            if (pageResult != null){
                // Page 0 clears only the pull-refresh state. Any later page sets the load-more
                // state to success when checkHasMoreData reports more pages, and to no-more
                // otherwise.
                if (pageResult.getCurrentPage() == 0){
                    mState.pullRefreshState.setValue(false);
                }else {
                    if (pageResult.checkHasMoreData()){
                        mState.loadMoreState.setValue(KRefreshLayout.LoadMoreState.LOAD_SUCCESS);
                    }else{
                        mState.loadMoreState.setValue(KRefreshLayout.LoadMoreState.LOAD_NO_MORE);
                    }
                }
            }
        });
    }

    @Override
    protected void initCustomView() {
        mBinding = (FragmentRemoteOperateRecordBinding) getBinding();
    }

    @Override
    protected void doFail() {
        super.doFail();
        // A failure clears the refresh indicator and marks load-more as failed, whichever request
        // caused it.
        mState.pullRefreshState.setValue(false);
        mState.loadMoreState.setValue(KRefreshLayout.LoadMoreState.LOAD_FAIL);
    }

    @Override
    protected void clearReferences() {

    }

    public class ClickProxy{
        public void back() {
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

        public void refresh(){
            mState.listRemoteRecord();
        }

        public void loadMore(){
            mState.listMoreRemoteRecord();
        }
    }
}
