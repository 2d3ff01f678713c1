package com.dorvizo.homePgae.model;

import android.graphics.drawable.Drawable;

/**
 * One cell of the order home grid (HomeGridAdapter): a title and its icon.
 */
public class OrderHomeGridModel {
    private String title;
    private Drawable img;

    public String getTitle() {
        return title;
    }

    public Drawable getImg() {
        return img;
    }
}
