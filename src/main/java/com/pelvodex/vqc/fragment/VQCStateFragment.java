/*
 * Shows a capacitor-bank controller's live state in one of four layouts, chosen by the model
 * number read in onCreate. onCreateView inflates the layout for that model, and initView binds
 * only the fields that layout has. A click runs a state query on a background task. Its callback
 * fills the measurements and protection labels through fillView, then chains a second query whose
 * first word fillView2 turns into a run-mode label. The progress dialog field is shared by both
 * queries and is cleared in each callback.
 */
package com.pelvodex.vqc.fragment;

import android.os.Bundle;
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

public class VQCStateFragment extends BaseFragment implements View.OnClickListener {
    private EditText edV, edA, edNum, edNone, edTime, edState, edCol, edPara, edCT, edPT, edXb, edBH1, edBH2,
            edTR1, edTR2, edBS1, edBS2, ed1IA, ed1IB, ed1IC, ed2IA, ed2IB, ed2IC, edBH3, edTR3, edBS3, ed3IA,
            ed3IB, ed3IC,edNoneTR,edHave;
    /**
     * Layout selector taken from the device info; 1 to 4 pick progressively larger layouts, and
     * every model-specific branch below keys on it.
     */
    private int model;

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        // Read before onCreateView, because inflation and field binding both depend on this value.
        model = deviceInfo.getModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle s) {
        View view = null;
        // Model 1 has one group of fields, 2 adds a second TR/BS pair, 3 adds a second BH and
        // second currents, and 4 adds a full third group.
        if (model == 1) {
            view = inflater.inflate(R.layout.fragment_vqc_state_11, null);
        }
        if (model == 2) {
            view = inflater.inflate(R.layout.fragment_vqc_state_21, null);
        }
        if (model == 3) {
            view = inflater.inflate(R.layout.fragment_vqc_state_22, null);
        }
        if (model == 4) {
            view = inflater.inflate(R.layout.fragment_vqc_state_33, null);
        }
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Each branch binds exactly the fields its layout holds. fillView writes only the fields
        // bound for the same model, so the two methods' model branches must be changed together.
        if (model == 1) {
            edState = view.findViewById(R.id.edState);
            edV = view.findViewById(R.id.edV);
            edA = view.findViewById(R.id.edA);
            edNum = view.findViewById(R.id.edNum);
            edNone = view.findViewById(R.id.edNone);
            edXb = view.findViewById(R.id.edXb);
            edTR1 = view.findViewById(R.id.edTR1);
            edBS1 = view.findViewById(R.id.edBS1);
            edBH1 = view.findViewById(R.id.edBH1);
            ed1IA = view.findViewById(R.id.ed1IA);
            ed1IB = view.findViewById(R.id.ed1IB);
            ed1IC = view.findViewById(R.id.ed1IC);


        } else if (model == 2) {
            edState = view.findViewById(R.id.edState);
            edV = view.findViewById(R.id.edV);
            edA = view.findViewById(R.id.edA);
            edNum = view.findViewById(R.id.edNum);
            edNone = view.findViewById(R.id.edNone);
            edXb = view.findViewById(R.id.edXb);
            edTR1 = view.findViewById(R.id.edTR1);
            edBS1 = view.findViewById(R.id.edBS1);
            edTR2 = view.findViewById(R.id.edTR2);
            edBS2 = view.findViewById(R.id.edBS2);
            edBH1 = view.findViewById(R.id.edBH1);
            ed1IA = view.findViewById(R.id.ed1IA);
            ed1IB = view.findViewById(R.id.ed1IB);
            ed1IC = view.findViewById(R.id.ed1IC);

        } else if (model == 3) {
            edState = view.findViewById(R.id.edState);
            edV = view.findViewById(R.id.edV);
            edA = view.findViewById(R.id.edA);
            edNum = view.findViewById(R.id.edNum);
            edNone = view.findViewById(R.id.edNone);
            edXb = view.findViewById(R.id.edXb);
            edTR1 = view.findViewById(R.id.edTR1);
            edBS1 = view.findViewById(R.id.edBS1);
            edTR2 = view.findViewById(R.id.edTR2);
            edBS2 = view.findViewById(R.id.edBS2);
            edBH1 = view.findViewById(R.id.edBH1);
            edBH2 = view.findViewById(R.id.edBH2);
            ed1IA = view.findViewById(R.id.ed1IA);
            ed1IB = view.findViewById(R.id.ed1IB);
            ed1IC = view.findViewById(R.id.ed1IC);
            ed2IA = view.findViewById(R.id.ed2IA);
            ed2IB = view.findViewById(R.id.ed2IB);
            ed2IC = view.findViewById(R.id.ed2IC);

        } else if (model == 4) {
            edState = view.findViewById(R.id.edState);
            edV = view.findViewById(R.id.edV);
            edA = view.findViewById(R.id.edA);
            edNum = view.findViewById(R.id.edNum);
            edNone = view.findViewById(R.id.edNone);
            edXb = view.findViewById(R.id.edXb);
            edTR1 = view.findViewById(R.id.edTR1);
            edBS1 = view.findViewById(R.id.edBS1);
            edTR2 = view.findViewById(R.id.edTR2);
            edBS2 = view.findViewById(R.id.edBS2);
            edBH1 = view.findViewById(R.id.edBH1);
            edBH2 = view.findViewById(R.id.edBH2);
            ed1IA = view.findViewById(R.id.ed1IA);
            ed1IB = view.findViewById(R.id.ed1IB);
            ed1IC = view.findViewById(R.id.ed1IC);
            ed2IA = view.findViewById(R.id.ed2IA);
            ed2IB = view.findViewById(R.id.ed2IB);
            ed2IC = view.findViewById(R.id.ed2IC);
            edBH3 = view.findViewById(R.id.edBH3);
            edTR3 = view.findViewById(R.id.edTR3);
            edBS3 = view.findViewById(R.id.edBS3);
            ed3IA = view.findViewById(R.id.ed3IA);
            ed3IB = view.findViewById(R.id.ed3IB);
            ed3IC = view.findViewById(R.id.ed3IC);

        }
        // The get button is bound after every branch, so all four layouts must contain a view with
        // this id.
        Button btn_search = view.findViewById(R.id.btn_get);
        btn_search.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Only the state-data query is started here; the run-mode query follows from its callback.
        queryStateData();
    }


    private void queryStateRunModel() {
        // The dialog is only created when none exists. A second click during a query therefore
        // starts another task but shows no second dialog.
        if (proDialog == null) {
            proDialog = CustomProgressDialog.createDialog(getActivity());
            proDialog.setMessage("通讯中...");
            proDialog.show();
        }
        new VQCQueryUProtectTask(getActivity(), cmdName2013.sendFrame1.Device_StatusQuery1, deviceInfo.getDeviceAddress(),
                null, new VQCQueryUProtectTask.VQCCallBack() {
            @Override
            public void result(int[] value) {
                // The dialog is dismissed and cleared before the isAdded check, so it does not
                // stay on screen if the fragment has left its activity.
                if (proDialog != null) {
                    proDialog.dismiss();
                }
                proDialog = null;
                // getString and getActivity need an attached fragment. A late result after
                // detaching is dropped here.
                if (!isAdded()) {
                    return;
                }
                if (value != null) {
                    // Only the first element of the reply is read. Success is reported here rather
                    // than after the first query, so one toast covers both steps.
                    fillView2(value);
                    MToast.showTip(getActivity(), getString(R.string.vqc_query_success));
                } else {
                    MToast.showTip(getActivity(), getString(R.string.vqc_query_fail));
                }
            }
        }).executeOnExecutor(Executors.newCachedThreadPool());
    }


    private void queryStateData() {
        // Same dialog handling as the run-mode query; this callback clears the field before
        // chaining, so the second query opens a fresh dialog.
        if (proDialog == null) {
            proDialog = CustomProgressDialog.createDialog(getActivity());
            proDialog.setMessage("通讯中...");
            proDialog.show();
        }
        new VQCQueryUProtectTask(getActivity(), cmdName2013.sendFrame1.Device_StatusQuery, deviceInfo.getDeviceAddress(),
                null, new VQCQueryUProtectTask.VQCCallBack() {
            @Override
            public void result(int[] value) {
                if (proDialog != null) {
                    proDialog.dismiss();
                }
                proDialog = null;
                if (!isAdded()) {
                    return;
                }
                if (value != null) {
                    // A failed first query shows the failure toast and stops, without asking for
                    // the run mode.
                    fillView(value);
                    // the run mode is queried after the state data
                    queryStateRunModel();
                } else {
                    MToast.showTip(getActivity(), getString(R.string.vqc_query_fail));
                }
            }
        }).executeOnExecutor(Executors.newCachedThreadPool());
    }

    protected void fillView2(int[] model) {
        // Codes 0 to 3 map to four run-mode labels. Any other code leaves the field's previous
        // text unchanged.
        int r = model[0];
        switch (r) {
            case 0:
                edState.setText("自动运行");
                break;
            case 1:
                edState.setText("手动运行");
                break;
            case 2:
                edState.setText("远方运行");
                break;
            case 3:
                edState.setText("停止运行");
                break;
        }
    }

    /**
     * The reply is read at fixed positions: 0 to 3 are scalar values, 4 to 18 are three groups of
     * five (status word, flag word, three currents), 19 is scaled by 100, and 20 is a shared
     * status word. The array must hold at least 21 entries.
     */
    protected void fillView(int[] value) {
        // Thousandths to units, for example 230500 becomes 230.5.
        double nV = value[0] * 1.0 / 1000;
        edV.setText(String.valueOf(nV));
        double nA = value[1] * 1.0 / 1000;
        edA.setText(String.valueOf(nA));
        double nNum = value[2] * 1.0;
        // 16-bit signed value
        nNum = (nNum > 32767.0) ? (nNum - 65536.0) : nNum;
        // For example 65036 becomes -500 and then -0.05, while 9500 becomes 0.95.
        nNum = nNum / 10000;
        edNum.setText(String.valueOf(nNum));
        double nNoneTR = 1 - nNum * nNum;
        double nSqrt = Math.sqrt(nNoneTR);
        double nNone = value[3] * 1.0 / 1000;
        edNone.setText(String.valueOf(nNone));
        String nState1 = GetProtectStatus2013(value[4], (byte) 0x0);
        String nState2 = GetProtectStatus2013(value[9], (byte) 0x0);
        String nState3 = GetProtectStatus2013(value[14], (byte) 0x0);

        // The three group status words are kept as raw ints so their low three bits can be tested.
        int nD1 = value[4];
        int nD2 = value[9];
        int nD3 = value[14];
        // When none of bits 0 to 2 is set, the group has no current-type protection active. Its
        // label then comes from the shared word at position 20, read for the voltage and harmonic
        // flags. For example, a status word of 0x08 gives 0x08 & 0x07 == 0, so the label is taken
        // from value[20].
        if ((nD1 & 0x07) == 0x0) {
            nState1 = GetProtectStatus2013(value[20], (byte) 0x01);
        }
        if ((nD2 & 0x07) == 0x0) {
            nState2 = GetProtectStatus2013(value[20], (byte) 0x01);
        }
        if ((nD3 & 0x07) == 0x0) {
            nState3 = GetProtectStatus2013(value[20], (byte) 0x01);
        }

        // The flag words at 5, 10 and 15 feed two fields each: bit 3 gives this label and bit 0
        // gives the TR field's state.
        String nOther1 = GetOtherStatus1(value[5], (byte) 0x02);
        String nOther2 = GetOtherStatus1(value[10], (byte) 0x02);
        String nOther3 = GetOtherStatus1(value[15], (byte) 0x02);

        double nIA1 = value[6] * 1.0 / 1000;
        double nIB1 = value[7] * 1.0 / 1000;
        double nIC1 = value[8] * 1.0 / 1000;

        double nIA2 = value[11] * 1.0 / 1000;
        double nIB2 = value[12] * 1.0 / 1000;
        double nIC2 = value[13] * 1.0 / 1000;

        double nIA3 = value[16] * 1.0 / 1000;
        double nIB3 = value[17] * 1.0 / 1000;
        double nIC3 = value[18] * 1.0 / 1000;


        // Hundredths to units, for example 125 becomes 1.25.
        double nJC = value[19] * 1.0 / 100;

        // These four fields are bound in every model branch, so they are written without a model
        // check.
        edBH1.setText(nState1);
        edTR1.setText(GetDeviceStatus2(value[5], (byte) 0x1));
        edBS1.setText(nOther1);
        edXb.setText(String.valueOf(nJC));
        // Each block writes only the fields its model bound in initView; the third group's values
        // are computed for every model but shown only for model 4.
        if (model == 1) {
            ed1IA.setText(String.valueOf(nIA1));
            ed1IB.setText(String.valueOf(nIB1));
            ed1IC.setText(String.valueOf(nIC1));
        }

        if (model == 2) {
            ed1IA.setText(String.valueOf(nIA1));
            ed1IB.setText(String.valueOf(nIB1));
            ed1IC.setText(String.valueOf(nIC1));
            edTR2.setText(GetDeviceStatus2(value[10], (byte) 0x2));
            edBS2.setText(nOther2);
        }
        if (model == 3) {
            ed1IA.setText(String.valueOf(nIA1));
            ed1IB.setText(String.valueOf(nIB1));
            ed1IC.setText(String.valueOf(nIC1));
            ed2IA.setText(String.valueOf(nIA2));
            ed2IB.setText(String.valueOf(nIB2));
            ed2IC.setText(String.valueOf(nIC2));
            edBH2.setText(nState2);
            edTR2.setText(GetDeviceStatus2(value[10], (byte) 0x2));
            edBS2.setText(nOther2);
        }
        if (model == 4) {
            ed1IA.setText(String.valueOf(nIA1));
            ed1IB.setText(String.valueOf(nIB1));
            ed1IC.setText(String.valueOf(nIC1));
            ed2IA.setText(String.valueOf(nIA2));
            ed2IB.setText(String.valueOf(nIB2));
            ed2IC.setText(String.valueOf(nIC2));
            ed3IA.setText(String.valueOf(nIA3));
            ed3IB.setText(String.valueOf(nIB3));
            ed3IC.setText(String.valueOf(nIC3));
            edBH2.setText(nState2);
            edTR2.setText(GetDeviceStatus2(value[10], (byte) 0x2));
            edBS2.setText(nOther2);
            edBH3.setText(nState3);
            edTR3.setText(GetDeviceStatus2(value[15], (byte) 0x2));
            edBS3.setText(nOther3);
        }
    }


    public String GetOtherStatus1(int nState, byte index) {
        // Only bit 3 decides the result: clear gives the normal label, set gives the other label,
        // whatever the rest of the word holds.
        int r = nState & 0x08;
        String temp = r == 0 ? "正常" : "拒动";
        return temp;
    }

    public String GetDeviceStatus2(int nState, byte index) {
        // Bit 0 gives the same two labels for index 1 and index 2. Any other index returns a
        // prompt string instead of a state.
        int r = nState & 0x01;
        if (index == 0x01) {
            String temp = r != 0 ? "投入" : "切除";
            return temp;
        }
        if (index == 0x02) {
            String temp = r != 0 ? "投入" : "切除";
            return temp;
        } else {
            return "请输入正确的参数类型";
        }
    }

    /**
     * Maps a whole enumerated code from 0 to 7 to one label. Any other code keeps the default
     * label.
     */
    public String GetProtectStatus(int nState, byte index) {
        String temp = "未知";

        switch (nState) {
            case 0:
                temp = "正常";
                break;
            case 1:
                temp = "过压保护";
                break;
            case 2:
                temp = "欠压保护";
                break;
            case 3:
                temp = "限时速断保护";
                break;
            case 4:
                temp = "过流保护";
                break;
            case 5:
                temp = "不平衡电流保护";
                break;
            case 6:
                temp = "过压闭锁";
                break;
            case 7:
                temp = "欠压闭锁";
                break;
        }
        return temp;
    }

    public String GetProtectStatus2013(int nState, byte index) {
        // With no matching bit set, the result stays at this default label.
        String temp = "正常";

        int r1 = nState & 0x01;//限时速断
        int r2 = nState & 0x02;//过流
        int r3 = nState & 0x04;//不平衡电流保护
        int r4 = nState & 0x08;//过压
        int r5 = nState & 0x10;//欠压
        int r6 = nState & 0x20;//过压闭锁
        int r7 = nState & 0x40;//欠压闭锁
        int r8 = nState & 0x80;//谐波保护
        // Index 0 checks bits 0 to 2 in priority order, so only the first set bit is reported. For
        // example 0x06 yields the label for bit 1, not bit 2.
        if (index == 0x0) {
            if (r1 != 0) {
                temp = "限时速断保护";
            } else if (r2 != 0) {
                temp = "过流保护";
            } else if (r3 != 0) {
                temp = "不平衡电流保护";
            }
        } else {
            // Other indexes check 0x08, 0x10, 0x80, 0x20 and then 0x40, so bit 7 outranks bits 5
            // and 6. For example 0xA0 reports the bit-7 label.
            if (r4 != 0) {
                temp = "过压保护";
            } else if (r5 != 0) {
                temp = "欠压保护";
            } else if (r8 != 0) {
                temp = "谐波保护";
            } else if (r6 != 0) {
                temp = "过压闭锁";
            } else if (r7 != 0) {
                temp = "欠压闭锁";
            }
        }

        return temp;
    }

}
