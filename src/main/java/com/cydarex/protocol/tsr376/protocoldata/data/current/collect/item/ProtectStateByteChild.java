/*
 * Contract for objects that decode one status byte and export its fields as text.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current.collect.item;

import java.util.List;

public interface ProtectStateByteChild {
	void parse(int b);
	void appendExportData(List<String> exportDatas);
}
