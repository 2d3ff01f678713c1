/*
 * A display status (YES, NO, INVALID, plus a DEFAULT placeholder), each carrying its label text,
 * with two factories that decode raw bit values.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current.collect.item;

public enum TriState {
	YES("是"),
	NO("否"),
	INVALID("无效"),
	DEFAULT("-----");
	private final String text;

	TriState(String displayText) {
		this.text = displayText;
	}

	public String getText() {
		return text;
	}

	/**
	 * Any validBit other than 0 counts as valid, and then only a value of exactly 1 gives YES.
	 */
	public static TriState fromValidatedBits(int value, int validBit) {
		if (validBit == 0) {
			return INVALID;
		}
		return value == 1 ? YES : NO;
	}

	/**
	 * For a two-bit field, values 2 and 3, or any other input, fall through to INVALID.
	 */
	public static TriState fromTwoBitValue(int value) {
		if (value == 0) return NO;
		if(value == 1) return YES;
		return INVALID;
	}
}
