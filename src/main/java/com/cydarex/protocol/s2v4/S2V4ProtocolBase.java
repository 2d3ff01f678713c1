/*
 * Empty common root for the S2V4 protocol classes, holding no state.
 */
package com.cydarex.protocol.s2v4;

public class S2V4ProtocolBase {
}
