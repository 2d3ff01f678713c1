/*
 * Shows one device record for one, two or three groups, depending on the device model. The user
 * first fetches the record total with button1, which fills the count and sets a default record
 * index. btn_get then checks that index against the total and requests that single record. Both
 * requests go through query, which runs VQCQueryUProtectTask in the background and routes the
 * returned int array to fillView or fillView2 by request type. The model read in onCreateView
 * picks the layout and decides which group fields exist, so initview and fillView2 must test it
 * the same way.
 */
package com.pelvodex.vqc.fragment.record;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.pelvodex.ele.fragment.BaseFragment;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.view.CustomProgressDialog;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.GW09Protocol.cmdName2013;
import com.pelvodex.vqc.task.VQCQueryUProtectTask;

import java.util.Arrays;
import java.util.concurrent.Executors;

public class TouQieNoteFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * Device model captured at view creation: 1 shows one group, 4 shows three, and any other
	 * value shows two.
	 */
	private int model;
	private EditText edCount, edQVoltage, edQCurrent, edQCos, edQWG,
			edOneTQ, edOneJD, edTwoTQ, edTwoJD, edThrTQ, edThrJD, edTime,edNo;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		model = deviceInfo.getModel();
		View v = null;
		if (model == 1) {
			v = inflater.inflate(R.layout.fragment_vqc_record_touqie1, null);
		} else if (model == 4) {
			v = inflater.inflate(R.layout.fragment_vqc_record_touqie3, null);
		}else{
			v = inflater.inflate(R.layout.fragment_vqc_record_touqie2, null);
		}
		initview(v);
		return v;
	}

	private void initview(View v) {
		edCount = (EditText) v.findViewById(R.id.edCount);
		((Button) v.findViewById(R.id.btn_get)).setOnClickListener(this);
		edNo = (EditText) v.findViewById(R.id.edNO);
		edTime = (EditText) v.findViewById(R.id.edTime);
		edQVoltage = (EditText) v.findViewById(R.id.edQVoltage);
		edQCurrent = (EditText) v.findViewById(R.id.edQCurrent);
		edQCos = (EditText) v.findViewById(R.id.edQCos);
		edQWG = (EditText) v.findViewById(R.id.edQWG);
		edOneTQ = (EditText) v.findViewById(R.id.edOneTQ);
		edOneJD = (EditText) v.findViewById(R.id.edOneJD);
		// Second-group fields are looked up only when the layout has them; for model 1 they stay
		// null, which is why fillView2 guards them with the same test.
		if(model!=1){
			edTwoTQ = (EditText) v.findViewById(R.id.edTwoTQ);
			edTwoJD = (EditText) v.findViewById(R.id.edTwoJD);
		}
		if (model == 4) {			
			edThrTQ = (EditText) v.findViewById(R.id.edThrTQ);
			edThrJD = (EditText) v.findViewById(R.id.edThrJD);
		} 
		((Button) v.findViewById(R.id.button1)).setOnClickListener(this);
	}


	/**
	 * 投切记录查询
	 */
	private void query(final cmdName2013.sendFrame1 type, int[] queryParams) {
		// proDialog is shared state inherited from BaseFragment; it is created only when none is
		// open, and the callback sets it back to null so the next query builds a new one.
		if (proDialog == null) {
			proDialog = CustomProgressDialog.createDialog(getActivity());
			proDialog.setMessage("通讯中...");
			proDialog.show();
		}
		VQCQueryUProtectTask taskt = new VQCQueryUProtectTask(getActivity(),
				type, deviceInfo.getDeviceAddress(), queryParams,
				new VQCQueryUProtectTask.VQCCallBack() {
					@Override
					public void result(int[] data) {
						if (proDialog != null) {
							proDialog.dismiss();
						}
						proDialog = null;
						// Stops before touching views or string resources if the fragment was
						// detached while the task ran.
						if (!isAdded()) return;
						if (data != null) {
							// The final type parameter decides how the array is read: a count
							// reply goes to fillView and a single record to fillView2. A non-null
							// reply of any other type only shows the success tip.
							if (type.equals(cmdName2013.sendFrame1.Device_RecordSumCountQuery)) {
								fillView(data);

							}else if (type.equals(cmdName2013.sendFrame1.Device_TQRecordQuery)) {
								fillView2(data);
							}
							MToast.showTip(getActivity(),
									getString(R.string.vqc_query_success));
						} else {
							MToast.showTip(getActivity(),
									getString(R.string.vqc_query_fail));
						}
					}
				});
		taskt.executeOnExecutor(Executors.newCachedThreadPool());

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			int[] param2013 = {1};
			query(cmdName2013.sendFrame1.Device_RecordSumCountQuery, param2013);
			break;
			
		case R.id.btn_get:
			String strNO = edNo.getText().toString(); 
			String strCount = edCount.getText().toString();
			// The index is checked only after a total has been fetched, and it must be between 1
			// and that total.
			if(!TextUtils.isEmpty(strCount)){
				int recordLength = Integer.parseInt(strCount);
				if(!TextUtils.isEmpty(strNO)){
					int recordNo = Integer.parseInt(strNO);
					if(recordNo==0){
						MToast.showTip(getActivity(), "没有记录");
					}else{
						if(recordNo>recordLength){
							MToast.showTip(getActivity(), "记录序号不能大于记录总条数");
						}else{
							// The index is sent as two bytes, low byte first: 300 gives low 44 and
							// hig 1.
							int low = recordNo & 0xff;
							int hig = recordNo >> 8;
							int[] param = {low,hig};
							query(cmdName2013.sendFrame1.Device_TQRecordQuery, param);
						}
						
					}
					
				}else{
					MToast.showTip(getActivity(), "请输入记录序号");
				}
				
			}else{
				MToast.showTip(getActivity(), "请先查询记录总条数");
			}
			break;
		}
		
	}

	protected void fillView2(int[] data) {

		// The year arrives as a two-digit number without a leading zero, so single digits get an
		// extra 0: 5 becomes 2005 and 23 becomes 2023. Date and time parts are read in reverse
		// array order and printed unpadded.
		String s = "20";
		if (data[6] < 10)
			s = "200";
		edTime.setText(s + data[6] + "-" + data[5] + "-" + data[4] + " "
				+ data[3] + ":" + data[2] + ":" + data[1]);


		// Voltage and current are divided by 1000 and the power factor by 10000, so 10500 shows as
		// 10.5 and 9500 as 0.95.
		double qV = data[7] / 1000d;
		edQVoltage.setText(String.valueOf(qV));

		double qC = data[8] / 1000d;
		edQCurrent.setText(String.valueOf(qC));

		double cos = data[9] / 10000d;
		edQCos.setText(String.valueOf(cos));

		double qg = data[10];
		edQWG.setText("" + qg);

		// Bit 0 of data[11] gives 1, otherwise bit 0 of data[12] gives 2, otherwise 0. When both
		// bits are set, data[11] wins.
		int tq1 = (data[11] & 1) == 1?1:(data[12] & 1) == 1?2:0;
		Log.d("投切拒动", Arrays.toString(data));
		edOneTQ.setText(GetTQStatus2013(tq1));
		
		int tq2 = ( (data[11] & 2) == 2)?1:( (data[12] & 2) == 2)?2:0;
		
		// Each group's bit in data[13] is shifted down to 0 or 1 so that it matches the cases in
		// GetJDStatus2013.
		edOneJD.setText(GetJDStatus2013((data[13] & 1)));
		if(model!=1){
			edTwoTQ.setText(GetTQStatus2013(tq2));
			edTwoJD.setText(GetJDStatus2013((data[13] & 2) >> 1));
		}

		Log.e("Add14", String.valueOf(data[11]));
		Log.e("Add15", String.valueOf(data[12]));
		// The third group uses bit 2 in the same way as tq1 and tq2.
		int tq3 = ((data[11] & 4) == 4) ? 1 : ((data[12] & 4) == 4) ? 2 : 0;
		if (model == 4) {

			edThrTQ.setText(GetTQStatus2013(tq3));
			edThrJD.setText(GetJDStatus2013((data[13] & 4) >> 2));
		} 
	
	}

	protected void fillView(int[] param2013) {

		edCount.setText(String.valueOf(param2013[0]));
		// A positive total preselects record 1. A zero total writes 0, which onClick then rejects
		// with a tip instead of querying.
		if(param2013[0]>0){
			edNo.setText("1");
		}else{
			edNo.setText("0");
		}

	}

	/**
	 * 投切动作状态
	 */
	public String GetTQStatus(int i) {
		// Maps 0, 1 and 2 to three fixed labels and any other value to a fallback label, so the
		// result is never null.
		String s = null;
		switch (i) {
		case 0:
			s = "无动作";
			break;
		case 1:
			s = "投动作";
			break;
		case 2:
			s = "切动作";
			break;
		default:
			s = "未知";
			break;
		}
		return s;
	}

	/**
	 * 投切动作状态2013
	 */
	public String GetTQStatus2013(int i) {
		// Same mapping as GetTQStatus; fillView2 uses this one.
		String s = null;
		switch (i) {
		case 0:
			s = "无动作";
			break;
		case 1:
			s = "投动作";
			break;
		case 2:
			s = "切动作";
			break;
		default:
			s = "未知";
			break;
		}
		return s;
	}

	/**
	 * 拒动状态
	 */
	public String GetJDStatus(int i) {
		// Maps 0 and 1 to two labels and any other value to a fallback label.
		String s = null;
		switch (i) {
		case 0:
			s = "正常";
			break;
		case 1:
			s = "拒动";
			break;

		default:
			s = "未知";
			break;
		}
		return s;
	}

	/**
	 * 拒动状态2013
	 */
	public String GetJDStatus2013(int i) {
		// Same mapping as GetJDStatus; fillView2 uses this one.
		String s = null;
		switch (i) {
		case 0:
			s = "正常";
			break;
		case 1:
			s = "拒动";
			break;

		default:
			s = "未知";
			break;
		}
		return s;
	}

}
