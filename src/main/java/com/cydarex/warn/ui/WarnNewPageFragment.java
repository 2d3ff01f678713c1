/*
 * Shows one company's alarm events: a pie chart built by convertToPieData, a detail list, sorting,
 * a filter popup and a date range picker, all beneath a collapsing top bar that shifts the content
 * and recolours the buttons as it collapses. prepareData copies the company id and date range from
 * the activity-scoped WarnHomePageViewModel into the fragment-scoped WarnPageViewModel. Each new
 * data value redraws the chart, rebuilds the detail data, sets the empty-view state and clears the
 * refresh flag. Opening an event starts WarningDetailActivity for a result, and the matching
 * result code marks that row as recovered.
 */
package com.cydarex.warn.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baseclass.fragment.BaseMvvmFragment;
import com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIViewOffsetHelper;
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.DrawableUtils;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.KDisplayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.charts.PieConfigUtil;
import com.cydarex.uitils.charts.data.PieChartEntity;
import com.cydarex.uitils.charts.data.PieConfigModel;
import com.cydarex.warn.data.KWarnConfigModel;
import com.cydarex.warn.ui.view.KConfigPopups;
import com.cydarex.warn.ui.view.WarnPageAdapterView;
import com.cydarex.warn.vm.WarnHomePageViewModel;
import com.cydarex.warn.vm.WarnPageViewModel;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.view.DateTwoSeleterPicker;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentEventNewPageBinding;

import java.util.Locale;

/**
 * 描述 : 单个公司的告警事件页面
 */
public class WarnNewPageFragment extends BaseMvvmFragment {
    private FragmentEventNewPageBinding binding;
    private WarnPageViewModel mState;
    private WarnHomePageViewModel mShare;
    private WarnPageAdapterView adapterView;


    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(WarnPageViewModel.class);
        mShare = getActivityScopeViewModel(WarnHomePageViewModel.class);
    }

    @Override
    protected void prepareData() {
        getPerPageData();
    }

    /**
     * Id of the row last opened in the detail activity; it is read back when that activity's
     * result arrives.
     */
    private int detailPos;
    /**
     * Registered in a field initialiser so that registration happens before the fragment is
     * created, as the Activity Result API requires. onDestroy unregisters it.
     */
    private final ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
        // Only result code 10000 triggers changeRecover for detailPos; any other code, including a
        // cancel, leaves the list unchanged.
        if (result.getResultCode() == 10000) {
            mState.changeRecover(detailPos);
        }
    });


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Created here because initCustomView attaches the item click listener to it.
        adapterView = new WarnPageAdapterView(mActivity);
        return new DataBindingConfig(R.layout.fragment_event_new_page, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy())
                .addBindingParam(BR.adapter, adapterView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the page as refreshing on entry; the data observer turns this off when results
        // arrive.
        mState.pullRefreshState.setValue(true);

        binding.collapsingTopbarLayout.setTitle(ResUtils.getString(R.string.title_activity_warn));
        // Each content child is moved by -buttonTop * fraction. For example, buttonTop 120 and
        // fraction 0.5 give an offset of -60.
        binding.collapsingTopbarLayout.addOnOffsetUpdateListener((layout, offset, fraction) -> {
            ULog.d("onLayoutChange top:" + fraction);
            for (int i = 0, count = binding.content.getChildCount(); i < count; i++) {
                View child = binding.content.getChildAt(i);
                offsetView(child, fraction);
            }
            // The left button is looked up as an Optional, so tinting is skipped when the top bar
            // has none.
            getLeftButton(binding.topbar).ifPresent(imageButton -> {
                // Icons turn white only at exactly fraction 1f; any other value, even 0.99, uses
                // the navigation or deep blue tint.
                if (fraction == 1f) {
                    imageButton.setColorFilter(ResUtils.getColor(R.color.white));
                } else {
                    imageButton.setColorFilter(ResUtils.getColor(R.color.color_nav_bg));
                }
            });
            if (fraction == 1f) {
                binding.selectButton.setColorFilter(ResUtils.getColor(R.color.white));
                binding.sortButton.setColorFilter(ResUtils.getColor(R.color.white));
            } else {
                binding.selectButton.setColorFilter(ResUtils.getColor(R.color.color_deep_blue));
                binding.sortButton.setColorFilter(ResUtils.getColor(R.color.color_deep_blue));
            }
        });

        // One-shot layout listener: once views are measured, it prepares each child's offset
        // helper and computes buttonTop. It then removes itself so that later layouts do not redo
        // this.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                for (int i = 0, count = binding.content.getChildCount(); i < count; i++) {
                    View child = binding.content.getChildAt(i);
                    getViewOffsetHelper(child).onViewLayout(false);
                }
                // For example, sort button bottom 300, top bar height 112 and button height 48
                // give 300 - 56 - 24 = 220. The integer halves drop any fraction.
                int middler = binding.sortButton.getBottom() - binding.topbar.getHeight() / 2 - binding.sortButton.getHeight() / 2;
                buttonTop = middler;
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // 设置公司名称
        ArchiveUtils.getCompanyOptional(mState.companyId).ifPresent(company -> {
            binding.companyName.setText(company.getName());
        });
        binding.dateButton.setImageDrawable(DrawableUtils.tintDrawable(ResUtils.getDrawable(R.drawable.img_date),
                ResUtils.getColor(R.color.color_nav_bg)));
    }

    /**
     * Zero until the first global layout, so any offset applied before then is 0.
     */
    private int buttonTop = 0;

    private void offsetView(View view, float ratio) {
        QMUIViewOffsetHelper helper = getViewOffsetHelper(view);
        // Math.round keeps the offset in whole pixels, and the negative sign moves children upward
        // as ratio grows.
        helper.setTopAndBottomOffset(Math.round(-buttonTop * ratio));
    }

    /**
     * Caches one helper per view in the view's tag under qmui_view_offset_helper, so repeated
     * calls reuse the same helper instead of creating a new one.
     */
    static QMUIViewOffsetHelper getViewOffsetHelper(View view) {
        QMUIViewOffsetHelper offsetHelper = (QMUIViewOffsetHelper) view.getTag(R.id.qmui_view_offset_helper);
        if (offsetHelper == null) {
            offsetHelper = new QMUIViewOffsetHelper(view);
            view.setTag(R.id.qmui_view_offset_helper, offsetHelper);
        }
        return offsetHelper;
    }

    private void setCharts(PieChartEntity pieChartEntity) {
        // Starts from the default pie config, then overrides the hole radius, the transparent
        // circle radius and the value labels, which DefaultValueFormatter(0) shows with no
        // decimals.
        PieConfigModel pieConfigModel = PieConfigUtil.obtainDefaultConfigData();
        pieConfigModel.setHoleRadius(60);
        pieConfigModel.setTransparentCircleRadius(35);
        pieConfigModel.setValueFormatter(new DefaultValueFormatter(0));
        // The centre text shows the event count, e.g. 12 events give 事件总数:12; with no data, the
        // default config's centre text is kept.
        if (mState.data.getValue() != null) {
            pieConfigModel.setCenterText("事件总数:" + mState.data.getValue().size());
        }
        PieConfigUtil.configPie(binding.chartsView, pieConfigModel, pieChartEntity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void observer() {
        // The chart is drawn before the detail data is rebuilt. The scroll to the top is deferred
        // by 200 ms and happens only if the adapter then holds items.
        mState.data.observe(getViewLifecycleOwner(), (list) -> {
            setCharts(mState.convertToPieData(list));
            mState.convertToDetailData(list);
            if (KArrayUtils.isEmpty(list)) {
                mState.emptyViewState.setValue(KEmptyView.STATE_EMPTY);
            } else {
                mState.emptyViewState.setValue(KEmptyView.STATE_CONTENT);
            }
            mState.pullRefreshState.setValue(false);
            binding.recyclerview.postDelayed(() -> {
                if (binding.recyclerview.getAdapter().getItemCount() > 0) {
                    binding.recyclerview.scrollToPosition(0);
                }
            }, 200);
        });
    }

    @Override
    protected void initCustomView() {
        binding = (FragmentEventNewPageBinding) getBinding();
        adapterView.setOnItemClickListener((pos, entity, id) -> {
            // The event is passed as the intent extra "event". Setting detailPos after launch
            // still precedes the result callback, which runs only when the detail activity
            // returns.
            Intent intent = new Intent(mActivity, WarningDetailActivity.class);
            intent.putExtra("event", entity);
            intentActivityResultLauncher.launch(intent);
            detailPos = id;
        });
    }

    @Override
    protected void doFail() {
        super.doFail();
    }

    private void getPerPageData() {
        // Fills startDate, endDate and companyId, which onViewCreated then reads for the company
        // name.
        mState.startDate.set(mShare.startTime.toDate());
        mState.endDate.set(mShare.endTime.toDate());
        mState.companyId = mShare.getSelectedCompanyId();
        // The range label shows the month and day of each end joined by 至, with no year.
        String startD = DateUtils.format(mState.startDate.get(), "MM-dd");
        String endD = DateUtils.format(mState.endDate.get(), "MM-dd");
        mState.dateTip.set(String.format(Locale.CHINA, "%s至%s", startD, endD));
    }

    private void showQueryDialog() {
        // Seeds the picker with the current range. On confirm, it writes both dates back, rebuilds
        // the label the same way as getPerPageData and flags a refresh.
        new DateTwoSeleterPicker(mActivity, new TimeModel(mState.startDate.get()), new TimeModel(mState.endDate.get()), (timeModel, t1) -> {
            mState.startDate.set(timeModel.toDate());
            mState.endDate.set(t1.toDate());
            String startD = DateUtils.format(mState.startDate.get(), "MM-dd");
            String endD = DateUtils.format(mState.endDate.get(), "MM-dd");
            mState.dateTip.set(String.format(Locale.CHINA, "%s至%s", startD, endD));
            mState.pullRefreshState.setValue(true);
        });
    }

    private void queryData() {
        mState.requestData();
    }

    private void showAb(View view) {
        // Constraining all four sides to the parent centres the popup; it is 50 px narrower than
        // the screen and at most 1000 px tall.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(KDisplayUtils.getScreenWidth() - 50, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params.matchConstraintMaxHeight = 1000;
        // This model is handed to setConfigData when the popup is dismissed, which also happens on
        // a tap on the blank area.
        KWarnConfigModel model = mState.configModelData.getValue();
        KConfigPopups popups = new KConfigPopups(mActivity, model);
        popups.setRadius(QMUIDisplayHelper.dp2px(mActivity, 12));
        popups.setBackgroundColor(ResUtils.getColor(R.color.white));
        int pd = QMUIDisplayHelper.dp2px(mActivity, 20);
        popups.setPadding(pd, 0, pd, 0);
        QMUIFullScreenPopup popup = QMUIPopups.fullScreenPopup(mActivity).addView(popups, params)
                .onBlankClick(qmuiFullScreenPopup -> qmuiFullScreenPopup.dismiss())

                .onDismiss(() -> mState.setConfigData(model))
                .animStyle(3).dimAmount(0.6f);
        popup.show(view);


    }

    public class ClickProxy {
        public void datePicker() {
            showQueryDialog();
        }

        /**
         * Binding-driven form of the item click: only EventBase entries open the detail screen,
         * with the same launch and detailPos handling as the adapter listener.
         */
        public void onRecycleItemClick(int position, Object entity, int id) {
            if (entity instanceof EventBase) {
                EventBase eb = (EventBase) entity;
                Intent intent = new Intent(mActivity, WarningDetailActivity.class);
                intent.putExtra("event", eb);
                intentActivityResultLauncher.launch(intent);
                detailPos = id;
            }
        }

        public void back() {
            // Falls back to finishing the activity when there is no nav entry to return to.
            boolean nav = nav().navigateUp();
            if (!nav) {
                mActivity.finish();
            }
        }

        public void showAbc(View view) {
            showAb(view);
        }

        public void sort() {
            mState.sortData();
        }

        /**
         * Delegates to showAbc, so the filter popup is anchored to the clicked view.
         */
        public void select(View view) {
            showAbc(view);
        }

        public void pullRefreshSTrike() {
            WarnNewPageFragment.this.queryData();
        }

        public void doQuery() {
            queryData();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the result launcher so that its callback is no longer held after the
        // fragment is destroyed.
        intentActivityResultLauncher.unregister();
    }

    @Override
    protected void clearReferences() {

    }
}
