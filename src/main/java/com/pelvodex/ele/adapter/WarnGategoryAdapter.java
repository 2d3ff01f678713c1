/*
 * Shows one warning-count row per company from a HashMap item. The eventCount entry picks either a
 * formatted count with the warning logo and background, or a no-warning message. The companyID
 * entry is matched against the company list from NodeDeviceHelper.getCompany to fill in the
 * company name, and this lookup scans the list on every bind.
 */
package com.pelvodex.ele.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvodex.ele.adapter.base.MBaseAdapter;
import com.pelvodex.ele.protocol.node.NodeDeviceHelper;
import com.pelvodex.ele_manager.R;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 不同公司下的警告数量类别适配器   企业管理
 */

public class WarnGategoryAdapter extends MBaseAdapter<HashMap<String, Object>> {
    public WarnGategoryAdapter(List<HashMap<String, Object>> data, Context context) {
        super(data, context);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_warn_category, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) convertView.getTag();
        HashMap<String, Object> alItem = data.get(position);
        // The count is turned into text and then parsed, so an Integer or a numeric String both
        // work. A missing key gives "null", which parseInt rejects with NumberFormatException.
        int warnNum = Integer.parseInt("" + alItem.get("eventCount"));
        // Example: eventCount 3 fills the count resource's placeholder with "3" and uses the
        // warning artwork. A count of 0 or below shows the no-warning text.
        if (warnNum > 0) {
            String setMessage = String.format(context.getString(R.string.item_warning_category_num), "" + alItem.get("eventCount"));
            viewHolder.warn_tip_info.setText(setMessage);
            viewHolder.inofLog.setImageResource(R.drawable.warn_tip_logo);
            viewHolder.bgView.setBackground(context.getResources().getDrawable(R.drawable.warn_have_bg));
        } else {
            viewHolder.warn_tip_info.setText(context.getResources().getString(R.string.company_no_warn));
            viewHolder.inofLog.setImageResource(R.drawable.nowarn_tip_logon);
            viewHolder.bgView.setBackground(context.getResources().getDrawable(R.drawable.no_have_warn_bg));
        }

        // Stays 0 when companyID is absent, is not a String, or does not parse as a long; a value
        // of 0 skips the lookup.
        long longId = 0;
        try {
            String companyId = (String) alItem.get("companyID");
            longId = Long.parseLong(companyId);
        } catch (Exception e) {
        }

        String companyName = "";
        if (longId != 0) {
            JSONObject companyPhp = NodeDeviceHelper.getCompany(context);
            try {
                // The JSON needs a "companylist" array whose objects carry a long "id" and a
                // string "name". The first object with a matching id wins.
                JSONArray jsonArray = companyPhp.getJSONArray("companylist");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    long id = jsonObject.getLong("id");
                    if (longId == id) {
                        companyName = jsonObject.getString("name");
                        // The label is set again after the lookup. When the id is 0 or nothing
                        // matches, the label is cleared.
                        viewHolder.companyName.setText(companyName + "");
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                viewHolder.companyName.setText(companyName + "");
            }
        }
        viewHolder.companyName.setText(companyName + "");
        return convertView;
    }

    private class ViewHolder {
        TextView companyName, warn_tip_info;
        View bgView;
        ImageView inofLog;

        public ViewHolder(View view) {
            companyName = (TextView) view.findViewById(R.id.w_company_name);
            bgView = view.findViewById(R.id.warn_bg);
            inofLog = (ImageView) view.findViewById(R.id.warn_tip_log);
            warn_tip_info = (TextView) view.findViewById(R.id.warn_tip_info);
        }
    }
}
