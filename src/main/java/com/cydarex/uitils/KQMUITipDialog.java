/*
 * Shows a QMUI tip dialog with the given text and icon type 2, then dismisses it 1500 ms later
 * through a Handler bound to the calling thread's Looper.
 */
package com.cydarex.uitils;

import android.content.Context;
import android.os.Handler;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class KQMUITipDialog {


    public static void show(Context context,String content){
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(2)
                .setTipWord(content)
                .create();
        tipDialog.show();
        new Handler().postDelayed(tipDialog::dismiss, 1500);
    }
}
