/*
 * Describes one function tile: its title, numeric id, the class name of the activity opened when
 * the tile is tapped, an image name, a warning tag and two authority levels. Gson maps each field
 * from the JSON key of the same name. Every numeric field is a boxed Integer, so a key missing
 * from the JSON leaves it null rather than zero.
 */
package com.cydarex.function.application.entity;

import com.google.gson.annotations.SerializedName;

public class ApplicationEntity {
    @SerializedName("title")
    private String title;
    @SerializedName("id")
    private Integer id;
    @SerializedName("className")
    private String className;
    @SerializedName("bitmap")
    private String bitmap;
    @SerializedName("warnTag")
    private Integer warnTag;
    @SerializedName("authority")
    private Integer authority;
    @SerializedName("authority2")
    private Integer authority2;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getBitmap() {
        return bitmap;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public Integer getWarnTag() {
        return warnTag;
    }

    public void setWarnTag(Integer warnTag) {
        this.warnTag = warnTag;
    }

    public Integer getAuthority() {
        return authority;
    }

    public void setAuthority(Integer authority) {
        this.authority = authority;
    }

    public Integer getAuthority2() {
        return authority2;
    }

    public void setAuthority2(Integer authority2) {
        this.authority2 = authority2;
    }
}
