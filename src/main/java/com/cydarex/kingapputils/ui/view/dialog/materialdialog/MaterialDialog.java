/*
 * Builds the dialog's view in code from what a Builder gathered: the Builder collects the title,
 * items, starting checked index, single-choice callback and button texts, and build or show passes
 * itself to the constructor. The constructor copies the starting index and lays out the content
 * once, since buildContent runs only there. After that the checked row lives in mSelectedIndex,
 * which a row tap or setSelectedIndex changes and the positive button reads.
 */
package com.cydarex.kingapputils.ui.view.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog with a title, an optional single-choice list and positive and negative buttons. The
 * single-choice callback runs on the positive button with the checked item; when it returns
 * true the dialog closes.
 */
public class MaterialDialog extends Dialog {

    /**
     * Return true to let the dialog close, or false to keep it open; which is the checked row's
     * index and text is its entry.
     */
    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    private final Builder mBuilder;
    private ListView mListView;
    /**
     * Index of the checked row, -1 when none. It may lie outside the items' range, so
     * buildContent, onPositive and setSelectedIndex use it only after a range check.
     */
    private int mSelectedIndex;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        mBuilder = builder;
        // Copied before buildContent runs, because buildContent reads it to pre-check a row.
        mSelectedIndex = builder.selectedIndex;
        setContentView(buildContent(builder.context));
    }

    private View buildContent(Context context) {
        // 16 dp converted to pixels, e.g. 32 px at density 2; the title's bottom gap is half of
        // it.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        if (mBuilder.title != null) {
            TextView title = new TextView(context);
            title.setText(mBuilder.title);
            title.setTextSize(18);
            title.setPadding(0, 0, 0, pad / 2);
            root.addView(title);
        }
        // With no items no list is made and mListView stays null. Every later range check then
        // fails because the size is 0, so the null list is never touched.
        if (!mBuilder.items.isEmpty()) {
            mListView = new ListView(context);
            mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            mListView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, mBuilder.items));
            // A row tap only records the index; nothing is reported until the positive button is
            // pressed.
            mListView.setOnItemClickListener((parent, view, position, id) -> mSelectedIndex = position);
            if (mSelectedIndex >= 0 && mSelectedIndex < mBuilder.items.size()) {
                mListView.setItemChecked(mSelectedIndex, true);
            }
            // Height 0 with weight 1 lets the list fill the room that the title and buttons leave.
            root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (mBuilder.negativeText != null) {
            Button negative = new Button(context);
            negative.setText(mBuilder.negativeText);
            // The negative button closes the dialog without calling the callback.
            negative.setOnClickListener(v -> dismiss());
            buttons.addView(negative, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (mBuilder.positiveText != null) {
            Button positive = new Button(context);
            positive.setText(mBuilder.positiveText);
            positive.setOnClickListener(v -> onPositive());
            buttons.addView(positive, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
        return root;
    }

    /**
     * Without a callback or a valid checked row the dialog just closes; otherwise the callback
     * decides. itemView is the checked row's on-screen child, found by subtracting the first
     * visible position, e.g. row 7 with row 5 at the top is child 2. It is null when that row is
     * scrolled out of sight.
     */
    private void onPositive() {
        if (mBuilder.singleChoiceCallback != null && mSelectedIndex >= 0 && mSelectedIndex < mBuilder.items.size()) {
            View itemView = mListView.getChildAt(mSelectedIndex - mListView.getFirstVisiblePosition());
            if (!mBuilder.singleChoiceCallback.onSelection(this, itemView, mSelectedIndex, mBuilder.items.get(mSelectedIndex))) {
                return;
            }
        }
        dismiss();
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    /**
     * The stored index always changes, but the row is checked only when the list exists and index
     * is in range.
     */
    public void setSelectedIndex(int index) {
        mSelectedIndex = index;
        if (mListView != null && index >= 0 && index < mBuilder.items.size()) {
            mListView.setItemChecked(index, true);
        }
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected final List<CharSequence> items = new ArrayList<>();
        /**
         * -1 means no row starts checked.
         */
        protected int selectedIndex = -1;
        protected ListCallbackSingleChoice singleChoiceCallback;
        protected CharSequence positiveText;
        protected CharSequence negativeText;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * Copies the entries and replaces any given before; a null list throws.
         */
        public Builder items(List<? extends CharSequence> items) {
            this.items.clear();
            this.items.addAll(items);
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.singleChoiceCallback = callback;
            return this;
        }

        /**
         * Button texts are resolved from string resources at once; a button whose text was never
         * set is not added.
         */
        public Builder positiveText(@StringRes int text) {
            this.positiveText = context.getText(text);
            return this;
        }

        public Builder negativeText(@StringRes int text) {
            this.negativeText = context.getText(text);
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
