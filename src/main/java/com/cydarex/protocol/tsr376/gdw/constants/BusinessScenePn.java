package com.cydarex.protocol.tsr376.gdw.constants;

/**
 * 业务场景信息参数名称
 */
public class BusinessScenePn {

    /**
     * 无功补偿
     */
    public static final short TYPE_BUSINESS_SCENE_REACTIVE = 0x0001;

    /**
     * 业务场景唯一码
     */
    public static final short FN_BUSINESS_SCENE_ID = 0x0001;

    /**
     * 业务场景名称
     */
    public static final short FN_BUSINESS_SCENE_NAME = 0x0002;

    /**
     * 业务场景所属mpoint
     */
    public static final short FN_BUSINESS_SCENE_BELONG_COMP_ID = 0x0003;

    /**
     * 业务场景类型
     */
    public static final short FN_BUSINESS_SCENE_TYPE = 0x0005;

    /**
     * 业务场景子节点
     */
    public static final short FN_BUSINESS_SCENE_SUB_COMP = 0x0006;

    /**
     * 业务场景父节点
     */
    public static final short FN_BUSINESS_SCENE_PARENT_COMP = 0x0007;

    /**
     * 业务场景关联电表
     */
    public static final short FN_BUSINESS_SCENE_POWER_POINT = 0x000E;

}
