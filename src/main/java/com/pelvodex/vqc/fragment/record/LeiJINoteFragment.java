/*
 * Reads accumulated running statistics from a device and shows them in up to three groups of three
 * fields. The model from deviceInfo picks the layout, and initView and fillView test it the same
 * way, so only bound fields are written. Group one is always written, group two unless model is 1,
 * and group three only for model 4. A click on the get button starts query, which sends the
 * request with no payload and passes a non-null result to fillView.
 */
package com.pelvodex.vqc.fragment.record;

import android.os.Bundle;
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

import java.util.concurrent.Executors;

/**
 * 运行统计 累计统计
 */
public class LeiJINoteFragment extends BaseFragment implements View.OnClickListener{
	private int model;
	private EditText edDay1,edHour1,edTR1,edDay2,edHour2,edTR2,edDay3,edHour3,edTR3;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		model= deviceInfo.getModel();
		View view=null;
		// Model 4 gets the three-group layout, model 1 the one-group layout, and any other value
		// the two-group layout.
		if (model==4) {
			view = inflater.inflate(R.layout.fragment_vqc_record_leiji, null);	
		}else if (model==1) {
			view = inflater.inflate(R.layout.fragment_vqc_record_leiji1, null);
		}else {
			view = inflater.inflate(R.layout.fragment_vqc_record_leiji2, null);	
		}
		initView(view);
		return view;
	}

	private void initView(View view) {
		edDay1 = (EditText) view.findViewById(R.id.edDay1);
		edHour1 = (EditText) view.findViewById(R.id.edHour1);
		edTR1 = (EditText) view.findViewById(R.id.edTR1);
		if (model!=1) {
			edDay2 = (EditText) view.findViewById(R.id.edDay2);
			edHour2 = (EditText) view.findViewById(R.id.edHour2);
			edTR2 = (EditText) view.findViewById(R.id.edTR2);
		}
		if (model==4) {
			edDay3 = (EditText) view.findViewById(R.id.edDay3);
			edHour3 = (EditText) view.findViewById(R.id.edHour3);
			edTR3 = (EditText) view.findViewById(R.id.edTR3);
		}
		((Button) view.findViewById(R.id.btn_get)).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		query();
	}
	private void query() {
		if (proDialog == null) {
			proDialog = CustomProgressDialog.createDialog(getActivity());
			proDialog.setMessage("通讯中...");
			proDialog.show();
		}
		new VQCQueryUProtectTask(getActivity(),cmdName2013.sendFrame1.Device_AccumulateRecordQuery,
				deviceInfo.getDeviceAddress(),null,new VQCQueryUProtectTask.VQCCallBack(){

					@Override
					public void result(int[] result) {
						if (proDialog != null) {
							proDialog.dismiss();
						}
						proDialog = null;
						// The dialog is closed before this check, so it never stays visible after
						// the fragment is detached.
						if (!isAdded()) return;
						if (result!=null) {
							fillView(result);
							MToast.showTip(getActivity(), getString(R.string.vqc_query_success));
							}else {
							MToast.showTip(getActivity(), getString(R.string.vqc_query_fail));
						}
					}
		}).executeOnExecutor(Executors.newCachedThreadPool());
	}
	/**
	 * Each group is a pair of values: hours at an even index and a second value just after it.
	 * Days is hours divided by 24 with the remainder dropped, so 50 hours shows 2 days.
	 */
	protected void fillView(int[] result) {
		edDay1.setText(String.valueOf(result[0]/24));
		edHour1.setText(String.valueOf(result[0]));
		edTR1.setText(String.valueOf(result[1]));
		if (model!=1) {
			edDay2.setText(String.valueOf(result[2]/24));
			edHour2.setText(String.valueOf(result[2]));
			edTR2.setText(String.valueOf(result[3]));	
		}
		if (model==4) {
			edDay3.setText(String.valueOf(result[4]/24));
			edHour3.setText(String.valueOf(result[4]));
			edTR3.setText(String.valueOf(result[5]));
		}
	}
}
