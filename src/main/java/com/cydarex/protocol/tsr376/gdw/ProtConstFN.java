/*
 * Collects FN code constants: int codes for acknowledgement, login and archive requests, short
 * codes for data items, two int status codes, and two codes kept as String text. Values repeat
 * across groups, so a code only identifies an item together with the request it belongs to. For
 * example, 1 is FN_ALL_OK, FN_LOGIN_GET, FN_ARCHIVE_USER, FN_DATA_PASS_THROUGH and
 * FN_DATA_CONTROL_TERMINAL_TURN_OFF.
 */
package com.cydarex.protocol.tsr376.gdw;

public class ProtConstFN {

    /**
     * Acknowledgement codes are 1 to 3, and 1 is also FN_LOGIN_GET, so a bare 1 cannot be told
     * apart without knowing the request.
     */
    public static final int FN_ALL_OK = 1;
    public static final int FN_ALL_NG = 2;
    public static final int FN_UNIT_ACK = 3;
    /**
     * Login codes are not in ascending order: get is 1, invalid is 4 and login is 9.
     */
    public static final int FN_LOGIN_GET = 1;
    public static final int FN_LOGIN = 9;
    public static final int FN_LOGIN_INVALID = 4;

    /**
     * At 1993 and 1994 these two lie above every other numeric code in this class, so they cannot
     * clash with any FN value declared here.
     */
    public static final int TIMEOUT=1993;
    public static final int CONNECT_FAILED=1994;

    public static  final int FN_ARCHIVE_USER = 1;
    /**
     * This value and FN_ARCHIVE_EVENT below are both 11, so a switch over archive codes can hold
     * only one case for 11.
     */
    public static  final int FN_ARCHIVE_MODIFY_COMP = 11;
    public static  final int FN_ARCHIVE_TRAN = 4;
    public static  final int FN_ARCHIVE_TERM = 6;
    public static  final int FN_ARCHIVE_COMP = 3;
    public static  final int FN_ARCHIVE_SET = 7;
    public static  final int FN_ARCHIVE_DEV = 8;
    public static  final int FN_ARCHIVE_EVENT = 11;
    public static  final int FN_ARCHIVE_EVENT_USER = 9;
    public static  final int FN_ARCHIVE_LOSSAREA = 17;
    public static  final int FN_ARCHIVE_LOCATION = 25;
    public static  final int FN_ARCHIVE_MODIFY_APPLY_ORDER = 43;  // 统一终端
    public static  final int FN_ARCHIVE_MODIFY_ORDER_UP = 49;  // 统一终端


    /**
     * Data-item codes are short values. Every FN_DATA_HIS_n equals n, whether written in hex or
     * decimal; for example 0x0051 is 81 and 0x011B is 283.
     */
    public static final short FN_DATA_PASS_THROUGH = 1;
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
    public static final short FN_DATA_HIS_101 = 0x0065;
    public static final short FN_DATA_HIS_105 = 0x0069;
    public static final short FN_DATA_HIS_106 = 0x006A;
    public static final short FN_DATA_HIS_107 = 0x006B;
    public static final short FN_DATA_HIS_108 = 0x006C;
    public static final short FN_DATA_HIS_185 = 0x00B9;


    public static final short FN_DATA_HIS_186 = 0x00BA;
    public static final short FN_DATA_HIS_187 = 0x00BB;
    public static final short FN_DATA_HIS_188 = 0x00BC;
    public static final short FN_DATA_HIS_193 = 0x00C1;
    public static final short FN_DATA_HIS_194 = 0x00C2;
    public static final short FN_DATA_HIS_195 = 195;
    public static final short FN_DATA_HIS_196 = 196;
    public static final short FN_DATA_HIS_225 = 225;
    public static final short FN_DATA_HIS_226 = 226;
    /**
     * Current-value codes reuse history numbers: 0x00C3 is 195 and 0x00C4 is 196, the same values
     * as FN_DATA_HIS_195 and FN_DATA_HIS_196, while 0x00BE is 190.
     */
    public static final short FN_DATA_CUR_TEMPERATURE = 0x00BE;
    public static final short FN_DATA_CUR_TOTAL_FLOW = 0x00C3;
    public static final short FN_DATA_CUR_RATE_FLOW = 0x00C4;


    public static final short FN_DATA_HIS_253 = 0x00FD;
    /**
     * Every code here is far below the short limit of 32767, so the (short) casts leave the values
     * unchanged.
     */
    public static final short FN_DATA_HIS_254 = (short) 0x00FE;
    public static final short FN_DATA_HIS_255 = (short) 0x00FF;
    public static final short FN_DATA_HIS_256 = (short) 0x0100;

    public static final short FN_DATA_HIS_249 = 0x00F9;
    public static final short FN_DATA_HIS_283 = (short) 0x011B;
    public static final short FN_DATA_HIS_321 = (short) 0x0141;


    /**
     * 0x00F1 is 241.
     */
    public static final short FN_DATA_CUR_DEVICE_STATE = (short) 0x00F1;
    /**
     * This constant shares 0x0054 (84) with FN_DATA_HIS_84, and the turn-off and turn-on codes 1
     * and 2 overlap FN_DATA_PASS_THROUGH and the acknowledgement codes.
     */
    public static final short FN_DATA_CONTROL_AIR = (short) 0x0054;
    public static final short FN_DATA_CONTROL_TERMINAL_TURN_OFF = (short) 1;
    public static final short FN_DATA_CONTROL_TERMINAL_TURN_ON = (short) 2;
    public static final short FN_DATA_HIS_274=274;  // 远程喷灌回路
    public static final short FN_DATA_HIS_275=275;   // 本地喷灌回路

    public static final short FN_DATA_HIS_273=273;   // 用电单相
    public static final short FN_DATA_HIS_276=276;
    public static final short FN_DATA_HIS_277=277;
    public static final short FN_DATA_HIS_278=278;
    public static final short FN_DATA_HIS_279=279;
    public static final short FN_DATA_HIS_280=280;

    public static final short FN_DATA_HIS_281=281; // 当前自动计算 数据聚合
    public static final short FN_DATA_HIS_284=284; // 普通流量
    public static final short FN_DATA_HIS_285 =285;  // 普通流量


    /**
     * At 372 this is the largest short code. The two String constants that follow hold codes as
     * text, and "195" matches the value of FN_DATA_HIS_195.
     */
    public static final short FN_DATA_HIS_372 = 372;

    //充值回读
    public static final String DEF_METER_PAY_READ = "167";

    //读取流量累计量
    public static final String DEF_FLUX_TOTAL__NEW = "195";

}
