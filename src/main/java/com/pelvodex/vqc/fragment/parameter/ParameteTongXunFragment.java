/*
 * Reads and writes the device's communication address. A query runs VQCLocalLoginTask and puts the
 * address from the returned bean into the edit field. Setting parses the field, accepts 0 to 255,
 * sends the value as a one-element array with Device_AddressSet, and on success writes the new
 * address into the device info stored through VQCDeviceInfoDB. Both paths share the inherited
 * progress dialog, and each callback dismisses and clears it.
 */
package com.pelvodex.vqc.fragment.parameter;

import android.content.DialogInterface;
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
import com.pelvodex.vqc.bean.VQCDeviceInfoBean;
import com.pelvodex.vqc.db.VQCDeviceInfoDB;
import com.pelvodex.vqc.task.VQCLocalLoginTask;
import com.pelvodex.vqc.task.VQCSetDeviceInfoAddressTask;
import com.pelvodex.vqc.view.SettingDialog;

import java.util.concurrent.Executors;

/*通讯方式*/
public class ParameteTongXunFragment extends BaseFragment   implements View.OnClickListener{
    private EditText addressEt;
    private Button queryBtn,setBtn;
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	View view =inflater.inflate(R.layout.fragment_vqc_parameter_tongxun, null);
    	initView(view);
        return view;
    }
    
    private void initView(View v){
		addressEt=(EditText) v.findViewById(R.id.edComm);
		queryBtn=(Button) v.findViewById(R.id.btn_get);
		setBtn=(Button) v.findViewById(R.id.btn_set);
		queryBtn.setOnClickListener(this);
		setBtn.setOnClickListener(this);
    }

	@Override
	public void onClick(View arg0) {
		int vId=arg0.getId();
		if(vId ==R.id.btn_get){
			if(proDialog==null){
				proDialog = CustomProgressDialog.createDialog(getActivity());
				proDialog.setMessage("通讯中...");
				proDialog.show();
			}
			// If the task returns null, the progress dialog is still closed, but the field keeps
			// its text and no message is shown.
			VQCLocalLoginTask task = new VQCLocalLoginTask(new VQCLocalLoginTask.VQCLocalLoginCallBack() {
				@Override
				public void result(final VQCDeviceInfoBean vqcDeviceInfoBean) {
					if(proDialog!=null){
						proDialog.dismiss();
					}
					proDialog =null;
					if(vqcDeviceInfoBean !=null){
						addressEt.setText(vqcDeviceInfoBean.getDeviceAddress()+"");
					}
				}
			});
			task.executeOnExecutor(Executors.newCachedThreadPool());
		}else if(vId ==R.id.btn_set){
			SettingDialog.show(getActivity(), "确定设置吗", new  DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface arg0, int arg1) {
					String addresStr= addressEt.getText().toString();
					// Empty input returns without a toast or a request.
					if(TextUtils.isEmpty(addresStr)){
						return;
					}
					// Final so the result callback can write the same value into the stored device
					// info.
					final int address;
					try{
						// Text that is not an integer shows the range message and returns without
						// dismissing the dialog; the range check below does dismiss it.
						address= Integer.parseInt(addresStr);
					}catch(NumberFormatException e){
                        MToast.showTip(getActivity(), "通讯地址必须在1~255之间");
						return;
					}
					// Accepts 0 through 255 inclusive; for example "300" fails here, while "abc"
					// has already failed at parsing above.
					if(address <0 || address>255){
                        MToast.showTip(getActivity(), "通讯地址必须在1~255之间");
                        arg0.dismiss();
						return;
					}
					if(proDialog==null){
						proDialog = CustomProgressDialog.createDialog(getActivity());
						proDialog.setMessage("通讯中...");
						proDialog.show();
					}
                    // The address goes to the device as the only element of the data array.
                    int[] bytes={address};
					VQCSetDeviceInfoAddressTask task = new VQCSetDeviceInfoAddressTask(getActivity(),bytes, cmdName2013.sendFrame1.Device_AddressSet, new  VQCSetDeviceInfoAddressTask.ParameterDeviceInfoSetTimeCallBack() {
						@Override
						public void result(int result) {
							if(proDialog!=null){
								proDialog.dismiss();
							}
							proDialog =null;
							if (!isAdded()) return;
							if(result ==1){
				
								// The stored device info is updated only after the device confirms
								// the change, so a failed set leaves the saved address as it was.
								VQCDeviceInfoBean vqcDeviceInfoBean =VQCDeviceInfoDB.getDeviceInfo(getActivity());
								vqcDeviceInfoBean.setDeviceAddress(address);
								VQCDeviceInfoDB.putDeviceInfo(getActivity(), vqcDeviceInfoBean);
								MToast.showTip(getActivity(), getString(R.string.vqc_set_success));
							}else{
								MToast.showTip(getActivity(), getString(R.string.vqc_set_fail));
							}
						}
					});
					task.executeOnExecutor(Executors.newCachedThreadPool());
					// The confirmation dialog closes as soon as the task starts; the result
					// arrives later through the callback.
					arg0.dismiss();
				}

			});
		}
	}

}
