/*
 * Serves as the empty base type that parsed response models extend; it declares no members.
 */
package com.cydarex.protocol.s2v4.analysis.model;

public class S2V4ResponseBaseModel{
}
