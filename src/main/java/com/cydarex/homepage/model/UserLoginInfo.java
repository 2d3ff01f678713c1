/*
 * Data holder for a logged-in user: the bound home-page type, the home-page jump target, the user
 * type and the base user record. It declares only private fields, with no methods.
 */
package com.cydarex.homepage.model;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;

public class UserLoginInfo {

    /**
     * 当前用户绑定首页类型
     */
    private HomePageTypeEnum homePageType;


    /**
     * 首页跳转地址
     */
    private String homePageTarget;

    /**
     * 用户类型
     */
    private int userType;


    /**
     * 用户基础信息
     */
    private UserBase userBase;

}
