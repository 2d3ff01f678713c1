/*
 * Lists companies in rows of the adpater_home_page_edit layout and supports drag reordering
 * through BaseDragItemAdapter. Moves and deletions never edit the current list in place. They copy
 * it into a new ArrayList, change the copy and resubmit it through submitListData, and the
 * DiffUtils callback works out which rows changed. Two optional listeners are told about long
 * presses, completed moves and removals.
 */
package com.cydarex.about.ui.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.homepage.ui.view.BaseDragItemAdapter;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.AdpaterHomePageEditBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompanySortAdapter extends SimpleDataBindingAdapter <Company, AdpaterHomePageEditBinding>
        implements BaseDragItemAdapter<Company> {
    /**
     * While this is null the remove button does nothing.
     */
    private OnItemRemoveClickListener<Company> onItemRemoveClickListener;

    private OnItemLongMoveListener<Company> onItemLongMoveListener;

    public CompanySortAdapter(Context context) {
        // The company diff callback decides which rows changed when a new list is submitted.
        super(context, R.layout.adpater_home_page_edit, DiffUtils.getInstance().getCompanyGroupModelCallback());
    }



    public interface OnItemRemoveClickListener<M> {
        public void OnItemRemoveClick(RecyclerView.ViewHolder viewHolder, M item, int position);
    }

    public interface OnItemLongMoveListener<M> {
        /**
         * 监听长按
         */
        public void OnItemLongMove(RecyclerView.ViewHolder vh, M item, int position);

        /**
         * 监听拖拽移动
         */
        public void OnItemHasMove(List<M> items, int fromPosition, int toPosition);
    }


    public void setOnItemRemoveClickListener(OnItemRemoveClickListener<Company> listener) {
        this.onItemRemoveClickListener = listener;
    }

    public void setOnItemLongMoveListener(OnItemLongMoveListener<Company> listener) {
        this.onItemLongMoveListener = listener;
    }

    @Override
    protected void onBindItem(AdpaterHomePageEditBinding binding, Company companyGroupModel, RecyclerView.ViewHolder viewHolder) {
        // The remove button is hidden on every row, even though a click handler is still attached.
        binding.selectButton.setVisibility(View.GONE);
        binding.selectButton.setOnClickListener(v -> {
            if (onItemRemoveClickListener != null) {
                // Deletes at the row's current adapter position, then reports the removal to the
                // listener.
                this.delete(viewHolder.getBindingAdapterPosition());
                onItemRemoveClickListener.OnItemRemoveClick(viewHolder, companyGroupModel, viewHolder.getBindingAdapterPosition());
            }
        });
        // Long-pressing the move handle hands the holder to the listener, which can start a drag.
        // Returning true consumes the press even when no listener is set.
        binding.moveButton.setOnLongClickListener(v -> {
            if (onItemLongMoveListener != null) {
                onItemLongMoveListener.OnItemLongMove(viewHolder, companyGroupModel, viewHolder.getBindingAdapterPosition());
            }
            return true;
        });
        binding.title.setText(companyGroupModel.getName());


    }



    @Override
    public boolean checkIsFixed(int position) {
        // No row is pinned, so every position can be dragged.
        return false;
    }


    @Override
    public List<?> getData() {
        return getCurrentList();
    }

    @Override
    public void notifyItemToMoved(int fromPosition, int toPosition) {
        // Adjacent swaps move one item. For example, from 1 to 4 swaps (1,2), (2,3), (3,4), so the
        // item ends at 4 and the old items 2 to 4 each shift up one. From 4 to 1 the loop swaps
        // downward the same way.
        List<Company> companyGroupModels=new ArrayList<>(getCurrentList());
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                //交换companyGroupModels（交换的主要数据）中保存的数据
                Collections.swap(companyGroupModels, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(companyGroupModels, i, i - 1);
            }
        }
        submitListData(companyGroupModels);
        if (onItemLongMoveListener != null) {
            // The listener receives the reordered copy, not the adapter's previous list.
            onItemLongMoveListener.OnItemHasMove(companyGroupModels, fromPosition, toPosition);
        }
    }

    @Override
    public boolean delete(int position) {
        // The list is changed only when checkPosition accepts the index.
        if(checkPosition(position)){
            List<Company> companyGroupModels=new ArrayList<>(getCurrentList());
            companyGroupModels.remove(position);
            submitListData(companyGroupModels);

        }
        return false;
    }

    @Override
    public void submitListData(List<Company> items) {
        // All list changes in this adapter go through this one call to submitList.
        submitList(items);
    }
}
