/*
 * Fills the top summary with today's, this month's and total generation, showing "---" for any
 * value that RegexUtils does not accept as a number.
 */
package com.pelvodex.photovoltaic.powergeneration.ui.view;

import com.cydarex.kingapputils.utils.RegexUtils;
import com.pelvodex.ele_manager.databinding.ItemPvAnalysisTopLayoutBinding;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationDetailHeaderEntity;

public final class PvInverterHeadInfoBinder {
    private static final String PLACEHOLDER = "---";

    private PvInverterHeadInfoBinder() {
    }

    public static void bind(ItemPvAnalysisTopLayoutBinding binding, PowerGenerationStationDetailHeaderEntity headInfo) {
        if (headInfo == null) {
            return;
        }

        // Today's value is shown exactly as received, without scaling.
        if (RegexUtils.checkNumber(headInfo.getTodayPowerGeneration())) {
            binding.dayQuantity.setText(headInfo.getTodayPowerGeneration());
        } else {
            binding.dayQuantity.setText(PLACEHOLDER);
        }

        if (RegexUtils.checkNumber(headInfo.getMonthPowerGeneration())) {
            // Parsing happens only after the number check. The value is divided by 1000 and shown
            // to three decimals, so "12345" becomes 12.345.
            binding.monthQuantity.setText(String.format("%.3f", Float.parseFloat(headInfo.getMonthPowerGeneration()) / 1000));
        } else {
            binding.monthQuantity.setText(PLACEHOLDER);
        }

        if (RegexUtils.checkNumber(headInfo.getTotalPowerGeneration())) {
            binding.totalQuantity.setText(String.format("%.3f", Float.parseFloat(headInfo.getTotalPowerGeneration()) / 1000));
        } else {
            binding.totalQuantity.setText(PLACEHOLDER);
        }
    }
}
