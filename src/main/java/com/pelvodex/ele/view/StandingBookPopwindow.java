/*
 * Builds a full-screen form popup from an ElemntBase's property list and reports the outcome
 * through a returnBlock callback. showForCopyPopuWindow adds one row per property: a read-only
 * label in the left column and an editor from getViewWithModel in the right column, and the first
 * row's editor opens a date picker. Edits to Editext properties are written straight into the
 * property beans, so the caller reads the results from the element after the callback. Cancel and
 * confirm notify the callback and then dismiss the window; a background tap dismisses without
 * notifying. The window, callback and buttons are static, so every instance shares them and each
 * show call replaces them.
 */
package com.pelvodex.ele.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cydarex.kingapputils.utils.ScreenUtils;
import com.cydarex.uitils.DateCalculate;
import com.pelvodex.ele.bean.RemedyModel;
import com.pelvodex.ele.utils.SelectedItem;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.bookgraphicbean.CElemPropertyBean;
import com.pelvodex.vqc.bookgraphicbean.ElemntBase;

import java.util.Date;
import java.util.List;

public class StandingBookPopwindow {
    private static PopupWindow popupWindow;
    private static returnBlock blocks;
    private static TextView text_code_1;
    private static TextView text_code_2;
    private static TextView text_code_3;
    private static TextView text_code_4;
    private static View cancelBtn;
    private static View sureBtn;
    /**
     * Set by each show call and used later by showDatePicker to build the picker.
     */
    private Context context;

    public interface returnBlock {
        void sendBtnMessage(SelectedItem indx);
    }

    public PopupWindow showForCopyPopuWindow(Context context, ElemntBase element,
                                             returnBlock blcoks) {
        this.context = context;
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        View popwindowView = LayoutInflater.from(context).inflate(
                R.layout.popwindow_standingbook, null);

        TextView bookTitle = ((TextView) popwindowView.findViewById(R.id.bookTitle));
        bookTitle.setText(context.getResources().getString(R.string.title_activity_standing_change_subname));


        popupWindow.setContentView(popwindowView);
        ColorDrawable cd = new ColorDrawable(85);
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        LinearLayout standingbooklayLeft = (LinearLayout) popwindowView.findViewById(R.id.standingbooklayLeft);
        LinearLayout standingbooklayRigh = (LinearLayout) popwindowView.findViewById(R.id.standingbooklayRight);

        // Each editor is (displayWidth - 20) / 2 pixels wide plus 10-pixel margins, so a
        // 1080-pixel screen gives 530.
        int displayWidth = ScreenUtils.getScreenWidth();
        ScreenUtils.getScreenHeight();

        int count = element.getPropertyArray().size();

        List<CElemPropertyBean> propertyArray = element.getPropertyArray();
        for(int i=0;i<count;i++){
            CElemPropertyBean cElemPropertyBean = propertyArray.get(i);
            // A disabled EditText with a transparent background serves as the row label: it shows
            // the title but takes no input.
            EditText textView = new EditText(context);
            textView.setText(cElemPropertyBean.getTitleString());
            textView.setEnabled(false);
            textView.setBackgroundColor(Color.TRANSPARENT);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10,10,10,10);
            textView.setLayoutParams(layoutParams);


            // Only Text and Editext produce a view, and the lines below use mView directly, so
            // every property must have one of those two types.
            View mView = getViewWithModel(cElemPropertyBean,context);
            LinearLayout.LayoutParams layoutParamsRight = new LinearLayout.LayoutParams(
                    (displayWidth - 20) / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsRight.setMargins(10,10,10,10);
            mView.setBackgroundColor(Color.WHITE);
            mView.setLayoutParams(layoutParamsRight);
            // Adding at index i in both columns keeps each label at the same position as its
            // editor.
            standingbooklayLeft.addView(textView,i);
            standingbooklayRigh.addView(mView,i);
            if(i == 0){
                // the first property is a date, picked with a dialog
                mView.setFocusable(false);
                // With focus turned off, the tap reaches this listener instead of focusing the
                // field; showDatePicker casts the view to EditText, so the first property must be
                // of type Editext.
                mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDatePicker(v);
                    }
                });
            }
        }
        cancelBtn = popwindowView
                .findViewById(R.id.dialog_for_copy_cancel_btn);
        sureBtn = popwindowView.findViewById(R.id.dialog_for_copy_sure_btn);

        RelativeLayout backgroud = (RelativeLayout) popwindowView
                .findViewById(R.id.dialog_for_copy_backgroud);
        LinearLayout whiteBk = (LinearLayout) popwindowView
                .findViewById(R.id.whiteBackgroud);

        blocks = blcoks;

        setLister();
        clickAction(backgroud);
        clickAction(whiteBk);
        return popupWindow;
    }

    /**
     * The picked date replaces the field's text as yyyy-MM-dd. Because the first field comes from
     * the Editext branch, that setText also fires its TextWatcher and stores the date in the
     * property bean.
     */
    private void showDatePicker(final View view){
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                ((EditText)view).setText(DateCalculate.getDateStr(date,"yyyy-MM-dd"));
            }
        }).isDialog(true).build();
        pvTime.show(view);
    }

    private View getViewWithModel(CElemPropertyBean elemPropertyBean,Context context){
        View mView = null;
        switch (elemPropertyBean.getType()) {
            case Text:
                // A Text property gets an empty TextView, so its value is neither shown nor
                // editable.
                TextView textView = new TextView(context);
                mView = textView;
                break;
            case Editext:
                EditText editText = new EditText(context);
                editText.setText(elemPropertyBean.getValue());
                // Every change is copied into the bean as it happens, including text set by the
                // date picker, so edits stay in the element even if the user then cancels.
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        elemPropertyBean.setValue(s.toString());
                    }
                });
                mView = editText;
                break;
        }

        return mView;

    }

    /**
     * A tap on the view with id dialog_for_copy_backgroud closes the window without sending any
     * message; for other groups the switch does nothing, so the listener only makes that group
     * consume its own taps.
     */
    private void clickAction(ViewGroup viewGroup) {
        viewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (viewGroup.getId()) {
                    case R.id.dialog_for_copy_backgroud: {
                        popupWindow.dismiss();
                        break;
                    }
                    default:
                }
            }
        });
    }

    public void refresh(Context context, RemedyModel remedyModel) {
        text_code_1.setText(String.format("%s:    %s", context.getResources()
                .getString(R.string.code1_string), remedyModel.data_code1));
        text_code_2.setText(String.format("%s:    %s", context.getResources()
                .getString(R.string.code2_string), remedyModel.data_code2));
        text_code_3.setText(String.format("%s:    %s", context.getResources()
                .getString(R.string.code3_string), remedyModel.data_code3));
        text_code_4.setText(String.format("%s:    %s", context.getResources()
                .getString(R.string.code4_string), remedyModel.data_code4));

    }

    /**
     * Each button notifies the callback before dismissing, so the receiver runs while the window
     * is still shown and can read the edited property values.
     */
    private static void setLister() {
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blocks.sendBtnMessage(SelectedItem.CANCLE);
                popupWindow.dismiss();
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blocks.sendBtnMessage(SelectedItem.TURE);
                popupWindow.dismiss();
            }
        });
    }

}
