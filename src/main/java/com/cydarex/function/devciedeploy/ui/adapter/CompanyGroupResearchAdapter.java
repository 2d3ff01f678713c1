/*
 * Binds each Company to a list row showing its name and address. It uses the shared company diff
 * callback so list updates are computed item by item instead of rebinding the whole list.
 */
package com.cydarex.function.devciedeploy.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.CompanyGroupResearchHomeItemBinding;

public class CompanyGroupResearchAdapter extends SimpleDataBindingAdapter<Company,
        CompanyGroupResearchHomeItemBinding> {

    public CompanyGroupResearchAdapter(Context context) {
        // The callback from the DiffUtils singleton decides when two Company items count as the
        // same item and when their contents are equal.
        super(context, R.layout.company_group_research_home_item, DiffUtils.getInstance().getCompanyGroupModelCallback());
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void onBindItem(CompanyGroupResearchHomeItemBinding binding,
                              Company item,
                              RecyclerView.ViewHolder holder) {
        // 设置绑定的值了
        binding.deviceName.setText(item.getName());
        // Fills the row's detail line with the company address.
        binding.deviceDetail.setText(item.getCompanyAddress());
    }

}
