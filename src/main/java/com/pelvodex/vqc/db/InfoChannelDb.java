/*
 * Holds, in static lists built once when the class loads, the ten default query channels and five
 * device-info labels; getSelectedChannel hands the channel list to callers.
 */
package com.pelvodex.vqc.db;

import com.pelvodex.vqc.bean.Channel;

import java.util.ArrayList;
import java.util.List;

public class InfoChannelDb {

	//  定义params
	private static List<Channel> selectedChannel = new ArrayList<>();
	private static String[] 	equipInfosbxx = {
			"设备型号",
			"设备规约",
			"硬件版本",
			"软件版本",
			"设备时间",
	};

	public InfoChannelDb() {
	}

	static {
		//--------------------------------------
		// 默认的查询通道
		//--------------------------------------
		selectedChannel.add(new Channel("", "设备信息", 0, "", ""));
		selectedChannel.add(new Channel("", "通讯参数", 0, "", ""));
		selectedChannel.add(new Channel("", "投切参数", 0, "", ""));
		selectedChannel.add(new Channel("", "投切时间", 0, "", ""));
		selectedChannel.add(new Channel("", "电压保护", 0, "", ""));
		selectedChannel.add(new Channel("", "电流保护", 0, "", ""));
		selectedChannel.add(new Channel("", "谐波保护", 0, "", ""));
		selectedChannel.add(new Channel("", "电压合格", 0, "", ""));
		selectedChannel.add(new Channel("", "恢复默认", 0, "", ""));
		selectedChannel.add(new Channel("", "校准系数", 0, "", ""));
	}

	// 返回选前的channel
	public static List<Channel> getSelectedChannel() {
		// Returns the shared list itself, so a change made by one caller is seen by every later
		// caller.
		return selectedChannel;
	}
}
