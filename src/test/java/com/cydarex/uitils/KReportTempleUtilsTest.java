/*
 * Parses the daily.xml report template into column, row, cell, merged-range and hidden-column
 * data, exports an Apache POI workbook with one device's totals filled in, and shows that a
 * missing or malformed template file fails to parse. The parse hands its eight results to a
 * callback, which this class keeps in parsed for the export test to reuse, so the export test
 * first runs the parse test itself.
 */
package com.cydarex.uitils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.bin.david.form.data.CellRange;
import com.cydarex.protocol.api.ReportParseException;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.report.entity.KCColInfoBase;
import com.cydarex.report.entity.KReportTotalData;
import com.cydarex.report.entity.KReportUnitBean;
import com.cydarex.report.entity.KRowAndColBean;
import com.cydarex.testsupport.LoggedIn;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/**
 * The report template rules: which template cell becomes a title, a formula or the
 * object id of its row, the merged and hidden ranges, and how a row's totals fill the cells the
 * template leaves empty (a column's data type is the 1-based index into KReportTotalData's list).
 */
@RunWith(RobolectricTestRunner.class)
public class KReportTempleUtilsTest {

    /** The parse callback's results, in its parameter order. */
    private Object[] parsed;

    /**
     * The relative path resolves against the process's working directory, so the tests find the
     * template only when they run from the module root.
     */
    static String template() {
        return new File("src/test/resources/com/cydarex/report/daily.xml").getAbsolutePath();
    }

    @Test
    public void templateCellsBecomeTitlesFormulasAndRowObjects() {
        KReportTempleUtils.parseReportTemple(KReportTempleUtils.parseTempleFile(template()),
                (colInfo, colDetail, rowInfo, units, merged, hideCols, hideRows, rowCnt) ->
                        parsed = new Object[]{colInfo, colDetail, rowInfo, units, merged, hideCols, hideRows, rowCnt});
        // The callback can arrive after parseReportTemple returns; waitUntil runs the main looper
        // and sleeps for up to 15 s until parsed is set, and a false result fails the assertion.
        assertTrue(LoggedIn.waitUntil(() -> parsed != null));

        // The first result pairs each of the template's five columns, 0 to 4, with the values 4 to
        // 8.
        assertEquals(Map.of(0, 4, 1, 5, 2, 6, 3, 7, 4, 8), parsed[0]);
        assertEquals("装置", ((List<KCColInfoBase>) parsed[1]).get(0).getName());
        // the cell of the object column (type 4) with an object id names the row's device
        assertEquals(Map.of(2, "5001"), parsed[2]);
        // Cells are keyed by (row, column), both 0-based; a type 2 cell carries a title and a type
        // 3 cell a formula.
        Map<KRowAndColBean, KReportUnitBean> units = (Map<KRowAndColBean, KReportUnitBean>) parsed[3];
        assertEquals("1号电表", units.get(new KRowAndColBean(2, 0)).getTitle());
        assertEquals(2, units.get(new KRowAndColBean(1, 3)).getUnitType());
        assertEquals("止码", units.get(new KRowAndColBean(1, 3)).getTitle());
        assertEquals(3, units.get(new KRowAndColBean(3, 4)).getUnitType());
        // Excel row 3 is 0-based row 2, the object row, so the total cell sums column E of that
        // single row.
        assertEquals("SUM(E3:E3)", units.get(new KRowAndColBean(3, 4)).getFormula());
        // the merged title is a cell of its own too
        assertEquals("电能日报", units.get(new KRowAndColBean(0, 0)).getTitle());
        // The one merged range spans row 0 across columns 0 to 4, which the export writes as
        // A1:E1.
        CellRange range = ((List<CellRange>) parsed[4]).get(0);
        assertEquals(List.of(0, 0, 0, 4), List.of(range.getFirstRow(), range.getLastRow(), range.getFirstCol(), range.getLastCol()));
        // Column 1 is hidden, no row is hidden, and the template has four rows.
        assertEquals(List.of(1), parsed[5]);
        assertEquals(List.of(), parsed[6]);
        assertEquals(4, parsed[7]);
    }

    @Test
    public void exportFillsTheEmptyCellsOfAnObjectRowFromItsTotals() {
        // Calling the parse test fills parsed, so this test fails whenever that one does.
        templateCellsBecomeTitlesFormulasAndRowObjects();
        DataRecordQuantityPower record = new DataRecordQuantityPower();
        record.setStartCodeZ("100.5");
        record.setEndCodeZ("130.25");
        record.setCodeZ("29.75");
        // Row 2's cells 2, 3 and 4 come out as the record's start code, end code and usage, in
        // that order.
        KReportTotalData totals = new KReportTotalData(record);
        // The map key and this device id match the row object id 5001 that the parse read for row
        // 2, which is how that row finds its totals.
        totals.setDeviceId("5001");

        // The arguments follow exportExcel's order, not the callback's, so each one is picked from
        // parsed by its index.
        Workbook book = KReportTempleUtils.exportExcel(Map.of("5001", totals), (List<KCColInfoBase>) parsed[1],
                (List<Integer>) parsed[5], (int) parsed[7], (Map<KRowAndColBean, KReportUnitBean>) parsed[3],
                (Map<Integer, String>) parsed[2], (Map<Integer, Integer>) parsed[0], (List<Integer>) parsed[6],
                (List<CellRange>) parsed[4]);
        Sheet sheet = book.getSheetAt(0);
        assertEquals("电能日报", sheet.getRow(0).getCell(0).getStringCellValue());
        assertEquals("1号电表", sheet.getRow(2).getCell(0).getStringCellValue());
        assertEquals("5001", sheet.getRow(2).getCell(1).getStringCellValue());
        assertEquals("100.5", sheet.getRow(2).getCell(2).getStringCellValue());
        assertEquals("130.25", sheet.getRow(2).getCell(3).getStringCellValue());
        assertEquals("29.75", sheet.getRow(2).getCell(4).getStringCellValue());
        // a row without an object keeps its empty cells empty; formulas stay formulas
        assertEquals("", sheet.getRow(3).getCell(2).getStringCellValue());
        assertEquals("SUM(E3:E3)", sheet.getRow(3).getCell(4).getCellFormula());
        assertTrue(sheet.isColumnHidden(1));
        assertEquals("A1:E1", sheet.getMergedRegion(0).formatAsString());
        // The expected width, 120 × 60 = 7200, is in POI's column width units.
        assertEquals(120 * 60, sheet.getColumnWidth(0));
    }

    @Test
    public void aMissingOrBrokenTemplateIsAParseError() throws Exception {
        // A missing file and a truncated document whose row count is not a number both surface as
        // ReportParseException.
        assertThrows(ReportParseException.class, () -> KReportTempleUtils.parseTempleFile("/no/such/template.xml"));
        File broken = File.createTempFile("broken", ".xml");
        Files.write(broken.toPath(), "<m_reportTemp><m_rowCnt>x</m_rowCnt>".getBytes(StandardCharsets.UTF_8));
        assertThrows(ReportParseException.class, () -> KReportTempleUtils.parseTempleFile(broken.getPath()));
    }
}
