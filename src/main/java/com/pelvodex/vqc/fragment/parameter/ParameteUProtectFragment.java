/*
 * Reads and writes a device's over-voltage and under-voltage protection settings through two
 * spinners and four text fields. A query button runs VQCQueryUProtectTask, and its int array is
 * split by fillView into enable indices, voltages in hundredths and delays. A set button opens a
 * confirmation dialog, and on confirm getSendArr checks the fields and packs them in the same
 * order for VQCSetTouQieTimeTask. The fields selectedGy and selectedQy are written by the spinner
 * listener and by fillView, and getSendArr reads them. Each task reports back through a callback
 * that closes the shared progress dialog and shows a toast.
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

import java.util.concurrent.Executors;

public class ParameteUProtectFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Spinner positions sent as the enable flags. They are written by SpinnerGyListener and
     * fillView, and read by getSendArr.
     */
    private int selectedGy = 0;
    private int selectedQy = 0;
    private VQCDeviceInfoBean deviceInfo;
    private Spinner spnEN_gy,spnEN_qy;
    private EditText edTgy,edVgy,edTqy,edVqy;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded once. Its device address is passed to both the query task and the set task.
        deviceInfo = VQCDeviceInfoDB.getDeviceInfo(getActivity());
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vqc_parameter_u_protect, null);
        initView(view);

        return view;
    }

    private void initView(View view) {
        TextView textView3 = (TextView) view.findViewById(R.id.textView3);
        TextView textView6 = (TextView) view.findViewById(R.id.textView6);
        textView3.setText("过压保护延时（毫秒）");
        textView6.setText("欠压保护延时（毫秒）");

        spnEN_gy = (Spinner) view.findViewById(R.id.spnEN_gy);
        // Both spinners share one listener class, which tells them apart by view id.
        spnEN_gy.setOnItemSelectedListener(new SpinnerGyListener(spnEN_gy));
        spnEN_qy = (Spinner) view.findViewById(R.id.spnEN_qy);
        spnEN_qy.setOnItemSelectedListener(new SpinnerGyListener(spnEN_qy));

        edVgy = view.findViewById(R.id.edVgy);
        // Only the voltage fields are limited to two decimals, which matches their scale of 100.
        // The delay fields take whole milliseconds.
        edVgy.addTextChangedListener(new myTextWatcher());
        edVqy = view.findViewById(R.id.edVqy);
        edVqy.addTextChangedListener(new myTextWatcher());
        edTgy = view.findViewById(R.id.edTgy);
        edTqy = view.findViewById(R.id.edTqy);

        view.findViewById(R.id.btn_set).setOnClickListener(this);
        view.findViewById(R.id.btn_get).setOnClickListener(this);
    }

    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btn_get) { // 查询
            // A dialog already showing is reused, and the callback clears the field so the next
            // request creates a new one.
            if(proDialog == null) {
                proDialog = CustomProgressDialog.createDialog(getActivity());
                proDialog.setMessage("通讯中...");
                proDialog.show();
            }
            new VQCQueryUProtectTask(getActivity(), cmdName2013.sendFrame1.Device_VoltageProtectQuery, deviceInfo.getDeviceAddress(), null, new VQCQueryUProtectTask.VQCCallBack() {
                @Override
                public void result(int[] data) {
                    // The dialog is closed before the isAdded check, so it is dismissed even after
                    // the fragment is detached. The toasts that need getString are then skipped.
                    if (proDialog != null) proDialog.dismiss();
                    proDialog = null;
                    if (!isAdded()) return;
                    if (data != null) {
                        fillView(data);
                        MToast.showTip(getActivity(), getString(R.string.vqc_query_success));
                    } else {
                        MToast.showTip(getActivity(), getString(R.string.vqc_query_fail));
                    }
                }
            }).executeOnExecutor(Executors.newCachedThreadPool(), new Void[0]);
        } else if(id == R.id.btn_set) { //保存
            SettingDialog.show(getActivity(), "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Runs only after the user confirms. Fields are checked before the progress
                    // dialog opens, so bad input shows only its toast.
                    final int[] sendArr = getSendArr();
                    if (sendArr == null) return;
                    if(proDialog == null) {
                        proDialog = CustomProgressDialog.createDialog(getActivity());
                        proDialog.setMessage("通讯中...");
                        proDialog.show();
                    }
                    new VQCSetTouQieTimeTask(getActivity(), deviceInfo.getDeviceAddress(), sendArr, cmdName2013.sendFrame1.Device_VoltageProtectSet, new VQCSetTouQieTimeTask.VQCCallBack() {
                        @Override
                        public void result(int data) {
                            if (proDialog != null) proDialog.dismiss();
                            proDialog = null;
                            if (!isAdded()) return;
                            // Only a result of 1 counts as success. Any other value shows the
                            // failure toast.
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
     * Expects at least six values: over-voltage enable, voltage, delay, then under-voltage enable,
     * voltage, delay.
     */
    protected void fillView(int[] data) {
        selectedGy = data[0];
        int v1 = data[1];
        // A negative value is shifted by 256 before dividing by 100, so -106 becomes 150 and shows
        // as 1.5, while 115 shows as 1.15.
        double v2 = (v1 < 0) ? (v1 + 256) / 100.0 : v1 / 100.0;

        edVgy.setText(String.valueOf(v2));

        v1 = data[2];
        edTgy.setText(String.valueOf(v1));

        selectedQy = data[3];

        v1 = data[4];
        v2 = (v1 < 0) ? (v1 + 256) / 100.0 : v1 / 100.0;
        edVqy.setText(String.valueOf(v2));

        v1 =  data[5];;
        edTqy.setText(String.valueOf(v1));

        // The spinners are set last. setSelection notifies SpinnerGyListener, which writes back
        // the same index.
        spnEN_gy.setSelection(selectedGy);
        spnEN_qy.setSelection(selectedQy);
    }

    private int[] getSendArr() {
        // Indices 0 to 5 mirror the layout fillView reads, and indices 6 to 9 stay zero. Any
        // failed check returns null and the send is dropped.
        int[] arr = new int[10];
        arr[0] = selectedGy;

        // The limit 655.35 scales to 65535, the largest unsigned 16-bit value.
        if (!getVByteFromEdit(arr, "过压保护定值", edVgy.getText().toString(), 655.35f, 1, 2)) return null;
        // The delay limit is 65535 * 10 = 655350 ms.
        if (!getTByteFromEdit(arr, "过压保护延时", edTgy.getText().toString(), 65535 * 10, 2, 2)) return null;

        arr[3] = selectedQy;
        if (!getVByteFromEdit(arr, "欠压保护定值", edVqy.getText().toString(), 655.35f, 4, 2)) return null;
        if (!getTByteFromEdit(arr, "欠压保护延时", edTqy.getText().toString(), 65535 * 10, 5, 2)) return null;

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
        // Only an upper bound is checked. Text that does not parse, including an empty field,
        // is rejected with a toast.
        if(d > rang) {
            MToast.showTip(getActivity(), name + "不能超过" + String.valueOf(rang));
            return false;
        }
        // The cast truncates, so "12.9" is stored as 12.
        arr[startIndex] = (int) d;
        return true;
    }

    private boolean getVByteFromEdit(int[] arr, String name, String strValue,float rang,int startIndex,int byteLen) {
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
        // Scaled by 100, as fillView reads it, and rounded: 1.15 becomes 115.
        int v1 = Math.round(f * 100);
        arr[startIndex] = v1;

        return true;
    }

    /**
     * Any spinner other than spnEN_gy writes selectedQy.
     */
    private class SpinnerGyListener implements AdapterView.OnItemSelectedListener {
        View v;

        public SpinnerGyListener(View spinner) {
            v = spinner;
        }

        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if(v.getId() == R.id.spnEN_gy) {
                selectedGy = position;
            } else {
                selectedQy = position;
            }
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
            // Returns when there is no dot (-1) or when the text starts with one (0).
            if (i <= 0) {
                return;
            }

            // Deletes the third decimal. For "1.234" the dot is at 1, 5 - 1 - 1 = 3 > 2, and index
            // 4 is removed, leaving "1.23". The edit calls this method again, so longer pasted
            // tails are trimmed one character at a time.
            if ((newText.length() - i - 1) > 2) {
                s.delete(i + 3, i + 4);
            }
        }
    }

}
