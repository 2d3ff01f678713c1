/*
 * Shows demand records in a RecyclerView, one row per DataDemandData, with the device name, the
 * demand value, when that value occurred and the record date. For power devices the demand value
 * is scaled by the device's CT/PT ratio. onCreateViewHolder inflates demand_adapter_item and gives
 * each ViewHolder the listener set at that moment. Tapping the checkMore view reports the row's
 * adapter position through MyItemClickListener.
 */
package com.cydarex.demand.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.MyItemClickListener;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele_manager.R;

import java.util.List;
import java.util.Locale;

public class DemandAdapter extends
        RecyclerView.Adapter<DemandAdapter.ViewHolder> {

    private List<DataDemandData> mDatas;
    private LayoutInflater mInflater;
    private Handler mHandler;
    private MyItemClickListener mItemClickListener;

    public DemandAdapter(Context context, List<DataDemandData> datas, Handler handler)
    {
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
        mHandler = handler;

    }

    /**
     * Call this before any rows are created, because each ViewHolder copies the listener in its
     * constructor and holders built earlier keep the old listener, or null.
     */
    public void setmItemClickListener(MyItemClickListener mListener)
    {
        this.mItemClickListener = mListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private View rootView;
        private TextView name;
        private TextView value;
        private TextView time;
        private TextView happen_time;
        private TextView checkMore;

        private MyItemClickListener mListener;

        public ViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            this.rootView = itemView;
            this.name = (TextView) itemView.findViewById(R.id.item_title);
            this.time = (TextView) itemView.findViewById(R.id.item_time_value);
            this.value = (TextView) itemView.findViewById(R.id.item_value);
            this.happen_time = (TextView) itemView.findViewById(R.id.item_happen_time);
            this.checkMore = (TextView) itemView.findViewById(R.id.checkMore);
            // Only checkMore is clickable, so taps elsewhere on the row never reach onClick.
            checkMore.setOnClickListener(this);
            mListener = listener;
        }

        @Override
        public void onClick(View v) {
            if(mListener != null && mDatas != null && mDatas.size() > 0)
            {
                int position = getAdapterPosition();
                // NO_POSITION is returned while the holder is not bound to an item, for example
                // during a removal animation, so such taps are dropped.
                if(position != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(v, position);
                }

            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.demand_adapter_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(view, mItemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // A null entry returns before any text is set, so the recycled views keep whatever they
        // showed when last bound.
        if(mDatas.get(i) == null) {
            return ;
        }
        DataDemandData data = mDatas.get(i);
        viewHolder.name.setText(data.getDevice().getName());
        double rate = 1.0;
        if(data.getDevice().getDevType() == Device.dev_type.t_power)
            rate = ((Power) data.getDevice()).getCtPt();

        // Numeric text is multiplied by rate and printed with four decimals: codeZ "1.5" on a
        // power device whose getCtPt() is 200 gives "300.0000". Other device types keep rate 1.0,
        // and non-numeric text is shown unchanged.
        if(RegularUtils.checkNumber(data.getCodeZ()))
            viewHolder.value.setText(
                    String.format(Locale.CHINA, "%.4f", Double.parseDouble(data.getCodeZ()) * rate )
            );
        else
            viewHolder.value.setText(data.getCodeZ());
        TimeModel time = data.getCodeZTime();
        // An available time prints as month/day hour:minute. Otherwise the same four parts are
        // joined with no separators, and %S prints the uppercase string form of each.
        if(time.isAvailble())
            viewHolder.happen_time.setText(String.format("发生时间：%S/%S %S:%S", time.getMonth(),
                    time.getDay(), time.getHour(), time.getMm()));
        else
            viewHolder.happen_time.setText(String.format("发生时间：%S%S%S%S",time.getMonth(),
                    time.getDay(), time.getHour(),time.getMm()));
        viewHolder.time.setText(String.format("%S", DateUtils.dateToString(data.getTime(), "yyyy-MM-dd")));

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
