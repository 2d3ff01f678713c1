/*
 * Screen for sending control commands to a VQC device and reading back its switch and protection
 * state. The device model read in onCreate picks both the spinner choices and one of four layouts,
 * and initview binds only the text fields that layout holds. Each button either asks for
 * confirmation and sends one set-frame with VQCSetTouQieTimeTask, or runs a two-step query whose
 * results fillStateView and fillView decode. All requests share one progress dialog, which is
 * created only when none is showing and is cleared in each callback.
 */
package com.pelvodex.vqc.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelvodex.ele.fragment.BaseFragment;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.view.CustomProgressDialog;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.GW09Protocol.cmdName2013;
import com.pelvodex.vqc.task.VQCQueryUProtectTask;
import com.pelvodex.vqc.task.VQCSetTouQieTimeTask;
import com.pelvodex.vqc.view.SettingDialog;

import java.util.ArrayList;
import java.util.concurrent.Executors;

/*控制操作*/
public class VQCControlFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Device model number, set once in onCreate; models 1, 2 and 4 have their own layouts, and any
     * other value uses the two-group layout.
     */
    private int model;
    private Spinner spnQC,spnTR,spnBH,spnBS,spnState;
    private EditText edtr1,edbh1,edtr2,edbh2,edtr3,edbh3;
    private TextView edBS,edTs;
    private ArrayAdapter<String> adapterState,adapterCN,adapterBH,adapterBS;
    /**
     * Spinner contents: arrState lists the run modes in the order that fillStateView and
     * settingRunState index them, arrCN lists the groups for manual close, manual open and lock,
     * and arrBH lists the protection-reset targets.
     */
    private ArrayList<String> arrState=new ArrayList<String>();
    private ArrayList<String> arrCN=new ArrayList<String>();
    private ArrayList<String> arrBS=new ArrayList<String>();
    private ArrayList<String> arrBH=new ArrayList<String>();
    private Button btnBS;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lists are instance fields, so this empty check keeps them from being filled twice if
        // onCreate runs again on the same instance.
        if(arrState.size()==0){
            model=deviceInfo.getModel();
            arrState.add("自动模式");//AUTO
            arrState.add("手动模式");
            arrState.add("远方模式");
            arrState.add("停止模式");
            // The group count follows the model. Model 2, for example, gets two close/open groups
            // but a single total protection-reset entry, and a model outside 1 to 4 leaves both
            // lists empty.
            switch (model) {
                case 1:
                    arrBH.add("第一组");
                    arrCN.add("第一组");
                    break;
                case 2:
                    arrBH.add("总");
                    arrCN.add("第一组");
                    arrCN.add("第二组");
                    break;
                case 3:
                    arrCN.add("第一组");
                    arrCN.add("第二组");
                    arrBH.add("第一组");
                    arrBH.add("第二组");
                    break;
                case 4:
                    arrCN.add("第一组");
                    arrCN.add("第二组");
                    arrCN.add("第三组");
                    arrBH.add("第一组");
                    arrBH.add("第二组");
                    arrBH.add("第三组");
                    break;
            }
        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        // The layout choice must match initview's branches, because each layout holds a different
        // set of edtr and edbh fields.
        if(model==1)
            v=inflater.inflate(R.layout.fragment_vqc_control_11,null);
        else if(model==2)
            v=inflater.inflate(R.layout.fragment_vqc_control_21,null);
        else if(model==4)
            v=inflater.inflate(R.layout.fragment_vqc_control_4,null);
        else
            v=inflater.inflate(R.layout.fragment_vqc_control_22,null);
        initview(v);

        return v;
    }
    private void initview(View v){
        if(model==1){
            edtr1= (EditText) v.findViewById(R.id.edtr1);
            edbh1= (EditText) v.findViewById(R.id.edbh1);
        }else if(model==2){
            edtr1= (EditText) v.findViewById(R.id.edtr1);
            edbh1= (EditText) v.findViewById(R.id.edbh1);
            edtr2= (EditText) v.findViewById(R.id.edtr2);
        }else if(model==4){
            edtr1= (EditText) v.findViewById(R.id.edtr1);
            edbh1= (EditText) v.findViewById(R.id.edbh1);
            edtr2= (EditText) v.findViewById(R.id.edtr2);
            edbh2= (EditText) v.findViewById(R.id.edbh2);
            edtr3= (EditText) v.findViewById(R.id.edtr3);
            edbh3= (EditText) v.findViewById(R.id.edbh3);
        }else{
            edtr1= (EditText) v.findViewById(R.id.edtr1);
            edbh1= (EditText) v.findViewById(R.id.edbh1);
            edtr2= (EditText) v.findViewById(R.id.edtr2);
            edbh2= (EditText) v.findViewById(R.id.edbh2);
        }
        // These views are found in every layout. The spinners get their adapters here so they show
        // the lists built in onCreate, and spnBS, spnQC and spnTR all share arrCN.
        edBS= (TextView) v.findViewById(R.id.textView11);
        spnBS= (Spinner) v.findViewById(R.id.spnBS);
        spnState = (Spinner) v.findViewById(R.id.spnState);
        spnTR = (Spinner) v.findViewById(R.id.spnTR);
        spnQC = (Spinner) v.findViewById(R.id.spnQC);
        spnBH = (Spinner) v.findViewById(R.id.spnBH);
        setAdapter1(arrState, spnState);
        setAdapter1(arrBH, spnBH);
        setAdapter1(arrCN, spnBS);
        setAdapter1(arrCN, spnQC);
        setAdapter1(arrCN, spnTR);
        btnBS= (Button) v.findViewById(R.id.btnBS);
        Button  btnGet= (Button) v.findViewById(R.id.btn_get);
        Button  btnTr= (Button) v.findViewById(R.id.btnTR);
        Button  btnBh= (Button) v.findViewById(R.id.btnBH);
        Button  btnQc= (Button) v.findViewById(R.id.btnQC);
        Button  btnState= (Button) v.findViewById(R.id.btnState);
        btnGet.setOnClickListener(this);
        btnBS.setOnClickListener(this);
        btnState.setOnClickListener(this);
        btnTr.setOnClickListener(this);
        btnQc.setOnClickListener(this);
        btnBh.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Spinner positions start at 0 but the device's group numbers start at 1, so the first
        // group is sent as 1.
        switch (v.getId()){
            case R.id.btn_get:
                query();
                break;
            case R.id.btnState:
                //运行状态设置
                settingRunState();
                break;
            case R.id.btnTR:
                //手动合闸
                settingHand(spnTR.getSelectedItemPosition()+1,cmdName2013.sendFrame1.Device_HandOn);
                break;
            case R.id.btnQC:
                //手动切闸
                settingHand(spnQC.getSelectedItemPosition()+1,cmdName2013.sendFrame1.Device_HandOff);
                break;
            case R.id.btnBH:
                //保护复归
                settingHand(spnBH.getSelectedItemPosition()+1,cmdName2013.sendFrame1.Device_Revert);
                break;
            case R.id.btnBS:
                //闭锁设置
                settingHand(spnBS.getSelectedItemPosition()+1,cmdName2013.sendFrame1.Device_BisuoSet);
                break;
        }
    }
    /**
     * After the user confirms, sends one frame of the given type whose first value is the chosen
     * group number and whose other three values are fixed. A resultCode of 1 from the task means
     * success, and any other value means failure.
     */
    private void settingHand(final int parameter, final cmdName2013.sendFrame1 type){

        // 界面 弹出注意 对话框
        // 真正弹出对话框
        SettingDialog.show(getActivity(),"", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

                // A dialog that is still showing is reused, so a second request started in the
                // meantime does not stack another one.
                if (proDialog == null) {
                    proDialog = CustomProgressDialog.createDialog(getActivity());
                    proDialog.setMessage("通讯中...");
                    proDialog.show();
                }
                int []sendata={parameter,0x24,0x11,0x80};
                new VQCSetTouQieTimeTask(getActivity(), deviceInfo.getDeviceAddress(),sendata, type,
                        new VQCSetTouQieTimeTask.VQCCallBack() {
                            @Override
                            public void result(int resultCode) {
                                // The dialog is closed and cleared before the isAdded check so it
                                // is never left open. The toasts are skipped once the fragment is
                                // detached, because getActivity and getString need it attached.
                                if (proDialog != null)
                                    proDialog.dismiss();
                                proDialog = null;
                                if (!isAdded()) return;
                                if (resultCode == 1) {
                                    MToast.showTip(getActivity(), getString(R.string.vqc_set_success));

                                } else {
                                    MToast.showTip(getActivity(), getString(R.string.vqc_set_fail));
                                }
                            }
                        }).executeOnExecutor(Executors.newCachedThreadPool());
            }
        });

    }
    /**
     * Works like settingHand, but the frame type comes from the run-mode spinner and the first
     * value sent is the fixed 0x37 instead of a group number.
     */
    private void settingRunState(){

        // 界面 弹出注意 对话框
        // 真正弹出对话框
        SettingDialog.show(getActivity(),"", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                int []sendata={0x37,0x24,0x11,0x80};
                cmdName2013.sendFrame1 type=null;
                // Positions 0 to 3 pick auto, manual, remote or stop; any other position,
                // including -1 when nothing is selected, falls back to auto.
                switch (spnState.getSelectedItemPosition()){
                    case 0:
                        type=cmdName2013.sendFrame1.Device_Run_Auto;
                        break;
                    case 1:
                        type=cmdName2013.sendFrame1.Device_Run_Hand;
                        break;
                    case 2:
                        type=cmdName2013.sendFrame1.Device_Run_Distance;
                        break;
                    case 3:
                        type=cmdName2013.sendFrame1.Device_Run_Stop;
                        break;
                    default:
                        type=cmdName2013.sendFrame1.Device_Run_Auto;
                        break;
                }
                if (proDialog == null) {
                    proDialog = CustomProgressDialog.createDialog(getActivity());
                    proDialog.setMessage("通讯中...");
                    proDialog.show();
                }
                new VQCSetTouQieTimeTask(getActivity(), deviceInfo.getDeviceAddress(),sendata, type,
                        new VQCSetTouQieTimeTask.VQCCallBack() {
                            @Override
                            public void result(int resultCode) {
                                if (proDialog != null)
                                    proDialog.dismiss();
                                proDialog = null;
                                if (!isAdded()) return;
                                if (resultCode == 1) {
                                    MToast.showTip(getActivity(), getString(R.string.vqc_set_success));

                                } else {
                                    MToast.showTip(getActivity(), getString(R.string.vqc_set_fail));
                                }
                            }
                        }).executeOnExecutor(Executors.newCachedThreadPool());
            }
        });

    }
    /**
     * First step of a two-step read. The status query fills the run-mode spinner, and only if it
     * returns data does queryState fetch the switch and protection words, so a failure here stops
     * the chain.
     */
    private void query() {

        if (proDialog == null) {
            proDialog = CustomProgressDialog.createDialog(getActivity());
            proDialog.setMessage("通讯中...");
            proDialog.show();
        }

        new VQCQueryUProtectTask(getActivity(), cmdName2013.sendFrame1.Device_StatusQuery1,
                deviceInfo.getDeviceAddress(),null,
                new VQCQueryUProtectTask.VQCCallBack() {

                    @Override
                    public void result(int[] datas) {
                        if (proDialog != null)
                            proDialog.dismiss();
                        // Clearing proDialog before calling queryState lets that call create and
                        // show a fresh dialog for the second step.
                        proDialog = null;
                        if (!isAdded()) return;
                        if (datas != null) {
                            fillStateView(datas);
                            queryState();

                        } else {
                            MToast.showTip(getActivity(), getString(R.string.vqc_query_fail));
                        }

                    }
                }).executeOnExecutor(Executors.newCachedThreadPool());

    }
    /**
     * Second step, started only from query's callback; its data goes to fillView, and the success
     * toast is shown only here.
     */
    private void queryState() {

        if (proDialog == null) {
            proDialog = CustomProgressDialog.createDialog(getActivity());
            proDialog.setMessage("通讯中...");
            proDialog.show();
        }

        new VQCQueryUProtectTask(getActivity(), cmdName2013.sendFrame1.Device_conStatusQuery,
                deviceInfo.getDeviceAddress(),null,
                new VQCQueryUProtectTask.VQCCallBack() {

                    @Override
                    public void result(int[] datas) {
                        if (proDialog != null)
                            proDialog.dismiss();
                        proDialog = null;
                        if (!isAdded()) return;
                        if (datas != null) {
                            fillView(datas);
                            MToast.showTip(getActivity(), getString(R.string.vqc_query_success));

                        } else {
                            MToast.showTip(getActivity(), getString(R.string.vqc_query_fail));
                        }

                    }

                })
                .executeOnExecutor(Executors.newCachedThreadPool());

    }
    //填充手动模式
    protected void fillStateView(int[] states) {
        // The first value is used directly as the spinner position, so values 0 to 3 must line up
        // with the order of arrState.
        spnState.setSelection(states[0]);
    }
    // 填充 配置好的视图
    protected void fillView(int[] states) {
        // The values at indexes 1, 3 and 6 hold the protection bits of groups one to three, and
        // indexes 0, 2 and 5 hold their switch states. Index 4 holds a voltage-protection word
        // that all groups share.
        String bh=GetProtectStatus2013(states[1],(byte)0);
        String bh2=GetProtectStatus2013(states[3],(byte)0);
        String tr3=GetProtectStatus2013(states[6],(byte)0);
        // When bits 0 to 2 of a group's protection word are all clear, its text comes from index 4
        // instead. For example, states[1]=0x00 with states[4]=0x10 gives the under-voltage text,
        // while states[1]=0x02 gives over-current and index 4 is ignored.
        if((states[1]&0x07)==0x00)
            bh=GetProtectStatus2013(states[4], (byte) 1);
        if((states[3]&0x07)==0x00)
            bh2=GetProtectStatus2013(states[4], (byte) 1);
        if (model==1) {
            edtr1.setText(GetDeviceStatus2(states[0], (byte) 2));
            edbh1.setText(bh);
        }else if (model==2) {
            edbh1.setText(bh);
            edtr1.setText(GetDeviceStatus2(states[0], (byte) 2));
            edtr2.setText(GetDeviceStatus2(states[2], (byte) 2));
        }else if (model!=4) {
            edtr1.setText(GetDeviceStatus2(states[0], (byte) 2));
            edbh1.setText(bh);
            edtr2.setText(GetDeviceStatus2(states[2], (byte) 2));
            edbh2.setText(bh2);
        }else {
            edtr1.setText(GetDeviceStatus2(states[0], (byte) 2));
            edbh1.setText(bh);
            edtr2.setText(GetDeviceStatus2(states[2], (byte) 2));
            edbh2.setText(bh2);
            String bh3=tr3;
            // Group three gets the same index-4 fallback, applied here because only model 4 has
            // edbh3.
            if((states[6]&0x07)==0x00)
                bh3=GetProtectStatus2013(states[4], (byte) 1);
            edtr3.setText(GetDeviceStatus2(states[5], (byte) 2));
            edbh3.setText(bh3);
        }
    }
    // 按最低位返回投入/切除状态
    public String GetDeviceStatus2(int num,byte j){
        // Only bit 0 counts: set gives the switched-in text and clear gives the switched-out text,
        // so 0x03 gives switched-in and 0x02 gives switched-out. The two accepted j values, 1 and
        // 2, decode the same way, and any other j returns a prompt asking for a valid type.
        String result="投入";
        int type=num&0x01;
        if(j==1){
            type=num&0x01;
            if(type!=0)
                result="投入";
            else
                result="切除";
            return result;
        }
        if(j==2){
            type=num&0x01;
            if(type!=0)
                result="投入";
            else
                result="切除";
            return result;
        }else{
            return "请输入正确的参数类型";
        }
    }
    // 按保护状态字各位返回保护类型
    public String GetProtectStatus2013(int num,byte j){
        int type0= num & 0x01;//限时速断故障
        int type1=num & 0x02;//过流故障
        int type2=num & 0x04;//不平衡
        int type3=num & 0x08;//过压故障
        int type4=num & 0x10;//欠压故障
        int type5=num & 0x20;//过压闭锁
        int type6=num & 0x40;//欠压闭锁
        int type7=num & 0x80;//谐波故障
        String result="正常";
        // With j equal to 0, only bits 0 to 2 are read, in the order time-limited quick break,
        // over-current, unbalance; any other j reads bits 3, 4, 7, 5 and 6 in that order. The
        // first set bit wins and no set bit gives the normal text, so num 0x18 with j 1 yields
        // over-voltage, because bit 3 is tested before bit 4.
        if(j ==  0){
            if(type0!=0x00)
                result="限时速断保护";
            else
            if(type1!=0x00)
                result="过流保护";
            else
            if(type2!=0x00)
                result="不平衡电流保护";
        }else{
            if(type3!=0x00)
                result="过压保护";
            else
            if(type4!=0x00)
                result="欠压保护";
            else
            if(type7!=0x00)
                result="谐波保护";
            else
            if(type5!=0x00)
                result="过压闭锁";
            else
            if(type6!=0x00)
                result="欠压闭锁";
        }

        return result;
    }
}
