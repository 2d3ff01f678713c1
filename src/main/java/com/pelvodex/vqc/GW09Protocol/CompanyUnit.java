/*
 * Serializable holder for a user name and a company name; only the user name has a setter.
 */
package com.pelvodex.vqc.GW09Protocol;

import java.io.Serializable;

// --------------------------------------公司单元结构体----------------------------------------

public class CompanyUnit implements Serializable {
	public String username;// 用户名称
	public String companyName;// 公司名称

    public void setUserName(String username) {
        this.username = username;
    }
}
