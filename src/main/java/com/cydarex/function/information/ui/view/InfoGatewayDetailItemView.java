/*
 * Inflates a title and content pair into itself, fills both texts and rounds the corners of the
 * inflated root.
 */
package com.cydarex.function.information.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.cydarex.kingapputils.utils.KViewUtils;
import com.pelvodex.ele_manager.R;

public class InfoGatewayDetailItemView extends LinearLayout {

    public InfoGatewayDetailItemView(Context context,String title,String content) {
        super(context);
        initView(title,content);
    }

    private void initView(String title,String content){
        // With attachToRoot true the layout becomes a child of this view, so the lookups below
        // find the inner views.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_info_gateway_detail_item, this, true);
        TextView titleView = view.findViewById(R.id.title);
        titleView.setText(title);
        TextView contentView = view.findViewById(R.id.content);
        contentView.setText(content);


        View root = view.findViewById(R.id.root);
        // Corners are set in a post, after the root has been laid out, with a 4 dp radius on all
        // corners.
        root.post(() -> KViewUtils.setViewCorners(root, KViewUtils.CornerType.ALL, QMUIDisplayHelper.dp2px(getContext(),4)));
    }
}
