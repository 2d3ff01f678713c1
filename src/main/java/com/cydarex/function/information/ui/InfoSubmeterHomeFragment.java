/*
 * Lists submeter devices and filters them by a search text. The full list comes from the
 * activity-scoped view model into dataSource. The searchText observer writes either a filtered
 * copy or the full list into data, which the adapter shows. Tapping a power-type item stores it in
 * the shared view model for the submeter detail page and navigates there.
 */
package com.cydarex.function.information.ui;

import android.graphics.drawable.Drawable;

import com.cydarex.function.information.ui.view.InfoSubmeterlHomeAdapter;
import com.cydarex.function.information.vm.InfoSubmeterHomeFragmentViewModel;
import com.cydarex.function.information.vm.SmartPayHomeActivityViewModel;
import com.cydarex.homepage.ui.custompage.HomePageCustomItemFragment;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.utils.DrawableUtils;
import com.cydarex.kingapputils.utils.PinYinTransfomer;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentInfoSubmeterHomeBinding;

import java.util.List;
import java.util.stream.Collectors;

public class InfoSubmeterHomeFragment extends HomePageCustomItemFragment {

    private InfoSubmeterHomeFragmentViewModel mState;
    private SmartPayHomeActivityViewModel mPageState;

    private FragmentInfoSubmeterHomeBinding binding;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(InfoSubmeterHomeFragmentViewModel.class);
        mPageState = getActivityScopeViewModel(SmartPayHomeActivityViewModel.class);

    }

    @Override
    protected void prepareData() {
        mState.itemTitle.set(ResUtils.getString(R.string.submeter_device));
        // dataSource keeps the unfiltered list so each new search starts from every device, not
        // from the last result.
        mState.dataSource.setValue(mPageState.getSubmeterDevice());
    }

    @Override
    protected void initCustomView() {
        binding = (FragmentInfoSubmeterHomeBinding) getBinding();

        // The search icon is tinted gray and placed as the left drawable of the search field.
        Drawable tintDrawable = DrawableUtils.tintDrawable(ResUtils.getDrawable(R.drawable.record_search), ResUtils.getColor(R.color.gray));
        binding.topSelect.setCompoundDrawablesWithIntrinsicBounds(tintDrawable, null, null, null);

    }

    @Override
    protected void observer() {
        // On each search change, a device matches when the text is a substring of its name or of
        // its PinYinTransfomer.getPinYinHeadChar result. String.contains is case-sensitive.
        mState.searchText.observe(getViewLifecycleOwner(), s -> {
            List<Device> dataSource = mState.dataSource.getValue();
            if (dataSource != null && StringUtils.isNotBlank(s)) {
                //模糊搜索名称/拼音首字母
                List<Device> searchList = mState.dataSource.getValue().stream()
                        .filter(device -> device.getName().contains(s)
                                || PinYinTransfomer.getPinYinHeadChar(device.getName()).contains(s))
                        .collect(Collectors.toList());

                // The adapter reads data, so positions in onItemClick refer to this filtered list.
                mState.data.setValue(searchList);
            } else
                mState.data.setValue(mState.dataSource.getValue());
        });
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_info_submeter_home, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy())
                .addBindingParam(BR.adapter, new InfoSubmeterlHomeAdapter(mActivity));
    }

    public class ClickProxy extends BaseClickProxy {

        /**
         * Left empty because the list comes from the shared view model and is never queried here.
         */
        @Override
        public void doQuery() {
        }

        public void back() {
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

        /**
         * The position is checked against the filtered data list that the adapter shows, not
         * against dataSource. Items that are not t_power are ignored.
         */
        public void onItemClick(int itemId, Object data, int position) {
            if (mState.data.getValue() != null && mState.data.getValue().size() > position
                    && mState.data.getValue().get(position).getDevType() == Device.dev_type.t_power) {
                // Read back by InfoSubmeterDetailFragment.prepareData through
                // getDetailPageSubmeterDevice.
                mPageState.setDetailPageSubmeterDevice(mState.data.getValue().get(position));
                safeNavigate(R.id.action_informationFragment_to_submeterDeviceDetailFragment, R.id.informationSubmeterDeviceFragment);
            }
        }
    }
}
