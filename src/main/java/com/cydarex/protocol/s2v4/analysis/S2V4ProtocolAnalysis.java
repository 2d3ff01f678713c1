/*
 * Parses a received S2V4 frame. It checks the byte-sum checksum, hands the body to the subclass's
 * analysisASDU and wraps the result in a ContentDataModel. requestType is stored before
 * analysisASDU runs, because subclasses pick their decoder from it.
 */
package com.cydarex.protocol.s2v4.analysis;

import com.cydarex.nettysocket.ContentDataModel;
import com.cydarex.protocol.s2v4.analysis.model.S2V4AnalysisiResponse;
import com.cydarex.vqc.service.VQCS2V4BaseServices;

public abstract class S2V4ProtocolAnalysis extends S2V4ProtocolAnaysisBase
{
    protected VQCS2V4BaseServices.ServerType requestType;
    private S2V4AnalysisiResponse response;

    @Override
    protected Boolean analysisCS(byte[] datas, int offset, int len) {
        if (offset > len) return false;
        int cs = 0;
        for (int i = offset; i <= len; i++) {

            cs += datas[i];
        }
        //累加和取低8位与校验字节比较
        if((byte)(cs % 256) != datas[len+1]) return false;
        return true;
    }

    @Override
    protected int analysisC(byte[] datas, int offset) {
        return 0;
    }

    @Override
    protected int analysisA(byte[] datas, int offset) {
        return 0;
    }

    public ContentDataModel analysisiS2V4Frame(byte[] bin, VQCS2V4BaseServices.ServerType type) {
        ContentDataModel res = new ContentDataModel();
        int size = bin.length;
        requestType = type;
        int offset = 6;
        // The checksum covers bytes 6 to size-3 and sits at size-2; the last byte takes part in
        // neither.
        if (!analysisCS(bin, offset, size - 3)) {

            res.setSuccess(false);
            res.setErrorInfo("error");
            return res;
        }

        //C
        analysisC(bin, offset);
        //A
        analysisA(bin, offset + 1);
        Object val = analysisASDU(bin, offset + 3);

        res.setObj(val);
        res.setSuccess(true);
        return res;
    }

}
