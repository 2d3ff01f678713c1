/*
 * Contract for decoding a record from data at offset and returning how many bytes it used.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current;

public interface KCurrentDataProtocol {

    int parseData(byte[] data, int offset);

}
