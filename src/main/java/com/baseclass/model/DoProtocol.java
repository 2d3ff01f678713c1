/*
 * Byte contract: pack returns bytes, and unpack reads len bytes and returns an int.
 */
package com.baseclass.model;

public interface DoProtocol {

    public byte[] pack();

    public int unpack(byte[] data,int len);
}
