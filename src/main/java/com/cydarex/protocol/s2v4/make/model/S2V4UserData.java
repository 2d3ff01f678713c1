/*
 * Describes one data item of a request: a 16-bit ID, an optional four-byte tp block and an
 * optional value. Constructors that turn tp on fill it with 0x04 followed by three zero bytes, and
 * setData then raises tp0 by the length of a String value. The encoder writes the tp bytes only
 * when isHaveTp is true, and a value only for write requests.
 */
package com.cydarex.protocol.s2v4.make.model;

public class S2V4UserData{
    private int dataID;
    private Boolean isHaveData = false;
    private Object data;
    private byte tp0;
    private byte tp1;
    private byte tp2;
    private byte tp3;
    private Boolean isHaveTp = false;

    public S2V4UserData(){ }

    /**
     * Always turns tp on with the defaults 0x04, 0x00, 0x00, 0x00 and sets no data.
     */
    public S2V4UserData(int dataID){
        isHaveTp = true;
        setDataID(dataID);
        setTp0((byte) 0x04);
        setTp1((byte) 0x00);
        setTp2((byte) 0x00);
        setTp3((byte) 0x00);
    }

    public S2V4UserData(int dataID,Boolean isHaveTp){
        this.isHaveTp = isHaveTp;
        setDataID(dataID);
        if (isHaveTp){
            setTp0((byte) 0x04);
            setTp1((byte) 0x00);
            setTp2((byte) 0x00);
            setTp3((byte) 0x00);
        }
    }

    public S2V4UserData(int dataID, Boolean isHaveTp,Object data){
        // The flag follows isHaveTp; when it is true, Tp also gets
        // default bytes.
        this.isHaveTp = isHaveTp;
        setDataID(dataID);
        if (isHaveTp){
            setTp0((byte) 0x04);
            setTp1((byte) 0x00);
            setTp2((byte) 0x00);
            setTp3((byte) 0x00);
        }
        setData(data);
    }

    /**
     * Leaves isHaveTp false, so no tp bytes are encoded, even though a String value still changes
     * tp0.
     */
    public S2V4UserData(int dataID,Object data){
        setDataID(dataID);
        setData(data);
    }

    public int getDataID() {
        return dataID;
    }

    public void setDataID(int dataID) {
        this.dataID = dataID;
    }

    public Object getData() {
        return data;
    }

    /**
     * A String overwrites tp0 with 0x04 plus its length, e.g. "12" gives 0x06, replacing any
     * earlier setTp0; lengths above 251 wrap in the byte cast. isHaveData becomes true even for
     * null.
     */
    public void setData(Object data) {
        isHaveData = true;
        if (data instanceof String){
            int datalength = ((String) data).length();
            setTp0((byte) (0x04+datalength));
        }
        this.data = data;
    }

    public Boolean getHaveData() {
        return isHaveData;
    }

    public void setHaveData(Boolean haveData) {
        isHaveData = haveData;
    }

    public Boolean getHaveTp() {
        return isHaveTp;
    }

    public void setHaveTp(Boolean haveTp) {
        isHaveTp = haveTp;
    }

    /**
     * Reading tp0 also switches isHaveTp on, so a later getHaveTp returns true; makeData checks
     * getHaveTp before calling this, so encoding is unaffected on that path.
     */
    public byte getTp0() {
        isHaveTp = true;
        return tp0;
    }

    public void setTp0(byte tp0) {
        this.tp0 = tp0;
    }

    public byte getTp1() {
        return tp1;
    }

    public void setTp1(byte tp1) {
        this.tp1 = tp1;
    }

    public byte getTp2() {
        return tp2;
    }

    public void setTp2(byte tp2) {
        this.tp2 = tp2;
    }

    public byte getTp3() {
        return tp3;
    }

    public void setTp3(byte tp3) {
        this.tp3 = tp3;
    }
}
