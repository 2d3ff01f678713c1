/*
 * Shows one demand record that arrives as a sticky EventBus event. onCreate binds the text views,
 * onStart registers the activity so EventBus hands it the latest posted DataDemandData, and
 * setView fills the screen from that record. Each demand value that parses as a number is scaled
 * by the device's getCtPt() factor and printed with four decimals. Each peak time is shown as
 * month/day hour:minute. onStop unregisters; nothing here removes the sticky event, so every later
 * onStart renders the same record again.
 */
package com.cydarex.demand.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.BaseActivity;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DemandDetailActivity extends BaseActivity {
    /**
     * These views are filled by setView and are all bound in onCreate. Android runs onCreate
     * before onStart registers for events, so the views are set by the time a record arrives.
     */
    TextView remainElecStartTime;
    Toolbar toolbar;
    TextView codeZ;
    TextView coedReactive;
    TextView coedZTime;
    TextView coedReactiveTime;
    TextView coedRevZ;
    TextView coedRevZTime;
    TextView coedRevReactiveZ;
    TextView coedRevReactiveZTime;
    TextView ctPt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_detail);
        remainElecStartTime = findViewById(R.id.remain_elec_start_time);
        codeZ = findViewById(R.id.codeZ);
        coedZTime = findViewById(R.id.coedZTime);
        coedReactive = findViewById(R.id.coedReactive);
        coedZTime = findViewById(R.id.coedZTime);
        coedReactiveTime = findViewById(R.id.coedReactiveTime);
        coedRevZ = findViewById(R.id.coedRevZ);
        coedRevZTime = findViewById(R.id.coedRevZTime);
        coedRevReactiveZ = findViewById(R.id.coedRevReactiveZ);
        coedRevReactiveZTime = findViewById(R.id.coedRevReactiveZTime);
        ctPt = findViewById(R.id.ctPt);
        toolbar = findViewById(R.id.toolbar);
    }

    private void setView(DataDemandData dataDemandData){
        // Back navigation closes the screen; the listener is attached here, so it only exists once
        // a record has been delivered.
        toolbar.setNavigationOnClickListener(view -> finish());

        remainElecStartTime.setText(DateUtils.dateToString(dataDemandData.getTime(), "yyyy-MM-dd"));
        // The scale factor defaults to 1, so non-power devices show raw values. For a t_power
        // device it becomes getCtPt(); for example, a code value of "1.5" with a factor of 40 is
        // shown as "60.0000".
        double finalCT =1;
        if (dataDemandData.getDevice().getDevType() == Device.dev_type.t_power){
            Power power = (Power)dataDemandData.getDevice();
            finalCT = power.getCtPt();
        }
        // checkNumber guards parseDouble. Text that is not a number is shown verbatim and is never
        // multiplied.
        if (RegularUtils.checkNumber(dataDemandData.getCodeZ())){
            // Locale.CHINA fixes the decimal separator as a dot whatever the device locale is.
            codeZ.setText(String.format(Locale.CHINA, "%.4f", Double.parseDouble(dataDemandData.getCodeZ())*(finalCT)));
        }else {
            codeZ.setText(dataDemandData.getCodeZ());
        }

        if (RegularUtils.checkNumber(dataDemandData.getCodeReactiveZ())){
            coedReactive.setText(String.format(Locale.CHINA, "%.4f", Double.parseDouble(dataDemandData.getCodeReactiveZ())*(finalCT)));
        }else {
            coedReactive.setText(dataDemandData.getCodeReactiveZ());
        }

        if (RegularUtils.checkNumber(dataDemandData.getCodeRevZ())){
            coedRevZ.setText(String.format(Locale.CHINA, "%.4f", Double.parseDouble(dataDemandData.getCodeRevZ())*(finalCT)));
        }else {
            coedRevZ.setText(dataDemandData.getCodeRevZ());
        }


        if (RegularUtils.checkNumber(dataDemandData.getCodeReactiveRevZ())){
            coedRevReactiveZ.setText(String.format(Locale.CHINA, "%.4f", Double.parseDouble(dataDemandData.getCodeReactiveRevZ())*(finalCT)));
        }else {
            coedRevReactiveZ.setText(dataDemandData.getCodeReactiveRevZ());
        }

        // Each of the four peak times is printed as month/day hour:mm when its TimeModel reports
        // isAvailble(); otherwise the four parts are joined with no separators. %S upper-cases the
        // text of each part.
        TimeModel codeZTime = dataDemandData.getCodeZTime();
        if (codeZTime.isAvailble()){
            coedZTime.setText(String.format("%S/%S %S:%S", codeZTime.getMonth(), codeZTime.getDay(), codeZTime.getHour(), codeZTime.getMm()));
        }else{
            coedZTime.setText(String.format("%S%S%S%S", codeZTime.getMonth(), codeZTime.getDay(), codeZTime.getHour(), codeZTime.getMm()));
        }

        TimeModel codeReactiveRevZTime = dataDemandData.getCodeReactiveRevZTime();
        if (codeReactiveRevZTime.isAvailble()){
            coedRevReactiveZTime.setText(String.format("%S/%S %S:%S", codeReactiveRevZTime.getMonth(), codeReactiveRevZTime.getDay(), codeReactiveRevZTime.getHour(), codeReactiveRevZTime.getMm()));
        }else{
            coedRevReactiveZTime.setText(String.format("%S%S%S%S", codeReactiveRevZTime.getMonth(), codeReactiveRevZTime.getDay(), codeReactiveRevZTime.getHour(), codeReactiveRevZTime.getMm()));
        }

        TimeModel codeReactiveZTime = dataDemandData.getCodeReactiveZTime();
        if (codeReactiveZTime.isAvailble()){
            coedReactiveTime.setText(String.format("%S/%S %S:%S", codeReactiveZTime.getMonth(), codeReactiveZTime.getDay(), codeReactiveZTime.getHour(), codeReactiveZTime.getMm()));
        }else{
            coedReactiveTime.setText(String.format("%S%S%S%S", codeReactiveZTime.getMonth(), codeReactiveZTime.getDay(), codeReactiveZTime.getHour(), codeReactiveZTime.getMm()));
        }

        TimeModel codeRevZTime = dataDemandData.getCodeRevZTime();
        if (codeRevZTime.isAvailble()){
            coedRevZTime.setText(String.format("%S/%S %S:%S", codeRevZTime.getMonth(), codeRevZTime.getDay(), codeRevZTime.getHour(), codeRevZTime.getMm()));
        }else{
            coedRevZTime.setText(String.format("%S%S%S%S", codeRevZTime.getMonth(), codeRevZTime.getDay(), codeRevZTime.getHour(), codeRevZTime.getMm()));
        }

        // String concatenation of a double, so the default factor reads "1.0" and a factor of 40
        // reads "40.0".
        this.ctPt.setText(""+finalCT);
    }

    /**
     * Because the subscription is sticky, registering in onStart delivers the most recently posted
     * DataDemandData at once. POSTING runs it on the registering thread, which is the main thread
     * here, so views can be set directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onDataEvent(DataDemandData dataDemandData){
        // A null event is ignored, and the views keep their layout defaults.
        if(dataDemandData!=null){
            setView(dataDemandData);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here pairs with the unregister in onStop, so events reach the activity only
        // while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
