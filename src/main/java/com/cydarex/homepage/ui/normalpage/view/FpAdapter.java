/*
 * Builds and fills rows for a list of company services, using the fragment_home_company layout.
 * onCreateHolder inflates a row and wraps it in a ViewHolder that carries the shared click
 * listener. onBindView copies one CompanyServiceInfoModel into that holder. The holder reports
 * taps on its warn and buy buttons to the listener, together with the row's adapter position. The
 * class does not extend RecyclerView.Adapter, so whatever owns it must call these two methods
 * itself.
 */
package com.cydarex.homepage.ui.normalpage.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.MyItemClickListener;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.homepage.model.normalpage.CompanyServiceInfoModel;
import com.pelvodex.ele_manager.R;

import java.util.List;

public class FpAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private MyItemClickListener mItemClickListener;

    public FpAdapter(List<CompanyServiceInfoModel> companyModels, Context context, MyItemClickListener listener) {
        mContext = context;
        mItemClickListener = listener;
        mInflater = LayoutInflater.from(context);
    }

    public ViewHolder onCreateHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false, so the parent's layout params apply to the row, but the
        // RecyclerView stays responsible for adding the row.
        View view = mInflater.inflate(R.layout.fragment_home_company, viewGroup, false);
        return new ViewHolder(view, mItemClickListener);
    }

    /**
     * A warn count above zero picks warn_have_bg and shows both buttons. Zero or a negative count
     * picks no_have_warn_bg and hides the buttons with GONE. For example, warnNum 3 shows the
     * buttons and warnNum 0 removes them. Both branches set all three views, so a recycled holder
     * never keeps the previous row's warning state.
     */
    public void onBindView(ViewHolder holder, CompanyServiceInfoModel info, int position, int realPosition) {
        holder.name.setText(info.getCompanyName());
        holder.date.setText(info.getDate());
        // Concatenating with "" turns the count into text before setText.
        holder.time.setText(info.getTimes() + "");
        int warn = info.getWarnNum();
        if (warn > 0) {
            holder.bgView.setBackgroundResource(R.drawable.warn_have_bg);
            holder.buy.setVisibility(View.VISIBLE);
            holder.warn.setVisibility(View.VISIBLE);
        } else {
            holder.bgView.setBackgroundResource(R.drawable.no_have_warn_bg);
            holder.buy.setVisibility(View.GONE);
            holder.warn.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up its child views once in the constructor, then answers clicks on only the warn and
     * buy buttons.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private TextView name, time, date;
        private ImageView bgView;
        private QMUIRoundButton warn, buy;
        private View rootView;
        private MyItemClickListener mListener;

        public ViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            rootView = itemView;
            name = itemView.findViewById(R.id.companyName);
            time = itemView.findViewById(R.id.serviceTime);
            date = itemView.findViewById(R.id.serviceDate);
            bgView = itemView.findViewById(R.id.background);
            warn = itemView.findViewById(R.id.warn);
            buy = itemView.findViewById(R.id.buy);
            // Only these two buttons get this holder as their listener, so taps on the rest of the
            // row are not reported.
            warn.setOnClickListener(this);
            buy.setOnClickListener(this);
            mListener = listener;
        }

        @Override
        public void onClick(View v) {
            // A null listener drops taps silently. NO_POSITION, which the holder reports while it
            // is detached or waiting for a layout pass, also drops the tap. The clicked view is
            // passed on so that the listener can tell warn from buy.
            if(mListener != null){
                final int position = getAdapterPosition();
                if(position != RecyclerView.NO_POSITION){
                    mListener.onItemClick(v, position);
                }
            }
        }
    }
}
