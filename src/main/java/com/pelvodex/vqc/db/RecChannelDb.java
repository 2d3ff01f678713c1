/*
 * Keeps a static, fixed list of eight record tabs, built once when the class loads.
 */
package com.pelvodex.vqc.db;

import com.pelvodex.vqc.bean.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录页的标签，顺序与 VQCRecordFragment 的页序一致。
 */
public class RecChannelDb {

	/**
	 * The same mutable list goes to every caller, so a change made through it is seen by all
	 * users. Each entry's id, type and url are empty and its order is 0.
	 */
	private static List<Channel> selectedChannel = new ArrayList<>();

	static {
		selectedChannel.add(new Channel("", "投切记录", 0, "", ""));
		selectedChannel.add(new Channel("", "保护记录", 0, "", ""));
		selectedChannel.add(new Channel("", "日统计", 0, "", ""));
		selectedChannel.add(new Channel("", "累计统计", 0, "", ""));
		selectedChannel.add(new Channel("", "电压典型日", 0, "", ""));
		selectedChannel.add(new Channel("", "电压日记录", 0, "", ""));
		selectedChannel.add(new Channel("", "电压月记录", 0, "", ""));
		selectedChannel.add(new Channel("", "清除记录", 0, "", ""));
	}

	public static List<Channel> getSelectedChannel() {
		return selectedChannel;
	}
}
