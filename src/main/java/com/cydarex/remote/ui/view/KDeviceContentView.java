/*
 * Shows one device group as a flowing grid of selectable buttons, with a toggle that folds the
 * grid to two lines. onBindItem rebuilds one KDeviceItemButtonLayout per device and keeps them in
 * buttonArray. A tap goes to buttonClick, which tells the listener and turns the other buttons
 * off. Binding resets itemLineCount, so the next onMeasure reads the line count once and posts the
 * toggle setup, which uses the group's expand flag.
 */
package com.cydarex.remote.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.cydarex.remote.entity.RemoteUniversalDeviceGroup;
import com.cydarex.remote.entity.RemoteUniversalDeviceItem;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

public class KDeviceContentView extends LinearLayout {
    private OnContentItemClick handler;
    //device buttons currently shown
    private final List<KDeviceItemButtonLayout> buttonArray = new ArrayList<>();
    private QMUIFloatLayout floatLayout;

    /**
     * -1 means the line count has not been read since the last bind; the first onMeasure stores
     * its count here, so the toggle is set up once per bind.
     */
    private int itemLineCount = -1;

    private RemoteUniversalDeviceGroup currentItem;
    private TextView loadMore;


    public KDeviceContentView(Context context) {
        super(context);
        initView();
    }

    public KDeviceContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KDeviceContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View layout = inflater.inflate(R.layout.device_content_view, this, true);
        floatLayout = layout.findViewById(R.id.content);
        loadMore = layout.findViewById(R.id.loadMore);
    }

    /**
     * The label is the device name only when showTerminal is Boolean.FALSE; true and null both use
     * the terminal name. The old buttons are dropped on each call, and the new ones take their
     * selection from each item's isSelected.
     */
    public void onBindItem(RemoteUniversalDeviceGroup item, Boolean showTerminal) {
        itemLineCount = -1;
        currentItem = item;
        buttonArray.clear();
        List<RemoteUniversalDeviceItem> deviceItems = item.getDeviceItems();
        List<RemoteUniversalDeviceItem> expendItem = new ArrayList<>();
        expendItem.addAll(deviceItems);

        floatLayout.removeAllViews();
        // Lines start unlimited at bind, and folding to two lines is left to onMeasure or the
        // toggle.
        floatLayout.setMaxLines(Integer.MAX_VALUE);
        floatLayout.setGravity(Gravity.LEFT);
        for (int j = 0; j < expendItem.size(); j++) {
            RemoteUniversalDeviceItem device = expendItem.get(j);
            KDeviceItemButtonLayout imageButton = new KDeviceItemButtonLayout(getContext());
            if (Boolean.FALSE.equals(showTerminal)) {
                imageButton.setText(device.getDevice().getName());
            } else {
                imageButton.setText(device.getTerminal().getName());
            }

            if (device.isSelected()) {
                imageButton.setSelected(true);
            }
            imageButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // finalJ is the button's index in buttonArray, which buttonClick uses to leave the
            // tapped button alone.
            int finalJ = j;
            imageButton.setOnclickListen((buttonClickState, buttonPosition) -> {
                // A tap that turns a button off is not passed on, so the listener hears only
                // selections.
                if (buttonClickState) {
                    buttonClick(finalJ, device);
                }
            });
            buttonArray.add(imageButton);
            floatLayout.addView(imageButton);
        }

        // The flag lives on the group object, so the chosen state is kept with the data and read
        // again by onMeasure after the next bind.
        loadMore.setOnClickListener(v -> {
            item.setExpendMore(!item.isExpendMore());
            if (item.isExpendMore()) {
                floatLayout.setMaxLines(Integer.MAX_VALUE);
                loadMore.setText("收起");
            } else {
                floatLayout.setMaxLines(2);
                loadMore.setText("全部设备");
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取流式布局的行数
        int lineCount = floatLayout.getLineCount();
        if (itemLineCount == -1) {
            itemLineCount = lineCount;
            // The work is posted so that maxLines and visibility change after this measure pass
            // rather than during it. Example: three lines show the toggle and keep two lines
            // unless the group is expanded, while one or two lines hide it.
            post(() -> {
                if (lineCount > 2) {
                    if (currentItem.isExpendMore()) {
                        floatLayout.setMaxLines(Integer.MAX_VALUE);
                        loadMore.setText("收起");
                    } else {
                        floatLayout.setMaxLines(2);
                        loadMore.setText("全部设备");
                    }
                    loadMore.setVisibility(VISIBLE);
                } else {
                    loadMore.setVisibility(GONE);
                }
            });
        }
    }

    /**
     * The tapped button has already turned itself on, so only the others are turned off here.
     */
    private void buttonClick(int position, RemoteUniversalDeviceItem item) {
        if (handler != null) {
            handler.setOnContentItemSelected(position, item);
        }

        for (int i = 0; i < buttonArray.size(); i++) {
            KDeviceItemButtonLayout tab = buttonArray.get(i);
            if (i != position) {
                tab.setButtonSelected(false);
            }

        }
    }


    public void setOnContentItemClickListener(OnContentItemClick clickHanlder) {
        this.handler = clickHanlder;
    }

    public interface OnContentItemClick {

        void setOnContentItemSelected(int adapterPosition, RemoteUniversalDeviceItem item);
    }

}
