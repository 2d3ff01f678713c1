/*
 * Restores the device parameters after two checks: a password dialog compared against a fixed
 * string, then a SettingDialog confirmation. After confirmation it sends Device_reset with no data
 * in a background task and reports success or failure in a toast. The shared progress dialog is
 * opened only when none exists, and the callback always dismisses and clears it.
 */
package com.pelvodex.vqc.fragment.parameter;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.pelvodex.vqc.task.VQCSetTouQieTimeTask;
import com.pelvodex.vqc.view.SettingDialog;

import java.util.concurrent.Executors;

/*参数恢复*/
public class ParameteReStoreFragment extends BaseFragment implements View.OnClickListener{

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	View view =inflater.inflate(R.layout.fragment_vqc_parameter_restore, null);
    	initView(view);
        return view;
    }
    
    private void initView(View v){
    	Button btn = (Button) v.findViewById(R.id.button1);
    	btn.setOnClickListener(this);
    }

	@Override
	public void onClick(View arg0) {
		// The password dialog and its input view are built fresh on every click, so no text is
		// kept from an earlier attempt; keys is final so the button listener can read it.
		LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v1=  inflater.inflate(R.layout.dialog_input, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        final EditText keys = (EditText) v1.findViewById(R.id.keys);
        dialog.setTitle("请输入密码");
        dialog.setView(v1);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String rr="tsrtsr";
                // A wrong entry only shows a toast; the dialog still closes on the positive
                // button, so the user must click again to retry.
                if(keys.getText().toString().equals(rr)){
                    sendResuest();
                }else{
                    MToast.showTip(getActivity(), "密码不正确请重新尝试！");
                }
            }
        });
        dialog.setNegativeButton("取 消", null);
        dialog.create().show();
	};
	
	/**
	 * Called only after the password matches; the confirmation dialog comes next, and the progress
	 * dialog appears only once it is accepted.
	 */
	protected void sendResuest(){
		SettingDialog.show(getActivity(), "", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				if(proDialog==null){
					proDialog = CustomProgressDialog.createDialog(getActivity());
					proDialog.setMessage("通讯中...");
					proDialog.show();
				}
				// Device_reset carries no payload, so the data array is null.
				VQCSetTouQieTimeTask task = new VQCSetTouQieTimeTask(getActivity(), deviceInfo.getDeviceAddress(), null, cmdName2013.sendFrame1.Device_reset, new  VQCSetTouQieTimeTask.VQCCallBack() {
					@Override
					public void result(int result) {
						if(proDialog!=null){
							proDialog.dismiss();
						}
						proDialog =null;
						// The progress dialog is closed before this check, and the toast is
						// skipped once the fragment has left its activity, because getString would
						// throw then.
						if (!isAdded()) return;
						if(result ==1){
							MToast.showTip(getActivity(), getString(R.string.vqc_set_success));
						}else{
							MToast.showTip(getActivity(), getString(R.string.vqc_set_fail));
						}
					}
				});
				task.executeOnExecutor(Executors.newCachedThreadPool());
			}
		});
	}
}
