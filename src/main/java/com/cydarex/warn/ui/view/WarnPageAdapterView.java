/*
 * Binds each EventBase into item_alarm_list rows for the alarm list, diffing updates with the
 * home-info item callback. Beyond the data-bound fields, each row gets a status text chosen by the
 * event's status. It also gets one color chosen by the event level, used both for the event name
 * text and to tint the warning icon.
 */
package com.cydarex.warn.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.cydarex.kingapputils.utils.DrawableUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ItemAlarmListBinding;

public class WarnPageAdapterView extends SimpleDataBindingAdapter<EventBase, ItemAlarmListBinding> {

    public WarnPageAdapterView(Context context) {
        super(context, R.layout.item_alarm_list, DiffUtils.getInstance().getEventHomeInfoItemCallback());
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void onBindItem(ItemAlarmListBinding binding, EventBase item, RecyclerView.ViewHolder holder) {
        binding.setEventData(item);
        // Only status 0 gets the first label; every other status value, not just 1, shows the
        // second.
        if (item.getStatus() == 0) {
            binding.stateValue.setText("未处理");
        } else {
            binding.stateValue.setText("已处理");
        }
        int colorCoe;
        // Levels 1, 2 and 3 each have their own color; level 0 and any value outside 1 to 3 fall
        // through to the theme green.
        switch (item.getEventLevel()) {
            case 1:
                colorCoe = ResUtils.getColor(R.color.reactive_color_A);
                break;
            case 2:
                colorCoe = ResUtils.getColor(R.color.reactive_yellow_color);
                break;
            case 3:
                colorCoe = ResUtils.getColor(R.color.reactive_red_color);
                break;
            case 0:
            default:
                colorCoe = ResUtils.getColor(R.color.wx_theme_green);
                break;
        }
        binding.eventName.setTextColor(colorCoe);

        // The icon tint uses the same color as the name text, so both match for a given level.
        binding.warnTag.setImageDrawable(DrawableUtils.tintDrawable(ResUtils.getDrawable(R.drawable.warn_logo), colorCoe));
    }
}
