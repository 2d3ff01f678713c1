/*
 * Fetches the home page's power-factor and demand history in the background and hands the result
 * to a HomePowerDataInterface. doInBackground passes the first StateQueryModel's device ids to
 * query. query finds the company of the first device, looks up login ids for the company's main
 * IP, connects a ServiceProxy, runs four power-factor reads and two demand reads, then closes the
 * proxy. Results reach getData through onPostExecute. A KSemException instead posts
 * getErrorResponse to the main thread and cancels the task, so getData is skipped.
 */
package com.cydarex.homepage.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baseclass.service.BaseTask;
import com.cydarex.homepage.model.normalpage.StateQueryModel;
import com.cydarex.kingapputils.except.KSemException;
import com.cydarex.protocol.api.ReadTimeOutException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.TimeUtils;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.utils.Mlog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class HomePagePowerFactorTask extends BaseTask<StateQueryModel, Void, List<DataDevCollect>> {
	private String TAG = "HomePagePowerFactorTask";
	/**
	 * May be null; onPostExecute checks for that before calling back.
	 */
	private HomePowerDataInterface getDataHandler;

	public HomePagePowerFactorTask(Context c, HomePowerDataInterface getDataHandler) {
		super(c);
		this.getDataHandler = getDataHandler;
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected List<DataDevCollect> doInBackground(StateQueryModel... params) {
		// Only the first parameter is used; calling with no arguments throws
		// ArrayIndexOutOfBoundsException.
		StateQueryModel stateQueryModel = params[0];
		List<DataDevCollect> resultDevCollect = null;
		// query declares no exceptions, so this catches KSemException only because it is
		// unchecked.
		try {
			resultDevCollect = query(stateQueryModel.getDeviceIds(), stateQueryModel.getStartDate(),
					stateQueryModel.getEndDate());
		} catch (KSemException e) {
			e.printStackTrace();
			// The runnable is queued on the main looper before this method returns null. That lets
			// the error callback and cancel(true) run ahead of the result delivery, and
			// isCancelled() then blocks getData.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					if (e instanceof ReadTimeOutException) {
						getDataHandler.getErrorResponse(new ErrorResponse(ErrorResponse.ErrorType.TIMEOUT));
					} else {
						getDataHandler.getErrorResponse(new ErrorResponse(ErrorResponse.ErrorType.DATAERROR));
					}
					cancel(true);
				}
			});
		}
		// This is null after an exception or when query returned null early.
		return resultDevCollect;
	}

	@Override
	protected void onPostExecute(List<DataDevCollect> result) {
		super.onPostExecute(result);
		// getData can receive null from the early returns in query, or an empty list when the
		// connection or a power-factor read failed.
		if (getDataHandler == null || isCancelled()) {
			return;
		}
		getDataHandler.getData(result);
	}

	// 查询数据
	public List<DataDevCollect> query(List<Long> devIdList, Date startDate, Date endDate) {
		// The list stays empty unless all four power-factor reads succeed. It then holds six
		// entries in this order: last month, last week, yesterday, today, then two demand results,
		// and either demand result may be null.
		List<DataDevCollect> list = new ArrayList<>();
		ServiceProxy proxy;
		DataDevCollect devColl;
		UserBase sysUser = ArchiveUtils.getSysUser();
		// The first id alone picks the company and connection for all the ids. An empty list
		// throws IndexOutOfBoundsException.
		Device currentDevice = (Device) ArchiveUtils.getArchive(devIdList.get(0).longValue());
		if (currentDevice == null) {
			return null;
		}
		Company company = currentDevice.getParentTerm().getParentCompany();
		// Three cases return null before any connection is made: the device has no archive, the
		// context is gone, or the main IP has no CheckIdBean.
		if (mContext.get() == null) {
			return null;
		}
		CheckIdBean ipIdBean = TreeInfo.getIpByIp(company.getMainIp());
		if (ipIdBean == null) {
			return null;
		}
		ServiceProtocolImpl protocolImpl = new ServiceProtocolImpl();
		proxy = new ServiceProxy(protocolImpl);
		// The user id and check id from TreeInfo are set on protocolImpl before start() connects
		// to the company's main IP and port.
		LoginResult loginResult = new LoginResult();
		loginResult.setUserId(ipIdBean.getUserid());
		loginResult.setIdNum(ipIdBean.getCheckid());
		protocolImpl.setLoginResult(loginResult);
		// When start fails, the task only logs it. The proxy is still closed and an empty list is
		// returned.
		boolean b = proxy.start(sysUser, company.getMainIp(), company.getMainPort());
		if (b) {
			// 一次查询需要查询两块内容，一个是功率因数，一个是最大需量
			// 月功率因数查询
			devColl = proxy.getHisStateNotThrowSemException(devIdList, getDate(3), getDate(3), 1,
					Collections.singletonList(81));
			// 周功率因数查询
			DataDevCollect devService = proxy.getHisStateNotThrowSemException(devIdList, getDate(2), getDate(2), 1,
					Collections.singletonList(81));
			// 日功率因数查询
			DataDevCollect dataDayEntrity = proxy.getHisStateNotThrowSemException(devIdList, getDate(1), getDate(1), 1,
					Collections.singletonList(81));
			// 当前功率因数查询
			DataDevCollect current = proxy.getHisStateNotThrowSemException(devIdList, getDate(0), getDate(0), 1,
					Collections.singletonList(81));
			/* 获取开始结束时间，第一个开始时间，第二个结束时间，第三个开始时间，第四个结束时间 */
			List<String> dates = TimeUtils.getHomeDemandDate();
			DataDevCollect dataDevCollect1 = null;
			DataDevCollect dataDevCollect2 = null;
			// Each demand read is caught on its own, so a failure leaves only that slot null and
			// keeps the other results.
			try {
				dataDevCollect1 = proxy.getHisDemand(devIdList, dates.get(0), dates.get(1), 1);
			} catch (KSemException e) {
				e.printStackTrace();
			}
			try {
				dataDevCollect2 = proxy.getHisDemand(devIdList, dates.get(2), dates.get(3), 1);
			} catch (KSemException e) {
				e.printStackTrace();
			}
			// If any one of the four power-factor results is null, nothing is added.
			if (devColl == null || devService == null || dataDayEntrity == null || current == null) {
				Mlog.logd(TAG, "查询失败");
			} else {
				list.add(devColl);
				list.add(devService);
				list.add(dataDayEntrity);
				list.add(current);
				list.add(dataDevCollect1);
				list.add(dataDevCollect2);
			}
		} else {
			Mlog.logd(TAG, "连接失败");
		}
		// Reached from both the connected and the failed branch.
		proxy.close();
		return list;
	}

	/**
	 * Formats today as yyyy-MM-dd after a shift: 0 gives today, 1 goes back one day, 2 back seven
	 * days, and 3 back one month. Any other key gives null. When last month is shorter,
	 * Calendar.add clamps the day to that month's last day.
	 */
	private String getDate(int modekey) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		switch (modekey) {
		case 0: // 今天
			return sdf.format(c.getTime());
		case 1: // 昨天
			c.add(Calendar.DAY_OF_MONTH, -1);
			return sdf.format(c.getTime());
		case 2: // 上周
			c.add(Calendar.WEEK_OF_MONTH, -1);
			return sdf.format(c.getTime());
		case 3: // 上月
			c.add(Calendar.MONTH, -1);
			return sdf.format(c.getTime());
		}
		return null;
	}
}
