package com.pelvodex.vqc.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pelvodex.app.App;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.bean.VQCDeviceInfoBean;
import com.pelvodex.vqc.db.VQCDeviceInfoDB;
import com.pelvodex.vqc.task.VQCLocalLoginTask;

import java.util.concurrent.Executors;

/**
 * 连接线路
 */
public class VQCLineIpSetActivity extends Activity {

    private EditText ipText, portText;
    /**
     * Defaults shown in the two fields when the screen opens. The values the user types are stored
     * in App, not here.
     */
    public static String sockIP = "192.168.11.254";
    public static int sockPort = 8080;
    private Button connectButton, dimissBuuton;
    private Boolean isJump ;
    private connectACtion callBack;

    /**
     * When the activity is started by an Intent, the system uses the no-argument constructor, so
     * callBack stays null.
     */
    public VQCLineIpSetActivity(connectACtion callBack ) {
        this.callBack = callBack;
    }

    public VQCLineIpSetActivity() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra counts as false. Only when it is true does a successful connect open
        // VQCLocalMainActivity.
        isJump = getIntent().getBooleanExtra("isJump",false);
        setContentView(R.layout.activity_vqcline_ip_set);
        initView();
        setListner();
    }

    private void initView() {
        connectButton = (Button) findViewById(R.id.connect_button);
        dimissBuuton = (Button) findViewById(R.id.dissmiss_button);
        portText = (EditText) findViewById(R.id.porttext);
        ipText = (EditText) findViewById(R.id.iptext);


        ipText.setText(sockIP);
        portText.setText(sockPort + "");
    }

    private void setListner() {
        connectButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                network();
            }
        });
        dimissBuuton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void network() {
        // The typed IP and port are saved to App before the task connects, so the login goes to
        // them, and they stay even when the login fails. A non-numeric port is caught after vqc_ip
        // has already been set, which leaves vqc_port unchanged.
        try {
            App.getInstance().vqc_ip = ipText.getText().toString();
            App.getInstance().vqc_port = Integer.parseInt(portText.getText().toString());
        }catch (Exception e){
            e.printStackTrace();
        }
        // Each click starts a new login task on a new cached thread pool, so repeated clicks can
        // run more than one login at once.
        new VQCLocalLoginTask(new VQCLocalLoginTask.VQCLocalLoginCallBack() {
            @Override
            public void result(VQCDeviceInfoBean vqcDeviceInfoBean) {
                // Address 0 means no device was reached. A model above 0 means the device info is
                // valid and is stored. Any other reply is treated as a failure.
                if (vqcDeviceInfoBean.getDeviceAddress() == 0) {
                    MToast.showTip(VQCLineIpSetActivity.this, "请先连接设备WIFI,再登录");
                }else if (vqcDeviceInfoBean.getModel() > 0) {
                    Mlog.loge("vqc_deviceinfo",vqcDeviceInfoBean.toString());
                    VQCDeviceInfoDB.putDeviceInfo(VQCLineIpSetActivity.this, vqcDeviceInfoBean);
                    if (isJump)
                    {
                        Intent intent = new Intent(VQCLineIpSetActivity.this, VQCLocalMainActivity.class);
                        startActivity(intent);
                        finish();
                    }else {
                        finish();
                    }
                } else {
                    MToast.showTip(VQCLineIpSetActivity.this, "获取设备信息失败");
                }
            }
        }).executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.vqcline_ip_set, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    public interface  connectACtion{
        void connectResult(Boolean ret);
    }
}
