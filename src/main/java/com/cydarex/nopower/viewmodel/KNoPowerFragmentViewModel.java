/*
 * Builds the reactive-compensation screen state for the selected company. initCapacitorDeviceGroup
 * turns the company's control sets into expandable nodes of usable capacitors, selects the first
 * set and publishes head-device entries for each set. requestHeadData loads readings for the
 * company's first total device. requestCapacitorData loads switch states for the ids in
 * requestCapacitorIds and writes them into the node of currentSet. The company is restored from
 * preferences on construction, and the helpers at the end step through the archive's company list.
 */
package com.cydarex.nopower.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.nopower.entity.BaseNode;
import com.cydarex.nopower.entity.KControlNode;
import com.cydarex.nopower.entity.KNoPowerCapacitorNode;
import com.cydarex.nopower.entity.KNoPowerHeadBean;
import com.cydarex.nopower.entity.KNoPowerHeadDeviceBean;
import com.cydarex.nopower.repo.KNoPowerHeadRepo;
import com.cydarex.nopower.repo.KNoPowerRepo;
import com.cydarex.protocol.api.KApiError;
import com.cydarex.protocol.api.KDeviceUnSupportException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Set;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.ele.utils.Mlog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KNoPowerFragmentViewModel extends KBaseListViewModel {
    /**
     * Head requests report errors here, apart from the base errorLiveData used by the capacitor
     * repository, so the two areas fail separately.
     */
    public final UnPeekLiveData<ApiException> headErrorLiveData = new UnPeekLiveData<>();
    /**
     * Shares the base errorLiveData, which requestCapacitorData also posts to when it has no ids
     * to ask for.
     */
    private final KNoPowerRepo repo = new KNoPowerRepo(errorLiveData);
    private final KNoPowerHeadRepo headRepo = new KNoPowerHeadRepo(headErrorLiveData);


    //公司选择
    public final MutableLiveData<List<String>> dataSource = new MutableLiveData<>();
    //当前控制
    public final MutableLiveData<Set> currentSet = new MutableLiveData<>();
    //无功无损关联总表缓存
    public final MutableLiveData<Power> currentTotalDevice = new MutableLiveData<>();
    //当前公司
    public final MutableLiveData<Company> currentCompany = new MutableLiveData<>();
    //两级数据
    public final MutableLiveData<List<KControlNode>> nodeData = new MutableLiveData<>(new ArrayList<>());
    //头部数据
    public final MutableLiveData<KNoPowerHeadBean> headData = new MutableLiveData<>();
    //请求的无功补偿控制ID集合,直接使用外层变量对公司的控制点进行缓存
    public final Map<Long, List<Long>> requestCapacitorIds = new HashMap<>();
    //请求的头部设备Id，单数据无需外部控制
    public final UnPeekLiveData<List<KNoPowerHeadDeviceBean>> requestHeadIdData = new UnPeekLiveData<>();
    //头部数据缓存
    public final Map<Long, KNoPowerHeadBean> headDataCache = new HashMap<>();

    /**
     * Restores the saved company and guide flag at creation, so currentCompany has a value before
     * any request unless the archive has no company.
     */
    public KNoPowerFragmentViewModel() {
        getPreferenceData();
    }

    

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    //读取上次选择的公司，找不到时使用第一个公司
    public void getPreferenceData() {
        // Only the first saved id is used. If it no longer resolves to a company, the archive's
        // first company is taken, and with no company at all currentCompany stays empty.
        List<Long> companys = KPreferenceUtils.getSelectedCompany(KPreferenceUtils.PreferenceItem.NO_POWER_REA);
        // Read once per view model; saveGuideState writes the preference but does not change this
        // field.
        hasLoadGuide = KPreferenceUtils.getGuideLoadTag(KPreferenceUtils.PreferenceItem.NO_POWER_REA);
        Company company = !KArrayUtils.isEmpty(companys) ? ArchiveUtils.getCompany(companys.get(0)) : null;
        if (company != null) {
            currentCompany.setValue(company);
        } else {
            Company firstCompany = ArchiveUtils.getFirstCompany();
            if (firstCompany != null) currentCompany.setValue(firstCompany);
        }
    }

    public Boolean hasLoadGuide;

    public void saveGuideState() {
        KPreferenceUtils.saveGuideLoadTag(KPreferenceUtils.PreferenceItem.NO_POWER_REA, true);
    }


    public void changeSet(Set set) {
        currentSet.setValue(set);
    }


    /**
     * Rebuilds nodeData from the current company's sets. Each set keeps only the children that
     * CapacitorHelper accepts, and a set with none left is dropped. For each kept set, every
     * power-factor associate that is a Power adds a head entry carrying that set's id; if none
     * does, a placeholder with device id 0 is added. Example: set 5 with capacitors linked to
     * Power 7 and set 6 with capacitors and no such link give the entries (7, 5) and (0, 6).
     */
    public void initCapacitorDeviceGroup() {
        List<KControlNode> data = new ArrayList<>();
        List<Set> setList = ArchiveUtils.getAllSetWithCompany(currentCompany.getValue());
        // With no sets the method returns before touching nodeData or requestHeadIdData, so both
        // keep their earlier values.
        if (KArrayUtils.isEmpty(setList)) return;
        List<KNoPowerHeadDeviceBean> requestHeadIds = new ArrayList<>();
        for (int setIndex = 0; setIndex < setList.size(); setIndex++) {
            Set set = setList.get(setIndex);
            if (KArrayUtils.isEmpty(set.getChildIds())) continue;
            List<BaseNode> childData = new ArrayList<>();
            List<Long> capacitorIds = new ArrayList<>();
            boolean addHeadId = false;
            for (int deviceIndex = 0; deviceIndex < set.getChildIds().size(); deviceIndex++) {
                Long deviceId = set.getChildIds().get(deviceIndex);
                if (CapacitorHelper.capacitorAvailable(deviceId)) {
                    Power capacitor = (Power) ArchiveUtils.getDevice(deviceId);
                    childData.add(new KNoPowerCapacitorNode(capacitor, -1));
                    capacitorIds.add(capacitor.getId());
                    List<Long> factorAssociatePoint = getPowerFactorDevice(capacitor);
                    if (!KArrayUtils.isEmpty(factorAssociatePoint)) {
                        for (Long aLong : factorAssociatePoint) {
                            if (ArchiveUtils.isPower(aLong)) {
                                addHeadId = true;
                                requestHeadIds.add(new KNoPowerHeadDeviceBean(aLong, set.getId()));
                            }
                        }
                    }
                }
            }
            if (!KArrayUtils.isEmpty(capacitorIds)) {
                if (!addHeadId) {
                    requestHeadIds.add(new KNoPowerHeadDeviceBean(0L, set.getId()));
                }
                data.add(new KControlNode(childData, set.getName(), set, false).setNodeIdList(capacitorIds));
            }
        }
        // The first kept set becomes the default: it is expanded, its ids become the only entry in
        // requestCapacitorIds, and it becomes currentSet.
        if (!KArrayUtils.isEmpty(data)) {
            KControlNode defaultNode = data.get(0);
            requestCapacitorIds.clear();
            requestCapacitorIds.put(defaultNode.getSet().getId(), defaultNode.getNodeIdList());
            defaultNode.setExpand(true);
            nodeData.setValue(data);
            changeSet(defaultNode.getSet());
        } else {
            nodeData.setValue(data);
            // With no usable set, a single entry with device and control id 0 is published, so the
            // head list is never empty after this branch.
            requestHeadIds.add(new KNoPowerHeadDeviceBean(0L, 0L));
        }
        requestHeadIdData.setValue(requestHeadIds);
    }


    static final Integer PF_KEY = 1;

    /**
     * The caller treats a null or empty result as having no power-factor device.
     */
    private List<Long> getPowerFactorDevice(Power device) {
        return device.getAssociatePoint().get(PF_KEY);
    }

    /**
     * Replaces requestCapacitorIds with one entry for currentSet, filtering its children again
     * through CapacitorHelper, and does nothing when no set is selected. Call it after changeSet
     * and before requestCapacitorData so the request covers the newly chosen set.
     */
    public void refreshRequestCapacitorIds() {
        Set set = currentSet.getValue();
        if (set != null) {
            requestCapacitorIds.clear();
            List<Long> deviceIds = new ArrayList<>();
            for (int i = 0; i < set.getChildIds().size(); i++) {
                Long deviceId = set.getChildIds().get(i);
                if (CapacitorHelper.capacitorAvailable(deviceId)) {
                    deviceIds.add(deviceId);
                }
            }
            requestCapacitorIds.put(set.getId(), deviceIds);
        }
    }

    /**
     * Returns the index of the node whose set id matches, or -1 when there are no nodes or none
     * match.
     */
    public int findControlPosition(Long setId) {
        List<KControlNode> value = nodeData.getValue();
        if (!KArrayUtils.isEmpty(value)) {
            for (int i = 0; i < value.size(); i++) {
                if (value.get(i).getSet().getId().equals(setId)) return i;
            }
        }
        return -1;
    }

    /**
     * Entries of one set are added together, so the first match is that set's first page; returns
     * -1 when absent.
     */
    public int findControlStartPositionInViewPager(Long controlId) {
        List<KNoPowerHeadDeviceBean> value = requestHeadIdData.getValue();
        if (!KArrayUtils.isEmpty(value)) {
            for (int i = 0; i < value.size(); i++) {
                if (value.get(i).getControlId().equals(controlId)) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * True only when the node of currentSet has been marked by a successful capacitor request;
     * false when there is no current set or no matching node.
     */
    public boolean hasCache() {
        Set set = currentSet.getValue();
        if (set != null) {
            List<KControlNode> value = nodeData.getValue();
            if (!KArrayUtils.isEmpty(value)) {
                for (int i = 0; i < value.size(); i++) {
                    KControlNode controlNode = value.get(i);
                    if (controlNode.getSet().getId().equals(set.getId())) {
                        if (controlNode.isHasData()) return true;
                    }

                }
            }
        }
        return false;
    }


    /**
     * Uses only the company's first total device, and it must be a Power. Otherwise, as with no
     * company or no total device, an unsupported-device error is posted and false is returned. A
     * successful reply updates headData and is cached under the device id the reply carries.
     */
    public Boolean requestHeadData() {
        Company company = currentCompany.getValue();
        if (company != null && !KArrayUtils.isEmpty(ArchiveUtils.getTotalDevice(company.getId()))) {
            Mlog.d("NoPowerStateQuery", "headData");
            Long totalDeviceId = ArchiveUtils.getTotalDevice(company.getId()).get(0);
            if (ArchiveUtils.getDevice(totalDeviceId) instanceof Power) {
                currentTotalDevice.setValue((Power) ArchiveUtils.getDevice(totalDeviceId));
                headRepo.queryCode(ArchiveUtils.getTotalDevice(company.getId()).get(0), result -> {
                    if (result.getResponseStatus().isSuccess()) {
                        headData.setValue(result.getResult());
                        headDataCache.put(result.getResult().getDeviceId(), result.getResult());
                    }
                });
                return true;
            }
        }
        headErrorLiveData.setValue(new KApiError(new KDeviceUnSupportException()));
        return false;
    }

    /**
     * Sends the whole requestCapacitorIds map together with the current company; when the map is
     * empty an unsupported-device error is posted instead and false is returned.
     */
    public Boolean requestCapacitorData() {
        if (!KArrayUtils.isEmptyMap(requestCapacitorIds)) {
            repo.queryCapacitorSwitchState(currentCompany.getValue(), requestCapacitorIds, result -> {
                if (result.getResponseStatus().isSuccess()) {
                    // The target node is found by currentSet at the time the reply arrives, not at
                    // the time the request was sent.
                    KControlNode nodePosition = findNodePositionBySet(nodeData.getValue(), currentSet.getValue());
                    if (nodePosition != null) {
                        nodePosition.setChildNode(result.getResult());
                        nodePosition.setHasData(true);
                        //防止内部无变化不刷新界面
                        nodeData.setValue(nodeData.getValue());
                    }
                }
            });
            return true;
        }
        errorLiveData.setValue(new KApiError(new KDeviceUnSupportException()));
        return false;
    }

    /**
     * Matches on set id rather than on object identity.
     */
    private KControlNode findNodePositionBySet(List<KControlNode> nodeData, Set set) {
        if (!KArrayUtils.isEmpty(nodeData)) {
            for (KControlNode nodeDatum : nodeData) {
                if (nodeDatum.getSet().getId().equals(set.getId())) return nodeDatum;
            }
        }
        return null;
    }


    /**
     * Cancels both the head and the capacitor repository.
     */
    @Override
    public void stopNet() {
        headRepo.stopNet();
        repo.stopNet();
    }

    /**
     * Returns the company after the current one in archive order, or null at the end or when no
     * company is selected.
     */
    public Company getNextCompany() {
        if (currentCompany.getValue() != null) {
            List<Company> companies = ArchiveUtils.getAllCompany();
            int currentIndex = companies.indexOf(currentCompany.getValue());
            if (currentIndex < (companies.size() - 1)) {
                return companies.get(currentIndex + 1);
            }
        }
        return null;
    }

    /**
     * Returns the previous company, or null at the first company or when none is selected.
     */
    public Company getLastCompany() {
        if (currentCompany.getValue() != null) {
            List<Company> companies = ArchiveUtils.getAllCompany();
            int currentIndex = companies.indexOf(currentCompany.getValue());
            if (currentIndex > 0) {
                return companies.get(currentIndex - 1);
            }
        }
        return null;
    }


    /**
     * Encodes the current company's position: -2 if it is the only company, 0 if it is the first
     * of several, -1 if it is the last, and 1 if it is in the middle or none is selected. Example:
     * with three companies, the second gives 1 and the third gives -1.
     */
    public int getCurrentCompanyIndexStartOrEmd() {
        if (currentCompany.getValue() != null) {
            List<Company> companies = ArchiveUtils.getAllCompany();
            int currentIndex = companies.indexOf(currentCompany.getValue());
            if (currentIndex == 0) {
                if (companies.size() == 1) {
                    return -2;
                } else {
                    return 0;
                }
            } else if (currentIndex == companies.size() - 1) {
                return -1;
            } else
                return 1;
        }
        return 1;
    }


    @Override
    public boolean checkData() {
        return true;
    }


    /**
     * 获得对应的model
     * 修改采集器信息了可从此修改
     */
    public static class CapacitorHelper {

        /**
         * Resolves the id through the archive and rejects anything that is not a Power; otherwise
         * the decision uses its model number and data attributes.
         */
        public static boolean capacitorAvailable(long id) {
            Device device = ArchiveUtils.getDevice(id);
            if (device instanceof Power) {
                Power capacitor = (Power) device;
                int tsrType = capacitor.getModelNumber();
                int change = capacitor.getDataAttributes();
                return capacitorAvailable(tsrType, change);
            }
            return false;
        }

        public static final int MODEL_NUMBER_S2V4 = 2;
        public static final int MODEL_NUMBER_JKF1 = 4;
        public static final int MODEL_NUMBER_VQC = 8;
        public static final int MODEL_NUMBER_SAF = 9;
        public static final int MODEL_NUMBER_VICMT_L22P = 10;
        public static final int MODEL_NUMBER_CR = 12;


        /**
         * Each listed model accepts its own inclusive range of data-attribute values; model 12
         * accepts only 2, and unlisted models are never available. Example: model 4 is available
         * with attribute 10 but not with 15.
         */
        private static boolean capacitorAvailable(int type, int broadcast) {
            boolean available = false;
            switch (type) {
                case MODEL_NUMBER_S2V4:
                    if (broadcast >= 5 && broadcast <= 34) available = true;
                    break;
                case MODEL_NUMBER_JKF1:
                    if (broadcast >= 3 && broadcast <= 14) available = true;
                    break;
                case MODEL_NUMBER_VQC:
                    if (broadcast >= 7 && broadcast <= 20) available = true;
                    break;
                case MODEL_NUMBER_SAF:
                    if (broadcast >= 10 && broadcast <= 777) available = true;
                    break;
                case MODEL_NUMBER_VICMT_L22P:
                    if (broadcast >= 0x01 && broadcast <= 0x03) available = true;
                    break;
                case MODEL_NUMBER_CR:
                    if (broadcast == 0x02) available = true;
                    break;
                default:
                    break;
            }
            return available;
        }

    }

}
