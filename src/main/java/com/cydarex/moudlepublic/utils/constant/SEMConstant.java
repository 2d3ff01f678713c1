package com.cydarex.moudlepublic.utils.constant;

/**
 * 应用常量
 */
public class SEMConstant {

    /**
     * 购电系统(JSON 报文)端口, 与公司主站同一地址
     */
    public static final short PAY_PORT = 4406;

    /**
     * 扫码页面的请求码
     */
    public static final int SCANCODE = 1001;

    /**
     * 个人中心页面的请求码
     */
    public static final int FINISH_RESULTCODE = 1002;

    /**
     * 雷达图详情页所选设备id的 extra 键
     */
    public static final String RADAR_INTENT_T = "RADAR_INTENT_T";
}
