/*
 * Base for extended events: on top of the base fields it parses a start/end flag, the sequence
 * number and a 2-byte extended type, leaving parsePos just after that type so subclasses continue
 * reading from there. It does not add items itself. A static table turns unit codes into display
 * text for subclasses that carry a unit byte.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.cydarex.uitils.parse.ParseUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * E64	拓展事件
 * @ClassName: Event64  
 */
public class Event64 extends EventBase {

	private static final long serialVersionUID = 490966082200365069L;
	/**扩展事件类型*/
	protected short eventType;
	/**起止标志*/
	protected byte startEndFlag;
	/**单位代码表*/
	public static Map<Integer, String> unitMap;
	
	/**
	 * Unmapped codes return an invalid-unit message naming the code instead of null. A byte
	 * argument is sign-extended, so a byte of 0x80 or above arrives negative and is never found in
	 * the table.
	 */
	public static String getUnitName(int unitCode) {
		String result = "无效的单位代码：" + unitCode;
		
		if (unitMap.containsKey(unitCode)) {
			result = unitMap.get(unitCode);
		}
		
		return result;
	}
	
	static {
		unitMap = new HashMap<>();
		
		unitMap.put(0, "");
		
		unitMap.put(0x02, "Wh");
		unitMap.put(0x05, "kWh");
		unitMap.put(0x08, "MWh");
		unitMap.put(0x0A, "MWh×100");
		
		unitMap.put(0x01, "J");
		unitMap.put(0x0B, "kJ");
		unitMap.put(0x0E, "MJ");
		unitMap.put(0x11, "GJ");
		unitMap.put(0x13, "GJ×100");
		
		unitMap.put(0x14, "W");
		unitMap.put(0x17, "kW");
		unitMap.put(0x1A, "MW");
		
		unitMap.put(0x29, "L");
		unitMap.put(0x2C, "m3");
		
		unitMap.put(0x32, "L/h");
		unitMap.put(0x35, "m3/h");
		
		unitMap.put(0x50, "KPa");
		unitMap.put(0x51, "MPa");
		unitMap.put(0x52, "mm(毫米)");
		unitMap.put(0x53, "cm(厘米)");
		unitMap.put(0x54, "dm(分米)");
		unitMap.put(0x55, "m(米)");
		unitMap.put(0x56, "Km(千米)");
		
		unitMap.put(0x57, "Mg/L");
		unitMap.put(0x58, "g/L");
		unitMap.put(0x59, "Mg/m3");
		unitMap.put(0x60, "g/m3");
		
		unitMap.put(0x61, "℃");
		
		unitMap.put(0x62, "PPM");
		unitMap.put(0x63, "LEL");
	}
	
	/**
	 * Subclass constructors run this first through the implicit super call, then replace name and
	 * set their own ERCEx.
	 */
	public Event64() {
		super((byte)0x40);
		
		name = "星河拓展事件";
	}
	
	@Override
	protected void doParse() {
		super.doParse();
		
		// 起止标志
		startEndFlag = (byte)((data[parsePos + 1] & 0x80) >> 7);
		
		// 事件序号
		parseSeqNo();
		
		// 扩展事件类型
		eventType = ParseUtils.byteToShort(data, parsePos);
		parsePos += 2;
	}

}
