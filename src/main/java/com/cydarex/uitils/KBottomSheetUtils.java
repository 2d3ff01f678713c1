/*
 * Shows a QMUI bottom sheet that lists strings under a title and reports the tapped position back
 * through BottomSheetClick. showSelectSheet is the public entry; it fixes most builder options and
 * then calls the private builder routine.
 */
package com.cydarex.uitils;

import android.content.Context;
import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.List;

/**
 * @desc 底部弹窗显示列表选择工具类
 */
public class KBottomSheetUtils {
    /**
     * 顶部标题 列表类型的底部弹窗
     */

    public static void showSelectSheet(Context context, CharSequence sheetTitle, List<String> itemStringList,int checkedIndex, BottomSheetClick bottomSheetClick) {
        // Centered, no cancel button, drag allowed and right mark on, so checkedIndex gets marked;
        // closeEnabled is passed as false.
        showSimpleBottomSheetList(context ,true, false, false, sheetTitle, itemStringList, true, true,checkedIndex, bottomSheetClick);
    }


    /**
     * Receives the zero-based position of the tapped row, which matches the index in the list that
     * was shown.
     */
    public interface BottomSheetClick{
        void bottomSheetClick(int index);
    }

    private static void showSimpleBottomSheetList(Context context,
                                                  boolean gravityCenter,
                                                  boolean addCancelBtn,
                                                  boolean closeEnabled,
                                                  CharSequence sheetTitle,
                                                  List<String> itemStringList,
                                                  boolean allowDrag,
                                                  boolean needRightMark,
                                                  int checkedIndex,
                                                  BottomSheetClick bottomSheetClick){
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(context);
        builder.setGravityCenter(gravityCenter)
                .setTitle(sheetTitle)
                .setAddCancelBtn(addCancelBtn)
                .setAllowDrag(allowDrag)
                .setNeedRightMark(needRightMark)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        // The sheet is dismissed before the callback runs, so a null callback just
                        // closes it.
                        dialog.dismiss();
                        if (bottomSheetClick != null){
                            bottomSheetClick.bottomSheetClick(position);
                        }
                    }
                });
        // checkedIndex is applied only when the right mark is enabled.
        if (needRightMark){
            builder.setCheckedIndex(checkedIndex);
        }
        // Items are added in list order, so a click position of 2 maps to itemStringList.get(2);
        // an empty list shows only the title.
        for(int i = 0;i < itemStringList.size();i++) {
            builder.addItem(itemStringList.get(i));
        }
        builder.build().show();
    }
}
