/*
 * Declares an empty model class with no fields or methods.
 */
package com.pelvodex.vqc.elementView.S2V4ElementView;

public class S2V4ElemntModel {
}
