/*
 * Lets an operator, once a fixed password has been entered, read, set or reset eleven calibration
 * values on the device: line voltage, line current, and A, B and C phase current for up to three
 * groups. A query sends Device_calibarationQuery in a background task, and fillView writes the
 * returned array into the eleven text fields in a fixed order. Set and reset each ask for
 * confirmation first, then send a four-slot array that getSendArr builds from the checked radio
 * button and its paired field. All three requests share the inherited proDialog, and every
 * callback dismisses and clears it before it touches the UI.
 */
package com.pelvodex.vqc.fragment.parameter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelvodex.ele.fragment.BaseFragment;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.view.CustomProgressDialog;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.GW09Protocol.cmdName2013;
import com.pelvodex.vqc.task.VQCQueryUProtectTask;
import com.pelvodex.vqc.task.VQCSetTouQieTimeTask;
import com.pelvodex.vqc.view.SettingDialog;

import java.util.concurrent.Executors;

/*校准系数*/
public class ParameteJiaoZhunXiShuFragment extends BaseFragment implements View.OnClickListener {
	
	private String channelName;
	private RadioButton rb1, rb2;
	/**
	 * Each dl radio button pairs with the yz text field that has the same suffix; getSendArr reads
	 * the field of whichever button is checked.
	 */
	private RadioButton dl11, dl12, dl13, dl21, dl22, dl23,dl31,dl32,dl33;
	private TextView xldy, xldl, yz11, yz12, yz13, yz21, yz22, yz23,yz31,yz32,yz33;

    private ScrollView scrollView;
    private EditText keysEditText;
    private RelativeLayout keyRl;
    /**
     * Read from deviceInfo in initView; a value of 1 hides the second and third group rows.
     */
    private int model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vqc_parameter_jiaozhun_xishu, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        keyRl = (RelativeLayout) view.findViewById(R.id.rl);
        scrollView = (ScrollView) view.findViewById(R.id.sl);
        keysEditText = (EditText) view.findViewById(R.id.keys);
        Button positive = (Button)view.findViewById(R.id.positive);
        positive.setOnClickListener(this);

        // deviceInfo comes from BaseFragment and must already be set when the view is created, or
        // this call fails.
        model = deviceInfo.getModel();
        rb1 = (RadioButton) view.findViewById(R.id.rb1);
        rb2 = (RadioButton) view.findViewById(R.id.rb2);
        dl11 = (RadioButton) view.findViewById(R.id.dl11);
        dl12 = (RadioButton) view.findViewById(R.id.dl12);
        dl13 = (RadioButton) view.findViewById(R.id.dl13);
        dl21 = (RadioButton) view.findViewById(R.id.dl21);
        dl22 = (RadioButton) view.findViewById(R.id.dl22);
        dl23 = (RadioButton) view.findViewById(R.id.dl23);
        dl31 = (RadioButton) view.findViewById(R.id.dl31);
        dl32 = (RadioButton) view.findViewById(R.id.dl32);
        dl33 = (RadioButton) view.findViewById(R.id.dl33);

        xldy = (TextView) view.findViewById(R.id.xldy);
        xldl = (TextView) view.findViewById(R.id.xldl);
        yz11 = (TextView) view.findViewById(R.id.yz11);
        yz12 = (TextView) view.findViewById(R.id.yz12);
        yz13 = (TextView) view.findViewById(R.id.yz13);
        yz21 = (TextView) view.findViewById(R.id.yz21);
        yz22 = (TextView) view.findViewById(R.id.yz22);
        yz23 = (TextView) view.findViewById(R.id.yz23);
        yz31 = (TextView) view.findViewById(R.id.yz31);
        yz32 = (TextView) view.findViewById(R.id.yz32);
        yz33 = (TextView) view.findViewById(R.id.yz33);

        // INVISIBLE rather than GONE keeps the hidden rows' space, so the first-group row keeps
        // its place in the layout.
        if(model==1){
            dl21.setVisibility(View.INVISIBLE);
            dl22.setVisibility(View.INVISIBLE);
            dl23.setVisibility(View.INVISIBLE);
            dl31.setVisibility(View.INVISIBLE);
            dl32.setVisibility(View.INVISIBLE);
            dl33.setVisibility(View.INVISIBLE);

            yz21.setVisibility(View.INVISIBLE);
            yz22.setVisibility(View.INVISIBLE);
            yz23.setVisibility(View.INVISIBLE);
            yz31.setVisibility(View.INVISIBLE);
            yz32.setVisibility(View.INVISIBLE);
            yz33.setVisibility(View.INVISIBLE);
        }else{
            if(model==1){
                dl31.setVisibility(View.INVISIBLE);
                dl32.setVisibility(View.INVISIBLE);
                dl33.setVisibility(View.INVISIBLE);
                yz31.setVisibility(View.INVISIBLE);
                yz32.setVisibility(View.INVISIBLE);
                yz33.setVisibility(View.INVISIBLE);
            }
        }
        Button btn_get = (Button) view.findViewById(R.id.btn_get);
        btn_get.setOnClickListener(this);
        Button btn_set = (Button) view.findViewById(R.id.btn_set);
        btn_set.setOnClickListener(this);
        Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        btn_reset.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // The setting controls stay hidden inside the scroll view until the typed text equals the
        // fixed string; then the key entry area is removed and the controls are shown.
        if (vId == R.id.positive) {
            String password = keysEditText.getText().toString();
            if( password.equals("tsrtsr") ){
                scrollView.setVisibility(View.VISIBLE);
                keyRl.setVisibility(View.GONE);
            }else{
                MToast.showTip(getActivity(), "操作员密码不正确，请重新输入");
            }
        } else if (vId == R.id.btn_reset) {
            // A progress dialog is created only when none exists, so repeated clicks share one.
            // Every callback dismisses it and sets it to null, so the next request builds a new
            // one. It is shown only once the user confirms.
            SettingDialog.show(getActivity(), "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if(proDialog==null){
                        proDialog = CustomProgressDialog.createDialog(getActivity());
                        proDialog.setMessage("通讯中...");
                        proDialog.show();
                    }
                    // Reset passes getSendArr() straight in, so the checked field is parsed and
                    // checked the same way as for set, and Device_calibarationReset is the only
                    // difference from the set request.
                    VQCSetTouQieTimeTask task = new VQCSetTouQieTimeTask(getActivity(), deviceInfo.getDeviceAddress(), getSendArr(), cmdName2013.sendFrame1.Device_calibarationReset, new  VQCSetTouQieTimeTask.VQCCallBack() {
                        @Override
                        public void result(int result) {
                            if(proDialog!=null){
                                proDialog.dismiss();
                            }
                            proDialog =null;
                            // The progress dialog is closed before this guard so it does not stay
                            // on screen; getActivity and getString are not used once the fragment
                            // is detached, because getString throws an IllegalStateException then.
                            if (!isAdded()) return;
                            if(result ==1){
                                MToast.showTip(getActivity(),getString(R.string.vqc_set_success));
                            }else{
                                MToast.showTip(getActivity(),getString(R.string.vqc_set_fail));
                            }
                        }
                    });
                    // Each request builds its own cached thread pool to run the task.
                    task.executeOnExecutor(Executors.newCachedThreadPool());
                }
            });

        } else if (vId == R.id.btn_set) {
            SettingDialog.show(getActivity(), "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    final int[] sendArr = getSendArr();
                    // When the checked field fails to parse or is over the limit, getSendArr has
                    // already shown a toast; returning here means no progress dialog is opened and
                    // nothing is sent.
                    if (sendArr == null) return;
                    if(proDialog==null){
                        proDialog = CustomProgressDialog.createDialog(getActivity());
                        proDialog.setMessage("通讯中...");
                        proDialog.show();
                    }
                    VQCSetTouQieTimeTask task = new VQCSetTouQieTimeTask(getActivity(), deviceInfo.getDeviceAddress(), sendArr, cmdName2013.sendFrame1.Device_calibarationSet, new  VQCSetTouQieTimeTask.VQCCallBack() {
                        @Override
                        public void result(int result) {
                            if(proDialog!=null){
                                proDialog.dismiss();
                            }
                            proDialog =null;
                            if (!isAdded()) return;
                            if(result ==1){
                                MToast.showTip(getActivity(),getString(R.string.vqc_set_success));
                            }else{
                                MToast.showTip(getActivity(),getString(R.string.vqc_set_fail));
                            }
                        }
                    });
                    task.executeOnExecutor(Executors.newCachedThreadPool());
                }
            });
        } else if (vId == R.id.btn_get) {
            // A query needs no confirmation and sends no data, so it starts as soon as the button
            // is clicked.
            if(proDialog==null){
                proDialog = CustomProgressDialog.createDialog(getActivity());
                proDialog.setMessage("通讯中...");
                proDialog.show();
            }
            VQCQueryUProtectTask task = new VQCQueryUProtectTask(getActivity(), cmdName2013.sendFrame1.Device_calibarationQuery, deviceInfo.getDeviceAddress(), null, new  VQCQueryUProtectTask.VQCCallBack() {
                @Override
                public void result(int[] resultArr) {
                    if(proDialog!=null){
                        proDialog.dismiss();
                    }
                    proDialog =null;
                    if (!isAdded()) return;
                    // fillView reads indices 0 to 10, so a returned array shorter than eleven
                    // entries throws ArrayIndexOutOfBoundsException here.
                    if(resultArr !=null){
                        fillView(resultArr);
                        MToast.showTip(getActivity(),getString(R.string.vqc_query_success));
                    }else{
                        MToast.showTip(getActivity(),getString(R.string.vqc_query_fail));
                    }
                }
            });
            task.executeOnExecutor(Executors.newCachedThreadPool());
        }

    }
    /**
     * Set to the index, 0 to 10, of the value being sent; it matches the index that fillView uses
     * for the same field.
     */
    int SelectNum=0;//选择了哪一个
    /**
     * Slot 0 holds a group byte (0x01 for line voltage, line current and group one, 0x02 for
     * groups two and three), slot 1 a flag for the quantity, slot 2 the entered value, and slot 3
     * stays 0. The checks are separate ifs, so if more than one button were checked the last one
     * would overwrite slots 0 to 2; with none checked the result is {0, 0, 0, 0}. Example: dl22
     * checked and yz22 holding "350" gives {0x02, 0x10, 350, 0} and SelectNum 6.
     */
    protected int[] getSendArr() {
        int[] sendArr = new int[4];
        if (rb1.isChecked()) {
            sendArr[0] = 0x01;
            sendArr[1] = 0x04;
            SelectNum=0;
            if (!getTByteFromEdit(sendArr, "线路电压", xldy.getText().toString(),
                    65535, 2, 1)) {
                return null;
            }
        }
        if (rb2.isChecked()) {
            sendArr[0] = 0x01;
            sendArr[1] = 0x20;
            SelectNum=1;
            if (!getTByteFromEdit(sendArr, "线路电流", xldl.getText().toString(),
                    65535, 2, 1)) {
                return null;
            }
        }

        if (dl11.isChecked()) {
            sendArr[0] = 0x01;
            sendArr[1] = 0x40;
            SelectNum=2;
            if (!getTByteFromEdit(sendArr, "一组A相电流", yz11.getText()
                    .toString(), 65535, 2, 1)) {
                return null;
            }
        }
        if (dl12.isChecked()) {
            sendArr[0] = 0x01;
            sendArr[1] = 0x08;
            SelectNum=3;
            if (!getTByteFromEdit(sendArr, "一组B相电流", yz12.getText()
                    .toString(), 65535, 2, 1)) {
                return null;
            }
        }
        if (dl13.isChecked()) {
            sendArr[0] = 0x01;
            sendArr[1] = 0x10;
            SelectNum=4;
            if (!getTByteFromEdit(sendArr, "一组C相电流", yz13.getText()
                    .toString(), 65535, 2, 1)) {
                return null;
            }
        }


        if (dl21.isChecked()) {
            sendArr[0] = 0x02;
            sendArr[1] = 0x08;
            SelectNum=5;
            if (!getTByteFromEdit(sendArr, "二组A相电流", yz21.getText().toString(),
                    65535, 2, 1)) {
                return null;
            }
        }
        if (dl22.isChecked()) {
            sendArr[0] = 0x02;
            sendArr[1] = 0x10;
            SelectNum=6;
            if (!getTByteFromEdit(sendArr, "二组B相电流", yz22.getText().toString(),
                    65535, 2, 1)) {
                return null;
            }
        }
        if (dl23.isChecked()) {
            sendArr[0] = 0x02;
            sendArr[1] = 0x20;
            SelectNum=7;
            if (!getTByteFromEdit(sendArr, "二组C相电流", yz23.getText().toString(),
                    65535, 2, 1)) {
                return null;
            }
        }


        if (dl31.isChecked()) {
            sendArr[0] = 0x02;
            sendArr[1] = 0x01;
            SelectNum=8;
            if (!getTByteFromEdit(sendArr, "三组A相电流", yz31.getText().toString(),
                    65535, 2, 1)) {
                return null;
            }
        }
        if (dl32.isChecked()) {
            sendArr[0] = 0x02;
            sendArr[1] = 0x02;
            SelectNum=9;
            if (!getTByteFromEdit(sendArr, "三组B相电流", yz32.getText().toString(),
                    65535, 2, 1)) {
                return null;
            }
        }
        if (dl33.isChecked()) {
            sendArr[0] = 0x02;
            sendArr[1] = 0x04;
            SelectNum=10;
            if (!getTByteFromEdit(sendArr, "三组C相电流", yz33.getText().toString(),
                    65535, 2, 1)) {
                return null;
            }
        }

        return sendArr;
    }

    /**
     * The order is line voltage, line current, then groups one to three by phase A, B, C, the same
     * order as SelectNum; rows hidden for model 1 are still filled.
     */
    protected void fillView(int[] values) {
        xldy.setText(String.valueOf(values[0]));
        xldl.setText(String.valueOf(values[1]));

        yz11.setText(String.valueOf(values[2]));
        yz12.setText(String.valueOf(values[3]));
        yz13.setText(String.valueOf(values[4]));

        yz21.setText(String.valueOf(values[5]));
        yz22.setText(String.valueOf(values[6]));
        yz23.setText(String.valueOf(values[7]));
        yz31.setText(String.valueOf(values[8]));
        yz32.setText(String.valueOf(values[9]));
        yz33.setText(String.valueOf(values[10]));
    }

    /**
     * Parses the text as a double through getEditText, shows a toast and returns false on bad
     * format or a value above max, and otherwise stores the value in bytes[i] with the fraction
     * cut off. Only the upper bound is checked. Example: "123.9" stores 123; "70000" is rejected
     * against 65535.
     */
    private boolean getTByteFromEdit(int[] bytes, String msg, String str,
                                     int max, int i, int dianshu) {
        double temp;
        try {
            temp = Double.parseDouble(getEditText(str));
        } catch (NumberFormatException e) {
            MToast.showTip(getActivity(), msg + "格式错误");
            return false;
        }
        if (temp > max) {
            MToast.showTip(getActivity(), msg + "不能超过"
                    + String.valueOf(max));
            return false;
        }
        bytes[i] = (int) (temp);
        return true;
    }

}
