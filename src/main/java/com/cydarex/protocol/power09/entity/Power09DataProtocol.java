/*
 * Contract for entities that decode themselves from data starting at position and return how many
 * bytes they consumed.
 */
package com.cydarex.protocol.power09.entity;

public interface Power09DataProtocol {
    int unpack(byte[] data, int position);
}
