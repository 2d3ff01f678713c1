/*
 * Holds static numeric codes for protocol frames: reply results, login, archive queries, data
 * reads, history items and control commands, plus two string item codes and two connection status
 * values. The class has no state or methods, and its static final constants are inlined into
 * callers at compile time. Many values repeat across groups (1 appears in FN_ALL_OK, FN_LOGIN_GET,
 * FN_ARCHIVE_USER, FN_DATA_PASS_THROUGH and FN_DATA_CONTROL_TERMINAL_TURN_OFF), so a code only
 * identifies an item together with the group it is used in.
 */
package com.cydarex.protocol.tsr376.gdw.constants;

public class ProtConstFN {
    /**
     * 1994 and 1993 are far above every function code in this class, the largest being 0x024F =
     * 591, so these status values cannot collide with a code.
     */
    public final static int CONNECT_FAILED = 1994;
    public final static int TIMEOUT = 1993;

    /**
     * Reply codes 1, 2 and 3 share values with login and archive codes, so a reply must be told
     * apart by its group, not by this number.
     */
    public final static int FN_ALL_OK = 1;

    public final static int FN_ALL_NG = 2;

    public final static int FN_UNIT_ACK = 3;

    // 终端登录管理
    public final static int FN_LOGIN_GET = 1;
    /**
     * Login uses 9 here while login queries use 1 and an invalid login uses 4; the three codes are
     * not in sequence.
     */
    public final static int FN_LOGIN = 9;
    public final static int FN_LOGIN_INVALID = 4;

    // ////////////////////////////////////////////////
    // 档案信息
    // 用户信息
    public final static int FN_ARCHIVE_USER = 1;
    // 档案信息 公司信息
    public final static int FN_ARCHIVE_COMP = 3;
    /**
     * FN_ARCHIVE_MODIFY_COMP and FN_ARCHIVE_EVENT are both 11, so a single switch cannot use both
     * as case labels, which Java rejects as duplicates.
     */
    public final static int FN_ARCHIVE_MODIFY_COMP = 11;
    public final static int FN_ARCHIVE_LOSSAREA = 17;
    public final static int FN_ARCHIVE_TERM = 6;
    public final static int FN_ARCHIVE_TRAN = 4;
    public final static int FN_ARCHIVE_DEV = 8;
    public final static int FN_ARCHIVE_SET = 7;
    public final static int FN_ARCHIVE_EVENT = 11;
    public final static int FN_ARCHIVE_EVENT_USER = 9;
    public final static int FN_ARCHIVE_CHANGE_DEV = 16;
    public final static int FN_ARCHIVE_LOCATION = 25;
    public final static int FN_ARCHIVE_SCENE = 18;
    /**
     * Both of these constants are Strings, unlike the rest of the class, so they must be compared
     * with equals and cannot stand where an int code is expected.
     */
    public static final String DEF_METER_PAY_READ = "167";

    public static final String DEF_FLUX_TOTAL__NEW = "195";

    // 查询设备当前数据
    public final static int FN_ARCHIVE_DEVICE_CURRENT_DATA = 47;
    // 修改申请单
    public final static int FN_ARCHIVE_MODIFY_APPLY_ORDER = 43;
    // 查询修改申请单结果
    public final static int FN_ARCHIVE_MODIFY_ORDER_UP = 49;

    // 数据
    public final static short FN_DATA_PASS_THROUGH = 1;
    /**
     * 49 is also FN_ARCHIVE_MODIFY_ORDER_UP, so this code is only distinct within the data group.
     */
    public final static int FN_DATA_SCENE_CURRENT = 49;
    public final static int FN_DATA_SYSTEM_HISTORY_DAY = 67;
    public final static int FN_DATA_SYSTEM_HISTORY_MONTH = 68;
    public final static int FN_DATA_SYSTEM_HISTORY_DAY_2 = 74;
    public final static int FN_DATA_SYSTEM_HISTORY_MONTH_2 = 75;
    public final static int FN_DATA_SYSTEM_CURVE_TOTAL = 69;


    /**
     * The data-group codes from here on are short, so code that compares them with the int codes
     * above widens them to int first.
     */
    public final static short FN_DATA_COLLECTOR_CONFIG = 0x000A;

    public static final short FN_DATA_CONTROL_TERMINAL_TURN_OFF = 0x0001;
    public static final short FN_DATA_CONTROL_TERMINAL_TURN_ON = 0x0002;

    /**
     * FN_DATA_DEVICE_BASE_PARAMETER_CONFIG and FN_DATA_CUR_DEVICE_LOAD both equal 0x0019 = 25, so
     * a switch over data codes can hold only one of them.
     */
    public final static short FN_DATA_DEVICE_BASE_PARAMETER_CONFIG = 0x0019;
    public final static short FN_DATA_CUR_DEVICE_LOAD = 0x0019;
    public final static short FN_DATA_CUR_DEVICE_PROTECT = 0x00F5;
    // 逆变保护数据项
    public final static short FN_DATA_CUR_INVERTER_PROTECT = 0x013F;
    public final static short FN_DATA_CUR_DEVICE_STATE = 0x00F1;
    public static final short FN_DATA_CUR_ACTIVE_POWER = 0x0081;
    public static final short FN_DATA_CUR_REV_ACTIVE_POWER = 0x0083;

    /**
     * The (short) cast keeps the value unchanged, because 0xC3 = 195 fits in a short; that is the
     * same number as FN_DATA_HIS_195.
     */
    public static final short FN_DATA_CUR_TOTAL_FLOW = (short) 0xC3;
    public static final short FN_DATA_CUR_TEMPERATURE = (short) 0xBE;
    /**
     * 0xC1 = 193, the same value as FN_DATA_HIS_193.
     */
    public static final short FN_DATA_CUR_WATER_GAS_HEAT_METER = (short) 0xC1;
    public static final short FN_DATA_CUR_RATE_FLOW = (short) 0xC4;

    /**
     * 0x024F = 591, 0x01D5 = 469 and 0x01D6 = 470.
     */
    public static final short FN_DATA_HIS_INVERTER_STATUS= (short) 0x024F;
    public static final short FN_DATA_HIS_WATER_IN_TEMPERATURE= (short) 0x01D5;
    public static final short FN_DATA_HIS_WATER_OUT_TEMPERATURE= (short) 0x01D6;



    public static final short FN_DATA_CUR_WEATHER = 0x0039;


    /**
     * Each suffix is the decimal form of its hex value, e.g. 0x0051 = 81 and 0x005E = 94, so
     * FN_DATA_HIS_81 through FN_DATA_HIS_94 form one unbroken run.
     */
    public static final short FN_DATA_HIS_81 = 0x0051;
    public static final short FN_DATA_HIS_82 = 0x0052;
    public static final short FN_DATA_HIS_83 = 0x0053;
    public static final short FN_DATA_HIS_84 = 0x0054;
    public static final short FN_DATA_HIS_85 = 0x0055;
    public static final short FN_DATA_HIS_86 = 0x0056;
    public static final short FN_DATA_HIS_87 = 0x0057;
    public static final short FN_DATA_HIS_88 = 0x0058;
    public static final short FN_DATA_HIS_89 = 0x0059;
    public static final short FN_DATA_HIS_90 = 0x005A;
    public static final short FN_DATA_HIS_91 = 0x005B;
    public static final short FN_DATA_HIS_92 = 0x005C;
    public static final short FN_DATA_HIS_93 = 0x005D;
    public static final short FN_DATA_HIS_94 = 0x005E;

    /**
     * The decimal suffix rule holds here too: 0x0065 = 101 and 0x0100 = 256.
     */
    public static final short FN_DATA_HIS_101 = 0x0065;//故障记录(使用电流互感器0 -正反向有功最大需量及发生时间)
    public static final short FN_DATA_HIS_105 = 0x0069;//其他数据(使用电流互感器0 -A相断流记录表)
    public static final short FN_DATA_HIS_106 = 0x006A;//温度和变压器容量(使用电流互感器0 -B相断流记录表)
    public static final short FN_DATA_HIS_107 = 0x006B;//最大需量序号(使用电流互感器0 -C相断流记录表)
    public static final short FN_DATA_HIS_108 = 0x006C;//终端当前运行状态字(使用电流互感器0 -断流统计表)
    public static final short FN_DATA_HIS_185 = 0x00B9;//A相电流(U) 支持查询小时/日/月
    public static final short FN_DATA_HIS_186 = 0x00BA;//B相电流(U) 支持查询小时/日/月
    public static final short FN_DATA_HIS_187 = 0x00BB;//C相电流(U) 支持查询小时/日/月
    public static final short FN_DATA_HIS_188 = 0x00BC;//A相有功功率 支持查询小时/日/月
    public static final short FN_DATA_HIS_193 = 0x00C1;//B相无功功率 支持查询小时/日/月
    public static final short FN_DATA_HIS_194 = 0x00C2;//C相无功功率 支持查询小时/日/月
    public static final short FN_DATA_HIS_195 = 0x00C3;//支持查询日/月
    public static final short FN_DATA_HIS_196 = 0x00C4;//支持查询日/月
    public static final short FN_DATA_HIS_225 = 0x00E1;//支持查询小时/日
    public static final short FN_DATA_HIS_226 = 0x00E2;//支持查询小时/日
    public static final short FN_DATA_HIS_249 = 0x00F9;//(最大)抄表日 支持查询小时完成日和日终点日
    public static final short FN_DATA_HIS_253 = 0x00FD;//停电起始时间 支持查询停电
    public static final short FN_DATA_HIS_254 = 0x00FE;//停电结束时间 支持查询停电
    public static final short FN_DATA_HIS_255 = 0x00FF;//停电时电量正向有功 支持查询停电
    public static final short FN_DATA_HIS_256 = 0x0100;//停电时电量反向有功 支持查询停电
    public static final short FN_DATA_HIS_273 = 0x0111;//当前铜损 支持查询小时/日/月/预留/预留
    public static final short FN_DATA_HIS_274 = 0x0112;//当前铁损 支持查询小时/日/月/预留/预留
    public static final short FN_DATA_HIS_275 = 0x0113;//当前相对误差 支持查询小时/日/月/预留/预留
    public static final short FN_DATA_HIS_276 = 0x0114;//当前变压器容量 支持查询日/月
    public static final short FN_DATA_HIS_277 = 0x0115;//断流统计参数 支持查询日/半月/月
    public static final short FN_DATA_HIS_278 = 0x0116;//A相断流记录参数 支持查询日/半月/月
    public static final short FN_DATA_HIS_279 = 0x0117;//B相断流记录参数 支持查询日/半月/月
    public static final short FN_DATA_HIS_280 = 0x0118;//C相断流记录参数 支持查询日/半月/月
    public static final short FN_DATA_HIS_281 = 0x0119;//线路阻抗 支持查询日/半月/月
    public static final short FN_DATA_HIS_283 = 0x011B;//总/A相/B相/C相 支持查询日/月//一类
    public static final short FN_DATA_HIS_284 = 0x011C;//A期和B期铜损/铁损 支持查询日/月
    public static final short FN_DATA_HIS_285 = 0x011D;//支持按表身回码（即出厂编号）查询表身日冻结和月冻结（三类数据）
    public static final short FN_DATA_HIS_321 = 0x0141;//1234象限无功电能 支持查询日/月命令解释
    /**
     * 0x0174 = 372, the suffix again; the two items below use 0x0171 = 369 and 0x018D = 397.
     */
    public static final short FN_DATA_HIS_372 = 0x0174;//冻结0xabcd
    // 三类数据--浸入
    public static final short FN_DATA_HIS_IMMERSION = 0x0171;
    // 液位
    public static final short FN_DATA_HIS_LIQUID_LEVEL = 0x018D;
    /**
     * 0x0145 = 325. The three lock codes that follow are consecutive: 0x71 to 0x73, that is 113 to
     * 115.
     */
    public static final short FN_DATA_HIS_DEVICE_PROTECT = 0x0145;
    public static final short FN_DATA_TURN_LOCK = 0x0071;
    public static final short FN_DATA_TEMPERATURE_LIMIT_MAX_LOCK = 0x0072;
    public static final short FN_DATA_TEMPERATURE_LIMIT_MIN_LOCK = 0x0073;

    /**
     * 0x0062 to 0x0064 are consecutive, and FN_DATA_INSTRUMENT_CONFIG at 0x0061 sits just below
     * them.
     */
    public final static short FN_DATA_DEVICE_TASK_PARAMETER_CONFIG = 0x0062;
    public final static short FN_DATA_DEVICE_TASK_OPEN_CONFIG = 0x0063;
    public final static short FN_DATA_DEVICE_TOTAL_TASK_OPEN_CONFIG = 0x0064;

    public final static short FN_DATA_INSTRUMENT_CONFIG = 0x0061;


    /**
     * 0x0054 = 84 and 0x0058 = 88 are the same values as FN_DATA_HIS_84 and FN_DATA_HIS_88, so a
     * single switch cannot list both the control and history codes.
     */
    public final static short FN_DATA_CONTROL_AIR = 0x0054;
    public final static short FN_DATA_CONTROL_AIR_INFRARED = 0x0058;

}
