/*
 * Extends the QMUI menu dialog builder only to center its title: it lets the superclass build the
 * title view and, when that view is a TextView, sets its gravity to center, returning any other
 * view type unchanged.
 */
package com.cydarex.kingapputils.ui.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;

public class CustomMenuDialogBuilderBuilder extends QMUIDialog.MenuDialogBuilder {
    public CustomMenuDialogBuilderBuilder(Context context) {
        super(context);
    }

    @Override
    protected View onCreateTitle(QMUIDialog dialog, QMUIDialogView dialogView, Context context) {
        View result = super.onCreateTitle(dialog, dialogView, context);
        if (result instanceof TextView) {
            ((TextView) result).setGravity(Gravity.CENTER);
        }
        return result;
    }
}
