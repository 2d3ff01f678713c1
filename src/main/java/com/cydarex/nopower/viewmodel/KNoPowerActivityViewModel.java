/*
 * Keeps a per-device cache of head readings inside a LiveData map, so observers are told of each
 * addition; there is no repository, and checkData always passes.
 */
package com.cydarex.nopower.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.nopower.entity.KNoPowerHeadBean;

import java.util.HashMap;
import java.util.Map;

public class KNoPowerActivityViewModel extends KBaseListViewModel {


    //头部数据缓存
    public final MutableLiveData<Map<Long, KNoPowerHeadBean>> headDataCache = new MutableLiveData<>();

    /**
     * Ignores a zero device id or null data. Otherwise it puts the entry into the same map
     * instance and sets that map again, which notifies observers even though the reference is
     * unchanged.
     */
    public void addHeadDataCache(Long deviceId, KNoPowerHeadBean data) {
        if (deviceId != 0 && data != null) {
            Map<Long, KNoPowerHeadBean> cacheData = getCacheData();
            cacheData.put(deviceId, data);
            headDataCache.setValue(cacheData);
        }
    }


    public KNoPowerHeadBean getHeadCacheData(Long deviceId) {
        Map<Long, KNoPowerHeadBean> cacheData = getCacheData();
        if (!KArrayUtils.isEmptyMap(cacheData)) {
            return cacheData.get(deviceId);
        }
        return null;
    }

    /**
     * Returns a new empty map when nothing is cached yet; that map is stored only once
     * addHeadDataCache sets it.
     */
    private Map<Long, KNoPowerHeadBean> getCacheData() {
        Map<Long, KNoPowerHeadBean> value = headDataCache.getValue();
        if (value == null) value = new HashMap<>();
        return value;
    }


    @Override
    protected BaseRepository initRepository() {
        return null;
    }


    @Override
    public boolean checkData() {
        return true;
    }
}
