/*
 * Builds tabs from a list of titles, each with a custom text-and-icon view, and switches all of
 * them between two color schemes. show() appends one tab per title and gives each an inflated
 * custom view. showSelected() and showUnSelected() set a shared flag and then restyle every custom
 * view from it, so they only affect tabs that show() created.
 */
package com.cydarex.usage.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pelvodex.ele_manager.R;

import java.util.List;

public class KTabLayout extends TabLayout {
    private ImageView imageView;
    private TextView textView;
    private Context context;
    /**
     * When true, chageStyle() paints every tab in the off style; show() and showSelected() clear
     * it.
     */
    private boolean allUnselected;

    public KTabLayout(Context context) {
        super(context);
        this.context = context;
    }

    public KTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public KTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    private List<String> titles;

    /**
     * A null or empty list changes nothing and keeps the earlier titles. Otherwise new tabs are
     * appended after any existing ones rather than replacing them. The raw List is stored as
     * List<String>, so its elements must be Strings, because makeTabView sets each one as tab
     * text.
     */
    public void show(List titles) {
        allUnselected = false;
        if (titles != null && titles.size() != 0) {
            this.titles = titles;
            setCustomIcon();
        }
    }

    public void showUnSelected() {
        allUnselected = true;
        chageStyle();
    }

    public void showSelected() {
        allUnselected = false;
        chageStyle();
    }

    /**
     * Restyles the custom view of every tab, so show() must first have run with a non-empty
     * list for anything to change.
     */
    private void chageStyle() {
        for (int i = 0; i < getTabCount(); i++) {
            View custom = getTabAt(i).getCustomView();
            if (custom == null) {
                continue;
            }
            TextView textView = custom.findViewById(R.id.tab_textview);
            ImageView imageView = custom.findViewById(R.id.tab_imageview);
            if (allUnselected) {
                textView.setTextColor(getResources().getColor(R.color.color_tarbar_title));
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.sem_up_off));
                setSelectedTabIndicatorColor(Color.WHITE);
            } else {
                textView.setTextColor(getResources().getColor(R.color.tablayout_textcolor));
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.tablayout_image));
                setSelectedTabIndicatorColor(getResources().getColor(R.color.color_login_title));
            }
        }
    }

    /**
     * All tabs are added before any custom view is set, so getTabAt(start + i) returns a tab for
     * every index in the second loop.
     */
    private void setCustomIcon() {
        // Worked example: with 2 tabs already present and 3 titles, start is 2, and the new tabs
        // at indices 2, 3 and 4 get views built from titles 0, 1 and 2.
        int start = getTabCount();
        for (int i = 0; i < titles.size(); i++) {
            addTab(this.newTab());
        }
        for (int i = 0; i < titles.size(); i++) {
            getTabAt(start + i).setCustomView(makeTabView(i));
        }
    }

    private View makeTabView(int index) {
        // Inflated without a parent, so the view only joins the hierarchy when setCustomView
        // attaches it to its tab.
        View inflate = LayoutInflater.from(context).inflate(R.layout.tab_text_icon, null);
        TextView textView = inflate.findViewById(R.id.tab_textview);
        ImageView image = inflate.findViewById(R.id.tab_imageview);
        textView.setText(titles.get(index));
        // After setCustomIcon finishes, these fields hold the views of the last tab built.
        this.textView = textView;
        this.imageView = image;
        return inflate;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        super.setOnFocusChangeListener(l);
    }
}
