/*
 * Feeds a RecyclerView of data-collection group rows. Each row inflates item_data_collection_group
 * through data binding. Binding then sets two layout variables: the row's group and the one
 * fragment view model that all rows share. The group list and view model are held by reference, so
 * later changes to the caller's list show only after a notify call.
 */
package com.cydarex.function.datacollection.ui.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.function.datacollection.entity.DataCollectionGroupData;
import com.cydarex.function.datacollection.vm.DataCollectionFragmentViewModel;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ItemDataCollectionGroupBinding;

import java.util.List;

public class DataCollectionGroupAdapter extends RecyclerView.Adapter<DataCollectionGroupAdapter.ViewHolder> {

    private List<DataCollectionGroupData> mGroupList;
    private DataCollectionFragmentViewModel mViewModel;
    public DataCollectionGroupAdapter(List<DataCollectionGroupData> groupList, DataCollectionFragmentViewModel viewModel) {
        this.mGroupList = groupList;
        this.mViewModel = viewModel;
    }

    @Override
    public DataCollectionGroupAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_data_collection_group, parent, false));
    }

    @Override
    public void onBindViewHolder(DataCollectionGroupAdapter.ViewHolder holder, int position) {
        DataCollectionGroupData data = mGroupList.get(position);
        holder.binding.setGroup(data);
        holder.binding.setVm(mViewModel);
        // Applies the new variables now instead of on the next frame, so a recycled row never
        // draws the previous group's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder, which indexes the list, is never
        // reached in that case.
        return mGroupList != null ? mGroupList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemDataCollectionGroupBinding binding;

        public ViewHolder(ItemDataCollectionGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
