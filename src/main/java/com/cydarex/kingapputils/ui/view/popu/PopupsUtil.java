package com.cydarex.kingapputils.ui.view.popu;

import android.content.Context;

import com.cydarex.kingapputils.ui.view.dialog.KDialogUtils;

import java.util.List;

/**
 * Pop-up helpers of the screens.
 */
public class PopupsUtil {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /** Bottom sheet listing items; the tapped item's position goes to the listener. */
    public static void showBottomSheet(Context context, List<String> items, OnItemClickListener listener) {
        KDialogUtils.showSimpleBottomSheetList(context, null, items, (position, item) -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }
}
