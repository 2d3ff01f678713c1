/*
 * Base for AsyncTask jobs that speak GW09 over a socket: each helper builds a frame with a new
 * cmdByte2013, sends it through SendRequestVQC, and decodes the reply with FrameDataAnalysis into
 * a 200-int array and a result code.
 */
package com.pelvodex.vqc.task;

import android.os.AsyncTask;

import com.pelvodex.vqc.GW09Protocol.cmdByte2013;
import com.pelvodex.vqc.GW09Protocol.cmdName2013;
import com.pelvodex.vqc.socket.SendRequestVQC;

import java.net.Socket;

/**
 * 异步任务请求的参数类型都是如下，如果要指定某一个可以特殊写，
 */

public abstract class BaseTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

	/**
	 * 组 GW09 查询帧发给地址 addr 的装置，返回一次读到的应答，无应答为 null。
	 * checkId 是经服务器转发时的校验号；服务器转发的外层帧在本工程中没有，帧原样发出。
	 */
	protected byte[] getQueryData(cmdName2013.sendFrame1 type, Socket socket, int addr, long checkId) {
		// Queries without a data area reach the five-argument overload with params set to null.
		return getQueryData(type, socket, null, addr, checkId);
	}

	protected byte[] getQueryData(cmdName2013.sendFrame1 type, Socket socket, int[] params, int addr, long checkId) {
		return SendRequestVQC.sendRequest(socket, new cmdByte2013().makeFrame(type, addr, params));
	}

	/** 组 GW09 设置/控制帧，data 为数据区的值（可为 null）。 */
	protected byte[] getSetData(cmdName2013.sendFrame1 type, int[] data, Socket socket, int addr, long checkId) {
		return SendRequestVQC.sendRequest(socket, new cmdByte2013().makeFrame(type, addr, data));
	}

	/** 应答解出的值（int[200]）；无应答或应答不是成功帧时为 null。 */
	protected int[] parseResult(byte[] data) {
		return data == null ? null : parseNetResult(data, data.length);
	}

	/**
	 * Values are returned only when FrameDataAnalysis returns 1; codes 0 and 2 both give null, so
	 * callers that must tell a denial from no reply use parseResultCode.
	 */
	protected int[] parseNetResult(byte[] buffer, int len) {
		int[] datas = new int[200];
		return new cmdByte2013().FrameDataAnalysis(buffer, len, datas) == 1 ? datas : null;
	}

	/** 应答的结果码：1 成功，0 无应答或坏帧，2 装置否认。 */
	protected int parseResultCode(byte[] data) {
		return data == null ? 0 : parseNetResultCode(data, data.length);
	}

	protected int parseNetResultCode(byte[] buffer, int len) {
		// Decodes into a throwaway array and keeps only the code, so checking the code and then
		// reading the values parses the same frame twice.
		return new cmdByte2013().FrameDataAnalysis(buffer, len, new int[200]);
	}

}
