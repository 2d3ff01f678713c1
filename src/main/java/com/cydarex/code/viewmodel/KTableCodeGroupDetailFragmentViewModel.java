/*
 * Drives a line chart that compares one device's readings with a second device chosen from
 * dataSource. setGroupData builds the main line on the left axis, and changeCompareDevice picks
 * the comparison group by index and builds its line on the right axis. showChart publishes
 * whichever lines exist. chartPickData maps a chart index back to the records at that index in
 * both groups. dataSource must be set before changeCompareDevice can select anything.
 */
package com.cydarex.code.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.github.mikephil.charting.components.YAxis;
import com.cydarex.code.entity.TableCodeGroupData;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode;
import com.cydarex.uitils.charts.data.KChartsData;
import com.cydarex.uitils.charts.linecharts.LineChartEntity;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class KTableCodeGroupDetailFragmentViewModel extends KBaseListViewModel {
    /**
     * 折线图数据
     */
    public final MutableLiveData<List<LineChartEntity>> chartData = new MutableLiveData<>();

    /**
     * Hold the records at the last picked chart index for the main and compare groups.
     */
    public final MutableLiveData<DataRecordCode> codeRecord = new MutableLiveData<>();
    public final MutableLiveData<DataRecordCode> compareCodeRecord = new MutableLiveData<>();

    /**
     * 抄表记录数据相关联的分组数据集
     */
    public List<TableCodeGroupData> dataSource;
    private TableCodeGroupData groupData;

    private TableCodeGroupData compareGroupData;
    /**
     * Cached chart lines, each null until its setter runs. They are rebuilt only by setGroupData
     * or changeCompareDevice, never by showChart.
     */
    private LineChartEntity lineChartEntity, compareLineChartEntity;

    @Override
    public boolean checkData() {
        return KArrayUtils.isNotEmpty(dataSource);
    }

    @Override
    protected BaseRepository initRepository() {
        return null;
    }

    /**
     * Stores the list reference only and does not rebuild any chart line.
     */
    public void setDataSource(List<TableCodeGroupData> dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Both groups are read at the same position, so points are matched by index, not by time. If
     * the main group is missing or too short, neither record changes. If only the compare group is
     * short, codeRecord updates while compareCodeRecord keeps its old value.
     */
    public void chartPickData(int position) {
        if (Objects.isNull(groupData) || KArrayUtils.isEmpty(groupData.getChildData())
                || groupData.getChildData().size() <= position)
            return;
        codeRecord.setValue(groupData.getChildData().get(position));
        if (Objects.isNull(compareGroupData) || KArrayUtils.isEmpty(compareGroupData.getChildData())
                || compareGroupData.getChildData().size() <= position)
            return;
        compareCodeRecord.setValue(compareGroupData.getChildData().get(position));
    }

    /**
     * 折线图使用
     * 将 {@link TableCodeGroupData} 转换为 {@link LineChartEntity}
     */
    public LineChartEntity convertToChartData(TableCodeGroupData groupData, String label, int color,
            YAxis.AxisDependency dependency) {
        // Makes one point per child record, in list order, with getTableCode() as the y value. A
        // reading at midnight is labelled with its month and day, and one at 14:30 is labelled
        // "14:30". groupData and its child list must not be null.
        List<KChartsData> lineData = new ArrayList<>();
        groupData.getChildData().forEach(item -> {
            String time;
            // 0点的数据显示日期,其余显示时刻
            if (DateUtils.isStartOfDay(item.getTime())) {
                time = DateUtils.dateToString(item.getTime(), "MM-dd");
            } else {
                time = DateUtils.dateToString(item.getTime(), "HH:mm");
            }
            lineData.add(new KChartsData(time, item.getTableCode()));
        });
        return new LineChartEntity(label, color, lineData, dependency);
    }

    public void setGroupData(TableCodeGroupData groupData) {
        // The line is built before the field is assigned, so a null group throws here and leaves
        // the previous group in place. The color is passed as an R.color resource id.
        lineChartEntity = convertToChartData(groupData, "表码", R.color.use_codeP, YAxis.AxisDependency.LEFT);
        this.groupData = groupData;
    }

    public void changeCompareDevice(int position) {
        // An empty list or an out-of-range index is ignored, so the previous comparison line
        // stays.
        if (KArrayUtils.isEmpty(dataSource) || dataSource.size() <= position) {
            return;
        }
        TableCodeGroupData compareGroupData = dataSource.get(position);
        compareLineChartEntity = convertToChartData(compareGroupData, "对比设备", R.color.use_codeF,
                YAxis.AxisDependency.RIGHT);
        this.compareGroupData = compareGroupData;
    }

    public void showChart() {
        // Publishes zero, one or two lines, with the main line always first when present.
        List<LineChartEntity> chartEntityList = new ArrayList<>();
        if (lineChartEntity != null) {
            chartEntityList.add(lineChartEntity);
        }
        if (compareLineChartEntity != null) {
            chartEntityList.add(compareLineChartEntity);
        }
        chartData.setValue(chartEntityList);
    }
}
