/*
 * Shows a station's fixed details as three grouped lists: station facts, grid connection data and
 * panel orientation. It only reads the activity-scoped stationInfo, turns the value into a
 * StationInfoUiModel and rebuilds every row whenever that LiveData changes. Rebuilding starts by
 * removing all existing sections, so binding the same station twice yields one set of rows. Empty
 * values show as a placeholder, and the embed argument only hides the top bar.
 */
package com.pelvodex.photovoltaic.powergeneration.ui.station;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.baseclass.fragment.BaseMvvmFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentPvStationInfoBinding;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.StationInfoUiModel;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationActivityViewModel;

public class PvStationInfoFragment extends BaseMvvmFragment {

    /**
     * Marks the instance as embedded so the top bar is hidden.
     */
    public static PvStationInfoFragment newEmbeddedInstance() {
        PvStationInfoFragment fragment = new PvStationInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_EMBED_IN_STATION_HOME, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    private PowerGenerationActivityViewModel activityViewModel;
    private FragmentPvStationInfoBinding binding;
    public static final String ARG_EMBED_IN_STATION_HOME = "arg_embed_in_station_home";

    private boolean embedInStationHome;
    /**
     * Separator inset in dp, converted to pixels for each section by dp(); at a density of 2.0 the
     * 16 dp become 32 px.
     */
    private static final int ROW_SEPARATOR_INSET_DP = 16;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        embedInStationHome = args != null && args.getBoolean(ARG_EMBED_IN_STATION_HOME, false);
    }

    @Override
    protected void initViewModel() {
        activityViewModel = getActivityScopeViewModel(PowerGenerationActivityViewModel.class);
    }

    @Override
    protected void initCustomView() {
        binding = (FragmentPvStationInfoBinding) getBinding();
        if (embedInStationHome) {
            binding.topbar.setVisibility(View.GONE);
        }
        // The scroll container neither overscrolls nor allows pull-to-refresh, since nothing in
        // this fragment queries data.
        binding.scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.scrollView.setEnableRefresh(false);
    }

    @Override
    protected void observer() {
        // Besides observing, this binds the current value at once, so rows appear even before the
        // first LiveData delivery; a later delivery of the same value simply rebuilds the same
        // rows.
        activityViewModel.stationInfo.observe(getViewLifecycleOwner(), this::bindInfo);
        bindInfo(activityViewModel.stationInfo.getValue());
    }

    private void bindInfo(PowerGenerationStationEntity station) {
        // Skips calls that arrive when no binding is held, such as after clearReferences has
        // dropped it.
        if (binding == null) {
            return;
        }
        // Every section is removed first; without this, each rebind would add another copy of all
        // rows.
        clearList(binding.groupListStation);
        clearList(binding.groupListGrid);
        clearList(binding.groupListOther);

        // The station may be null when stationInfo holds no value yet; it is passed to
        // StationInfoUiModel.from as is.
        StationInfoUiModel uiModel = StationInfoUiModel.from(station);
        binding.infoStationName.setText(uiModel.getStationName());
        // An id such as 1024 is shown as ID:1024.
        binding.infoStationId.setText(String.format("ID:%s", uiModel.getStationId()));

        // Separators are drawn only between rows, inset 16 dp on the left and none on the right,
        // and no title view is used to space the section.
        QMUIGroupListView.Section section1 = QMUIGroupListView.newSection(requireContext())
                .setOnlyShowMiddleSeparator(true)
                .setUseTitleViewForSectionSpace(false)
                .setMiddleSeparatorInset(dp(ROW_SEPARATOR_INSET_DP), 0);
        section1.addItemView(createDetailRow(binding.groupListStation, R.string.station_info_label_type, uiModel.getStationType()), null);
        section1.addItemView(createDetailRow(binding.groupListStation, R.string.station_info_label_component_capacity, uiModel.getComponentCapacity()), null);
        section1.addItemView(createDetailRow(binding.groupListStation, R.string.station_info_label_component_count, uiModel.getComponentCount()), null);
        // This row reads getStationGridTime, while the grid section reuses the same label with
        // getGridTime.
        section1.addItemView(createDetailRow(binding.groupListStation, R.string.station_info_label_grid_time, uiModel.getStationGridTime()), null);
        section1.addItemView(createDetailRow(binding.groupListStation, R.string.station_info_label_create_time, uiModel.getStationCreateTime()), null);
        section1.addItemView(createDetailRow(binding.groupListStation, R.string.station_info_label_address, uiModel.getStationAddress()), null);
        section1.addTo(binding.groupListStation);

        QMUIGroupListView.Section section2 = QMUIGroupListView.newSection(requireContext())
                .setOnlyShowMiddleSeparator(true)
                .setUseTitleViewForSectionSpace(false)
                .setMiddleSeparatorInset(dp(ROW_SEPARATOR_INSET_DP), 0);
        section2.addItemView(createDetailRow(binding.groupListGrid, R.string.station_info_label_grid_time, uiModel.getGridTime()), null);
        section2.addItemView(createDetailRow(binding.groupListGrid, R.string.station_info_label_feed_in_price, uiModel.getFeedInPrice()), null);
        section2.addTo(binding.groupListGrid);

        QMUIGroupListView.Section section3 = QMUIGroupListView.newSection(requireContext())
                .setOnlyShowMiddleSeparator(true)
                .setUseTitleViewForSectionSpace(false)
                .setMiddleSeparatorInset(dp(ROW_SEPARATOR_INSET_DP), 0);
        section3.addItemView(createDetailRow(binding.groupListOther, R.string.station_info_label_azimuth, uiModel.getAzimuth()), null);
        section3.addItemView(createDetailRow(binding.groupListOther, R.string.station_info_label_tilt, uiModel.getTilt()), null);
        section3.addTo(binding.groupListOther);
    }

    /**
     * Builds a row with the given title, the value as detail text and no accessory, using a
     * placeholder when the value is empty.
     */
    private QMUICommonListItemView createDetailRow(QMUIGroupListView list, int titleResId, String valueText) {
        QMUICommonListItemView item = list.createItemView(getString(titleResId));
        item.setOrientation(1);
        item.setDetailText(safeValue(valueText));
        item.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_NONE);
        return item;
    }

    private void clearList(QMUIGroupListView list) {
        // Always removes section 0 until none remain, so indices never shift under the loop.
        while (list.getSectionCount() > 0) {
            QMUIGroupListView.Section section = list.getSection(0);
            section.removeFrom(list);
        }
    }

    private int dp(int dp) {
        return QMUIDisplayHelper.dp2px(mActivity, dp);
    }

    private String safeValue(String value) {
        // An empty value, such as an unset tilt, shows as --.
        return StringUtils.isEmpty(value) ? "--" : value;
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {

        // The layout is bound to the activity view model itself, not to a fragment-scoped one.
        return new DataBindingConfig(R.layout.fragment_pv_station_info, BR.vm, activityViewModel)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    protected void clearReferences() {
        binding = null;
    }


    public class ClickProxy extends BaseClickProxy {

        /**
         * There is nothing to query here, so the manual query action does nothing.
         */
        @Override
        public void doQuery() {

        }

        public void back() {
            // Finishes the host activity when there is no destination to navigate up to.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }
    }

}
