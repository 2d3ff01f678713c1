/*
 * Turns raw history-state query results into line-chart series and a date-keyed table for a state
 * fragment. queryHisStateInfo cancels any running task, records the query parameters and starts
 * the service query. The results come back to dealData, which runs the conversion on a shared
 * background pool: dealInitData flattens the records, dealChartData builds per-function point
 * lists and table rows from the selected positions, and getChartData and getTableData reshape
 * them. mainThreadRun then hands either a chart-and-table map or a data error to the callback on
 * the UI thread.
 */
package com.cydarex.state.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baseclass.TaskResponse;
import com.baseclass.presenter.BaseFragmentPresenter;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordState;
import com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit.StateDataUnit;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;
import com.cydarex.state.entity.StateQueryPreInfo;
import com.cydarex.state.services.StateFragmentService;
import com.cydarex.uitils.charts.data.KChartsData;
import com.cydarex.uitils.charts.data.KChartsDateData;
import com.cydarex.uitils.charts.linecharts.LineChartEntity;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class SemStateFragmentPresenter extends BaseFragmentPresenter {
    private StateFragmentService sevices;
    /**
     * chartCode and tableCode are only keys in the intermediate map that dealChartData builds and
     * that getChartData and getTableData read back.
     */
    private static String chartCode = "STATE_CHARTCOED";
    private static String tableCode = "STATE_TABLECOED";

    public SemStateFragmentPresenter(Context context) {
        super(context);
        baseService = sevices = new StateFragmentService(context);
    }


    /**
     * One pool is shared by every presenter instance: two core threads, at most four, extra
     * threads stop after 30 idle seconds, and up to ten tasks wait. Beyond that, execute throws
     * RejectedExecutionException under the default policy.
     */
    private static final Executor threadExecutor =
            new ThreadPoolExecutor(2, 4, 30,
                    TimeUnit.SECONDS, new LinkedBlockingQueue<>(10));

    /**
     * Parameters of the latest query, read by dealData when results arrive.
     */
    private StateQueryPreInfo currentPreInfo;

    /**
     * Cancels the previous task before starting the new one. currentPreInfo is set first because
     * dealData reads it when the results arrive.
     */
    public void queryHisStateInfo(StateQueryPreInfo preInfo, TaskResponse response) {
        sevices.cancelTask();
        this.currentPreInfo = preInfo;
        sevices.queryHistoryState(preInfo, response);
    }

    /**
     * Walks every collection, every timestamp entry and every value in its data map, keeping only
     * DataRecordState values in traversal order; other value types are dropped.
     */
    private List<DataRecordState> dealInitData(List<DataDevCollect> dataList) {
        List<DataRecordState> res = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            Map<Long, DataTimeCollect> items = dataList.get(i).getDevColl();
            for (Map.Entry<Long, DataTimeCollect> item : items.entrySet()) {
                Map<?, ?> devData = item.getValue().getDataMap();
                for (Map.Entry<?, ?> dataEntity : devData.entrySet()) {
                    if (dataEntity.getValue() instanceof DataRecordState) {
                        res.add((DataRecordState) dataEntity.getValue());
                    }
                }
            }
        }
        return res;
    }

    /**
     * 该方法是获取到最原始的数据，也就是刚从接口中获取到的数据
     *
     * @param dataList
     * @param task
     */
    public void dealData(List<DataDevCollect> dataList, TaskResponse task) {
        // Captured before the task is queued, because the background run happens later and
        // currentPreInfo may by then belong to a newer query.
        final StateQueryPreInfo preInfo = currentPreInfo;
        threadExecutor.execute(() -> {
            List<DataRecordState> list = dealInitData(dataList);
            // Only an empty record list reaches the callback as DATAERROR with null data.
            if (!ArrayUtils.isEmpty(list)) {
                Map<String, Object> map = dealChartData(list, preInfo);
                List<LineChartEntity> chartEntities = getChartData(map);
                TreeMap<Date, List<String>> data = getTableData(map);
                // The callback receives the key chart with the LineChartEntity list and the key
                // table with the date-keyed TreeMap.
                Map<String, Object> res = new HashMap<>();
                res.put("chart", chartEntities);
                res.put("table", data);
                mainThreadRun(task, res, null);
                return;
            }
            mainThreadRun(task, null, ErrorResponse.ErrorType.DATAERROR);
        });
    }

    // 把chart data转为折线图使用的数据结构
    public List<LineChartEntity> getChartData(Map<String, Object> data) {
        // Sixteen colours; series i takes colors[i % 16], so the seventeenth series (index 16)
        // reuses the first colour.
        int[] colors = new int[]{context.getResources().getColor(R.color.reactive_yellow_color),
                context.getResources().getColor(R.color.reactive_green_color),
                context.getResources().getColor(R.color.reactive_red_color),
                context.getResources().getColor(R.color.reactive_color_A),
                context.getResources().getColor(R.color.reactive_color_B),
                context.getResources().getColor(R.color.reactive_color_C),
                context.getResources().getColor(R.color.reactive_color_D),
                context.getResources().getColor(R.color.reactive_color_E),
                context.getResources().getColor(R.color.reactive_color_F),
                context.getResources().getColor(R.color.reactive_color_G),
                context.getResources().getColor(R.color.reactive_color_H),
                context.getResources().getColor(R.color.reactive_color_I),
                context.getResources().getColor(R.color.reactive_color_J),
                context.getResources().getColor(R.color.reactive_color_K),
                context.getResources().getColor(R.color.reactive_color_L),
                context.getResources().getColor(R.color.reactive_color_M)
        };
        List<LineChartEntity> lEntity = new ArrayList<>();
        if (data != null) {
            // A null map, or a chart entry that isn't a List, gives an empty list rather than
            // null.
            if (data.get(chartCode) instanceof List<?>) {
                List<List<KChartsDateData>> chartLists = (List<List<KChartsDateData>>) data.get(chartCode);
                for (int i = 0; i < chartLists.size(); i++) {
                    List<KChartsDateData> temp_ll = chartLists.get(i);
                    // Each point's x value becomes a label in the month/day hour:minute pattern
                    // and is paired with its y value.
                    List<KChartsData> valueArray = temp_ll.stream().map(record -> {
                        String title = DateUtils.format(record.getxValue(), "MM/dd HH:mm");
                        return new KChartsData(title, record.getyValue());
                    }).collect(Collectors.toList());
                    LineChartEntity entity = new LineChartEntity();
                    entity.setHidden(false);
                    entity.setLineColor(colors[i % 16]);
                    entity.setValueArray(valueArray);
                    lEntity.add(entity);
                }
            }
        }
        return lEntity;
    }

    // 把table data转为表格使用的数据结构
    public TreeMap<Date, List<String>> getTableData(Map<String, Object> data) {

        TreeMap<Date, List<String>> tableCodeData = null;
        if (data != null) {
            try {
                // Returns null for a null map or a missing key. An entry that isn't a TreeMap
                // throws ClassCastException here, which is caught and also yields null.
                tableCodeData = (TreeMap<Date, List<String>>) data.get(tableCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tableCodeData;
    }

    /**
     * 把已经获取到的数据转换为可用于展示的数据，一般的表格和图
     */
    private Map<String, Object> dealChartData(List<DataRecordState> stateList, StateQueryPreInfo preInfo) {
        // codeList only sets how many columns are read; the values are looked up at positions,
        // index by index, so positions must hold at least as many entries as codeList.
        List<Integer> codeList = preInfo.getFunctionList();

        List<Integer> positions = preInfo.getFunction().getPosition(); // 获取选中pose
        TreeMap<Date, List<String>> tableCodeData = new TreeMap<>();
        List<List<KChartsDateData>> groupPointData = new ArrayList<>();
        // One point list per selected function; index j matches both codeList and positions.
        for (int i = 0; i < codeList.size(); i++) {
            groupPointData.add(new ArrayList<>());
        }
        List<String> rows;
        for (int i = 0; i < stateList.size(); i++) {
            rows = new ArrayList<>();
            DataRecordState collectItemSt = stateList.get(i);
            for (int j = 0; j < codeList.size(); j++) {
                // For example, positions [0, 2] reads units 0 and 2 of each record into row cells
                // 0 and 1 and into point lists 0 and 1.
                StateDataUnit unit = collectItemSt.getDataRecord().get(positions.get(j));
                Object entity = unit.getEntity();
                if (entity instanceof String || unit.getShowEntity() instanceof String) {
                    // With a non-empty unit string, the cell is the entity followed by the
                    // formatZero form of the unit in parentheses. Otherwise the cell is the show
                    // entity when getShowTransValue is true, else the entity passed through
                    // formatZero.
                    if (unit.getUnit() != null && !StringUtils.isEmpty(unit.getUnit())) {
                        rows.add(String.format("%s(%s)", entity, StringUtils.formatZero(unit.getUnit())));
                    } else {
                        if (unit.getShowTransValue())
                            rows.add((String) unit.getShowEntity());
                        else
                            rows.add(StringUtils.formatZero((String) entity));
                    }
                    // The chart always plots the raw entity, even when the table cell shows the
                    // translated value.
                    groupPointData.get(j).add(new KChartsDateData(collectItemSt.getTime(), (String) entity));
                } else if (entity instanceof List<?>) {
                    List<?> chartValues = (List<?>) entity;
                    // A list entity adds one point per element at the same time and appends every
                    // element as its own table cell, so such a row is wider than codeList.
                    for (int k = 0; k < chartValues.size(); k++) {
                        groupPointData.get(j).add(new KChartsDateData(collectItemSt.getTime(), (String) chartValues.get(k)));
                    }
                    rows.addAll((Collection<? extends String>) chartValues);
                }
            }
            // Rows are keyed by record time, so two records with the same time keep only the later
            // row, and the map iterates oldest first.
            tableCodeData.put(collectItemSt.getTime(), rows);
        }
        // 处理折线图数据
        Map<String, Object> map = new HashMap<>();
        map.put(chartCode, groupPointData);
        map.put(tableCode, tableCodeData);
        return map;
    }


    // 子线程转到主线程
    public void mainThreadRun(TaskResponse repsone, Object data, Object errorMsg) {
        // Posts to the main looper so the callback always runs on the UI thread. A null errorMsg,
        // the success case, reaches it as null. A null callback is skipped.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (repsone != null) {
                repsone.response(data, errorMsg);
            }
        });
    }

}
