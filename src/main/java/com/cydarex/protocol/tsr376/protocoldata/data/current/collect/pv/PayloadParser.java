/*
 * Generic contract for turning a raw byte payload into a typed result.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current.collect.pv;

public interface PayloadParser<T> {
    T parse(byte[] payload);
}
