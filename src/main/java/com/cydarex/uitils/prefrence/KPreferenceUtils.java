/*
 * Keeps per-user UI selections in MMKV, keyed by a base string that getKey picks from a
 * PreferenceItem plus the id of ArchiveUtils.getUser(). Device, set, company and guide accessors
 * build keys with dashes ("%s-%d", "%s-%d-%s"). The JSON list, home page function and company
 * order accessors join base and id directly, so the two families never share a stored value.
 * Several getters fall back to the first archived record when nothing usable is stored, without
 * saving it. With no current user every getter returns an empty list, 0L, null or false, and every
 * saver returns false.
 */
package com.cydarex.uitils.prefrence;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.cydarex.homepage.model.HomePageFunctionEntity;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Set;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.uitils.ArchiveUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class KPreferenceUtils {
    /**
     * Base keys chosen by getKey; stored data is addressed by these strings plus a user id, so
     * editing a value here leaves entries saved under the old string unreadable.
     */
    private static final String PREFERENCE_CODE_ITEM = "PREFERENCE_CODE_ITEM_01";
    private static final String PREFERENCE_DOSAGE_ITEM = "PREFERENCE_DOSAGE_ITEM_01";
    private static final String PREFERENCE_WARN_ITEM = "PREFERENCE_WARN_ITEM_01";
    private static final String PREFERENCE_DEMAND_ITEM = "PREFERENCE_DEMAND_ITEM_01";
    private static final String PREFERENCE_COST_ITEM = "PREFERENCE_COST_ITEM_01";
    private static final String PREFERENCE_POWER_FACTORY_ITEM = "PREFERENCE_POWER_FACTORY_ITEM_01";
    private static final String PREFERENCE_REMAIN_PAY_ITEM = "PREFERENCE_REMAIN_PAY_ITEM_01";
    private static final String PREFERENCE_NO_POWER_REA_ITEM = "PREFERENCE_NO_POWER_REA_ITEM_01";
    private static final String PREFERENCE_CARE_ITEM = "PREFERENCE_CARE_ITEM_01";
    /**
     * Returned by getKey for REACTIVE_POWER_FACTORY; NO_POWER_REA has its own key above.
     */
    private static final String PREFERENCE_REACTIVE_NO_POWER_REA_ITEM = "PREFERENCE_REACTIVE_NO_POWER_REA_ITEM_01";
    private static final String PREFERENCE_AIR_CONTROL = "PREFERENCE_AIR_CONTROL_01";
    private static final String PREFERENCE_INSTRUMENT_CONFIG = "PREFERENCE_INSTRUMENT_CONFIG_01";
    private static final String PREFERENCE_POWER_TRANSFER = "PREFERENCE_POWER_TRANSFER_01";
    /**
     * Not reached through getKey; the data collection methods put a caller tag before it and the
     * user id after it.
     */
    private static final String PREFERENCE_DATA_COLLECTION_SELECT_ITEM = "PREFERENCE_DATA_COLLECTION_SELECT_ITEM_01";


    /**
     * Third part of the guide flag key, e.g.
     * "PREFERENCE_CODE_ITEM_01-42-PREFERENCE_GUIDE_LOAD_TAG_01" for CODE and user 42, which keeps
     * the flag apart from CODE's selection under "PREFERENCE_CODE_ITEM_01-42".
     */
    public static final String PREFERENCE_GUIDE_LOAD_TAG = "PREFERENCE_GUIDE_LOAD_TAG_01";

    public static final String LOGIN_ALLOW_PRIVACY = "LOGIN_ALLOW_PRIVACY";


    public final static String PREFERENCE_HOME_PAGE_CUSTOM_SELECTED_DEVICE = "PREFERENCE_HOME_PAGE_CUSTOM_SELECTED_DEVICE_01";
    public final static String PREFERENCE_HOME_PAGE_CUSTOM_FUNCTION = "PREFERENCE_HOME_PAGE_CUSTOM_FUNCTION_01";
    public final static String PREFERENCE_PAY_COMPREHENSIVE_INFO = "PREFERENCE_PAY_COMPREHENSIVE_INFO_01";
    // 报警事件登记表选定标签
    public final static String PREFERENCE_WARN_ITEM_EVENT_ERC = "PREFERENCE_WARN_ITEM_EVENT_ERC_01";

    public final static String PREFERENCE_WARN_ITEM_EVENT_LEVEL = "PREFERENCE_WARN_ITEM_EVENT_LEVEL_01";
    public final static String PREFERENCE_WARN_ITEM_EVENT_STATE = "PREFERENCE_WARN_ITEM_EVENT_STATE_01";

    public final static String PREFERENCE_DATA_SUMMON = "PREFERENCE_DATA_SUMMON_01";
    /**
     * Lacks the PREFERENCE_ prefix, so the stored base is "COMPANY_ORDER_01"; getKey returns it
     * for the enum value of the same name.
     */
    public final static String COMPANY_ORDER = "COMPANY_ORDER_01";

    public final static String PREFERENCE_PV_CHARGE_ITEM = "PREFERENCE_PV_CHARGE_ITEM_01";

    public final static String PREFERENCE_NOTIFICATION_ENABLE_TAG = "PREFERENCE_NOTIFICATION_ENABLE_TAG_01";
    public final static String PREFERENCE_NOTIFICATION_MAP_TAG = "PREFERENCE_NOTIFICATION_MAP_TAG_01";


    /**
     * Each value needs a case in getKey; a value without one gets a null base, giving keys such as
     * "null-42" or "null42", and all such values would share storage.
     */
    public enum PreferenceItem {
        CODE,
        DOSAGE,
        WARN,
        DEMAND,
        COST,
        POWER_FACTORY,
        REMAIN_PAY,
        NO_POWER_REA,
        CARE,
        REACTIVE_POWER_FACTORY,
        AIR_CONTROL,
        INSTRUMENT_CONFIG,
        POWER_TRANSFER,
        HOME_PAGE_CUSTOM_SELECTED_DEVICE,
        HOME_PAGE_CUSTOM_FUNCTION,
        PAY_COMPREHENSIVE_INFO,

        COMPANY_ORDER,

        // 数据召测
        DATA_SUMMON,

        PV_CHARGE,
    }

    private static String getKey(PreferenceItem preferenceItem) {
        // Left null only for a value with no case below; a null argument instead throws
        // NullPointerException at the switch.
        String key = null;
        switch (preferenceItem) {
            case CODE:
                key = PREFERENCE_CODE_ITEM;
                break;
            case DOSAGE:
                key = PREFERENCE_DOSAGE_ITEM;
                break;
            case WARN:
                key = PREFERENCE_WARN_ITEM;
                break;
            case DEMAND:
                key = PREFERENCE_DEMAND_ITEM;
                break;
            case COST:
                key = PREFERENCE_COST_ITEM;
                break;
            case POWER_FACTORY:
                key = PREFERENCE_POWER_FACTORY_ITEM;
                break;
            case REMAIN_PAY:
                key = PREFERENCE_REMAIN_PAY_ITEM;
                break;
            case NO_POWER_REA:
                key = PREFERENCE_NO_POWER_REA_ITEM;
                break;
            case CARE:
                key = PREFERENCE_CARE_ITEM;
                break;
            case REACTIVE_POWER_FACTORY:
                key = PREFERENCE_REACTIVE_NO_POWER_REA_ITEM;
                break;
            case AIR_CONTROL:
                key = PREFERENCE_AIR_CONTROL;
                break;
            case INSTRUMENT_CONFIG:
                key = PREFERENCE_INSTRUMENT_CONFIG;
                break;
            case POWER_TRANSFER:
                key = PREFERENCE_POWER_TRANSFER;
                break;
            case HOME_PAGE_CUSTOM_SELECTED_DEVICE:
                key = PREFERENCE_HOME_PAGE_CUSTOM_SELECTED_DEVICE;
                break;

            case HOME_PAGE_CUSTOM_FUNCTION:
                key = PREFERENCE_HOME_PAGE_CUSTOM_FUNCTION;
                break;
            case PAY_COMPREHENSIVE_INFO:
                key = PREFERENCE_PAY_COMPREHENSIVE_INFO;
                break;
            case COMPANY_ORDER:
                // The case label names the enum constant, while the right side resolves to the
                // String field COMPANY_ORDER, since bare enum names are recognised only in case
                // labels.
                key = COMPANY_ORDER;
                break;
            case DATA_SUMMON:
                key = PREFERENCE_DATA_SUMMON;
                break;
            case PV_CHARGE:
                key = PREFERENCE_PV_CHARGE_ITEM;
                break;
        }
        return key;
    }


    /**
     * Returns the stored id list for the item. When that list is empty it returns the first total
     * device's id, else the first device's id, else an empty list; the fallback is not saved.
     * Example: nothing stored and first total device 7 give [7].
     */
    public static List<Long> getSelectedDevice(PreferenceItem preferenceItem) {
        UserBase user = ArchiveUtils.getUser();
        List<Long> returnList = new ArrayList<>();
        if (user != null) {
            returnList = MMKVUtils.getListLongValue(String.format(Locale.CHINA, "%s-%d", getKey(preferenceItem), user.getId()));
            if (KArrayUtils.isEmpty(returnList)) {
                returnList = new ArrayList<>();
                Device firstTotalDevice = ArchiveUtils.getFirstTotalDevice();
                if (firstTotalDevice != null) {
                    returnList.add(firstTotalDevice.getId());
                } else {
                    Device firstDevice = ArchiveUtils.getFirstDevice();
                    if (firstDevice != null) {
                        returnList.add(firstDevice.getId());
                    }
                }
            }
        }
        return returnList;
    }


    /**
     * Resolves one device id: the stored one if it is nonzero and ArchiveUtils.getArchive still
     * finds it, otherwise the first total device or the first device. Example: stored 12 with an
     * archive gives 12, and stored 0 gives the first total device's id.
     */
    public static Long getSelectedSingleDevice(PreferenceItem preferenceItem) {
        UserBase user = ArchiveUtils.getUser();
        Long deviceId = 0L;
        if (user != null) {
            deviceId = MMKVUtils.getLongData(String.format(Locale.CHINA, "%s-%d", getKey(preferenceItem), user.getId()));
            DataEntityBase archive = ArchiveUtils.getArchive(deviceId);
            // Both checks are needed: zero stands for no selection, and the archive lookup drops
            // ids whose record getArchive no longer finds.
            if (deviceId != 0L&&archive!=null) {
                return deviceId;
            }
            Device firstTotalDevice = ArchiveUtils.getFirstTotalDevice();
            if (firstTotalDevice != null) {
                deviceId = firstTotalDevice.getId();
            } else {
                Device firstDevice = ArchiveUtils.getFirstDevice();
                if (firstDevice != null) {
                    deviceId = firstDevice.getId();
                }
            }
        }
        return deviceId;
    }


    /**
     * Same read-then-fallback pattern as getSelectedDevice, but the fallback is only the first
     * Set's id.
     */
    public static List<Long> getSelectedSet(PreferenceItem preferenceItem) {
        UserBase user = ArchiveUtils.getUser();
        List<Long> returnList = new ArrayList<>();
        if (user != null) {
            returnList = MMKVUtils.getListLongValue(String.format(Locale.CHINA, "%s-%d", getKey(preferenceItem), user.getId()));
            if (KArrayUtils.isEmpty(returnList)) {
                returnList = new ArrayList<>();
                Set first = ArchiveUtils.getFirstSet();
                if (first != null) {
                    returnList.add(first.getId());
                }
            }
        }
        return returnList;
    }


    /**
     * Same pattern again, falling back to the first Company's id when the stored list is empty.
     */
    public static List<Long> getSelectedCompany(PreferenceItem preferenceItem) {
        UserBase user = ArchiveUtils.getUser();
        List<Long> returnList = new ArrayList<>();
        if (user != null) {
            returnList = MMKVUtils.getListLongValue(String.format(Locale.CHINA, "%s-%d", getKey(preferenceItem), user.getId()));
            if (KArrayUtils.isEmpty(returnList)) {
                returnList = new ArrayList<>();
                Company first = ArchiveUtils.getFirstCompany();
                if (first != null) {
                    returnList.add(first.getId());
                }
            }
        }
        return returnList;
    }

    /**
     * Reads the single value written by saveSelectedDevice(item, Long), with no fallback and no
     * archive check; it returns null only when there is no user.
     */
    public static Long getSelectedSingleCompany(PreferenceItem preferenceItem) {
        UserBase user = ArchiveUtils.getUser();
       if (user == null) {
           return null;
       }
       return MMKVUtils.getLongData(String.format(Locale.CHINA, "%s-%d", getKey(preferenceItem), user.getId()));
    }

    /**
     * 获取存储的对象（没有默认值）
     * @param preferenceItem 选项
     * @return 对象列表
     */
    public static List<Long> getSelectedCompanyNoFix(PreferenceItem preferenceItem) {
        UserBase user = ArchiveUtils.getUser();
        List<Long> returnList = new ArrayList<>();
        if (user != null) {
            // Uses the same key as getSelectedCompany, so both read one stored list and differ
            // only in the fallback.
            returnList = MMKVUtils.getListLongValue(String.format(Locale.CHINA, "%s-%d", getKey(preferenceItem), user.getId()));
        }
        return returnList;
    }

    /**
     * Writes the list under the dashed key that the list getters read, for any item including sets
     * and companies, and passes back the result of setListLong.
     */
    public static boolean saveSelectedDevice(PreferenceItem preferenceItem, List<Long> valueList) {
        UserBase user = ArchiveUtils.getUser();
        if (user != null) {
            return MMKVUtils.setListLong(String.format(Locale.CHINA, "%s-%d",
                getKey(preferenceItem), user.getId()), valueList);
        }
        return false;
    }

    /**
     * Single-value overload: for one item the list and single forms share a key string, and
     * getSelectedSingleDevice and getSelectedSingleCompany read this form.
     */
    public static boolean saveSelectedDevice(PreferenceItem preferenceItem, Long valueList) {
        UserBase user = ArchiveUtils.getUser();
        if (user != null) {
            return MMKVUtils.putLong(String.format(Locale.CHINA, "%s-%d",
                getKey(preferenceItem), user.getId()), valueList);
        }
        return false;
    }

    /**
     * Reads the guide flag from the three-part key; the false default applies only when there is
     * no user, and otherwise MMKVUtils.getBoolean decides the value for a missing key.
     */
    public static Boolean getGuideLoadTag(PreferenceItem preferenceItem) {
        Boolean returnTag = false;
        UserBase user = ArchiveUtils.getUser();
        if (user != null) {
            return MMKVUtils.getBoolean(String.format(Locale.CHINA, "%s-%d-%s",
                getKey(preferenceItem), user.getId(), PREFERENCE_GUIDE_LOAD_TAG));
        }
        return returnTag;
    }

    public static boolean saveGuideLoadTag(PreferenceItem preferenceItem, Boolean valueTag) {
        UserBase user = ArchiveUtils.getUser();
        if (user != null) {
            return MMKVUtils.putBoolean(String.format(Locale.CHINA, "%s-%d-%s",
                getKey(preferenceItem), user.getId(), PREFERENCE_GUIDE_LOAD_TAG), valueTag);
        }
        return false;
    }


    /**
     * Parses the stored JSON into home page function entities; it returns null without a user or
     * when the JSON fails to parse.
     */
    public static List<HomePageFunctionEntity> getHomePageCustomFunctions() {
        PreferenceItem preferenceItem = PreferenceItem.HOME_PAGE_CUSTOM_FUNCTION;
        UserBase user = ArchiveUtils.getUser();
        if (user != null) {
            // There is no dash between base and id, so user 42 reads
            // "PREFERENCE_HOME_PAGE_CUSTOM_FUNCTION_0142", not the dashed key that other accessors
            // build for this item.
            String json = MMKVUtils.getString(getKey(preferenceItem) + user.getId());
            // The anonymous TypeToken subclass keeps the generic element type, which a plain
            // List.class would lose to erasure, so Gson builds HomePageFunctionEntity objects.
            Type collectionType = new TypeToken<List<HomePageFunctionEntity>>() {
            }.getType();
            List<HomePageFunctionEntity> result = null;
            try {
                result = GsonUtils.fromJson(json, collectionType);
            } catch (JsonSyntaxException e) {
                Log.e("KPreferenceUtils", "getHomePageCustomFunctions: ", e);
            }
            return result;
        }
        return null;
    }

    /**
     * Reads an Integer list stored as JSON under base plus id with no dash, as saveListInteger
     * writes it. No user, a null result or bad JSON gives the immutable Collections.emptyList(),
     * so callers must copy before adding.
     */
    public static List<Integer> getListInteger(PreferenceItem preferenceItem) {
        UserBase user = ArchiveUtils.getUser();
        if (user != null) {
            String json = MMKVUtils.getString(getKey(preferenceItem) + user.getId());
            Type collectionType = new TypeToken<List<Integer>>() {
            }.getType();
            try {
                List<Integer> result = GsonUtils.fromJson(json, collectionType);
                if (result != null) {
                    return result;
                }
            } catch (JsonSyntaxException e) {
                Log.e("KPreferenceUtils", "getHomePageCustomFunctions: ", e);
            }
        }
        return Collections.emptyList();
    }

    /**
     * Refuses an empty list and returns false without writing, so an earlier stored list stays in
     * place rather than being cleared; otherwise it stores the list as JSON.
     */
    public static boolean saveListInteger(List<Integer> params, PreferenceItem preferenceItem) {
        UserBase user = ArchiveUtils.getUser();
        if (KArrayUtils.isEmpty(params) || user == null) {
            return false;
        }
        return (MMKVUtils.putString(getKey(preferenceItem) + user.getId(), GsonUtils.toJson(params)));
    }

    /**
     * The key is tag, base and user id joined without separators: tag "A" and user 42 give
     * "APREFERENCE_DATA_COLLECTION_SELECT_ITEM_0142", so the saver must receive the same tag.
     */
    public static List<String> getDataCollectionSelectItemIds(String tag) {
        UserBase user = ArchiveUtils.getUser();
        if (user != null) {
            String json = MMKVUtils.getString(tag +	PREFERENCE_DATA_COLLECTION_SELECT_ITEM + user.getId());
            Type collectionType = new TypeToken<List<String>>() {
            }.getType();
            try {
                // Unlike getListInteger, the parsed value is returned with no null check; only a
                // JsonSyntaxException falls through to the empty list.
                return GsonUtils.fromJson(json, collectionType);
            } catch (JsonSyntaxException e) {
                Log.e("KPreferenceUtils", "getDataCollectionSelectItemCodes: ", e);
            }
        }
        return Collections.emptyList();
    }

    /**
     * Writes the list as JSON under the same tag-prefixed key the getter builds; an empty list or
     * no user returns false and writes nothing.
     */
    public static boolean saveDataCollectionSelectItemCodes(List<String> params, String tag) {
        UserBase user = ArchiveUtils.getUser();
        if (KArrayUtils.isEmpty(params) || user == null) {
            return false;
        }
        return (MMKVUtils.putString(tag + PREFERENCE_DATA_COLLECTION_SELECT_ITEM + user.getId(), GsonUtils.toJson(params)));
    }

    /**
     * Stores a company id to order map under base plus id. Only a null map is refused, so an empty
     * map is written, unlike with the list savers.
     */
    public static boolean saveCompanyOrder(Map<Long, Integer> params, PreferenceItem preferenceItem) {
        UserBase user = ArchiveUtils.getUser();
        if (params == null || user == null) {
            return false;
        }
        return MMKVUtils.setObjectMapValue(getKey(preferenceItem) +  user.getId(), params);
    }

    /**
     * Reads the map written by saveCompanyOrder, naming Integer as the value class; it returns
     * null when there is no user.
     */
    public static Map<Long, Integer> getCompanyOrder(PreferenceItem preferenceItem) {
        UserBase user = ArchiveUtils.getUser();
        if (user != null) {
            return MMKVUtils.getObjectMapValue(getKey(preferenceItem) + user.getId(), Integer.class);
        }
        return null;
    }
}
