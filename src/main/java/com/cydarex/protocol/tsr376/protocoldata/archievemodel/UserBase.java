/*
 * Models a user account: its type and enable flag, two permission encodings (a 64-bit functionAuth
 * mask and a byte-array auth bitmap), and id lists of managed users, companies and served objects.
 * The ids are resolved through ServiceProxy.archiveService into the allUser and allComp maps. The
 * loaders fetchAllUser, fetchAllComp, getOwnUser and getOwnCompany fill those maps, and
 * createUser, deleteUser and addCompany then edit a map and its id list together. The id lists
 * must be set before the loaders run, and allUser or allComp must exist before the lookup and
 * create methods use them.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

import com.google.gson.annotations.Expose;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievesupport.ArchiveSupport;
import com.cydarex.protocol.tsr376.services.ServiceProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserBase extends DataEntityBase {
    private static final long serialVersionUID = 5701451148219612789L;

    /**
     * User type codes stored in type. getOwnUser treats 0 specially and getOwnCompany treats 3
     * specially, and UserWrapper turns each code into a display label.
     */
    public static final byte USER_TYPE_PAY = 0;
    public static final byte USER_TYPE_NORMAL = 1;
    public static final byte USER_TYPE_MANAGER = 2;
    public static final byte USER_TYPE_SUPER = 3;

    // 创建用户缺省为普通用户
    @Expose
    protected byte type = USER_TYPE_NORMAL;
    // 是否可用
    protected boolean enable = true;
    /**
     * When Gson is built to exclude unexposed fields, only type, password, functionAuth and
     * operateAuth are written or read.
     */
    @Expose
    protected String password;
    // 管理等级
    protected byte manageRank = 1;
    // 用户服务的数据
    protected List<Long> objIds;
    // 用户管理的用户列表
    protected List<Long> userIds;
    // 用户拥有的公司
    protected List<Long> compIds;
    // 该用户所属的管理用户
    protected Long managerId;
    // 自己的所有用户列表
    protected Map<Long, UserBase> allUser;
    // 自己的公司列表
    protected Map<Long, Company> allComp;
    // 要求的auth
    protected byte[] auth;
    // 功能点权限
    @Expose
    protected long functionAuth;
    // 操作点权限
    @Expose
    protected long operateAuth;
    // 校验码
    protected long checkId;
    // 手机号码 使用期限 身份证号
    protected String phoneNumber;
    protected String useTerm;
    protected String idCard;
    protected String wxAuthCode;
    protected String wxProOpenId;

    public UserBase() {
    }

    // checks bit "index" of functionAuth
    public boolean checkAuth(int index) {
        // Index -1 and any index of 64 or more answer false. Otherwise bits are counted from the
        // least significant end: with functionAuth 10 (binary 1010), index 1 gives (10 >> 1) & 1 =
        // 1, which is true, and index 2 gives 0, which is false.
        if (index == -1) {
            return false;
        }
        if (index >= 64)
            return false;
        else {
            if (((getFunctionAuth() >> index) & 0x01) == 1) {
                return true;
            } else
                return false;
        }
    }

    // checks bit "index" of the auth byte array
    public boolean checkAuthNew(int index) {
        if (getAuth() == null) {
            return false;
        }

        // Bit index lives in byte index / 8 at position index % 8, lowest bit first, and a null
        // array or one too short for that byte answers false. For example, index 10 reads bit 2 of
        // auth[1], so auth[1] = 4 gives true.
        if (getAuth().length <= index / 8) {
            return false;
        }
        // The byte widens to int with sign extension, but only bits 0 to 7 are shifted down and
        // tested, so negative bytes still read correctly.
        int a = getAuth()[index / 8];
        a >>= index % 8;
        if ((a & 0x01) == 1)
            return true;
        else return false;
    }

    @Override
    public void fetchChilds() {
        super.fetchChilds();
    }

    // always create a normal user
    public int createUser(ArchiveSupport as) {
        // Expects allUser and userIds to exist. An id already in allUser returns 1 and changes
        // nothing. Otherwise a new UserBase with only id and name set, and so of the default
        // normal type, is added to both the map and the list, and 0 is returned.
        if (allUser.containsKey(as.getId()))
            return 1;

        UserBase tu = new UserBase();
        tu.setId(as.getId());
        tu.setName(as.getName());
        allUser.put(tu.getId(), tu);
        userIds.add(tu.getId());
        return 0;
    }

    public int deleteUser(long uid) {
        // uid is a primitive long, so userIds.remove boxes it and removes the first matching value
        // rather than treating it as an index. The method always returns 0.
        allUser.remove(uid);
        userIds.remove(uid);
        return 0;
    }

    public void fetchAllUser() {

        if (allUser == null) {
            allUser = new HashMap<>();
        }
        // Clears and rebuilds allUser from userIds. Ids the archive service cannot resolve are
        // skipped but stay in userIds, and each entry is keyed by the returned user's own id.
        allUser.clear();
        for (int i = 0; i < userIds.size(); i++) {
            UserBase tu = ServiceProxy.archiveService.getUser(userIds.get(i));
            if (tu == null) {
                continue;
            }
            allUser.put(tu.getId(), tu);
        }
    }

    public void fetchAllComp() {

        if (allComp == null) {
            allComp = new HashMap<>();
        }
        allComp.clear();
        // An empty compIds leaves allComp empty. Each resolved company is logged, stored and
        // passed to saveObj, and unresolved ids are skipped.
        if (KArrayUtils.isEmpty(compIds))
            return;

        for (int i = 0; i < compIds.size(); i++) {
            ULog.i("Company ID:" + compIds.get(i));
            Company tc = ServiceProxy.archiveService.getCompany(compIds.get(i));
            if (tc == null) {
                continue;
            }
            allComp.put(tc.getId(), tc);
            saveObj(tc);
        }
    }

    public void fillUsers(UserBase ub, Map<Long, UserBase> uList) {
        // Scans this user's allUser for users whose managerId equals ub's id and adds them to
        // uList, so only direct subordinates are added. equals compares the boxed ids by value.
        // getOwnUser calls this on the system user.
        if (ArrayUtils.isEmptyMap(allUser))
            return;

        for (UserBase tk : allUser.values()) {
            Long tid = tk.getManagerId();
            if (tid != null && tid.equals(ub.getId())) {
                uList.put(tk.getId(), tk);
            }
        }
    }

    // fill all the users that current user is able to manage
    public void getOwnUser() {
        if (allUser == null) {
            allUser = new HashMap<>();
        }
        // The user always adds itself. The map is not cleared, so earlier entries remain. Any type
        // except 0 then pulls in, from the system user's map, the users whose manager is this
        // user.
        allUser.put(this.getId(), this);
        if (this.getType() != 0) {
            // fill all the users who is this user's sub user
            UserBase su = ServiceProxy.archiveService.getSysUser();
            su.fillUsers(this, allUser);
        }
    }

    public void getOwnCompany() {
        if (allComp == null) {
            allComp = new HashMap<>();
        }

        // Rebuilds allComp. Type 3 takes companies straight from compIds. Other types take the
        // parent company of each object in objIds, so several objects under one company collapse
        // into one entry: objIds [5, 9] both under company 100 give allComp {100}.
        allComp.clear();
        if (this.getType() == 3) {
            // all company belong to this user
            List<Long> delList = new ArrayList<>();
            for (int i = 0; i < getCompIds().size(); i++) {
                Company tc = (Company) ServiceProxy.archiveService.getObject(compIds.get(i));
                if (tc != null) {
                    allComp.put(tc.getId(), tc);
                    tc.putOwnerUser(this);
                } else
                    delList.add(compIds.get(i));
            }
            if (!delList.isEmpty()) {
                resetOwnIds(delList, compIds);
            }
        } else {
            List<Long> delList = new ArrayList<>();
            for (int i = 0; i < objIds.size(); i++) {
                DataEntityBase deb = ServiceProxy.archiveService.getObject(objIds.get(i));
                if (deb != null) {
                    Company cp = deb.getParentCompany();
                    allComp.put(cp.getId(), cp);
                    // The object itself is registered with putOwnerUser, while each ancestor up to
                    // the root gets putOwnerUserSelf.
                    deb.putOwnerUser(this);
                    DataEntityBase pp = deb.getParent();
                    while (pp != null) {
                        pp.putOwnerUserSelf(this);
                        pp = pp.getParent();
                    }
                } else
                    delList.add(objIds.get(i));
            }
            if (!delList.isEmpty()) {
                resetOwnIds(delList, objIds);
            }
        }
        // childSortedList is rebuilt from allComp after each rebuild, so it matches the map.
        childSortedList = getSortedChildList(allComp);
    }

    public void addCompany(Company company) {
        if (allComp == null) {
            allComp = new HashMap<>();
        }

        allComp.put(company.getId(), company);
        // Type 3 records the company in compIds and other types in objIds, matching where
        // getOwnCompany reads it back. objIds must already exist.
        if (this.getType() == 3) {
            getCompIds().add(company.getId());
        } else {
            objIds.add(company.getId());
        }
        childSortedList = getSortedChildList(allComp);
    }

    /**
     * removeAll drops every occurrence of each listed id, editing the caller's list in place.
     */
    private void resetOwnIds(List<Long> delList, List<Long> inList) {
        // remove those who is not found
        inList.removeAll(delList);
    }

    @Override
    public int getDeviceCnt() {
        // Sums getDeviceCnt over the loaded companies, and a null or empty allComp gives 0, so the
        // count reflects only what allComp currently holds.
        int cnt = 0;
        if (!ArrayUtils.isEmptyMap(allComp)) {
            for (Company cp : allComp.values()) {
                cnt += cp.getDeviceCnt();
            }
        }
        return cnt;
    }

    public boolean isSysUser() {
        // Compares by reference, so only the very instance returned by the archive service counts.
        return this == ServiceProxy.archiveService.getSysUser();
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public byte[] getAuth() {
        return auth;
    }

    public void setAuth(byte[] auth) {
        this.auth = auth;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public long getOperateAuth() {
        return operateAuth;
    }

    public void setOperateAuth(long operateAuth) {
        this.operateAuth = operateAuth;
    }

    public long getFunctionAuth() {
        return functionAuth;
    }

    public void setFunctionAuth(long functionAuth) {
        this.functionAuth = functionAuth;
    }

    public byte getManageRank() {
        return manageRank;
    }

    public void setManageRank(byte manageRank) {
        this.manageRank = manageRank;
    }

    public List<Long> getObjIds() {
        return objIds;
    }

    public void setObjIds(List<Long> objIds) {
        this.objIds = objIds;
    }

    public List<Long> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<Long> userIds) {
        this.userIds = userIds;
    }

    public List<Long> getCompIds() {
        // Created lazily, so this getter never returns null, unlike getObjIds and getUserIds.
        if (compIds == null)
            compIds = new ArrayList<>();
        return compIds;
    }

    public void setCompIds(List<Long> compIds) {
        this.compIds = compIds;
    }

    public Long getManagerId() {
        return managerId;
    }

    public void setManagerId(Long managerId) {
        this.managerId = managerId;
    }

    public UserBase getUserByID(Long id) {
        // Returns null for an unknown id. allUser must already exist.
        if (allUser.containsKey(id))
            return allUser.get(id);
        else
            return null;
    }

    public Map<Long, UserBase> getAllUser() {
        return allUser;
    }

    public Map<Long, Company> getAllComp() {
        return allComp;
    }

    public Company getCompById(long comId) {
        // Returns null for an unknown id. allComp must already exist.
        if (allComp.containsKey(comId))
            return allComp.get(comId);
        else
            return null;
    }

    public long getCheckId() {
        return checkId;
    }

    public void setCheckId(long checkId) {
        this.checkId = checkId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUseTerm() {
        return useTerm;
    }

    public void setUseTerm(String useTerm) {
        this.useTerm = useTerm;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getWxAuthCode() {
        return wxAuthCode;
    }

    public void setWxAuthCode(String wxAuthCode) {
        this.wxAuthCode = wxAuthCode;
    }

    public String getWxProOpenId() {
        return wxProOpenId;
    }

    public void setWxProOpenId(String wxProOpenId) {
        this.wxProOpenId = wxProOpenId;
    }
}
