/*
 * Edits the current-protection settings of one channel on the device recorded in VQCDeviceInfoDB,
 * whose model decides the channel choices and whether the unit selector appears. The query button
 * sends the chosen channel and, on reply, fillView spreads the returned int array over the form.
 * The set button asks for confirmation, then getSendArr packs the form into a 20-int array that a
 * set task sends. SpinnerListener keeps the selected* fields current, and both directions use
 * them; the inherited proDialog field is shared by both tasks and cleared in each callback.
 */
package com.pelvodex.vqc.fragment.parameter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelvodex.ele.fragment.BaseFragment;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.view.CustomProgressDialog;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.GW09Protocol.cmdName2013;
import com.pelvodex.vqc.bean.VQCDeviceInfoBean;
import com.pelvodex.vqc.db.VQCDeviceInfoDB;
import com.pelvodex.vqc.task.VQCQueryUProtectTask;
import com.pelvodex.vqc.task.VQCSetTouQieTimeTask;
import com.pelvodex.vqc.view.SettingDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.Executors;

public class ParameteIProtectFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * Loaded in onCreate; its address goes with every query and set task.
	 */
	private VQCDeviceInfoBean deviceInfo;

	/**
	 * Picks the channel entries in addSpinnerData, and whether the unit label and spinner are
	 * shown (hidden for 2).
	 */
	private int model;

	/**
	 * Filled once in onCreate, before onCreateView builds adapters from them; arrYB backs all
	 * three enable spinners, so positions 0 and 1 become the enable flags.
	 */
	private ArrayList<String> arrYB = new ArrayList<String>();
	private ArrayList<String> arrCN = new ArrayList<String>();
	private ArrayList<String> arrXS = new ArrayList<String>();

	// UI
	private EditText edCT, edIg11, edTg11, edIg12, edTg12, edIbp, edTbp;
	private Spinner spnEN_g11, spnEN_g12, spnEN_ibp, spnCN, spnUnit;
	private TextView textbpsd, textglsd, textg100;

	/**
	 * selectedCN is 1-based (spinner position + 1); the G fields hold enable spinner positions, 0
	 * or 1.
	 */
	private int selectedCN = 1, selectedG11 = 0, selectedG12 = 0, selectedG13 = 0;
	/**
	 * Set from spnUnit, 0 for the first entry and 1 otherwise; written last into the send array.
	 */
	private int selectedValue = 0;
	/**
	 * Becomes true once the channel spinner reports a selection; until then initSpinner resets
	 * selectedCN to 1.
	 */
	private boolean flagselect = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deviceInfo = VQCDeviceInfoDB.getDeviceInfo(getActivity());
		model = deviceInfo.getModel();
		// Must run before onCreateView, since initSpinner builds its adapters from these lists.
		addSpinnerData(model);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_vqc_parameter_i_protect, null);
		initView(v);
		return v;
	}

	private void initView(View v) {
		initSpinner(v);
		textbpsd = (TextView)v.findViewById(R.id.textView5);
		textglsd = (TextView)v.findViewById(R.id.textView8);
		textg100 = (TextView)v.findViewById(R.id.textView100);

		edCT = (EditText) v.findViewById(R.id.edCT);

		edIg11 = (EditText) v.findViewById(R.id.edIg11);
		// Only the two fields later scaled by 100 get the watcher that trims input to two
		// decimals.
		edIg11.addTextChangedListener(new myTextWatcher());
		edIg12 = (EditText) v.findViewById(R.id.edIg12);
		edIg12.addTextChangedListener(new myTextWatcher());
		edIbp = (EditText) v.findViewById(R.id.edIbp);
		edTg11 = (EditText) v.findViewById(R.id.edTg11);
		edTg12 = (EditText) v.findViewById(R.id.edTg12);
		edTbp = (EditText) v.findViewById(R.id.edTbp);

		// One variable is reused for both buttons; onClick tells them apart by view id.
		Button btnGet = (Button) v.findViewById(R.id.btn_set);
		btnGet.setOnClickListener(this);
		btnGet = (Button) v.findViewById(R.id.btn_get);
		btnGet.setOnClickListener(this);

		if(model == 2){
			setVisibile(textg100,false);
			setVisibile(spnUnit,false);
		}else{
			setVisibile(textg100,true);
			setVisibile(spnUnit,true);
		}
	}

	private void initSpinner(View v) {
		spnCN = (Spinner) v.findViewById(R.id.spnCN);
		setAdapter1(arrCN, spnCN);
		spnCN.setOnItemSelectedListener(new SpinnerListener(spnCN));
		if (!flagselect) {
			selectedCN = 1;
		}
		spnUnit = (Spinner) v.findViewById(R.id.spnValue);
		setAdapter1(arrXS, spnUnit);
		spnUnit.setOnItemSelectedListener(new SpinnerListener(spnUnit));

		spnEN_g11 = (Spinner) v.findViewById(R.id.spnEN_g11);
		setAdapter1(arrYB, spnEN_g11);
		spnEN_g11.setOnItemSelectedListener(new SpinnerListener(spnEN_g11));
		spnEN_g12 = (Spinner) v.findViewById(R.id.spnEN_g12);
		setAdapter1(arrYB, spnEN_g12);
		spnEN_g12.setOnItemSelectedListener(new SpinnerListener(spnEN_g12));
		spnEN_ibp = (Spinner) v.findViewById(R.id.spnEN_ibp);
		setAdapter1(arrYB, spnEN_ibp);
		spnEN_ibp.setOnItemSelectedListener(new SpinnerListener(spnEN_ibp));
	}

	public void setVisibile(View v, boolean visibile) {
		if (visibile) {
			v.setVisibility(View.VISIBLE);
		} else {
			v.setVisibility(View.GONE);
		}

	}

	/**
	 * Channel entries by model: 1 gives one entry, 2 a single entry, 4 three, any other two; each
	 * position maps to channel position + 1.
	 */
	private void addSpinnerData(int model) {
		arrYB.add("退出");
		arrYB.add("投入");
		if (this.model == 1) {
			arrCN.add("1");
		} else if(this.model == 2){
			arrCN.add("总");
		}else if (this.model == 4) {
			arrCN.add("1");
			arrCN.add("2");
			arrCN.add("3");
		}else {
			arrCN.add("1");
			arrCN.add("2");
		}
		arrXS.add("倍");
		arrXS.add("A");
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_get) {
			// A new progress dialog is created only when the field is null, and each callback
			// nulls it after dismissing.
			if (proDialog == null) {
				proDialog = CustomProgressDialog.createDialog(getActivity());
				proDialog.setMessage("通讯中...");
				proDialog.show();
			}
			new VQCQueryUProtectTask(getActivity(), cmdName2013.sendFrame1.Device_CurrentProtectQuery,
					deviceInfo.getDeviceAddress(), new int[] { selectedCN }, new VQCQueryUProtectTask.VQCCallBack() {

						@Override
						public void result(int[] values) {
							if (proDialog != null) {
								proDialog.dismiss();
							}
							proDialog = null;
							// Once the fragment is detached, getActivity can return null, so UI
							// work stops here.
							if (!isAdded()) return;
							if (values != null) {
								fillView(values);
							} else {
								MToast.showTip(getActivity(), getString(R.string.vqc_query_fail));
							}

						}

					}).executeOnExecutor(Executors.newCachedThreadPool());
		} else if (id == R.id.btn_set) {
			// The form is read only inside the confirm click, so the values sent are those present
			// when the user confirms.
			SettingDialog.show(getActivity(), "", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					final int[] sendArr;
					// An empty or non-numeric field throws here; a null result means a range check
					// failed and already showed its own tip.
					try {
						sendArr = getSendArr();
					} catch (NumberFormatException e) {
						MToast.showTip(getActivity(), "参数格式错误");
						return;
					}
					if (sendArr == null) {
						return;
					}
					if (proDialog == null) {
						proDialog = CustomProgressDialog.createDialog(getActivity());
						proDialog.setMessage("通讯中...");
						proDialog.show();
					}
					new VQCSetTouQieTimeTask(getActivity(), deviceInfo.getDeviceAddress(), sendArr,
							cmdName2013.sendFrame1.Device_CurrentProtectSet, new VQCSetTouQieTimeTask.VQCCallBack() {

								@Override
								public void result(int state) {
									if (proDialog != null) {
										proDialog.dismiss();
									}
									proDialog = null;
									if (!isAdded()) return;
									// Only state 1 counts as success.
									if (state == 1) {
										MToast.showTip(getActivity(), getString(R.string.vqc_set_success));
									} else {
										MToast.showTip(getActivity(), getString(R.string.vqc_set_fail));

									}
								}
							}).executeOnExecutor(Executors.newCachedThreadPool());
				}
			});
		}

	}

	/**
	 * Layout: 0 channel, 1 CT, 2 enable, 3 setting×100, 4 delay, 5 enable, 6 setting×100, 7 delay,
	 * 8 enable, 9 Ibp, 10 Tbp, 11 unit; slots 12 to 19 stay 0. Passing start++ hands each helper
	 * the current index and then advances it, and fillView reads the same indices.
	 */
	protected int[] getSendArr() {
		int[] sendArr = new int[20];
		int start = 0;
		sendArr[start++] = selectedCN;
		if (!getByteFromEdit(sendArr, "CT变化值", edCT.getText().toString(), 255, start++, 1)) {
			return null;
		}

		sendArr[start++] = selectedG11;
		if (!getVByteFromEdit(sendArr, "限时速断保护定值", edIg11.getText().toString(), 655.35, start++, 2)) {
			return null;
		}
		if (!getByteFromEdit2(sendArr, "限时速断保护延时", edTg11.getText().toString(), 9999, start++, 2)) {
			return null;
		}

		sendArr[start++] = selectedG12;
		if (!getVByteFromEdit(sendArr, "过流保护定值", edIg12.getText().toString(), 655.35, start++, 2)) {
			return null;
		}
		if (!getByteFromEdit2(sendArr, "过流保护延时", edTg12.getText().toString(), 9999, start++, 2)) {
			return null;
		}

		sendArr[start++] = selectedG13;
		if (!getByteFromEdit(sendArr, "不平衡电流保护定值", edIbp.getText().toString(), 99, start++, 2)) {
			return null;
		}
		if (!getByteFromEdit2(sendArr, "不平衡电流保护延时", edTbp.getText().toString(), 9999, start++, 2)) {
			return null;
		}

		sendArr[start++] = selectedValue;

		return sendArr;
	}

	/**
	 * Parses the field as an int and checks only the upper limit; on overflow the tip names the
	 * field and its limit, and nothing is written.
	 */
	private boolean getByteFromEdit2(int[] sendArr, String s, String value, int max, int p, int len) {
		int i = Integer.parseInt(getEditText(value));
		if (i > max) {
			MToast.showTip(getActivity(), s + "不能超过" + String.valueOf(max));
			return false;
		}
		sendArr[p] = i;
		return true;
	}

	private boolean getByteFromEdit(int[] sendArr, String s, String value, int max, int p, int len) {
		int i = Integer.parseInt(getEditText(value));
		if (i > max) {
			MToast.showTip(getActivity(), s + "不能超过" + String.valueOf(max));
			return false;
		}
		sendArr[p] = i;
		return true;
	}

	/**
	 * Scales a two-decimal value by 100 through BigDecimal built from its string form, so "0.29"
	 * gives 29, where 0.29 * 100 in double arithmetic is 28.999999999999996 and would truncate to
	 * 28. The limit 655.35 becomes 65535, the largest 16-bit unsigned value.
	 */
	private boolean getVByteFromEdit(int[] sendArr, String s, String value, double max, int p, int len) {
		double i = Double.parseDouble(getEditText(value));
		if (i > max) {
			MToast.showTip(getActivity(), s + "不能超过" + String.valueOf(max));
			return false;
		}
		BigDecimal b1 = new BigDecimal(Double.toString(i));
		BigDecimal b2 = new BigDecimal(Double.toString(100));
		sendArr[p] = (int) b1.multiply(b2).doubleValue();
		return true;
	}

	/**
	 * Expects at least 12 values in getSendArr's layout; a channel above 3 or any enable flag
	 * above 1 is treated as a failed query and leaves the form untouched.
	 */
	protected void fillView(int[] value) {
		if (value[0] > 3 || value[2] > 1 || value[5] > 1 || value[8] > 1) {
			MToast.showTip(getActivity(), getString(R.string.vqc_query_fail));
			return;
		}
		MToast.showTip(getActivity(), getString(R.string.vqc_query_success));

		// The channel is 1-based, so channel 2 selects position 1.
		int loc = value[0] - 1;
		spnCN.setSelection(loc);
		edCT.setText(String.valueOf(value[1]));

		// The field is set directly, so it is right even before the spinner's listener fires.
		loc = selectedG11 = value[2];
		spnEN_g11.setSelection(loc);
		// Reverses the ×100 scaling: 1234 shows as 12.34.
		double y = value[3] / 100.0;
		edIg11.setText(String.valueOf(y));
		edTg11.setText(String.valueOf(value[4]));

		loc = selectedG12 = value[5];
		spnEN_g12.setSelection(loc);
		y = value[6] / 100.0;
		edIg12.setText(String.valueOf(y));
		edTg12.setText(String.valueOf(value[7]));

		loc = selectedG13 = value[8];
		spnEN_ibp.setSelection(loc);
		edIbp.setText(String.valueOf(value[9]));
		edTbp.setText(String.valueOf(value[10]));

		// The unit flag is used directly as the spinner position.
		loc = value[11];
		spnUnit.setSelection(loc);
	}

	/**
	 * One listener class serves all five spinners and dispatches on the id of the spinner it was
	 * built for.
	 */
	private class SpinnerListener implements AdapterView.OnItemSelectedListener {
		View v;

		public SpinnerListener(View v) {
			this.v = v;
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			int viewId = v.getId();
			if (viewId == R.id.spnCN) {
				selectedCN = position + 1;
				flagselect = true;
			} else if (viewId == R.id.spnValue) {
				// Both branches relabel the two setting captions with the chosen unit; only
				// selectedValue differs.
				if (position == 0) {
					selectedValue = 0;
					textbpsd.setText("限时速断保护定值("+arrXS.get(position)+")");
					textglsd.setText("过流保护定值("+arrXS.get(position)+")");
				} else {
					selectedValue = 1;
					textbpsd.setText("限时速断保护定值("+arrXS.get(position)+")");
					textglsd.setText("过流保护定值("+arrXS.get(position)+")");
				}
			} else if (viewId == R.id.spnEN_g11) {
				selectedG11 = position;
			} else if (viewId == R.id.spnEN_g12) {
				selectedG12 = position;
			} else if (viewId == R.id.spnEN_ibp) {
				selectedG13 = position;
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	}

	// 内部类，键入监听，后两位自动截断
	private class myTextWatcher implements TextWatcher {

		/**
		 * When a dot follows at least one character and more than two digits come after it,
		 * removes the third decimal digit, e.g. "1.234" (dot at 1, three decimals) loses index 4
		 * to give "1.23". Editing s re-enters this method, so a longer paste is trimmed one
		 * character at a time until two decimals remain.
		 */
		@Override
		public void afterTextChanged(Editable s) {
			String editable = s.toString();
			int index = editable.indexOf(".");
			if (index <= 0)
				return;
			int len = editable.length() - index - 1;
			if (len > 2) {
				s.delete(index + 3, index + 4);
			}

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

	};

}
