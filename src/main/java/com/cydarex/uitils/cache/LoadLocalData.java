/*
 * Keeps the last signed-in user's id and type as a two-entry string map in shared preferences, and
 * restores that user's saved archive objects from local files. Saving writes both keys together.
 * When the map is absent, empty or lacks the key, readers fall back to 0 for the id and -1 for the
 * type. getLocalData loads the UserBase for a user id, registers it with ServiceProxy, then loads
 * and attaches each company listed in it.
 */
package com.cydarex.uitils.cache;

import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.uitils.SPManager;
import com.pelvodex.app.App;
import com.pelvodex.ele.file.UserObjFileManager;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LoadLocalData {


    private final static String LoadLocalData_USERID = "userId";
    private final static String LoadLocalData_USERTYPE = "userType";


    /**
     * 历史登录记录不为空
     */
    private static boolean checkUserLogin() {
        // Ids of 0 or less count as no login, and that includes the 0 fallback when nothing is
        // stored.
        return getHistoryUserId() > 0;
    }

    public static int getHistoryUserType() {

        HashMap<String, String> userHistory = getHistoryUserInfo();
        String userType;
        // The assignment inside the condition reads the value once; a stored value that is not an
        // integer makes parseInt throw NumberFormatException.
        if (!ArrayUtils.isEmptyMap(userHistory) && (userType = userHistory.get(LoadLocalData_USERTYPE)) != null) {
            return Integer.parseInt(userType);
        }
        return -1;
    }

    public static Long getHistoryUserId() {
        HashMap<String, String> userHistory = getHistoryUserInfo();
        String userId;
        if (!ArrayUtils.isEmptyMap(userHistory) && (userId = userHistory.get(LoadLocalData_USERID)) != null) {
            return Long.parseLong(userId);
        }
        return 0L;
    }


    private static HashMap<String, String> getHistoryUserInfo() {
        // Empty maps are returned as null, so callers see null for both absent and empty data.
        HashMap<String, String> data = SPManager.getInstance().getStringMapValue("SEM_USER_INFO_TAG_01");
        if (!ArrayUtils.isEmptyMap(data)) {
            return data;
        }
        return null;
    }


    public static void saveHistoryUserInfo(Long userId, int userType) {

        HashMap<String, String> userInfo = new HashMap<>();
        // Both values are written as decimal text so the getters' parse calls can read them back;
        // for example, userId 42 and userType 2 are stored as "42" and "2".
        userInfo.put(LoadLocalData_USERID, String.format(Locale.CHINA, "%d", userId));
        userInfo.put(LoadLocalData_USERTYPE, String.format(Locale.CHINA, "%d", userType));
        saveHistoryUserInfo(userInfo);
    }


    public static void clearHistoryUserInfo() {
        SPManager.getInstance().clear("SEM_USER_INFO_TAG_01");
    }


    private static void saveHistoryUserInfo(HashMap<String, String> userInfo) {
        SPManager.getInstance().putStringMap("SEM_USER_INFO_TAG_01", userInfo);
    }

    /**
     * Returns true only when the UserBase exists and every listed company is found; a UserBase
     * with no company ids returns true.
     */
    public static boolean getLocalData(Long userId) {
        UserBase userBase = UserObjFileManager.getLocalUserBase(App.getInstance(), userId);
        if (userBase != null) {
            //初始化到ServiceProxy
            ServiceProxy.archiveService.setSysUser(userBase);
            List<Long> compIds = userBase.getCompIds();
            for (int i = 0; i < compIds.size(); i++) {
                Long compId = compIds.get(i);
                Company company = UserObjFileManager.checkPaymentArchiveValid(App.getInstance(), compId);
                if (company == null) {
                    // Stops at the first company that comes back null, so later ids are not
                    // loaded.
                    return false;
                }
                // analysisEntity runs before saveObj, so the company is stored after that step.
                company.analysisEntity();
                userBase.saveObj(company);
            }
            return true;
        }
        return false;
    }
}
