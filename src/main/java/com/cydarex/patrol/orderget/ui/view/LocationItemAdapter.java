/*
 * Shows a list of PoiInfo search results as RecyclerView rows with each place's name and address,
 * and reports row taps by adapter position. The click listener is handed to each ViewHolder when
 * it is created. setmItemClickListener therefore has to be called before rows are created for taps
 * on them to be reported.
 */
package com.cydarex.patrol.orderget.ui.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baseclass.MyItemClickListener;
import com.pelvodex.ele_manager.R;

import java.util.List;

public class LocationItemAdapter extends RecyclerView.Adapter<LocationItemAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<PoiInfo> mDatas;
    private MyItemClickListener mItemClickListener;

    private Handler mHandler;

    public LocationItemAdapter(Context context, List<PoiInfo> datas, Handler mHandler) {
        mInflater = LayoutInflater.from(context);
        this.mDatas = datas;
        this.mHandler = mHandler;
    }

    public void setmItemClickListener(MyItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.location_poi_item_layout,
                viewGroup, false);
        // The current listener value is stored in the holder now. Later calls to
        // setmItemClickListener do not reach holders that already exist.
        ViewHolder viewHolder = new ViewHolder(view, mItemClickListener);
        return viewHolder;
    }

    /**
     * 设置值
     */

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // A null entry is skipped, and the row's views keep whatever text they already had.
        if (mDatas.get(i) == null) return;
        PoiInfo info = mDatas.get(i);
        viewHolder.title.setText(info.getName());
        viewHolder.detail_title.setText(info.getAddress());
    }



    /**
     * 获取数据的数量
     */
    @Override
    public int getItemCount() {
        // mDatas is used directly, so it must not be null.
        return mDatas.size();
    }

    /**
     * 自定义的ViewHolder，持有item的所有界面元素
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View rootView;
        private TextView title,detail_title;
        private MyItemClickListener mListener;

        public ViewHolder(View view, MyItemClickListener mListener) {
            super(view);
            this.rootView = view;
            title = (TextView) view.findViewById(R.id.title);
            detail_title = (TextView) view.findViewById(R.id.detail_title);
            this.mListener = mListener;
            view.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
            // Taps are ignored when no listener was given or the list is empty.
            if (mListener != null) {
                if (mDatas != null && mDatas.size() > 0) {
                    int position = getAdapterPosition();//获取所属的item的index(或者data的index)
                    // getAdapterPosition returns NO_POSITION when the holder is no longer tied to
                    // an item, for example after a removal before the next layout. Such taps are
                    // dropped.
                    if (position != RecyclerView.NO_POSITION) {
                        mListener.onItemClick(view, position);
                    }
                }
            }

        }
    }


}
