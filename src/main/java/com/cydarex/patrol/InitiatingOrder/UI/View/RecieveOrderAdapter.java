/*
 * Adapter that inflates one recieve_order_adapter_item row per string in its list, with the row
 * count taken from the list size. Each ViewHolder finds its views and sends clicks on the
 * location, receive and reject buttons to the MyItemClickListener it was given at creation. The
 * listener receives the clicked view and the row's adapter position.
 */
package com.cydarex.patrol.InitiatingOrder.UI.View;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.MyItemClickListener;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.pelvodex.ele_manager.R;

import java.util.List;

public class RecieveOrderAdapter extends RecyclerView.Adapter<RecieveOrderAdapter.ViewHolder> {
    private List<String> mDatas;
    private LayoutInflater mInflater;
    private Handler mHandler;
    private MyItemClickListener mItemClickListener;

    /**
     * The list is kept by reference and must not be null, because getItemCount calls size on it.
     */
    public RecieveOrderAdapter(Context context, List<String> data, Handler mHandler) {
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = data;
        this.mHandler = mHandler;
    }

    /**
     * Call this before rows are created. Each holder copies the listener when it is built, so a
     * later change does not reach holders that already exist.
     */
    public void setmItemClickListener(MyItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public RecieveOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                             int viewType) {
        View view = mInflater.inflate(R.layout.recieve_order_adapter_item,
                parent, false);
        RecieveOrderAdapter.ViewHolder viewHolder = new RecieveOrderAdapter.ViewHolder(view, this.mItemClickListener);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView name;
        private View rootView;
        private TextView time;
        private TextView address;
        private ImageView locationAction;
        private MyItemClickListener mListener;
        private QMUIRoundButton recieve;

        public ViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            this.rootView = itemView;
            name  = rootView.findViewById(R.id.task_type);
            time = rootView.findViewById(R.id.item_happen_time);
            address = rootView.findViewById(R.id.item_time_value);
            recieve = rootView.findViewById(R.id.recieve_button);
            locationAction = rootView.findViewById(R.id.location_action);
            locationAction.setOnClickListener(this);
            recieve.setOnClickListener(this);
            // All three buttons share this holder as their click listener, so onClick can tell
            // them apart only through the view it passes on.
            View reject = rootView.findViewById(R.id.reject_button);
            reject.setOnClickListener(this);
            mListener = listener;

        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                // getAdapterPosition returns NO_POSITION while the row is being removed or the
                // adapter is mid-update. Such clicks are dropped rather than passed on with an
                // invalid index.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(view, position);
                }
            }
        }
    }
}
