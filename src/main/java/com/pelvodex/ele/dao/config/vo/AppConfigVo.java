/*
 * Config check result whose config list is filled after parsing configContentStr, then stored with
 * setConfig.
 */
package com.pelvodex.ele.dao.config.vo;

import com.pelvodex.photovoltaic.powergeneration.entity.PvEventEntity;

import java.util.List;

/**
 * 应用配置检查接口 (/sales/app/appconfig/check) 的结果: 是否有更新、配置版本号、配置内容 (JSON 文本)
 * 与解析出的光伏事件列表
 */
public class AppConfigVo {

    /**
     * Boxed Boolean, so it is null when the response has no such field; unboxing a null throws.
     */
    private Boolean hasUpdate;

    private int versionCode;

    private String configContentStr;

    /**
     * Marked transient, so serializers that honor the keyword skip it; it is null until setConfig
     * runs.
     */
    private transient List<PvEventEntity> config;

    public Boolean getHasUpdate() {
        return hasUpdate;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getConfigContentStr() {
        return configContentStr;
    }

    public List<PvEventEntity> getConfig() {
        return config;
    }

    public void setConfig(List<PvEventEntity> config) {
        this.config = config;
    }
}
