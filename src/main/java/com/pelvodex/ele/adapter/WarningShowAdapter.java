/*
 * Lists alarm events with their event name, device name and time. When an event has no device
 * name, getItemView derives one from its terminal and point using the terminal tree list passed to
 * the constructor. It then writes that name back into the event bean.
 */
package com.pelvodex.ele.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvodex.ele.adapter.base.MBaseAdapter;
import com.pelvodex.ele.bean.EventBaseBean;
import com.pelvodex.ele.bean.TerminalBean;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele_manager.R;

import java.util.List;

public class WarningShowAdapter extends MBaseAdapter<EventBaseBean> {
    List<TerminalBean> terminalTreeList;

    public WarningShowAdapter(List<EventBaseBean> data, Context context, List<TerminalBean> terminalTree) {
        super(data, context);
        this.terminalTreeList = terminalTree;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_alarm_list,
                    null);
            ViewHolder viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        EventBaseBean basebean = data.get(position);
        String eventName = basebean.getEventName();
        String happendTime = basebean.getHappendTime();
        int point = basebean.getPoint();
        String deviceName = basebean.getDeviceName();
        String termianlName = basebean.getTermianlName();
        long terminalID = basebean.getTerminalID();

        /**
         *修改报警数据
         */
        if (TextUtils.isEmpty(deviceName)) {
            if (terminalID != 0) {
                if (point > 0) {
                    deviceName = TreeInfo.getInstance(context).
                            getTerminalDeviceName(terminalID, point, terminalTreeList);
                } else {
                    deviceName = termianlName;
                }
            } else {
                deviceName = "---";
            }
        }

        viewHolder.deviceNameTv.setText(deviceName);
        // Storing the result on the bean means later binds of the same event already have a name
        // and skip the lookup.
        basebean.setDeviceName(deviceName);

        viewHolder.eventNameTv.setText(eventName);

        viewHolder.happendTimeTv.setText(happendTime);
        return convertView;
    }

    class ViewHolder {
        private TextView deviceNameTv, eventNameTv, happendTimeTv;

        public ViewHolder(View view) {
            // Layout ids map in this order: edit1 holds the event name, edit2 the device name and
            // edit3 the time.
            eventNameTv = (TextView) view.findViewById(R.id.edit1);
            deviceNameTv = (TextView) view.findViewById(R.id.edit2);
            happendTimeTv = (TextView) view.findViewById(R.id.edit3);
        }
    }
}
