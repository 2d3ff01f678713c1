/*
 * Turns one DataDemandData record into display strings: the record's date, four demand values, the
 * time of each value, and the ctPt multiplier used to scale those values. The constructor fills
 * every field once through setData. If the record is null, every field stays null until a setter
 * assigns it. The getters and setters only read and write these strings, so later changes made
 * through setters are not scaled or formatted.
 */
package com.cydarex.demand.entity;

import com.baseclass.model.BaseModel;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.pelvodex.ele.bean.TimeModel;

import java.util.Locale;

public class KDemandMaxDetailBean extends BaseModel {
    /**
     * All fields are Strings for display. Each demand value pairs with a time field; for example,
     * codeZ goes with coedZTime and coedRevZ goes with coedRevZTime.
     */
    private String codeZ, coedReactive, coedRevZ, coedRevReactiveZ, coedZTime
            , coedReactiveTime, coedRevReactiveZTime, coedRevZTime, ctPt,remainElectronicStartTime;

    /**
     * A null record is accepted and leaves the bean empty rather than failing.
     */
    public KDemandMaxDetailBean(DataDemandData demandData) {
        if (demandData != null) {
            setData(demandData);
        }
    }

    private void setData(DataDemandData data) {

        // Keeps only the day part of the record time, so two records from the same day show the
        // same start text.
        remainElectronicStartTime= DateUtils.dateToString(data.getTime(),"yyyy-MM-dd");


        // The multiplier defaults to 1.0, so readings from devices that are not power devices keep
        // their raw value.
        double ctPt = 1.0;
        // The cast to Power is made only after the type check; any other device type keeps the 1.0
        // default.
        if(data.getDevice().getDevType()== Device.dev_type.t_power){
            ctPt = ((Power) data.getDevice()).getCtPt();
        }
        // Numeric readings are scaled by ctPt and shown with four decimals. For example, "1.5"
        // with ctPt 200 gives "300.0000". Text that checkNumber rejects is copied as it is. The
        // locale is fixed so the output does not depend on the device's locale.
        if( RegularUtils.checkNumber(data.getCodeZ())){
            this.codeZ = String.format(Locale.CHINA,"%.4f",(Double.parseDouble(data.getCodeZ()) * ctPt));
        }else{
            this.codeZ =  data.getCodeZ();
        }

        // Follows the same rule as codeZ: numeric reactive text is scaled and given four decimals,
        // and anything else is copied unchanged.
        if( RegularUtils.checkNumber(data.getCodeReactiveZ())){
            this.coedReactive = String.format(Locale.CHINA,"%.4f",(Double.parseDouble(data.getCodeReactiveZ()) * ctPt));
        }else{
            this.coedReactive =  data.getCodeReactiveZ();
        }


        if( RegularUtils.checkNumber(data.getCodeRevZ())){
            this.coedRevZ = String.format(Locale.CHINA,"%.4f",(Double.parseDouble(data.getCodeRevZ()) * ctPt));
        }else{
            this.coedRevZ =  data.getCodeRevZ();
        }

        if( RegularUtils.checkNumber(data.getCodeReactiveRevZ())){
            this.coedRevReactiveZ = String.format(Locale.CHINA,"%.4f",(Double.parseDouble(data.getCodeReactiveRevZ()) * ctPt));
        }else{
            this.coedRevReactiveZ =  data.getCodeReactiveRevZ();
        }


        // An available time is written as "month/day hour:minute"; for example, month 3, day 15,
        // hour 8 and minute 30 give "3/15 8:30". Otherwise the four parts are joined with no
        // separators. The %S conversion writes each part's text in upper case.
        TimeModel codeZTime = data.getCodeZTime();
        if (codeZTime.isAvailble()) {
            this.coedZTime = String.format("%S/%S %S:%S", codeZTime.getMonth(), codeZTime.getDay(), codeZTime.getHour(), codeZTime.getMm());
        } else {
            this.coedZTime =  String.format("%S%S%S%S",codeZTime.getMonth(), codeZTime.getDay(), codeZTime.getHour(), codeZTime.getMm());
        }

        // The reverse reactive time goes into coedRevReactiveZTime, and the forward reactive time
        // below goes into coedReactiveTime, so the getter names differ from the source names.
        TimeModel codeReactiveRevZTime = data.getCodeReactiveRevZTime();
        if (codeReactiveRevZTime.isAvailble()) {
            this.coedRevReactiveZTime = String.format("%S/%S %S:%S", codeReactiveRevZTime.getMonth(), codeReactiveRevZTime.getDay(), codeReactiveRevZTime.getHour(), codeReactiveRevZTime.getMm());
        } else {
            this.coedRevReactiveZTime = String.format("%S%S%S%S", codeReactiveRevZTime.getMonth(), codeReactiveRevZTime.getDay(), codeReactiveRevZTime.getHour(), codeReactiveRevZTime.getMm());
        }


        TimeModel codeReactiveZTime = data.getCodeReactiveZTime();
        if (codeReactiveZTime.isAvailble()) {
            this.coedReactiveTime = String.format("%S/%S %S:%S", codeReactiveZTime.getMonth(), codeReactiveZTime.getDay(), codeReactiveZTime.getHour(), codeReactiveZTime.getMm());
        } else {
            this.coedReactiveTime = String.format("%S%S%S%S", codeReactiveZTime.getMonth(), codeReactiveZTime.getDay(), codeReactiveZTime.getHour(), codeReactiveZTime.getMm());
        }


        TimeModel codeRevZTime = data.getCodeRevZTime();
        if (codeRevZTime.isAvailble()) {
            this.coedRevZTime = String.format("%S/%S %S:%S", codeRevZTime.getMonth(), codeRevZTime.getDay(), codeRevZTime.getHour(), codeRevZTime.getMm());
        } else {
            this.coedRevZTime = String.format("%S%S%S%S", codeRevZTime.getMonth(), codeRevZTime.getDay(), codeRevZTime.getHour(), codeRevZTime.getMm());
        }
        // Stores the multiplier as text from a double, so 200 becomes "200.0" and the default
        // becomes "1.0".
        this.ctPt = ctPt+"";
    }

    public String getRemainElectronicStartTime() {
        return remainElectronicStartTime;
    }

    public void setRemainElectronicStartTime(String remainElectronicStartTime) {
        this.remainElectronicStartTime = remainElectronicStartTime;
    }

    public String getCodeZ() {
        return codeZ;
    }

    public void setCodeZ(String codeZ) {
        this.codeZ = codeZ;
    }

    public String getCoedReactive() {
        return coedReactive;
    }

    public void setCoedReactive(String coedReactive) {
        this.coedReactive = coedReactive;
    }

    public String getCoedRevZ() {
        return coedRevZ;
    }

    public void setCoedRevZ(String coedRevZ) {
        this.coedRevZ = coedRevZ;
    }

    public String getCoedRevReactiveZ() {
        return coedRevReactiveZ;
    }

    public void setCoedRevReactiveZ(String coedRevReactiveZ) {
        this.coedRevReactiveZ = coedRevReactiveZ;
    }

    public String getCoedZTime() {
        return coedZTime;
    }

    public void setCoedZTime(String coedZTime) {
        this.coedZTime = coedZTime;
    }

    public String getCoedRevReactiveZTime() {
        return coedRevReactiveZTime;
    }

    public void setCoedRevReactiveZTime(String coedRevReactiveZTime) {
        this.coedRevReactiveZTime = coedRevReactiveZTime;
    }

    public String getCoedReactiveTime() {
        return coedReactiveTime;
    }

    public void setCoedReactiveTime(String coedReactiveTime) {
        this.coedReactiveTime = coedReactiveTime;
    }

    public String getCoedRevZTime() {
        return coedRevZTime;
    }

    public void setCoedRevZTime(String coedRevZTime) {
        this.coedRevZTime = coedRevZTime;
    }

    public String getCtPt() {
        return ctPt;
    }

    public void setCtPt(String ctPt) {
        this.ctPt = ctPt;
    }
}
