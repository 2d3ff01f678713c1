/*
 * Export view of PV event data: active items as an ordered map or as a list.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current.collect.pv;

import java.util.List;

import org.apache.commons.collections4.map.LinkedMap;

public interface PvEventDataExport {
    LinkedMap<String, String> getExportData();

    List<PvEventItem> getActiveItems();
}
