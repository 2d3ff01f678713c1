/*
 * Builds the user data layer for a company archive request. Its constructor only stores compId and
 * sets header fields. pack then appends a fixed sequence of company data units and hands them to
 * the inherited serialization. Only some units receive compId through setCompId; the rest are
 * added with no arguments, and the order in which all of them are added is set here.
 */
package com.cydarex.protocol.tsr376.gdw.frame.login;

import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompAddress;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompAlipayAccount;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompCalcDay;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompExternSerialNum;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompHeight;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompID;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompLatitude;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompLongitude;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompLossArea;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompMainIP;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompMainPort;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompName;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompOperationDate;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompPayType;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompRamaining;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompScene;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompShare;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompShowPosition;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompTerm;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompTran;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompUpdTime;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitCompWechatOpenId;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitIndustry;
import com.cydarex.protocol.tsr376.dataunits.dataunitcompany.DataUnitIsCloud;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

/**
 * 获取单位档案
 */

public class UserDataLayerCompany extends UserDataLayer {

    private long compId;

    /**
     * Although the enclosing frame's added header carries AFN 0x03, this layer sets its own AFN to
     * 0x12, and TpV to 1.
     */
    public UserDataLayerCompany(long compId) {
        this.compId = compId;
        AFN = 0x12;
        FIR = 1;
        FIN = 1;
        TpV = 1;
        CON = 1;
    }

    @Override
    public byte[] pack() {
        // The id unit comes first and is given compId. Eight later units also receive it: calc
        // day, longitude, latitude, remaining, operation date, is-cloud, scene and industry.
        DataUnitCompID dataUnitCompID = new DataUnitCompID();
        dataUnitCompID.setCompId(compId);
        addDataUnit(dataUnitCompID);

        // Units from name through loss area are added in their default state, with no compId.
        addDataUnit(new DataUnitCompName());
        addDataUnit(new DataUnitCompShowPosition());
        addDataUnit(new DataUnitCompTran());
        addDataUnit(new DataUnitCompTerm());
        addDataUnit(new DataUnitCompLossArea());

        // The calc day unit breaks the run of argument-free units and must be given compId before
        // it is added.
        DataUnitCompCalcDay dataUnitCompCalcDay = new DataUnitCompCalcDay();
        dataUnitCompCalcDay.setCompId(compId);
        addDataUnit(dataUnitCompCalcDay);

        addDataUnit(new DataUnitCompShare());
        addDataUnit(new DataUnitCompPayType());
        addDataUnit(new DataUnitCompUpdTime());
        addDataUnit(new DataUnitCompMainIP());
        addDataUnit(new DataUnitCompMainPort());

        DataUnitCompLongitude dataUnitCompLongitude = new DataUnitCompLongitude();
        dataUnitCompLongitude.setCompId(compId);
        addDataUnit(dataUnitCompLongitude);

        DataUnitCompLatitude dataUnitCompLatitude = new DataUnitCompLatitude();
        dataUnitCompLatitude.setCompId(compId);
        addDataUnit(dataUnitCompLatitude);

        // Height, payment account, open id and external serial number units follow, again with no
        // compId.
        addDataUnit(new DataUnitCompHeight());
        addDataUnit(new DataUnitCompAlipayAccount());
        addDataUnit(new DataUnitCompWechatOpenId());
        addDataUnit(new DataUnitCompExternSerialNum());

        DataUnitCompRamaining dataUnitCompRamaining = new DataUnitCompRamaining();
        dataUnitCompRamaining.setCompId(compId);
        addDataUnit(dataUnitCompRamaining);

        addDataUnit(new DataUnitCompAddress());

        DataUnitCompOperationDate dataUnitCompOperationDate = new DataUnitCompOperationDate();
        dataUnitCompOperationDate.setCompId(compId);
        addDataUnit(dataUnitCompOperationDate);

        // The last three units, is-cloud, scene and industry, each get compId before being added.
        DataUnitIsCloud dataUnitIsCloud = new DataUnitIsCloud();
        dataUnitIsCloud.setCompId(compId);
        addDataUnit(dataUnitIsCloud);

        DataUnitCompScene dataUnitCompScene = new DataUnitCompScene();
        dataUnitCompScene.setCompId(compId);
        addDataUnit(dataUnitCompScene);


        DataUnitIndustry dataUnitIndustry = new DataUnitIndustry();
        dataUnitIndustry.setCompId(compId);
        addDataUnit(dataUnitIndustry);


        // By this point each pack call has added 24 units, nine of them carrying compId, and the
        // parent serializes them.
        return super.pack();
    }
}
