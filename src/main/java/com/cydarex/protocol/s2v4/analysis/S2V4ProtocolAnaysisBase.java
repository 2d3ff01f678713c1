/*
 * Declares the four steps an S2V4 frame parser supplies: analysisA, analysisC, the checksum check
 * analysisCS and the body decoder analysisASDU.
 */
package com.cydarex.protocol.s2v4.analysis;

import com.cydarex.protocol.s2v4.S2V4ProtocolBase;

public abstract class S2V4ProtocolAnaysisBase extends S2V4ProtocolBase
{
    protected abstract int analysisA(byte[] datas, int offset);

    protected abstract int analysisC(byte[] datas, int offset);

    protected abstract Boolean analysisCS(byte[] datas, int offset, int len);

    protected abstract Object analysisASDU(byte[] datas, int offset);
}
