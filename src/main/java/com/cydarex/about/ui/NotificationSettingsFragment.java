/*
 * Builds a notification-settings screen made of two grouped list sections of switch rows. Initial
 * values are read from NotificationSettingsViewModel, and every toggle is written back to it. The
 * master switch enables or disables the do-not-disturb switch and the four level switches. The
 * do-not-disturb time row is enabled only when both master and do-not-disturb are on. Tapping that
 * row opens a start/end menu and then an hour-minute picker, which stores the chosen time as
 * minutes since midnight and refreshes the row text. initCustomView assigns mBinding before
 * buildGroupList, which depends on it.
 */
package com.cydarex.about.ui;

import android.view.View;
import android.view.ViewGroup;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.vm.KBaseClickProxy;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.cydarex.about.viewmodel.NotificationSettingsViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.view.dialog.KDialogUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentNotificationSettingsBinding;

import java.util.Calendar;
import java.util.Date;

public class NotificationSettingsFragment extends BaseMvvmFragment{

    @Override
    protected void clearReferences() {

    }

    public class ClickProxy extends KBaseClickProxy {
        public void back(){
            // Pops the navigation stack instead of finishing the activity, since this screen is a
            // navigation destination.
            nav().navigateUp();
        }

        @Override
        public void doQuery() {
        }
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(NotificationSettingsViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_notification_settings, BR.vm,mState)
                .addBindingParam(BR.clickProxy,new ClickProxy());
    }

    @Override
    protected void observer() {

    }

    @Override
    protected void initCustomView() {
        mBinding = (FragmentNotificationSettingsBinding) getBinding();
        // Title text comes from resources and is pushed into the bound observable field.
        mState.itemTitle.set(ResUtils.getString(R.string.notification_settings_title));
        buildGroupList();
    }

    private FragmentNotificationSettingsBinding mBinding;

    private NotificationSettingsViewModel mState;

    /**
     * The row references are kept as fields so applyMasterState and refreshDndTimeRowState can
     * change them after the list is built.
     */
    private QMUICommonListItemView masterItem;

    private QMUICommonListItemView dndItem;

    private QMUICommonListItemView dndTimeItem;

    /**
     * Fixed four slots. Index 0 is hint, 1 warning, 2 severe and 3 fatal; this order must match
     * levelTitles, levelChecked and the cases in applyLevelSwitch.
     */
    private final QMUICommonListItemView[] levelItems = new QMUICommonListItemView[4];

    private void buildGroupList() {
        int leftSpaceDp = QMUIDisplayHelper.dp2px(mActivity, 20);
        int commonPx = QMUIDisplayHelper.dp2px(mActivity, 16);

        // 总开关
        masterItem = mBinding.groupListView.createItemView(ResUtils.getString(R.string.notification_push_master));
        masterItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_SWITCH);
        // The checked state is set before the listener is attached, so loading the stored value
        // does not write it back or toggle other rows.
        masterItem.getSwitch().setChecked(mState.isMasterEnabled());
        masterItem.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            mState.setMasterEnabled(isChecked);
            // The time row depends on both master and do-not-disturb, so it is recomputed on
            // either change.
            applyMasterState(isChecked);
            refreshDndTimeRowState();
        });

        dndItem = mBinding.groupListView.createItemView(ResUtils.getString(R.string.notification_dnd));
        dndItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_SWITCH);
        dndItem.getSwitch().setChecked(mState.isDndEnabled());
        dndItem.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            mState.setDndEnabled(isChecked);
            refreshDndTimeRowState();
        });

        dndTimeItem = mBinding.groupListView.createItemView(ResUtils.getString(R.string.notification_dnd_time));
        dndTimeItem.setOrientation(QMUICommonListItemView.HORIZONTAL);
        dndTimeItem.setDetailText(mState.formatDndRange());
        dndTimeItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);

        QMUIGroupListView.newSection(mActivity)
                .setTitle(ResUtils.getString(R.string.notification_section_receive))
                .setDescription(ResUtils.getString(R.string.notification_dnd_time_sub))
                .setLeftIconSize(leftSpaceDp, ViewGroup.LayoutParams.WRAP_CONTENT)
                .addItemView(masterItem, null)
                .addItemView(dndItem, null)
                .addItemView(dndTimeItem, view -> {
                    // Disabling the row does not remove this click handler, so the enabled check
                    // is what blocks the menu while master or do-not-disturb is off.
                    if (dndTimeItem != null && dndTimeItem.isEnabled()) {
                        showDndTimeMenu();
                    }
                })
                .setMiddleSeparatorInset(QMUIDisplayHelper.dp2px(mActivity, 16), 0)
                .addTo(mBinding.groupListView);

        int[] levelTitles = new int[]{
                R.string.notification_level_hint,
                R.string.notification_level_warning,
                R.string.notification_level_severe,
                R.string.notification_level_fatal
        };
        boolean[] levelChecked = new boolean[]{
                mState.isLevelHintEnabled(),
                mState.isLevelWarnEnabled(),
                mState.isLevelSevereEnabled(),
                mState.isLevelFatalEnabled()
        };
        for (int i = 0; i < 4; i++) {
            // Copied into an effectively final local so each lambda captures its own index rather
            // than the loop variable.
            final int idx = i;
            QMUICommonListItemView item = mBinding.groupListView.createItemView(ResUtils.getString(levelTitles[i]));
            item.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_SWITCH);
            item.getSwitch().setChecked(levelChecked[i]);
            item.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> applyLevelSwitch(idx, isChecked));
            levelItems[i] = item;
        }

        QMUIGroupListView.newSection(mActivity)
                .setTitle(ResUtils.getString(R.string.notification_section_level))
                .setDescription(ResUtils.getString(R.string.notification_level_footer))
                .setLeftIconSize(leftSpaceDp, ViewGroup.LayoutParams.WRAP_CONTENT)
                .addItemView(levelItems[0], null)
                .addItemView(levelItems[1], null)
                .addItemView(levelItems[2], null)
                .addItemView(levelItems[3], null)
                .setMiddleSeparatorInset(commonPx, 0)
                .addTo(mBinding.groupListView);

        // The listeners only fire on later changes, so the enabled state of the dependent rows is
        // applied once here after every row exists.
        applyMasterState(mState.isMasterEnabled());
        refreshDndTimeRowState();
    }

    /**
     * Maps a row index to its view-model setter; any index outside 0–3 is ignored.
     */
    private void applyLevelSwitch(int index, boolean checked) {
        switch (index) {
            case 0:
                mState.setLevelHintEnabled(checked);
                break;
            case 1:
                mState.setLevelWarnEnabled(checked);
                break;
            case 2:
                mState.setLevelSevereEnabled(checked);
                break;
            case 3:
                mState.setLevelFatalEnabled(checked);
                break;
            default:
                break;
        }
    }

    /**
     * Null checks let this run safely whether or not the rows and their switches have been
     * created. It disables both the row and its switch, so the switch cannot be flipped while
     * master is off.
     */
    private void applyMasterState(boolean masterOn) {
        if (dndItem != null) {
            dndItem.setEnabled(masterOn);
            if (dndItem.getSwitch() != null) {
                dndItem.getSwitch().setEnabled(masterOn);
            }
        }
        for (QMUICommonListItemView item : levelItems) {
            if (item != null) {
                item.setEnabled(masterOn);
                if (item.getSwitch() != null) {
                    item.getSwitch().setEnabled(masterOn);
                }
            }
        }
    }

    private void refreshDndTimeRowState() {
        if (dndTimeItem == null) {
            return;
        }
        // The detail text is refreshed each time, so a newly picked start or end time shows
        // immediately.
        dndTimeItem.setDetailText(mState.formatDndRange());
        boolean enable = mState.isMasterEnabled() && mState.isDndEnabled();
        dndTimeItem.setEnabled(enable);
    }

    private void showDndTimeMenu() {
        String[] items = new String[]{
                ResUtils.getString(R.string.notification_pick_start_time),
                ResUtils.getString(R.string.notification_pick_end_time)
        };
        KDialogUtils.showSingleMenuDialog(
                mActivity,
                ResUtils.getString(R.string.notification_dnd_time),
                items,
                (dialog, which) -> {
                    // Item 0 is the start time; any other choice is treated as the end time.
                    if (which == 0) {
                        showTimePicker(true);
                    } else {
                        showTimePicker(false);
                    }
                });
    }

    private void showTimePicker(boolean isStart) {
        // Stored values are minutes since midnight. For example, 1320 is added to the zero date to
        // preselect 22:00 in the picker.
        int currentMinutes = isStart ? mState.getDndStartMinutes() : mState.getDndEndMinutes();
        Date selectedDate = DateUtils.addMinute(DateUtils.getZeroDate(), currentMinutes);
        TimePickerView pickerView = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Converts the picked time back to minutes since midnight. For example, 22:30
                // gives 22*60+30 = 1350.
                int minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
                if (isStart) {
                    mState.setDndStartMinutes(minutes);
                } else {
                    mState.setDndEndMinutes(minutes);
                }
                refreshDndTimeRowState();
            }
        })
                .isDialog(false)
                .setDate(DateUtils.getCalendar(selectedDate))
                .setRangDate(DateUtils.getCalendar(DateUtils.getZeroDate()), DateUtils.getCalendar(DateUtils.getDayEndDate()))
                .setType(new boolean[]{false, false, false, true, true, false})
                .build();
        pickerView.show();
    }

}
