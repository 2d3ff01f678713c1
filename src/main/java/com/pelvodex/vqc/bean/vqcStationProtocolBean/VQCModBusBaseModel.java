/*
 * Provides big-endian byte-pair decoders and a bit test, where the first byte of each pair is high
 * and the second is low, and values are scaled and returned as formatted strings. anaysis
 * returning 0 and getContent returning null are defaults that a subclass can override.
 */
package com.pelvodex.vqc.bean.vqcStationProtocolBean;

import java.util.List;

public class VQCModBusBaseModel {

    public String getAnalogQuantity(Byte[] dataArray, int startIndex){
        int lowByte = dataArray[startIndex+1] & 0xFF;
        int heightByte = (dataArray[startIndex] << 8) & 0xFF00;
        // Example: bytes 0x04 and 0xD2 give 1234, formatted as "12.34". The masks keep the raw
        // value between 0 and 65535.
        float f1 = (lowByte | heightByte) / 100.0f;
        return String.format("%.2f",f1);
    }

    public String getPF(Byte[] dataArray, int startIndex){

        int lowByte = dataArray[startIndex+1] & 0xFF;
        int heightByte = (dataArray[startIndex] << 8) & 0x7F00;
        // bit 7 of the high byte is the sign
        int fuhaoV = ((dataArray[startIndex] >> 7) & 0x01) == 1 ? -1 : 1;
        // Example: bytes 0x80 and 0x64 give sign -1 and magnitude 100, so the result is "-0.100";
        // the 0x7F00 mask keeps the sign bit out of the magnitude.
        float f1 = fuhaoV * (lowByte | heightByte) / 1000.0f;
        return String.format("%.3f",f1);
    }

    public Boolean getStateResult(int indexByte,int floor){
        int i = (indexByte >> floor) & 0x01;
        return (i!=0);
    }


    public int anaysis(Byte[] array) {
        return 0;
    }

    public int getIntWithTwoByte(Byte[] dataArray, int lowByte){
        int low = dataArray[lowByte+1] & 0xFF;
        int high = (dataArray[lowByte] << 8) & 0xFF00;
        return  (low | high) ;
    }

    public List<String> getContent() {
        return null;
    }
}
