/*
 * Produces one day-level code record per time point. execQuery first tries the day cache; on a
 * miss it sends frames that cover growing windows of points from the start time, forwards or
 * backwards by direction, until a response holds valid data or the day's points are used up. The
 * chosen record is cached under the device and start time and returned as a DAY collection. The
 * interval and day-count fields are set at the top of execQuery and read by getQuerySum, so they
 * must be set before it is called.
 */
package com.cydarex.protocol.tsr376.services.impl.code.down;

import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.tsr376.framedata.code.FrameHisDataCodePower;
import com.cydarex.protocol.tsr376.framedata.code.FrameHisDataCodeWarmGasWater;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.FrameHisData;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN0D;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1;
import com.cydarex.uitils.DateCalculate;
import com.cydarex.uitils.cache.protocol376.Protocol376CacheUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DataQueryCodePowerDay extends DataQueryCode{

	public DataQueryCodePowerDay(ServiceProtocolImpl service) {
		super(service);
	}

	/**
	 * Points per whole day for the current call: 1440 at a one-minute read period, 96 otherwise.
	 */
	private int DATA_SUM_ONE_DAY_QuantityPowerDay;
	private int interval;

	@Override
	protected DataTimeCollect execQuery(DataGetInfo info) {
		
		// A read period of 1 selects one-minute steps with density 255; any other value selects
		// 15-minute steps with density 1.
		if(info.getDev().getReadPeriodCur() == 1){//1分钟一次
			DATA_SUM_ONE_DAY_QuantityPowerDay = 24 * 60;
			interval = 1;
			info.setDensity(255);
		}else{//15分钟一次
			DATA_SUM_ONE_DAY_QuantityPowerDay = 96;
			interval = 15;
			info.setDensity(1);
		}

		Date timeStart = info.getTimeStart();

		// Called after interval is set, since the count depends on it.
		int querySum = getQuerySum(timeStart,info);
		

		LoginResult login = service.getLoginResult();
		
		DataRecord recordDay = getTableCodeDay(info.getDev(),timeStart);
		
		// A cache hit returns without sending any frame.
		if(recordDay != null){//有缓存直接返回缓存
			DataTimeCollect result = new DataTimeCollect(DataTimeCollect.DataTimeType.DAY);
			recordDay.setDevice(info.getDev());
			result.setDevice(info.getDev());
			result.putData(recordDay);
			return result;
		}
		
		// 查询整天数据，设定单次查询预计数量
		int count = 1;
		
		FrameHisData frame;

		DataRecord recordPreValid = null;

		// sum counts points already covered; the loop ends by break or when sum reaches querySum,
		// and does not run at all when querySum is 0.
		for (int sum = 0; sum < querySum;) {

			DataGetInfo infoTmp = new DataGetInfo();

			infoTmp.setDev(info.getDev());

			//本次查询数量
			infoTmp.setCount(count);

			infoTmp.setDensity(info.getDensity());

			//设置起始时间
			if(info.getDirection() == 0){
				// Forward windows start sum steps after the start time; with interval 15 and sum 3
				// that is 45 minutes later.
				infoTmp.setTimeStart(new Date(timeStart.getTime() + interval * 60 * 1000 * sum));
			}else{
				// Backward windows end sum steps before the start time: with interval 15, sum 3
				// and count 4 the start is 90 minutes earlier, covering points at −90, −75, −60
				// and −45 minutes.
				infoTmp.setTimeStart(new Date(timeStart.getTime() - interval * 60 * 1000 * (sum + count - 1)));
			}

			//查询
			if (info.getDev().getDevType() == Device.dev_type.t_power){
				frame = new FrameHisDataCodePower(login.getIdNum(), service.nextPfc(),infoTmp);
			}else{
				frame = new FrameHisDataCodeWarmGasWater(login.getIdNum(), service.nextPfc(),infoTmp);
			}
			
			service.sendData(frame);

			//获取帧
			List<?> framesResponse = service.getResponse376Data(frame.getFrameId());
			//处理帧
			ResponseDataProt1 frameResponse = (ResponseDataProt1) framesResponse.get(0);

			//不是数据响应帧
			if(!(frameResponse instanceof ResponseDataPort1AFN0D)){
				throw new DataErrorException();
			}

			DataTimeCollect result = ((ResponseDataPort1AFN0D) frameResponse).getData();

			// sum is advanced before the test so the window just read counts toward querySum.
			sum = sum + count;

			// Stops at the first window with valid data, or after the last window even if it holds
			// none.
			if(result.containsValidData() || sum >= querySum){

				// Forward keeps the first valid record of the window, backward the last.
				if(result.containsValidData()){

					if(info.getDirection() == 0){
						recordPreValid = result.getFirstValidData();
					}else{
						recordPreValid = result.getLastValidData();
					}

				}else{
					// With no valid data, forward falls back to the window's last record; backward
					// keeps an earlier fallback and only takes this window's first record if it
					// has none.
					if(info.getDirection() == 0){
						recordPreValid = result.getLastData();
					}else{
						if(recordPreValid == null){
							recordPreValid = result.getFirstData();
						}
					}
				}

				break;
			}

			// Window sizes run 1, 2, 4, 8, 16, 32, then are capped at 50.
			count = count * 2;

			if(count > DATA_SUM_ONCE_MAX){
				count = DATA_SUM_ONCE_MAX;
			}

			//防止最后的count确定的范围超出

			if(count + sum > querySum){
				count = querySum - sum;
			}

			// Fallback record kept in case no later window holds valid data.
			if(info.getDirection() == 0){
				recordPreValid = result.getLastData();
			}else{
				if(recordPreValid == null){
					recordPreValid = result.getFirstData();
				}
			}
		}
		
		DataTimeCollect result;

		// The record stays null when no frame was sent or when the responses returned no records.
		if (recordPreValid != null) {
			result = new DataTimeCollect(DataTimeCollect.DataTimeType.DAY);
			recordPreValid.setDevice(info.getDev());
			result.setDevice(info.getDev());
			result.putData(recordPreValid);

			//缓存整天数据
			Protocol376CacheUtil.putTableCodeDay(String.valueOf(info.getDev().getId()),timeStart,recordPreValid);
		}else{
			result = null;
			
		}

		return result;
		
	}
	
	/**
	 * 获取轮询数量
	 */
	private int getQuerySum(Date time,DataGetInfo info){
		
		// For today, counts the interval steps from the start time to now (forward) or from
		// midnight to the start time (backward), rounding a partial step up; any other day uses
		// the full-day count.
		int querySum;
		Date now = new Date();
		
		if(DateCalculate.isSameDay(time, now)){
			int space;
			if(info.getDirection() == 0){
				// With interval 15 and 100 minutes elapsed, 100 / 15 = 6 plus 1 for the remainder
				// gives 7.
				space = (int) (((now.getTime() - time.getTime()) / 60 / 1000) / interval + (((now.getTime() - time.getTime()) / 60 / 1000 ) % interval != 0?1:0));
			}else{
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(now);
				calendar.set(Calendar.HOUR_OF_DAY, 0);
				calendar.set(Calendar.MINUTE, 0);
				calendar.set(Calendar.SECOND, 0);	
				
				// A backward query from 02:00 with interval 15 gives 120 / 15 = 8 points.
				space = (int) (((time.getTime() - calendar.getTime().getTime()) / 60 / 1000) / interval + (((time.getTime() - calendar.getTime().getTime()) / 60 / 1000) % interval != 0?1:0));
			}
			
			
			// A start time within the current minute gives 0, so execQuery sends no frame and
			// returns null.
			querySum = space;
		}else{
			querySum = DATA_SUM_ONE_DAY_QuantityPowerDay;
		}
		
		return querySum;
	}
	
}
