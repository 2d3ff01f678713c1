/*
 * Collects the PN field numbers of the protocol's records as int constants, grouped by prefix:
 * COMMON, USER, COMP, TRAN, TERM, DEV/DEVP/DEVW, WARM, SET, EVENT and LOCATION. Groups reuse
 * numbers, so one value names different fields; for example, 5 is PN_USER_COMP, PN_COMP_TRAN and
 * PN_TERM_ADDR. A PN value therefore has meaning only together with the record type it is read
 * from. The device-side constants (DEV, DEVP, DEVW, WARM and the three price fields at the end)
 * share one number space from 9 to 500 in which no value repeats.
 */
package com.cydarex.protocol.tsr376.gdw;

//协议字段
public class ProtConstPN {

   /**
    * The common fields take 1 and 2. No USER, COMP, TRAN, TERM, SET or device-side field uses
    * these values, but EVENT and LOCATION do.
    */
   public  static final int PN_COMMON_ID    =    1;
   public  static final int PN_COMMON_NAME  =    2;

   /**
    * User fields run from 3 to 15 with 14 unused. PN_USER_MANAGER (12) is declared ahead of
    * MNG_TYPE and MNG_OBJS (10 and 11).
    */
   public  static final int PN_USER_PASSWD  =    3;
   public  static final int PN_USER_AUTH    =    4;
   public  static final int PN_USER_COMP    =    5;
   public  static final int PN_USER_ENABLE  =    6;
   public  static final int PN_USER_TYPE    =    7;
   public  static final int PN_USER_AUTH_OP =    8;
   public  static final int PN_USER_AUTH_FUNC =    9;
   public  static final int PN_USER_MANAGER =    12;

   public  static final int PN_USER_MNG_TYPE = 10;
   public  static final int PN_USER_MNG_OBJS = 11;

   public  static final int PN_USER_USER_INFO = 13;
   public  static final int PN_USER_SUB_ID =   15;
    
    
   /**
    * Company fields start at 5 and skip 7 and 15 to 22. PN_COMP_TRAN and PN_COMP_TERM have the
    * same values, 5 and 6, as PN_TERM_ADDR and PN_TERM_SIM.
    */
   public  static final int PN_COMP_TRAN       = 5;
   public  static final int PN_COMP_TERM       = 6;
   public  static final int PN_COMP_CALCDAY    = 9;
   public  static final int PN_COMP_SHARE      = 10;
   
   public  static final int PN_COMP_PAYTYPE        = 11;
   public  static final int PN_COMP_LOSSAREA       = 8;
   public  static final int PN_COMP_UPD_TIME       = 12;
   public  static final int PN_COMP_MAIN_IP        = 13;
   public  static final int PN_COMP_MAIN_PORT      = 14;

   public  static final int PN_COMP_EXT_SERIAL_NUM= 29;
   public  static final int PN_COMP_WECHAT_OPEN_ID = 28;
   public  static final int PN_COMP_ALIPAY_ACCOUNT =27;

   public  static final int PN_COMP_HEIGHT =26;
   public  static final int PN_COMP_LONGITUDE =24;  //经度
   public  static final int PN_COMP_LATITUDE =25;   //纬度
   public  static final int PN_COMP_ADDRESS =34;     //地址
   public  static final int PN_COMP_COMP_EVENT=23;
   /**
    * PN_COMP_RAMAINING (41) and PN_COMP_BANK_ACCOUNT (50) reuse numbers that the device side gives
    * to PN_DEV_BASIC_COST and PN_DEV_AGRICULTURAL_MAINTENANCE_PRICE.
    */
   public  static final int PN_COMP_RAMAINING =41;   //剩余
   public  static final int PN_COMP_OPERATION_DATE =37;  //投运日期
   public  static final int PN_COMP_BANK_ACCOUNT =50;  //银行账户

   public  static final int PN_TRAN_TRAN =  7;
   public  static final int PN_TRAN_SET = 8;

   /**
    * Terminal fields cover 5 to 19 with no gap, with 10 declared first. Position comes in the same
    * longitude, latitude, height order as COMP 24 to 26 and DEV 312 to 314.
    */
   public  static final int PN_TERM_DEV  = 10;
    public  static final int PN_TERM_ADDR =  5;
    public  static final int PN_TERM_SIM  =  6;
    public  static final int PN_TERM_TERMIP =  7;
    public  static final int PN_TERM_TERMPORT =  8;
    public  static final int PN_TERM_TERMTYPE =  9;
    public  static final int PN_TERM_PROT_TYPE =  11;
    public  static final int PN_TERM_REMARK    =12;
    public  static final int PN_TERM_STATE_NOW =13;
    public  static final int PN_TERM_STATE_HIS =14;
    public  static final int PN_TERM_WAN_IP    =15;
    public  static final int PN_TERM_WAN_PORT  =16;

    public  static final int PN_TERM_LONGITUDE =17;  //经度
    public  static final int PN_TERM_LATITUDE =18;   //纬度
    public  static final int PN_TERM_HEIGHT =19;      //高度


   /**
    * Base device fields are 9 to 11. The DEVP numbers continue directly from 12.
    */
   public  static final int PN_DEV_DEV_TYPE =9;
   public  static final int PN_DEV_SEQNO =10;
   public  static final int PN_DEV_COMMU_RATE =11;  //波特率

   /**
    * Data-read channel fields come in triples ordered on/off, period, command: current 300 to 302,
    * day 306 to 308 and month 309 to 311. For example, PN_DEV_CMD_DATAREAD_MONTH is 309 + 2 = 311;
    * the current command field, 302, is declared above its siblings.
    */
   public  static final int PN_DEV_CMD_DATAREAD_CURRENT =302;

    //移动式数据项配置，通道地址
    public  static final int PN_DEV_ONOFF_DATAREAD_CURRENT =300; //开关量当前数据
    public  static final int PN_DEV_PERIOD_DATAREAD_CURRENT =301;


    public  static final int PN_DEV_ONOFF_DATAREAD_DAY =306;
    public  static final int PN_DEV_PERIOD_DATAREAD_DAY =307;
    public  static final int PN_DEV_CMD_DATAREAD_DAY =308;


    public  static final int PN_DEV_ONOFF_DATAREAD_MONTH =309;
    public  static final int PN_DEV_PERIOD_DATAREAD_MONTH =310;
    public  static final int PN_DEV_CMD_DATAREAD_MONTH =311;


    public  static final int PN_DEV_LONGITUDE =312;
    public  static final int PN_DEV_LATITUDE =313;
    public  static final int PN_DEV_HEIGHT =314;
    public  static final int PN_DEV_ASSOCIATE_DEV =315;     // 购电关联设备



    /**
     * The accident attributes rise with their level: 320, 321 and 322.
     */
    public  static final int PN_DEV_DATA_ATTRIBUTE =319;
    public  static final int PN_DEV_DATA_EVENT_ACCIDENT_LOW_ATTRIBUTE =320;   //低
    public  static final int PN_DEV_DATA_EVENT_ACCIDENT_MIDDLE_ATTRIBUTE =321;  // 中
    public  static final int PN_DEV_DATA_EVENT_ACCIDENT_HIGH_ATTRIBUTE =322;   //高
    public  static final int PN_DEV_CONTROL_ENABLE =330;
    public  static final int PN_DEV_BILLING_ENABLE =331;  // 计费使能

    /**
     * 318 fills the gap between 315 and 319; no constant in this class uses 316 or 317.
     */
    public  static final int PN_DEV_MODEL_NUMBER =318;    // 设备类型
    /**
     * These four fields fill 75 to 78, right after PN_DEVP_REMAIN_COST (74) and before the WARM
     * fields start at 79.
     */
    public  static final int PN_DEV_COMMU_PORT = 77; //RS232,RS485
    public  static final int PN_DEV_CREATE_TIME   =76;
    public  static final int PN_DEV_PROT_SEQNO=78;
    public  static final int PN_DEV_ENTRY_DEV=75;

   /**
    * 37 closes the DEVP block 23 to 37 whose other members are declared further down.
    */
   public  static final int PN_DEVP_COLLTYPE =37;
   
   /**
    * WARM fields are 79 to 83, with PN_WARM_PRICE_TYPE (79) numbered ahead of PN_WARM_PRICE (80).
    */
   public  static final int PN_WARM_PRICE =80;
   public  static final int PN_WARM_PRICE_TYPE =79;
   public  static final int PN_WARM_AREA =81;
   public  static final int PN_WARM_PRICE_BASIC =82;
   public  static final int PN_WARM_PRICE_METERING =83;


   /**
    * DEVP fields 12 to 19 follow PN_DEV_COMMU_RATE (11); no constant in this class uses 20.
    */
   public  static final int PN_DEVP_PROT_TYPE = 12;
   public  static final int PN_DEVP_COLL_COMMU_ADDR=17;  //集中器
   public  static final int PN_DEVP_USER_BIG_SMALL = 18; //大小户类型
   public  static final int PN_DEVP_USERNAME = 19;         //用户名
   public  static final int PN_DEVP_RATE_COUNT =15;        //总费率个数
   public  static final int PN_DEVP_INTCNT_DECMICNT =16;   //整数位 小数位个数
    public  static final int PN_DEVP_COMMU_ADDR    =13;     //用户编号
    public  static final int PN_DEVP_COMMU_PASSWD  =14;
   public  static final int PN_DEVP_MAXRANGE = 28;
   public  static final int PN_DEVP_RATED_VOLTAGE = 34;  //额定电压 单位:V
   public  static final int PN_DEVP_RATED_CURRENT = 35;  //额定电流 单位: mA (如0.1A,这里应该是100mA)
   public  static final int PN_DEVP_RATED_BURDEN =36;      //额定消耗
   /**
    * Cost fields run from 39 to 52, with 38 and 42 unused. PN_DEV_FUND_TOTAL_PRICE (43) is
    * followed by the seven fund items 44 to 50, and PN_DEVP_PRICE_DEMEND_J (51) sits between two
    * DEV fields.
    */
   public  static final int PN_DEV_BASIC_COST_STANDARD =39;  //基本电费计算标准
    public  static final int PN_DEV_BASIC_COST_STANDARD_PARAMETER =40;   // 基本电费计算标准参数

    public  static final int PN_DEV_BASIC_COST =41;  //基本电费

    public  static final int PN_DEV_FUND_TOTAL_PRICE =43;                  //基金总价
    public  static final int PN_DEV_NATIONAL_WATER_CONSTRUCTION_FUND_PRICE =44;  //国家重大水利工程建设基金
    public  static final int PN_DEV_AGRICULTURAL_FOR_LOAN_FUND_PRICE =45;         //国家农网还贷资金
    public  static final int PN_DEV_PUBLIC_SERVICE_ATTACH =46;                   //公共事业附加费
    public  static final int PN_DEV_BIG_RESERVOIR_RESETTLEMENT_FUND_PRICE =47;   //大中型水库移民后期扶助基金
    public  static final int PN_DEV_LOCAL_RESERVOIR_RESETTLEMENT_FUND_PRICE =48; //地方水库移民三年后续扶持基金
    public  static final int PN_DEV_RENEW_ENERGY_ATTACH_PRICE =49;               //可再生能源发展基金
    public  static final int PN_DEV_AGRICULTURAL_MAINTENANCE_PRICE =50;          //农网维护基金
    public  static final int PN_DEVP_PRICE_DEMEND_J =51;
    public  static final int PN_DEV_CAPACITY_OF_TRANSFORMER =52;  //变压器容量
    /**
     * Price fields use the same J, F, P, G order in fixed blocks: PRICE_ADD at 53 to 56, PRICE at
     * 57 to 60 and START_CODE at 63 to 66. So PN_DEVP_START_CODE_J (63) is PN_DEVP_PRICE_J (57)
     * plus 6, and 61 is unused.
     */
    public  static final int PN_DEVP_PRICE_ADD_J =53;
    public  static final int PN_DEVP_PRICE_ADD_F =54;
    public  static final int PN_DEVP_PRICE_ADD_P =55;
    public  static final int PN_DEVP_PRICE_ADD_G =56;
    public  static final int PN_DEVP_PRICE_J =57;
    public  static final int PN_DEVP_PRICE_F =58;
    public  static final int PN_DEVP_PRICE_P =59;
    public  static final int PN_DEVP_PRICE_G =60;
    public  static final int PN_DEVP_CHANGE_REC =62;              //变比
    public  static final int PN_DEVP_START_CODE_J =63;
    public  static final int PN_DEVP_START_CODE_F =64;
    public  static final int PN_DEVP_START_CODE_P =65;
    public  static final int PN_DEVP_START_CODE_G =66;
    public  static final int PN_DEVP_START_TIME =67;
    public  static final int PN_DEVP_START_MONEY =68;
    public  static final int PN_DEVP_CHARGE_STD =69;
    public  static final int PN_DEVP_CTRL_TYPE =70;
    public  static final int PN_DEVP_SMS_TYPE =71;
    public  static final int PN_DEVP_SMS_NUM=72;
    public  static final int PN_DEVP_THRESHOLD =73;
    public  static final int PN_DEVP_REMAIN_COST =74;


   /**
    * PN_DEVP_PT is 24 and PN_DEVP_CT is 23, declared below in reverse order; together with MIS,
    * MPFLAG and MPFLAGCJ these fill 23 to 33.
    */
   public  static final int PN_DEVP_ABCLVCHECK = 30;
   public  static final int PN_DEVP_ALARMKW = 31;
   public  static final int PN_DEVP_RATEKW = 32;
   public  static final int PN_DEVP_KWSTATE = 33;
   public  static final int PN_DEVP_MPFLAG        = 26;
   public  static final int PN_DEVP_STARTPOS      = 29;
   public  static final int PN_DEVP_MPFLAGCJ        = 27; //总加组-电量计算方式

   public  static final int PN_DEVP_PT =24;              //pt变比
   public  static final int PN_DEVP_CT=23;              //ct变比  变比中：倍

   public  static final int PN_DEVP_MIS = 25;
   public  static final int PN_DEVW_ADDR= 21;
   public  static final int PN_DEVW_MAXCODE= 22;

    
    /**
     * SET fields are 8 for the device, then 10 and 11 for pumps; 9 is unused.
     */
    public  static final int PN_SET_DEV = 8;
    
    public  static final int PN_SET_PUMP_NUMBER         = 10;
    public  static final int PN_SET_PUMP_POSITION         = 11;

    /**
     * EVENT uses 1 to 3 and LOCATION uses 1 and 2, the same values as the COMMON fields.
     */
    public static final int PN_EVENT_COUNT = 1;
    public static final int PN_EVENT_DETAIL = 2;
    public static final int PN_EVENT_STATISTIC = 3;

    public static final int PN_LOCATION_COUNT = 1;
    public static final int PN_LOCARION_DETAIL = 2;

    //宏定义004
    public  static  final int  PN_DEV_SERVICE_PRICE=500;    //D133	服务费
    public  static  final int  PN_PRICE_DEEP_G=97;         //D97	年使用y1
    public  static  final int  PN_ADD_PRICE_DEEP_G=96;      //D96	停产电费标准
}
