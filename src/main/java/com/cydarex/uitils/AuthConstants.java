/*
 * Gathers the integer function indexes used for authorization into one holder class, each as a
 * public static final int that callers read directly by name, such as
 * AuthConstants.AUTH_FUNC_INDEX_PAY. The constants are grouped under banner comments by feature
 * area, but their numeric values are not declared in ascending order. For example, 126 appears
 * before 125, and 279 and 269 sit between 219 and 220, so the next free index cannot be read off
 * the last line. Nothing in the class maps an index back to a name or checks ranges, so any
 * lookup, table or bitmask built on these numbers lives in the calling code. Every field is
 * initialized with an int literal, which makes it a compile-time constant: the value is inlined
 * into each class that uses it and can serve as a switch case label. Renumbering a constant
 * therefore needs every dependent class recompiled, not just this one.
 */
package com.cydarex.uitils;

/**
 * Holds only static state and has no instance methods, so a caller never needs an object of it.
 * The class is not declared final, but because its only constructor is private, a class declared
 * outside it cannot extend it. Any subclass constructor must call a superclass constructor, and
 * none is reachable. When adding a new index, pick an int not already used here. The fields are
 * constant variables, so two names with the same value would be indistinguishable to callers and
 * would clash as case labels in one switch.
 */
public class AuthConstants {
    /**
     * Declaring this private constructor stops the compiler from supplying the implicit public
     * no-argument constructor, which would otherwise let any code write new AuthConstants(). With
     * it private, only code inside this class could reach it, and the body below makes even that
     * fail. Static access to the constants does not run any constructor, so reading a field is
     * unaffected by this guard.
     */
    private AuthConstants() {
        // The throw covers the paths the private modifier does not block: a call from inside this
        // class, or reflection that makes the constructor accessible and invokes it. Through
        // reflection the caller receives this exception wrapped in an InvocationTargetException.
        // UnsupportedOperationException is unchecked, so the constructor needs no throws clause,
        // and the message states plainly why construction was refused.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
    /****登录标识****/
    /**登录标识*/
    public static final int AUTH_FUNC_INDEX_CODE = 0;
    /**系统最大功能块(包括超管),此索引不使用*/
    public static final int AUTH_FUNC_INDEX_MAX = 0;

    /****AI功能****/
    public static final int AUTH_FUNC_INDEX_SCENE_ALGORITHM_LIBRARY = 266;
    /**运营管理(表统计)-cim大屏*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_POWER_RUN_EX = 209;

    /****两率监测****/
    /*表遥信状态*/
    public static final int AUTH_FUNC_INDEX_STATE=1;
    /*表遥测数据*/
    public static final int AUTH_FUNC_INDEX_QUANTITY=2;
    /*线路监测*/
    public static final int AUTH_FUNC_INDEX_LINK_MONITOR=3;
    /*客户控制*/
    public static final int AUTH_FUNC_INDEX_DEV_CTRL=4;
    /*统计分析*/
    public static final int AUTH_FUNC_INDEX_REPORT=5;
    /*负荷预测*/
    public static final int AUTH_FUNC_INDEX_LOAD_FORECASTING=6;
    /*电费预测*/
    public static final int AUTH_FUNC_INDEX_ALLOWANCE=7;
    /*增容评估*/
    public static final int AUTH_FUNC_INDEX_INCREMENT=8;
    /*损耗*/
    public static final int AUTH_FUNC_INDEX_LOSS=9;
    //需量统计
    public static final int AUTH_FUNC_INDEX_DEMAND=10;
    //谐波监测
    public static final int AUTH_FUNC_INDEX_HARMONIC=11;
    //电压监测
    public static final int AUTH_FUNC_INDEX_VOL=12;
    /*费控-账户详情*/
    public static final int AUTH_FUNC_INDEX_PAY=13;
    /*费控-缴费记录*/
    public static final int AUTH_FUNC_INDEX_PAY_REC=14;
    //控制记录-遥控
    public static final int AUTH_FUNC_INDEX_DEDUCTION=15;
    /*费控-告警追缴及抄表记录*/
    public static final int AUTH_FUNC_INDEX_DEDUCTION_REC=16;
    /*费控-缴费账户管理*/
    public static final int AUTH_FUNC_INDEX_PAY_USER=17;
    /*费控-损耗计算与分摊*/
    public static final int AUTH_FUNC_INDEX_LOSS_SHARE=18;
    /*费控-费用结算（追缴、电费电量结算）*/
    public static final int AUTH_FUNC_INDEX_SETTLE=19;
    /*补救*/
    public static final int AUTH_FUNC_INDEX_REMEDY=20;
    /*台区损耗*/
    public static final int AUTH_FUNC_INDEX_LOSS_AREA=21;
    /*SEM设备变动记录*/
    public static final int AUTH_FUNC_INDEX_DEV_CHANGE=22;
    /*监测控制*/
    public static final int AUTH_FUNC_INDEX_DATA_REALTIME=23;
    /*冻结量*/
    public static final int AUTH_FUNC_INDEX_FROZEN_QUANTITY=24;
    /*表数据转发*/
    public static final int AUTH_FUNC_INDEX_DATA_FORWARD=25;
    /*档案管理*/
    public static final int AUTH_FUNC_INDEX_ARCHIVE_USER=26;
    /*报表模板定制*/
    public static final int AUTH_FUNC_INDEX_REPORT_TEMPLATE=27;
    /*参数配置-终端*/
    public static final int AUTH_FUNC_INDEX_PARAM_TERM=28;
    /*参数配置-电量参数*/
    public static final int AUTH_FUNC_INDEX_PARAM_POWER=29;
    /*参数配置-水费阶梯价格*/
    public static final int AUTH_FUNC_INDEX_PARAM_WATER=30;
    /*参数配置-终端控制*/
    public static final int AUTH_FUNC_INDEX_PARAM_TERM_CTRL=31;
    /*参数配置-定值设置*/
    public static final int AUTH_FUNC_INDEX_PARAM_LIMIT=32;
    /*事件配置*/
    public static final int AUTH_FUNC_INDEX_EVENT_CONF=33;
    /*事件监测*/
    public static final int AUTH_FUNC_INDEX_EVENT=34;
    /*放电管理*/
    public static final int AUTH_FUNC_INDEX_DISCHARGE=35;
    /*电弧监测*/
    public static final int AUTH_FUNC_INDEX_ARCING=36;
    /*JKF1参数配置*/
    public static final int AUTH_FUNC_INDEX_JKF1_PARAM=37;
    /*JKF1控制*/
    public static final int AUTH_FUNC_INDEX_JKF1_CONTROL=38;
    //DMT参数
    public static final int AUTH_FUNC_INDEX_10KL_PARAM=39;
    /*DMT控制*/
    public static final int AUTH_FUNC_INDEX_10KL_CONTROL=40;
    /*DMT状态监测*/
    public static final int AUTH_FUNC_INDEX_10KL_STATE=41;
    //DMT记录查看
    public static final int AUTH_FUNC_INDEX_10KL_RECORD=42;
    /*S2V4参数配置*/
    public static final int AUTH_FUNC_INDEX_S2V4_PARAM=43;
    /*S2V4控制*/
    public static final int AUTH_FUNC_INDEX_S2V4_CONTROL=44;
    /*S2V4状态监测*/
    public static final int AUTH_FUNC_INDEX_S2V4_STATE=45;
    //S2V4记录查看
    public static final int AUTH_FUNC_INDEX_S2V4_RECORD=46;
    //VQC参数配置
    public static final int AUTH_FUNC_INDEX_VQC_PARAM=47;
    /*挂机开关参数配置*/
    public static final int AUTH_FUNC_INDEX_CR11_PARAM=48;
    /*挂机开关控制*/
    public static final int AUTH_FUNC_INDEX_CR11_CONTROL=49;
    /**************************************统计台账*********************************************/
    /*设备台账*/
    public static final int AUTH_FUNC_INDEX_DEV_ACCOUNT=50;
    /*设备变动申请*/
    public static final int AUTH_FUNC_INDEX_DEV_APPLY=51;
    /*设备变动复核*/
    public static final int AUTH_FUNC_INDEX_DEV_EXAMINE=52;
    /*设备变动审批*/
    public static final int AUTH_FUNC_INDEX_DEV_APPROVAL=53;
    /*现场验收*/
    public static final int AUTH_FUNC_INDEX_DEV_CHECK_ACCEPT=54;
    /*账户与实物匹配-上传*/
    public static final int AUTH_FUNC_INDEX_ACCOUNT_UPLOAD=55;
    /*账户与实物匹配-下载*/
    public static final int AUTH_FUNC_INDEX_ACCOUNT_DOWNLOAD=56;
    /**************************************智能运维*********************************************/
    /*运行监视*/
    public static final int AUTH_FUNC_INDEX_OPERATION_MAINTENANCE_MONITOR=57;
    /*调度计划*/
    public static final int AUTH_FUNC_INDEX_OPERATION_MAINTENANCE_DISPATCH=58;
    /*缺陷记录*/
    public static final int AUTH_FUNC_INDEX_OPERATION_MAINTENANCE_RECORD=59;
    /*电力计划性检修*/
    public static final int AUTH_FUNC_INDEX_OPERATION_MAINTENANCE_ELECTRICIAN=60;
    /*视频监控*/
    public static final int AUTH_FUNC_INDEX_OPERATION_MAINTENANCE_VEDIO=61;
    /*三维展馆*/
    public static final int AUTH_FUNC_INDEX_OPERATION_MAINTENANCE_THREE_DIMENSIONAL=62;
    /*图纸文件管理*/
    public static final int AUTH_FUNC_INDEX_OPERATION_MAINTENANCE_DIAGRAM_EDIT=63;
    /*工单管理*/
    public static final int AUTH_FUNC_INDEX_OPERATION_MAINTENANCE_ORDER_MANAGE=64;
    /*电力负荷*/
    public static final int AUTH_FUNC_INDEX_OPERATION_MAINTENANCE_POWER_LOAD=65;
    /*谐波分析*/
    public static final int AUTH_FUNC_INDEX_POWER_HARMONIC=66;
    /*三相不平衡*/
    public static final int AUTH_FUNC_INDEX_POWER_THREE_UNBALANCE=67;
    /*电压统计*/
    public static final int AUTH_FUNC_INDEX_POWER_VOL_STATISTIC=68;
    /*电压暂降*/
    public static final int AUTH_FUNC_INDEX_POWER_VOL_DROP=69;
    /*报价管理*/
    public static final int AUTH_FUNC_INDEX_POWER_SALE_QUOTE=70;
    /*售电信息发布*/
    public static final int AUTH_FUNC_INDEX_POWER_SALE_INFO_SEND=71;
    /*售电合同管理*/
    public static final int AUTH_FUNC_INDEX_POWER_SALE_CONTRACT=72;
    /*售电客户管理*/
    public static final int AUTH_FUNC_INDEX_POWER_SALE_CUSTOMER=73;
    /*监测统计*/
    public static final int AUTH_FUNC_INDEX_ENV_PROTECT_DATA_MONITOR=74;
    /*异常研判*/
    public static final int AUTH_FUNC_INDEX_ENV_PROTECT_EXCEPTION_COMP=75;
    /*基础数据*/
    public static final int AUTH_FUNC_INDEX_ENV_PROTECT_DATA_BASIC=76;
    /*峰值移报表*/
    public static final int AUTH_FUNC_INDEX_ENV_PROTECT_PEAK_PRODUCTION=77;
    /*环保统计*/
    public static final int AUTH_FUNC_INDEX_ENV_PROTECT_STATISTIC=78;
    /*能耗统计*/
    public static final int AUTH_FUNC_INDEX_ENV_PROTECT_ENERGY_CONSUMPTION=79;
    /*灯控策略*/
    public static final int AUTH_FUNC_INDEX_LIGHT_CTRL_STRATEGY=80;
    /*路灯*/
    public static final int AUTH_FUNC_INDEX_LIGHT_STREET_LAMP=81;
    /*路灯远程控制*/
    public static final int AUTH_FUNC_INDEX_LIGHT_STREET_LAMP_REMOTE=82;
    /*检测中心*/
    public static final int AUTH_FUNC_INDEX_WATER_CHECK_CENTER=83;
    /*现场检测与巡视*/
    public static final int AUTH_FUNC_INDEX_ON_SITE_INSPECTION=84;
    /*设备维护*/
    public static final int AUTH_FUNC_INDEX_WATER_DEV_MAINTENANCE=85;
    /*机井*/
    public static final int AUTH_FUNC_INDEX_WATER_CONSERVANCY_MOTOR_WELL=86;
    /*河道*/
    public static final int AUTH_FUNC_INDEX_WATER_CONSERVANCY_RIVER=87;
    /*水库*/
    public static final int AUTH_FUNC_INDEX_WATER_CONSERVANCY_LAKE=88;
    /*雨量站*/
    public static final int AUTH_FUNC_INDEX_WATER_CONSERVANCY_RAIN=89;
    /*农户*/
    public static final int AUTH_FUNC_INDEX_WATER_CONSERVANCY_FARMER=90;
    /*水权管理*/
    public static final int AUTH_FUNC_INDEX_WATER_CONSERVANCY_WATER_RIGHT=91;
    /*水价*/
    public static final int AUTH_FUNC_INDEX_WATER_CONSERVANCY_WATER_PRICE=92;
    /*供水预约*/
    public static final int AUTH_FUNC_INDEX_WATER_CONSERVANCY_IRRIGATION_APPOINTMENT=93;
    /*OPC参数配置*/
    public static final int AUTH_FUNC_INDEX_PARAM_OPC=94;
    /*账户与实物匹配-图纸管理*/
    public static final int AUTH_FUNC_INDEX_DRAW_MANAGER=95;
    /*账户与实物匹配-图纸管理-上传*/
    public static final int AUTH_FUNC_INDEX_UPLOAD_DRAWINGFILE=96;
    /*账户与实物匹配-图纸管理-下载*/
    public static final int AUTH_FUNC_INDEX_DOWNLOAD_DRAWINGFILE=97;
    /*波形-投切*/
    public static final int AUTH_FUNC_INDEX_WAVEFORM_ONOFF=98;
    /*变动后样表*/
    public static final int AUTH_FUNC_INDEX_CHANGE_RECORD=99;
    /*功率监测*/
    public static final int AUTH_FUNC_INDEX_OPERATION_MAINTENANCE_MONITOR_POWER=100;
    /*无功监测*/
    public static final int AUTH_FUNC_INDEX_OPERATION_MAINTENANCE_MONITOR_REACTIVE=101;
    /*水厂监测*/
    public static final int AUTH_FUNC_INDEX_OPERATION_MAINTENANCE_MONITOR_WATERFACTORY=102;
    /*运行台账*/
    public static final int AUTH_FUNC_INDEX_OPERATION_MAINTENANCE_MONITOR_LEDGER=103;
    /*无功图纸-上传*/
    public static final int AUTH_FUNC_INDEX_OPERATION_MAINTENANCE_DIAGRAM_REACTIVE_UPLOAD =104 ;
    /*无功图纸-下载*/
    public static final int AUTH_FUNC_INDEX_OPERATION_MAINTENANCE_DIAGRAM_REACTIVE_DOWNLOAD =105 ;
    /*水厂图纸-上传*/
    public static final int AUTH_FUNC_INDEX_OPERATION_MAINTENANCE_DIAGRAM_WATERFACTORY_UPLOAD =106 ;
    /*水厂图纸-下载*/
    public static final int AUTH_FUNC_INDEX_OPERATION_MAINTENANCE_DIAGRAM_WATERFACTORY_DOWNLOAD =107 ;
    /*波形-故障*/
    public static final int AUTH_FUNC_INDEX_WAVEFORM_FAULT=108;
    /*能流图-能量平衡*/
    public static final int AUTH_FUNC_INDEX_ENERGY_BALANCE=109;
    /*高精度负荷预测*/
    public static final int AUTH_FUNC_INDEX_LOAD_FORECAST_HIGH =110;

    /*储能策略配置*/
    public static final int AUTH_FUNC_INDEX_ENERGY_STORAGE_PLAN_CTRL =111;
    /*新能源发电功率预测*/
    public static final int AUTH_FUNC_INDEX_NEW_ENERGY_GENERATE_FORECAST =112;
    /*容量健康诊断*/
    public static final int AUTH_FUNC_INDEX_CAPACITY_HEALTH_DIAGNOSIS =113;
    /*绝缘健康诊断*/
    public static final int AUTH_FUNC_INDEX_INSULATION_DIAGNOSIS  =114;

    /*缴费模式切换*/
    public static final int AUTH_FUNC_INDEX_PAY_CASH = 115;

    /*安全预警-电表配置*/
    public static final int AUTH_FUNC_INDEX_SAFETY_WARN_METER_CONFIG = 116;

    /*安全预警-水浸配置*/
    public static final int AUTH_FUNC_INDEX_SAFETY_WARN_IMMERSION_CONFIG = 117;

    /*水厂参数配置*/
    public static final int AUTH_FUNC_INDEX_WATER_FACTORY_PARAM = 118;

    /*电价参数配置*/
    public static final int AUTH_FUNC_INDEX_POWER_PARAM_RATE = 119;

    /*工艺模版*/
    public static final int AUTH_FUNC_INDEX_TECHNICS_MODEL = 120;

    /*工艺流程*/
    public static final int AUTH_FUNC_INDEX_TECHNICS_FLOW = 121;

    /*工艺任务明细*/
    public static final int AUTH_FUNC_INDEX_TECHNICS_TASK_DETAIL = 122;

    /*工艺任务*/
    public static final int AUTH_FUNC_INDEX_TECHNICS_TASK = 123;

    /*平台通用参数设置*/
    public static final int AUTH_FUNC_INDEX_PLATFORM_PUBLIC_PARAM = 124;

    /*能流图统计与预测*/
    public static final int AUTH_FUNC_INDEX_ENERGY_FLOW_QUERY = 126;

    /*能流图*/
    public static final int AUTH_FUNC_INDEX_ENERGY_FLOW = 125;

    /*成本*/
    public static final int AUTH_FUNC_INDEX_COST = 127;

    /*用能计划*/
    public static final int AUTH_FUNC_INDEX_PLAN_USAGE = 128;

    /*漏电监测*/
    public static final int AUTH_FUNC_INDEX_POWER_LEAK = 129;

    /*电压不平衡*/
    public static final int AUTH_FUNC_INDEX_U_UNBALANCE = 130;

    /*电流不平衡*/
    public static final int AUTH_FUNC_INDEX_I_UNBALANCE = 131;
    /*负荷监测*/
    public static final int AUTH_FUNC_INDEX_LOAD_MONITOR =  132;
    /*量测*/
    public static final int AUTH_FUNC_INDEX_QUANTITY_INPUT = 133;
    /*量测历史*/
    public static final int AUTH_FUNC_INDEX_QUANTITY_HISTORY = 134;

    /*状态量同比*/
    public static final int AUTH_FUNC_INDEX_STATE_YOY = 135;

    /*负荷预测高级*/
    public static final int AUTH_FUNC_INDEX_LOAD_FORECASTING_HD = 136;
    /*负荷预测常规*/
    public static final int AUTH_FUNC_INDEX_LOAD_FORECASTING_NORMAL = 137;
    /*光伏逆变器*/
    public static final int AUTH_FUNC_INDEX_PV_INVERTER = 138;
    /*对局优化*/
    public static final int AUTH_FUNC_INDEX_GAME_OPTIMIZE = 139;

    /*合同管理*/
    public static final int AUTH_FUNC_INDEX_CONTRACT_MANAGE_HD = 140;

    /*用户画像*/
    public static final int AUTH_FUNC_INDEX_USER_PORTRAIT = 141;
    /**********************缴费模块***************************/
    //查询数据时间
    public static final int AUTH_FUNC_INDEX_QUERY_QUANTITY_TIME = 142;
    //时段表名称
    public static final int AUTH_FUNC_INDEX_TIME_ZONE_TABLE = 143;
    //套餐管理
    public static final int AUTH_FUNC_INDEX_PACKAGE_FEE = 144;
    //缴费开户
    public static final int AUTH_FUNC_INDEX_PAYMENT_OPEN_ACCOUNT = 145;
    //缴费记录
    public static final int AUTH_FUNC_INDEX_PAYMENT_ACCOUNT_HISTORY = 146;
    //调价记录
    public static final int AUTH_FUNC_INDEX_PAYMENT_PRICE_HISTORY = 147;
    //电能表状态量
    public static final int AUTH_FUNC_INDEX_METER_STATE = 148;

    //缴费记录
    public static final int AUTH_FUNC_INDEX_PAY_USER_RECORD  = 149;
    //切换任务
    public static final int AUTH_FUNC_INDEX_SWITCH_TASK = 150;



    //档案管理-设备类型
    public static final int AUTH_FUNC_INDEX_DEV_PARAM_DEVTYPE = 151;

    /**********************负荷柔性调节***************************/
    //任务配置
    public static final int AUTH_FUNC_INDEX_TASK_CONFIG_FLEXIBLE_ADJUST = 152;
    /***********空调控制***************/
    //空调控制(VRV)
    public static final int AUTH_FUNC_INDEX_AIR_CONTROLER_CONTROL_VRV = 153;
    //空调控制(VRV V1)
    public static final int AUTH_FUNC_INDEX_AIR_CONTROLER_CONTROL_VRV_V1 = 154;
    //空调控制(普通)
    public static final int AUTH_FUNC_INDEX_AIR_CONTROLER_CONTROL = 155;
    //空调节电配置(普通)
    public static final int AUTH_FUNC_INDEX_AIR_POWER_LOAD_CONTROL_PARAM = 156;
    //空调节电投切(普通)
    public static final int AUTH_FUNC_INDEX_AIR_POWER_LOAD_CONTROL_STATE = 157;
    /*档案-用户组信息*/
    public static final int AUTH_FUNC_INDEX_ARCHIVE_USER_GROUP = 158;
    /*档案-工程师档案*/
    public static final int AUTH_FUNC_INDEX_ARCHIVE_USER_ENGINEER = 159;
    /*报表模板-开放*/
    public static final int AUTH_FUNC_INDEX_REPORT_TEMPLATE_OPEN = 160;
    /**************无功补偿**********************/
    /*无功补偿, 状态*/
    public static final int AUTH_FUNC_INDEX_CR11_STATE = 161;
    /*无功补偿, 记录查看*/
    public static final int AUTH_FUNC_INDEX_CR11_RECORD = 162;
    /**************联锁开关**********************/
    /*联锁开关-配置*/
    public static final int AUTH_FUNC_INDEX_LSX_PARAM = 163;
    /*联锁开关-记录查看*/
    public static final int AUTH_FUNC_INDEX_LSX_RECORD = 164;
    /**************充电设备**********************/
    /*充电设备, 配置*/
    public static final int AUTH_FUNC_INDEX_EVQ_PARAM = 165;
    /*充电设备, 控制*/
    public static final int AUTH_FUNC_INDEX_EVQ_CONTROL = 166;
    /*充电设备, 状态*/
    public static final int AUTH_FUNC_INDEX_EVQ_STATE = 167;
    /*VQC计划电费查看*/
    public static final int AUTH_FUNC_INDEX_VQC_PLAN_PAY = 168;
    /*开关波形*/
    public static final int AUTH_FUNC_INDEX_WAVE_FORM_ON_OFF = 169;
    /*故障波形*/
    public static final int AUTH_FUNC_INDEX_WAVE_FORM_FAULT = 170;
    /*压降波形*/
    public static final int AUTH_FUNC_INDEX_WAVE_FORM_VOL_DROP = 171;
    /*档案管理--档案列表*/
    public static final int AUTH_FUNC_INDEX_ARCHIVE_LIST = 172;
    /*电能结算*/
    public static final int AUTH_FUNC_INDEX_BUSINESS = 173;
    /*设备关联版本配置*/
    public static final int AUTH_FUNC_INDEX_DEV_RELATE = 174;
    /*工具-表类型*/
    public static final int AUTH_FUNC_INDEX_TOOL_METER_TYPE = 175;
    /*工具管理*/
    public static final int AUTH_FUNC_INDEX_TOOL_BOX = 176;
    /*用户行为审计*/
    public static final int AUTH_FUNC_INDEX_USER_BEHAVIOR = 177;
    /*代理服务归档升级*/
    public static final int AUTH_FUNC_INDEX_PROXY_SERV_ARCHIVE_UPDATE = 178;
    /*流程文件管理*/
    public static final int AUTH_FUNC_INDEX_DATA_FILE = 179;
    /*水监测开放*/
    public static final int AUTH_FUNC_INDEX_MOINTOR_WATER_OPEN = 180;
    /*水厂设备参数配置*/
    public static final int AUTH_FUNC_INDEX_DEV_PARAM_WATER_FACTORY = 181;
    /*浊度报表*/
    public static final int AUTH_FUNC_INDEX_TURBIDITY_REPORT = 182;
    /*贸易用户用电量查询*/
    public static final int AUTH_FUNC_INDEX_TRADE_QUANTITY = 183;
    /**档案电价配置 */
    public static final int AUTH_FUNC_INDEX_POWER_PRICE_PARAM = 184;
    /**安全预警-漏水 */
    public static final int AUTH_FUNC_INDEX_WARN_LEAK = 185;
    /**安全预警-烟感 */
    public static final int AUTH_FUNC_INDEX_WARN_SMOKE = 186;
    /**安全预警-电火花 */
    public static final int AUTH_FUNC_INDEX_WARN_SPARK = 187;
    /**设备档案-公司档案管理*/
    public static final int AUTH_FUNC_INDEX_COMPANY_CREATE = 188;
    /**系统运行状态*/
    public static final int AUTH_FUNC_INDEX_SERVICE_STATE = 189;
    /**配电运行看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_DISTRIBUTION_OPERATION = 190;
    /**告警看板-单一客户*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_WARN_SINGLE = 191;
    /**告警看板-多维分析*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_WARN_MULTI = 192;
    /**缴费看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_PAYMENT = 193;
    /**实时缴费看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_PAYMENT_FAST = 194;
    /**售电看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_SELLING = 195;
    /**电量统计*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_POWER = 196;
    /**分类统计*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_CATEGORY = 197;
    /**无功统计*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_REACTIVE = 198;
    /**无功看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_REACTIVE_M = 199;
    /**光伏看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_PV = 200;
    /**定制光伏看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_QILU_SOFTWARE = 201;
    /**定制看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_JINCHENG = 202;
    /**定制电能量看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_DONGFANG = 203;
    /**充电桩看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_CHARGING_PILE = 204;
    /**运营管理(表统计)*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_POWER_TRADE = 205;
    /**储能看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_ENERGY_STORAGE = 206;
    /**空调设备看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_AIR_CONDITIONER = 207;
    /**能碳管理(表统计)*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_ENERGY_MANAGE_MENU = 208;
    /**运营管理(表统计)*/
    public static final int  AUTH_FUNC_INDEX_STATISTIC_YANTAI= 210;
    /**商品碳标识编码*/
    public static final int  AUTH_FUNC_INDEX_STATISTIC_CARBON_CPSSE= 211;
    /**碳排放管理*/
    public static final int  AUTH_FUNC_INDEX_STATISTIC_CARBON= 212;
    /**计算中心*/
    public static final int  AUTH_FUNC_INDEX_STATISTIC_CALC_CENTER= 213;
    /**泰安车网互动看板*/
    public static final int  AUTH_FUNC_INDEX_STATISTIC_TAIAN_VIRTUAL_POWER_PLANTS2= 214;
    /**虚拟电厂*/
    public static final int  AUTH_FUNC_INDEX_STATISTIC_TAIAN_VIRTUAL_POWER_PLANTS_SIMU= 215;
    /**虚拟电厂-碳账户*/
    public static final int  AUTH_FUNC_INDEX_STATISTIC_TAIAN_VIRTUAL_POWER_PLANTS3= 216;
    /**虚拟电厂*/
    public static final int  AUTH_FUNC_INDEX_STATISTIC_TAIAN_VIRTUAL_POWER_PLANTS= 217;
    /**虚拟电厂-泰山V3*/
    public static final int  AUTH_FUNC_INDEX_STATISTIC_TAIAN_VIRTUAL_POWER_PLANTS_TAISHAN_V3= 218;
    /**民宿看板*/
    public static final int  AUTH_FUNC_INDEX_STATISTIC_HOMESTAY= 219;
    /**SEM管理系统*/
    public static final int  AUTH_FUNC_INDEX_STATISTIC_SEM_MANAGE_SYSTEM= 279;
    /**新能源汽车充电机器人*/
    public static final int  AUTH_FUNC_INDEX_STATISTIC_NEW_ENERGY_VEHICLE_CHARGING_ROBOT= 269;
    /**平台看板*/
    public static final int  AUTH_FUNC_INDEX_STATISTIC_PLATFORM= 220;
    /**需求侧管理*/
    public static final int  AUTH_FUNC_INDEX_RESPONSE_MANAGE= 221;
    /**需求响应管理*/
    public static final int  AUTH_FUNC_INDEX_RESPONSE_MANAGE_POWER_SALE= 222;
    /*系统配置-标准首页*/
    public static final int AUTH_FUNC_INDEX_SYS_HOME_PAGE_STD=223;
    /*系统配置-泰山首页*/
    public static final int AUTH_FUNC_INDEX_SYS_HOME_PAGE_TAISHAN=224;
    /*系统配置-定制首页*/
    public static final int AUTH_FUNC_INDEX_SYS_HOME_PAGE_HUADIAN=225;
    /*档案管理数据统计*/
    public static final int AUTH_FUNC_INDEX_ARCHIVE_STATISTIC=226;
    /*VICMT-400L*/
    public static final int AUTH_FUNC_INDEX_VICMT_400L=227;
    /*空调状态量*/
    public static final int AUTH_FUNC_INDEX_STATE_AIR=228;
    /*数据迁移*/
    public static final int AUTH_FUNC_INDEX_DATA_MOVE=229;
    /*负荷同比*/
    public static final int AUTH_FUNC_INDEX_LOAD_YOY=230;
    /*负荷预测*/
    public static final int AUTH_FUNC_INDEX_LOAD_FORECASTING_VPP_YOY=231;
    /*运营管理(表统计)-东方片区告警看板*/
    public static final int  AUTH_FUNC_INDEX_STATISTIC_DONGFANG_ALARM= 232;
    /*企业总入口管理*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_ENTRY_MANAGE=233;
    /*泰山虚拟电厂*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_TAIAN_VIRTUAL_POWER_PLANTS_XINYU=234;
    /*零碳园区*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_ZERO_CARBON_BLOCK=235;
    /*发电量预测*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_PV_FORECAST=236;
    /*液冷*/
    public static final int AUTH_FUNC_INDEX_AIR_STATE=237;
    /**报表系统任务配置*/
    public static final int AUTH_FUNC_INDEX_REPORT_TASK_CONFIG=238;
    /**分期付费返利表配置*/
    public static final int AUTH_FUNC_INDEX_PAY_INSTALMENT=239;
    /**档案极简版-档案录入*/
    public static final int AUTH_FUNC_INDEX_ARCHIVE_ADD=240;
    /**波形模块-压降明细*/
    public static final int AUTH_FUNC_INDEX_WAVE_FORM_VOL_DOWN=241;
    /**工作台-泰山F2设置*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_TAIAN_VIRTUAL_POWER_PLANTS_F2_SET=242;
    /**超级管理员*/
    public static final int AUTH_FUNC_INDEX_SCENE_WORKTOP_SUPER_USER=243;
    /**工作台-缴费*/
    public static final int AUTH_FUNC_INDEX_SCENE_WORKTOP_PAY=244;
    /**工作台-安全保障*/
    public static final int AUTH_FUNC_INDEX_SCENE_WORKTOP_SAFETY=245;
    /**工作台-售电*/
    public static final int AUTH_FUNC_INDEX_SCENE_WORKTOP_SELLING=246;
    /**工作台-运行检测中心*/
    public static final int AUTH_FUNC_INDEX_SCENE_WORKTOP_RUN_CHECK_CENTER=247;
    /**工作台-设备台账*/
    public static final int AUTH_FUNC_INDEX_SCENE_WORKTOP_DEVICE_ACCOUNT=248;
    /**工作台-定制报表*/
    public static final int AUTH_FUNC_INDEX_SCENE_WORKTOP_REPORT=249;
    /**工作台-水厂*/
    public static final int AUTH_FUNC_INDEX_SCENE_WORKTOP_WATER_FACTORY=250;
    /**工作台-无功管理*/
    public static final int AUTH_FUNC_INDEX_SCENE_WORKTOP_REACTIVE=251;
    /**工作台-SAF*/
    public static final int AUTH_FUNC_INDEX_SCENE_WORKTOP_SAF=252;
    /**工作台-Captower*/
    public static final int AUTH_FUNC_INDEX_SCENE_WORKTOP_CAPTOWER=253;
    /**工作台-电力负荷*/
    public static final int AUTH_FUNC_INDEX_SCENE_WORKTOP_POWER_LOAD_ZHEJIANGPUJIANG=254;
    /**工作台-电力负荷*/
    public static final int AUTH_FUNC_INDEX_SCENE_WORKTOP_POWER_LOAD_SHENGSHIHUATONG=255;
    /**工作台-无功投切*/
    public static final int AUTH_FUNC_INDEX_SCENE_WORKTOP_REACTIVE_LINE=256;
    /**工作台-泰安虚拟电厂*/
    public static final int AUTH_FUNC_INDEX_SCENE_WORKTOP_TAIAN_VIRTUAL_POWER_PLANTS=257;
    /**工作台-济南高新虚拟电厂*/
    public static final int AUTH_FUNC_INDEX_SCENE_WORKTOP_JINAN_HIGH_TECH_VIRTUAL_POWER_PLANTS=258;
    /**工作台-南京虚拟电厂*/
    public static final int AUTH_FUNC_INDEX_SCENE_WORKTOP_NANJING_VIRTUAL_POWER_PLANTS=259;
    /**工作台-空调*/
    public static final int AUTH_FUNC_INDEX_SCENE_WORKTOP_AIR_CONDITION=260;
    /**工作台-HD*/
    public static final int AUTH_FUNC_INDEX_SCENE_WORKTOP_HD=261;
    /**售电合同管理(新)*/
    public static final int AUTH_FUNC_INDEX_POWER_SALE_CONTRACT_NEW=262;
    /**终端流量*/
    public static final int AUTH_FUNC_INDEX_TERM_TRAFFIC=264;
    /**技术服务系统*/
    public static final int AUTH_FUNC_INDEX_SCENE_SUPER_MANAGE=265;
    /**泛在光伏看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_PV_UBIQUITOUS=263;
    /**虚拟电厂定制看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_TAIAN_VIRTUAL_POWER_PLANTS_BEIWANG=267;
    /**定制光伏看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_PV_UBIQUITOUS_JINAN_BIOLOGY=268;
    /**定制看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_HANGKONG_UNIVERSITY=283;
    /**定制光伏看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_PV_UBIQUITOUS_QINGZHOU_XIANGCHENG=275;
    /**定制光伏看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_PV_UBIQUITOUS_QINGZHOU_GUOMAO=273;
    /**定制光伏看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_PV_UBIQUITOUS_QINGZHOU_JIEYUAN=274;
    /**定制光伏看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_PV_UBIQUITOUS_QINGZHOU_KAIYUE=276;
    /**定制光伏看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_PV_UBIQUITOUS_RIZHAO_LIANCHENG=277;
    /**定制光伏看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_PV_UBIQUITOUS_JIAXIANG_YUANXIANG=290;
    /**虚拟电厂定制看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_TAIAN_VIRTUAL_POWER_PLANTS_LUWANG=292;
    /**定制光伏看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_PV_UBIQUITOUS_QINGZHOU_SHIHE=291;
    /**定制光伏看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_PV_UBIQUITOUS_QINGZHOU_GAOJI=287;
    /**定制光伏看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_PV_UBIQUITOUS_QINGZHOU_QIANYU=288;
    /**定制光伏看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_PV_UBIQUITOUS_QINGZHOU_RUIQUN=289;
    /**虚拟电厂定制看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_TAIAN_VIRTUAL_POWER_PLANTS_HETOU=278;
    /**定制光伏看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_PV_UBIQUITOUS_QINGZHOU_CHAONENG=285;
    /**定制光伏看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_PV_UBIQUITOUS_QINGZHOU_CHAOTONG=286;
    /**定制光伏看板*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_PV_UBIQUITOUS_QINGZHOU_AOLI=284;
    /**工作台-光储充用能监测*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_TAIAN_VIRTUAL_POWER_PLANTS_XINGYAO=282;
    /**智慧园区*/
    public static final int AUTH_FUNC_INDEX_STATISTIC_PV_UBIQUITOUS2=272;
    /**储能场景*/
    public static final int AUTH_FUNC_INDEX_SCENE_ENERGY_STORAGE = 271;
    /**储能策略配置*/
    public static final int AUTH_FUNC_INDEX_ENERGY_STORAGE_STRATEGY_CONFIG = 280;
    /**光伏场景*/
    public static final int AUTH_FUNC_INDEX_SCENE_PV = 281;
    /**收益*/
    public static final int AUTH_FUNC_INDEX_EARNINGS = 270;
    /**恶性负载参数*/
    public static final int AUTH_FUNC_INDEX_MALIGNANT_LOAD_PARAM = 293;
    /**手机APP-常规场景*/
    public static final int AUTH_FUNC_INDEX_PHONE_APP_SCENE_NORMAL = 313;
    /**手机APP-费控场景*/
    public static final int AUTH_FUNC_INDEX_PHONE_APP_SCENE_COST_CONTROL = 314;
    /**手机APP-光伏场景*/
    public static final int AUTH_FUNC_INDEX_PHONE_APP_SCENE_PV = 315;
    /**手机APP-无功*/
    public static final int AUTH_FUNC_INDEX_PHONE_APP_POWER_REACTIVE = 316;
    /**手机APP-关注*/
    public static final int AUTH_FUNC_INDEX_PHONE_APP_FOLLOW = 317;
    /**手机APP-电费计算*/
    public static final int AUTH_FUNC_INDEX_PHONE_APP_CALC_FEE = 318;
    /**手机APP-空调控制*/
    public static final int AUTH_FUNC_INDEX_PHONE_APP_AIR_CONTROL = 319;
    /**手机APP-能量转移*/
    public static final int AUTH_FUNC_INDEX_PHONE_APP_ENERGY_TRANSFER = 320;
    /**手机APP-综合信息*/
    public static final int AUTH_FUNC_INDEX_PHONE_APP_COMPREHENSIVE_INFORMATION = 321;
    /**手机APP-现场调研*/
    public static final int AUTH_FUNC_INDEX_PHONE_APP_FIELD_RESEARCH = 322;
    /**手机APP-巡检*/
    public static final int AUTH_FUNC_INDEX_PHONE_APP_INSPECTION = 323;

}
