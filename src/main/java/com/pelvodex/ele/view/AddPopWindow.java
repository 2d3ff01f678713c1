/*
 * Shows a drop-down popup that holds a list of strings, a third of the screen wide, over a
 * translucent dark background. Callers construct it, fill the list with addData and attach clicks
 * with setOnItemListener. showPopupWindow then toggles the popup under an anchor view.
 */
package com.pelvodex.ele.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.pelvodex.ele_manager.R;

public class AddPopWindow extends PopupWindow {

    private View conentView;
    private ListView mListView;



    public AddPopWindow(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.view_add_popuwindow, null);
        context.getWindowManager().getDefaultDisplay().getHeight();
        // This is the screen width in pixels from the default display; the popup takes one third
        // of it.
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置SelectPicPopupWindow的View
        this.setContentView(conentView);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(w / 3);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // Together with setFocusable, this lets a tap outside the popup close it.
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x99000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置SelectPicPopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimationPreview);

        // The list sits inside the inflated layout, and both addData and setOnItemListener act on
        // this one view.
        mListView = (ListView) conentView.findViewById(R.id.add_popuwindow_listview);
    }
    public void setOnItemListener(AdapterView.OnItemClickListener l){
        mListView.setOnItemClickListener(l);
    }
    public void addData(String[]data,Context context ) {

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                R.layout.item_listview_add_popuwindow, data);
         mListView.setAdapter(adapter);
    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(View parent) {
        // A call while the popup is showing closes it rather than reopening it; the last argument
        // to showAsDropDown is the gravity.
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, 0, 0,5);
        } else {
            this.dismiss();
        }
    }
}
