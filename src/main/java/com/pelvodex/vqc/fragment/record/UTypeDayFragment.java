/*
 * Shows 24 value slots, numbered 0 to 23, in a 12-row list with two slots per row, filled with
 * zeros until a query answers. Two buttons start device queries through query(), which shows a
 * shared progress dialog and runs VQCQueryUProtectTask on a new cached thread pool. The callback
 * dismisses the dialog and picks a filler by the request type. A count answer goes to fillView,
 * which sets edDt and the spinner entries. A day answer goes to fillView2, which refills the list.
 * The spinner's selected position chooses the mode of the date dialog opened from edRq.
 */
package com.pelvodex.vqc.fragment.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelvodex.ele.fragment.BaseFragment;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.view.CustomProgressDialog;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.GW09Protocol.cmdName2013;
import com.pelvodex.vqc.task.VQCQueryUProtectTask;
import com.pelvodex.vqc.utils.TimeUtils;
import com.pelvodex.vqc.view.DateDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class UTypeDayFragment extends BaseFragment implements View.OnClickListener{


	private ListView listView;
	private EditText edRq;
	/**
	 * Shows the count read from r[0] of the count query answer.
	 */
	private TextView edDt;
	/**
	 * Filled by fillView from the count answer; its selected position sets the date dialog mode
	 * for edRq.
	 */
	private Spinner spn1;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.fragment_vqc_record_u_type_day, null);
		initView(view);
		return view;
	}
	
	
	private void initView(View view) {
		Button btn = (Button) view.findViewById(R.id.btn_get);
		btn.setOnClickListener(this);
		listView = (ListView) view.findViewById(R.id.listView);

		// Fills the list with zero rows, so all 24 slots are visible before any query returns.
		setListviewData();

		Button button1 = (Button) view.findViewById(R.id.button1);
		button1.setOnClickListener(this);

		spn1 = (Spinner) view.findViewById(R.id.spn1);
		edDt = (TextView) view.findViewById(R.id.edDt);

		edRq = (EditText) view.findViewById(R.id.edRq);
		// btn_get later splits this text on "-" and expects three numeric fields, so any value
		// written here or by DateDialog must keep that shape.
		edRq.setText(TimeUtils.getNowTime(1));
		// Returning true consumes every touch, so the field does not open the keyboard and is
		// edited only through the dialog shown on ACTION_DOWN.
		edRq.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					int type=spn1.getSelectedItemPosition();
					// getSelectedItemPosition returns -1 when nothing is selected, for example
					// while the spinner has no entries, so mode 1 is used; otherwise position 0
					// gives mode 1, position 1 gives mode 2, and so on.
					if(type==-1){
						DateDialog.show(getActivity(), edRq, 1);
					}else{
						DateDialog.show(getActivity(), edRq, type+1);
					}
					
				}
				return true;
			}
		});
		
	}




	

	/**
	 * Row i holds slots 2i and 2i+1, so row 3 shows slots 6 and 7.
	 */
	private void setListviewData() {
		List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < 12; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("time1", i * 2);
			map.put("voltage1", 0);
			map.put("time2", i * 2 + 1);
			map.put("voltage2", 0);
			dataList.add(map);
		}
		// The key array and the view id array pair up by index, so "voltage2" goes into
		// R.id.voltage2.
		SimpleAdapter adapter = new SimpleAdapter(getActivity(), dataList,
				R.layout.item_dydx, new String[] { "time1", "voltage1",
						"time2", "voltage2" }, new int[] { R.id.time1,
						R.id.voltage1, R.id.time2, R.id.voltage2 });
		listView.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.button1) {
			// The count query carries no payload.
			query(cmdName2013.sendFrame1.Device_VoltaTypConntQuery, null);
		} else if (id == R.id.btn_get) {
			// Fields go in reverse order: data[0] is the third field, data[1] the second, and
			// data[2] is the first field mod 100, so a four-digit first field keeps only its last
			// two digits. Text with fewer than three parts throws ArrayIndexOutOfBoundsException,
			// and a non-numeric part throws NumberFormatException.
			int[] data = { 0, 0, 0 };
			String[] dts = edRq.getText().toString().split("-");
			data[0] = Integer.parseInt(dts[2]);
			data[1] = Integer.parseInt(dts[1]);
			data[2] = Integer.parseInt(dts[0]) % 100;
			query(cmdName2013.sendFrame1.Device_VoltaTypQuery, data);
		}

	}
	private void query(final cmdName2013.sendFrame1 type, final int[] data) {
		// A dialog is created only when none exists, so a second click during a running query
		// reuses it, and the first callback to return dismisses it and clears it for both.
		if (proDialog == null) {
			proDialog = CustomProgressDialog.createDialog(this
					.getActivity());
			proDialog.setMessage("通讯中...");
			proDialog.show();
		}

		VQCQueryUProtectTask task = new VQCQueryUProtectTask(this.getActivity(),
				type, deviceInfo.getDeviceAddress(), data, new VQCQueryUProtectTask.VQCCallBack() {

					@Override
					public void result(int[] r) {
						if (proDialog != null) {
							proDialog.dismiss();
						}
						proDialog = null;
						// The dialog is dismissed before this check so it is closed even when the
						// fragment has been detached; after detaching, no view or toast is
						// touched.
						if (!isAdded()) return;
						if (r != null) {
							// type is the final parameter captured by the callback, so each answer
							// is routed by the request that produced it.
							if (type
									.equals(cmdName2013.sendFrame1.Device_VoltaTypConntQuery)) {
								fillView(r);
							} else {
								fillView2(r);
							}
							MToast.showTip(getActivity(),
									getString(R.string.vqc_query_success));
						} else {

							MToast.showTip(getActivity(),
									getString(R.string.vqc_query_fail));
						}
					}
				});
		// Each call builds its own cached thread pool, so queries run in parallel rather than on
		// AsyncTask's serial executor.
		task.executeOnExecutor(Executors.newCachedThreadPool());
	}
	/**
	 * Slot k reads r[k + 3] divided by 100, so r holds at least 27 entries; a raw 2205 is shown as
	 * 22.05.
	 */
	protected void fillView2(int[] r) {
		List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < 12; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("time1", i * 2);
			map.put("voltage1", r[i * 2 + 3] / 100d);
			map.put("time2", i * 2 + 1);
			map.put("voltage2", r[i * 2 + 4] / 100d);
			dataList.add(map);
		}
		SimpleAdapter adapter = new SimpleAdapter(getActivity(), dataList,
				R.layout.item_dydx, new String[] { "time1", "voltage1",
						"time2", "voltage2" }, new int[] { R.id.time1,
						R.id.voltage1, R.id.time2, R.id.voltage2 });
		listView.setAdapter(adapter);
	}

	/**
	 * r[0] is the count. For 1 to 3 the spinner gets the entries "1" up to that count, for 0 it
	 * gets the single entry "0", and for any other value it gets an empty list.
	 */
	protected void fillView(int[] r) {
		ArrayList<String> data = new ArrayList<String>();
		int len = r[0];
		edDt.setText(String.valueOf(len));

		if (len == 1) {
			int t1 = r[1];
			data.add("1");
		}
		if (len == 2) {
			int t1 = r[1];
			int t2 = r[2];
			data.add("1");
			data.add("2");
		}
		if (len == 3) {
			int t1 = r[1];
			int t2 = r[2];
			int t3 = r[3];
			data.add("1");
			data.add("2");
			data.add("3");
		}
		if (len == 0) {
			data.add("0");
		}
		setAdapter1(data, spn1);
	}

}
