/*
 * Builds the function-grid row, view type 2. Each bind gives the inner RecyclerView a new 4-column
 * GridLayoutManager and a new ItemAdapter filled with the model's KFunctionItemModel list. A tap
 * on a grid cell is passed to the MyItemClickListener with the cell's position inside the grid,
 * and the fragment uses that position to find the function to open.
 */
package com.fenrorix.pay.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.MyItemClickListener;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.fenrorix.pay.model.KFunctionItemModel;
import com.fenrorix.pay.model.PayHomeItemBaseModel;
import com.fenrorix.pay.model.PayHomeItemFunctionInfoModel;
import com.cydarex.kingapputils.utils.DrawableUtils;
import com.pelvodex.ele.bean.KFunctionBean;
import com.pelvodex.ele_manager.databinding.KFucntionItemLayoutBinding;
import com.pelvodex.ele_manager.databinding.PaymentPayFunctionInfoLayoutBinding;

/**
 * 功能列表
 */
public class PaymentPayFunctionItemProvider {

    /**
     * May be null, in which case grid taps are ignored.
     */
    private MyItemClickListener clickHandler;

    public PaymentPayFunctionItemProvider(MyItemClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    /**
     * 创建ViewHolder
     *
     * @param context 上下文
     * @param parent  父ViewGroup
     * @return 基础ViewHolder
     */
    public PayFunctionItemVH onViewHolderCreated(Context context, ViewGroup parent) {
        PaymentPayFunctionInfoLayoutBinding binding = PaymentPayFunctionInfoLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PayFunctionItemVH(binding);
    }

    /**
     * 更新数据
     *
     * @param context 上下文
     * @param helper  V基础ViewHolder
     * @param model   model
     */
    public void convert(Context context, PayFunctionItemVH helper, PayHomeItemBaseModel model) {
        PaymentPayFunctionInfoLayoutBinding binding = helper.getBinding();
        // Other model types or a missing binding leave the row unchanged.
        if (binding == null || !(model instanceof PayHomeItemFunctionInfoModel)) return;
        // A new layout manager and adapter are set on every bind, replacing those from the
        // holder's earlier use.
        binding.functionContent.setLayoutManager(new GridLayoutManager(context, 4));
        ItemAdapter adapter = new ItemAdapter();
        binding.functionContent.setAdapter(adapter);
        // Passes the tapped view and its index within this grid, which the fragment uses to index
        // the same list from listData index 1.
        adapter.setOnItemClickListener((adapter1, v, position) -> {
            if (clickHandler != null) {
                clickHandler.onItemClick(v, position);
            }
        });

        adapter.setItems(((PayHomeItemFunctionInfoModel) model).getData());
    }

    /**
     * Key the adapter registers this provider under; items with getItemType() 2 are drawn here.
     */
    public int getItemViewType() {
        return 2;
    }


    static class PayFunctionItemVH extends RecyclerView.ViewHolder {
        //ViewDataBinding在编译阶段自动生成的，已经和控件绑定为一体
        //我们需要在item的bind时，将具体的数据交给binding
        private final PaymentPayFunctionInfoLayoutBinding binding;

        public PayFunctionItemVH(PaymentPayFunctionInfoLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PaymentPayFunctionInfoLayoutBinding getBinding() {
            return binding;
        }
    }

    /**
     * Grid adapter for one function cell: the title goes to the label and getBitmap() is resolved
     * to a drawable resource id by DrawableUtils.
     */
    static class ItemAdapter extends BaseQuickAdapter<KFunctionItemModel, ItemAdapter.VH> {
        @Override
        protected VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            KFucntionItemLayoutBinding binding = KFucntionItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
            return new VH(binding);
        }

        @Override
        protected void onBindViewHolder(VH holder, int position, KFunctionItemModel item) {
            KFunctionBean itemData = item.getFunctionData();
            KFucntionItemLayoutBinding binding = holder.getBinding();
            // Cells without function data are not written, so a recycled cell keeps its earlier
            // title and icon.
            if (itemData != null) {
                binding.itemName.setText(itemData.getTitle());
                binding.itemIcon.setImageResource(DrawableUtils.getDrawableId(getContext(), itemData.getBitmap()));
            }
        }

        class VH extends RecyclerView.ViewHolder {
            private KFucntionItemLayoutBinding binding;

            public VH(KFucntionItemLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public KFucntionItemLayoutBinding getBinding() {
                return binding;
            }
        }
    }
}
