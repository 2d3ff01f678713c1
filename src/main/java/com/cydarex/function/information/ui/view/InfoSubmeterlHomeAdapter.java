/*
 * Renders each Device as a sub-meter row: name, type name, parent terminal name and online status,
 * plus electricity price fields when the device is a Power. The base data-binding adapter gets the
 * row layout and the Device diff callback from the DiffUtils singleton. The visibility of every
 * price view is set on each bind, because rows are reused and would otherwise keep the previous
 * item's state.
 */
package com.cydarex.function.information.ui.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.InfoSubmeterHomeAdapterLayoutBinding;

public class InfoSubmeterlHomeAdapter extends SimpleDataBindingAdapter<Device, InfoSubmeterHomeAdapterLayoutBinding> {
    public InfoSubmeterlHomeAdapter(Context context) {
        // The diff callback comes from the shared DiffUtils instance, the same one
        // InfoTotalHomeAdapter uses.
        super(context, R.layout.info_submeter_home_adapter_layout, DiffUtils.getInstance().getDevice2EntityCallback());
    }

    @Override
    protected void onBindItem(InfoSubmeterHomeAdapterLayoutBinding binding, Device item, RecyclerView.ViewHolder holder) {
        // For a null item nothing is written, so the row keeps whatever its last bind set.
        if (item == null)
            return;

        binding.deviceNameValue.setText(item.getName());
        binding.deviceType.setText(item.getDevType().getName());

        // The terminal text is written when the parent terminal and its name both exist, and cleared otherwise.
        if (item.getParentTerm() != null && item.getParentTerm().getName() != null)
            binding.deviceTerminal.setText(item.getParentTerm().getName());
        else
            binding.deviceTerminal.setText("");

        // Only an online state of exactly 0x01 counts as online; any other value gets the offline
        // text and colour.
        binding.deviceOnlineStatus.setText(item.getOnLineState() == 0x01 ? mContext.getString(R.string.device_online) : mContext.getString(R.string.device_offline));
        binding.deviceOnlineStatus.setTextColor(ResUtils.getColor(item.getOnLineState() == 0x01 ? R.color.device_status_online_color : R.color.device_status_offline_color));

        if (item instanceof Power){
            Power power = (Power) item;

            // single rate shows one price, otherwise the per-period prices
            if (power.getChargeStd() == 0){
                binding.electricPrice.setVisibility(View.VISIBLE);
                binding.electricPriceJ.setVisibility(View.GONE);
                binding.electricPriceF.setVisibility(View.GONE);
                binding.electricPriceP.setVisibility(View.GONE);
                binding.electricPriceG.setVisibility(View.GONE);
                binding.electricPriceSg.setVisibility(View.GONE);

                binding.electricPrice.setText(power.getRateKW());
            }else {
                binding.electricPrice.setVisibility(View.GONE);
                binding.electricPriceJ.setVisibility(View.VISIBLE);
                binding.electricPriceF.setVisibility(View.VISIBLE);
                binding.electricPriceP.setVisibility(View.VISIBLE);
                binding.electricPriceG.setVisibility(View.VISIBLE);
                binding.electricPriceSg.setVisibility(View.VISIBLE);

                binding.electricPriceJ.setText(power.getPriceAddJ());
                binding.electricPriceF.setText(power.getPriceAddF());
                binding.electricPriceP.setText(power.getPriceAddP());
                binding.electricPriceG.setText(power.getPriceAddG());
                binding.electricPriceSg.setText(power.getPriceAddDG());
            }
        }else {
            // Non-Power devices hide every price view, so a reused row cannot show another
            // device's prices.
            binding.electricPrice.setVisibility(View.GONE);
            binding.electricPriceJ.setVisibility(View.GONE);
            binding.electricPriceF.setVisibility(View.GONE);
            binding.electricPriceP.setVisibility(View.GONE);
            binding.electricPriceG.setVisibility(View.GONE);
            binding.electricPriceSg.setVisibility(View.GONE);
        }
    }
}
