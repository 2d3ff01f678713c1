/*
 * Reads and writes voltage qualification settings: an upper and a lower limit, a count of typical
 * days chosen with the spinner, and up to three typical-day numbers. Get sends the
 * Device_VoltageQuaQuery command to deviceInfo.getDeviceAddress() and fills the view from the
 * returned int array. Set, after confirmation, builds a ten-int array in getSendArr and sends it
 * with the Device_VoltageQuaSet command. The spinner position decides which day fields are
 * enabled, both when the user picks it and when a query result sets it. The progress dialog in
 * proDialog is handled as in the other parameter fragments.
 */
package com.pelvodex.vqc.fragment.parameter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import com.pelvodex.ele.fragment.BaseFragment;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.view.CustomProgressDialog;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.GW09Protocol.cmdName2013;
import com.pelvodex.vqc.task.VQCQueryUProtectTask;
import com.pelvodex.vqc.task.VQCSetTouQieTimeTask;
import com.pelvodex.vqc.view.SettingDialog;

import java.util.concurrent.Executors;

public class ParameteDianYaHeGeFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * edVs and edVx hold the upper and lower limits; edT1 to edT3 hold the typical days, and spnDg
	 * holds their count.
	 */
	private EditText edVs, edVx, edT1, edT2, edT3;
	private Spinner spnDg;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_vqc_parameter_u_hege, null);
		initView(view);
		return view;
	}

	private void initView(View view){
		view.findViewById(R.id.btn_get).setOnClickListener(this);
		edVs = (EditText) view.findViewById(R.id.edVs);
		edVx = (EditText) view.findViewById(R.id.edVx);
		edT1 = (EditText) view.findViewById(R.id.edT1);
		edT2 = (EditText) view.findViewById(R.id.edT2);
		edT3 = (EditText) view.findViewById(R.id.edT3);
		spnDg = (Spinner) view.findViewById(R.id.spnDg);
		spnDg.setOnItemSelectedListener(new SpinnerCNListener());//为spinner绑定监听器
		view.findViewById(R.id.btn_set).setOnClickListener(this);
	}

	//根据所选典型日个数启用对应输入框
	private void setCountStatus(int pos){
		// All three fields are disabled first, then the first pos are enabled: pos 2 enables edT1
		// and edT2 and leaves edT3 off; pos 0 or less leaves all off.
		edT1.setEnabled(false);
		edT2.setEnabled(false);
		edT3.setEnabled(false);
		if(pos <= 0)
			return;
		if (pos > 0) {
			edT1.setEnabled(true);
		}
		if (pos > 1) {
			edT2.setEnabled(true);
		}
		if (pos > 2) {
			edT3.setEnabled(true);
		}
	}

	//	重写 onClick 方法点击调用
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_get:
				if(null == proDialog){
					proDialog = CustomProgressDialog.createDialog(getActivity());//设置进度条弹出框引用
					proDialog.setMessage("通讯中...");
					proDialog.show();
				}
				// A null settings array means the query failed.
				new VQCQueryUProtectTask(getActivity(), cmdName2013.sendFrame1.Device_VoltageQuaQuery,deviceInfo.getDeviceAddress(), null,new VQCQueryUProtectTask.VQCCallBack() {
					@Override
					public void result(int[] settings) {
						if (proDialog != null)
							proDialog.dismiss();
						proDialog = null;
						if (!isAdded()) return;
						if (settings != null) {
							fillView(settings);
						}else{
							MToast.showTip(getActivity(),getString(R.string.vqc_query_fail));
						}
					}
				}).executeOnExecutor(Executors.newCachedThreadPool());
			break;
			case R.id.btn_set:
				SettingDialog.show(getActivity(), "", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The array is built before any dialog appears, so bad input shows its
						// tip, returns, and starts no task.
						final int[] sendArr = getSendArr();
						if (sendArr == null) return;
						if(null == proDialog){
							proDialog = CustomProgressDialog.createDialog(getActivity());//设置进度条弹出框引用
							proDialog.setMessage("通讯中...");
							proDialog.show();
						}
						new VQCSetTouQieTimeTask(getActivity(),deviceInfo.getDeviceAddress(), sendArr,cmdName2013.sendFrame1.Device_VoltageQuaSet,new VQCSetTouQieTimeTask.VQCCallBack(){
							@Override
							public void result(int state) {
								if (proDialog != null)
									proDialog.dismiss();
								proDialog = null;
								if (!isAdded()) return;
								if(state == 1){
									MToast.showTip(getActivity(), getString(R.string.vqc_set_success));
								}else{
									MToast.showTip(getActivity(), getString(R.string.vqc_set_fail));
								}
							}
						}).executeOnExecutor(Executors.newCachedThreadPool());
					}
				});
			break;
		}
	}

	/**
	 * 读取输入值，超过上限时提示并返回 false，否则乘以 1000 后存入数组
	 */
	private boolean getDByteFromEdit1(int[] content, String name, String values, float
			maxAmount, int i, int length)
	{
		// The text is parsed as a float, and only an upper bound is checked; a passing value is
		// scaled by 1000 and truncated, e.g. "1.2345" is stored as 1234.
		float begin1 = 0.0f;
		getEditText(values);
		try {
			begin1 = Float.parseFloat(values);
		} catch (NumberFormatException e) {
			MToast.showTip(getActivity(), name + "格式不正确");
			return false;
		}
		if (begin1 > maxAmount) {
			MToast.showTip(getActivity(), name + "不能超过" + String.valueOf(maxAmount));
			return false;
		} else {
			content[i] = (int) (begin1 * 1000);
		}
		return true;
	}

	private boolean getDByteFromEdit(int[] content, String name, String values, float
			maxAmount, int i, int length)
	{
		// Same checks as getDByteFromEdit1, but the value is stored truncated and unscaled, e.g.
		// "12.9" becomes 12.
		float begin1 = 0.0f;
		getEditText(values);
		try {
			begin1 = Float.parseFloat(values);
		} catch (NumberFormatException e) {
			MToast.showTip(getActivity(), name + "格式不正确");
			return false;
		}
		if (begin1 > maxAmount) {
			MToast.showTip(getActivity(), name + "不能超过" + String.valueOf(maxAmount));
			return false;
		} else {
			content[i] = (int) (begin1);
		}
		return true;
	}

	protected int[] getSendArr()
	{
		// Slots 0 and 1 hold the limits times 1000, slot 2 the day count, slots 3 to 5 the days;
		// day slots beyond the count and slots 6 to 9 stay 0.
		int[] vaules = new int[10];
		boolean result =true;

		// The 999999 cap is checked before scaling; 999999 times 1000 is 999,999,000, which still
		// fits in an int.
		result = getDByteFromEdit1(vaules, "电压合格上限", edVs.getText().toString(), 999999, 0, 2);
		if (!result)return null;
		result = getDByteFromEdit1(vaules, "电压合格下限", edVx.getText().toString(), 999999, 1, 2);
		if (!result)return null;

		// The spinner position doubles as the number of typical days read below.
		int position = spnDg.getSelectedItemPosition();
		vaules[2] = position;
		if (position > 0) {
			result = getDByteFromEdit(vaules, "典型日一", edT1.getText().toString(), 31, 3, 2);
			if (!result)return null;
		}
		if (position > 1) {
			result = getDByteFromEdit(vaules, "典型日二", edT2.getText().toString(), 31, 4, 2);
			if (!result)return null;
		}
		if (position > 2) {
			result = getDByteFromEdit(vaules, "典型日三", edT3.getText().toString(), 31, 5, 2);
			if (!result)return null;
		}
		if (!result) {
			return null;
		}
		return vaules;
	}
	protected void fillView(int[] settings)
	{
		int tem = 0;
		// Negative values are shifted up by 256 before undoing the scale by 1000, e.g. -24 becomes
		// 232 and shows as "0.232"; 1234 shows as "1.234".
		tem = settings[0];
		if (tem < 0) {
			tem = 256 + tem;
		}
		edVs.setText("" + String.valueOf(tem / 1000.0));

		tem = settings[1];
		if (tem < 0) {
			tem = 256 + tem;
		}
		edVx.setText("" + String.valueOf(tem / 1000.0));

		int position = settings[2];
		spnDg.setSelection(position);
		// Days past the count show "----"; with position 2, edT1 and edT2 get settings[3] and
		// settings[4] and edT3 shows "----". With position 0 the day fields keep their text.
		if (position > 0) {
			edT1.setText("" + settings[3]);
			edT2.setText("----");
			edT3.setText("----");
		}
		if (position > 1) {
			edT2.setText("" + settings[4]);
			edT3.setText("----");
		}
		if (position > 2) {
			edT3.setText("" + settings[5]);
		}
		// The fields are enabled here directly, so they match the received count at once.
		setCountStatus(position);
	}
	/**
	 * 典型日个数下拉列表监听
	 */
	private class SpinnerCNListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
			// arg2 is the selected position, used as the day count.
			setCountStatus(arg2);
		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}
}
