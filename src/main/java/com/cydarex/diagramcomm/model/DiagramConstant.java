package com.cydarex.diagramcomm.model;

/**
 * The enums are package-private, so only com.cydarex.diagramcomm.model can use them. Each ordinal()
 * follows declaration order.
 */
public class DiagramConstant {
    enum de_accuracyLevel_type // 精度等级
    {
        de_accuracyLevel_type_1,
        de_accuracyLevel_type_2,
        de_accuracyLevel_type_3
    };
    enum de_groundingKnife_type // 接地刀闸类型 
    {
        de_groundingKnife_type_JN15_12,
    };
    enum de_arrester_type // 避雷器类型
    {
        de_arrester_type_HY5WZ_17,
    };
    /**
     * Has no constants, so a variable of this type can only hold null.
     */
    enum de_knifeSwitch_type // 刀型开关类型
    {

    };
    enum de_chargedDisplay_type // 带电显示器类型
    {
        de_chargedDisplay_type_DXW,
    };
    enum de_chargedDisplay_output // 带电显示器输入输出
    {
        de_chargedDisplay_output_Q,
        de_chargedDisplay_output_Y,
    };
    enum de_working_power // 工作电源
    {
        de_working_power_AC220,
        de_working_power_DC110,
        de_working_power_220,
        de_working_power_DC12,
    };
    enum de_breaker_type // 断路器类型
    {
        de_breaker_type_vs1,
        de_breaker_type_zn28,
        de_breaker_type_zw32,
        de_breaker_type_zw6,
        de_breaker_type_zw8,
        de_breaker_type_zw10,
        de_breaker_type_zw20,
    };
    enum de_breaker_breakingAbility // 断路器-开断能力
    {
        de_breaker_breakingAbility_20,
        de_breaker_breakingAbility_25,
        de_breaker_breakingAbility_315,
        de_breaker_breakingAbility_40,
        de_breaker_breakingAbility_50,
    };
    enum de_breaker_ratedCurrent // 断路器-额定电流
    {
        de_breaker_ratedCurrent_630,
        de_breaker_ratedCurrent_1250,
        de_breaker_ratedCurrent_1600,
        de_breaker_ratedCurrent_2000,
        de_breaker_ratedCurrent_3150,
    };
    enum de_elem_direction // 朝向
    {
        de_elem_dir_horizontal, // 水平
        de_elem_dir_vertical // 竖直
    };
    enum de_disconnector3_state // 三工位刀闸状态
    {
        de_disconnector3_state_off,
        de_disconnector3_state_on1,
        de_disconnector3_state_on2
    };
    /**
     * Unlike de_elem_state, the first constant (ordinal 0) here is closed ("on").
     */
    enum de_breaker_shut_state // 断路器隔离开关状态
    {
        de_breaker_shut_state_on, // 合
        de_breaker_shut_state_off, // 分
        de_breaker_shut_state_invalid // 不确定状态
    };
    /**
     * The order is on, off, invalid, so ordinal 0 means an alarm is present.
     */
    enum de_elem_alarm_state // 报警状态
    {
        de_elem_alarm_state_on, // 发生报警
        de_elem_alarm_state_off, // 无报警
        de_elem_alarm_state_invalid // 无效
    };
    /**
     * Unlike the breaker state, off comes first here (ordinal 0).
     */
    enum de_elem_state //  开关状态
    {
        de_elem_state_off,
        de_elede_elem_typem_state_on,
        de_elem_state_on2,
        de_elem_state_invalid
    };
    
/**
 * Inserting or moving a constant shifts the ordinal of every later one. de_elem_type_invalid sits
 * last.
 */
enum de_elem_type // 图元实体类型
    {
        de_elem_type_busline, // 母线
        de_elem_type_resistor, // 电阻
        de_elem_type_transformer2, // 两相变压器
        de_elem_type_transformer2_2,
        de_elem_type_transformer3, // 三相变压器
        de_elem_type_disconnector, // 两工位刀闸
        de_elem_type_breaker, // 断路器
        de_elem_type_capacitor, // 两相电容器
        de_elem_type_text, // 文本
        de_elem_type_table, // 表格
        de_elem_type_grounding, // 接地
        de_elem_type_disconnector2, // 隔离刀闸
        de_elem_type_disconnector3, // 断路器刀闸
        de_elem_type_disconnector4, // 电源刀闸
        de_elem_type_capacitor_zeroseq, // 零序电容器
        de_elem_type_current_transformer, // 电流互感器
        de_elem_type_breaker2, // 断路器
        de_elem_type_transformer, // 变压器
        de_elem_type_knife_switch, // 刀型开关
        de_elem_type_load_switch, // 负荷开关
        de_elem_type_battery, // 电池
        de_elem_type_diode, // 二极管
        de_elem_type_motor, // 电动机
        de_elem_type_tance, // 电抗器
        de_elem_type_eliminatorOne, // 一次消谐器
        de_elem_type_cofferdam, // 开关柜
        de_elem_type_active_filter, // 滤波开关柜
        de_elem_type_charged_display, // 带电显示器
        de_elem_type_singleoutput_ct, // 单输出电流互感器
        de_elem_type_dualcore_doubleoutput_ct, // 双芯双输出电流互感器
        de_elem_type_singlecore_doubleoutput_ct, // 单芯双输出电流互感器
        de_elem_type_singlecore_threeoutput_ct, // 单芯三输出电流互感器
        de_elem_type_residual_ct, // 剩余电流互感器
        de_elem_type_grounding_knife, // 接地刀闸
        de_elem_type_arrester, // 避雷器
        de_elem_type_threepswinding_pt, // 三相PT（三绕组）
        de_elem_type_threepdwinding_pt, // 三相PT（三绕组）
        de_elem_type_singlepdwinding_pt, // 三相PT（单五绕组）
        de_elem_type_pt, // 单相PT
        de_elem_type_electromagnetic_valve, // 电磁阀
        de_elem_type_pneumatic_valve, // 气动阀
        de_elem_type_motorized_valve, // 电动阀

        de_elem_type_pneumatic_gate_vale, // 气动门阀
        de_elem_type_motorized_gate_value, // 电动门阀

        de_elem_type_pneumatic_control_valve, // 气动调节阀
        de_elem_type_water_pump, // 水泵
        de_elem_type_pipeline_pump, // 管道泵
        de_elem_type_submersible_pump, // 潜水泵
        de_elem_type_stirrer, // 搅拌机
        de_elem_type_blower, // 鼓风机
        de_elem_type_sensor_temperature, // 温度传感器
        de_elem_type_sensor_pressure, // 压力传感器
        de_elem_type_sensor_pH, // pH值传感器
        de_elem_type_sensor_H, // 硬度传感器
        de_elem_type_sensor_Na, // 钠离子传感器
        de_elem_type_sensor_Cl, // 氯离子传感器
        de_elem_type_led_lamp, // LED灯

        de_elem_type_thermometer, // 温度计
        de_elem_type_heater, // 加热器
        de_elem_type_fan, // 风机
        de_elem_type_alarm_lamp, // 报警灯
        de_elem_type_changeswitch, // 零转换开关
        de_elem_type_image, // 图片
        de_elem_type_button, //按钮
        de_elem_type_fuse, //熔断器
        de_elem_type_contactor, //接触器
        de_elem_type_threecapacitor, // 三相电容柜
        de_elem_type_triangle_star_transformer, // 星三角转换器
        de_elem_type_thermal_relay, // 热继电器

        de_elem_type_chart_column, // 柱状图
        de_elem_type_chart_line, // 曲线图
        de_elem_type_chart_pie, // 饼状图
        de_elem_type_line_straight, //直线
        de_elem_type_line_straight_one_arrow,
        de_elem_type_line_straight_double_arrow,
        de_elem_type_line_fold, //拆线
        de_elem_type_line_fold_one_arrow,
        de_elem_type_line_fold_double_arrow,
        de_elem_type_line_fold_simple, //简化拆线
        de_elem_type_line_fold_simple_one_arrow,
        de_elem_type_line_fold_simple_double_arrow,
        /**
         * Every real element type is declared above this entry.
         */
        de_elem_type_invalid // 无效图元
    };

}
