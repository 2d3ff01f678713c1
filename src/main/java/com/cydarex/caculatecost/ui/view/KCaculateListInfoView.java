/*
 * Shows a title and a wrapping set of KCostItemView cells, one per KItemModel, rebuilt from
 * scratch on each setView call.
 */
package com.cydarex.caculatecost.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.cydarex.caculatecost.model.KItemModel;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.pelvodex.ele_manager.R;

import java.util.List;

public class KCaculateListInfoView extends LinearLayout {

    QMUIAlphaTextView titleView;
    QMUIFloatLayout floatContent;

    private Context mContext;

    /**
     * This code-only constructor is the only one declared.
     */
    public KCaculateListInfoView(Context context) {
        super(context);
        mContext = context;
        initView();

    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.k_cost_item_list_info_view_layout, this, true);
        this.titleView = view.findViewById(R.id.title);
        this.floatContent = view.findViewById(R.id.float_content);
    }

    public void setView(String title, List<KItemModel> items) {
        this.titleView.setText(title);
        // Old cells are cleared before the empty check, so a list that ArrayUtils.isEmpty reports
        // as empty leaves only the title showing.
        floatContent.removeAllViews();
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (ArrayUtils.isEmpty(items)) {
            return;
        }
        for (KItemModel item :
                items) {
            // Cells are added in list order, each with match-parent width and wrap-content height.
            KCostItemView view = new KCostItemView(mContext);
            view.setValue(item.getTitleName(), item.getValue());
            floatContent.addView(view, lp);
        }
    }


}
