/*
 * A full-screen popup where the user picks a query mode (month, day, hour, free range or shift)
 * and a start and end time, then passes them to a UseDatePicker callback on save. Construction
 * inflates the layout and sets up the pickers from the given mode and TimeModels. The mode buttons
 * switch the mode and reset both times to now. The start and end buttons choose which TimeModel
 * the shared date and time pickers edit. Picker listeners write into that model and refresh the
 * button text through setDateText, whose format follows the mode; typeSelectedIndex and
 * dateSelectedIndex are the shared state every helper reads.
 */
package com.cydarex.usage.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.utils.MTimeUtils;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.view.TitleView;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UseDateSelected extends PopupWindow {

    private DatePicker datePicker;
    private TimePicker timePicker;
    private ConstraintLayout useClassSelectedLayout;
    private TextView inverText;
    /**
     * Shift spinner; position p stands for shift p + 1, so positions 0 to 23 map to shifts 1 to
     * 24.
     */
    private Spinner classSelected;
    private QMUIRoundButton start;
    private QMUIRoundButton end;

    private QMUIRoundButton hour;
    private QMUIRoundButton useFree;
    private QMUIRoundButton useClass;
    private QMUIRoundButton day;
    private QMUIRoundButton month;

    /**
     * Shift to preselect, expected in 1 to 24 because initView selects position classNum - 1.
     */
    private int classNum;

    private Context mContext;

    /**
     * The position of a button in this array is the mode index stored in typeSelectedIndex, so
     * this order fixes the meaning of every mode check below.
     */
    private QMUIRoundButton[] typeArr;
    /**
     * dateSelectedIndex is 0 while the start button is selected and 1 for end; picker listeners
     * write into startDate or endtDate accordingly.
     */
    private QMUIRoundButton[] dateTypeArr;
    private int typeSelectedIndex;
    private int dateSelectedIndex;

    /**
     * Both models are replaced with new ones whenever the mode changes, so the objects handed to
     * the callback can differ from those given to the constructor.
     */
    private TimeModel startDate = new TimeModel();
    private TimeModel endtDate = new TimeModel();

    /**
     * May be null; then saving only validates and closes the popup.
     */
    private UseDatePicker datePickerHandler;

    /**
     * Leaves the mode at 0 and the handler null, so save just closes after its checks.
     */
    public UseDateSelected(Context context) {
        super(context);
        this.mContext = context;
        initView();

    }

    /**
     * type must be 0 to 4 because it indexes typeArr, and class_num 1 to 24. The given TimeModels
     * are edited in place until the user switches mode, and editing starts on the start side.
     */
    public UseDateSelected(Context context,int type, int class_num
            , TimeModel startDate, TimeModel endtDate, UseDatePicker picker) {
        super(context);
        this.mContext = context;
        this.startDate = startDate;
        this.endtDate = endtDate;
        this.typeSelectedIndex = type;
        this.datePickerHandler = picker;
        this.classNum = class_num;
        this.dateSelectedIndex = 0;
        initView();
    }

    /**
     * Hides all five mode buttons; typeArr already exists once any constructor has returned.
     */
    public void hiddenTimeTypeButton(){
        for (QMUIRoundButton button : typeArr) {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters: every view must be found and typeArr built before the picker setup and
     * setDateText run, since those read the buttons and the mode.
     */
    private void initView() {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.use_date_picker_layout, null);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0xFFFF0000);
        //设置弹出窗体的背景
        setBackgroundDrawable(dw);
        //设置弹出窗体显示时的动画
        setAnimationStyle(R.style.AnimationPreview);
        // Lets the popup window extend past the screen edges.
        setClippingEnabled(false);

        datePicker = view.findViewById(R.id.date_picker);
        timePicker = view.findViewById(R.id.time_picker);
        hour = view.findViewById(R.id.use_hour);
        useFree = view.findViewById(R.id.use_free);
        useClass = view.findViewById(R.id.use_class);
        day = view.findViewById(R.id.use_day);
        month = view.findViewById(R.id.use_month);

        start = view.findViewById(R.id.start_time);
        // Start is highlighted first, matching dateSelectedIndex 0.
        start.setSelected(true);
        end = view.findViewById(R.id.end_time);
        classSelected = view.findViewById(R.id.class_selected);
        useClassSelectedLayout = view.findViewById(R.id.use_class_selected_Layout);
        inverText = view.findViewById(R.id.interval);

        // The items are the strings "1" to "24".
        List<String> classNumStr = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            classNumStr.add((i + 1) + "");
        }
        ArrayAdapter<String> classAdapter = new ArrayAdapter<String>(mContext, R.layout.item_vqc_spinner, classNumStr);
        classSelected.setAdapter(classAdapter);

        dateTypeArr = new QMUIRoundButton[]{start, end};

        // 下标即 typeSelectedIndex：0 月，1 日，2 时，3 自由，4 班次
        typeArr = new QMUIRoundButton[]{month, day, hour, useFree, useClass};
        // Throws ArrayIndexOutOfBoundsException when the mode is outside 0 to 4.
        typeArr[typeSelectedIndex].setSelected(true);

        // One listener serves both the mode buttons and the start/end buttons, telling them apart
        // by view id.
        onQueryTypeClick typeClick = new onQueryTypeClick();
        hour.setOnClickListener(typeClick);
        useFree.setOnClickListener(typeClick);
        useClass.setOnClickListener(typeClick);
        day.setOnClickListener(typeClick);
        month.setOnClickListener(typeClick);
        start.setOnClickListener(typeClick);
        end.setOnClickListener(typeClick);

        initDatePicker();
        initTimePicker();
        setDateText(startDate.getYearNumber(), startDate.getMonthNumber(), startDate.getDayNumber()
                , startDate.getHourNumber(), startDate.getMmNumber(), true);
        setDateText(endtDate.getYearNumber(), endtDate.getMonthNumber(), endtDate.getDayNumber()
                , endtDate.getHourNumber(), endtDate.getMmNumber(), false);

        // Position classNum - 1, for example classNum 3 selects the item "3".
        classSelected.setSelection(classNum - 1,true);

        TitleView titleView = view.findViewById(R.id.titleView);
        titleView.setLeftBackground(R.drawable.sem_back);
        titleView.setLeftListener(v -> dismiss());
        titleView.setRightText("保存");
        // Save checks in order: in hour mode the end must not be after now, and in every mode the
        // end must not be before the start. Only then is the callback given the mode, both models
        // and the shift number; for example, spinner position 7 gives shift 8.
        titleView.setRightListener(v -> {
            if (typeSelectedIndex == 2 && endtDate.getTime() > new TimeModel(new Date()).getTime()) {
                MToast.showTip(mContext, "终止时间要早于当前时间!");
                return;
            }
            if (endtDate.getTime() < startDate.getTime()) {
                MToast.showTip(mContext, "起始时间不能晚于终止时间!");
                return;
            }
            if (datePickerHandler != null){
                datePickerHandler.pickerDate(typeSelectedIndex
                        , startDate, endtDate, classSelected.getSelectedItemPosition() + 1);
            }
            dismiss();
        });

        // Users of type 0 keep only the month and day mode buttons.
        if (ArchiveUtils.getUser().getType() == 0){
            useClass.setVisibility(View.GONE);
            useFree.setVisibility(View.GONE);
            hour.setVisibility(View.GONE);
        }

    }

    /**
     * Writes into the start or end button according to the flag, with a format set by the mode:
     * month yyyy-MM, day yyyy-MM-dd, hour adds HH, free adds HH:mm. Shift mode shows only the
     * time, for example hour 8, minute 7 gives 08:07.
     */
    private void setDateText(int yearNumber, int monthNumber, int dayNumber, int hourNumber, int mmNumber, boolean start) {
        if (start) {
            if (typeSelectedIndex == 2)
                this.start.setText(String.format(Locale.CHINA, "%04d-%02d-%02d %02d", yearNumber, monthNumber, dayNumber, hourNumber));
            else if (typeSelectedIndex == 1)
                this.start.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", yearNumber, monthNumber, dayNumber));
            else if (typeSelectedIndex == 0)
                this.start.setText(String.format(Locale.CHINA, "%04d-%02d", yearNumber, monthNumber));
            else if (typeSelectedIndex == 3)
                this.start.setText(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", yearNumber, monthNumber, dayNumber, hourNumber, mmNumber));
            else if (typeSelectedIndex == 4) {
                // Shift mode holds a single time of day, so both buttons get the same text.
                this.start.setText(String.format(Locale.CHINA, "%02d:%02d", hourNumber, mmNumber));
                this.end.setText(String.format(Locale.CHINA, "%02d:%02d", hourNumber, mmNumber));
            }
        } else {
            if (typeSelectedIndex == 2)
                this.end.setText(String.format(Locale.CHINA, "%04d-%02d-%02d %02d", yearNumber, monthNumber, dayNumber, hourNumber));
            else if (typeSelectedIndex == 1)
                this.end.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", yearNumber, monthNumber, dayNumber));
            else if (typeSelectedIndex == 0)
                this.end.setText(String.format(Locale.CHINA, "%04d-%02d", yearNumber, monthNumber));
            else if (typeSelectedIndex == 3)
                this.end.setText(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", yearNumber, monthNumber, dayNumber, hourNumber, mmNumber));
            else if (typeSelectedIndex == 4){
                // As in the start branch, shift mode updates both buttons whichever flag is
                // passed.
                this.start.setText(String.format(Locale.CHINA, "%02d:%02d", hourNumber, mmNumber));
                this.end.setText(String.format(Locale.CHINA, "%02d:%02d", hourNumber, mmNumber));
            }
        }
    }

    /**
     * Selection is limited to the range from the date parsed by MTimeUtils to the current moment,
     * so future days cannot be picked.
     */
    private void initDatePicker() {

        datePicker.setMinDate(MTimeUtils.getLongByTime("20000101"));
        datePicker.setMaxDate(System.currentTimeMillis());
        // Visibility is reset first; only shift mode hides the date picker, the end button and the
        // interval text and shows the shift spinner.
        end.setVisibility(View.VISIBLE);
        inverText.setVisibility(View.VISIBLE);
        useClassSelectedLayout.setVisibility(View.GONE);

        if (typeSelectedIndex == 2) {
            showDay(datePicker);
        } else if (typeSelectedIndex == 1) {
            showDay(datePicker);
        } else if (typeSelectedIndex == 0) {
            hideDay(datePicker);
        } else if (typeSelectedIndex == 3) {
            showDay(datePicker);
        } else if (typeSelectedIndex == 4) {
            datePicker.setVisibility(View.GONE);
            end.setVisibility(View.GONE);
            inverText.setVisibility(View.GONE);
            useClassSelectedLayout.setVisibility(View.VISIBLE);
        }
        // The change listener reads the picker's getters and adds 1 to its zero-based month before
        // storing, so models hold months 1 to 12.
        datePicker.init(startDate.getYearNumber(), startDate.getMonthNumber(), startDate.getDayNumber()
                , (view, year, monthOfYear, dayOfMonth) -> setDate(datePicker.getYear(), datePicker.getMonth()+1, datePicker.getDayOfMonth()));
        // updateDate takes a zero-based month, hence the -1; a stored month 3 selects the third
        // month.
        datePicker.updateDate(startDate.getYearNumber(), startDate.getMonthNumber() - 1, startDate.getDayNumber());
    }

    /**
     * upDateTimePicker runs before the listener is attached, so setting the initial hour and
     * minute does not call setTime.
     */
    private void initTimePicker() {
        upDateTimePicker();
        timePicker.setIs24HourView(true);
        timePicker.setOnTimeChangedListener((view, hour, minute) -> setTime(hour, minute));
    }

    /**
     * Stores the picked day in the model that the start/end selection points to, as decimal
     * strings, then refreshes that button's text.
     */
    private void setDate(int yearNumber, int monthNumber, int dayNumber) {
        if (dateSelectedIndex == 0) {
            startDate.setYear(yearNumber + "");
            startDate.setMonth(monthNumber + "");
            startDate.setDay(dayNumber + "");
            setDateText(startDate.getYearNumber(), startDate.getMonthNumber(), startDate.getDayNumber()
                    , startDate.getHourNumber(), startDate.getMmNumber(), true);
        } else {
            endtDate.setYear(yearNumber + "");
            endtDate.setMonth(monthNumber + "");
            endtDate.setDay(dayNumber + "");
            setDateText(endtDate.getYearNumber(), endtDate.getMonthNumber(), endtDate.getDayNumber()
                    , endtDate.getHourNumber(), endtDate.getMmNumber(), false);
        }
    }

    /**
     * Routes the hour and minute the same way as setDate.
     */
    private void setTime(int hourNumber, int mmNumber) {
        if (dateSelectedIndex == 0) {
            startDate.setHour(hourNumber + "");
            startDate.setMm(mmNumber + "");
            setDateText(startDate.getYearNumber(), startDate.getMonthNumber(), startDate.getDayNumber()
                    , startDate.getHourNumber(), startDate.getMmNumber(), true);
        } else {
            endtDate.setHour(hourNumber + "");
            endtDate.setMm(mmNumber + "");
            setDateText(endtDate.getYearNumber(), endtDate.getMonthNumber(), endtDate.getDayNumber()
                    , endtDate.getHourNumber(), endtDate.getMmNumber(), false);
        }

        // In shift mode the end model then takes the start's hour and minute, so both hold the
        // start's time of day.
        if (typeSelectedIndex == 4){
            endtDate.setHour(startDate.getHour());
            endtDate.setMm(startDate.getMm());
        }

    }


    /**
     * A start/end click selects that side and reloads both pickers from its model. A mode click
     * selects that mode and resets both times and the layout. Only the matching button in each
     * group stays selected.
     */
    private class onQueryTypeClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.start_time || v.getId() == R.id.end_time) {
                for (int i = 0; i < dateTypeArr.length; i++) {
                    QMUIRoundButton button = dateTypeArr[i];
                    if (button.getId() == v.getId()) {
                        button.setSelected(true);
                        dateSelectedIndex = i;
                        upDateDatePicker();
                        upDateTimePicker();
                    } else {
                        button.setSelected(false);
                    }
                }
            } else {
                for (int i = 0; i < typeArr.length; i++) {
                    QMUIRoundButton button = typeArr[i];
                    if (button.getId() == v.getId()) {
                        button.setSelected(true);
                        typeSelectedIndex = i;
                        // Runs only for the clicked button, after typeSelectedIndex has been
                        // updated.
                        initViewConfig();
                    } else {
                        button.setSelected(false);
                    }
                }
            }
        }
    }

    /**
     * Both models reset to the current moment before the pickers and texts are reapplied for the
     * new mode. dateSelectedIndex is kept, so the pickers show the side already selected.
     */
    private void initViewConfig() {
        startDate = new TimeModel(new Date());
        endtDate = new TimeModel(new Date());
        upDateDatePicker();
        upDateTimePicker();
        setDateText(startDate.getYearNumber(), startDate.getMonthNumber(), startDate.getDayNumber()
                , startDate.getHourNumber(), startDate.getMmNumber(), true);
        setDateText(endtDate.getYearNumber(), endtDate.getMonthNumber(), endtDate.getDayNumber()
                , endtDate.getHourNumber(), endtDate.getMmNumber(), false);
    }

    /**
     * Restores the shift spinner, end button and interval text to their non-shift state first, so
     * leaving shift mode undoes its changes.
     */
    private void upDateDatePicker() {
        useClassSelectedLayout.setVisibility(View.GONE);
        end.setVisibility(View.VISIBLE);
        inverText.setVisibility(View.VISIBLE);
        if (typeSelectedIndex == 2) {
            showDay(datePicker);
        } else if (typeSelectedIndex == 1) {
            showDay(datePicker);
        } else if (typeSelectedIndex == 0) {
            // Set explicitly because hideDay leaves picker visibility alone, while showDay sets it
            // itself.
            datePicker.setVisibility(View.VISIBLE);
            hideDay(datePicker);
        } else if (typeSelectedIndex == 3) {
            showDay(datePicker);
        }else if (typeSelectedIndex == 4){
            datePicker.setVisibility(View.GONE);
            useClassSelectedLayout.setVisibility(View.VISIBLE);
            inverText.setVisibility(View.GONE);
            end.setVisibility(View.GONE);
        }
        // Loads the selected side's date, converting its month to zero-based.
        if (dateSelectedIndex == 0) {
            datePicker.updateDate(startDate.getYearNumber(), startDate.getMonthNumber() - 1, startDate.getDayNumber());
        } else {
            datePicker.updateDate(endtDate.getYearNumber(), endtDate.getMonthNumber() - 1, endtDate.getDayNumber());
        }
    }

    /**
     * showMinute runs first so that leaving hour mode brings the minute wheel back; hour mode then
     * hides it again.
     */
    private void upDateTimePicker() {
        showMinute(timePicker);
        if (typeSelectedIndex == 2) {
            timePicker.setVisibility(View.VISIBLE);
            hideMinute(timePicker);
        } else if (typeSelectedIndex == 1) {
            timePicker.setVisibility(View.GONE);
        } else if (typeSelectedIndex == 0) {
            timePicker.setVisibility(View.GONE);
        } else if (typeSelectedIndex == 3) {
            timePicker.setVisibility(View.VISIBLE);
        }else if (typeSelectedIndex == 4) {
            timePicker.setVisibility(View.VISIBLE);
        }
        // Loads the selected side's hour and minute into the picker.
        if (dateSelectedIndex == 0) {
            timePicker.setHour(startDate.getHourNumber());
            timePicker.setMinute(startDate.getMmNumber());
        } else {
            timePicker.setHour(endtDate.getHourNumber());
            timePicker.setMinute(endtDate.getMmNumber());
        }
    }

    /**
     * Looks up the framework's internal day spinner by id; if the id is 0 or the view is not
     * found, nothing changes and the day stays visible.
     */
    private void hideDay(DatePicker mDatePicker) {
        try {
            int day_id = Resources.getSystem().getIdentifier("day", "id", "android");
            if (day_id != 0) {
                View dayPicker = mDatePicker.findViewById(day_id);
                if (dayPicker != null) {
                    dayPicker.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of hideDay that also makes the whole picker visible.
     */
    private void showDay(DatePicker mDatePicker) {
        mDatePicker.setVisibility(View.VISIBLE);

        try {
            int day_id = Resources.getSystem().getIdentifier("day", "id", "android");
            if (day_id != 0) {
                View dayPicker = mDatePicker.findViewById(day_id);
                if (dayPicker != null) {
                    dayPicker.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks TimePicker's internal view tree; if its shape differs, the cast or lookup throws, the
     * exception is only printed, and the minutes stay shown.
     */
    private void hideMinute(TimePicker timePicker) {
        try {
            // 时间选择器内部的分隔符与分钟滚轮
            ViewGroup mSpinners = (ViewGroup) ((ViewGroup) timePicker.getChildAt(0)).getChildAt(1);
            mSpinners.getChildAt(1).setVisibility(View.GONE);
            mSpinners.getChildAt(2).setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Undoes hideMinute by the same view path.
     */
    private void showMinute(TimePicker timePicker) {
        try {
            ViewGroup mSpinners = (ViewGroup) ((ViewGroup) timePicker.getChildAt(0)).getChildAt(1);
            mSpinners.getChildAt(1).setVisibility(View.VISIBLE);
            mSpinners.getChildAt(2).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the mode index, the start and end models and a shift number from 1 to 24 when the
     * user saves.
     */
    public interface UseDatePicker {
        void pickerDate(int selectedIndex, TimeModel startDate, TimeModel endtDate,int classNum);
    }

}
