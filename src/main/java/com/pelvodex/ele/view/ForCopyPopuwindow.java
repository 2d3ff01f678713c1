/*
 * Builds a full-screen popup from the dialog_for_copy layout that shows four labelled codes with
 * cancel and confirm buttons, and reports taps through a returnBlock callback instead of acting on
 * them. showForCopyPopuWindow inflates the layout, keeps the callback and text views in static
 * fields and wires the listeners; refresh then fills the four text views from a RemedyModel.
 * Because the fields are static, every instance shares them, so each show call replaces the views
 * and callback that refresh and the listeners use. The window is returned unshown and is never
 * dismissed here.
 */
package com.pelvodex.ele.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvodex.ele.bean.RemedyModel;
import com.pelvodex.ele.utils.SelectedItem;
import com.pelvodex.ele_manager.R;

public class ForCopyPopuwindow {
	
	/**
	 * Receives CANCLE, TURE or DISSMISS; it is set on each show call and read only when a listener
	 * fires.
	 */
	private static returnBlock blocks;
	private static TextView text_code_1;
	private static TextView text_code_2;
	private static TextView text_code_3;
	private static TextView text_code_4;
	private static View cancelBtn;
	private static View sureBtn;
	
	public interface returnBlock {
		public void sendBtnMessage(SelectedItem indx);
	}
	
    public PopupWindow showForCopyPopuWindow(Context context,
                                             returnBlock blcoks){

        final PopupWindow pop = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View popwindowView = LayoutInflater.from(context).inflate(R.layout.dialog_for_copy, null);
        pop.setContentView(popwindowView);
        ColorDrawable cd = new ColorDrawable(85);
        pop.setBackgroundDrawable(cd);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);

        cancelBtn = popwindowView.findViewById(R.id.dialog_for_copy_cancel_btn);
        sureBtn = popwindowView.findViewById(R.id.dialog_for_copy_sure_btn);
        text_code_1 = (TextView) popwindowView.findViewById(R.id.dialog_for_copy_1);
        text_code_2 = (TextView) popwindowView.findViewById(R.id.dialog_for_copy_2);
        text_code_3 = (TextView) popwindowView.findViewById(R.id.dialog_for_copy_3);
        text_code_4 = (TextView) popwindowView.findViewById(R.id.dialog_for_copy_4);
        RelativeLayout backgroud = (RelativeLayout) popwindowView.findViewById(R.id.dialog_for_copy_backgroud);
        LinearLayout whiteBk = (LinearLayout) popwindowView.findViewById(R.id.whiteBackgroud);

        // The listeners read this static field at tap time, so the latest show call decides which
        // callback receives every tap.
        blocks = blcoks;

        setLister();
        clickAction(backgroud);
        clickAction(whiteBk);

        return pop;
    }

    /**
     * Only a tap on the view with id dialog_for_copy_backgroud sends DISSMISS; for any other
     * group, such as the white panel, the switch does nothing, and the listener only makes that
     * group consume its own taps.
     */
    private void clickAction(ViewGroup viewGroup){
        viewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch(viewGroup.getId()){
                    case R.id.dialog_for_copy_backgroud:{
                        blocks.sendBtnMessage(SelectedItem.DISSMISS);
                        break;
                    }
                    default:
                }
            }
        });
    }

    /**
     * Needs an earlier showForCopyPopuWindow call, which sets the static text views. Each line is
     * the resource label, a colon, four spaces and the value, so a data_code1 of 42 gives "<code1
     * label>:    42".
     */
    public void refresh(Context context,RemedyModel remedyModel){
        text_code_1.setText(String.format("%s:    %s",context.getResources().getString(R.string.code1_string),remedyModel.data_code1));
        text_code_2.setText(String.format("%s:    %s",context.getResources().getString(R.string.code2_string),remedyModel.data_code2));
        text_code_3.setText(String.format("%s:    %s",context.getResources().getString(R.string.code3_string),remedyModel.data_code3));
        text_code_4.setText(String.format("%s:    %s",context.getResources().getString(R.string.code4_string),remedyModel.data_code4));

    }

	/**
	 * Cancel sends CANCLE and confirm sends TURE; neither dismisses the window, so whoever holds
	 * the returned PopupWindow must close it.
	 */
	private static void setLister() {
		cancelBtn.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				blocks.sendBtnMessage(SelectedItem.CANCLE);
			}
		});
		sureBtn.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				blocks.sendBtnMessage(SelectedItem.TURE);
			}
		});
	}   
	
}
