/*
 * Holds LiveData state for the meter-reading screens: the record list, start time, selected
 * record, grouped records, selected group, display text, device ids and query type. Nothing in
 * this class fills these fields or sends a request. queryType starts at 0 here.
 */
package com.cydarex.code.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.code.entity.TableCodeGroupData;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode;

import java.util.Date;
import java.util.List;

/**
 * 表码
 */
public class KTableCodeViewModel extends KBaseListViewModel {

    /**
     * 抄表的数据集
     */
    public final MutableLiveData<List<DataRecordCode>> dataSource = new MutableLiveData<>();

    /**
     * 抄表的时间
     */
    public final MutableLiveData<Date> timeStart = new MutableLiveData<>();
    /**
     * 抄表的详细信息
     */
    public final MutableLiveData<DataRecordCode> dataRecordCode = new MutableLiveData<>();

    /**
     * 选中的设备表码分组
     */
    public final MutableLiveData<TableCodeGroupData> selectGroupCodeData = new MutableLiveData<>();

    /**
     * 按照设备id划分的表码集合
     */
    public final MutableLiveData<List<TableCodeGroupData>> groupCodeData = new MutableLiveData<>();

    /**
     * 界面显示的类型
     * 日期范围
     */
    public final MutableLiveData<String> timeShow = new MutableLiveData<>();

    /**
     * 查询的设备id
     */
    public final MutableLiveData<List<Long>> deviceIds = new MutableLiveData<>();

    /**
     * 查询类型
     */
    public final MutableLiveData<Integer> queryType = new MutableLiveData<>(0);

    /**
     * Returns null because this model fetches nothing itself.
     */
    @Override
    protected BaseRepository initRepository() {
        return null;
    }

    /**
     * Looks only at dataSource, so an empty record list counts as no data even when groupCodeData
     * holds groups.
     */
    @Override
    public boolean checkData() {
        return KArrayUtils.isNotEmpty(dataSource.getValue());
    }

}
