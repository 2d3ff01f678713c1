// Stand-in for SmartTable 2.2.0 (com.bin.david.form), which no registry serves:
// a table built from rows that are maps: one column per key of the first row, in its order,
// titled by keyFormat.
package com.bin.david.form.data.table;

import com.bin.david.form.data.format.IFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MapTableData extends TableData<Object> {

    protected MapTableData(String tableName, List<Object> rows) {
        super(tableName, rows);
    }

    /** Rows that are not maps give empty cells. */
    public static MapTableData create(String tableName, List<?> mapList, IFormat<String> keyFormat) {
        List<Object> rows = new ArrayList<>(mapList);
        MapTableData data = new MapTableData(tableName, rows);
        List<String> keys = new ArrayList<>();
        if (!rows.isEmpty() && rows.get(0) instanceof Map) {
            for (Object key : ((Map<?, ?>) rows.get(0)).keySet()) {
                keys.add(String.valueOf(key));
            }
        }
        for (String key : keys) {
            data.mColumnTitles.add(keyFormat == null ? key : keyFormat.format(key));
        }
        for (Object row : rows) {
            List<String> cells = new ArrayList<>();
            for (String key : keys) {
                Object value = row instanceof Map ? ((Map<?, ?>) row).get(key) : null;
                cells.add(value == null ? "" : String.valueOf(value));
            }
            data.mCellTexts.add(cells);
        }
        return data;
    }
}
