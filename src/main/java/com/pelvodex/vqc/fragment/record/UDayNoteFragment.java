/*
 * Queries a device's per-day record for a date the user picks, then shows the counts, the average,
 * the maximum and minimum, and the times of the extremes. Touching the date field opens
 * DateDialog. The button splits the year-month-day text into day, month and two-digit year and
 * passes them to query, which runs VQCQueryUProtectTask in the background. The callback closes the
 * shared progress dialog and, if the fragment is still attached, passes the returned array to
 * fillView.
 */
package com.pelvodex.vqc.fragment.record;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.pelvodex.vqc.view.DateDialog;

import java.util.concurrent.Executors;

public class UDayNoteFragment extends BaseFragment implements View.OnClickListener {
    private EditText edRq, edVhg, edThg, edVsx, edTsx, edVxx, edTxx, edVav, edVmax, edTmax, edVmin, edTmin;
    private EditText edSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_vqc_record_u_day_note, null);
        initView(v);
        return v;
    }

    private void initView(View v) {
        ((Button) v.findViewById(R.id.btn_get)).setOnClickListener(this);
        edVhg = (EditText) v.findViewById(R.id.edVhg);
        edThg = (EditText) v.findViewById(R.id.edThg);
        edVsx = (EditText) v.findViewById(R.id.edVsx);
        edTsx = (EditText) v.findViewById(R.id.edTsx);
        edVxx = (EditText) v.findViewById(R.id.edVxx);
        edTxx = (EditText) v.findViewById(R.id.edTxx);
        edVav = (EditText) v.findViewById(R.id.edVav);
        edVmax = (EditText) v.findViewById(R.id.edVmax);
        edTmax = (EditText) v.findViewById(R.id.edTmax);
        edVmin = (EditText) v.findViewById(R.id.edVmin);
        edTmin = (EditText) v.findViewById(R.id.edTmin);

        edRq = (EditText) v.findViewById(R.id.edRq);
        edRq.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    DateDialog.show(getActivity(), edRq);
                }
                // Returning true consumes every touch, so the field's own editing behaviour never
                // runs. Only DateDialog opens, and it opens on ACTION_DOWN.
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        String date = edRq.getText().toString();
        if (!TextUtils.isEmpty(date)) {

            // The text must split on '-' into year, month and day, in that order: '2023-05-17'
            // yields {17, 5, 23}, with the year reduced modulo 100.
            int[] params = new int[3];
            String[] strs = date.split("-");
            params[0] = Integer.parseInt(strs[2]);//day
            params[1] = Integer.parseInt(strs[1]);//month
            params[2] = (Integer.parseInt(strs[0]) % 100);//year
            query(cmdName2013.sendFrame1.Device_VoltaDayQuery, params);
        } else {
            MToast.showTip(getActivity(), "请先输入日期");
        }
    }

    private void query(final cmdName2013.sendFrame1 type, final int[] params) {
        // proDialog is inherited; a new one is made only when none exists, and the callback sets
        // it to null after dismissing it.
        if (proDialog == null) {
            proDialog = CustomProgressDialog.createDialog(getActivity());
            proDialog.setMessage("通讯中...");
            proDialog.show();
        }
        VQCQueryUProtectTask taskt = new VQCQueryUProtectTask(getActivity(), type, deviceInfo.getDeviceAddress(), params, new VQCQueryUProtectTask.VQCCallBack() {
            @Override
            public void result(int[] data) {
                if (proDialog != null) {
                    proDialog.dismiss();
                }
                proDialog = null;
                // Skips view updates if the fragment was detached while the task ran.
                if (!isAdded()) return;
                if (data != null) {
                    fillView(data);
                    MToast.showTip(getActivity(), getString(R.string.vqc_query_success));
                } else {
                    MToast.showTip(getActivity(), getString(R.string.vqc_query_fail));
                }
            }
        });
        taskt.executeOnExecutor(Executors.newCachedThreadPool());


    }

    /**
     * Entries 3 to 8 are shown unchanged. The average, maximum and minimum are divided by 100, so
     * 10025 shows as 100.25.
     */
    protected void fillView(int[] data) {
        edVhg.setText(String.valueOf(data[3]));
        edThg.setText(String.valueOf(data[4]));
        edVsx.setText(String.valueOf(data[5]));
        edTsx.setText(String.valueOf(data[6]));
        edVxx.setText(String.valueOf(data[7]));
        edTxx.setText(String.valueOf(data[8]));
        edVav.setText(String.valueOf(data[9] / 100.));
        edVmax.setText(String.valueOf(data[10] / 100.));
        edVmin.setText(String.valueOf(data[14] / 100.));
        // Each time is built from three entries in reverse order, without padding: data[11]=30,
        // data[12]=15 and data[13]=8 give 8:15:30. The minimum's time is built the same way from
        // entries 15 to 17.
        String temp = "" + data[11];
        String temp1 = "" + data[12];
        String temp2 = "" + data[13];
        edTmax.setText(temp2 + ":" + temp1 + ":" + temp);

        String temp6 = "" + data[15];
        String temp7 = "" + data[16];
        String temp8 = "" + data[17];
        edTmin.setText(temp8 + ":" + temp7 + ":" + temp6);
    }
}
