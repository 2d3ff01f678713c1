/*
 * Turns a report template file into table data and fetches device totals for it. loadData parses
 * the file, clears the cached layout, and hands the parsed template to KReportTempleUtils. Its
 * callback replaces every cached field and builds a MapTableData with one string per cell, keyed
 * by column index, posted through mapTableData. requestData reads device ids from the row info and
 * queries the repository for the window between startDate and endDate. It then posts the totals,
 * keyed by device id, through requestData. loadData must run first, or the query gets no ids.
 */
package com.cydarex.report.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.bin.david.form.data.CellRange;
import com.bin.david.form.data.table.MapTableData;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.except.KSemException;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.report.entity.KCColInfoBase;
import com.cydarex.report.entity.KReportBean;
import com.cydarex.report.entity.KReportTotalData;
import com.cydarex.report.entity.KReportUnitBean;
import com.cydarex.report.entity.KRowAndColBean;
import com.cydarex.report.repo.KReportRepo;
import com.cydarex.uitils.KReportTempleUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KReportMainFragmentViewModel extends KBaseViewModel {
    private Map<Integer, Integer> colInfoData = new HashMap<>();//列的长度信息
    private List<KCColInfoBase> colDetailInfoData = new ArrayList<>();//列的详细数据信息
    private Map<Integer, String> rowInfoData = new HashMap<>();//行的信息
    private Map<KRowAndColBean, KReportUnitBean> rowAndColInfoData = new HashMap<>();//列和行信息
    private List<CellRange> mergeData = new ArrayList<>();//单元格合并数据
    private List<Integer> hideCols = new ArrayList<>();//隐藏的列
    private List<Integer> hideRows = new ArrayList<>();//隐藏的行
    private int rowCnt;//行数量

    public final UnPeekLiveData<MapTableData> mapTableData = new UnPeekLiveData<>();
    public final UnPeekLiveData<Map<String, KReportTotalData>> requestData = new UnPeekLiveData<>();

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    private KReportRepo repo = new KReportRepo(errorLiveData);

    /**
     * The getters return the live collections, not copies. Because parsing assigns new
     * collections, a caller holding an older reference keeps seeing the old layout.
     */
    public Map<Integer, Integer> getColInfoData() {
        return colInfoData;
    }

    public Map<Integer, String> getRowInfoData() {
        return rowInfoData;
    }

    public Map<KRowAndColBean, KReportUnitBean> getRowAndColInfoData() {
        return rowAndColInfoData;
    }

    public int getRowCnt() {
        return rowCnt;
    }

    public List<KCColInfoBase> getColDetailInfoData() {
        return colDetailInfoData;
    }

    public List<CellRange> getMergeData() {
        return mergeData;
    }

    public List<Integer> getHideCols() {
        return hideCols;
    }

    public List<Integer> getHideRows() {
        return hideRows;
    }

    /**加载模板文件数据*/
    public void loadData(String fileName){
        KReportBean reportBean;
        // On a parse failure the error goes to errorLiveData and the previous layout stays, since
        // nothing has been cleared yet.
        try {
            reportBean = KReportTempleUtils.parseTempleFile(fileName);
        } catch (KSemException e) {
            errorLiveData.setValue(new ApiException(e.getMsg(), e.getResultCode()));
            return;
        }
        // Empties the cached layout, which callers may hold through the getters, before the new
        // template is applied.
        colInfoData.clear();
        rowInfoData.clear();
        rowAndColInfoData.clear();
        colDetailInfoData.clear();
        mergeData.clear();
        hideCols.clear();
        hideRows.clear();
        parseReportTemple(reportBean);
    }

    /**解析报表模板*/
    private void parseReportTemple(KReportBean reportBean){
        // Every parsed part, rowCnt included, is stored before createReportMapTableData runs,
        // because that method reads them back through the getters.
        KReportTempleUtils.parseReportTemple(reportBean, (colInfoData, colDetailInfoData, rowInfoData, rowAndColInfoData, mergeData, hideCols, hideRows, rowCnt) -> {
            this.colInfoData = colInfoData;
            this.colDetailInfoData = colDetailInfoData;
            this.rowInfoData = rowInfoData;
            this.rowAndColInfoData = rowAndColInfoData;
            this.mergeData = mergeData;
            this.hideCols = hideCols;
            this.hideRows = hideRows;
            this.rowCnt = rowCnt;
            createReportMapTableData();
        });
    }

    private void createReportMapTableData(){
        List<Map<String, String>> datas = new ArrayList<>();
        // Builds rowCnt rows with one entry per column counted in colInfoData; LinkedHashMap keeps
        // the keys "0", "1", … in column order. Example: for 2 rows and 3 columns with a title
        // cell at (0,1), row 0 becomes {"0":"", "1":title, "2":""}.
        for (int i = 0; i < getRowCnt(); i++) {
            Map<String, String> rowData = new LinkedHashMap<>(getColInfoData().size());
            for (int j = 0; j < getColInfoData().size(); j++) {
                KReportUnitBean item = getRowAndColInfoData().get(new KRowAndColBean(i, j));
                // Any other unit type, and any position with no cell, shows as empty text, so
                // every row carries the same keys.
                if (item != null){
                    // 2：标题单元格，3：公式单元格
                    if (item.getUnitType() == 2){
                        rowData.put(String.valueOf(j), item.getTitle());
                    }else if (item.getUnitType() == 3){
                        rowData.put(String.valueOf(j), item.getFormula());
                    }else {
                        rowData.put(String.valueOf(j), "");
                    }
                }else {
                    rowData.put(String.valueOf(j), "");
                }
            }
            datas.add(rowData);
        }
        // Column headers: the key string is parsed back to an index into colDetailInfoData, so "1"
        // takes the name of entry 1. Indexes beyond that list get an empty title.
        MapTableData mapTableData = MapTableData.create("", datas, column -> {
            if (getColDetailInfoData().size() > Integer.parseInt(column)){
                return getColDetailInfoData().get(Integer.parseInt(column)).getName();
            }
            return "";
        });

        // Merged ranges are set only when the template defines any.
        if (!KArrayUtils.isEmpty(getMergeData())){
            mapTableData.setUserCellRange(getMergeData());
        }
        this.mapTableData.setValue(mapTableData);
    }

    private Date startDate;
    private Date endDate;
    public final MutableLiveData<String> startDateStr = new MutableLiveData<>();
    public final MutableLiveData<String> endDateStr = new MutableLiveData<>();


    @Override
    public void prepareData() {
        // The end of the window is now, and the start comes from DateUtils.reduceDays(time, 1).
        // Both go through the setters, so the display strings update as well.
        Date time = new Date();
        setStartDate(DateUtils.reduceDays(time, 1));
        setEndDate(time);
    }

    /**请求数据*/
    public void requestData(){
        List<Long> devIds = new ArrayList<>();
        // Only row values that pass RegexUtils.checkNumber become device ids. For example, rows
        // {"101", "Total"} yield [101].
        for (String devId : rowInfoData.values()) {
            if (RegexUtils.checkNumber(devId)){
                devIds.add(Long.parseLong(devId));
            }
        }
        repo.queryReportData(devIds, startDate, endDate, result -> {
            // A failed query posts nothing to requestData.
            if (result.getResponseStatus().isSuccess()){
                List<DataRecordQuantity> data = result.getResult();
                Map<String, KReportTotalData> reportData = new HashMap<>(data.size());
                for (int i = 0; i < data.size(); i++) {
                    KReportTotalData totalData = new KReportTotalData(data.get(i));
                    // A later record with the same device id overwrites the earlier one in the
                    // map.
                    reportData.put(totalData.getDeviceId(), totalData);
                }
                requestData.setValue(reportData);
            }
        });
    }

    /**
     * Keeps the Date for queries and publishes a "yyyy-MM-dd HH:mm" string for display. The same
     * applies to setEndDate, and like any MutableLiveData.setValue it must be called on the main
     * thread.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
        startDateStr.setValue(DateUtils.dateToString(startDate, "yyyy-MM-dd HH:mm"));
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
        endDateStr.setValue(DateUtils.dateToString(endDate, "yyyy-MM-dd HH:mm"));
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
