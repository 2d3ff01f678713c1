/*
 * Shows the warning-event list for one company over a date range and lets the user refine it,
 * refresh it and open an event's detail. The date range and company are copied once from the
 * activity-scoped WarnHomePageViewModel into the fragment's own WarnPageViewModel, which holds the
 * list, the date tip and the refresh and empty-view flags. Layout actions reach ClickProxy:
 * refresh and query both end in mState.requestData, and a row tap opens WarningDetailActivity
 * through a result launcher. Any change to mState.data updates the empty view and stops the
 * refresh spinner. A recover result from the detail screen updates the row that was opened.
 */
package com.cydarex.warn.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baseclass.fragment.BaseMvvmFragment;
import com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.KDisplayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.protocol.Test;
import com.cydarex.protocol.TestEventBean;
import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1AFN12;
import com.cydarex.warn.data.KWarnConfigModel;
import com.cydarex.warn.ui.view.KConfigPopups;
import com.cydarex.warn.ui.view.WarnPageAdapterView;
import com.cydarex.warn.vm.WarnHomePageViewModel;
import com.cydarex.warn.vm.WarnPageViewModel;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.view.DateTwoSeleterPicker;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WarnPageFragment extends BaseMvvmFragment {
    /**
     * Index of the row whose detail screen is open. It is written when the row is tapped and read
     * back when the result arrives.
     */
    private int detailPos;
    private WarnPageViewModel mState;
    private WarnHomePageViewModel mShare;

    /**
     * Registered as a field initialiser, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only this code marks the row; any other result, such as backing out of the
                // detail screen, leaves the list as it is.
                if(result.getResultCode() == WarningDetailActivity.EVENT_STATE_RECOVER_CHANGE_TAG){
                    mState.changeRecover(detailPos);
                }
            });

    public class ClickProxy {

        public void datePicker(View view) {
            showQueryDialog();
        }

        /**
         * The position that is stored is detailP, not pos. Objects that are not EventBase are
         * ignored.
         */
        public void onRecycleItemClick(int pos, Object obj, int detailP) {
            if (obj instanceof EventBase) {
                EventBase eventBase = (EventBase) obj;
                Intent intent = new Intent(mActivity, WarningDetailActivity.class);
                intent.putExtra("event", eventBase);
                intentActivityResultLauncher.launch(intent);
                // The result is delivered later, so setting the index after launch still happens
                // before the callback reads it.
                detailPos = detailP;
            }
        }

        public void back() {
            // navigateUp returns false when there is nothing to pop, and then the whole activity
            // is closed.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

        public void showAbc(View view) {
            showAb(view);
        }

        /**
         * A pull-to-refresh and an explicit query take the same path and reload the current range.
         */
        public void pullRefreshSTrike() {
            queryData();
        }

        public void doQuery() {
            queryData();
        }
    }

    /**
     * Builds events from test frames, using the length of each value string as the parse length (0
     * when it is empty), and replaces the list with them.
     */
    private void test() {
        List<EventBase> eventBases = new ArrayList<>();
        List<TestEventBean> tes = Test.getTestEvent();
        List<byte[]> te = Test.testEvent(tes);
        for (int i = 0; i < te.size(); i++) {
            String valueLength = tes.get(i).getValue();
            int len = 0;
            if(!StringUtils.isEmpty(valueLength)){
                len = valueLength.length();
            }
            EventBase eventBase = ResponseDataProt1AFN12.parseEvent(2, te.get(i), 0, len);
            eventBases.add(eventBase);
        }
        mState.data.setValue(eventBases);
    }

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(WarnPageViewModel.class);
        mShare = getActivityScopeViewModel(WarnHomePageViewModel.class);
    }

    @Override
    protected void clearReferences() {
    }

    @Override
    protected void initCustomView() {
    }

    @Override
    protected void prepareData() {
        getPerPageData();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds the layout to mState, so it relies on initViewModel having set mState. A new
        // ClickProxy and adapter are made on each call.
        DataBindingConfig dataBinding = new DataBindingConfig(R.layout.activity_alarm, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy())
                .addBindingParam(BR.adapter, new WarnPageAdapterView(mActivity));
        return dataBinding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mState.itemTitle.set(getString(R.string.title_activity_warn));
        // Starts the spinner for the first load; the data observer turns it off.
        mState.pullRefreshState.setValue(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void observer() {

        // Runs on every emission, including null or an empty list. Both show the empty state, and
        // every emission ends the refresh.
        mState.data.observe(getViewLifecycleOwner(), datas -> {
            if (KArrayUtils.isEmpty(datas)) {
                mState.emptyViewState.setValue(KEmptyView.STATE_EMPTY);
            } else {
                mState.emptyViewState.setValue(KEmptyView.STATE_CONTENT);
            }
            mState.pullRefreshState.setValue(false);
        });
    }

    @Override
    protected void doFail() {
        super.doFail();
    }


    /**
     * Copies the shared range and company into this page's state. The tip shows both dates as
     * MM-dd joined by a separator, and it is rebuilt the same way when the user picks a new range.
     */
    private void getPerPageData() {
        mState.startDate.set(mShare.startTime.toDate());
        mState.endDate.set(mShare.endTime.toDate());
        mState.companyId = mShare.getSelectedCompanyId();
        mState.dateTip.set(String.format(Locale.CHINA, "%s至%s",
                DateUtils.format(mState.startDate.get(), "MM-dd"),
                DateUtils.format(mState.endDate.get(), "MM-dd")));
    }



    private void showQueryDialog() {

        // The picker starts at the current range. When a range is returned, the dates and tip are
        // stored before queryData runs.
        DateTwoSeleterPicker dialog = new DateTwoSeleterPicker(mActivity, new TimeModel(mState.startDate.get()), new TimeModel(mState.endDate.get()), new DateTwoSeleterPicker.dateCallBack() {
            @Override
            public void returnDate(TimeModel year, TimeModel month2) {
                mState.startDate.set(year.toDate());
                mState.endDate.set(month2.toDate());
                mState.dateTip.set(String.format(Locale.CHINA, "%s至%s",
                        DateUtils.format(mState.startDate.get(), "MM-dd"),
                        DateUtils.format(mState.endDate.get(), "MM-dd")));
                mState.pullRefreshState.setValue(true);
                queryData();
            }
        });
    }

    private void queryData() {
        mState.requestData();
    }

    private void showAb(View view) {
        // The popup is the screen width less 50 px, centred by its four parent constraints, and no
        // taller than 1000 px.
        ConstraintLayout.LayoutParams param = new ConstraintLayout.LayoutParams(
                KDisplayUtils.getScreenWidth() - 50,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        param.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        param.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        param.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        param.matchConstraintMaxHeight = 1000;
        // KConfigPopups edits this same model through its getters, so the object handed back on
        // dismiss carries the user's changes.
        KWarnConfigModel warnConfigModel = mState.configModelData.getValue();
        KConfigPopups popups = new KConfigPopups(mActivity, warnConfigModel);
        popups.setRadius(QMUIDisplayHelper.dp2px(mActivity, 12));
        popups.setBackgroundColor(ResUtils.getColor(R.color.white));
        popups.setPadding(QMUIDisplayHelper.dp2px(mActivity,20),
                0,QMUIDisplayHelper.dp2px(mActivity,20),
                0);
        QMUIFullScreenPopup popup = QMUIPopups.fullScreenPopup(mActivity);

        popup.addView(popups, param)
                .onBlankClick(qmuiFullScreenPopup -> {
                    qmuiFullScreenPopup.dismiss();
                })
                .onDismiss(()->{
                    mState.setConfigData(warnConfigModel);
                })
                .animStyle(3)
                .dimAmount(0.6f).show(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the launcher's registration when the fragment is destroyed.
        intentActivityResultLauncher.unregister();
    }
}
