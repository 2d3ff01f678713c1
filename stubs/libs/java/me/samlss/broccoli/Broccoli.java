package me.samlss.broccoli;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Broccoli (me.samlss:broccoli, not served here): loading placeholders. show() puts
 * each placeholder's drawable in place of its view's look (background; a text view's text turns
 * transparent); clearAllPlaceholders() gives the views their own look back and keeps the
 * placeholders for the next show().
 */
public class Broccoli {

    private final List<Entry> entries = new ArrayList<>();

    private static final class Entry {
        final PlaceholderParameter parameter;
        boolean shown;
        Drawable background;
        android.content.res.ColorStateList textColors;

        Entry(PlaceholderParameter parameter) {
            this.parameter = parameter;
        }
    }

    public Broccoli addPlaceholders(PlaceholderParameter... parameters) {
        if (parameters != null) {
            for (PlaceholderParameter parameter : parameters) {
                if (parameter != null && parameter.view != null) {
                    entries.add(new Entry(parameter));
                }
            }
        }
        return this;
    }

    public void show() {
        for (Entry entry : entries) {
            if (entry.shown) {
                continue;
            }
            View view = entry.parameter.view;
            entry.background = view.getBackground();
            view.setBackground(entry.parameter.drawable);
            if (view instanceof TextView) {
                entry.textColors = ((TextView) view).getTextColors();
                ((TextView) view).setTextColor(0);
            }
            entry.shown = true;
        }
    }

    public void clearAllPlaceholders() {
        for (Entry entry : entries) {
            if (!entry.shown) {
                continue;
            }
            View view = entry.parameter.view;
            view.setBackground(entry.background);
            if (view instanceof TextView && entry.textColors != null) {
                ((TextView) view).setTextColor(entry.textColors);
            }
            entry.shown = false;
        }
    }
}
