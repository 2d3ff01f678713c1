/*
 * Decodes one status byte as four pairs, each a value bit plus a validity bit, into four TriState
 * fields, and exports their labels in field order. The names are fixed at construction and only
 * travel with the object for callers to pair with the exported values. States start as DEFAULT
 * until parse runs, and each call overwrites all four.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current.collect.item;

import java.util.List;

public class ValidatedPairByteChild implements ProtectStateByteChild {
	private final String field1Name;
	private final String field2Name;
	private final String field3Name;
	private final String field4Name;
	private TriState field1State = TriState.DEFAULT;
	private TriState field2State = TriState.DEFAULT;
	private TriState field3State = TriState.DEFAULT;
	private TriState field4State = TriState.DEFAULT;

	public ValidatedPairByteChild(String field1Name, String field2Name, String field3Name, String field4Name) {
		this.field1Name = field1Name;
		this.field2Name = field2Name;
		this.field3Name = field3Name;
		this.field4Name = field4Name;
	}

	@Override
	public void parse(int value) {
		// Pair n uses bit 2n as its value and bit 2n+1 as its validity, and only the low 8 bits
		// are read. Example: 6 (0b0110) gives field1 NO (value 0, valid 1), field2 INVALID (bit 3
		// is 0), and fields 3 and 4 INVALID.
		field1State = TriState.fromValidatedBits(value & 0x1, (value >> 1) & 0x1);
		field2State = TriState.fromValidatedBits((value >> 2) & 0x1, (value >> 3) & 0x1);
		field3State = TriState.fromValidatedBits((value >> 4) & 0x1, (value >> 5) & 0x1);
		field4State = TriState.fromValidatedBits((value >> 6) & 0x1, (value >> 7) & 0x1);
	}

	@Override
	public void appendExportData(List<String> exportDatas) {
		// Each call adds exactly four entries, in order field1 to field4, so callers can align
		// them with the four names.
		exportDatas.add(field1State.getText());
		exportDatas.add(field2State.getText());
		exportDatas.add(field3State.getText());
		exportDatas.add(field4State.getText());
	}

	public String getField1Name() {
		return field1Name;
	}

	public String getField2Name() {
		return field2Name;
	}

	public String getField3Name() {
		return field3Name;
	}

	public String getField4Name() {
		return field4Name;
	}

	public TriState getField1State() {
		return field1State;
	}

	public TriState getField2State() {
		return field2State;
	}

	public TriState getField3State() {
		return field3State;
	}

	public TriState getField4State() {
		return field4State;
	}
}
