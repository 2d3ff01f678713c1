/*
 * Reads and writes a device's harmonic protection settings: one enable spinner, a threshold field
 * in tenths and a delay field. The query button sends the harmonic query command through
 * VQCQueryUProtectTask, and fillView spreads the first three returned values over the views. The
 * set button asks for confirmation, then getSendArr checks the fields and packs them in the same
 * order for VQCSetTouQieTimeTask. The field selected is shared by the spinner listener, fillView
 * and getSendArr, and the progress dialog is created per request and cleared in each callback.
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

public class ParameteXieBoProtectFragment extends BaseFragment implements View.OnClickListener {
    private int selected = 0;
    private Spinner spnEN;
    private EditText edD, edY;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_vqc_parameter_xiebo_project, null);
        initView(inflate);
        return inflate;
    }

    private void initView(View inflate) {
        inflate.findViewById(R.id.btn_get).setOnClickListener(this);

        spnEN = (Spinner) inflate.findViewById(R.id.spnEN);
        // Keeps selected in step with the spinner position for getSendArr.
        spnEN.setOnItemSelectedListener(new SpinnerListener());
        edD = (EditText) inflate.findViewById(R.id.edD);
        // Only the threshold field gets the two-decimal limit. The delay is parsed as a plain
        // number.
        edD.addTextChangedListener(new myTextWatcher());
        edY = (EditText) inflate.findViewById(R.id.edY);
        inflate.findViewById(R.id.btn_set).setOnClickListener(this);
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_get) { // query
            if (proDialog == null) {
                proDialog = CustomProgressDialog.createDialog(getActivity());
                proDialog.setMessage("通讯中...");
                proDialog.show();
            }
            new VQCQueryUProtectTask(getActivity(), cmdName2013.sendFrame1.Device_HarmonicProtectQuery, deviceInfo.getDeviceAddress(), null, new VQCQueryUProtectTask.VQCCallBack() {
                @Override
                public void result(int[] data) {
                    // The dialog is closed before the isAdded check, so it never stays open after
                    // detach. A successful query fills the views without a toast.
                    if (proDialog != null) proDialog.dismiss();
                    proDialog = null;
                    if (!isAdded()) return;
                    if (data != null) {
                        fillView(data);
                    } else {
                        MToast.showTip(getActivity(), getString(R.string.vqc_query_fail));
                    }
                }
            }).executeOnExecutor(Executors.newCachedThreadPool(), new Void[0]);
        } else if (id == R.id.btn_set) { // save
            SettingDialog.show(getActivity(), "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Runs only after confirmation. Invalid fields return null before any dialog
                    // or task starts.
                    final int[] sendArr = getSendArr();
                    if (sendArr == null) return;
                    if (proDialog == null) {
                        proDialog = CustomProgressDialog.createDialog(getActivity());
                        proDialog.setMessage("通讯中...");
                        proDialog.show();
                    }
                    new VQCSetTouQieTimeTask(getActivity(), deviceInfo.getDeviceAddress(), sendArr, cmdName2013.sendFrame1.Device_HarmonicProtectSet, new VQCSetTouQieTimeTask.VQCCallBack() {
                        @Override
                        public void result(int data) {
                            if (proDialog != null) proDialog.dismiss();
                            proDialog = null;
                            if (!isAdded()) return;
                            // A result of 1 is success, and anything else shows the failure toast.
                            if (data == 1) {
                                MToast.showTip(getActivity(), getString(R.string.vqc_set_success));
                            } else {
                                MToast.showTip(getActivity(), getString(R.string.vqc_set_fail));
                            }
                        }
                    }).executeOnExecutor(Executors.newCachedThreadPool(), new Void[0]);
                }
            });

        }
    }

    /**
     * Reads data[0] as the spinner index, data[1] in tenths (127 shows as 12.7) and data[2] as the
     * delay unchanged.
     */
    protected void fillView(int[] data) {
        selected = data[0];
        spnEN.setSelection(selected);

        int v1 = data[1];
        edD.setText(String.valueOf(v1 / 10.0));

        v1 = data[2];
        edY.setText(String.valueOf(v1));
    }

    private int[] getSendArr() {
        // Slots 0 to 2 match fillView's order, and the rest stay zero.
        int[] arr = new int[10];
        arr[0] = selected;
        // The limit of 1000 becomes 10000 after scaling by 10.
        if (!getDByteFromEdit(arr, "谐波保护定值", edD.getText().toString(), 1000, 1, 2)) return null;
        if (!getTByteFromEdit(arr, "谐波保护延时", edY.getText().toString(), 999999, 2, 2)) return null;
        return arr;
    }

    private boolean getTByteFromEdit(int[] arr, String name, String strValue,int rang,int startIndex,int byteLen) {
        double d;
        try {
            d = Double.parseDouble(strValue);
        } catch (NumberFormatException e) {
            MToast.showTip(getActivity(), name + "格式错误");
            return false;
        }
        // Only the upper bound is checked. Non-numeric or empty text is rejected with a toast.
        if(d > rang) {
            MToast.showTip(getActivity(), name + "不能超过" + String.valueOf(rang));
            return false;
        }
        // Truncates toward zero, so "30.8" is sent as 30.
        arr[startIndex] = (int) d;
        return true;
    }

    private boolean getDByteFromEdit(int[] arr, String name, String strValue,float rang,int startIndex,int byteLen) {
        float f;
        try {
            f = Float.parseFloat(strValue);
        } catch (NumberFormatException e) {
            MToast.showTip(getActivity(), name + "格式错误");
            return false;
        }
        if(f > rang) {
            MToast.showTip(getActivity(), name + "不能超过" + String.valueOf(rang));
            return false;
        }
        // Scaled by 10 and rounded: 12.7 becomes 127.
        int v1 = Math.round(f * 10);
        arr[startIndex] = v1;
        return true;
    }

    private class SpinnerListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            selected = position;
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    private class myTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String newText = s.toString();
            int i = newText.indexOf(".");
            // No dot gives -1, and a leading dot gives 0. In both cases the text is left
            // unchanged.
            if (i <= 0) {
                return;
            }

            // Text with more than two digits after the dot loses the third one. "5.678" becomes
            // "5.67", and the change fires this method again until two digits remain.
            if ((newText.length() - i - 1) > 2) {
                s.delete(i + 3, i + 4);
            }
        }
    }
}
