/*
 * Three kinds of user: Net, LOCAL and Adminstrator, with no further data.
 */
package com.pelvodex.ele_manager.base;

public enum  UserType {
    Net,
    LOCAL,
    Adminstrator
}
