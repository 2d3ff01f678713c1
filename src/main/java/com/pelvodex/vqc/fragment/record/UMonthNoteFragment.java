/*
 * Queries a device's per-month record for a date the user picks and shows six values from the
 * reply. The flow matches the day view. Touching the date field opens DateDialog, and the button
 * parses the year-month-day text into day, month and two-digit year. query then runs
 * VQCQueryUProtectTask with the month request type and fills the fields on success if the fragment
 * is still attached.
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

public class UMonthNoteFragment extends BaseFragment implements View.OnClickListener {
    /**
     * edRq holds the picked date text; the other six fields only display reply values.
     */
    private EditText edRq, edVhg, edThg, edVsx, edTsx, edVxx, edTxx;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_vqc_record_u_month_note, null);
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

        edRq = (EditText) v.findViewById(R.id.edRq);
        edRq.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    DateDialog.show(getActivity(), edRq);
                }
                // Returning true consumes the touch, so the field's normal editing is skipped and
                // the date is entered only through DateDialog.
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        String date = edRq.getText().toString();
        if (!TextUtils.isEmpty(date)) {

            // The full day is sent even for a month request: '2023-05-17' yields {17, 5, 23}.
            int[] params = new int[3];
            String[] strs = date.split("-");
            params[0] = Integer.parseInt(strs[2]);//day
            params[1] = Integer.parseInt(strs[1]);//month
            params[2] = (Integer.parseInt(strs[0]) % 100);//year
            query(cmdName2013.sendFrame1.Device_VoltaMonQuery,params);
        } else {
            MToast.showTip(getActivity(), "请先输入日期");
        }

    }
    private void query(final cmdName2013.sendFrame1 type, final int[] params) {
        // proDialog is an inherited dialog that is created only if none is open. The callback
        // dismisses it and sets it to null, so the next query makes a new one.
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
                // A reply that arrives after the fragment was detached is dropped before any view
                // or resource access.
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
    protected void fillView(int[] data) {
        // Entries 2 to 7 are shown unscaled, one per field in declaration order.
        edVhg.setText(String.valueOf(data[2]));
        edThg.setText(String.valueOf(data[3]));
        edVsx.setText(String.valueOf(data[4]));
        edTsx.setText(String.valueOf(data[5]));
        edVxx.setText(String.valueOf(data[6]));
        edTxx.setText(String.valueOf(data[7]));

    }
}
