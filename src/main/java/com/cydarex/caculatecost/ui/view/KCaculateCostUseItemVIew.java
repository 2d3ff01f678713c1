/*
 * Compound row that inflates its own layout into itself and shows a title above four KCostItemView
 * cells (usage, cost, start code and end code), each with a fixed label.
 */
package com.cydarex.caculatecost.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvodex.ele_manager.R;

public class KCaculateCostUseItemVIew extends LinearLayout {
    TextView title;
    KCostItemView useValue;
    KCostItemView costValue;
    KCostItemView startValue;
    KCostItemView endValue;


    private Context mContext;


    public KCaculateCostUseItemVIew(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public KCaculateCostUseItemVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public KCaculateCostUseItemVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * All three constructors call this, so the child references are set whether the view is built
     * in code or from XML.
     */
    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.k_cost_item_use_view_layout, this, true);
        this.title = view.findViewById(R.id.title);
        this.useValue = view.findViewById(R.id.useValue);
        this.costValue = view.findViewById(R.id.costValue);
        this.startValue = view.findViewById(R.id.startValue);
        this.endValue = view.findViewById(R.id.endValue);
    }

    /**
     * Argument order matters: t goes to the title text, then use, cost, set (the start code) and
     * end fill the four cells in that order.
     */
    public void setView(String t, String use, String cost, String set, String end) {
        title.setText(t);
        useValue.setValue("用量", use);
        costValue.setValue("费用", cost);
        startValue.setValue("开始表码", set);
        endValue.setValue("结束表码", end);
    }
}
