/*
 * Shows one day's statistics record read from a device. The user first queries the stored record
 * count, picks a record number from the spinner that count fills, then requests that record. The
 * model from deviceInfo picks the layout. initview and fillView2 test model the same way, so only
 * bound field groups are ever written. query shows a shared progress dialog, runs a
 * VQCQueryUProtectTask and routes the result by request type to fillView or fillView2.
 */
package com.pelvodex.vqc.fragment.record;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.pelvodex.ele.fragment.BaseFragment;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.view.CustomProgressDialog;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.GW09Protocol.cmdName2013;
import com.pelvodex.vqc.task.VQCQueryUProtectTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/*
 * 运行统计 日统计
 */
public class DayNoteFragment extends BaseFragment implements View.OnClickListener {

	private int model;
	private Spinner edNO;
	/**
	 * edYX2 and edTR2 are bound only when model is not 1, and edYX3 and edTR3 only when model is
	 * 4; otherwise they stay null.
	 */
	private EditText edCount, edDate, edYX, edTR, edYX2, edTR2, edYX3, edTR3;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		model=deviceInfo.getModel();
		View view=null;
		// Model 1 gets the one-group layout, model 4 the three-group layout, and any other value
		// the two-group layout.
		if (model==1) {
			view = inflater.inflate(R.layout.fragment_vqc_record_day_1, null);
		} else if (model==4) {
			view = inflater.inflate(R.layout.fragment_vqc_record_day, null);
		} else {
			view = inflater.inflate(R.layout.fragment_vqc_record_day_2, null);	
		}
		initview(view);
		return view;
	}

	private void initview(View view) {
		edNO = (Spinner) view.findViewById(R.id.edNO);
		edDate = (EditText) view.findViewById(R.id.edDate);
		edCount = (EditText) view.findViewById(R.id.edCount);
		edYX = (EditText) view.findViewById(R.id.edYX);
		edTR = (EditText) view.findViewById(R.id.edTR);
		if (model!=1) {
			edYX2 = (EditText) view.findViewById(R.id.edYX2);
			edTR2 = (EditText) view.findViewById(R.id.edTR2);
		}
		if (model==4) {
			edYX3 = (EditText) view.findViewById(R.id.edYX3);
			edTR3 = (EditText) view.findViewById(R.id.edTR3);
		}
		((Button)view.findViewById(R.id.btn_get)).setOnClickListener(this);
		((Button)view.findViewById(R.id.button1)).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.button1) {
			int[] data1={3};
			query(cmdName2013.sendFrame1.Device_RecordSumCountQuery, data1);
		} else if (id == R.id.btn_get) {
			// Spinner positions start at 0, so record numbers start at 1; with nothing selected
			// getSelectedItemPosition returns -1, no becomes 0, and the check below reports no
			// records.
			int no = edNO.getSelectedItemPosition()+1;
			String strCount = edCount.getText().toString();
			// Only fillView fills edCount, so an empty field means no count query has succeeded
			// yet.
			if (TextUtils.isEmpty(strCount)) {
				MToast.showTip(getActivity(),"请先查询记录总条数");
				return;
			}
			int count=Integer.parseInt(strCount);
			if (no == 0) {
				MToast.showTip(getActivity(), "没有记录");
				return ;
			}
			if (no > count) {
				MToast.showTip(getActivity(), "记录序号不能大于记录总条数");
				return ;
			}
			// A leading 1, then the record number split low byte first; for example, no 300 gives
			// {1, 44, 1}.
			int[] data2= {1, no&0xFF, no>>8};
			query(cmdName2013.sendFrame1.Device_StasticRecordQuery,data2);
		}
	}
	private void query(final cmdName2013.sendFrame1 type,int[] data) {
		// The dialog is created only when none is showing, so a second click during a query reuses
		// it; the callback dismisses it and clears the field.
		if (proDialog == null) {
			proDialog = CustomProgressDialog.createDialog(getActivity());
			proDialog.setMessage("通讯中...");
			proDialog.show();
		}
		new VQCQueryUProtectTask(getActivity(),type, deviceInfo.getDeviceAddress(),data,
				new VQCQueryUProtectTask.VQCCallBack(){
					@Override
					public void result(int[] result) {
						if (proDialog != null) {
							proDialog.dismiss();
						}
						proDialog = null;
						// Stops after closing the dialog but before touching any view once the
						// fragment is detached.
						if (!isAdded()) return;
						if (result != null) {
							if (type.equals(cmdName2013.sendFrame1.Device_RecordSumCountQuery)) {
								fillView(result);
							}else if(type.equals(cmdName2013.sendFrame1.Device_StasticRecordQuery)){
								fillView2(result);
							}
							MToast.showTip(getActivity(),
									getString(R.string.vqc_query_success));
						} else {
							MToast.showTip(getActivity(),
									getString(R.string.vqc_query_fail));
						}
					}
				}).executeOnExecutor(Executors.newCachedThreadPool());
	}
	protected void fillView2(int[] result) {
		String year;
		// result[2] is a two-digit year, so 7 becomes "2007" and 15 becomes "2015"; month and day
		// are not padded, giving for example "2015-3-9".
		if (result[2]<10) {
			year="200";
		}else year ="20";
		edDate.setText(year+result[2]+"-"+result[1]+"-"+result[0]);
		int v=result[3];
		edYX.setText(String.valueOf(v));
		v=result[4];
		edTR.setText(String.valueOf(v));
		// The second group sits at indices 8 and 9 and the third at 13 and 14; each is read only
		// for the models whose fields initview bound.
		if (model!=1) {
			v=result[8];
			edYX2.setText(String.valueOf(v));
			v=result[9];
			edTR2.setText(String.valueOf(v));
		}
		if (model==4) {
			v=result[13];
			edYX3.setText(String.valueOf(v));
			v=result[14];
			edTR3.setText(String.valueOf(v));
		}
	}
	protected void fillView(int[] result) {
		// Builds the labels "1" to count, so a count of 3 gives "1", "2", "3"; a count of 0 leaves
		// the list empty.
		int count=result[0];
		edCount.setText(""+result[0]);
		List<String> list= new ArrayList<String>();
		for (int i = 1; i < count+1; i++) {
			list.add(""+i);
		}
		setAdapter1(list, edNO);
	}
}
