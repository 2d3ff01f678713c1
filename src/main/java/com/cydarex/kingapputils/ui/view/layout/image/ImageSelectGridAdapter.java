/*
 * Shows a list of LocalMedia as fixed-size square cells and holds the caller's list itself, so
 * addPicture and deletePicture change that list too. While mEditable holds and there are fewer
 * than mSelectMax pictures, one extra position past the list is an add cell; getItemCount,
 * getItemViewType and onBindViewHolder agree on that position. Taps are only reported: the add
 * cell and each delete mark go to the listener given at construction, and a picture tap goes to
 * the item click listener. Removing a picture is left to the caller, who calls deletePicture.
 */
package com.cydarex.kingapputils.ui.view.layout.image;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of chosen pictures. While editable, each picture has a delete mark and, below selectMax
 * pictures, a last "+" cell asks for another; the list is the caller's own (setSelectList).
 */
public class ImageSelectGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnAddPicClickListener {
        void onAddPicClick();

        /**
         * position is the picture's index in the list at the moment of the tap.
         */
        void onDeletePicClick(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    private final Context mContext;
    private final OnAddPicClickListener mAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    private List<LocalMedia> mList = new ArrayList<>();
    /**
     * Reaching this count hides the add cell; addPicture itself does not check it.
     */
    private int mSelectMax = 4;
    private boolean mEditable = true;

    public ImageSelectGridAdapter(Context context, OnAddPicClickListener listener) {
        mContext = context;
        mAddPicClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        mSelectMax = selectMax;
    }

    /**
     * Does not notify the view, so use update to redraw; null becomes a new empty list.
     */
    public void setSelectList(List<LocalMedia> list) {
        mList = list == null ? new ArrayList<>() : list;
    }

    public void update(List<LocalMedia> list) {
        setSelectList(list);
        notifyDataSetChanged();
    }

    public void addPicture(LocalMedia media) {
        mList.add(media);
        notifyDataSetChanged();
    }

    public void deletePicture(int position) {
        if (position >= 0 && position < mList.size()) {
            mList.remove(position);
            notifyDataSetChanged();
        }
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * E.g. with max 4 and 3 pictures the count is 4 and position 3 is the add cell; with 4
     * pictures the count is 4 with no add cell. When not editable, the count is just the list
     * size.
     */
    private boolean showAddCell() {
        return mEditable && mList.size() < mSelectMax;
    }

    @Override
    public int getItemCount() {
        return mList.size() + (showAddCell() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the list's end is the add cell, which exists only as the single
        // last position.
        return position < mList.size() ? TYPE_PICTURE : TYPE_ADD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 72 dp square, e.g. 216 px at density 3.
        int size = (int) (72 * mContext.getResources().getDisplayMetrics().density);
        FrameLayout cell = new FrameLayout(mContext);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.rgb(0xD8, 0xDE, 0xE6));
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView mark = new TextView(mContext);
        mark.setGravity(Gravity.CENTER);
        // The add cell's mark is a centred plus; a picture's mark is a delete mark in the top end
        // corner.
        cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                viewType == TYPE_ADD ? Gravity.CENTER : Gravity.TOP | Gravity.END));
        if (viewType == TYPE_ADD) {
            mark.setText("+");
            mark.setTextSize(28);
            mark.setTextColor(Color.DKGRAY);
        } else {
            mark.setText("×");
            mark.setTextColor(Color.WHITE);
            mark.setBackgroundColor(Color.rgb(0xE5, 0x4D, 0x42));
        }
        return new Holder(cell, image, mark);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        Holder holder = (Holder) viewHolder;
        // The two cell kinds use separate view types, so a holder never moves between them and the
        // add cell needs no reset of its image or mark.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.itemView.setOnClickListener(v -> {
                if (mAddPicClickListener != null) {
                    mAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        Glide.with(mContext).load(mList.get(position).getAvailablePath()).into(holder.image);
        // Hidden when not editable; its listener stays set, but a gone view cannot be tapped.
        holder.mark.setVisibility(mEditable ? View.VISIBLE : View.GONE);
        holder.mark.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind, because earlier
            // deletions shift it. It is -1 (NO_POSITION) when the holder no longer maps to an
            // item, and the tap is then dropped.
            int index = holder.getBindingAdapterPosition();
            if (index >= 0 && mAddPicClickListener != null) {
                mAddPicClickListener.onDeletePicClick(index);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (index >= 0 && mItemClickListener != null) {
                mItemClickListener.onItemClick(index, v);
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView mark;

        Holder(View itemView, ImageView image, TextView mark) {
            super(itemView);
            this.image = image;
            this.mark = mark;
        }
    }
}
