/*
 * Binds KCodeContentItem entries whose code is a DataRecordCodePower into detail rows. Each row
 * shows a pie of the five tariff-period readings, a formatted time, and a remaining value. The
 * remaining value is either energy or money, depending on the device's charge standard.
 * Non-numeric readings count as zero in the pie.
 */
package com.cydarex.code.ui.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.code.entity.KCodeContentItem;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodePower;
import com.cydarex.usage.ui.view.UsePieConfig;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.KTableCodeDeatilPowerAdapterLayoutBinding;

import java.util.Arrays;

public class KTableCodeDetailPowerAdapter extends SimpleDataBindingAdapter<KCodeContentItem, KTableCodeDeatilPowerAdapterLayoutBinding> {

    public KTableCodeDetailPowerAdapter(Context context) {
        super(context, R.layout.k_table_code__deatil_power_adapter_layout, DiffUtils.getInstance().getMTableCodeDataDetailDataEntityCallback());
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void onBindItem(KTableCodeDeatilPowerAdapterLayoutBinding binding, KCodeContentItem item, RecyclerView.ViewHolder holder) {
        // The item's code must be a DataRecordCodePower; any other type throws a
        // ClassCastException here.
        DataRecordCodePower data = (DataRecordCodePower) item.getCode();
        String codeJ = data.getCodeJ();
        String codeF = data.getCodeF();
        String codeP = data.getCodeP();
        String codeG = data.getCodeG();
        String codeDG = data.getCodeDG();
        binding.setData(data);
        // The pie is shown when at least one of J, F, P or G is numeric. The DG value is not
        // considered for visibility, although it is still added to the pie.
        if (RegexUtils.checkNumber(codeJ) || RegexUtils.checkNumber(codeF)
                || RegexUtils.checkNumber(codeP) || RegexUtils.checkNumber(codeG)
        ) {
            binding.paPieChart.setVisibility(View.VISIBLE);
        } else {
            binding.paPieChart.setVisibility(View.GONE);
        }
        // A new UsePieConfig is built on every bind, and the style is applied before the data so a
        // recycled chart is fully reset.
        UsePieConfig pieChartConfig = new UsePieConfig(binding.paPieChart, mContext);
        pieChartConfig.setPieStyle();
        // Values and labels are paired by position, J through DG. A non-numeric reading becomes 0f
        // through getValue, so the five slices always exist.
        pieChartConfig.setData(Arrays.asList(getValue(codeJ), getValue(codeF), getValue(codeP), getValue(codeG), getValue(codeDG)), Arrays.asList("尖", "峰", "平", "谷", "深谷"));
        binding.time.setText(DateUtils.dateToString(data.getTime(), "yyyy-MM-dd HH:mm"));
        Power device = (Power) data.getDevice();

        // A device with charge standard 0 shows real electricity under the remaining-energy title.
        // A null device, or any other standard, shows rest electricity under the remaining-money
        // title.
        if(device != null && device.getChargeStd() == 0){
            binding.remianCost.setText(data.getRealElect());
            binding.remianCost.setTitle(ResUtils.getString(R.string.restEle));
        }else{
            binding.remianCost.setText(data.getRestElect());
            binding.remianCost.setTitle(ResUtils.getString(R.string.restMoney));
        }
    }

    /**
     * Parses only after checkNumber accepts the text, so "12.5" gives 12.5f while text that fails
     * the check gives 0f instead of throwing.
     */
    private float getValue(String value) {
        if (RegexUtils.checkNumber(value)) {
            return Float.parseFloat(value);
        } else {
            return 0f;
        }
    }

}
