/*
 * Decodes a fifteen-channel analog block, the S15 counterpart of the fourteen-channel model.
 * anaysis reads each side's voltage, current, power factor and reactive power at fixed offsets. It
 * uses getS15I for current and getS15NoPf for the four-byte reactive power, both from
 * S15BaseModel. It then chains four analogPartData blocks from offset 24 and returns the offset
 * reached.
 */
package com.pelvodex.vqc.bean.vqcStationProtocolBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 15路模拟量
 */

public class S15AnalogQuantityModel extends S15BaseModel {

    private String uh;
    private String ih;
    private String ph;
    private String qh;
    private String pfh;
    private String uXBh;
    private String iXBh;

    private String ul;
    private String il;
    private String pl;
    private String ql;
    private String pfl;
    private String uXBl;
    private String iXBl;

    private List<analogPartData> analogPartData;

    //get set
    public String getUh() {
        return uh;
    }

    public void setUh(String uh) {
        this.uh = uh;
    }

    public String getIh() {
        return ih;
    }

    public void setIh(String ih) {
        this.ih = ih;
    }

    public String getPh() {
        return ph;
    }

    public void setPh(String ph) {
        this.ph = ph;
    }

    public String getQh() {
        return qh;
    }

    public void setQh(String qh) {
        this.qh = qh;
    }

    public String getPfh() {
        return pfh;
    }

    public void setPfh(String pfh) {
        this.pfh = pfh;
    }

    public String getuXBh() {
        return uXBh;
    }

    public void setuXBh(String uXBh) {
        this.uXBh = uXBh;
    }

    public String getiXBh() {
        return iXBh;
    }

    public void setiXBh(String iXBh) {
        this.iXBh = iXBh;
    }

    public String getUl() {
        return ul;
    }

    public void setUl(String ul) {
        this.ul = ul;
    }

    public String getIl() {
        return il;
    }

    public void setIl(String il) {
        this.il = il;
    }

    public String getPl() {
        return pl;
    }

    public void setPl(String pl) {
        this.pl = pl;
    }

    public String getQl() {
        return ql;
    }

    public void setQl(String ql) {
        this.ql = ql;
    }

    public String getPfl() {
        return pfl;
    }

    public void setPfl(String pfl) {
        this.pfl = pfl;
    }

    public String getuXBl() {
        return uXBl;
    }

    public void setuXBl(String uXBl) {
        this.uXBl = uXBl;
    }

    public String getiXBl() {
        return iXBl;
    }

    public void setiXBl(String iXBl) {
        this.iXBl = iXBl;
    }

    public List<analogPartData> getAnalogPartData() {
        return analogPartData;
    }

    public void setAnalogPartData(List<analogPartData> analogPartData) {
        this.analogPartData = analogPartData;
    }


    @Override
    public int anaysis(Byte[] data) {

        // The offsets are not evenly spaced: current starts at 4, power factor at 6 and reactive
        // power at 8, which getS15NoPf reads as four bytes up to 11. The high side repeats the
        // same pattern from 12.
        ul = getAnalogQuantity(data, 0);


        // getS15I divides the two-byte value by 10, so the bytes 0x00 and 0x64 give 100/10 =
        // "10.0".
        il = getS15I(data, 4);
        pfl = getPF(data, 6);

        ql = getS15NoPf(data, 8);

        uh = getAnalogQuantity(data, 12);
        ih = getS15I(data, 16);
        pfh = getPF(data, 18);

        qh = getS15NoPf(data, 20);


        // Each part parser's returned length advances offset, so the method returns 24 plus the
        // four block lengths, and data must be at least that long.
        List<analogPartData> aPData = new ArrayList<>();
        int offset = 24;
        for (int i = 0; i < 4; i++) {
            analogPartData p = new analogPartData();
            offset += p.anaysis(data, offset);
            aPData.add(p);
        }
        analogPartData = aPData;

        return offset;
    }


}
