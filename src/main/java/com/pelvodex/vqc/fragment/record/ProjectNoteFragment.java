/*
 * Shows one protection record read from a device: the user queries the record count, types a
 * record number, then fetches that record. onClick checks the input and builds the payload. query
 * runs a VQCQueryUProtectTask behind a shared progress dialog and routes the result by request
 * type. fillView sets the count and a starting number, and fillView2 formats the time, scaled
 * values and protection status via GetProtectStatus1. The model from deviceInfo only changes how
 * the group number field is shown.
 */
package com.pelvodex.vqc.fragment.record;

import android.os.Bundle;
import android.text.TextUtils;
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

/*
 * 保护记录
 */
public class ProjectNoteFragment extends BaseFragment implements View.OnClickListener {
	private EditText edNo,
					 edCount,
					 edTime,
					 edLine_voltage,
					 edOneGuardType,
					 edOneACurrent,
					 edOneBCurrent,
					 edOneCCurrent,
					 edOneUnCurr,
					 ednum;
	/**
	 * Read in initView and used only by fillView2 to choose the group number text.
	 */
	private int model;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_vqc_record_project_note, null);
		initView(view);
		return view;
	}

	private void initView(View view) {
		model = deviceInfo.getModel();
		ednum = (EditText) view.findViewById(R.id.ednum);
		((Button)view.findViewById(R.id.btn_get)).setOnClickListener(this);
		edNo = (EditText) view.findViewById(R.id.edNO);
		edCount = (EditText) view.findViewById(R.id.edCount);
		edTime = (EditText) view.findViewById(R.id.edTime);
		edLine_voltage = (EditText) view.findViewById(R.id.edLine_voltage);
		edOneGuardType = (EditText) view.findViewById(R.id.edOneGuardType);
		edOneACurrent = (EditText) view.findViewById(R.id.edOneACurrent);
		edOneBCurrent = (EditText) view.findViewById(R.id.edOneBCurrent);
		edOneCCurrent = (EditText) view.findViewById(R.id.edOneCCurrent);
		edOneUnCurr = (EditText) view.findViewById(R.id.edOneUnCurr);
		((Button) view.findViewById(R.id.button1)).setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		int [] data=null;
		int id = v.getId();
		if (id == R.id.button1) {
			// The same count command the daily statistics screen sends, with selector 2 here
			// instead of 3.
			data = new int[]{2};
			query(cmdName2013.sendFrame1.Device_RecordSumCountQuery, data);
		} else if (id == R.id.btn_get) {
			String strNo = edNo.getText().toString();
			String strCount = edCount.getText().toString();
			// The count must come from a successful count query before any record can be
			// requested.
			if (TextUtils.isEmpty(strCount)) {
				MToast.showTip(getActivity(),"请先查询记录总条数" );
				return ;
			}
			int count=Integer.parseInt(strCount);
			if (TextUtils.isEmpty(strNo)) {
				MToast.showTip(getActivity(),"请输入记录序号" );
				return ;
			}
			int no = Integer.parseInt(strNo);
			if (no ==0) {
				MToast.showTip(getActivity(),"没有记录" );
				return ;
			}
			if (no >count) {
				MToast.showTip(getActivity(), "记录序号不能大于记录总条数");
				return ;
			}
			// The record number split low byte first, with no leading selector; for example, 258
			// gives {2, 1}.
			data=new int[]{no&0xFF,no>>8};
			query(cmdName2013.sendFrame1.Device_ProtectRecordQuery, data);
		}
	}
	private void query(final cmdName2013.sendFrame1 type,int[] data) {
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
						if (!isAdded()) return;
						if (result != null) {
							if (type.equals(cmdName2013.sendFrame1.Device_RecordSumCountQuery)) {
								fillView(result);
							}else if(type.equals(cmdName2013.sendFrame1.Device_ProtectRecordQuery)){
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
	/**
	 * Reads the record time from result[6] down to result[1] as year, month, day, hour, minute and
	 * second. A year below 10 gets the prefix "200", so 9 shows as "2009", and no part is padded.
	 */
	protected void fillView2(int[] result) {
		String year;
		if (result[6]<10) {
			year="200";
		}else year ="20";
		edTime.setText(year+result[6]+"-"+result[5]+"-"+result[4]+" "
				+ result[3]+":"+result[2]+":"+result[1]);
		// Indices 7 to 11 are each divided by 1000.0, so a raw 2350 shows as 2.35.
		double v=result[7]/1000.0;
		edLine_voltage.setText(String.valueOf(v));
		v= result[8]/1000.0;
		edOneACurrent.setText(String.valueOf(v));
		v= result[9]/1000.0;
		edOneBCurrent.setText(String.valueOf(v));
		v= result[10]/1000.0;
		edOneCCurrent.setText(String.valueOf(v));
		v= result[11]/1000.0;
		edOneUnCurr.setText(String.valueOf(v));
		
		// A positive result[13] is shown as the group number, but model 2 replaces it with the
		// all-groups text; zero or less always shows that text. Both branches take the status from
		// result[12].
		int num = result[13];
		if (num>0) {
			ednum.setText(String.valueOf(num));
			String s=GetProtectStatus1(result[12], (byte) 1);
			edOneGuardType.setText(s);
			if (model==2) {
				ednum.setText("全部组数");
			}
		}else{
			ednum.setText("全部组数");
			String s = GetProtectStatus1(result[12], (byte) 1);
			edOneGuardType.setText(s);
		}
	}

	/**
	 * A count below 1 puts 0 in the number field, which onClick then rejects as no records;
	 * otherwise the field starts at 1.
	 */
	protected void fillView(int[] result) {
		edCount.setText(String .valueOf(result[0]));
		if (result[0]<1) {
			edNo.setText("0");
		}else edNo.setText("1");
	}
	/**
	 * Matches the whole value exactly and ignores type. Codes 1 to 5 and 0x10 to 0x50 give the
	 * same labels in pairs, so 0x2 and 0x20 give the same text; any other value, such as 0x21,
	 * gives the unknown label.
	 */
	public String GetProtectStatus1(int Protect, byte type) {
        switch (Protect)
        {
            case 0x0:
                return "正常";
            case 0x1:
                return "过压保护";
            case 0x2:
                return "欠压保护";
            case 0x3:
                return "限时速断保护";
            case 0x4:
                return "过流保护";
            case 0x5:
                return "不平衡电流保护";
            case 0x10:
                return "过压保护";
            case 0x20:
                return "欠压保护";
            case 0x30:
                return "限时速断保护";
            case 0x40:
                return "过流保护";
            case 0x50:
                return "不平衡电流保护";
            default:
                return "未知";
        }

    }

	/**
	 * Type 1 keeps the low four bits and type 2 clears them, then the value is matched like
	 * GetProtectStatus1; byte 0x23 gives 3 for type 1 and 0x20 for type 2. Because the byte is
	 * sign-extended, (byte) 0x90 stays negative under type 2 and falls to the unknown label. Any
	 * other type returns the group selection message.
	 */
	public String GetProtectStatus(byte Protect, byte type) {
		int v;
		if (type == 1) {
			v = Protect & 15;
		} else if (type == 2) {
			v = Protect & -16;
		} else {
			return "请选择正确的电容组";
		}
		switch (v) {
		case 0x0:
			return "正常";
		case 0x1:
			return "过压保护";
		case 0x2:
			return "欠压保护";
		case 0x3:
			return "限时速断保护";
		case 0x4:
			return "过流保护";
		case 0x5:
			return "不平衡电流保护";
		case 0x10:
			return "过压保护";
		case 0x20:
			return "欠压保护";
		case 0x30:
			return "限时速断保护";
		case 0x40:
			return "过流保护";
		case 0x50:
			return "不平衡电流保护";
		default:
			return "未知";
		}
	}

}
