/*
 * RecyclerView adapter that inflates one order row per string in a caller-owned list. Each
 * ViewHolder takes the click listener the adapter holds when the row is created. A click forwards
 * the row's current adapter position to that listener. The row count follows the list size, so the
 * caller changes the list and then notifies the adapter.
 */
package com.cydarex.patrol.myOrder.UI.View;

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

public class PatrolOrderAdapter extends RecyclerView.Adapter<PatrolOrderAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<String> mDatas;
    private MyItemClickListener mItemClickListener;
    private Handler mHandler;

    public PatrolOrderAdapter(Context context, List<String> mDatas, Handler mHandler) {
        mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.mHandler = mHandler;
    }

    /**
     * Only rows created after this call get the listener, because onCreateViewHolder passes in the
     * value current at that moment. Set it before the list is first laid out.
     */
    public void setmItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * 绑定xml布局文件
     * @param viewGroup
     * @param i
     * @return
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false keeps the view unattached, because RecyclerView adds the row to the parent
        // itself.
        View view = mInflater.inflate(R.layout.history_oder_item_layout, viewGroup, false);
        ViewHolder holder = new ViewHolder(view, mItemClickListener);

        return holder;
    }

    /**
     * 绑定数据
     * @param viewHolder
     * @param i
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

    }


    /**
     * The list is the caller's object, so its size at layout time decides the row count.
     */
    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    /**
     * ViewHolder（布局所有组件）
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView name, address, time;
        private ImageView locationAction;
        private QMUIRoundButton recieve;

        private MyItemClickListener mListener;
        private View rootView;

        public ViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            this.rootView = itemView;
            this.mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                int position = getAdapterPosition();
                // NO_POSITION comes back when the row has been removed but the layout has not
                // updated yet; such clicks are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(view, position);
                }
            }
        }
    }


}
