/*
 * Turns a PV event payload into a PvEventData that holds one PvEventItem for every entry of a
 * static fault table covering codes 1 to 224. The payload is read as little-endian 16-bit words.
 * Each fault code maps to one bit, with code 1 at bit 0 of word 0, and a cleared bit marks that
 * fault active. The table is filled once by addFault calls in the static initializer and shared by
 * all instances. parse only reads the table, so it keeps no state between calls.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current.collect.pv;

import java.util.ArrayList;
import java.util.List;

public class PvEvent1Parser implements PayloadParser<PvEventData>{
	private static final String EVENT1_ID_TAG = "pv_event_1_1";
	/**
	 * Filled in ascending code order, so parse emits items in that same order, one item per entry
	 * whatever the payload holds.
	 */
	private static final List<FaultDefinition> FAULT_DEFINITIONS = new ArrayList<>();

	public PvEvent1Parser(){
	}

	@Override
	public PvEventData parse(byte[] payload){
        List<PvEventItem> items = new ArrayList<>();
		int[] values = parseWords(payload);

        for (FaultDefinition definition : FAULT_DEFINITIONS){
			// Words past the end of the payload read as 0. Since 0 bits mean active, a short,
			// empty or null payload reports every uncovered code as active. Codes up to 224 need
			// 14 words, or 28 bytes.
			int word = definition.wordIndex < values.length ? values[definition.wordIndex] : 0;
			// Active-low: a bit value of 0 means the fault is present. Example: if word 1 is
			// 0xFFFE, bit 0 is clear, so code 17 is active and codes 18 to 32 are inactive.
			boolean fault = ((word >>> definition.bitIndex) & 0x1) == 0;
			items.add(new PvEventItem(
					EVENT1_ID_TAG,
					definition.faultType,
					definition.faultCode,
					definition.faultName,
					definition.remark,
					fault
			));
        }

        PvEventData data = new PvEventData();
        data.setItems(items);
		return data;
	}

	private int[] parseWords(byte[] payload){
		// A null or empty payload yields no words, which the loop in parse then treats as all
		// zeros.
		if (payload == null || payload.length == 0){
			return new int[0];
		}
		// Rounds up so that an odd trailing byte still forms a word. Example: 5 bytes give 3
		// words.
		int wordCount = (payload.length + 1) / 2;
		int[] words = new int[wordCount];
		for (int i = 0; i < wordCount; i++){
			int low = i * 2;
			int high = low + 1;
			// Even byte is the low half and odd byte is the high half. A missing final high byte
			// counts as 0, so bytes 0x34, 0x12 give 0x1234.
			int value = (payload[low] & 0xFF) | ((high < payload.length ? (payload[high] & 0xFF) : 0) << 8);
			words[i] = value;
		}
		return words;
	}

	private static void addFault(int faultType, int faultCode, String faultName, String remark){
		// Codes are 1-based and packed 16 per word. Example: code 17 becomes zeroBased 16, which
		// is word 1, bit 0; code 208 becomes 207, which is word 12, bit 15.
		int zeroBased = faultCode - 1;
		int wordIndex = zeroBased / 16;
		int bitIndex = zeroBased % 16;
		FAULT_DEFINITIONS.add(new FaultDefinition(faultType, faultCode, wordIndex, bitIndex, faultName, remark));
	}

	/**
	 * Immutable table row pairing a fault's display data with its precomputed word and bit
	 * position.
	 */
	private static class FaultDefinition{
		private final int faultType;
		private final int faultCode;
		private final int wordIndex;
		private final int bitIndex;
		private final String faultName;
		private final String remark;

		private FaultDefinition(int faultType, int faultCode, int wordIndex, int bitIndex, String faultName, String remark){
			this.faultType = faultType;
			this.faultCode = faultCode;
			this.wordIndex = wordIndex;
			this.bitIndex = bitIndex;
			this.faultName = faultName;
			this.remark = remark;
		}
	}

	static {
		// fault type = 1
		addFault(1, 1, "外部风扇故障", "");
		addFault(1, 2, "内部风扇故障", "");
		// Empty names are kept so that every bit position still yields an item; the export then
		// labels these entries by code instead of by name.
		addFault(1, 3, "", "");
		addFault(1, 4, "EEPROM 读写故障", "");
		addFault(1, 5, "DC 侧防雷器异常", "");
		addFault(1, 6, "温度传感器故障", "");
		addFault(1, 7, "Boost CBC 过流", "(320K)");
		addFault(1, 8, "AC 侧防雷器异常", "");
		addFault(1, 9, "PV 侧保险丝熔断", "(KS)");
		addFault(1, 10, "INV CBC 过流", "(320K)");
		addFault(1, 11, "DC 开关 1 脱扣", "(320K)");
		addFault(1, 12, "DC 开关 2 脱扣", "(320K)");
		addFault(1, 13, "DC 开关 3 脱扣", "(320K)");
		addFault(1, 14, "DC 开关 4 脱扣", "(320K)");
		addFault(1, 15, "", "");
		addFault(1, 16, "", "");

		// fault type = 2
		addFault(2, 17, "BUS 过压故障", "");
		addFault(2, 18, "", "");
		addFault(2, 19, "BUS 不平衡故障", "");
		addFault(2, 20, "BOOST 软起超时故障", "");
		addFault(2, 21, "逆变软起超时故障", "");
		addFault(2, 22, "逆变电压超限故障", "红色标注");
		addFault(2, 23, "Mppt 1 电流高故障", "");
		addFault(2, 24, "市电线电压有效值超限故障", "");
		addFault(2, 25, "市电相电压有效值超限故障", "");
		addFault(2, 26, "逆变电流高故障", "");
		addFault(2, 27, "电网频率高故障", "");
		addFault(2, 28, "电网频率低故障", "");
		addFault(2, 29, "电网掉线故障", "");
		addFault(2, 30, "并网继电器故障", "");
		addFault(2, 31, "环境 / 模块 过温故障", "");
		addFault(2, 32, "逆变电流偏置故障", "");

		// fault type = 3
		addFault(3, 33, "逆变电压偏置故障", "");
		addFault(3, 34, "逆变电流直流分量偏置故障", "");
		addFault(3, 35, "逆变电流直流分量高故障", "");
		addFault(3, 36, "绝缘阻抗低故障", "");
		addFault(3, 37, "漏电流高故障 (动态)", "");
		addFault(3, 38, "频率检测异常值故障", "");
		addFault(3, 39, "热插拔故障", "红色标注");
		addFault(3, 40, "MiniMCU 故障处理", "");
		addFault(3, 41, "硬件 INV 过流", "");
		addFault(3, 42, "电网电压不平衡", "");
		addFault(3, 43, "逆变电流不平衡", "");
		// Codes 43 and 44 share one name. In PvEventData's export map, which is keyed by name,
		// both collapse into one entry when active.
		addFault(3, 44, "逆变电流不平衡", "");
		addFault(3, 45, "", "");
		addFault(3, 46, "外部通讯故障", "(JP)");
		addFault(3, 47, "硬件 BUS 过压", "");
		addFault(3, 48, "漏电流传感器故障", "");

		// fault type = 4
		addFault(4, 49, "", "");
		addFault(4, 50, "内部自我诊断硬件故障", "");
		addFault(4, 51, "", "");
		addFault(4, 52, "Mppt 2 反接故障", "");
		addFault(4, 53, "Mppt 2 电流高故障", "");
		addFault(4, 54, "Mppt 2 电压高故障", "");
		addFault(4, 55, "", "");
		addFault(4, 56, "逆变开环自检异常故障", "");
		addFault(4, 57, "", "");
		addFault(4, 58, "Mppt 1 反接故障", "");
		addFault(4, 59, "Mppt 1 电压高故障", "");
		addFault(4, 60, "Mppt 3 反接故障", "");
		addFault(4, 61, "Mppt 3 电压高故障", "");
		addFault(4, 62, "", "");
		addFault(4, 63, "", "");
		addFault(4, 64, "mppt 短路故障", "红色标注");

		// fault type = 5
		addFault(5, 65, "", "");
		addFault(5, 66, "硬件 BOOST 过流", "");
		addFault(5, 67, "", "");
		addFault(5, 68, "", "");
		addFault(5, 69, "", "");
		addFault(5, 70, "", "");
		addFault(5, 71, "Mppt 4 电压高故障", "");
		addFault(5, 72, "Mppt 4 反接故障", "");
		addFault(5, 73, "Mppt 5 电压高故障", "");
		addFault(5, 74, "Mppt 5 反接故障", "");
		addFault(5, 75, "Mppt 6 电压高故障", "");
		addFault(5, 76, "Mppt 6 反接故障", "");
		addFault(5, 77, "Mppt 7 电压高故障", "");
		addFault(5, 78, "Mppt 7 反接故障", "");
		addFault(5, 79, "Mppt 8 电压高故障", "");
		addFault(5, 80, "Mppt 8 反接故障", "");

		// fault type = 6
		addFault(6, 81, "控制板 5V 电压低", "");
		addFault(6, 82, "GFCI 静态故障", "");
		addFault(6, 83, "ARC 板硬件异常", "红色标注");
		addFault(6, 84, "", "");
		addFault(6, 85, "Mppt 3 电流高故障", "");
		addFault(6, 86, "锁相故障", "");
		addFault(6, 87, "Mppt 9 电压高故障", "");
		addFault(6, 88, "Mppt 9 反接故障", "");
		addFault(6, 89, "", "");
		addFault(6, 90, "", "");
		addFault(6, 91, "", "");
		addFault(6, 92, "", "");
		addFault(6, 93, "", "");
		addFault(6, 94, "", "");
		addFault(6, 95, "", "");
		addFault(6, 96, "ARC 拉弧脱网故障", "");

		// fault type = 7
		addFault(7, 97, "Mppt 4 电流高故障", "");
		addFault(7, 98, "Mppt 5 电流高故障", "");
		addFault(7, 99, "Mppt 6 电流高故障", "");
		addFault(7, 100, "Mppt 7 电流高故障", "");
		addFault(7, 101, "Mppt 8 电流高故障", "");
		addFault(7, 102, "Mppt 9 电流高故障", "");
		addFault(7, 103, "DSPM 与 ARMS 通讯故障", "");
		addFault(7, 104, "", "");
		addFault(7, 105, "", "");
		addFault(7, 106, "", "");
		addFault(7, 107, "", "");
		addFault(7, 108, "", "");
		addFault(7, 109, "", "");
		addFault(7, 110, "", "");
		addFault(7, 111, "", "");
		addFault(7, 112, "", "");

		// fault type = 8 (事件均为空)
		for (int code = 113; code <= 128; code++){
			addFault(8, code, "", "");
		}

		// fault type = 9
		addFault(9, 129, "BUS 过压永久故障", "");
		addFault(9, 130, "", "");
		addFault(9, 131, "BUS 不平衡永久故障", "");
		addFault(9, 132, "并网继电器永久故障", "");
		addFault(9, 133, "现场漏电流高故障", "");
		addFault(9, 134, "硬件 BOOST 过流永久故障", "");
		addFault(9, 135, "逆变电流直流分量高永久故障", "");
		addFault(9, 136, "硬件 BUS 过压永久故障", "");
		addFault(9, 137, "硬件 INV 过流永久故障", "");
		addFault(9, 138, "", "");
		addFault(9, 139, "", "");
		addFault(9, 140, "", "");
		addFault(9, 141, "", "");
		addFault(9, 142, "内部自我诊断永久硬件故障", "");
		addFault(9, 143, "开环自检永久故障", "");
		addFault(9, 144, "", "");

		// fault type = 10
		addFault(10, 145, "", "");
		addFault(10, 146, "PID 硬件电路故障", "");
		addFault(10, 147, "BUS- 与 BUS+ 电压不平衡", "");
		addFault(10, 148, "电池板负载断路", "");
		addFault(10, 149, "电池板负载短路", "");
		addFault(10, 150, "EEPROM 读故障", "");
		addFault(10, 151, "EEPROM 写故障", "");
		addFault(10, 152, "EEPROM 校验错误", "");
		addFault(10, 153, "RTC 硬件故障", "");
		addFault(10, 154, "SPD 硬件故障", "");
		addFault(10, 155, "NOR-FLASH 故障", "");
		addFault(10, 156, "ARMS 无应用程序", "");
		addFault(10, 157, "DSPM 无应用程序", "");
		addFault(10, 158, "RPR 故障", "(JP)");
		addFault(10, 159, "ARC 板硬件异常", "");
		addFault(10, 160, "OVGR 故障", "(JP)");

		// fault type = 11
		for (int code = 1; code <= 16; code++){
			// Codes 161 to 176 are numbered per MPPT 1 to 16 in the generated name.
			addFault(11, code + 160, "MPPT " + code + " 反接告警", "");
		}

		// fault type = 12 & 13
		for (int code = 177; code <= 208; code++){
			// Codes 177 to 186 (PV1 to PV10) get type 12. Codes 187 to 208 (PV11 to PV32) get type
			// 13, even though 187 to 192 sit in the same word as type 12.
			int type = code <= 186 ? 12 : 13;
			String name = "PV" + (code - 176) + " 保险丝熔断告警";
			addFault(type, code, name, "红色标注");
		}

		// fault type = 14
		for (int code = 1; code <= 16; code++){
			// Codes 209 to 224 fill word 13, the last word the table reads.
			addFault(14, code + 208, "MPPT " + code + " 短路故障", "红色标注");
		}
	}
}
