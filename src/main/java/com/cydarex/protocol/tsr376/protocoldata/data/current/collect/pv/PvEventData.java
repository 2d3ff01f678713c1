/*
 * Holds the decoded PV event items and exposes only the active ones, either as a filtered list or
 * as an ordered name-to-code map for export. getItems hands out the live list, so changes made
 * through it show up in both views.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current.collect.pv;

import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.str.CharSequenceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.map.LinkedMap;

public class PvEventData implements PvEventDataExport {

	private List<PvEventItem> items = new ArrayList<>();

	public List<PvEventItem> getItems() {
		return items;
	}

	public void setItems(List<PvEventItem> items) {
		this.items = items;
	}

	@Override
	public LinkedMap<String, String> getExportData() {
		LinkedMap<String, String> exportData = new LinkedMap<>();
		// Keys follow item order. A repeated key keeps its first position but takes the later
		// item's value.
		for (int i = 0; i < items.size(); i++) {
			PvEventItem item = items.get(i);
			if (!item.isActive()) {
				continue;
			}
			if (CharSequenceUtil.isNotBlank(item.getFaultName())) {
				exportData.put(item.getFaultName(), "故障码：" + item.getFaultCode());
			} else {
				// Items with blank names are keyed by their code instead, so code 3 becomes the
				// key "事件3".
				exportData.put("事件" + item.getFaultCode(), "故障码：" + item.getFaultCode());
			}
		}
		return exportData;
	}

	@Override
	public List<PvEventItem> getActiveItems() {
		// An empty list short-circuits to the shared immutable empty list. Otherwise a new list is
		// built, so changes to it do not affect items.
		if (KArrayUtils.isEmpty(items)) {
			return Collections.emptyList();
		}
		return items.stream().filter(PvEventItem::isActive).collect(Collectors.toList());
	}
}
