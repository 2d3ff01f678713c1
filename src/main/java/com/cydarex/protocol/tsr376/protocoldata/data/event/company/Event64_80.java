/*
 * Decodes event code 0x50. After the base parse it reads one state byte, and createItemList maps
 * that code through a fixed table of 17 entries (0 to 16) to a text shown beside the start/end
 * flag.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * 冷凝器异常事件
 *
 */
public class Event64_80 extends Event64 {

	private static final long serialVersionUID = 5860904408113515945L;
	
	private int state; 
	public Event64_80(){
		this.name = "冷凝器异常事件";
		this.ERCEx = 0x50;
	}
	
	protected void doParse(){
		super.doParse();
		// The byte is sign-extended into the int, so bytes from 0x80 upward become negative. Those
		// codes, like any code above 16, have no table entry, and the lookup returns null.
		this.state = this.data[parsePos++];
		
		
	}
	protected void createItemList(){
		super.createItemList();
		
		Map<Integer,String> items = new ImmutableMap.Builder<Integer, String>()
				.put(0, "恢复正常事件")
				.put(1, "蒸汽压力超出安全范围")
				.put(2, "燃气压力低")
				.put(3, "温度或压力传感器异常")
				.put(4, "未使用")
				.put(5, "极低水位保护")
				.put(6, "未使用")
				.put(7, "火焰传感器自检异常")
				.put(8, "水位探针逻辑故障")
				.put(9, "风门信号异常")
				.put(10, "燃气阀组泄露")
				.put(11, "点火未成功")
				.put(12, "运行中火焰熄灭")
				.put(13, "风机控制失效")
				.put(14, "未使用")
				.put(15, "炉本体热保故障")
				.put(16, "排烟温度超温报警").build();
		
		this.itemList.add(new EventItem("起止标志", this.startEndFlag==1?"发生":"恢复"));
		this.itemList.add(new EventItem("事件", items.get(this.state)));
	}

}
