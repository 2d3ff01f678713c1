/*
 * Shows a device's hardware version, software version, model and clock in four text fields, reads
 * all four from the device, and writes back only the clock. Both buttons share the progress dialog
 * held in proDialog: it is created only when none is open, and each task callback dismisses and
 * nulls it before returning early if the fragment is detached. The set path runs behind a
 * confirmation dialog, checks the time text, reorders it into six ints and sends them with the
 * Device_TimeSet command. The checkbox fills or clears the time field.
 */
package com.pelvodex.vqc.fragment.parameter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.pelvodex.ele.fragment.BaseFragment;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele.view.CustomProgressDialog;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.GW09Protocol.cmdName2013;
import com.pelvodex.vqc.bean.VQCDeviceInfoBean;
import com.pelvodex.vqc.task.VQCQueryDeviceInfoTask;
import com.pelvodex.vqc.task.VQCSetDeviceInfoTimeTask;
import com.pelvodex.vqc.utils.TimeUtils;
import com.pelvodex.vqc.view.SettingDialog;

import java.util.concurrent.Executors;

public class ParameteDeivceInfoFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener{
    /**
     * Order matches the layout ids: hardware version, software version, model, then the time text
     * that the set path parses.
     */
    private EditText hardVersionEt,softVersionEt,deviceModelEt,timeEt;
    private CheckBox timeCheckBox;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's root layout params are not applied from
        // the container.
        View view = inflater.inflate(R.layout.fragment_vqc_parameter_device_info,null);
        initView(view);
        return view;
    }
    private void initView(View view){
        hardVersionEt = (EditText) view.findViewById(R.id.edBbhyj);
        softVersionEt = (EditText) view.findViewById(R.id.edBbhrj);
        deviceModelEt = (EditText) view.findViewById(R.id.EdCpxh);
        timeEt = (EditText) view.findViewById(R.id.edTime);
        timeCheckBox = (CheckBox) view.findViewById(R.id.checkBox1);

        // Both buttons go to this fragment's onClick, which dispatches on the view id.
        view.findViewById(R.id.btn_set).setOnClickListener(this);
        view.findViewById(R.id.btn_get).setOnClickListener(this);

        timeCheckBox.setOnCheckedChangeListener(this);
    }


    //	重写 onClick 方法点击调用
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_set:
                // Nothing is sent until the user confirms; all set work runs inside this positive
                // callback.
                SettingDialog.show(getActivity(), "确定设置吗", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is reused if one is already open, so a repeated click does
                        // not stack a second dialog.
                        if(proDialog == null){
                            proDialog = CustomProgressDialog.createDialog(getActivity());
                            proDialog.setMessage("通讯中...");
                            proDialog.show();
                        }
                        String customTime = timeEt.getText().toString();
                        // The one-to-nine-digit limit keeps every field inside int range, so the
                        // parseInt calls below cannot overflow or fail, and the split always
                        // yields six parts.
                        if(!TextUtils.isEmpty(customTime) && customTime.matches("\\d{1,9}([-: ]\\d{1,9}){5}")) {
                            // The time text must split on '-', ':' or space into exactly six
                            // numeric fields, as in "yyyy-MM-dd HH:mm:ss". Other text is not
                            // sent and only shows the tip below.
                            String[] nowTimes = customTime.split("-|:| ");
                            int[] setTimes = new int[6];
                            // 倒序存放：秒、分、时、日、月、年（年只取后两位）
                            for (int i = 0; i < nowTimes.length; i++) {
                                // Reading index 5-i walks the text fields from last to first, so
                                // setTimes[0] takes the last field and setTimes[5] the first.
                                int times = Integer.parseInt(nowTimes[5-i]);
                                if(i != 5) {
                                    setTimes[i] = times;
                                }else{
                                    // Only the first text field is cut to two digits, e.g. 1234
                                    // becomes 34.
                                    setTimes[i] = times%100;
                                }
                            }
                            new VQCSetDeviceInfoTimeTask(getActivity(), setTimes, cmdName2013.sendFrame1.Device_TimeSet, new VQCSetDeviceInfoTimeTask.ParameterDeviceInfoSetTimeCallBack() {
                                @Override
                                public void result(int state) {
                                    if (proDialog != null)
                                        proDialog.dismiss();
                                    proDialog = null;
                                    if (proDialog != null)
                                        proDialog.dismiss();
                                    proDialog = null;
                                    // The dialog is closed before this check, so it is released
                                    // even when the fragment has left its activity.
                                    if (!isAdded()) return;
                                    // A state of 1 means success; any other value is shown as a
                                    // failure.
                                    if (state == 1) {
                                        MToast.showTip(getActivity(), getString(R.string.vqc_set_success));
                                    } else {
                                        MToast.showTip(getActivity(), getString(R.string.vqc_set_fail));
                                    }
                                }
                            }).executeOnExecutor(Executors.newCachedThreadPool());
                        }else{
                            // Rejected text closes the dialog opened above and only shows a tip;
                            // no task is started.
                            if (proDialog != null)
                                proDialog.dismiss();
                            proDialog = null;
                            MToast.showTip(getActivity(),"请先设置时间");
                        }
                        // The confirmation dialog is closed in both branches, while the send task
                        // may still be running.
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.btn_get:
                // Unlike set, a query needs no confirmation.
                if(null == proDialog){
                    proDialog = CustomProgressDialog.createDialog(getActivity());
                    proDialog.setMessage("通讯中...");
                    proDialog.show();
                }
                new VQCQueryDeviceInfoTask(new VQCQueryDeviceInfoTask.VQCLocalLoginCallBack() {
                    @Override
                    public void result(VQCDeviceInfoBean deviceInfo) {
                        if (proDialog != null)
                            proDialog.dismiss();
                        proDialog = null;
                        if (!isAdded()) return;

                        // A null bean means the query failed; the fields are then left unchanged.
                        if(null != deviceInfo){
                            Mlog.loge("vqc_deviceinfo",deviceInfo.toString());
                            hardVersionEt.setText(deviceInfo.getDeviceHardwareModel());
                            softVersionEt.setText(deviceInfo.getDeviceSoftModel());
                            deviceModelEt.setText(deviceInfo.getDeviceModel());
                            // The device's time text goes into the time field, so a later set
                            // resends it if it matches the six-field pattern.
                            timeEt.setText(deviceInfo.getDeviceTime());
                        }else{
                            MToast.showTip(getActivity(),getString(R.string.vqc_query_fail));
                        }
                    }
                }, getActivity()).executeOnExecutor(Executors.newCachedThreadPool());
                break;
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The text from TimeUtils.getNowTime(0) still has to pass the set path's pattern check
            // before it is sent.
            String nowTime = TimeUtils.getNowTime(0);
            timeEt.setText(nowTime);
        }else{
            // With the field cleared, pressing set only shows the tip to set a time first.
            timeEt.setText("");
        }
    }
}
