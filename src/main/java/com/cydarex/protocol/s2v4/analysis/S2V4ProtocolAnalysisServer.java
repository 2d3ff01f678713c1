/*
 * Decodes the ASDU body by request type: StateRun replies go to anaysisiRunState, SET replies go
 * to the device-info parser, and any other type gives null.
 */
package com.cydarex.protocol.s2v4.analysis;

public class S2V4ProtocolAnalysisServer extends S2V4ProtocolAnalysis {

    @Override
    protected Object analysisASDU(byte[] datas, int offset) {
        Object result = null;
        switch (requestType) {
            case StateRun:
                result = S2V4StateRunHelper.anaysisiRunState(datas, offset + 2);
                break;
            case SET:
                result = S2V4StateRunHelper.anaysisS2V4StateDeviceInfo(datas, offset);
                break;
            default:
                break;
        }
        return result;

    }

}
