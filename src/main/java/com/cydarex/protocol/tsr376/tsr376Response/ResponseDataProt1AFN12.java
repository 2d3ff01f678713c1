/*
 * Decodes the data units of a 376-style response into account and archive models: a company, a
 * user, a transit, a terminal, a set and a device, plus events, location records, weather,
 * current-data and system history records. The base class drives the work: beforeParse reads a
 * header chosen by the first Fn, parseDataUnit is then called per unit with its pn and fn, and
 * afterParse finishes the models. Every parser reads from the inherited data array and moves the
 * one shared position cursor, so each branch must consume exactly the bytes of its field or every
 * later field is misread. The parsed models stay in fields and are read back through the getters
 * once parsing ends.
 */
package com.cydarex.protocol.tsr376.tsr376Response;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.location.entity.LocationInfoContainer;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.BusinessScene;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.ChangeRecordBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.ChangeRecordPower;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DeviceData;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Set;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Transit;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.F47DeviceCurrentData;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.SystemHistoryCollectData;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.SystemHistoryCurveStatisticData;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.SystemHistoryDayData;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.SystemHistoryMonthData;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.weather.WeatherInfoProxy;
import com.cydarex.protocol.tsr376.protocoldata.data.current.BusinessSceneCurrentData;
import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase;
import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventContainer;
import com.cydarex.protocol.tsr376.protocoldata.data.event.user.BaseUserEventDataBean;
import com.cydarex.protocol.tsr376.protocoldata.data.event.user.SchoolPageBean;
import com.cydarex.protocol.tsr376.protocoldata.data.event.user.UserEventContainer;
import com.cydarex.uitils.parse.IndexAndValueModel;
import com.cydarex.uitils.parse.ParseUtils;
import com.pelvodex.ele.bean.TimeModel;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one parsed response. Each model field is created the first time a unit of its kind arrives
 * and is then filled field by field by later units, so one instance gathers all pn values of a
 * frame into the same object.
 */
public class ResponseDataProt1AFN12 extends ResponseDataProt1 {
    private F47DeviceCurrentData deviceCurrentDataF47;
    /**
     * Created lazily by obtainSystemHistoryCollectData when the first fn 69, 74 or 75 unit
     * arrives, and merged once in afterParse.
     */
    private SystemHistoryCollectData systemHistoryCollectData;
    private BusinessSceneCurrentData businessSceneCurrentData;
    protected Company company;
    protected UserBase user;
    /**
     * Created together with user in the fn 1 branch, so it is non-null whenever parseUser runs.
     * The pn 13 sub-unit appends to it across calls, and afterParse copies it into the user.
     */
    protected List<Long> userIds;
    protected Transit transit;
    protected Set set;
    /**
     * Replaced by a new proxy on every fn 57 unit, so only the last weather unit in the frame is
     * kept.
     */
    private WeatherInfoProxy weatherInfoProxy;

    public ResponseDataProt1AFN12(List<ResponseFrame> responseFrames) {
        super(responseFrames);
    }
    /**
     * Goes through the lazy factory, so it returns an empty collection instead of null when no
     * history unit was parsed.
     */
    public SystemHistoryCollectData getSystemHistoryCollectData(){
        return obtainSystemHistoryCollectData();
    }
    /**
     * Routes one data unit by fn to the parser for its model, and passes pn on as the sub-field
     * selector. Each sub-parser switches on that pn value, so within fn 3 a pn of 2 means the
     * company name. The method always returns 0, and progress is carried only by the shared
     * position field. An fn with no case here consumes nothing, so the cursor stays where it was.
     */
    @Override
    protected int parseDataUnit(int pn, int fn) {
        switch (fn) {
            //单位
            case 3:
                // Lazy creation keeps a single Company across all fn 3 units, so pn 1 (id) and pn
                // 2 (name) in separate units both land on the same object.
                if (company == null) {
                    company = new Company();
                }
                parseCompany(pn);
                break;
            //户
            case 1:
                // user and userIds are created together here, so parseUser's pn 13 branch can
                // append to userIds without a null check of its own.
                if (user == null) {
                    user = new UserBase();
                    userIds = new ArrayList<>();
                }
                parseUser(pn);
                break;
            //回路
            case 4:
                if (transit == null) {
                    transit = new Transit();
                }
                parseTransit(pn);
                break;
            //终端
            case 6:
                if (terminal == null) {
                    terminal = new Terminal();
                }
                parseTerminal(pn);
                break;
            //机组
            case 7:
                if (set == null) {
                    set = new Set();
                }
                parseSet(pn);
                break;
            case 8:
                // devData is only the raw parameter holder; afterParse turns it into the Device
                // returned by getDevice when the frame's first Fn is 8.
                if (devData == null) {
                    devData = new DeviceData();
                }
                parseDevice(pn);
                break;

            case 9:
                if (eventContainerUser == null) {
                    eventContainerUser = new UserEventContainer();
                }

                parseUserEvent(pn);
                break;
            case 11:
                if (eventContainer == null) {
                    eventContainer = new EventContainer();
                }

                parseEvent(pn);
                break;
            case 18:

                if (scene == null) {
                    scene = new BusinessScene();
                }
                parseScene(pn);
                break;
            case 25:
                if (locationContainer == null) {
                    locationContainer = new LocationInfoContainer();
                }

                parseLocation(pn);
                break;
            case 47:
                if (deviceCurrentDataF47 == null) {
                    deviceCurrentDataF47 = new F47DeviceCurrentData();
                }
                // The F47 model reports how many bytes it read, and that count is added to the
                // shared cursor so the next unit starts at the right byte.
                position += deviceCurrentDataF47.parseData(data, position, pn);
                break;
            case 49:
                if (businessSceneCurrentData == null) {
                    businessSceneCurrentData = new BusinessSceneCurrentData();
                }
                parseSceneCurrent();
                break;
            case 57:
                // A fresh proxy is built for each fn 57 unit rather than reused, so the stored
                // proxy holds only the last unit's data.
                WeatherInfoProxy weatherInfoProxy = new WeatherInfoProxy();
                this.position += weatherInfoProxy.parseData(this.data, this.position);
                this.weatherInfoProxy = weatherInfoProxy;
                break;
            case 75:
                // Each monthly record is stored under a key built from pn, fn and the record's own
                // date. Records of the same pn but different dates are kept apart until afterParse
                // calls doMergeData.
                SystemHistoryMonthData systemHistoryMonthData = new SystemHistoryMonthData();
                this.position += systemHistoryMonthData.parseData(this.data, this.position, pn);
                obtainSystemHistoryCollectData().addDataSource(new SystemHistoryCollectData.PnFnDate(pn, fn, systemHistoryMonthData.getDateTime()), systemHistoryMonthData);
                break;
            case 74:
                // Same pattern as the monthly case. Day records share one collection with month
                // and curve records and are told apart by the fn in their PnFnDate key.
                SystemHistoryDayData systemHistoryDayData = new SystemHistoryDayData();
                this.position += systemHistoryDayData.parseData(this.data, this.position, pn);
                obtainSystemHistoryCollectData().addDataSource(new SystemHistoryCollectData.PnFnDate(pn, fn, systemHistoryDayData.getDateTime()), systemHistoryDayData);
                break;
            case 69:
                // Curve statistic records join the same collection, keyed with fn 69.
                SystemHistoryCurveStatisticData statisticData = new SystemHistoryCurveStatisticData();
                this.position += statisticData.parseData(this.data, this.position, pn);
                obtainSystemHistoryCollectData().addDataSource(new SystemHistoryCollectData.PnFnDate(pn, fn, statisticData.getDateTime()), statisticData);
                break;
        }
        return 0;
    }

    /**
     * Creates the history collection on first use and returns the same instance afterwards, so
     * every history unit of a frame adds to one collection.
     */
    private SystemHistoryCollectData obtainSystemHistoryCollectData() {
        if (this.systemHistoryCollectData == null) {
            this.systemHistoryCollectData = new SystemHistoryCollectData();
        }
        return this.systemHistoryCollectData;
    }

    /**
     * Relies on the fn 49 branch having created businessSceneCurrentData just before this call.
     * The model returns its consumed length, which moves the cursor.
     */
    private void parseSceneCurrent() {
        position += businessSceneCurrentData.parseData(data, position);
    }

    /**
     * Set by the fn 11 pn 1 sub-unit and exposed through getEventCount. It is the count the frame
     * declares, not the number of events actually parsed.
     */
    private int eventCount;

    private EventContainer eventContainer;
    private UserEventContainer eventContainerUser;

    /**
     * Set in beforeParse: either the two-byte total length from the header, or 1 for frames that
     * carry no length field. A value of 0 or less makes beforeParse return false.
     */
    private short unitLen = 0;
    /**
     * Read from the fn 11 header in beforeParse and attached to every event that the instance
     * parseEvent creates.
     */
    private long compId;

    /**
     * Parses a company event sub-unit selected by the pn value that parseDataUnit passes in. Pn 1
     * carries only the two-byte declared count. Pn 2 carries a two-byte count followed by records
     * laid out as sequence (2), ID (8), time (8), data tag (1), DA tag (1), length (1) and payload
     * (length). Each record therefore takes 21 bytes plus its payload, so a 10-byte payload gives
     * 31 bytes.
     */
    private void parseEvent(int fn) {
        switch (fn) {
            case 1:

                //事件数量
                eventCount = ParseUtils.byteToShort(data, position);
                position += 2;

                break;
            case 2:
                //事件个数
                short count = ParseUtils.byteToShort(data, position);
                position += 2;

                // The loop trusts the count. Each pass moves the cursor by exactly one record, so
                // a wrong count or length shifts every record after it.
                for (short i = 0; i < count; i++) {

                    //序号
                    position += 2;

                    //事件ID
                    long id = ParseUtils.byteToLong(data, position);
                    position += 8;

                    //时间
                    long time = ParseUtils.byteToLong(data, position);
                    position += 8;

                    // Read before the DA tag. It is passed to createEvent unchanged with the
                    // record.
                    byte dataTag = data[position++];

                    //事件标识DA
                    byte tag = data[position++];

                    //CJ事件长度
                    short eventLen = (short) (data[position++] & 0xFF);

                    short comAddr = 0;
                    // Only for DA 0x40 is a two-byte value taken from inside the payload, at
                    // payload offset 7. Other tags leave comAddr at 0.
                    if (tag == (byte) 0x40) { //CJ停电事件  {多存一个dt字段，序号+ID+时间+次数+DA+LEN+STCODE}
                        comAddr = ParseUtils.byteToShort(data, position + 7);
                    }

                    // The container receives the payload start and its length, not a copy. It
                    // reads its bytes from data itself, so the array must stay unchanged until
                    // afterParse calls eventContainer.parseEvent.
                    eventContainer.createEvent(compId, id, time, dataTag, tag, comAddr, eventLen, data, position);

                    // The cursor jumps over the payload by its declared length, which places it at
                    // the next record's sequence field.
                    position += eventLen;
                }

                break;
            default:
                break;
        }
    }


    /**
     * Parses a pn 2 style event block from any buffer without touching instance state, using fixed
     * offsets from the record start instead of a moving cursor. For each record, ID is at +2, time
     * at +10, data tag at +18, DA at +19, length at +20 and the payload at +21, the same layout as
     * the instance parser. Events are created with company ID 0. After all records are fed in, the
     * container runs its parseEvent step and the first entry of its event list is returned. Only
     * fn 2 feeds any records.
     */
    public static EventBase parseEvent(int fn, byte[] data, int position, int itemLen) {
        EventContainer eventContainer = new EventContainer();
        switch (fn) {
            case 2: {
                //事件个数
                short count = ParseUtils.byteToShort(data, position);
                position += 2;

                // position is a local copy here, so moving it through the records does not affect
                // the caller's cursor.
                for (short i = 0; i < count; i++) {

                    //事件ID
                    long time = ParseUtils.byteToLong(data, position + 2);

                    //时间
                    long time2 = ParseUtils.byteToLong(data, position + 2 + 8);

                    byte tag = data[position + 2 + 16];

                    //事件标识DA
                    byte tag2 = data[position + 3 + 16];

                    // Payload start: 3 + 16 + 2 = 21 bytes after the record's first byte, right
                    // after the one-byte length at +20.
                    int position2 = position + 3 + 16 + 2;

                    //CJ事件长度
                    short eventLen = (short) (data[position + 3 + 16 + 1] & 0xFF);

                    short comAddr = 0;
                    // Unlike the instance parser, the length given to createEvent comes from the
                    // caller's itemLen, not from the record's own length byte. For DA 0x40 it is
                    // 11 larger; for example, an itemLen of 20 becomes 31.
                    int curItemLen = itemLen;
                    if (tag2 == (byte) 0x40) { //CJ停电事件  {多存一个dt字段，序号+ID+时间+次数+DA+LEN+STCODE}
                        comAddr = ParseUtils.byteToShort(data, position + 3 + 16 + 2 + 7);
                        curItemLen += 11;
                    }

                    eventContainer.createEvent(0, time, time2, tag, tag2, comAddr, curItemLen, data, position2);

                    // Advances by the record's own length byte, not by curItemLen, so the record
                    // layout still decides where the next record begins.
                    position = (position2 + eventLen);
                }
            }
            break;
        }
        // The container turns its raw entries into events only here, so the event list read on the
        // next line reflects this call.
        eventContainer.parseEvent();
        return eventContainer.getEventList().get(0);
    }

    /**
     * Declared count from the fn 25 pn 1 sub-unit. It is kept apart from the number of location
     * records actually created.
     */
    private int locationCount;
    private LocationInfoContainer locationContainer;
    /**
     * Read from the fn 25 header in beforeParse and stamped onto every location record that
     * parseLocation creates.
     */
    private long locationUsrID;

    /**
     * Only pn 3 is handled. It carries a two-byte length followed by that many bytes of UTF-8
     * JSON, which become one SchoolPageBean added to the user event container.
     */
    private void parseUserEvent(int fn) {

        switch (fn) {
            case 3:
                //数据长度
                short dataLen = ParseUtils.byteToShort(data, position);
                position += 2;

                String content = "";
                try {
                    // Only dataLen - 1 bytes are decoded, so the last byte of the field is
                    // consumed but is not part of the JSON text.
                    content = ParseUtils.byteToStr(data, position, dataLen - 1, "utf-8");
                    Gson gson = new GsonBuilder().create();
                    SchoolPageBean schoolPageBean = gson.fromJson(content, SchoolPageBean.class);
                    // Each pn 3 unit adds a one-element list, so several units build up several
                    // entries in the container.
                    eventContainerUser.addEventList(Lists.<BaseUserEventDataBean>newArrayList(schoolPageBean));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // The cursor moves by the full length whether or not decoding threw, so a failed
                // decode still leaves the next unit aligned.
                position += dataLen;


                break;
        }

    }

    /**
     * Pn 1 carries a two-byte count; pn 2 carries location records. Each record is 36 bytes:
     * sequence (2), file id (2), BCD event time (6), upload time (13, skipped), longitude (5),
     * latitude (5) and height (3).
     */
    private void parseLocation(int fn) {

        switch (fn) {
            case 1:

                //事件数量
                locationCount = ParseUtils.byteToShort(data, position);
                position += 2;

                break;
            case 2:
                //事件个数
                short count = ParseUtils.byteToShort(data, position);
                position += 2;
                // There is no length per record, so the loop depends on the fixed 36-byte layout.
                // Changing one field width shifts every record after it.
                for (short i = 0; i < count; i++) {
                    //序号
                    position += 2;

                    //文件标识号
                    position += 2;

                    //事件时间
                    TimeModel timeModel = ParseUtils.bcdToStr_XXXXXX(data, position);
                    position += 6;

                    //上传时间
                    position += 13;

                    String longitude = ParseUtils.bcdToStr_A28(data, position);
                    position += 5;

                    String latitude = ParseUtils.bcdToStr_A28(data, position);
                    position += 5;

                    String height = ParseUtils.bcdToStr_XXXXxx(data, position);
                    position += 3;


                    // locationUsrID comes from the frame header read in beforeParse, so all
                    // records of one frame carry the same user ID.
                    locationContainer.createEventLocation(longitude, latitude, height, timeModel, locationUsrID);
                }

                break;
            default:
                break;
        }

    }

    /**
     * Fills the user model field by field. The selector is the pn value passed from parseDataUnit.
     * Each branch reads its fixed or length-prefixed field and advances the shared cursor. The
     * method always returns 0, and an unknown selector consumes nothing.
     */
    private int parseUser(int fn) {
        short len;
        switch (fn) {
            case 1:
                user.setId(ParseUtils.byteToLong(data, position));
                position += 8;
                break;
            case 2:
                // Length-prefixed GBK string: one unsigned length byte, and the name is built from
                // the first len - 1 bytes while the cursor moves by len. A length of 0 sets
                // nothing and consumes only the length byte.
                len = (short) (data[position] & 0x0FF);
                position++;
                if (len > 0) {
                    byte[] userName = Arrays.copyOfRange(data, position, position + len - 1);
                    try {
                        user.setName(new String(userName, "gbk"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    position += len;
                }
                break;
            case 3:
                len = (short) (data[position] & 0x0FF);
                position++;
                if (len > 0) {
                    byte[] userPwd = Arrays.copyOfRange(data, position, position + len - 1);

                    // Decoded with the platform default charset, unlike the GBK name above.
                    user.setPassword(new String(userPwd));
                    position += len;
                }
                break;
            case 4:
                len = (short) (data[position] & 0x0FF);
                position++;
                if (len > 0) {
                    // The auth bytes keep all len bytes and are stored raw, unlike the text fields
                    // that drop the last byte.
                    byte[] userAuth = Arrays.copyOfRange(data, position, position + len);
                    user.setAuth(userAuth);
                    position += len;
                }
                break;

            case 5:
                //归属单位ID总个数
                short length5 = ParseUtils.byteToShort(data, position);
                position += 2;

                List<Long> companyIds = new ArrayList<>();

                for (int i = 0; i < length5; i++) {
                    //归属单位ID
                    long id = ParseUtils.byteToLong(data, position);
                    position += 8;

                    //归属单位名称长度
                    short length6 = (short) (data[position] & 0x0FF);
                    position += 1;

                    //归属单位名称
                    position += length6;

                    companyIds.add(id);
                }
                user.setCompIds(companyIds);
                break;

            case 6:
                // Enabled only when the byte is exactly 1; any other value means disabled.
                user.setEnable(data[position] == 1);
                position++;
                break;
            case 7:
                user.setType(data[position]);
                position++;
                break;
            case 8:
                //操作权限
                long operateAuth = ParseUtils.byteToLong(data, position);
                user.setOperateAuth(operateAuth);
                position += 8;

                break;
            case 9: {
                //功能权限
                long functionAuth = ParseUtils.byteToLong(data, position);
                user.setFunctionAuth(functionAuth);
                position += 8;
            }
            break;
            case 10: {//管理级别
                user.setManageRank(data[position]);
                position++;
            }
            break;
            case 11: {//管理对象ID总个数
                // Same ID, length and skipped-name layout as the company list. The collected IDs
                // go to setObjIds.
                short length7 = ParseUtils.byteToShort(data, position);
                position += 2;

                List<Long> ids = new ArrayList<>();
                for (short i = 0; i < length7; i++) {
                    //管理对象ID
                    long id = ParseUtils.byteToLong(data, position);
                    position += 8;

                    //管理对象名称长度
                    short length8 = (short) (data[position] & 0x0FF);
                    position += 1;

                    //管理对象名称
                    position += length8;

                    ids.add(id);
                }
                user.setObjIds(ids);
            }
            break;
            case 12: {//管理人员ID
                long managerId = ParseUtils.byteToLong(data, position);
                user.setManagerId(managerId);
                position += 8;
            }
            break;
            case 13: {//下级ID
                // The count is four bytes here, unlike the two-byte counts of pn 5 and pn 11. The
                // IDs are appended to the shared userIds list rather than a new one, so two pn 13
                // units in one frame add up.
                int length2 = ParseUtils.byteToInt(data, position);
                position += 4;
                for (int g = 0; g < length2; g++) {
                    long subId = ParseUtils.byteToLong(data, position);
                    userIds.add(subId);
                    position += 8;

                    short len2 = (short) (data[position] & 0x0FF);
                    position += 1;

                    position += len2;
                }
            }
            break;


            case 15: {
                len = (short) (data[position] & 0x0FF);
                position++;
                if (len > 0) {
                    byte[] wxCode = Arrays.copyOfRange(data, position, position + len - 1);
                    user.setWxAuthCode(new String(wxCode));
                    position += len;
                }
            }
            break;
            case 24: {//registPhone
                // byteToStr376 returns both the decoded string and the index just past the field.
                // The cursor is set to that index, not increased by it.
                IndexAndValueModel<String> model = ParseUtils.byteToStr376(data, position);
                user.setPhoneNumber(model.getValue());
                position = model.getIndex();
            }
            break;
            case 26: {//cardId ID说明，长度占用高5位，实际身份证+英文名占用低11位
                IndexAndValueModel<String> model = ParseUtils.byteToStr376(data, position);
                user.setIdCard(model.getValue());
                position = model.getIndex();
            }
            break;
            case 37: {//useTerm  使用终端，长度占用高5位，实际编码占用低11位
                IndexAndValueModel<String> model = ParseUtils.byteToStr376(data, position);
                user.setUseTerm(model.getValue());
                position = model.getIndex();
            }
            break;
            case 39: {//wx_pro_openid  //微信小程序openId
                IndexAndValueModel<String> model = ParseUtils.byteToStr376(data, position);
                user.setWxProOpenId(model.getValue());
                position = model.getIndex();
            }
            break;
        }
        return 0;
    }

    /**
     * Fills the company model. The selector is the pn value passed from parseDataUnit. Fixed-width
     * numeric fields advance by their width; length-prefixed strings read one unsigned length byte
     * first. An unknown selector leaves the cursor unmoved, so the next unit would start at the
     * wrong byte.
     */
    private void parseCompany(int fn) {
        List<Long> longList;
        short len;
        switch (fn) {
            case 1:
                company.setId(ParseUtils.byteToLong(data, position));
                position += 8;
                break;
            case 2:
                len = (short) (data[position] & 0x0FF);
                position++;
                if (len > 0) {
                    // GBK string built from len - 1 bytes, while the cursor still moves past all
                    // len bytes.
                    byte[] compName = Arrays.copyOfRange(data, position, position + len - 1);
                    try {
                        // 设置编码，不然中文乱码
                        company.setName(new String(compName, "gbk"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    position += len;
                }
                break;
            case 4:
                // Read as an unsigned four-byte value, so byte patterns with the top bit set do
                // not turn negative.
                company.setShowIndex(ParseUtils.byteToUnsignedInt(data, position));
                position += 4;
                break;
            case 5:
                short length2 = ParseUtils.byteToShort(data, position);
                position += 2;
                // Transit list: a two-byte count, then for each entry an 8-byte ID, a one-byte
                // name length and a skipped name. Only the IDs are kept. The same layout repeats
                // for the terminal list and the loss area list below.
                longList = new ArrayList<>(length2);
                //transitID
                for (int g = 0; g < length2; g++) {
                    longList.add(ParseUtils.byteToLong(data, position));
                    position += 8;

                    short len2 = (short) (data[position] & 0x0FF);
                    position += 1;

                    position += len2;
                }
                company.setTransitIds(longList);
                break;
            case 6:
                short length = ParseUtils.byteToShort(data, position);
                position += 2;
                longList = new ArrayList<>(length);
                for (int g = 0; g < length; g++) {
                    longList.add(ParseUtils.byteToLong(data, position));
                    position += 8;

                    short len2 = (short) (data[position] & 0x0FF);
                    position++;

                    position += len2;
                }
                company.setTerminalIds(longList);
                break;
            case 8:
                short length5 = ParseUtils.byteToShort(data, position);
                position += 2;
                longList = new ArrayList<>(length5);
                for (int g = 0; g < length5; g++) {
                    longList.add(ParseUtils.byteToLong(data, position));
                    position += 8;

                    short len2 = (short) (data[position] & 0x0FF);
                    position++;

                    position += len2;
                }
                company.setLossAreaIds(longList);
                break;
            case 9:
                company.setCalcDay(data[position]);
                position++;
                break;
            case 10:
                company.setLossShare(data[position]);
                position++;
                break;
            case 11:
                company.setPayType(data[position]);
                position++;
                break;
            case 12:
                // Six-byte time in the A1 format, decoded by ParseUtils.
                company.setUpdTime(ParseUtils.bcdToTime_A1(data, position));
                position += 6;
                break;
            case 13:
                company.setMainIp(ParseUtils.byteToIP(data, position));
                position += 4;
                break;
            case 14:
                company.setMainPort(ParseUtils.byteToShort(data, position));
                position += 2;
                break;
            case 211:
                // Unlike the other strings, byteToString is given the position of the length byte
                // itself, and the cursor then moves past the length byte plus length bytes of
                // text.
                int length9 = data[position] & 0x0FF;
                company.setIndustryCode(ParseUtils.byteToString(data, position));
                position += length9 + 1;
                break;
            case 34:
                len = (short) (data[position] & 0x0FF);
                position++;
                if (len > 0) {
                    byte[] compAddress = Arrays.copyOfRange(data, position, position + len - 1);
                    try {
                        // 设置编码，不然中文乱码
                        company.setCompanyAddress(new String(compAddress, "gbk"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    position += len;
                }
                break;
            case 37:
                len = (short) (data[position] & 0x0FF);
                position++;
                // Holds 12 ASCII digits in yyyyMMddHHmm order. Bytes 0-3, 4-5, 6-7, 8-9 and 10-11
                // become year/month/day hour:minute; for example "202401021530" becomes
                // "2024/01/02 15:30". A length of 0 or 1 stores an empty string.
                if (len > 1) {
                    String operateDate = String.format("%s/%s/%s %s:%s",
                            new String(Arrays.copyOfRange(data, position, position + 4)),
                            new String(Arrays.copyOfRange(data, position + 4, position + 6)),
                            new String(Arrays.copyOfRange(data, position + 6, position + 8)),
                            new String(Arrays.copyOfRange(data, position + 8, position + 10)),
                            new String(Arrays.copyOfRange(data, position + 10, position + 12))
                    );

                    company.setOperateDate(operateDate);
                } else {
                    company.setOperateDate("");
                }
                // The cursor moves by the declared length, not by 12, so any bytes beyond the
                // twelfth are skipped.
                position += len;
                break;
            case 41:
                company.setServiceTime(ParseUtils.byteToInt(data, position));
                position += 4;
                break;
            case 26:
                company.setHeight(ParseUtils.bcdToStr_XXXXxx(data, position));
                position += 3;
                break;
            case 24:
                company.setLongitude(ParseUtils.bcdToStr_A28(data, position));
                position += 5;
                break;
            case 25:
                company.setLatitude(ParseUtils.bcdToStr_A28(data, position));
                position += 5;
                break;
            case 27:
                len = (short) (data[position] & 0x0FF);
                position++;
                if (len > 0) {
                    byte[] aliPayAccount = Arrays.copyOfRange(data, position, position + len - 1);
                    // Unlike the name fields, these three fields store an empty string for a zero
                    // length instead of leaving the old value. They are decoded with the platform
                    // default charset.
                    company.setAliPayAccount(new String(aliPayAccount));
                } else {
                    company.setAliPayAccount("");
                }
                position += len;
                break;
            case 28:
                len = (short) (data[position] & 0x0FF);
                position++;
                if (len > 0) {
                    byte[] weChatOpenId = Arrays.copyOfRange(data, position, position + len - 1);
                    company.setWeChatOpenId(new String(weChatOpenId));
                } else {
                    company.setWeChatOpenId("");
                }
                position += len;
                break;
            case 29:
                len = (short) (data[position] & 0x0FF);
                position++;
                if (len > 0) {
                    byte[] destSerialNumber = Arrays.copyOfRange(data, position, position + len - 1);
                    company.setExternSerialNum(new String(destSerialNumber));
                } else {
                    company.setExternSerialNum("");
                }
                position += len;

                break;
            case 50: {
                len = (short) (data[position] & 0x0FF);
                position++;
                if (len > 0) {
                    byte[] accountNumber = Arrays.copyOfRange(data, position, position + len - 1);
                    try {
                        company.setAccountNumber(new String(accountNumber, "gbk"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    position += len;
                }
            }
            break;
            case 60: {
                // Inverted flag: a byte of 0x00 means true, and any other value means false.
                company.setIsCloud(data[position] == 0x00);
                position++;
                break;
            }
            case 229: {
                // Business scene IDs are bare 8-byte values with no name-length byte after them,
                // unlike the other ID lists of this method. Each entry is exactly 8 bytes.
                int length229 = ParseUtils.byteToShort(data, position);
                position += 2;
                longList = new ArrayList<>(length229);

                for (int g = 0; g < length229; g++) {
                    longList.add(ParseUtils.byteToLong(data, position));
                    position += 8;
                }

                company.setBusinessSceneIds(longList);
                break;
            }
        }
    }

    //商圈

    private BusinessScene scene;

    /**
     * BusinessScene decodes the sub-field for this selector and returns its length, which moves
     * the shared cursor.
     */
    private void parseScene(int fn) {
        position += scene.parseData(data, position, fn);
    }

    /**
     * Fills the transit model. Pn 1 is the 8-byte ID, pn 2 the GBK name, and pn 7 and pn 8 are ID
     * lists with the ID, name-length and skipped-name layout.
     */
    private void parseTransit(int fn) {
        int len = 0;
        switch (fn) {
            case 1:
                transit.setId(ParseUtils.byteToLong(data, position));
                position += 8;
                break;
            case 2:
                len = (short) (data[position] & 0x0FF);
                position++;
                if (len > 0) {
                    byte[] transitName = Arrays.copyOfRange(data, position, position + len - 1);
                    try {
                        transit.setName(new String(transitName, "gbk"));
                    } catch (UnsupportedEncodingException e) {
                        // Encoding failures are logged with the AFN12 tag; the cursor still moves
                        // by len after the catch.
                        ULog.eTag("AFN12", e);
                    }
                    position += len;
                }
                break;
            case 7:
                short set = ParseUtils.byteToShort(data, position);
                position += 2;
                // The count sizes the list as well as bounding the loop. The list goes to
                // setTransitIds, while the pn 8 list goes to setSetIds.
                List<Long> longList = new ArrayList<>(set);
                for (int g = 0; g < set; g++) {
                    longList.add(ParseUtils.byteToLong(data, position));
                    position += 8;

                    short len2 = (short) (data[position] & 0x0FF);
                    position++;

                    position += len2;
                }
                transit.setTransitIds(longList);
                break;
            case 8:
                short machine = ParseUtils.byteToShort(data, position);
                position += 2;
                List<Long> longList2 = new ArrayList<>(machine);
                for (int g = 0; g < machine; g++) {
                    longList2.add(ParseUtils.byteToLong(data, position));
                    position += 8;

                    short len2 = (short) (data[position] & 0x0FF);
                    position++;

                    position += len2;
                }
                transit.setSetIds(longList2);
                break;
        }
    }

    /**
     * Shares the lazy-creation pattern of the other models; the fn 6 branch of parseDataUnit
     * creates it before parseTerminal runs.
     */
    private Terminal terminal;

    /**
     * Fills the terminal model by selector. Fixed widths are used for the address (5), SIM (11),
     * IP (4), port (2) and the BCD coordinates (5, 5, 3). The name and remark are length-prefixed,
     * and pn 10 is a child ID list with skipped names.
     */
    private void parseTerminal(int fn) {
        int len;
        switch (fn) {
            case 1:
                terminal.setId(ParseUtils.byteToLong(data, position));
                position += 8;
                break;
            case 2:
                len = (short) (data[position] & 0x0FF);
                position++;
                if (len > 0) {
                    byte[] terminalName = Arrays.copyOfRange(data, position, position + len - 1);
                    try {
                        terminal.setName(new String(terminalName, "gbk"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    position += len;
                }
                break;
            case 5:
                // The five-byte address is decoded by ParseUtils.byteToTermAddr; the cursor then
                // moves by 5.
                terminal.setAddress(ParseUtils.byteToTermAddr(data, position));
                position += 5;
                break;
            case 6:
                terminal.setSim(ParseUtils.byteToSIM(data, position));
                position += 11;
                break;
            case 7:
                terminal.setIp(ParseUtils.byteToIP(data, position));
                position += 4;
                break;
            case 8:
                terminal.setPort(ParseUtils.byteToShort(data, position));
                position += 2;
                break;
            case 9:
                terminal.setType(data[position++]);
                break;
            case 10:

                short length = ParseUtils.byteToShort(data, position);
                position += 2;
                List<Long> longList = new ArrayList<>(length);
                //subId

                for (int g = 0; g < length; g++) {
                    longList.add(ParseUtils.byteToLong(data, position));
                    position += 8;

                    short len2 = (short) (data[position] & 0x0FF);
                    position++;

                    position += len2;
                }
                terminal.setChildIds(longList);
                break;
            case 11:
                terminal.setConnectType(data[position++]);
                break;
            case 12:
                len = (short) (data[position] & 0x0FF);
                position++;
                if (len > 0) {
                    // Remark text uses the platform default charset and drops the last byte of the
                    // field, like the other length-prefixed strings.
                    byte[] remark = Arrays.copyOfRange(data, position, position + len - 1);
                    terminal.setRemark(new String(remark));
                    position += len;
                }
                break;
            case 13:
                terminal.setOnLineState(data[position++]);
                break;
            case 15:
                terminal.setWanIp(ParseUtils.byteToIP(data, position));
                position += 4;
                break;
            case 16:
                terminal.setWanPort(ParseUtils.byteToShort(data, position));
                position += 2;
                break;
            case 17:
                terminal.setLongitude(ParseUtils.bcdToStr_A28(data, position));
                position += 5;
                break;
            case 18:
                terminal.setLatitude(ParseUtils.bcdToStr_A28(data, position));
                position += 5;
                break;
            case 19:
                terminal.setHeight(ParseUtils.bcdToStr_XXXXxx(data, position));
                position += 3;
                break;
            case 26:
                terminal.setRunState(data[position++]);
        }
    }

    /**
     * Fills the set model by selector. Pn 27 to 30 use the A40 helper, which returns the decoded
     * value and its byte length. Those fields have variable width, and the cursor moves by what
     * the helper reports.
     */
    private void parseSet(int fn) {
        int len;
        switch (fn) {
            case 1:
                set.setId(ParseUtils.byteToLong(data, position));
                position += 8;
                break;
            case 2:
                len = (short) (data[position] & 0x0FF);
                position++;
                if (len > 0) {
                    byte[] name = Arrays.copyOfRange(data, position, position + len - 1);
                    try {
                        set.setName(new String(name, "gbk"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    position += len;
                }
                break;
            case 8:
                // Child ID list: a two-byte count, then per entry an 8-byte ID, a one-byte name
                // length and a skipped name.
                short length = ParseUtils.byteToShort(data, position);
                position += 2;
                List<Long> longList = new ArrayList<>(length);
                for (int g = 0; g < length; g++) {
                    longList.add(ParseUtils.byteToLong(data, position));
                    position += 8;

                    short len2 = (short) (data[position] & 0x0FF);
                    position++;

                    position += len2;
                }
                set.setChildIds(longList);
                break;
            case 10:
                len = (short) (data[position] & 0x0FF);
                position++;
                if (len > 0) {
                    byte[] pumpNumber = Arrays.copyOfRange(data, position, position + len - 1);
                    set.setPumpNumber(new String(pumpNumber));
                    position += len;
                }
                break;
            case 11:
                len = (short) (data[position] & 0x0FF);
                position++;
                if (len > 0) {
                    byte[] pumpPosition = Arrays.copyOfRange(data, position, position + len - 1);
                    set.setPumpPosition(new String(pumpPosition));
                    position += len;
                }
                break;
            case 27:
                // The A40 result carries both the value and the consumed length, so the cursor
                // moves by the field's real size.
                ParseUtils.PraseResult<String> r27 = ParseUtils.byteToDataA40(data, position);
                set.setPvCapacity(r27.getValue());
                position += r27.getLen();
                break;
            case 28:
                ParseUtils.PraseResult<String> r28 = ParseUtils.byteToDataA40(data, position);
                set.setInverterCapacity(r28.getValue());
                position += r28.getLen();
                break;
            case 29:
                ParseUtils.PraseResult<String> r29 = ParseUtils.byteToDataA40(data, position);
                set.setInverterModel(r29.getValue());
                position += r29.getLen();
                break;
            case 30:
                ParseUtils.PraseResult<String> r30 = ParseUtils.byteToDataA40(data, position);
                set.setInverterBrand(r30.getValue());
                position += r30.getLen();
                break;
        }
    }

    /**
     * Built only by afterParse from devData when the frame's first Fn is 8, so it stays null for
     * other frames.
     */
    private Device device;
    private DeviceData devData;

    /**
     * Fills the device parameter holder by selector. It covers meter settings, BCD prices, read
     * schedules, associated points and change records. Each branch must consume its exact width.
     * Widths are not uniform: some fields read fewer bytes than they consume, or skip a leading
     * byte.
     */
    private void parseDevice(int fn) {
        short len;
        switch (fn) {
            case 1:
                devData.setId(ParseUtils.byteToLong(data, position));
                position += 8;
                break;
            case 2:
                len = (short) (data[position] & 0x0FF);
                position++;
                if (len > 0) {
                    byte[] name = Arrays.copyOfRange(data, position, position + len - 1);
                    try {
                        devData.setName(new String(name, "gbk"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    position += len;
                }
                break;
            case 9:
                devData.setMpType(data[position++]);
                break;
            case 10:
                devData.setSequence(ParseUtils.byteToShort(data, position));
                position += 2;
                break;
            case 11:
                devData.setBaudRate(data[position++]);
                break;
            case 12:
                devData.setCommunicationProtocol(data[position++]);
                break;
            case 13:
                devData.setMpAddr(ParseUtils.byteToStr12(data, position));
                position += 6;
                break;
            case 14:
                devData.setCommunicationPassword(ParseUtils.byteToStr12(data, position));
                position += 6;
                break;
            case 15:
                devData.setRateCount(data[position++]);
                break;
            case 16: {
                byte value = data[position++];
                // One byte holds two nibbles: the high nibble is the integer part count and the
                // low nibble the decimal part count. A byte of 0x42 gives 4 and 2.
                devData.setActiveIntegerPart((value & 0xff) >>> 4);
                devData.setActiveDecimalPart(value & 0x0f);
            }
            break;
            case 17:
                devData.setDataCollectorAddress(ParseUtils.byteToStr12(data, position));
                position += 6;
                break;
            case 18: {
                byte value = data[position++];
                // Same nibble split as pn 16: 0x35 gives a big class of 3 and a small class of 5.
                devData.setUserBigClass((value & 0xff) >>> 4);
                devData.setUserSmallClass(value & 0x0f);
            }
            break;
            case 19:
                len = (short) (data[position++] & 0x0FF);
                if (len > 0) {
                    byte[] customerName = Arrays.copyOfRange(data, position, position + len - 1);
                    devData.setCustomerName(new String(customerName));
                    position += len;
                }
                break;
            case 21:
                // Writes the same mpAddr field as pn 13, but from seven bytes instead of six.
                // Whichever unit comes later wins.
                devData.setMpAddr(ParseUtils.byteToStr14(data, position));
                position += 7;
                break;
            case 22:
                // One byte is skipped before the four-byte BCD value, so this field takes five
                // bytes in total.
                position++;
                devData.setMaxCode(ParseUtils.bcdToStrXXXXXXxx(data, position));
                position += 4;
                break;
            case 23:
                devData.setCtPara(ParseUtils.byteToCTPT(data, position));
                position += 4;
                break;
            case 24:
                devData.setPtPara(ParseUtils.byteToCTPT(data, position));
                position += 4;
                break;
            case 25:
                len = (short) (data[position++] & 0x0FF);
                if (len > 0) {
                    byte[] mis = Arrays.copyOfRange(data, position, position + len - 1);
                    devData.setMis(new String(mis));
                    position += len;
                }
                break;
            case 26:
                devData.setMpFlag(data[position++]);
                break;
            case 27:
                devData.setMpFlagCJ(data[position++]);
                break;
            case 28:
                // Five bytes, stored low byte first, are printed as hex from the highest byte
                // down, with a dot before the two lowest. Bytes 00 50 34 12 00 give "001234.5000".
                String maxRange = String.format("%02X%02X%02X.%02X%02X", data[position + 4], data[position + 3], data[position + 2],
                        data[position + 1], data[position]);
                devData.setMaxRange(maxRange);
                position += 5;
                break;
            case 29:
                String startPos = String.format("%02X%02X%02X.%02X%02X", data[position + 4], data[position + 3], data[position + 2],
                        data[position + 1], data[position]);
                devData.setStartPos(startPos);
                position += 5;
                break;
            case 30:
                devData.setAbcLVCheck(ParseUtils.byteToShort(data, position));
                position += 2;
                break;
            case 31:
                devData.setAlarmKW(data[position++]);
                break;
            case 32:
                String rateKW = String.format("%02X%02X%02X.%02X%02X", data[position + 4], data[position + 3], data[position + 2],
                        data[position + 1], data[position]);

                devData.setRateKW(rateKW);
                position += 5;
                break;
            case 33:
                devData.setKwState(data[position++]);
                break;
            case 34:
                devData.setRatedVoltage(ParseUtils.bcdToStrXXXx(data, position));
                position += 2;
                break;
            case 35:
                devData.setRatedCurrent(ParseUtils.bcdToStrXx(data, position));
                position++;
                break;
            case 36:
                devData.setRatedBurden(ParseUtils.bcdToStrXXXxxx(data, position));
                position += 3;
                break;
            case 37:
                devData.setCollType(data[position++]);
                break;
            case 300:
                devData.setReadCurOn(data[position++]);
                break;
            case 301:
                devData.setReadPeriodCur(ParseUtils.byteToShort(data, position));
                // The period field is three bytes wide; only its first two bytes are read as the
                // value, and the cursor still moves by 3.
                position += 3;
                break;
            case 302: {
                short count = ParseUtils.byteToShort(data, position);
                position += 2;
                StringBuilder builder = new StringBuilder();
                // A two-byte count followed by that many two-byte widths, joined with commas. A
                // count of 3 with widths 4, 8 and 2 gives "4,8,2"; a count of 0 gives an empty
                // string.
                for (short i = 0; i < count; i++) {
                    short width = ParseUtils.byteToShort(data, position);
                    position += 2;
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(width);
                }
                devData.setCmdCur(builder.toString());
            }
            break;
            case 306:
                devData.setReadDayOn(data[position++]);
                break;
            case 307:
                devData.setReadPeriodDay(ParseUtils.byteToShort(data, position));
                position += 3;
                break;
            case 308: {
                short count = ParseUtils.byteToShort(data, position);
                position += 2;
                StringBuilder builder = new StringBuilder();
                for (short i = 0; i < count; i++) {
                    short width = ParseUtils.byteToShort(data, position);
                    position += 2;
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(width);
                }
                devData.setCmdDay(builder.toString());
            }
            break;
            case 309:
                devData.setReadMonthOn(data[position++]);
                break;
            case 310:
                devData.setReadPeriodMonth(ParseUtils.byteToShort(data, position));
                position += 3;
                break;
            case 311: {
                short count = ParseUtils.byteToShort(data, position);
                position += 2;
                StringBuilder builder = new StringBuilder();
                for (short i = 0; i < count; i++) {
                    short width = ParseUtils.byteToShort(data, position);
                    position += 2;
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(width);
                }
                devData.setCmdMonth(builder.toString());
            }
            break;
            case 312:
                devData.setLongitude(ParseUtils.bcdToStr_A28(data, position));
                position += 5;
                break;
            case 313:
                devData.setLatitude(ParseUtils.bcdToStr_A28(data, position));
                position += 5;
                break;
            case 314:
                devData.setHeight(ParseUtils.bcdToStr_XXXXxx(data, position));
                position += 3;
                break;
            case 315: {
                // Each entry is 12 bytes: an 8-byte device ID, then a 4-byte point ID. Device IDs
                // are grouped by point, so (A, 5), (B, 5), (C, 7) gives {5: [A, B], 7: [C]}.
                short count = ParseUtils.byteToShort(data, position);
                position += 2;
                Map<Integer, List<Long>> params = new HashMap<>();
                for (short i = 0; i < count; i++) {
                    long deviceId = ParseUtils.byteToLong(data, position);
                    position += 8;
                    int pointId = ParseUtils.byteToInt(data, position);
                    position += 4;
                    // A point seen for the first time gets a new list. Later entries for that
                    // point append to the list already in the map.
                    List<Long> list = params.get(pointId);
                    if (KArrayUtils.isEmpty(list)) {
                        list = new ArrayList<>();
                    }
                    list.add(deviceId);
                    params.put(pointId, list);
                }
                devData.setAssociatePoint(params);
            }
            break;
            case 317:
                //设备类型
                devData.setDeviceTypeNumber(ParseUtils.byteToShort(data, position));
                position += 2;
                break;
            case 318:
                //设备型号编码
                devData.setModelNumber(ParseUtils.byteToShort(data, position));
                position += 2;
                break;
            case 319:
                devData.setDataAttributes(ParseUtils.byteToShort(data, position));
                position += 2;
                break;
            case 320: {
                ArrayList<String> lowEvents = new ArrayList<>();
                // parse376String fills the list and returns the bytes it read. The same pattern
                // serves the low, middle and high event lists.
                position += ParseUtils.parse376String(data, position, lowEvents);
                devData.setLowEvents(lowEvents);
            }
            break;
            case 321: {
                ArrayList<String> lowEvents = new ArrayList<>();
                position += ParseUtils.parse376String(data, position, lowEvents);
                devData.setMiddleEvents(lowEvents);
            }
            break;
            case 322: {
                ArrayList<String> lowEvents = new ArrayList<>();
                position += ParseUtils.parse376String(data, position, lowEvents);
                devData.setHighEvents(lowEvents);
            }
            break;
            case 94:
                // The length is a single byte used directly as a count for both decoding and
                // advancing.
                byte length4 = data[position++];

                try {
                    devData.setRatedCapacity(ParseUtils.byteToStr(data, position, length4, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    ULog.e(e);
                }
                position += length4;

                break;
            //功率因数标准值
            case 41:
                byte powerFactor = data[position];
                position += 1;
                devData.setPowerFactorStandard(powerFactor);
                break;
            case 40:
                byte meterFactor = data[position];
                position += 1;
                devData.setBasicCostStandardParameter(meterFactor);
                break;
            //基本电费标准
            case 39:
                short meterStandard = ParseUtils.byteToShort(data, position);
                position += 2;
                devData.setBasicCostStandard(meterStandard);
                break;
            case 52:
                short priceTable = ParseUtils.byteToShort(data, position);
                position += 2;
                devData.setCapacityOfTransformer(priceTable);
                break;
            case 330:
                byte controlState = data[position];
                position += 1;
                devData.setControlEnable(controlState);
                break;
            case 331:
                byte billingEnable = data[position];
                position += 1;
                devData.setBillingEnable(billingEnable);
                break;
            case 43:
                String cbje_dz = ParseUtils.bcdToStr_0Xxxxx(data, position);
                position += 3;
                devData.setFundTotalPrice(cbje_dz);
                break;
            case 44:
                String waterFund = ParseUtils.bcdToStr_Xxxx(data, position);
                position += 2;
                devData.setNationalWaterConstructionFundPrice(waterFund);
                break;
            case 45:
                String nszgsl_nyfcjhfgf = ParseUtils.bcdToStr_0Xxx(data, position);
                position += 2;
                devData.setAgriculturalForLoanFundPrice(nszgsl_nyfcjhfgf);
                break;
            case 46:
                String cswswjfj = ParseUtils.bcdToStr_0Xxx(data, position);
                position += 2;
                devData.setCityPublicServiceAttach(cswswjfj);
                break;
            case 47:
                String shift = ParseUtils.bcdToStr_0Xxxxx(data, position);
                position += 3;
                devData.setBigReservoirResettlementFundPrice(shift);
                break;
            case 48:
                String sqdfl = ParseUtils.bcdToStr_0Xxxxx(data, position);
                position += 3;
                devData.setLocalReservoirResettlementFundPrice(sqdfl);
                break;
            case 50:
                String nysdnjsyjj = ParseUtils.bcdToStr_0Xxxxx(data, position);
                position += 3;
                devData.setAgriculturalMaintenancePrice(nysdnjsyjj);
                break;
            case 49:
                String xnygjl = ParseUtils.bcdToStr_Xxxx(data, position);
                position += 2;
                devData.setRenewableEnergyAttachPrice(xnygjl);
                break;
            case 51:
                // max_demand 最大需量
                short max_demand = ParseUtils.byteToShort(data, position);
                position += 2;
                devData.setMaxDemand(max_demand);
                break;

            case 69:
                byte outState = data[position];
                position += 1;
                devData.setChargeStd(outState);
                break;
            case 73:
                len = (short) (data[position++] & 0x0FF);
                if (len > 0) {
                    byte[] threshold = Arrays.copyOfRange(data, position, position + len - 1);
                    devData.setThreshold(new String(threshold));
                    position += len;
                }
                break;
            case 68:
                String balance = ParseUtils.bcdToStrXXXXXXxx(data, position);
                position += 4;
                devData.setStartMoney(balance);
                break;
            case 67: {
                // Six bytes printed as hex from the last byte to the first, two digits each, so
                // bytes b0 to b5 become the twelve characters b5 b4 b3 b2 b1 b0.
                String startTime = String.format("%02X%02X%02X%02X%02X%02X", data[position + 5], data[position + 4], data[position + 3],
                        data[position + 2], data[position + 1], data[position]);
                devData.setStartTime(startTime);
                position += 6;
            }
            break;
            case 66:
                String startCodeG = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
                position += 5;
                devData.setStartCodeG(startCodeG);
                break;
            case 65:
                String startCodeP = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
                position += 5;
                devData.setStartCodeP(startCodeP);
                break;
            case 64:
                String startCodeF = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
                position += 5;
                devData.setStartCodeF(startCodeF);
                break;
            case 63:
                String startCodeJ = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
                position += 5;
                devData.setStartCodeJ(startCodeJ);
                break;
            case 62:
                // parseChangeRec reads and moves the shared cursor itself, so this branch does not
                // advance position.
                parseChangeRec(data, position);
                break;
            case 60:
                String priceG = ParseUtils.bcdToStrXxxxxx(data, position);
                position += 3;
                devData.setPriceG(priceG);
                break;
            case 59:
                String priceP = ParseUtils.bcdToStrXxxxxx(data, position);
                position += 3;
                devData.setPriceP(priceP);
                break;
            case 58:
                String priceF = ParseUtils.bcdToStrXxxxxx(data, position);
                position += 3;
                devData.setPriceF(priceF);
                break;
            case 57:
                String priceJ = ParseUtils.bcdToStrXxxxxx(data, position);
                position += 3;
                devData.setPriceJ(priceJ);
                break;
            case 56:
                String priceAddG = ParseUtils.bcdToStrXxxxxx(data, position);
                position += 3;
                devData.setPriceAddG(priceAddG);
                break;
            case 55:
                String priceAddP = ParseUtils.bcdToStrXxxxxx(data, position);
                position += 3;
                devData.setPriceAddP(priceAddP);
                break;
            case 54:
                String priceAddF = ParseUtils.bcdToStrXxxxxx(data, position);
                position += 3;
                devData.setPriceAddF(priceAddF);
                break;
            case 53:
                String priceAddJ = ParseUtils.bcdToStrXxxxxx(data, position);
                position += 3;
                devData.setPriceAddJ(priceAddJ);
                break;
            case 71:
                byte loopPrice = data[position++];
                devData.setSmsType(loopPrice);
                break;
            case 83:
                // 计量金额
                String priceMetering = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
                position += 5;
                devData.setPriceMetering(priceMetering);
                break;
            case 82:
                // 基本电费
                String priceBasic = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
                position += 5;
                devData.setPriceBasic(priceBasic);
                break;
            case 81: {
                String area = ParseUtils.bcdToStrXXXXXXxx(data, position);
                position += 4;
                devData.setArea(area);
            }
            break;
            case 80: {
                String price = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
                position += 5;
                devData.setPrice(price);
            }
            break;
            case 79:
                byte priceTag = data[position++];
                devData.setPriceType(priceTag);
                break;
            case 78: {
                short transSeq = ParseUtils.byteToShort(data, position);
                devData.setProtSeq(transSeq);
                position += 2;
            }
            break;
            case 77: {
                byte resPort = data[position++];
                devData.setPort(resPort);
            }
            break;
            case 76: {
                // Fourteen bytes are taken as text with the platform default charset, with no
                // length prefix.
                byte[] createTimeBytes = Arrays.copyOfRange(data, position, position + 14);
                devData.setCreateTime(new String(createTimeBytes));
                position += 14;
            }
            break;
            case 75: {
                byte realTime = data[position++];
                devData.setIsEntity(realTime);
            }
            break;

            case 74:
                len = (short) (data[position++] & 0x0FF);
                if (len > 0) {
                    byte[] remainPrice = Arrays.copyOfRange(data, position, position + len - 1);
                    try {
                        devData.setRemainCost(new String(remainPrice, "gbk"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    position += len;
                }
                break;

            case 72:
                len = (short) (data[position++] & 0x0FF);
                if (len > 0) {
                    byte[] smsNumber = Arrays.copyOfRange(data, position, position + len - 1);
                    devData.setSmsNumber(new String(smsNumber));
                    position += len;
                }
                break;
            case 70:
                byte ctrlType = data[position++];
                devData.setCtrlType(ctrlType);
                break;

            case 96: {
                String priceAddDG = ParseUtils.bcdToStrXxxxxx(data, position);
                position += 3;
                devData.setPriceAddDG(priceAddDG);
            }
            break;
            case 97: {
                String priceDG = ParseUtils.bcdToStrXxxxxx(data, position);
                position += 3;
                devData.setPriceDG(priceDG);
            }
            break;
            case 500: {
                //服务费
                String serviceFee = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
                position += 5;
                devData.setServicePrice(serviceFee);
            }
            break;
            case 501: {
                byte powerFactorType = data[position];
                position += 1;
                devData.setPowerFactorType(powerFactorType);
            }
            break;
        }

    }

    // 变更记录
    private void parseChangeRec(byte[] data, int offset) {
        // Reads a one-byte record count from the shared cursor, then fixed 105-byte change
        // records. Each record holds a 6-byte time, the old max code (5), old CT (4), old PT (4),
        // and nine new/old value pairs. The pairs are 5 + 5 bytes, except KW2 and KW4, which are 4
        // + 4. All reads go through the position field, which is left just after the last record.
        short len = (short) (data[position++] & 0x0FF);
        List<ChangeRecordBase> changeRecords = new ArrayList<>();
        // There is no per-record length, so the 105-byte layout must match exactly. A count of 2
        // consumes 1 + 210 bytes.
        for (short i = 0; i < len; i++) {
            ChangeRecordPower changeRecordPower = new ChangeRecordPower();
            changeRecordPower.setChangeTime(ParseUtils.byteToStr12(data, position));
            position += 6;
            String oldMaxCode = ParseUtils.bcdToStrXXXXXXxxxx(data, position);

            position += 5;
            changeRecordPower.setOldMaxCode(oldMaxCode);

            String oldCT = ParseUtils.byteToCTPT(data, position);
            position += 4;
            changeRecordPower.setOldCT(oldCT);

            String oldPT = ParseUtils.byteToCTPT(data, position);
            position += 4;
            changeRecordPower.setOldPT(oldPT);

            String newKW1 = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
            position += 5;
            changeRecordPower.setNewKW1(newKW1);

            String oldKW1 = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
            position += 5;
            changeRecordPower.setOldKW1(oldKW1);

            // KW2 and KW4 use the four-byte BCD form, while the other pairs use five bytes.
            String newKW2 = ParseUtils.bcdToStrXXXXXXxx(data, position);
            position += 4;
            changeRecordPower.setNewKW2(newKW2);

            String oldKW2 = ParseUtils.bcdToStrXXXXXXxx(data, position);
            position += 4;
            changeRecordPower.setOldKW2(oldKW2);


            String newKW3 = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
            position += 5;
            changeRecordPower.setNewKW3(newKW3);

            String oldKW3 = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
            position += 5;
            changeRecordPower.setOldKW3(oldKW3);


            String newKW4 = ParseUtils.bcdToStrXXXXXXxx(data, position);
            position += 4;
            changeRecordPower.setNewKW4(newKW4);

            String oldKW4 = ParseUtils.bcdToStrXXXXXXxx(data, position);
            position += 4;
            changeRecordPower.setOldKW4(oldKW4);


            String newKWJ = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
            position += 5;
            changeRecordPower.setNewKWJ(newKWJ);

            String oldKWJ = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
            position += 5;
            changeRecordPower.setOldKWJ(oldKWJ);


            String newKWF = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
            position += 5;
            changeRecordPower.setNewKWF(newKWF);

            String oldKWF = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
            position += 5;
            changeRecordPower.setOldKWF(oldKWF);


            String newKWP = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
            position += 5;
            changeRecordPower.setNewKWP(newKWP);

            String oldKWP = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
            position += 5;
            changeRecordPower.setOldKWP(oldKWP);

            String newKWG = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
            position += 5;
            changeRecordPower.setNewKWG(newKWG);

            String oldKWG = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
            position += 5;
            changeRecordPower.setOldKWG(oldKWG);


            String newKWDG = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
            position += 5;
            changeRecordPower.setNewKWDG(newKWDG);

            String oldKWDG = ParseUtils.bcdToStrXXXXXXxxxx(data, position);
            position += 5;
            changeRecordPower.setOldKWDG(oldKWDG);

            changeRecords.add(changeRecordPower);
        }
        // The list replaces any change records set by an earlier pn 62 unit.
        devData.setChangeRecords(changeRecords);
    }

    public BusinessSceneCurrentData getBusinessSceneCurrentData() {
        return businessSceneCurrentData;
    }

    public F47DeviceCurrentData getDeviceCurrentDataF47() {
        return deviceCurrentDataF47;
    }

    public WeatherInfoProxy getWeatherInfoProxy() {
        return weatherInfoProxy;
    }

    /**
     * Reads the frame header by the first Fn, sets unitLen, and leaves the cursor at the first
     * data unit. Fn 1 and 3 skip 8 bytes and read a two-byte length. Fn 11 reads the company ID
     * and skips 10 more bytes. Fn 25 reads the location user ID and skips 12 more bytes. The
     * current, history and weather Fns have no header. Any other Fn skips 16 bytes and reads a
     * two-byte length.
     */
    @Override
    protected boolean beforeParse() {
        if (Fns.get(0) == 1 || Fns.get(0) == 3) {
            position += 8;
            //总长度
            unitLen = ParseUtils.byteToShort(data, position);
            position += 2;
        } else if (Fns.get(0) == 11) {
            // compId is stored for parseEvent, which hands it to every event created from this
            // frame.
            compId = ParseUtils.byteToLong(data, position);
            position += 8;
            position += 5;
            position += 5;
            unitLen = 1;
        } else if (Fns.get(0) == 25) {
            // locationUsrID is stored for parseLocation, which tags every record with it.
            locationUsrID = ParseUtils.byteToLong(data, position);
            position += 8;
            position += 6;

            position += 6;
            unitLen = 1;
        } else if (Fns.get(0) == 49 || Fns.get(0) == 47 || Fns.get(0) == 67
                || Fns.get(0) == 68 || Fns.get(0) == 74 || Fns.get(0) == 75
                || Fns.get(0) == 69 || Fns.get(0) == 57) {
            // Frames without a header get unitLen 1, so the check below passes and parsing goes
            // ahead.
            unitLen = 1;
        } else {
            //去掉两个User ID
            position += 8;
            position += 8;
            //总长度
            unitLen = ParseUtils.byteToShort(data, position);
            position += 2;
        }

        // Returns true only when unitLen is positive. A header length of 0, or a negative short,
        // gives false.
        return unitLen > 0;
    }

    /**
     * Finishes the models after all units are read. It merges history records, copies the
     * collected subordinate IDs into the user for Fn 1, builds the Device from devData for Fn 8,
     * and turns raw events into event objects for Fn 11.
     */
    @Override
    protected void afterParse() {
        // Merging runs for any Fn, as long as at least one history unit created the collection.
        if (systemHistoryCollectData != null) {
            systemHistoryCollectData.doMergeData();
        }
        switch (Fns.get(0)) {
            case 1: {
                if (userIds != null) {
                    // A copy is handed to the user, so later changes to userIds do not reach the
                    // user's list.
                    List<Long> history = new ArrayList<>(userIds);
                    user.setUserIds(history);
                }
            }
            break;
            case 8:
                //处理解析之后的数据
                device = devData.createDevice();
                break;
            //事件
            case 11:
                if (eventContainer != null) {
                    // Events added by createEvent during parsing are processed in one pass here,
                    // after the whole frame has been read.
                    eventContainer.parseEvent();
                }
                break;
        }
    }

    public UserBase getUser() {
        return user;
    }

    public Company getCompany() {
        return company;
    }

    public Transit getTransit() {
        return transit;
    }

    public Set getSet() {
        return set;
    }

    public Terminal getTerminal() {
        return terminal;
    }

    /**
     * Non-null only after afterParse has run on a frame whose first Fn is 8.
     */
    public Device getDevice() {
        return device;
    }

    public EventContainer getEventContainer() {
        return eventContainer;
    }

    public UserEventContainer getEventContainerUser() {
        return eventContainerUser;
    }

    /**
     * This is the count declared by the Fn 11 pn 1 sub-unit, not the size of the event container.
     */
    public int getEventCount() {
        return eventCount;
    }

    /**
     * Returns the live list that pn 13 appends to, not the copy given to the user in afterParse.
     */
    public List<Long> getUserIds() {
        return userIds;
    }

    public DeviceData getDevData() {
        return devData;
    }

    public LocationInfoContainer getLocationContainer() {
        return locationContainer;
    }

    public int getLocationCount() {
        return locationCount;
    }

    /**
     * Header length read by beforeParse, or 1 for frames that carry no length field.
     */
    public short getUnitLen() {
        return unitLen;
    }

    public long getCompId() {
        return compId;
    }

    public BusinessScene getScene() {
        return scene;
    }
}
