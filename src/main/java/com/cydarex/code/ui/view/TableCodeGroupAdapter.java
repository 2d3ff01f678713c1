/*
 * Adapts a list of TableCodeGroupData to a grouped RecyclerView, with one header per group and no
 * footers. The header shows the device name, an expand toggle and a detail button. A collapsed
 * group shows a combined bar and line chart of its records and no child rows. An expanded group
 * hides the chart and lists each record. Tapping the toggle flips the group's expand flag and
 * calls notifyGroupChanged, which rebinds the header and adds or removes the rows through
 * getChildrenCount.
 */
package com.cydarex.code.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.cydarex.code.entity.TableCodeGroupData;
import com.cydarex.kingapputils.ui.view.widget.recycleview.DataBindingGroupedRecyclerViewAdapter;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode;
import com.cydarex.uitils.charts.barcharts.BarChartEntity;
import com.cydarex.uitils.charts.combined.CombinedChartConfigUtils;
import com.cydarex.uitils.charts.combined.CombinedChartEntity;
import com.cydarex.uitils.charts.data.KChartsData;
import com.cydarex.uitils.charts.linecharts.LineChartEntity;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.KTableCodeAdapterLayoutBinding;
import com.pelvodex.ele_manager.databinding.TableCodeHeadAdapterLayoutBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TableCodeGroupAdapter extends DataBindingGroupedRecyclerViewAdapter<TableCodeGroupData> {

    public TableCodeGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports 0 children, which is how its rows disappear while its header
        // stays.
        TableCodeGroupData tableCodeGroupData = getData().get(groupPosition);
        if (tableCodeGroupData.isExpand()) {
            return tableCodeGroupData.getChildData().size();
        } else {
            return 0;
        }
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Returns 0 because hasFooter is always false, so no footer layout is ever requested.
        return 0;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.table_code_head_adapter_layout;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.k_table_code_adapter_layout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) super.onCreateViewHolder(parent, viewType);
        // The chart is configured once, when a header holder is created; each later bind only
        // refreshes its data.
        if (viewType == TYPE_HEADER) {
           CombinedChartConfigUtils.configChart(((TableCodeHeadAdapterLayoutBinding) baseViewHolder.getBinding()).chart);
        }
        return baseViewHolder;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        TableCodeHeadAdapterLayoutBinding binding = (TableCodeHeadAdapterLayoutBinding) holder.getBinding();
        TableCodeGroupData tableCodeGroupData = getData().get(groupPosition);
        binding.title.setText(tableCodeGroupData.getDevice().getName());
        // The listener captures groupPosition and the group object from this bind, and is replaced
        // on every rebind.
        binding.expand.setOnClickListener(v -> {
            boolean expand = tableCodeGroupData.isExpand();
            tableCodeGroupData.setExpand(!expand);
            notifyGroupChanged(groupPosition);
        });
        binding.detail.setOnClickListener(v -> {
            // Reports the detail view's id and the group position, but only when a listener has
            // been set.
            if (onItemClickListener != null) {
                onItemClickListener.onHeadClick(binding.detail.getId(),  groupPosition);
            }
        });
        // Expanded groups show the bar_take icon and hide the chart. Collapsed groups show the
        // list_take icon and a refreshed chart.
        if (tableCodeGroupData.isExpand()) {
            binding.expand.setImageDrawable(ResUtils.getDrawable(R.drawable.bar_take));
            binding.chart.setVisibility(View.GONE);
        } else {
            binding.expand.setImageDrawable(ResUtils.getDrawable(R.drawable.list_take));
            binding.chart.setVisibility(View.VISIBLE);
            // The refresh is queued on the chart's message queue, so it runs after this bind
            // returns.
            binding.chart.post(() -> {
                CombinedChartConfigUtils.refreshChart(binding.chart, convertToChartData(tableCodeGroupData.getChildData()));
            });
        }

    }

    /**
     * Builds one line point and one x label per record. It adds a bar for every record except the
     * last, so n records give n-1 bars. Each bar is the next code minus this code, shown at this
     * record's time. For example, "100.5" followed by "102.75" gives a bar of "2.2500". If either
     * record is not valid data, the bar is "0". Locale.CHINA keeps a dot as the decimal separator
     * in the four-decimal string.
     */
    private CombinedChartEntity convertToChartData(List<DataRecordCode> codeList) {
        List<KChartsData> lineData = new ArrayList<>();
        List<KChartsData> barData = new ArrayList<>();
        List<String> xList = new ArrayList<>();
        String formatPattern = "HH:mm";
        for (int i = 0; i < codeList.size(); i++) {
            DataRecordCode dataRecordCode = codeList.get(i);
            // Records that fall at the start of a day get a month and day label, such as "MM/dd
            // HH:mm"; all other records show only "HH:mm".
            if (DateUtils.isStartOfDay(dataRecordCode.getTime())) {
                formatPattern = "MM/dd HH:mm";
            } else {
                formatPattern = "HH:mm";
            }
            String time = DateUtils.format(dataRecordCode.getTime(), formatPattern);
            KChartsData line = new KChartsData(time, dataRecordCode.getTableCode());
            lineData.add(line);
            if (i < codeList.size() - 1) {
                DataRecordCode next = codeList.get(i + 1);
                if(next.isValidData() && dataRecordCode.isValidData()) {
                    double d = Double.parseDouble(next.getTableCode()) - Double.parseDouble(dataRecordCode.getTableCode());
                    KChartsData bar = new KChartsData(time, String.format(Locale.CHINA, "%.4f", d));
                    barData.add(bar);
                }else {
                    KChartsData bar = new KChartsData(time, String.valueOf(0));
                    barData.add(bar);
                }
            }
            xList.add(time);
        }

        BarChartEntity barChartEntity = new BarChartEntity("用量", R.color.xml_default_line_color, "用量", barData);
        LineChartEntity lineChartEntity = new LineChartEntity("表码", R.color.xml_default_line_color,  lineData);
        return new CombinedChartEntity( "表码", barChartEntity, lineChartEntity, xList);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        TableCodeGroupData groupData = getData().get(groupPosition);
        // A null group is skipped, leaving the recycled row with its previous content.
        if(groupData == null){
            return;
        }
        KTableCodeAdapterLayoutBinding binding = (KTableCodeAdapterLayoutBinding) holder.getBinding();
        DataRecordCode dataRecordCode = getData().get(groupPosition).getChildData().get(childPosition);
        binding.codeTitle.setText(dataRecordCode.getName());
        binding.setData(dataRecordCode);
        binding.time.setText(DateUtils.dateToString(dataRecordCode.getTime(), "yyyy-MM-dd HH:mm"));
    }

}
