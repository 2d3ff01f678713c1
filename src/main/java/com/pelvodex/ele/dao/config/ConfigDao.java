/*
 * Holds the photovoltaic event configuration in two forms. One is a cached PvEventConfigEntity
 * read from MMKV under PV_EVENT_CONFIG and indexed by event id. The other is a GET to the
 * app-config check endpoint that sends the cached version as clientVersionCode. The returned
 * content string is parsed into a list of PvEventEntity and passed with a status to a DataResult
 * listener on the Android main thread.
 */
package com.pelvodex.ele.dao.config;

import com.blankj.utilcode.util.GsonUtils;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.pelvodex.ele.dao.config.vo.AppConfigVo;
import com.pelvodex.photovoltaic.powergeneration.entity.PvEventConfigEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PvEventEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class ConfigDao {
    private static final String APP_CONFIG_APPID = "com.cydarex.common";
    private static final String APP_CONFIG_KEY = "pv_event_config";
    private static final String APP_CONFIG_URL = "/sales/app/appconfig/check";

    /**
     * 加载本地缓存的光伏事件配置，按事件id索引
     */
    public static Map<Integer, PvEventEntity> loadLocalPvEventConfig() {
        PvEventConfigEntity pvEventConfigEntity = getPvEventConfigEntity();
        // The map is always returned, never null; it is empty when nothing is cached or the data
        // list is null.
        Map<Integer, PvEventEntity> pvMap = new HashMap<>();
        if (pvEventConfigEntity != null) {
            List<PvEventEntity> data = pvEventConfigEntity.getData();
            if (data != null) {
                for (PvEventEntity entity : data) {
                    // Keyed by event id, so a later entry with a duplicate id replaces the earlier
                    // one.
                    pvMap.put(entity.getId(), entity);
                }
            }
        }
        return pvMap;
    }

    private static PvEventConfigEntity getPvEventConfigEntity() {
        return MMKVUtils.getCustomObject("PV_EVENT_CONFIG", PvEventConfigEntity.class);
    }


    /**
     * 获取预警配置接口
     */
    public static void getPvEventConfig(DataResult.Result<AppConfigVo> listener) {
        PvEventConfigEntity pvEventConfigEntity = getPvEventConfigEntity();
        // Version 0 is sent when no config is cached yet.
        int configVersion = 0;
        if (pvEventConfigEntity != null) {
            configVersion = pvEventConfigEntity.getVersion();
        }
        RxHttp.get(APP_CONFIG_URL)
                .setDomainToUpdateIfAbsent()
                .add("appid", APP_CONFIG_APPID)
                .add("configKey", APP_CONFIG_KEY)
                .add("clientVersionCode", configVersion)
                .toObservableResponse(AppConfigVo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    // Blank content leaves config unset. Otherwise the trimmed string is parsed as
                    // a JSON array of PvEventEntity.
                    if (StringUtils.isNotBlank(v.getConfigContentStr())) {
                        v.setConfig(GsonUtils.fromJson(v.getConfigContentStr().trim(), GsonUtils.getListType(PvEventEntity.class)));
                    }
                    // Success reports the response with status "0" and true. The error path below
                    // reports null data with "-1" and false.
                    listener.onResult(new DataResult<AppConfigVo>(v, new ResponseStatus("0", true)));
                }, (Throwable t) ->
                        listener.onResult(new DataResult<AppConfigVo>(null,
                                new ResponseStatus("-1", false))));
    }


}
