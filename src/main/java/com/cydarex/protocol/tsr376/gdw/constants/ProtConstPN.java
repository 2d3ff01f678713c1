package com.cydarex.protocol.tsr376.gdw.constants;

/**
 * Parameter codes grouped by archive. Values repeat between groups: 8 is PN_USER_AUTH_OP,
 * PN_COMP_LOSSAREA, PN_TERM_TERMPORT, PN_TRAN_SET and PN_SET_DEV. A code has meaning only together
 * with its archive, and one switch cannot list two equal constants as separate cases.
 */
public class ProtConstPN {
    /**
     * 1 and 2 are the id and name codes. PN_DEV_SYSTEM_POWER_ACTIVE_Z, PN_DEV_F47_DEVICE_STATE,
     * PN_EVENT_COUNT and PN_LOCATION_COUNT reuse these values under other names.
     */
    public final static int PN_COMMON_ID = 1;

    public final static int PN_COMMON_NAME = 2;

    // /////////////////////////////////////////////////////////////
    // 用户信息档案
    // 用户信息档案 用户密码
    public final static int PN_USER_PASSWD = 3;

    // 用户信息档案 用户权限
    public final static int PN_USER_AUTH = 4;

    // 用户信息档案 用户所属公司
    public final static int PN_USER_COMP = 5;

    // 用户信息档案-是否可用
    public final static int PN_USER_ENABLE = 6;

    // 用户信息档案-用户类型
    public final static int PN_USER_TYPE = 7;

    // 用户信息档案 用户操作权限 降序操作 领导-所长-监测-收费，所有监测，所属台区
    public final static int PN_USER_AUTH_OP = 8;

    // 用户信息档案 用户操作权限 降序功能 领导-所长-监测-收费,所有功能，基本功能
    public final static int PN_USER_AUTH_FUNC = 9;

    // 用户信息档案 管理对象类型 1：按片区 2：按台区
    public final static int PN_USER_MNG_TYPE = 10;

    // 用户信息档案-管理对象
    public final static int PN_USER_MNG_OBJS = 11;

    // 用户信息档案-所属部门
    public final static int PN_USER_MANAGER = 12;

    // 用户信息档案-用户信息
    public final static int PN_USER_USER_INFO = 13;

    // 用户信息档案-所属子用户编号（编号由16位组成，前十位与主用户相同，后6位由子用户生成）
    public final static int PN_USER_SUB_ID = 15;

    // 用户信息档案-身份证号（String）
    public final static int PN_USER_IDCARD = 26;

    // 用户信息档案-联系电话（String）
    public final static int PN_USER_PHONE_NUMBER = 24;

    // 用户信息档案-微信授权码（String）
    public final static int PN_USER_WX_AUTH_CODE = 40;

    // 用户信息档案-用户过期日期（String）
    public final static int PN_USER_EXPIRED = 37;

    // 用户信息档案-用户微信ID
    public final static int PN_USER_WX_ID = 39;

    // /////////////////////////////////////////////////////////////
    // 公司信息档案
    // 公司信息档案 归属地编码
    public final static int PN_COMP_LOSSAREA = 8;

    // 公司信息档案 结算日
    public final static int PN_COMP_CALCDAY = 9;

    // 公司信息档案 共享
    public final static int PN_COMP_SHARE = 10;

    // 公司信息档案 终端数量
    public final static int PN_COMP_TERM = 6;

    // 公司信息档案 台区数量
    public final static int PN_COMP_TRAN = 5;
    // 公司信息档案 所在县域（字符串） 未使用。
    public final static int PN_COMP_SHOW_POSITION = 4;

    // 公司信息档案 结算方式
    public final static int PN_COMP_PAYTYPE = 11;

    // 公司信息档案 档案修改时间
    public final static int PN_COMP_UPD_TIME = 12;

    // 公司信息档案 主服务器IP
    public final static int PN_COMP_MAIN_IP = 13;

    // 公司信息档案 主服务器Port
    public final static int PN_COMP_MAIN_PORT = 14;

    // 公司信息档案 是否为云端公司
    public final static int PN_COMP_IS_CLOUD = 60;

    // 公司信息档案 外部系统串号
    public final static int PN_COMP_EXT_SERIAL_NUM = 29;

    // 公司信息档案 微信Open ID
    public final static int PN_COMP_WECHAT_OPEN_ID = 28;

    // 公司信息档案 支付宝帐号
    public final static int PN_COMP_ALIPAY_ACCOUNT = 27;

    // 公司信息档案 公司剩余额度
    public final static int PN_COMP_RAMAINING = 41;

    // 公司信息档案 运行天数
    public final static int PN_COMP_OPERATION_DATE = 37;

    // 公司信息档案 公司地址
    public final static int PN_COMP_ADDRESS = 34;

    // 公司信息档案 银行账户
    public static final int PN_COMP_BANK_ACCOUNT = 50;

    // 公司信息档案 公司事件
    public static final int PN_COMP_COMP_EVENT = 23;

    // 公司信息档案 经度
    public static final int PN_COMP_LONGITUDE = 24;

    //公司信息档案 纬度
    public static final int PN_COMP_LATITUDE = 25;

    //公司信息档案 高度
    public static final int PN_COMP_HEIGHT = 26;

    //公司信息档案 业务场景
    public static final int PN_COMP_BUSINESS_SCENE = 0x00E5;

    //公司信息档案 行业分类
    public static final int PN_COMP_INDUSTRY_CODE = 0x00D3;

    // /////////////////////////////////////////////////////////////
    // TERM 终端档案信息

    // TERM 终端档案信息 通信地址
    public final static int PN_TERM_ADDR = 5;

    // TERM 终端档案信息 SIM卡
    public final static int PN_TERM_SIM = 6;

    // TERM 终端档案信息 主站IP
    public final static int PN_TERM_TERMIP = 7;

    // TERM 终端档案信息 主站Port
    public final static int PN_TERM_TERMPORT = 8;

    // TERM 终端档案信息 终端类型
    public final static int PN_TERM_TERMTYPE = 9;

    // TERM 终端档案信息 所挂设备数量
    public final static int PN_TERM_DEV = 10;

    // TERM 终端档案信息 通信规约
    public final static int PN_TERM_PROT_TYPE = 11;

    // TERM 终端档案信息 备注
    public final static int PN_TERM_REMARK = 12;

    // TERM 终端档案信息 当前状态
    public final static int PN_TERM_STATE_NOW = 13;

    // TERM 终端档案信息 历史状态
    public final static int PN_TERM_STATE_HIS = 14;

    // TERM 终端档案信息 终端wan口ip
    public final static int PN_TERM_WAN_IP = 15;

    // TERM 终端档案信息 终端wan口port
    public final static int PN_TERM_WAN_PORT = 16;

    // TERM 终端档案信息 经度
    public final static int PN_TERM_LONGITUDE = 17;

    // TERM 终端档案信息 纬度
    public final static int PN_TERM_LATITUDE = 18;

    // TERM 终端档案信息 高度
    public final static int PN_TERM_HEIGHT = 19;

    // 终端运行状态
    public final static int PN_TERM_RUN_STATE = 26;

    // /////////////////////////////////////////////////////////////
    // TRAN 台区档案信息

    public final static int PN_TRAN_SET = 8;
    //  台区基础档案 台区下设备集合
    public final static int PN_TRAN_TRAN = 7;

    // /////////////////////////////////////////////////////////////
    // SET 变压器档案

    public final static int PN_SET_DEV = 8;
    /**
     * 11 is listed before 10. 11 also appears as PN_DEV_COMMU_RATE, PN_USER_MNG_OBJS,
     * PN_COMP_PAYTYPE and PN_TERM_PROT_TYPE.
     */
    public final static int PN_SET_PUMP_POSITION = 11;
    public final static int PN_SET_PUMP_NUMBER = 10;
    /**
     * Inverter and PV codes take 27 to 30 out of listing order: PV 27, inverter capacity 28, model
     * 29, brand 30.
     */
    public final static int PN_SET_INVERTER_MODEL = 29;
    public final static int PN_SET_INVERTER_BRAND = 30;
    public final static int PN_SET_INVERTER_CAPACITY = 28;
    public final static int PN_SET_PV_CAPACITY = 27;
    // /////////////////////////////////////////////////////////////
    // DEVP 装置档案信息

    //设备档案 关联设备
    public final static int PN_DEV_ASSOCIATE_DEV = 315;

    //设备档案 能源网关
    public final static int PN_DEV_ENTRY_DEV = 75;

    // 设备档案 创建时间
    public final static int PN_DEV_CREATE_TIME = 76;

    // 设备档案 端口号
    public final static int PN_DEV_COMMU_PORT = 77;

    // 设备档案 发送序列
    public final static int PN_DEV_PROT_SEQNO = 78;

    // 设备档案 产品型号
    public final static int PN_DEV_MODEL_TYPE_NUMBER = 0x013D;

    // 设备档案 产品型号
    public final static int PN_DEV_MODEL_NUMBER = 0x013E;

    // 设备档案 数据属性
    public final static int PN_DEV_DATA_ATTRIBUTE = 0x013F;

    // 设备档案 故障等级低
    public final static int PN_DEV_DATA_EVENT_ACCIDENT_LOW_ATTRIBUTE = 0x0140;

    // 设备档案 故障等级中
    public final static int PN_DEV_DATA_EVENT_ACCIDENT_MIDDLE_ATTRIBUTE = 0x0141;

    // 设备档案 故障等级高
    public final static int PN_DEV_DATA_EVENT_ACCIDENT_HIGH_ATTRIBUTE = 0x0142;

    // 设备档案 经度
    public final static int PN_DEV_LONGITUDE = 0x0138;

    // 设备档案 纬度
    public final static int PN_DEV_LATITUDE = 0x0139;

    // 设备档案 高度
    public final static int PN_DEV_HEIGHT = 0x013A;

    // 通信速率
    public final static int PN_DEV_COMMU_RATE = 11;

    // 设备档案 变压器容量
    public final static int PN_DEV_CAPACITY_OF_TRANSFORMER = 52;

    // 设备档案 额定容量
    public final static int PN_DEV_RATED_CAPACITY = 94;

    // 设备档案 F47 设备状态
    public final static int PN_DEV_F47_DEVICE_STATE = 0x0002;

    // 设备档案 F53 总有功功率
    public final static int PN_DEV_F53_ACTIVE_POWER_TOTAL = 0x0021;

    public final static int PN_DEV_PUBLIC_SERVICE_ATTACH = 46;
    /**
     * 500 and 501 sit above every other device code here, the next largest being 331.
     */
    public final static int PN_DEV_SERVICE_PRICE = 500;
    public final static int PN_DEV_POWER_FACTOR_TYPE = 501;
    //下次抄表时间
    public static final int PN_DEV_CMD_DATAREAD_CURRENT = 302;
    /**
     * The nine read codes form a grid. For current, day and month the base is 300, 306 and 309.
     * On/off is the base, period is base + 1 and command is base + 2, so the day command is 306 +
     * 2 = 308.
     */
    public static final int PN_DEV_CMD_DATAREAD_DAY = 308;
    public static final int PN_DEV_CMD_DATAREAD_MONTH = 311;
    public static final int PN_DEV_PERIOD_DATAREAD_CURRENT = 301;
    public static final int PN_DEV_PERIOD_DATAREAD_DAY = 307;
    public static final int PN_DEV_PERIOD_DATAREAD_MONTH = 310;
    public static final int PN_DEV_ONOFF_DATAREAD_CURRENT = 300;
    public static final int PN_DEV_ONOFF_DATAREAD_DAY = 306;
    public static final int PN_DEV_ONOFF_DATAREAD_MONTH = 309;

    //基本电费
    public static final int PN_DEV_BASIC_COST_STANDARD = 0x0027;
    //标准额定容量
    public static final int PN_DEV_BASIC_COST_STANDARD_PARAMETER = 0x0028;
    //基本电费
    public static final int PN_DEV_BASIC_COST = 0x0029;

    //基金总价
    public static final int PN_DEV_FUND_TOTAL_PRICE = 0x002B;
    //国家重大水利工程建设基金
    public static final int PN_DEV_NATIONAL_WATER_CONSTRUCTION_FUND_PRICE = 0x002C;
    //农网还贷资金
    public static final int PN_DEV_AGRICULTURAL_FOR_LOAN_FUND_PRICE = 0x002D;

    //水库移民后期扶持资金
    public static final int PN_DEV_BIG_RESERVOIR_RESETTLEMENT_FUND_PRICE = 0x002F;
    /**
     * 0x0030 = 48 follows the big-reservoir code 0x002F = 47. 0x002E = 46 is already
     * PN_DEV_PUBLIC_SERVICE_ATTACH.
     */
    public static final int PN_DEV_LOCAL_RESERVOIR_RESETTLEMENT_FUND_PRICE = 0x0030;
    //可再生能源附加
    public static final int PN_DEV_RENEW_ENERGY_ATTACH_PRICE = 0x0031;
    //农网维护费 - 已转移至设备模型参数中
    public static final int PN_DEV_AGRICULTURAL_MAINTENANCE_PRICE = 0x0032;
    //交流系统总有功电量
    public static final int PN_DEV_SYSTEM_POWER_ACTIVE_Z = 0x0001;
    //交流系统总有功功率曲线数据块
    public static final int PN_DEV_SYSTEM_ACTIVE_POWER_DATA_BLOCK = 0x0049;

    //新加协议的pn
    //交流系统总有功电量 byte[]
    public static final int PN_DEV_SYSTEM_POWER_ACTIVE_Z_2 = 0x0029;
    //交流系统总有功功率
    public static final int PN_DEV_SYSTEM_ACTIVE_POWER_TOTAL_2 = 0x0015;


    //设备档案 设备类型
    public static final int PN_DEV_DEV_TYPE = 0x0009;
    /**
     * 0x000A = 10 is the same value as PN_SET_PUMP_NUMBER, PN_USER_MNG_TYPE, PN_COMP_SHARE and
     * PN_TERM_DEV.
     */
    public static final int PN_DEV_SEQNO = 0x000A;


    /**
     * 330 and 331 come after the device block 0x0138 to 0x0142 (312 to 322). Control is 330 and
     * billing is 331.
     */
    public final static int PN_DEV_BILLING_ENABLE = 331;

    public final static int PN_DEV_CONTROL_ENABLE = 330;


    //二类数据--水表表具地址
    public final static int PN_DEVP_COLL_COMMU_ADDR = 0x0011;

    /**
     * 0x0012 = 18 lies between the collector address 0x0011 and the user registration code 0x0013.
     */
    public final static int PN_DEVP_USER_BIG_SMALL = 0x0012;


    /**
     * 0x0021 = 33 equals PN_DEV_F53_ACTIVE_POWER_TOTAL. It lies between the rate count 0x0020 and
     * the rated voltage 0x0022.
     */
    public final static int PN_DEVP_KWSTATE = 0x0021;
    // 设备信息 采集通信地址
    public final static int PN_DEVP_COMMU_ADDR = 0x000D;

    // 设备信息 通信密码
    public final static int PN_DEVP_COMMU_PASSWD = 0x000E;

    // 设备信息 是否使用模块
    public final static int PN_DEVP_PROT_TYPE = 0x000C;

    // 设备信息 0x000F 电能表常数
    public final static int PN_DEVP_RATE_COUNT = 0x000F;

    // 设备信息 0x0010 电压电流互感器系数  int[] PnValue[]={CT,PT}
    public final static int PN_DEVP_INTCNT_DECMICNT = 0x0010;

    // 设备信息 电流互感器变比 int PnValue
    public final static int PN_DEVP_CT = 0x0017;

    // 设备信息 电压互感器变比 int PnValue
    public final static int PN_DEVP_PT = 0x0018;

    // 设备信息 0x0019 是否反窃电
    public final static int PN_DEVP_MIS = 0x0019;

    // 设备信息 0x001A 计量联动方式
    public final static int PN_DEVP_MPFLAG = 0x001A;

    // 设备信息 0x001B 出具计费报表
    public final static int PN_DEVP_MPFLAGCJ = 0x001B;

    // 设备信息 0x001C 电能表最大量程
    public final static int PN_DEVP_MAXRANGE = 0x001C;

    // 设备信息 0x001D 停启点
    public final static int PN_DEVP_STARTPOS = 0x001D;

    // 设备信息 0x0013 用户注册码
    public final static int PN_DEVP_USERNAME = 0x0013;


    // 设备信息 0x001E A B C相校表
    public final static int PN_DEVP_ABCLVCHECK = 0x001E;

    // 设备信息 0x001F 报警电量
    public final static int PN_DEVP_ALARMKW = 0x001F;

    // 设备信息 0x0020 费率数
    public final static int PN_DEVP_RATEKW = 0x0020;

    // 设备信息 0x0022 额定电压
    public final static int PN_DEVP_RATED_VOLTAGE = 0x0022;

    // 设备信息 0x0023 额定电流
    public final static int PN_DEVP_RATED_CURRENT = 0x0023;

    // 设备信息 0x0024 额定负荷
    public final static int PN_DEVP_RATED_BURDEN = 0x0024;

    // 设备信息 0x0025 采集器类型
    public final static int PN_DEVP_COLLTYPE = 0x0025;

    // 水表命令标识 - 自抄
    public final static int PN_DEVW_ADDR = 0x0015;

    // 水表命令标识 - 控制
    public final static int PN_DEVW_MAXCODE = 0x0016;

    //计费功率
    public final static int PN_DEVP_PRICE_ADD_P = 0x0037;

    //计费功率
    public final static int PN_DEVP_PRICE_ADD_G = 0x0038;

    //计费功率
    public final static int PN_ADD_PRICE_DEEP_G = 0x0060;

    public final static int PN_PRICE_DEEP_G = 0x0061;

    public final static int PN_DEVP_CTRL_TYPE = 0x0046;

    public final static int PN_DEVP_SMS_TYPE = 0x0047;

    //上行短信电话
    public final static int PN_DEVP_SMS_NUM = 0x0048;

    //表上剩余金额
    public final static int PN_DEVP_REMAIN_COST = 0x004A;

    /**
     * 0x0049 = 73 sits between the SMS number 0x0048 and the remaining amount 0x004A. It also
     * equals PN_DEV_SYSTEM_ACTIVE_POWER_DATA_BLOCK.
     */
    public final static int PN_DEVP_THRESHOLD = 0x0049;

    //计费功率
    public final static int PN_DEVP_PRICE_ADD_J = 0x0035;

    //计费功率
    public final static int PN_DEVP_PRICE_ADD_F = 0x0036;

    //计费功率单价
    public final static int PN_DEVP_PRICE_P = 0x003B;

    // 计费功率单价
    public final static int PN_DEVP_PRICE_G = 0x003C;

    //计费功率单价
    public final static int PN_DEVP_PRICE_J = 0x0039;

    // 计费功率单价
    public final static int PN_DEVP_PRICE_F = 0x003A;

    // 计费功率单价
    public final static int PN_DEVP_PRICE_DEMEND_J = 0x0033;

    // 换费记录
    public final static int PN_DEVP_CHANGE_REC = 0x003E;

    // 起始表码
    public final static int PN_DEVP_START_CODE_J = 0x003F;
    /**
     * Start codes keep the J, F, P, G order of the other price blocks (0x0035 to 0x0038 and 0x0039
     * to 0x003C). Here J is 0x003F, F is 0x0040, P is 0x0041 and G is 0x0042.
     */
    public final static int PN_DEVP_START_CODE_F = 0x0040;
    public final static int PN_DEVP_START_CODE_P = 0x0041;
    public final static int PN_DEVP_START_CODE_G = 0x0042;

    // 起始时间
    public final static int PN_DEVP_START_TIME = 0x0043;

    // 起始金额
    public final static int PN_DEVP_START_MONEY = 0x0044;

    // 收费标准
    public final static int PN_DEVP_CHARGE_STD = 0x0045;

    // 报警波开启
    public final static int PN_WARM_PRICE_TYPE = 0x004F;

    // 费率信息--用户价格
    public final static int PN_WARM_PRICE = 0x0050;

    // 费率信息--用电区域
    public final static int PN_WARM_AREA = 0x0051;

    // 费率信息--基本费
    public final static int PN_WARM_PRICE_BASIC = 0x0052;

    // 费率信息--计量费
    public final static int PN_WARM_PRICE_METERING = 0x0053;

    /**
     * These are listed high to low, but the values run count 1, detail 2, statistic 3.
     */
    public static final int PN_EVENT_STATISTIC = 0x0003;
    public static final int PN_EVENT_DETAIL = 0x0002;
    public static final int PN_EVENT_COUNT = 0x0001;

    /**
     * These use the same 1 and 2 as PN_EVENT_COUNT and PN_EVENT_DETAIL, and only the location
     * group tells them apart.
     */
    public static final int PN_LOCATION_COUNT = 0x0001;
    public static final int PN_LOCARION_DETAIL = 0x0002;

}
