/*
 * Reads and writes a device's switching time periods through two spinners and eight pairs of time
 * fields. The spnCN choice (1-based) and the spnTC count (0 to 8) are kept in selectedCN and
 * selectedTC. The spinner listener and fillView update them, and getSendArr and the query request
 * read them. Each field is filled from a 24-hour time picker. A query passes selectedCN to
 * VQCQueryTouQieTimeTask and spreads the returned array over the fields. A set builds a 34-int
 * array with getSendArr and hands it to VQCSetTouQieTimeTask after the confirmation dialog's
 * listener runs.
 */
package com.pelvodex.vqc.fragment.parameter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.pelvodex.ele.fragment.BaseFragment;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.view.CustomProgressDialog;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.GW09Protocol.cmdName2013;
import com.pelvodex.vqc.bean.VQCDeviceInfoBean;
import com.pelvodex.vqc.db.VQCDeviceInfoDB;
import com.pelvodex.vqc.task.VQCQueryTouQieTimeTask;
import com.pelvodex.vqc.task.VQCSetTouQieTimeTask;
import com.pelvodex.vqc.view.SettingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class ParameteTouQieTimeFragment extends BaseFragment implements View.OnClickListener {

	private Spinner spnCN;
	private Spinner spnTC;
	
	private EditText edTR1;
	private EditText edTR2;
	private EditText edTR3;
	private EditText edTR4;
	private EditText edTR5;
	private EditText edTR6;
	private EditText edTR7;
	private EditText edTR8;
	private EditText edQC1;
	private EditText edQC2;
	private EditText edQC3;
	private EditText edQC4;
	private EditText edQC5;
	private EditText edQC6;
	private EditText edQC7;
	private EditText edQC8;
	
	private VQCDeviceInfoBean deviceInfo;
	/**
	 * Read from the stored device info in onCreate; it decides which choices spnCN offers.
	 */
	private int model;
	private EditText edSelected;

	/**
	 * 1-based; spinner position 0 maps to 1. It is sent as the query's only parameter and as
	 * value[0] of a set.
	 */
	private int selectedCN = 1;
	/**
	 * Number of active time pairs, 0 to 8; it equals the spnTC position because that list holds
	 * "0" to "8".
	 */
	private int selectedTC = 0;
	private List<String> arrCapCount = new ArrayList<String>();
	private List<String> arrTimeCount = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Loaded before any view exists, so the spinner lists are ready when initView attaches the
		// adapters.
		deviceInfo = VQCDeviceInfoDB.getDeviceInfo(getActivity());
		model = deviceInfo.getModel();
		// Model 1 offers only "1", model 4 offers "1" to "3", and every other model offers "1" and
		// "2".
		if (model == 1) {
			arrCapCount.add("1");
		} else if (model == 4) {
			arrCapCount.add("1");arrCapCount.add("2");arrCapCount.add("3");
		} else {
			arrCapCount.add("1");arrCapCount.add("2");
		}
		// Nine entries, so a position maps straight to a count of 0 to 8.
		for (int i = 0; i <= 8; i++) {
			arrTimeCount.add(String.valueOf(i));
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(
				R.layout.fragment_vqc_parameter_touqie_time, null);
		initView(v);
		return v;
	}
	
	private void initView(View view) {
		initEditText(view);
		spnCN = (Spinner) view.findViewById(R.id.spnCN);
		spnTC = (Spinner) view.findViewById(R.id.spnTC);
		((Button) view.findViewById(R.id.btn_get)).setOnClickListener(this);
		((Button) view.findViewById(R.id.btn_set)).setOnClickListener(this);
		// Both spinners use the same listener class, which tells them apart by the view id given
		// to its constructor.
		setAdapter1(arrCapCount, spnCN);
		setAdapter1(arrTimeCount, spnTC);
		spnCN.setOnItemSelectedListener(new SpinnerCNListener(spnCN));
		spnTC.setOnItemSelectedListener(new SpinnerCNListener(spnTC));
	}
    /**
     * Disables all sixteen fields, then enables the first TC pairs. For example, TC=3 enables
     * pairs 1 to 3, and TC of 0 or less leaves all disabled. A disabled view does not call its
     * touch listener, so only enabled fields open the time picker.
     */
    private void setTimeStatus(int TC) {
    	edTR1.setEnabled(false);edQC1.setEnabled(false);
    	edTR2.setEnabled(false);edQC2.setEnabled(false);
    	edTR3.setEnabled(false);edQC3.setEnabled(false);
    	edTR4.setEnabled(false);edQC4.setEnabled(false);
    	edTR5.setEnabled(false);edQC5.setEnabled(false);
    	edTR6.setEnabled(false);edQC6.setEnabled(false);
    	edTR7.setEnabled(false);edQC7.setEnabled(false);
    	edTR8.setEnabled(false);edQC8.setEnabled(false);
		if (TC <= 0) return;
		if (TC > 0) {
			edTR1.setEnabled(true);edQC1.setEnabled(true);
		} 
		if (TC > 1) {
			edTR2.setEnabled(true);edQC2.setEnabled(true);
		} 
		if (TC > 2) {
			edTR3.setEnabled(true);edQC3.setEnabled(true);
		} 
		if (TC > 3) {
			edTR4.setEnabled(true);edQC4.setEnabled(true);
		} 
		if (TC > 4) {
			edTR5.setEnabled(true);edQC5.setEnabled(true);
		} 
		if (TC > 5) {
			edTR6.setEnabled(true);edQC6.setEnabled(true);
		} 
		if (TC > 6) {
			edTR7.setEnabled(true);edQC7.setEnabled(true);
		}
		if (TC > 7) {
			edTR8.setEnabled(true);edQC8.setEnabled(true);
		}
	}	
	private void initEditText(View view) {
	    
	    edTR1 = (EditText) view.findViewById(R.id.edTR1);
	    edTR2 = (EditText) view.findViewById(R.id.edTR2);
	    edTR3 = (EditText) view.findViewById(R.id.edTR3);
	    edTR4 = (EditText) view.findViewById(R.id.edTR4);
	    edTR5 = (EditText) view.findViewById(R.id.edTR5);
	    edTR6 = (EditText) view.findViewById(R.id.edTR6);
	    edTR7 = (EditText) view.findViewById(R.id.edTR7);
	    edTR8 = (EditText) view.findViewById(R.id.edTR8);

	    edQC1 = (EditText) view.findViewById(R.id.edQC1);
	    edQC2 = (EditText) view.findViewById(R.id.edQC2);
	    edQC3 = (EditText) view.findViewById(R.id.edQC3);
	    edQC4 = (EditText) view.findViewById(R.id.edQC4);
	    edQC5 = (EditText) view.findViewById(R.id.edQC5);
	    edQC6 = (EditText) view.findViewById(R.id.edQC6);
	    edQC7 = (EditText) view.findViewById(R.id.edQC7);
	    edQC8 = (EditText) view.findViewById(R.id.edQC8);

	    // Each field gets its own listener instance; the shared edSelected field records which
	    // field a dialog writes to.
	    edQC1.setOnTouchListener(new onTouchListener());
	    edQC2.setOnTouchListener(new onTouchListener());
	    edQC3.setOnTouchListener(new onTouchListener());
	    edQC4.setOnTouchListener(new onTouchListener());
	    edQC5.setOnTouchListener(new onTouchListener());
	    edQC6.setOnTouchListener(new onTouchListener());
	    edQC7.setOnTouchListener(new onTouchListener());
	    edQC8.setOnTouchListener(new onTouchListener());
	    edTR1.setOnTouchListener(new onTouchListener());
	    edTR2.setOnTouchListener(new onTouchListener());
	    edTR3.setOnTouchListener(new onTouchListener());
	    edTR4.setOnTouchListener(new onTouchListener());
	    edTR5.setOnTouchListener(new onTouchListener());
	    edTR6.setOnTouchListener(new onTouchListener());
	    edTR7.setOnTouchListener(new onTouchListener());
	    edTR8.setOnTouchListener(new onTouchListener());

	}
			
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_get) {
			// The progress dialog is created only when none is showing, and the callback nulls it
			// so the next request makes a new one.
			if (proDialog == null) {
				proDialog = CustomProgressDialog.createDialog(getActivity());
				proDialog.setMessage("通讯中...");
				proDialog.show();
			}
			// The callback dismisses the dialog before the isAdded check so it is closed even
			// after the fragment is detached. That check comes before getString, which needs an
			// attached fragment. Each request runs on a newly created cached thread pool.
			new VQCQueryTouQieTimeTask(new VQCQueryTouQieTimeTask.VQCCallBack() {
				@Override
				public void result(int[] value) {
					if (proDialog != null) proDialog.dismiss();
					proDialog = null;
					if (!isAdded()) return;
					// A null result counts as failure; any array goes to fillView, which reads
					// indices 0 to 33.
					if (value != null) {
						fillView(value);
						MToast.showTip(getActivity(), getString(R.string.vqc_query_success));
					} else {
						MToast.showTip(getActivity(), getString(R.string.vqc_query_fail));
					}
				}
			}, new int[]{selectedCN}, getActivity()).executeOnExecutor(Executors.newCachedThreadPool());
		} else if (id == R.id.btn_set) {
			SettingDialog.show(getActivity(), "", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (proDialog == null) {
						proDialog = CustomProgressDialog.createDialog(getActivity());
						proDialog.setMessage("通讯中...");
						proDialog.show();
					}
					// getSendArr runs when this listener runs, so the values sent are whatever the
					// fields and spinners hold at that moment.
					new VQCSetTouQieTimeTask(getActivity(), deviceInfo.getDeviceAddress(), getSendArr(), cmdName2013.sendFrame1.Device_SwitchingTimeSet, new VQCSetTouQieTimeTask.VQCCallBack() {
						@Override
						public void result(int value) {
							if (proDialog != null) proDialog.dismiss();
							proDialog = null;
							if (!isAdded()) return;
							// Only a result of 1 is reported as success.
							if (value == 1) {
								MToast.showTip(getActivity(), getString(R.string.vqc_set_success));
							} else {
								MToast.showTip(getActivity(), getString(R.string.vqc_set_fail));
							}
						}
					}).executeOnExecutor(Executors.newCachedThreadPool());
					// The confirmation dialog closes right after the task starts, without waiting
					// for the result.
					dialog.dismiss();
				}
			});
		}
 	}
	
	/**
	 * Layout: [0]=selectedCN and [1]=selectedTC, then eight 4-int slots starting at 2+4k holding
	 * TR minute, TR hour, QC minute and QC hour. For example, selectedTC=1, edTR1 "08:30" and
	 * edQC1 "12:15" give [2]=30, [3]=8, [4]=15, [5]=12, and indices 6 to 33 are 0. Slots past
	 * selectedTC are zero whatever their fields show.
	 */
	private int[] getSendArr() {
		int[] value = new int[34];
		value[0] = selectedCN;
		value[1] = selectedTC;
		
		if (selectedTC > 0) {
			getBCDTime(edTR1.getText().toString(), 2, value);
			getBCDTime(edQC1.getText().toString(), 4, value);
		} else {
			value[2] = 0;value[3] = 0;value[4] = 0;value[5] = 0;
		}
		if (selectedTC > 1) {
			getBCDTime(edTR2.getText().toString(), 6, value);
			getBCDTime(edQC2.getText().toString(), 8, value);
		} else {
			value[6] = 0;value[7] = 0;value[8] = 0;value[9] = 0;
		}
		if (selectedTC > 2) {
			getBCDTime(edTR3.getText().toString(), 10, value);
			getBCDTime(edQC3.getText().toString(), 12, value);
		} else {
			value[10] = 0;value[11] = 0;value[12] = 0;value[13] = 0;
		}
		if (selectedTC > 3) {
			getBCDTime(edTR4.getText().toString(), 14, value);
			getBCDTime(edQC4.getText().toString(), 16, value);
		} else {
			value[14] = 0;value[15] = 0;value[16] = 0;value[17] = 0;
		}
		if (selectedTC > 4) {
			getBCDTime(edTR5.getText().toString(), 18, value);
			getBCDTime(edQC5.getText().toString(), 20, value);
		} else {
			value[18] = 0;value[19] = 0;value[20] = 0;value[21] = 0;
		}
		if (selectedTC > 5) {
			getBCDTime(edTR6.getText().toString(), 22, value);
			getBCDTime(edQC6.getText().toString(), 24, value);
		} else {
			value[22] = 0;value[23] = 0;value[24] = 0;value[25] = 0;
		}
		if (selectedTC > 6) {
			getBCDTime(edTR7.getText().toString(), 26, value);
			getBCDTime(edQC7.getText().toString(), 28, value);
		} else {
			value[26] = 0;value[27] = 0;value[28] = 0;value[29] = 0;
		}
		if (selectedTC > 7) {
			getBCDTime(edTR8.getText().toString(), 30, value);
			getBCDTime(edQC8.getText().toString(), 32, value);
		} else {
			value[30] = 0;value[31] = 0;value[32] = 0;value[33] = 0;
		}
		
		return value;
	}
	
	/**
	 * Parses an "HH:MM" field into two slots, minute first, then hour: "08:30" at index 2 gives
	 * time[2]=30, time[3]=8. Text without a colon, such as an empty field, leaves both slots at
	 * zero; otherwise both parts must be numbers, or parseInt throws.
	 */
	private void getBCDTime(String fiterTime, int index, int[] time) {
		String[] strTime = fiterTime.split(":");
		if (strTime.length < 2) return;
		time[index] = Integer.parseInt(strTime[1]);
		time[index+1] = Integer.parseInt(strTime[0]);
	}
	
	protected void fillView(int[] value) {
		// value[0] is 1-based, so subtracting 1 gives the spinner position.
		spnCN.setSelection(value[0]-1);
		// selectedTC is assigned here directly, so the loop below uses the device's count even
		// before the spinner listener fires.
		spnTC.setSelection((selectedTC = value[1]));
		// Only indices 2 to 33 are filled; each value under 10 gets a leading zero, e.g. 5 becomes
		// "05".
		String[] strTimes = new String[100];
		for (int i = 2; i < 34; i++) {
			if (value[i] < 10) {
				strTimes[i] = "0"+value[i];
			} else {
				strTimes[i] = String.valueOf(value[i]);
			}
		}
		// Pair k's TR text joins value[2k] and value[2k+1], and its QC text starts selectedTC*2
		// entries further on. For example, selectedTC=2 gives edTR1 from [2],[3], edTR2 from
		// [4],[5], edQC1 from [6],[7] and edQC2 from [8],[9]. Fields past the count keep their old
		// text.
		if (selectedTC > 0) {
			edTR1.setText(strTimes[2]+":"+strTimes[3]);
			edQC1.setText(strTimes[2+selectedTC*2]+":"+strTimes[3+selectedTC*2]);
		}
		if (selectedTC > 1) {
			edTR2.setText(strTimes[4]+":"+strTimes[5]);
			edQC2.setText(strTimes[4+selectedTC*2]+":"+strTimes[5+selectedTC*2]);
		}
		if (selectedTC > 2) {
			edTR3.setText(strTimes[6]+":"+strTimes[7]);
			edQC3.setText(strTimes[6+selectedTC*2]+":"+strTimes[7+selectedTC*2]);
		}
		if (selectedTC > 3) {
			edTR4.setText(strTimes[8]+":"+strTimes[9]);
			edQC4.setText(strTimes[8+selectedTC*2]+":"+strTimes[9+selectedTC*2]);
		}
		if (selectedTC > 4) {
			edTR5.setText(strTimes[10]+":"+strTimes[11]);
			edQC5.setText(strTimes[10+selectedTC*2]+":"+strTimes[11+selectedTC*2]);
		}
		if (selectedTC > 5) {
			edTR6.setText(strTimes[12]+":"+strTimes[13]);
			edQC6.setText(strTimes[12+selectedTC*2]+":"+strTimes[13+selectedTC*2]);
		}
		if (selectedTC > 6) {
			edTR7.setText(strTimes[14]+":"+strTimes[15]);
			edQC7.setText(strTimes[14+selectedTC*2]+":"+strTimes[15+selectedTC*2]);
		}
		if (selectedTC > 7) {
			edTR8.setText(strTimes[16]+":"+strTimes[17]);
			edQC8.setText(strTimes[16+selectedTC*2]+":"+strTimes[17+selectedTC*2]);
		}
		// Fields past the received count are disabled, matching the new spinner value.
		setTimeStatus(selectedTC);
	}
	
	/**
	 * Opens a 24-hour time picker on ACTION_DOWN. Returning true for every event keeps the
	 * EditText from handling touches itself, except for the one event passed on below.
	 */
	private class onTouchListener implements View.OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				View view = View.inflate(getActivity(), R.layout.dlg_time, null);
				final TimePicker timePicker = (TimePicker)view.findViewById(R.id.time_picker);
				builder.setView(view);
				timePicker.setIs24HourView(true);
				// Keeps the picker's inner number fields from taking focus, so values change only
				// through its own controls.
				timePicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
				
				// Remembered in a fragment field so the dialog buttons know which EditText to
				// write into.
				edSelected = (EditText) v;
                int inputType = edSelected.getInputType();
				// The input type is cleared only while the touch event is passed on, so the field
				// gets focus without the soft keyboard; the original type is restored right after.
				edSelected.setInputType(InputType.TYPE_NULL);
				edSelected.onTouchEvent(event);
				edSelected.setInputType(inputType);
				edSelected.setSelected(false);
				edSelected.setLongClickable(false);
				// Puts the cursor at the end of the current text.
				edSelected.setSelection(edSelected.getText().length());
				builder.setTitle("请选择时间");
				builder.setPositiveButton("确  定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Formats HH:MM with zero padding, e.g. hour 9 and minute 5 give "09:05",
						// the form getBCDTime splits on the colon.
						StringBuffer sb = new StringBuffer();
						String strhour = String.valueOf(timePicker.getCurrentHour());
						String strmin = String.valueOf(timePicker.getCurrentMinute());
						if (timePicker.getCurrentHour() < 10)
							strhour = "0" + timePicker.getCurrentHour();
						if (timePicker.getCurrentMinute() < 10)
							strmin = "0" + timePicker.getCurrentMinute();
						sb.append(strhour).append(":").append(strmin);
						edSelected.setText(sb);
						edSelected.requestFocus();
						dialog.cancel();
					}
				});
				builder.setNegativeButton("取  消",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								edSelected.requestFocus();
								dialog.cancel();
							}
						});
				builder.create().show();
			}
			return true;
		}
		
	}
	
	/**
	 * A single class for both spinners; the view stored at construction, not the parent argument,
	 * decides which selection is updated.
	 */
	public class SpinnerCNListener implements AdapterView.OnItemSelectedListener {
		View v;
		public SpinnerCNListener(View v) {
			this.v = v;
		}
		
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
			int spinnerId = v.getId();
			// An id matching neither spinner changes nothing.
			if (spinnerId == R.id.spnCN) {
				selectedCN = position + 1;
			} else if (spinnerId == R.id.spnTC) {
				selectedTC = position;
				// Changing the count re-enables fields at once; the texts of newly disabled pairs
				// stay but are not sent.
				setTimeStatus(selectedTC);
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

}
