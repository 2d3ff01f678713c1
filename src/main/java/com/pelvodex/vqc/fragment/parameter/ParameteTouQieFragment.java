/*
 * Shows and edits one device parameter set (capacitor groups, thresholds, delays, limits). The
 * query button runs VQCQueryTouQieParameterTask, and fillView spreads the returned int array into
 * the form. The set button asks for confirmation, packs the form through setParmeter and sends it
 * with VQCSetTouQieParameterTask. The device model read in onCreateView decides which capacitor
 * fields are shown and how both arrays are laid out. The inherited proDialog is shown when either
 * request starts and is dismissed and cleared in each callback or early exit.
 */
package com.pelvodex.vqc.fragment.parameter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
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
import com.pelvodex.vqc.db.VQCDeviceInfoDB;
import com.pelvodex.vqc.task.VQCQueryTouQieParameterTask;
import com.pelvodex.vqc.task.VQCSetTouQieParameterTask;
import com.pelvodex.vqc.view.SettingDialog;

import java.util.concurrent.Executors;

public class ParameteTouQieFragment extends BaseFragment implements View.OnClickListener{

	private EditText edGs;
	private EditText edGx;
	private EditText edTRT;
	private Spinner spnFeed;
	private Spinner spnType;
	private EditText edCap;
	private TextView guTouText;
	private EditText edTput;
	private EditText edTcut;
	
	private Button queryBtn;
	private Button setBtn;
	
	private EditText edUu;
	private EditText edUd;
	
	private EditText edPT;
	private EditText edCT;
	private EditText edDput;
	private EditText edDcut;
	
	private EditText edCput;
	
	private EditText edCcut;
	
	private Spinner spinner1;
	private Spinner spinner2;
	private EditText edCN;
	
	private EditText edCap1;
	private EditText edCap2;
	
	private EditText edCap3;
	
	private TextView cap1Text;
	private TextView cap2Text;
	private TextView cap3Text;
	private TextView cnText;
	private TextView san;
	
	/**
	 * Device model from VQCDeviceInfoDB. The code branches on 1, 2 and 4, which change both the
	 * visible fields and the array layouts.
	 */
	private int model;
	

	
	/**
	 * Feed spinner position, sent as-is in the write array's feed slot; fillView clamps read
	 * values above 2 to 0.
	 */
	private int selectedFeed = 0;
	/**
	 * One-based type code: the spinner position plus one, and 1 before any selection.
	 */
	private int selectedType = 1;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_vqc_parameter_touqie, null);
		
		// Read before initView, because initEditText uses model to choose which fields stay
		// visible.
		model = VQCDeviceInfoDB.getDeviceInfo(getActivity()).getModel();
		
		initView(view);
		return view;
	}
	
	private void initView(View view){
		initEditText(view);
		// spinner1 and spinner2 look up the same views as spnFeed and spnType, so listeners set
		// here also see selections made through fillView.
		spinner1 = (Spinner)view.findViewById(R.id.spnFeed);
		spinner2 = (Spinner)view.findViewById(R.id.spnType);
		
		queryBtn = (Button)view.findViewById(R.id.btn_get);
		setBtn = (Button)view.findViewById(R.id.btn_set);
		
		queryBtn.setOnClickListener(this);
		setBtn.setOnClickListener(this);
		
		spinnerListener();
		
	}
	
	private void spinnerListener(){
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				selectedFeed = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 0 maps to type 1; fillView reverses this with setSelection(temp-1).
				selectedType = position + 1;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
	}
	
	private void initEditText(View view){
		edGs = (EditText) view.findViewById(R.id.edGs);
		edGx = (EditText) view.findViewById(R.id.edGx);
		edTRT = (EditText) view.findViewById(R.id.edTRT);
		spnFeed = (Spinner) view.findViewById(R.id.spnFeed);
		spnType = (Spinner) view.findViewById(R.id.spnType);
		edCap = (EditText) view.findViewById(R.id.edCap);
		edTput = (EditText) view.findViewById(R.id.edTput);
		edTcut = (EditText) view.findViewById(R.id.edTcut);
		edUu = (EditText) view.findViewById(R.id.edUu);
		edUd = (EditText) view.findViewById(R.id.edUd);
		edPT = (EditText) view.findViewById(R.id.edPT);
		edCT = (EditText) view.findViewById(R.id.edCT);
		edDput = (EditText) view.findViewById(R.id.edDput);
		edDcut = (EditText) view.findViewById(R.id.edDcut);
		edCput = (EditText) view.findViewById(R.id.edCput);
		edCcut = (EditText) view.findViewById(R.id.edCcut);
		edCN = (EditText) view.findViewById(R.id.edCN);
		edCap1 = (EditText) view.findViewById(R.id.edCap1);
		edCap2 = (EditText) view.findViewById(R.id.edCap2);
		edCap3 = (EditText) view.findViewById(R.id.edCap3);
		cap3Text = (TextView) view.findViewById(R.id.textView17);
		cap2Text = (TextView) view.findViewById(R.id.textView16);
		cap1Text = (TextView) view.findViewById(R.id.textView15);
		cnText = (TextView) view.findViewById(R.id.textView14);
		guTouText = (TextView) view.findViewById(R.id.textView1);
	
		// In model 1, edCN is relabelled and holds the first group's capacity, while edCap and all
		// three per-group capacity fields are hidden. Model 4 adds the third group field; other
		// models hide only that one.
		if(model==1){
			setVisibileCap(false);
			cnText.setText("电容容量");
			setVisibileCap1(false);
			setVisibileCap2(false);
			setVisibileCap3(false);
		}else if(model==4){
			setVisibileCap(false);
			setVisibileCap3(true);
		}else{
			setVisibileCap3(false);
		}
	}
	
	private void setVisibileCap(boolean isVisible){
		if(isVisible){
			edCap.setVisibility(View.VISIBLE);
			guTouText.setVisibility(View.VISIBLE);
		}else{
			edCap.setVisibility(View.GONE);
			guTouText.setVisibility(View.GONE);
		}
		
	}
	
	private void setVisibileCap1(boolean isVisible){
		if(isVisible){
			edCap1.setVisibility(View.VISIBLE);
			cap1Text.setVisibility(View.VISIBLE);
		}else{
			edCap1.setVisibility(View.GONE);
			cap1Text.setVisibility(View.GONE);
		}
	}
	
	private void setVisibileCap2(boolean isVisible){
		if(isVisible){
			edCap2.setVisibility(View.VISIBLE);
			cap2Text.setVisibility(View.VISIBLE);;
		}else{
			edCap2.setVisibility(View.GONE);
			cap2Text.setVisibility(View.GONE);;
		}
	}
	
	private void setVisibileCap3(boolean isVisible){
		if(isVisible){
			edCap3.setVisibility(View.VISIBLE);
			cap3Text.setVisibility(View.VISIBLE);;
		}else{
			edCap3.setVisibility(View.GONE);
			cap3Text.setVisibility(View.GONE);;
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_get) {
			// A dialog is created only when none is open, so repeated taps reuse it; the callback
			// dismisses and clears it.
			if(proDialog==null){
				proDialog = CustomProgressDialog.createDialog(getActivity());
				proDialog.setMessage("通讯中...");
				proDialog.show();
			}
			//读取参数
			
			new VQCQueryTouQieParameterTask(getActivity(),null, new VQCQueryTouQieParameterTask.VQCCallBack() {
				
				@Override
				public void result(int[] result, int cap) {
					if(proDialog!=null){
						proDialog.dismiss();
					}
					proDialog=null;
					
					// Only model 2 shows the separate capacity value, since edCap is hidden in
					// models 1 and 4.
					if(model==2){
						//设置容量
						edCap.setText(cap+"");
					}
					
					// A null result still closes the dialog but leaves the form unchanged.
					if(result!=null)fillView(result);
				}
			}).executeOnExecutor(Executors.newCachedThreadPool());
			
		} else if (id == R.id.btn_set) {
			SettingDialog.show(getActivity(), "确定设置吗", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if(proDialog==null){
						proDialog = CustomProgressDialog.createDialog(getActivity());
						proDialog.setMessage("通讯中...");
						proDialog.show();
					}
					//写入
					int[] set = new int[1];
					int[] set1 = null;
					// A non-numeric field throws out of setParmeter before set1 is assigned. So
					// set1 is null here and also when a limit check fails, and either way the
					// dialog is closed and nothing is sent.
					try{
						if(model==2){
							set[0] = Integer.parseInt(edCap.getText().toString());
						}
						set1 =  setParmeter();
					}catch(NumberFormatException e){
						MToast.showTip(getActivity(), "参数格式错误");
					}
					if(set1==null){
						if(proDialog!=null){
							proDialog.dismiss();
						}
						proDialog=null;
						return;
					}
					
					
					
					new VQCSetTouQieParameterTask(getActivity(), set,set1, new VQCSetTouQieParameterTask.VQCCallBack() {
						
						@Override
						public void result(int r) {
							if(proDialog!=null){
								proDialog.dismiss();
							}
							proDialog=null;
							
							// Only a result of 1 counts as success; any other value shows the
							// failure toast.
							if(r==1){
								MToast.showTip(getActivity(), "设置成功");
							}else{
								MToast.showTip(getActivity(), "设置失败");
							}
							
						}
					}).executeOnExecutor(Executors.newCachedThreadPool());
					dialog.dismiss();
				}
			});
		}
	}

	/**
	 * Expects the read layout: 0 CT, 1 PT, 2 group count, 3 type, 4-5 put/cut thresholds, 6-7
	 * put/cut delays, 8-9 voltage limits times 100, 10-11 intervals, 12 feed. Then comes one
	 * capacity per group from 13, followed by both power factor limits times 10000, the discharge
	 * time and, in model 4, the third group's capacity.
	 */
	private void fillView(int[] parame){
		int temp = 0;
		
		temp = parame[0];
		edCT.setText(String.valueOf(temp));
		
		temp = parame[1];
		edPT.setText(String.valueOf(temp));
		
		// number of capacitor groups, used below to locate the trailing values
		int count = parame[2];
		if(model!=1)edCN.setText(String.valueOf(count));
		temp = parame[6];
		edDput.setText(String.valueOf(temp));
		temp = parame[7];
		edDcut.setText(String.valueOf(temp));
		
		temp = parame[4];
		edCput.setText(String.valueOf(temp));
		temp = parame[5];
		edCcut.setText(String.valueOf(temp));
		
		temp = parame[8];
		// Stored in hundredths, so 22000 shows as 220.0.
		edUu.setText(String.valueOf(temp/100.0));
		temp = parame[9];
		edUd.setText(String.valueOf(temp/100.0));
		temp = parame[10];
		edTput.setText(String.valueOf(temp));		
		temp = parame[11];
		edTcut.setText(String.valueOf(temp));		
		temp = parame[12];
		selectedFeed = temp;
		spnFeed.setSelection(temp);
		// The spinner receives the raw value first; only the field is clamped.
		if(selectedFeed>2)selectedFeed=0;
		
		switch (count) {
		case 0:
			edCap1.setText(String.valueOf(0));
			if(model!=1){
				edCap2.setText(String.valueOf(0));
			}
			break;

		case 1:
			temp = parame[13];
			edCap1.setText(String.valueOf(temp));
			
			if(model!=1){
				edCap2.setText("0");
			}
			break;


		default:
			// Counts above 2 are treated as 2, so at most two group values are read and the
			// trailing values start no later than 15.
			if(count>2)count=2;
			
			temp = parame[13];
			edCap1.setText(String.valueOf(temp));
			temp = parame[14];
			if(model!=1){
				edCap2.setText(String.valueOf(temp));
			}
			break;
		}

		

		// Model 1 shows the first group's capacity in edCN, the same field setParmeter reads for
		// that slot.
		if(model==1)edCN.setText(edCap1.getText());
		// Trailing values shift with count. With count 1, the upper power factor is at 14, the
		// lower at 15 and the discharge time at 16; a stored 9500 shows as 0.95.
		temp = parame[count+13];
		edGs.setText(String.valueOf(temp/10000.0));
		temp = parame[count+14];
		edGx.setText(String.valueOf(temp/10000.0));
		temp = parame[count+15];
		edTRT.setText(String.valueOf(temp));
		if(model==4){
			temp = parame[count+16];
			edCap3.setText(String.valueOf(temp));
		}
		temp = parame[3];
		// Type codes above 6 fall back to 1 before the one-based code becomes a spinner position.
		if(temp>6)temp=1;
		selectedType = temp;
		spnType.setSelection(temp-1);

	}
	
	/**
	 * Builds the write layout, one slot per step of i: 0 CT, 1 PT, 2 group count, 3 type, 4-5
	 * thresholds, 6-7 delays, 8-9 group capacities, 10-11 voltage limits times 100, 12-13
	 * intervals, 14 feed. In model 4 the third capacity goes to 15. The power factor limits and
	 * discharge time follow at 15-17, or at 16-18 in model 4. Slots never written stay 0.
	 */
	private int[] setParmeter(){
		int[] setParme = new int[20];
		int i=0;
		if(!getByteFromEdit(setParme,"CT变比",edCT.getText().toString(),0xFFFF,i,1))return null;
		i++;
		if(!getByteFromEdit(setParme,"PT变比",edPT.getText().toString(),0xFF,i,1))return null;
		i++;
		if(model!=1){
			if(!getByteFromEdit(setParme,"电容组数",edCN.getText().toString(),3,i,1))return null;
		}else{
			// Model 1 has no count field, so one group is always sent and the second capacity slot
			// is 0.
			setParme[i] = 0x1;
		}

		
		i++;
		setParme[i] = selectedType;
		i++;
		if(!getByteFromEdit(setParme,"投入门限",edCput.getText().toString(),0xFFFF,i,2))return null;
		i++;
		if(!getByteFromEdit(setParme,"切除门限",edCcut.getText().toString(),0xFFFF,i,2))return null;
		i++;
		if(!getByteFromEdit(setParme,"投入延时",edDput.getText().toString(),0xFFFF,i,2))return null;
		i++;
		if(!getByteFromEdit(setParme,"切除延时",edDcut.getText().toString(),0xFFFF,i,2))return null;
		i++;
		if(!getByteFromEdit(setParme,"第1组电容容量",(model==1?edCN:edCap1).getText().toString(),9999,i,2))return null;
		i++;
		if(model!=1){
			if(!getByteFromEdit(setParme,"第2组电容容量",edCap2.getText().toString(),9999,i,2))return null;
		}else{
			setParme[i] = 0;
		}
		
		i++;
		if(!getUByteFromEdit(setParme,"电压上限",edUu.getText().toString(),655f,i,2))return null;
		i++;
		if(!getUByteFromEdit(setParme,"电压下限",edUd.getText().toString(),655f,i,2))return null;
		i++;
		if(!getByteFromEdit(setParme,"连投间隔",edTput.getText().toString(),0xFF,i,1))return null;
		i++;
		if(!getByteFromEdit(setParme,"连切间隔",edTcut.getText().toString(),0xFF,i,1))return null;
		i++;
		setParme[i] = selectedFeed;

		if(model==4){
			i++;
			if(!getByteFromEdit(setParme,"第3组电容容量",edCap3.getText().toString(),9999,i,2))return null;
		}
		
		i++;
		if(!getGByteFromEdit(setParme,"功率因数上限",edGs.getText().toString(),1f,i,1))return null;
		i++;
        if (!getGByteFromEdit(setParme, "功率因数下限", edGx.getText().toString(), 1f, i, 1)) {
            return null;
        }
		i++;
		if(!getByteFromEdit(setParme,"放电时间",edTRT.getText().toString(),0xFFFF,i,1))return null;

	
		return setParme;
	}
	
	/**
	 * Checks only the upper limit. The value is stored as the input times 100, as fillView reads it.
	 */
	private boolean getUByteFromEdit(int[] setParme,String paramName,String editText,float max,int i,int len){
		float temp = Float.parseFloat(getEditText(editText));
		if(temp>max){
			MToast.showTip(getActivity(), paramName+"不能超过"+String.valueOf(max));
			return false;
		}else{
			// Math.round keeps float error from dropping a unit, so 2.35 becomes 235. A max of 655
			// keeps the stored value at or below 65500.
			setParme[i] = Math.round(temp*100);
			return true;
		}
	}
	
	/**
	 * Parses a decimal limit and rejects values above max with a toast. Otherwise it stores the
	 * value in ten-thousandths, truncated; no lower bound is checked.
	 */
	private boolean getGByteFromEdit(int[] setParme,String paramName,String editText,float max,int i,int len){
		float temp = Float.parseFloat(getEditText(editText));
		Log.d("send",String.valueOf(temp));
		if(temp>max){
			MToast.showTip(getActivity(),paramName+ "不能超过"+String.valueOf(max));
			return false;
		}else{
			// The 0.00005 offset protects the truncation. 0.95f is slightly under 0.95, so
			// 0.95f*10000 would cast to 9499; with the offset it is 9500.5, which casts to 9500.
			setParme[i] = (int) ((float) (temp+0.00005)*10000);
			Log.d("send",String.valueOf( Integer.toHexString(setParme[i])));
			return true;
		}
	}
	
	/**
	 * Integer.parseInt throws on text that is not a whole number, and onClick catches it. Lower
	 * limits apply only to the two thresholds, and they are matched by their exact label text, so
	 * renaming a label drops its check.
	 */
	private boolean getByteFromEdit(int[] setParme,String paramName,String editText,int max,int i,int len){
		// The upper limit is checked before the label-specific lower limits. For example, a group
		// count of 4 fails against its max of 3.
		int temp = Integer.parseInt(getEditText(editText));
		if(temp>max){
			MToast.showTip(getActivity(),paramName+ "不能超过"+String.valueOf(max));
			return false;
		}else{
			if(paramName.equals("投入门限")){
				if(temp<0){
					MToast.showTip(getActivity(),paramName+ "不能低于"+String.valueOf(0));
					return false;
				}
			}
			if(paramName.equals("切除门限")){
				if(temp<-999){
					MToast.showTip(getActivity(),paramName+ "不能低于"+String.valueOf(-999));
					return false;
				}
			}
			setParme[i] = temp;
			return true;
		}
		
	}
}
