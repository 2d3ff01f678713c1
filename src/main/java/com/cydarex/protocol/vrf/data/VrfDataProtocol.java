/*
 * Contract for VRF data units: encode to bytes, decode from an offset, and report a start address.
 */
package com.cydarex.protocol.vrf.data;

public interface VrfDataProtocol {

    byte[] pack();

    int unpack(byte[] unPackBuf, int startPos);

    int getStartCmdAddress();
}
