/*
 * Turns a report template file into spreadsheet data. parseTempleFile reads the file as GB2312,
 * drops the serialization wrapper lines but keeps their class names, and lets a restricted XStream
 * build a KReportBean. parseReportTemple flattens that bean on a background thread and hands the
 * results to a callback on the main thread. Those results are column types, column details,
 * total-row object ids, per-cell units keyed by row and column, merge ranges, and hidden rows and
 * columns. exportExcel takes those structures, plus total data per id, and writes them into a new
 * XSSF workbook.
 */
package com.cydarex.uitils;

import com.bin.david.form.data.CellRange;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.kingapputils.utils.thread.CThreadPoolExecutor;
import com.cydarex.protocol.api.ReportParseException;
import com.cydarex.report.entity.KCColInfoBase;
import com.cydarex.report.entity.KCDataItemBase;
import com.cydarex.report.entity.KColInfoItemBean;
import com.cydarex.report.entity.KColInfoItemSecondBean;
import com.cydarex.report.entity.KDataRow;
import com.cydarex.report.entity.KMergedItemContent;
import com.cydarex.report.entity.KReportBean;
import com.cydarex.report.entity.KReportTotalData;
import com.cydarex.report.entity.KReportUnitBean;
import com.cydarex.report.entity.KRowAndColBean;
import com.cydarex.report.entity.KRowContentUnitItem;
import com.cydarex.report.entity.KRowItemBean;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.ArrayTypePermission;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class KReportTempleUtils {

    /**
     * Throws ReportParseException when the text read is empty, which also covers a failed read.
     * Any XStream failure, including a denied type, is rethrown as ReportParseException.
     */
    public static KReportBean parseTempleFile(String templeFilePath){
        String xmlString = readFileToString(templeFilePath);
        if (StringUtils.isEmpty(xmlString)){
            throw  new ReportParseException();
        }
        XStream xstream = new XStream(new DomDriver());
        // Every type starts out denied. Then nulls, primitives, arrays, String, collections, maps
        // and the com.cydarex.report.entity packages (including subpackages, via **) are allowed, and
        // fromXML rejects any other type.
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.addPermission(ArrayTypePermission.ARRAYS);
        xstream.allowTypes(new Class[]{String.class});
        xstream.allowTypeHierarchy(Collection.class);
        xstream.allowTypeHierarchy(Map.class);
        xstream.allowTypesByWildcard(new String[]{"com.cydarex.report.entity.**"});
        // Annotations on KReportBean and the types it reaches map element names to fields, and
        // elements that match no field are skipped instead of failing the parse.
        xstream.autodetectAnnotations(true);
        xstream.processAnnotations(KReportBean.class);
        xstream.ignoreUnknownElements();
        try {
            KReportBean data = (KReportBean) xstream.fromXML(xmlString);
            return data;
        } catch (Exception e) {
            throw new ReportParseException();
        }

    }

    /**
     * Lines are joined with no separator, so the result is one long XML string. On IOException the
     * stack trace is printed and an empty string is returned, which parseTempleFile treats as a
     * parse error.
     */
    private static String readFileToString(String fileName) {
        try (FileInputStream fis = new FileInputStream(fileName);
             InputStreamReader inputStreamReader = new InputStreamReader(fis,
                    Charset.forName("GB2312"));
             BufferedReader reader = new BufferedReader(inputStreamReader)) {
            String line = "";
            StringBuilder stringBuilder = new StringBuilder();

            while ((line = reader.readLine()) != null) {
                // 去掉序列化头和 px 标签，只保留其中的类名
                if (line.contains("<boost_serialization") || line.contains("<px") || line.contains("</px>")){
                    // For example, a wrapper line containing class_name="Row" becomes
                    // <class_name>Row</class_name>; a wrapper line with no class_name is dropped
                    // entirely.
                    if (line.contains("class_name=")){
                        stringBuilder.append(String.format("<class_name>%s</class_name>",findClassName(line)));
                    }
                    continue;
                }
                stringBuilder.append(line);
            }
            reader.close();
            inputStreamReader.close();
            fis.close();
            return stringBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Splits the line on single spaces, takes the first token that contains class_name and returns
     * the text between its first two double quotes; for class_name="Row" that is Row. It returns
     * null for an empty line or when that token has no quote, and String.format then writes the
     * word null into the element.
     */
    private static String findClassName(String xmlStart){
        if (!StringUtils.isEmpty(xmlStart)){
            String xmlStart1 = xmlStart;
            String[] strs = xmlStart1.split(" ");
            for (int i = 0;i < strs.length;i ++){
                if (strs[i].contains("class_name")){
                    String[] strs1 = strs[i].split("\"");
                    if (strs1.length > 1){
                        return  strs1[1];
                    }
                }
            }
        }
        return null;
    }

    /**
     * Runs all parsing on a background thread and calls back on the main thread; with a null
     * callback the work is still done and then discarded. The data must have rows, column info,
     * merged items and both hide lists present, since each is dereferenced directly.
     */
    public static void parseReportTemple(KReportBean data,ReportParseDataInterface reportParseDataInterface){
        CThreadPoolExecutor.runInBackground(() -> {
            //获取colInfo 列的数据类型 int
            Map<Integer,Integer> columnTypes = new HashMap<>();
            List<KCColInfoBase> columnDetailInfos = new ArrayList<>();
            Map<Integer,String> totalRowAndObjIdMap = new HashMap<>();
            Map<KRowAndColBean,KReportUnitBean> units = new HashMap<>();
            List<CellRange> mergeRanges = new ArrayList<>();
            List<Integer> hideCols = new ArrayList<>();
            List<Integer> hideRows = new ArrayList<>();
            int rowCnt = data.getRowCnt();

            KDataRow rows = data.getRows();
            // Column info is parsed first because parseRowsInfo looks up each cell's column type
            // in columnTypes.
            parseColInfo(data, columnTypes, columnDetailInfos);
            if (!KArrayUtils.isEmpty(data.getHideCols().getHideCols())){
                hideCols.addAll(data.getHideCols().getHideCols());
            }
            if (!KArrayUtils.isEmpty(data.getHideRows().getHideCols())){
                hideRows.addAll(data.getHideRows().getHideCols());
            }
            parseRowsInfo(rows, columnTypes, totalRowAndObjIdMap, units);
            // Merges are parsed after rows, so a merged item's start cell replaces any row unit
            // stored for the same row and column.
            parseMergeInfo(data,units, mergeRanges);
            if (reportParseDataInterface != null){
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        reportParseDataInterface.parseData(columnTypes,columnDetailInfos, totalRowAndObjIdMap, units,mergeRanges,hideCols,hideRows,rowCnt);
                    }
                });

            }
        });
    }

    /**
     * 报表解析后拿到数据的回调接口
     */
    public interface ReportParseDataInterface{
        /**
         * 拿到需要的数据
         * @param colInfoData 列信息类型
         * @param colDetailInfoData 列数据类型详情数据
         * @param rowInfoData 行统计类型的从辅表校验码object id
         * @param rowAndColInfoData 行和列的详情数据
         * @param mergeData 合并行和列的数据
         */
        void parseData(Map<Integer,Integer> colInfoData, List<KCColInfoBase> colDetailInfoData, Map<Integer,String> rowInfoData, Map<KRowAndColBean, KReportUnitBean> rowAndColInfoData, List<CellRange> mergeData,
                       List<Integer> hideCols, List<Integer> hideRows,int rowCnt);
    }






    /**
     * 解析行数据中的数据项，获取title, formula等
     * @param rows
     */
    private static void parseRowsInfo(KDataRow rows,Map<Integer,Integer> colData,Map<Integer,String> rowData,Map<KRowAndColBean,KReportUnitBean> rowAndColInfoData){
        // Only items with a cDataItemBase become units. A non-empty formula gives type 3 with the
        // name as title; every other unit is type 2, so the initial -1 never survives. The row
        // number comes from the row item and the column from the data item.
        KRowItemBean row = null;
        for (int i = 0;i < rows.getItems().size();i ++){
            row = rows.getItems().get(i);
            int rowNum = row.getRow();
            KRowContentUnitItem unitBase = null;
            for (int j = 0;j < row.getRowContentItems().getRowContentUnitItem().size();j ++){
                unitBase = row.getRowContentItems().getRowContentUnitItem().get(j);
                if (unitBase.getcDataItemBase() != null){
                    String title = "";
                    String formula = "";
                    int unitType = -1;
                    if (!StringUtils.isEmpty(unitBase.getFormula())){
                        unitType = 3;
                        title = unitBase.getName();
                        formula = unitBase.getFormula();
                    } else {
                        // Unboxing a missing entry throws, so every column that a non-formula cell
                        // refers to must appear in the column info.
                        int columnType = colData.get(unitBase.getcDataItemBase().getCol());
                        // Example: a cell in a type-4 column with object id X in row 5 stores 5 ->
                        // X in rowData and uses its text as title; a later such cell in the same
                        // row replaces that id.
                        if (columnType == 4 && !StringUtils.isEmpty(unitBase.getObjId())){
                            unitType = 2;
                            rowData.put(rowNum,unitBase.getObjId());
                            title = unitBase.getText();
                        } else {
                            unitType = 2;
                            title = unitBase.getName();
                        }
                    }
                    rowAndColInfoData.put(new KRowAndColBean(rowNum,unitBase.getcDataItemBase().getCol()),new KReportUnitBean(rowNum,unitBase.getcDataItemBase().getCol(),unitType,title,unitBase.getcDataItemBase().getTextColor(),formula,unitBase.getcDataItemBase().getTextAlign()));
                }
            }
        }

    }

    /**
     * 解析合并的行列信息
     * @param data
     * @param rangeData
     */
    private static void parseMergeInfo(KReportBean data,Map<KRowAndColBean,KReportUnitBean> rowAndColInfoData,List<CellRange> rangeData){
        // Each merged item that has a data item becomes a unit at its start cell: type 3 when its
        // name contains @FORMULA, type 2 otherwise, with the name used as both title and formula.
        // Its range runs from that start row and column to getEndRow and getEndCol.
        int titleType = 2;
        for (int i = 0;i < data.getMergedItems().getItems().size(); i++){
            KMergedItemContent item = data.getMergedItems().getItems().get(i);
            KCDataItemBase dataItemBase = item.getcDataItemBase();
            if (dataItemBase != null){
                if (!StringUtils.isEmpty(item.getName()) && item.getName().contains("@FORMULA")){
                    titleType = 3;
                } else {
                    titleType = 2;
                }
                rowAndColInfoData.put(new KRowAndColBean(dataItemBase.getRow(),dataItemBase.getCol()),new KReportUnitBean(dataItemBase.getRow(),dataItemBase.getCol(),titleType,item.getName(),dataItemBase.getTextColor(),item.getName(),dataItemBase.getTextAlign()));
                rangeData.add(new CellRange(dataItemBase.getRow(),item.getEndRow(),dataItemBase.getCol(),item.getEndCol()));
            }
        }
    }

    /**
     * 解析每一列的数据信息
     * @param data
     */
    private static void parseColInfo(KReportBean data,Map<Integer,Integer> colData,List<KCColInfoBase> columnsDetailData){
        // The first value of each entry is the column key, and the second supplies the data type.
        // Details are appended in list order, and exportExcel treats position i in that list as
        // sheet column i.
        List<KColInfoItemBean> columns = data.getColInfo().getItems();
        for (int i = 0;i < columns.size();i++){
            KColInfoItemSecondBean item = columns.get(i).getSecond();
            colData.put(columns.get(i).getFirst(),item.getcColInfoBase().getDataType());
            columnsDetailData.add(item.getcColInfoBase());
        }
    }


    /**
     * Builds one sheet with colInfoData.size() columns and rowCnt rows, each 28 points high. A
     * cell takes its value and alignment from unitContent when an entry exists. Otherwise, if
     * totalRows maps the row to an id, the cell takes a value from that id's KReportTotalData.
     * Hidden rows are applied after all rows exist, and merges are applied last.
     */
    public static Workbook exportExcel(Map<String, KReportTotalData> totalDatas, List<KCColInfoBase> colInfoData, List<Integer> hiddenColumns, int rowCnt, Map<KRowAndColBean, KReportUnitBean> unitContent, Map<Integer, String> totalRows, Map<Integer, Integer> columnPosition, List<Integer> hiddenRows, List<CellRange> mergedRanges){
        Workbook workbook = new XSSFWorkbook();
        Sheet sheet1 = workbook.createSheet();
        // Column i gets width getWidth() * 60 in POI units of 1/256 of a character, so a width of
        // 100 becomes 6000.
        for (int i = 0;i < colInfoData.size();i ++) {
            //设置每列的宽度
            sheet1.setColumnWidth(i, colInfoData.get(i).getWidth() * 60);
        }

        //设置需要隐藏的列
        for (int i = 0;i < hiddenColumns.size(); i ++) {
            sheet1.setColumnHidden(hiddenColumns.get(i), true);
        }

        for (int i = 0; i < rowCnt; i++) {
            Row row = sheet1.createRow(i);
            row.setHeightInPoints(28.f);
            for (int j = 0; j < colInfoData.size(); j++) {
                Cell cell = row.createCell(j);
                // A new CellStyle is created for every cell, and each one is centered vertically.
                CellStyle style = workbook.createCellStyle();
                KReportUnitBean bean = unitContent.get(new KRowAndColBean(i, j));
                style.setVerticalAlignment(VerticalAlignment.CENTER);
                if (bean != null) {
                    // -1 左对齐, 0 居中, 其余右对齐
                    if (bean.getTextAlign() == -1) {
                        style.setAlignment(HorizontalAlignment.LEFT);
                    } else if (bean.getTextAlign() == 0) {
                        style.setAlignment(HorizontalAlignment.CENTER);
                    } else {
                        style.setAlignment(HorizontalAlignment.RIGHT);
                    }
                    // 2 文本, 3 公式
                    if (bean.getUnitType() == 2) {
                        cell.setCellValue(bean.getTitle());

                    } else if (bean.getUnitType() == 3)  {
                        cell.setCellFormula(bean.getFormula());

                    } else {
                        cell.setCellValue("");
                    }
                } else {
                    // Cells with no unit are filled only in rows that totalRows maps to a
                    // non-empty id; other such cells stay empty but still get the style.
                    String id = totalRows.get(i);
                    if (!StringUtils.isEmpty(id)) {

                        //将行统计的对应的内容显示在指定列上
                        KReportTotalData totalData = totalDatas.get(id);
                        // columnPosition must contain every column j of a total row, since a null
                        // Integer would throw when compared with 0.
                        Integer columnIndex = columnPosition.get(j);
                        // columnPosition holds a 1-based index into the total list, so index 3
                        // reads datas.get(2) only if the list has at least 3 items; an index of 0
                        // or less leaves the cell blank.
                        if (totalData != null && columnIndex > 0) {
                            List<String> datas = totalData.getTotalData();
                            if (datas.size() > columnIndex - 1) {
                                String data = datas.get(columnIndex - 1);
                                cell.setCellValue(data);
                            }
                        }
                    }
                }
                cell.setCellStyle(style);
            }
        }
        //设置隐藏的行
        for (Integer i = 0; i < hiddenRows.size(); i++) {
            // Listed rows at or beyond rowCnt were never created, so getRow returns null and they
            // are skipped.
            Row row = sheet1.getRow(hiddenRows.get(i));
            if (row != null) {
                row.setZeroHeight(true);
            }
        }

        //合并单元格
        if (!KArrayUtils.isEmpty(mergedRanges)) {
            for (int i = 0;  i < mergedRanges.size(); i++) {
                CellRange range = mergedRanges.get(i);
                sheet1.addMergedRegion(new CellRangeAddress(range.getFirstRow(),range.getLastRow(),range.getFirstCol(),range.getLastCol()));
            }
        }
        return workbook;
    }
}
