/*
 * Lets the user edit which home page functions are shown and in what order. It works on two lists
 * in HomePageEditActivityViewModel: selectedFunctionData, shown in a draggable RecyclerView, and
 * deletedFunctionData, rebuilt as plain views in notAddLayout. Removing an item moves it from the
 * first list to the second, tapping a not-added item moves it back, and a drag replaces the
 * selected list with the adapter's new order. The save button copies the selected list into
 * SharedViewModel, persists it through the view model and closes the activity.
 */
package com.cydarex.homepage.ui.custompage;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.homepage.model.HomePageFunctionEntity;
import com.cydarex.homepage.ui.view.DragItemCallBack;
import com.cydarex.homepage.ui.view.HomPageEditItemView;
import com.cydarex.homepage.ui.view.HomePageEditAdapter;
import com.cydarex.homepage.vm.HomePageEditActivityViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.WidgetUtils;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentHomePageEditBinding;

import java.util.ArrayList;
import java.util.List;

public class HomePageEditActivity extends BaseMvvmActivity {
    private HomePageEditActivityViewModel mState;
    private SharedViewModel sharedViewModel;

    private FragmentHomePageEditBinding binding;
    private ClickProxy clickProxy;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(HomePageEditActivityViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        // Created here so it exists before the save handler in initCustomView and the binding
        // config use it.
        clickProxy = new ClickProxy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs after super.onCreate, which must have set up the binding returned by getBinding.
        // The view model is filled only after the adapter and its listeners are attached.
        super.onCreate(savedInstanceState);
        initCustomView();
        setData();
    }

    private void setData() {
        // Seeds the view model from the shared selection and the shared list
        // SharedViewModel.homePageFunctions.
        mState.setFunctionData(sharedViewModel.selectedFunctionData.getValue(), sharedViewModel.homePageFunctions);
    }

    protected void initCustomView() {
        binding = (FragmentHomePageEditBinding) getBinding();
        // The shared value is set before saving and closing, so observers of
        // SharedViewModel.selectedFunctionData receive the edited list. 1000 is the id passed to
        // the top bar for this button.
        binding.topbar.addRightTextButton(ResUtils.getString(R.string.title_save), 1000).setOnClickListener(v -> {
            // save
            sharedViewModel.selectedFunctionData.setValue(mState.selectedFunctionData.getValue());
            mState.saveSelectedFunctionData(mState.selectedFunctionData.getValue());
            clickProxy.back();
        });
        WidgetUtils.initRecyclerView(binding.recycleView, 0);
        HomePageEditAdapter homePageEditAdapter = new HomePageEditAdapter(this);
        binding.recycleView.setAdapter(homePageEditAdapter);
        // ItemTouchHelper with DragItemCallBack handles drag and drop over the same adapter; a
        // drag is started on long press through startDrag below.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragItemCallBack(homePageEditAdapter));
        itemTouchHelper.attachToRecyclerView(binding.recycleView);

        homePageEditAdapter.setOnItemLongMoveListener(new HomePageEditAdapter.OnItemLongMoveListener<HomePageFunctionEntity>() {
            @Override
            public void OnItemLongMove(@NonNull RecyclerView.ViewHolder holder, HomePageFunctionEntity homePageFunctionEntity, int position) {
                itemTouchHelper.startDrag(holder);
            }

            @Override
            public void OnItemHasMove(List<HomePageFunctionEntity> items, int fromPosition, int toPosition) {
                // Posts a new list, so the LiveData holds its own shallow copy instead of the
                // adapter's list object.
                ArrayList<HomePageFunctionEntity> tmp = new ArrayList<>(items);
                mState.selectedFunctionData.setValue(tmp);
            }
        });

        homePageEditAdapter.setOnItemRemoveClickListener((holder, entity, position) -> {
            // Order matters: the entity is removed from the selected list by its adapter position,
            // and only then added to the not-added list.
            mState.removeFunctionData(position);
            mState.addNotAddFunctionData(entity);
        });

    }

    @Override
    protected void observer() {
        mState.deletedFunctionData.observe(this, functionData -> {
            if (functionData != null) {
                // The whole not-added area is rebuilt on each change, with one full-width,
                // wrap-height HomPageEditItemView per entity.
                binding.notAddLayout.removeAllViews();
                for (int i = 0; i < functionData.size(); i++) {
                    HomePageFunctionEntity entity = functionData.get(i);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    HomPageEditItemView view = new HomPageEditItemView(this);
                    view.setItem(entity);
                    view.setItemClickListener((v, _entity) -> {
                        // The index is looked up at click time in the current list rather than
                        // taken from the loop. A click on an entity no longer in the list does
                        // nothing.
                        int i1 = findPos(_entity);
                        if (i1 >= 0) {
                            mState.addFunctionData(_entity);
                            mState.removeNotAddFunctionData(i1);
                        }

                    });
                    binding.notAddLayout.addView(view, params);
                }
            }
        });


    }

    /**
     * Returns the first index whose entry equals the entity by equals, or -1 if the list is null
     * or holds no match.
     */
    private int findPos(HomePageFunctionEntity _entity) {
        List<HomePageFunctionEntity> mData = mState.deletedFunctionData.getValue();
        if (mData != null) {
            return mData.indexOf(_entity);
        } else {
            return -1;
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_home_page_edit, BR.vm, mState)
                .addBindingParam(BR.clickProxy, clickProxy);
    }

    @Override
    public int getNavHostFragmentId() {
        return 0;
    }


    public class ClickProxy extends BaseClickProxy {

        @Override
        public void doQuery() {

        }

        /**
         * Called by the save button after saving; finishing the activity also drops its
         * activity-scoped view model along with any unsaved edits.
         */
        public void back() {
            finish();
        }

    }
}
