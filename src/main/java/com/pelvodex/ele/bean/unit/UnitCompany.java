/*
 * Serializable holder for a user name, a company name and their numeric IDs, read and written
 * through public fields or setter and getter pairs.
 */
package com.pelvodex.ele.bean.unit;

import java.io.Serializable;

/**
 单元公司对象
 */

public class UnitCompany implements Serializable{
    public String username;
    public String companyName;
    public long companyID;
    public long userID;

    public void setUserName(String str) {
        username = str;
    }
    public void setcompanyName(String str) {
        companyName = str;
    }
    /**
     * Every getter ignores its argument and just returns the stored field.
     */
    public String getUserName(String str) {
        return username;
    }
    public String getcompanyName(String str) {
        return companyName;
    }
    public void setCompanyID(long str) {
        companyID = str;
    }
    public long getCompanyID(long str) {
        return companyID;
    }
    public void setuserID(long str) {
        userID = str;
    }
    public long getuserID(long str) {
        return userID;
    }
}
