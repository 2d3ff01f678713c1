/*
 * Declares an empty class with no fields, methods or nested types.
 */
package com.cydarex.protocol.s2v4.make.model;

public class S2V3Enum {
}
