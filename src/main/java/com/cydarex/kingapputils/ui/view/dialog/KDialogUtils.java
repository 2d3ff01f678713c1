/*
 * Static helpers that build and show QMUI message, menu, edit-text and bottom-sheet dialogs plus a
 * MaterialDialog single-choice list, with every QMUIDialog created using R.style.KDiloadStyle.
 * Most entry points return without showing anything when the Context is null, but the bottom-sheet
 * and single-choice helpers do not check it. The handlers of the QMUI dialogs and the bottom sheet
 * dismiss first and then call the optional caller callback, so a null listener just closes the
 * dialog. The three listener interfaces carry results back as a position with its string, a
 * DialogInterface with the index, or trimmed edit text.
 */
package com.cydarex.kingapputils.ui.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.cydarex.kingapputils.R;
import com.cydarex.kingapputils.ui.view.dialog.materialdialog.MaterialDialog;
import com.cydarex.kingapputils.utils.KArrayUtils;

import java.util.List;

public class KDialogUtils {

    /**
     * Receives the chosen position together with the string stored at that position in the
     * caller's list.
     */
    public interface OnItemSelectListener {
        void onItemSelect(int position, String item);
    }

    /**
     * Receives the menu dialog, already dismissed when this runs, and the index of the tapped
     * entry in the items array.
     */
    public interface OnDialogItemSelectListener {
        void onItemSelect(DialogInterface dialog, int position);
    }

    public interface OnEditTextDialogListener {
        void onConfirm(String content);
    }

    /**
     * The index passed on as which is the position in items, so items[which] is the chosen label.
     */
    public static void showSingleMenuDialog(Context context, String title, String[] items, OnDialogItemSelectListener listener) {
        if (context == null)
            return;
        new CustomMenuDialogBuilderBuilder(context)
                .setTitle(title)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null)
                            listener.onItemSelect(dialog, which);
                    }
                })
                .create(R.style.KDiloadStyle)
                .show();
    }


    /**
     * One-button message dialog; tapping the button closes it before the optional action runs.
     */
    public static void showSingleDialog(Context context, String title, String content, String actionText, View.OnClickListener action) {
        if (context == null)
            return;
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(title)
                .setMessage(content)
                .addAction(actionText, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // The action receives the view focused in the dialog at that moment rather
                        // than the button, which may be null when nothing holds focus.
                        if (action != null)
                            action.onClick(dialog.getCurrentFocus());
                    }
                })
                .create(R.style.KDiloadStyle).show();
    }

    /**
     * Two-button message dialog; the yes action is added before the no action, and each closes the
     * dialog before its own callback.
     */
    public static void showDoubleDialog(Context context, String title, String content, String yesActionText, View.OnClickListener yesAction, String noActionText, View.OnClickListener noAction) {
        if (context == null)
            return;
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(title)
                .setMessage(content)
                .addAction(yesActionText, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        if (yesAction != null)
                            yesAction.onClick(dialog.getCurrentFocus());
                    }
                })
                .addAction(noActionText, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        if (noAction != null)
                            noAction.onClick(dialog.getCurrentFocus());
                    }
                })
                .create(R.style.KDiloadStyle).show();
    }

    /**
     * Despite its name this only configures a builder and returns it unshown, so the caller must
     * create and show it; returns null for a null Context.
     */
    public static QMUIDialog.MessageDialogBuilder showDialog(Context context, String title, CharSequence content) {
        if (context == null)
            return null;
        return new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(title)
                .setMessage(content);
    }

    public static void showEditDialog(Context context, String title, String action, OnEditTextDialogListener listener) {
        if (context == null)
            return;
        // Kept in a local so the action lambda can read the builder's EditText when the button is
        // pressed rather than at build time.
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(context);
        builder
                .setTitle(title)
                .addAction(action, (QMUIDialog dialog, int index) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        // The text is trimmed, so input such as "  abc " reaches the listener as
                        // "abc", and blank input arrives as an empty string.
                        listener.onConfirm(builder.getEditText().getText().toString().trim());
                    }
                });
        builder.create(R.style.KDiloadStyle).show();
    }

    public static void showTipDialog(Context context, String title, CharSequence content) {
        QMUIDialog.MessageDialogBuilder msgDialog = showDialog(context, title, content);
        if (msgDialog != null) {
            msgDialog.create(R.style.KDiloadStyle).show();
        }
    }

    /**
     * The listener's position is used directly as an index into data, which holds only because
     * items are added below in the list's own order.
     */
    public static void showSimpleBottomSheetList(
            Context context, List<String> data, OnItemSelectListener listener, boolean gravityCenter, boolean addCancelBtn, CharSequence title, boolean allowDrag, boolean needRightMark) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(context);

        builder.setGravityCenter(gravityCenter)
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .setTitle(title)
                .setAddCancelBtn(addCancelBtn)
                .setAllowDrag(allowDrag)
                .setNeedRightMark(needRightMark)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onItemSelect(position, data.get(position));
                    }
                });

        if (needRightMark) {
            builder.setCheckedIndex(40);
        }

        // Items are added after the click listener is set; the loop order gives sheet position i
        // the string data.get(i).
        for (String item : data) {
            builder.addItem(item);
        }

        builder.build().show();
    }

    /**
     * Shorthand using left-aligned items, a cancel button, dragging allowed and no right mark.
     */
    public static void showSimpleBottomSheetList(Context context, CharSequence title, List<String> data, OnItemSelectListener listener) {
        showSimpleBottomSheetList(context, data, listener, false, true, title, true, false);
    }

    /**
     * Unlike the other helpers this uses MaterialDialog and does not dismiss in its callback; a
     * list that KArrayUtils.isEmpty reports empty shows nothing.
     */
    public static void showSingleChoiceDialog(Context context, CharSequence title, List<String> choices, int currentChoice, OnItemSelectListener listener) {
        if (KArrayUtils.isEmpty(choices)) return;
        // An index past the end falls back to the first item: with 3 choices and currentChoice 5
        // the default becomes 0, while 1 stays 1 and a negative value passes through unchanged.
        int defaultChoice = currentChoice < choices.size() ? currentChoice : 0;
        MaterialDialog choiceDialog = new MaterialDialog.Builder(context)
                .title(title)
                .items(choices)
                .itemsCallbackSingleChoice(
                        defaultChoice,
                        (dialog, itemView, position, text) -> {
                            // Reports the position and the matching string from choices, since the
                            // dialog items were built from that same list.
                            if (listener != null) listener.onItemSelect(position, choices.get(position));
                            return true;
                        })
                .positiveText(R.string.lab_choice)
                .negativeText(R.string.lab_cancel)
                .show();
        // Applies the default selection again on the dialog after it has been shown.
        choiceDialog.setSelectedIndex(defaultChoice);
    }

}
