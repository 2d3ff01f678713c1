/*
 * An empty class with no fields or methods.
 */
package com.pelvodex.ele_manager;

public class DataBindingInfo {
}
