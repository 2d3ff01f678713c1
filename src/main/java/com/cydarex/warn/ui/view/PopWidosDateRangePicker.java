/*
 * Shows a full-screen date-range popup with a calendar in RANGE mode and quick buttons for today,
 * yesterday and the last week. selectedDataSource holds the chosen range as a two-item [start,
 * end] list. It is updated on every calendar tap and every quick-button tap, and the save button
 * passes it to the SelectedRangeDate handler. isButtonCheck records whether the last choice came
 * from a quick button. getTimeData reads the calendar when it is false and computes offsets from
 * MTimeUtils when it is true.
 */
package com.cydarex.warn.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.savvi.rangedatepicker.CalendarPickerView;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.utils.MTimeUtils;
import com.pelvodex.ele_manager.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期选择区间选择器。支持最近一周，昨天，今天
 */
public class PopWidosDateRangePicker extends PopupWindow implements View.OnClickListener, CalendarPickerView.OnDateSelectedListener {

    private View conentView;
    private RadioGroup radioGroup;

    /**
     * Becomes null when the calendar has no selection, which is why save checks it before use.
     */
    List<TimeModel> selectedDataSource = new ArrayList<TimeModel>();
    private Activity mContext;
    private SelectedRangeDate selectedRangeDateHandler;

    private CalendarPickerView calendarPicker;

    private List<Date> selectedDates;

    /**
     * Set by the quick buttons. The next calendar tap clears it, together with the radio check.
     */
    private boolean isButtonCheck;

    /**
     * 按钮事件集合
     */
    public enum BUTTON_MESSION {TODAY, YESTOTAY, WEEK, NO_BUTTON}

    public interface SelectedRangeDate {
        public void saveRangeDate(TimeModel start, TimeModel end);
    }

    @SuppressWarnings("deprecation")
    public PopWidosDateRangePicker(final Activity context, SelectedRangeDate selectedRangeDateHandler) {
        this.selectedRangeDateHandler = selectedRangeDateHandler;
        this.mContext = context;
        isButtonCheck = false;
        setUI();
    }

    @Override
    public void onDateUnselected(Date date) {

    }

    @Override
    public void onDateSelected(Date date) {
        // Clearing the flag first makes getTimeData below read the calendar instead of the
        // quick-button offsets.
        if (isButtonCheck) {
            radioGroup.clearCheck();
            isButtonCheck = false;
        }

        // Every tap replaces selectedDataSource; a single picked date gives a one-day range.
        if (calendarPicker.getSelectedDates().size() >= 1) {

            selectedDataSource = getTimeData(BUTTON_MESSION.NO_BUTTON);

        }
    }

    /**
     * 显示popupWindow
     */
    public void show(View rootView) {
        showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 设计样式
     */
    @SuppressWarnings("deprecation")
    private void setUI() {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.view_date_selected_popwindow, null);
        calendarPicker = (CalendarPickerView) conentView.findViewById(R.id.calendar_view);

        Date today = new Date();

        // The calendar runs from one year before today to one day after it, with today
        // preselected, so the first range is [today, today].
        calendarPicker.init(DateUtils.addYear(today, -1), DateUtils.addDay(today, 1), new SimpleDateFormat("MMMM, yyyy", Locale.getDefault()))
                .inMode(CalendarPickerView.SelectionMode.RANGE)
                .withSelectedDate(today);
        calendarPicker.setOnDateSelectedListener(this);
        selectedDataSource = getTimeData(BUTTON_MESSION.NO_BUTTON);
        this.setContentView(conentView);
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // Translucent dark backdrop behind the panel.
        ColorDrawable dw = new ColorDrawable(0x99000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.AnimationPreview);
        setClippingEnabled(false);
        radioGroup = conentView.findViewById(R.id.daterange_button_group);
        conentView.findViewById(R.id.date_tree_dismiss).setOnClickListener(this);
        conentView.findViewById(R.id.date_tree_save).setOnClickListener(this);
        conentView.findViewById(R.id.date_now).setOnClickListener(this);
        conentView.findViewById(R.id.date_yestoday).setOnClickListener(this);
        conentView.findViewById(R.id.date_week).setOnClickListener(this);
        conentView.findViewById(R.id.dismiss_area).setOnClickListener(this);
        // Clicks on white_layout match no branch in onClick, so they do nothing instead of closing
        // the popup.
        conentView.findViewById(R.id.white_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.date_tree_dismiss) {
            this.dismiss();

        } else if (id == R.id.date_tree_save) {
            // The handler is called only when exactly two ends are present; the popup closes in
            // either case.
            if (selectedRangeDateHandler != null && !KArrayUtils.isEmpty(selectedDataSource) && selectedDataSource.size() == 2) {
                selectedRangeDateHandler.saveRangeDate(
                        selectedDataSource.get(0),
                        selectedDataSource.get(1));
            }

            this.dismiss();

        } else if (id == R.id.date_now) {
            isButtonCheck = true;
            selectedDataSource = getTimeData(BUTTON_MESSION.TODAY);

        } else if (id == R.id.date_yestoday) {
            isButtonCheck = true;
            selectedDataSource = getTimeData(BUTTON_MESSION.YESTOTAY);

        } else if (id == R.id.date_week) {
            isButtonCheck = true;
            selectedDataSource = getTimeData(BUTTON_MESSION.WEEK);

        } else if (id == R.id.dismiss_area) {
            this.dismiss();
        }
    }

    private List<TimeModel> getTimeData(BUTTON_MESSION mession) {

        List<TimeModel> models = new ArrayList<>();

        // Calendar path: a single date gives the same TimeModel as both start and end. Two or more
        // dates give the first and the last, so [d1, d2, d3] becomes [d1, d3]. No dates gives
        // null.
        if (!isButtonCheck) {
            selectedDates = calendarPicker.getSelectedDates();

            if (selectedDates != null) {
                if (selectedDates.size() == 1) {

                    Date date = selectedDates.get(0);
                    TimeModel model = new TimeModel(date);
                    models.add(model);
                    models.add(model);
                    return models;
                } else if (selectedDates.size() >= 2) {

                    models.add(new TimeModel(selectedDates.get(0)));
                    models.add(new TimeModel(selectedDates.get(selectedDates.size() - 1)));
                    return models;
                }
            }
            return null;
        } else {

            // Quick-button path: MTimeUtils.getAgoDayTimeGetModel is called with 0 for both ends,
            // -1 for both ends, or -7 and 0. NO_BUTTON matches no case and gives an empty list.
            switch (mession) {
                case TODAY:
                    TimeModel today = MTimeUtils.getAgoDayTimeGetModel(0);
                    TimeModel todayEnd = MTimeUtils.getAgoDayTimeGetModel(0);
                    models.add(today);
                    models.add(todayEnd);
                    break;
                case YESTOTAY:
                    TimeModel yesToToday = MTimeUtils.getAgoDayTimeGetModel(-1);
                    TimeModel yesToTodayEnd = MTimeUtils.getAgoDayTimeGetModel(-1);
                    models.add(yesToToday);
                    models.add(yesToTodayEnd);
                    break;
                case WEEK:
                    TimeModel ago = MTimeUtils.getAgoDayTimeGetModel(-7);
                    TimeModel now = MTimeUtils.getAgoDayTimeGetModel(0);
                    models.add(ago);
                    models.add(now);
                    break;
            }
        }

        return models;
    }
}
