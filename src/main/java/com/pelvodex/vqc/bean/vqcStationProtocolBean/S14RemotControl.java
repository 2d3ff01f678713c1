/*
 * Decodes a single remote-control request: a two-byte address at offset 0 and a two-byte command
 * word at offset 2, which is mapped to the nested enum. It always reports 4 bytes used.
 */
package com.pelvodex.vqc.bean.vqcStationProtocolBean;

/**
 * 单路远控 遥控类
 */

public class S14RemotControl extends VQCModBusBaseModel {
    private int address;
    private S14RemotControlCommand commad;

    public int getAddress() {
        return address;
    }

    public void setAddress(int address) {
        this.address = address;
    }

    public S14RemotControlCommand getCommad() {
        return commad;
    }

    public void setCommad(S14RemotControlCommand commad) {
        this.commad = commad;
    }

    @Override
    public int anaysis(Byte[] data) {

        address = getIntWithTwoByte(data, 0);
        int intWithTwoByte = getIntWithTwoByte(data, 2);
        // Only three exact words are recognised: 0xff00 gives ON, 0 gives OFF and 0xffff gives
        // Recover. Any other word, such as 0x1234, falls through to NoKnow.
        if (intWithTwoByte == 0xff00) {
            commad = S14RemotControlCommand.ON;
        } else if (intWithTwoByte == 0) {
            commad = S14RemotControlCommand.OFF;
        } else if (intWithTwoByte == 0xffff) {
            commad = S14RemotControlCommand.Recover;
        } else {
            commad = S14RemotControlCommand.NoKnow;
        }
        return 4;
    }

    public enum S14RemotControlCommand {
        OFF,//跳闸
        ON,//合闸
        Recover,//分合闸恢复
        NoKnow//未知
    }
}
