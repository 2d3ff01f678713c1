/*
 * Maps the JSON body of the update-check reply into an object with getters and setters, which
 * AppUpdate hands to its callback. Gson matches each field by the key in its SerializedName
 * annotation.
 */
package com.cydarex.appupdate.entity;

import com.google.gson.annotations.SerializedName;

public class ApkUpdateModel {
    /**
     * Numeric fields are boxed Integers, so a key missing from the reply leaves the field null,
     * and unboxing such a getter into an int throws NullPointerException.
     */
    @SerializedName("versionCode")
    private Integer versionCode;
    @SerializedName("versionName")
    private String  versionName;
    @SerializedName("bundleName")
    private String  bundleName;
    /**
     * The JSON key is url while the Java field is updateUrl; the annotation, not the field name,
     * decides which key is read, so the field can be renamed without changing parsing.
     */
    @SerializedName("url")
    private String  updateUrl;
    /**
     * Holds the digest as text, exactly as the server sends it; nothing here checks it against a
     * file.
     */
    @SerializedName("md5")
    private String  md5;
    @SerializedName("minAPIVersion")
    private Integer minAPIVersion;
    /**
     * Kept as a raw Integer code; this class gives no meaning to its values.
     */
    @SerializedName("updateType")
    private Integer updateType;          //更新强度类型
    @SerializedName("updateDeviceType")
    private Integer updateDeviceType;    //更新设备类型
    @SerializedName("updateDesc")
    private String  updateDesc;
    @SerializedName("apkType")
    private Integer apkType;
    /**
     * The size is text rather than a number, so it keeps whatever units and format the reply uses.
     */
    @SerializedName("apkSize")
    private String  apkSize;
    @SerializedName("name")
    private String  name;

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getBundleName() {
        return bundleName;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public Integer getMinAPIVersion() {
        return minAPIVersion;
    }

    public void setMinAPIVersion(Integer minAPIVersion) {
        this.minAPIVersion = minAPIVersion;
    }

    public Integer getUpdateType() {
        return updateType;
    }

    public void setUpdateType(Integer updateType) {
        this.updateType = updateType;
    }

    public Integer getUpdateDeviceType() {
        return updateDeviceType;
    }

    public void setUpdateDeviceType(Integer updateDeviceType) {
        this.updateDeviceType = updateDeviceType;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }

    public Integer getApkType() {
        return apkType;
    }

    public void setApkType(Integer apkType) {
        this.apkType = apkType;
    }

    public String getApkSize() {
        return apkSize;
    }

    public void setApkSize(String apkSize) {
        this.apkSize = apkSize;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
