/*
 * Feeds company service entries to an XMarqueeView. Each scrolling item reuses the
 * fragment_home_company layout, and only its name, time and date text are filled from the matching
 * CompanyServiceInfoModel.
 */
package com.cydarex.homepage.ui.normalpage.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cydarex.homepage.model.normalpage.CompanyServiceInfoModel;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;
import com.pelvodex.ele_manager.R;

import java.util.List;

public class MarqueeViewAdapter extends XMarqueeViewAdapter<CompanyServiceInfoModel> {
    private Context mContext;
    public MarqueeViewAdapter(List<CompanyServiceInfoModel> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // With a null parent, the layout params on the layout's root are not applied.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_company, null);
        return view;
    }

    @Override
    public void onBindView(View parent, View convertView, int position) {
        TextView name = (TextView) convertView.findViewById(R.id.companyName);
        TextView time = (TextView) convertView.findViewById(R.id.serviceTime);
        TextView date = (TextView) convertView.findViewById(R.id.serviceDate);

        // mDatas is the list given to super, and position must fall inside it. The warn views, buy
        // views and background in this shared layout are left as the layout defines them.
        final CompanyServiceInfoModel info = mDatas.get(position);
        name.setText(info.getCompanyName());
        time.setText(info.getTimes() + "");
        date.setText(info.getDate());
    }
}
