/*
 * Holds the query parameters bound to the reading-list screen: device ids, date range, query type
 * and its title. queryTableCode sends these parameters through KTableCodeRepo. The records
 * returned are grouped by device into TableCodeGroupData, which is published in dataSource.
 * queryType is kept one-based and is reduced by one only when it is sent.
 */
package com.cydarex.code.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.code.entity.TableCodeGroupData;
import com.cydarex.code.repo.KTableCodeRepo;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodePower;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 表码档案
 */
public class KTableCodeFragmentViewModel extends KBaseListViewModel {
    /**
     * 抄表的日期范围
     */
    public final MutableLiveData<Date> timeStart = new MutableLiveData<>(), timeEnd = new MutableLiveData<>();
    /**
     * 抄表的数据集
     */
    public final MutableLiveData<List<TableCodeGroupData>> dataSource = new MutableLiveData<>();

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
     * 查询类型,请求时减1
     */
    public final MutableLiveData<Integer> queryType = new MutableLiveData<>(1);

    /**
     * 查询的表码类型
     */
    public final MutableLiveData<String> queryTypeTitle = new MutableLiveData<>("刻抄");

    /**
     * Built with the base class's errorLiveData, so repository errors surface through the same
     * channel the base model exposes.
     */
    private final KTableCodeRepo repo = new KTableCodeRepo(errorLiveData);

    /**
     * Hands the base class the same instance that queryTableCode uses.
     */
    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    @Override
    public boolean checkData() {
        return KArrayUtils.isNotEmpty(dataSource.getValue());
    }


    /**
     * 查询表码
     *
     */
    public Boolean queryTableCode() {
        // Returns false and sends nothing when no device ids are set or queryType is null. True
        // means only that the request was issued, not that it succeeded. The start and end times
        // are passed on as they are, even when null.
        if (KArrayUtils.isEmpty(deviceIds.getValue()))
            return false;
        if (queryType.getValue() == null)
            return false;
        repo.queryTableCode(deviceIds.getValue(), timeStart.getValue(),
                timeEnd.getValue(), queryType.getValue() - 1, result -> {
                    // 分类的设备,添加子节点
                    if (result.getResponseStatus().isSuccess()) {
                        dataSource.setValue(convertToTableCodeGroupData(result.getResult()));
                    }
                });
        return true;
    }

    /**
     * Power records are swapped for their getSecondBean() result before grouping. The groups are
     * keyed by Device equality. For example, records A1 and B1 followed by A2 give two groups: A
     * with [A1, A2] and B with [B1]. Records keep their list order within a group, but
     * groupingBy's default HashMap decides the order of the groups themselves.
     */
    private List<TableCodeGroupData> convertToTableCodeGroupData(List<DataRecordCode> dataRecordCodeList) {
        List<TableCodeGroupData> groupDataList = new ArrayList<>();
        Stream<DataRecordCode> recordCodeStream = dataRecordCodeList.stream();
        recordCodeStream.map(item -> {
            if (item instanceof DataRecordCodePower) {
                return ((DataRecordCodePower) item).getSecondBean();
            }
            return item;
        }).collect(Collectors.groupingBy(DataRecord::getDevice)).forEach((device, childData) -> {
            TableCodeGroupData groupData = new TableCodeGroupData();
            groupData.setDevice(device);
            groupData.setChildData(childData);
            groupDataList.add(groupData);
        });
        return groupDataList;
    }

}
