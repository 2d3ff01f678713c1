/*
 * Builds the custom home page: a stack of item fragments, one per selected function entry, for a
 * device picked in a selector dialog. prepareData settles the starting device and loads the stored
 * function selection into the shared view model. After that, the observers drive the page. A
 * device change is saved and, when function id 5 or 8 is selected, run info is fetched into the
 * activity-scope homeDeviceInfo. A new function selection tears down the item fragments and
 * rebuilds them, each in its own LinearLayout container. Each item fragment watches the same
 * shared device and runs its own query.
 */
package com.cydarex.homepage.ui.custompage;

import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.KDeviceSelectorFragment;
import com.baseclass.view.deviceSeletor.KNodeBean;
import com.baseclass.view.deviceSeletor.KTreeNodeUtils;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.cydarex.homepage.model.HomePageFunctionEntity;
import com.cydarex.homepage.vm.HomePageCustomFragmentViewModel;
import com.cydarex.homepage.vm.MainActivityViewModel;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.utils.DrawableUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomeBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * 功能描述：自定义首页 Fragment
 */
public class HomePageCustomFragment extends BaseMvvmFragment {
    private FragmentHomePageCustomeBinding binding;
    private HomePageCustomFragmentViewModel mState;
    private KDeviceSelectorViewModel mDeviceSelectorVM;
    private SharedViewModel sharedViewModel;

    private KNodeBean rootNode;
    private MainActivityViewModel mainActivityViewModel;

    private final List<LinearLayout> viewList = new ArrayList<>();
    private final List<Fragment> fragmentList = new ArrayList<>();
    /** Container ids by position: generated once, so no view that was given a generated id elsewhere holds one. */
    private static final List<Integer> containerIds = new ArrayList<>();
    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(HomePageCustomFragmentViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        mDeviceSelectorVM = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
        mainActivityViewModel = getActivityScopeViewModel(MainActivityViewModel.class);
    }

    @Override
    protected void prepareData() {
        Trace.beginSection("getSelectedDeviceIdByStore");

        // The shared view model is application scope, so a device already chosen earlier in the
        // process wins. The stored id is read only when the shared value is null.
        Long deviceId = Optional.ofNullable(sharedViewModel.homePageSelectedDevice.getValue())
                .orElseGet(() -> mState.getSelectedDeviceIdByStore());

        ULog.iTag("HomePageCustomFragment","deviceId:"+deviceId);

        // Once the selectedFunctionData observer is registered, LiveData hands it this value, and
        // the item fragments are built from it.
        sharedViewModel.selectedFunctionData.setValue(mState.getSelectedFunctionsByStore(sharedViewModel.homePageFunctions));

        // The id is written back only if it resolves to a device, so an unknown stored id leaves
        // the shared value as it was.
        ArchiveUtils.getOptionalDevice(deviceId)
                .ifPresent(device -> sharedViewModel.homePageSelectedDevice.setValue(deviceId));

        Trace.endSection();
    }

    @Override
    protected void initCustomView() {
        binding = (FragmentHomePageCustomeBinding) getBinding();
        binding.selectButton.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils
                .tintDrawable(ResUtils.getDrawable(R.drawable.card_sort), ResUtils
                        .getColor(R.color.wx_theme_green)), null, null, null);
        binding.headScrollView.attachOutHeaderView(binding.pHeadView);
    }

    @Override
    protected void observer() {
        // Acts only on ids that resolve to a device. It saves the id, updates selectedDevice, and
        // fetches run info only when a selected function has id 5 or 8.
        sharedViewModel.homePageSelectedDevice.observe(getViewLifecycleOwner(), id -> ArchiveUtils.getOptionalDevice(id)
                .ifPresent(device -> {
                    mState.saveHomePageSelectedDevice(id);
                    mState.selectedDevice.setValue(device);
                    if (sharedViewModel.selectedFunctionData.getValue() != null &&
                            sharedViewModel.selectedFunctionData.getValue().stream().anyMatch(function->function.getId() ==5 || function.getId() == 8)){
                        // Only a successful response is published to homeDeviceInfo, which the
                        // code card copies into its own data. A failed response leaves the
                        // previous info in place.
                        mState.queryDeviceRunInfoData(sharedViewModel.selectedFunctionData.getValue(),(res) -> {
                            if(res.getResponseStatus().isSuccess()){
                                mainActivityViewModel.homeDeviceInfo.setValue(res.getResult());
                            }
                        });
                    }
        }));
        mDeviceSelectorVM.singleSelectDeviceId.observe(getViewLifecycleOwner(), deviceId -> {
            // The selector view model is shared at activity scope. A pick is applied only when
            // changeDevice has set this fragment's tag as the router source, so picks made for
            // other screens are ignored.
            if (mLogTag.equals(mDeviceSelectorVM.getRouterSource()) && deviceId != null) {
                sharedViewModel.homePageSelectedDevice.setValue(deviceId);
            }
        });

        sharedViewModel.selectedFunctionData.observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                // Rebuild order: drop the old containers, remove item fragments the manager holds
                // but this list does not track, remove the tracked ones, then add new containers
                // and fragments in entry order.
                this.clearViews();

                for (Fragment restored : mActivity.getSupportFragmentManager().getFragments()) {
                    // Removes item fragments that the activity's fragment manager holds outside
                    // fragmentList, such as ones it recreated from saved state. Otherwise they
                    // would attach to the new containers, which reuse the same ids.
                    if (restored instanceof HomePageCustomItemFragment && !fragmentList.contains(restored)) {
                        mActivity.getSupportFragmentManager().beginTransaction().remove(restored).commit();
                    }
                }
                fragmentList.forEach(fragment-> mActivity.getSupportFragmentManager().beginTransaction().remove(fragment).commit());
               fragmentList.clear();

                // Container ids go by position and advance only for entries whose class is found,
                // so each rebuild gives a position the id it had before.
                int id = 0;
                // Example with entries A, B and C where B's class is missing. A gets
                // containerIds[0]. B is logged and skipped before id advances. C gets
                // containerIds[1]. A later rebuild with three found classes reuses both of those
                // ids and generates a third.
                for (HomePageFunctionEntity functionEntity : data) {
                    if (functionEntity != null) {
                        try {
                            // Null entries are skipped without a log. A missing class throws here,
                            // before any container is made or any id is used.
                            Class fragmentName = Class.forName(functionEntity.getFragmentName());
                            LinearLayout layout = new LinearLayout(mActivity);
                            if (containerIds.size() == id) {
                                containerIds.add(View.generateViewId());
                            }
                            layout.setId(containerIds.get(id));
                            id++;
                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            binding.addLayout.addView(layout,layoutParams);
                            viewList.add(layout);

                            // Needs a public no-argument constructor. If creating the fragment
                            // fails, the container added above stays in the page, empty, and its
                            // id has already been used.
                            HomePageCustomItemFragment localFragment =
                                    ((HomePageCustomItemFragment) fragmentName.getDeclaredConstructor().newInstance());

                            // commit only schedules the transaction, so the fragment attaches to
                            // its container after this loop has finished.
                            mActivity.getSupportFragmentManager().beginTransaction()
                                    .add(layout.getId(), localFragment)
                                    .commit();
                            fragmentList.add(localFragment);

                            localFragment.setOnViewHeightChangeListener(height -> {
                            });
                            
                        } catch (ClassNotFoundException | IllegalAccessException | java.lang.InstantiationException |
                                 InvocationTargetException | NoSuchMethodException e) {
                            Mlog.loge("HomePageCustomAdapter", e);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Detaches each tracked container from its parent, skipping nulls and containers that are
     * already detached, then empties the list.
     */
    private void clearViews() {
        viewList.forEach(view-> {
            if(view!=null){
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);

                }
            }
        });
        viewList.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike commit, commitAllowingStateLoss does not throw when the activity has already
        // saved its state, which can be the case by onDestroy.
        fragmentList.forEach(fragment->{
            mActivity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        });
        clearViews();

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_home_page_custome, BR.vm, mState)
                .addBindingParam(BR.share, sharedViewModel)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    protected void clearReferences() {

    }


    public class ClickProxy extends BaseClickProxy {
        public void changeDevice() {
            if (rootNode == null) {
                rootNode = KTreeNodeUtils.getPowerDeviceTreeNode();
            }
            mDeviceSelectorVM.dataSource.setValue(rootNode);
            mDeviceSelectorVM.singleDeviceSelector.setValue(true);
            // Tagging the request lets the singleSelectDeviceId observer tell this fragment's pick
            // apart from picks made for other screens.
            mDeviceSelectorVM.setRouterSource(mLogTag);
            new KDeviceSelectorFragment().show(mActivity.getSupportFragmentManager(), "Device");
        }

        public void refresh() {
            // Setting the current value again still notifies every observer, so this page and each
            // item fragment rerun their queries for the same device.
            sharedViewModel.homePageSelectedDevice.setValue(sharedViewModel.homePageSelectedDevice.getValue());
            mState.pullRefreshState.setValue(false);
        }

        public void back() {
            try {
                nav().navigateUp();
            } catch (IllegalStateException e) {
                mActivity.finish();
            }
        }

        public void navToEditPage() {
            startActivity(HomePageEditActivity.class);
        }

        @Override
        public void doQuery() {

        }
    }

}
