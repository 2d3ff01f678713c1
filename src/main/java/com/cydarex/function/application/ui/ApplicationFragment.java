/*
 * Shows the function tiles in a four-column grid and starts an activity when a tile is tapped.
 * mState must be created in initViewModel before getDataBindingConfig runs, because that method
 * binds it to the layout as vm. prepareData sets the title, initCustomView builds the adapter and
 * the grid, and observer passes each new list from applicationItemLiveData to the adapter. Click
 * handling reads positions from the LiveData's current value, not from the adapter. A position is
 * therefore only meaningful while that value matches what the adapter shows.
 */
package com.cydarex.function.application.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.baseclass.fragment.BaseMvvmFragment;
import com.blankj.utilcode.util.ReflectUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.cydarex.function.application.entity.ApplicationItemEntity;
import com.cydarex.function.application.ui.view.ApplicationGroupAdapter;
import com.cydarex.function.application.vm.ApplicationFragmentViewModel;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.ui.view.BounceRecyclerViewHelper;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentApplicationBinding;

import java.util.List;

public class ApplicationFragment extends BaseMvvmFragment {
    private ApplicationFragmentViewModel mState;
    private ApplicationGroupAdapter      adapter;
    private FragmentApplicationBinding   binding;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(ApplicationFragmentViewModel.class);

    }

    @Override
    protected void prepareData() {
        mState.itemTitle.set(ResUtils.getString(R.string.tab_function));
    }

    @Override
    protected void initCustomView() {
        adapter = new ApplicationGroupAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ApplicationItemEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ApplicationItemEntity, ?> adapter, @NonNull View view, int position) {

                List<ApplicationItemEntity> applicationItemEntities = mState.applicationItemLiveData.getValue();
                // Ignores the click when the list is empty or the position falls outside it; for
                // example, position 5 in a list of only 3 rows does nothing.
                if (KArrayUtils.isNotEmpty(applicationItemEntities) && position >= 0 && position < applicationItemEntities.size()) {
                    ApplicationItemEntity applicationItemEntity = applicationItemEntities.get(position);
                    // Header rows are group titles and open nothing.
                    if (!applicationItemEntity.isHeader()) {
                        Class<?> aClass = null;
                        try {
                            // The target activity is resolved from its class name at runtime
                            aClass = ReflectUtils.reflect(applicationItemEntity.getApplicationEntity().getClassName()).get();
                            // An explicit intent is built from the resolved class, so only that
                            // exact activity can start.
                            Intent intent = new Intent(getActivity(), aClass);
                            startActivity(intent);
                        } catch (ReflectUtils.ReflectException e) {
                            ULog.eTag(mLogTag, "ClassNotFoundException: " + e.getMessage());
                        }
                    }
                }
            }
        });
        binding = (FragmentApplicationBinding) getBinding();
        // Four spans per row: each content tile takes one span, and headers, which the adapter
        // marks as full-span, stretch across all four.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        binding.content.setLayoutManager(manager);
        // Turns off the layout's gap rearranging, so items stay in adapter order when full-span
        // headers and single tiles are mixed.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.content.setAdapter(adapter);
        BounceRecyclerViewHelper.attach(binding.content);
    }

    @Override
    protected void observer() {
        // Observing with the view lifecycle owner stops updates when the view is destroyed and
        // avoids stacking duplicate observers when the view is recreated.
        mState.applicationItemLiveData.observe(getViewLifecycleOwner(),
                applicationItemEntities -> adapter.submitList(applicationItemEntities));

    }

    @Override
    protected void clearReferences() {

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds mState as vm and a new ClickProxy as clickProxy into fragment_application.
        return new DataBindingConfig(R.layout.fragment_application, BR.vm, mState).addBindingParam(BR.clickProxy, new ClickProxy());
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public class ClickProxy extends BaseClickProxy {

        @Override
        public void doQuery() {

            showHud();
        }

        public void back() {
            // navigateUp returns false when there is nothing left to pop, and in that case the
            // hosting activity is closed instead.
            if (!nav().navigateUp()) {
                    mActivity.finish();
            }
        }
    }


}
