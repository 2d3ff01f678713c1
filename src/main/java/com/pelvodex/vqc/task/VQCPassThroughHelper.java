/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelvodex.vqc.task;

public class VQCPassThroughHelper {
}
