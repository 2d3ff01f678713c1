/*
 * Declares an empty public class with no members or behaviour.
 */
package com.pelvodex.ele_manager;

public class DataBindingTriggerClass {
}
