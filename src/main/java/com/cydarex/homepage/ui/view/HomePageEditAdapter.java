package com.cydarex.homepage.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.homepage.model.HomePageFunctionEntity;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.cydarex.kingapputils.utils.ResUtils;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.AdpaterHomePageEditBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Edit list for home-page functions that supports removing and reordering, with a drag callback as
 * its BaseDragItemAdapter. Each change builds a new list copy and submits it through
 * submitListData, so the adapter's current list is never changed in place. Fixed entries show a
 * non-delete icon and ignore taps. Others delete themselves and then notify the remove listener. A
 * long press on the move handle is reported to the move listener, and every reorder hands the new
 * order to that same listener.
 */
public class HomePageEditAdapter extends SimpleDataBindingAdapter<HomePageFunctionEntity, AdpaterHomePageEditBinding> implements BaseDragItemAdapter<HomePageFunctionEntity> {

    private OnItemRemoveClickListener<HomePageFunctionEntity> onItemRemoveClickListener;
    private OnItemLongMoveListener<HomePageFunctionEntity> onItemLongMoveListener;

    public HomePageEditAdapter(Context context) {
        super(context, R.layout.adpater_home_page_edit, DiffUtils.getInstance().getHomePageFunctionEntityCallback());

    }

    public void setOnItemRemoveClickListener(OnItemRemoveClickListener<HomePageFunctionEntity> onItemRemoveClickListener) {
        this.onItemRemoveClickListener = onItemRemoveClickListener;
    }

    public void setOnItemLongMoveListener(OnItemLongMoveListener<HomePageFunctionEntity> onItemLongMoveListener) {
        this.onItemLongMoveListener = onItemLongMoveListener;
    }

    @Override
    protected void onBindItem(AdpaterHomePageEditBinding adpaterHomePageEditBinding, HomePageFunctionEntity homePageFunctionEntity, RecyclerView.ViewHolder holder) {
        adpaterHomePageEditBinding.title.setText(homePageFunctionEntity.getName());
        if (homePageFunctionEntity.isFixed()) {
            adpaterHomePageEditBinding.selectButton.setImageDrawable(ResUtils.getDrawable(R.drawable.icon_not_delete));
            // 复用的item可能还带着删除监听
            adpaterHomePageEditBinding.selectButton.setOnClickListener(null);
        } else {
            adpaterHomePageEditBinding.selectButton.setImageDrawable(ResUtils.getDrawable(R.drawable.icon_delete));
            // Deletion only happens when a remove listener is set; the position is read when the
            // tap happens, so it stays correct after earlier moves.
            adpaterHomePageEditBinding.selectButton.setOnClickListener(v -> {
                if (onItemRemoveClickListener != null) {
                    delete(holder.getBindingAdapterPosition());
                    onItemRemoveClickListener.OnItemRemoveClick(holder, homePageFunctionEntity, holder.getBindingAdapterPosition());
                }
            });
        }
        // Returns true in every case so the long press is consumed even without a listener.
        adpaterHomePageEditBinding.moveButton.setOnLongClickListener(v -> {
            if (onItemLongMoveListener != null) {
                onItemLongMoveListener.OnItemLongMove(holder, homePageFunctionEntity, holder.getBindingAdapterPosition());
            }
            return true;
        });

    }

    @Override
    public List<?> getData() {
        return getCurrentList();
    }

    /**
     * 判断item是否固定
     *
     * @param position
     * @return
     */
    @Override
    public boolean checkIsFixed(int position) {
        // getItem(position) is read from the current list, so the position must be in range.
        return getItem(position).isFixed();
    }

    /**
     * 通知item已经移动
     *
     * @param fromPosition
     * @param toPosition
     */
    @Override
    public void notifyItemToMoved(int fromPosition, int toPosition) {
        // Adjacent swaps shift the moved item and keep everything between in order. With
        // [A,B,C,D], moving 1 to 3 gives [A,C,D,B], and moving 3 to 1 gives [A,D,B,C]; equal
        // positions leave the list unchanged.
        List<HomePageFunctionEntity> list = new ArrayList<>(getCurrentList());
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        submitListData(list);
        if (onItemLongMoveListener != null) {
            // The listener gets the reordered copy that was just submitted, so it can save the new
            // order.
            onItemLongMoveListener.OnItemHasMove(list,fromPosition, toPosition);
        }
    }

    /**
     * 删除item
     *
     * @param position
     */
    @Override
    public boolean delete(int position) {
        // Out-of-range positions, such as the -1 a holder reports after it has left the adapter,
        // skip removal.
        if (checkPosition(position)) {
            List<HomePageFunctionEntity> items = new ArrayList<>(getCurrentList());
            items.remove(position);
            submitListData(items);

        }
        return false;
    }

    @Override
    public void submitListData(List<HomePageFunctionEntity> list) {
        submitList(list);
    }


    public interface OnItemRemoveClickListener<M> {
        void OnItemRemoveClick(RecyclerView.ViewHolder view, M item, int position);
    }

    public interface OnItemLongMoveListener<M> {
        void OnItemLongMove(RecyclerView.ViewHolder view, M item, int position);

        void OnItemHasMove(List<M> items, int fromPosition, int toPosition);

    }


}
