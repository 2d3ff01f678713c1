/*
 * Decodes one block of fourteen-channel analog readings from a Byte array into string-valued
 * fields. anaysis reads fourteen scalar values at even offsets 0 through 26, the low-side group
 * first and then the high-side group. Power factors go through getPF and the other values through
 * getAnalogQuantity, both inherited from VQCModBusBaseModel. It then hands the rest of the array
 * to four analogPartData parsers in turn and returns the total offset reached, so a caller can
 * tell how many bytes the block used.
 */
package com.pelvodex.vqc.bean.vqcStationProtocolBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 14路模拟量
 */

public class S14AnalogQuantityModel extends VQCModBusBaseModel {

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

        ul = getAnalogQuantity(data, 0);
        il = getAnalogQuantity(data, 2);
        pfl = getPF(data, 4);

        pl = getAnalogQuantity(data, 6);
        ql = getAnalogQuantity(data, 8);
        uXBl = getAnalogQuantity(data, 10);
        iXBl = getAnalogQuantity(data, 12);

        uh = getAnalogQuantity(data, 14);
        ih = getAnalogQuantity(data, 16);
        pfh = getPF(data, 18);

        ph = getAnalogQuantity(data, 20);
        qh = getAnalogQuantity(data, 22);

        uXBh = getAnalogQuantity(data, 24);
        iXBh = getAnalogQuantity(data, 26);

        // Each part parser returns its own length, and that length is added to offset before the
        // next block starts, so the blocks follow each other with no gaps. For example, if each
        // returned 10, the blocks would start at 28, 38, 48 and 58, and the method would return
        // 68.
        List<analogPartData> aPData = new ArrayList<>();
        int offset = 28;
        for (int i = 0; i < 4; i++) {
            analogPartData p = new analogPartData();
            offset += p.anaysis(data, offset);
            aPData.add(p);
        }
        analogPartData = aPData;

        return offset;
    }


}
