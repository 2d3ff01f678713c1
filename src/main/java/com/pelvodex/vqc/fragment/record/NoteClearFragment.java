/*
 * Lets the user choose what to clear on a device and sends the clear command after a confirmation
 * dialog. The radio group keeps the chosen code in appear. clearRecord reads that code when the
 * dialog is confirmed and builds a two-value payload. query sends the payload with a
 * VQCSetTouQieTimeTask, whose callback reports success only for a count of 1.
 */
package com.pelvodex.vqc.fragment.record;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelvodex.ele.fragment.BaseFragment;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.view.CustomProgressDialog;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.GW09Protocol.cmdName2013;
import com.pelvodex.vqc.task.VQCSetTouQieTimeTask;
import com.pelvodex.vqc.view.SettingDialog;

import java.util.concurrent.Executors;

/*
 * 所有内容清零
 */
public class NoteClearFragment extends BaseFragment {
	/**
	 * The clear code sent as the first payload value: 1 to 4 for the first four buttons and 255
	 * for the fifth; it starts at 1 to match rb1 being checked.
	 */
	public int appear = 1;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_vqc_record_note_clear, null);
		initView(view);
		return view;
	}

	private void initView(View view) {
		RadioGroup rg = (RadioGroup) view.findViewById(R.id.rg);
		RadioButton rb1=(RadioButton) view.findViewById(R.id.rb1);
		RadioButton rb2=(RadioButton) view.findViewById(R.id.rb2);
		RadioButton rb3=(RadioButton) view.findViewById(R.id.rb3);
		RadioButton rb4=(RadioButton) view.findViewById(R.id.rb4);
		RadioButton rb5=(RadioButton) view.findViewById(R.id.rb5);
		// rb1 is checked before the listener is set, so no change event fires and appear keeps its
		// initial 1.
		rb1.setChecked(true);
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int id) {
				if (id == R.id.rb1) {
					appear = 1;
				}else if (id == R.id.rb2) {
					appear = 2;
				}else if (id == R.id.rb3) {
					appear = 3;
				}else if (id == R.id.rb4) {
					appear = 4;
				}else if (id == R.id.rb5) {
					appear = 255;
				}
			}
		});
		((Button) view.findViewById(R.id.button1)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearRecord();
			}
		});

	}

	protected void clearRecord() {
		SettingDialog.show(getActivity(), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				int[] data = { 0, 0 };
				// appear is read at confirmation time, so the latest radio choice is sent. Only
				// code 3 sets the second value to 255, giving {3, 255}; every other code sends
				// {code, 0}.
				data[0] = appear;
				if (appear == 3) {
					data[1]=255;
				}
				query(cmdName2013.sendFrame1.Device_clear,data);
			}
		});
	}

	private void query(cmdName2013.sendFrame1 sendFrame,int[] data) {
		if (proDialog == null) {
			proDialog = CustomProgressDialog.createDialog(getActivity());
			proDialog.setMessage("通讯中...");
			proDialog.show();
		}
		new VQCSetTouQieTimeTask(getActivity(),deviceInfo.getDeviceAddress(),data,sendFrame,new VQCSetTouQieTimeTask.VQCCallBack(){

			@Override
			public void result(int count) {
				if (proDialog != null) {
					proDialog.dismiss();
				}
				proDialog = null;
				// The dialog closes before this check, so it never stays open after the fragment
				// is detached.
				if (!isAdded()) return;
				if (count==1) {
					MToast.showTip(getActivity(), getString(R.string.vqc_set_success));
				} else {
					MToast.showTip(getActivity(), getString(R.string.vqc_set_fail));
				}
			}
		}).executeOnExecutor(Executors.newCachedThreadPool());
	}
}
