/*
 * The Builder gathers the rows and colours. create() then lays out one TextView per row in a
 * column just under the anchor and adds the dimmed full-screen layer to the activity's content
 * view, where it stays until a tap runs close().
 */
package me.wangyuwei.flipshare;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for FlipShare's FlipShareView (me.wangyuwei:FlipShare, not served here): a menu of rows
 * that opens under an anchor view over a dimmed screen. A tap on a row closes it and reports the
 * row's position; a tap beside it closes it and reports dismiss().
 */
public class FlipShareView extends FrameLayout {

    private OnFlipClickListener mListener;

    private FlipShareView(Activity activity, View anchor, List<ShareItem> items, int backgroundColor,
                          int separateLineColor) {
        super(activity);
        setBackgroundColor(backgroundColor);
        setOnClickListener(v -> close(-1));

        LinearLayout menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(separateLineColor);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        for (int i = 0; i < items.size(); i++) {
            ShareItem item = items.get(i);
            TextView row = new TextView(activity);
            row.setText(item.title);
            row.setTextColor(item.titleColor);
            row.setBackgroundColor(item.bgColor);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            if (item.icon != null) {
                row.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(getResources(), item.icon), null, null, null);
                row.setCompoundDrawablePadding(padding);
            }
            final int position = i;
            row.setOnClickListener(v -> close(position));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // a one-pixel gap shows the separator colour between rows
            params.topMargin = i == 0 ? 0 : 1;
            menu.addView(row, params);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        int[] anchorAt = new int[2];
        int[] contentAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        content.getLocationInWindow(contentAt);
        LayoutParams menuParams = new LayoutParams(Math.max(anchor.getWidth(), (int) (160 * density)),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        menuParams.leftMargin = anchorAt[0] - contentAt[0];
        menuParams.topMargin = anchorAt[1] - contentAt[1] + anchor.getHeight();
        addView(menu, menuParams);
        content.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Closes the menu; position -1 means no row was picked. */
    private void close(int position) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (mListener != null) {
            if (position >= 0) {
                mListener.onItemClick(position);
            } else {
                mListener.dismiss();
            }
        }
    }

    public void setOnFlipClickListener(OnFlipClickListener listener) {
        mListener = listener;
    }

    public interface OnFlipClickListener {
        void onItemClick(int position);

        void dismiss();
    }

    public static class Builder {
        private final Activity activity;
        private final View anchor;
        private final List<ShareItem> items = new ArrayList<>();
        private int backgroundColor = 0x60000000;
        private int separateLineColor = 0x30000000;

        public Builder(Activity activity, View anchor) {
            this.activity = activity;
            this.anchor = anchor;
        }

        public Builder addItem(ShareItem item) {
            items.add(item);
            return this;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        /** The row animation's step; the stand-in shows the rows at once. */
        public Builder setItemDuration(int duration) {
            return this;
        }

        public Builder setSeparateLineColor(int color) {
            separateLineColor = color;
            return this;
        }

        /** The row animation's kind; the stand-in shows the rows at once. */
        public Builder setAnimType(int type) {
            return this;
        }

        /** Opens the menu. */
        public FlipShareView create() {
            return new FlipShareView(activity, anchor, items, backgroundColor, separateLineColor);
        }
    }
}
