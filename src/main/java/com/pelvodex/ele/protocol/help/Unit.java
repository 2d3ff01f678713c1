/*
 * Maps a one-byte unit code from a data field to a display label. Codes that are not listed, like
 * 0x00, yield the empty string; some labels carry a ×100 scale or a Chinese name in brackets.
 */
package com.pelvodex.ele.protocol.help;

public class Unit {
	public static String getUnit(byte unit) {
		String a ="";
		// Case values are hex literals, so 0x60 (96) follows 0x59 (89) directly.
		switch (unit) {
		case 0x00: {
			a = "";
			break;
		}
		case 0x01: {
			a = "J";
			break;
		}
		case 0x02: {
			a = "Wh";
			break;
		}
		case 0x05: {
			a = "kWh";
			break;
		}
		case 0x08: {
			a = "MWh";
			break;
		}
		case 0x0E: {
			a = "MJ";
			break;
		}
		case 0x11: {
			a = "GJ";
			break;
		}
		case 0x17: {
			a = "kW";
			break;
		}
		case 0x1A: {
			a = "MW";
			break;
		}
		case 0x29: {
			a = "L";
			break;
		}
		case 0x2C: {
			a = "m3";
			break;
		}
		case 0x32: {
			a = "L/h";
			break;
		}
		case 0x35: {
			a = "m3/h";
			break;
		}
		case 0x0A: {
			a = "MWh×100";
			break;

		}
		case 0x0B: {
			a = "kJ";
			break;
		}
		case 0x13: {
			a = "GJ×100";
			break;

		}
		case 0x14: {
			a = "W";
			break;
		}

		case 0x50: {
			a = "KPa";
			break;
		}
		case 0x51: {
			a = "MPa";
			break;
		}
		case 0x52: {
			a = "Mm(毫米)";
			break;
		}
		case 0x53: {
			a = "cm(厘米)";
			break;
		}
		case 0x54: {
			a = "dm(分米)";
			break;
		}
		case 0x55: {
			a = "m(米)";
			break;
		}
		case 0x56: {
			a = "Km(千米)";
			break;
		}
		case 0x57: {
			a = "Mg/L";
			break;
		}
		case 0x58: {
			a = "g/L";
			break;
		}
		case 0x59: {
			a = "Mg/ m3";
			break;
		}
		case 0x60: {
			a = "g/ m3";
			break;
		}
		case 0x61: {
			a = "℃";
			break;
		}
		case 0x62: {
			a = "PPM";
			break;
		}
		case 0x63: {
			a = "LEL";
			break;
		}

		}
		// An unmatched code leaves a as "", so callers cannot tell an unknown code from code 0x00.
		return a;
		}
}
