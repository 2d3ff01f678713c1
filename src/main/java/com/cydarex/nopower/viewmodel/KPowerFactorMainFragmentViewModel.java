/*
 * Loads power-factor chart data for a list of devices and groups it by parent company. queryData
 * hands deviceList to the repository. On success, groupData builds one group per company, and
 * calculatePowerFactor fills each group's day and month totals from summed energy readings.
 * setDeviceList must therefore come before queryData, and checkData passes only once dataSource
 * holds at least one group.
 */
package com.cydarex.nopower.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.nopower.entity.KPowerFactorChartsModel;
import com.cydarex.nopower.entity.PowerFactorGroupData;
import com.cydarex.nopower.repo.KPowerFactorRepo;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.uitils.data.factor.PowerFactorFactory;
import com.cydarex.uitils.data.factor.PowerFactorService;
import com.pelvodex.ele_manager.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class KPowerFactorMainFragmentViewModel extends KBaseListViewModel {
    //按公司分组的功率因数数据
    public final MutableLiveData<List<PowerFactorGroupData>> dataSource = new MutableLiveData<>();
    //设备列表
    private List<Long> deviceList = new ArrayList<>();

    private final KPowerFactorRepo repo = new KPowerFactorRepo(errorLiveData);

    /**
     * Sets the list title to the power tab string at creation.
     */
    public KPowerFactorMainFragmentViewModel() {
        itemTitle.set(ResUtils.getString(R.string.tab_power));
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list affect the next
     * queryData.
     */
    public void setDeviceList(List<Long> deviceList) {
        this.deviceList = deviceList;
    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    @Override
    public boolean checkData() {
        return KArrayUtils.isNotEmpty(dataSource.getValue());
    }

    public List<Long> getDeviceList() {
        return deviceList;
    }

    public void queryData() {
        // A failed reply leaves dataSource unchanged; the repository was given errorLiveData for
        // reporting errors.
        repo.queryFactor(deviceList, result -> {
            if (result.getResponseStatus().isSuccess()) {
                dataSource.setValue(groupData(result.getResult()));
            }
        });

    }

    private List<PowerFactorGroupData> groupData(List<KPowerFactorChartsModel> sourceData) {
        // groupingBy keys on each device's parent company and by default collects into a HashMap,
        // so group order does not follow input order.
        Map<Company, List<KPowerFactorChartsModel>> group = sourceData.stream().collect(Collectors.groupingBy(item -> item.getDevice().getParentCompany()));
        List<PowerFactorGroupData> data = new ArrayList<>();
        for (Map.Entry<Company, List<KPowerFactorChartsModel>> entry : group.entrySet()) {
            PowerFactorGroupData powerFactorGroupData = new PowerFactorGroupData();
            powerFactorGroupData.setCompanyName(entry.getKey().getName());
            powerFactorGroupData.setChildData(entry.getValue());
            //计算功率因数
            calculatePowerFactor(entry.getValue(), powerFactorGroupData);
            data.add(powerFactorGroupData);
        }
        return data;
    }

    /**
     * Sums the four energy codes separately for day and month, counting an item in a period only
     * if that period's power-factor string passes RegexUtils.checkNumber. Example: A with day Z
     * 100 and B with day Z 50, both with numeric day PF, give dayZ 150; if B's day PF fails the
     * check, only 100 is summed. A period gets a total only if at least one item counted.
     */
    private void calculatePowerFactor(List<KPowerFactorChartsModel> data, PowerFactorGroupData groupData) {
        if (KArrayUtils.isEmpty(data)) return;
        boolean hasDay = false;
        boolean hasMonth = false;
        BigDecimal dayZ = BigDecimal.ZERO;
        BigDecimal dayRevZ = BigDecimal.ZERO;
        BigDecimal dayReactiveZ = BigDecimal.ZERO;
        BigDecimal dayReactiveRevZ = BigDecimal.ZERO;

        BigDecimal monthZ = BigDecimal.ZERO;
        BigDecimal monthRevZ = BigDecimal.ZERO;
        BigDecimal monthReactiveZ = BigDecimal.ZERO;
        BigDecimal monthReactiveRevZ = BigDecimal.ZERO;

        for (KPowerFactorChartsModel item : data) {
            if (RegexUtils.checkNumber(item.getDayPf())) {
                dayZ = dayZ.add(new BigDecimal(item.getDayQuantity().getCodeZ()));
                dayRevZ = dayRevZ.add(new BigDecimal(item.getDayQuantity().getCodeRevZ()));
                dayReactiveZ = dayReactiveZ.add(new BigDecimal(item.getDayQuantity().getCodeReactiveZ()));
                dayReactiveRevZ = dayReactiveRevZ.add(new BigDecimal(item.getDayQuantity().getCodeReactiveRevZ()));
                hasDay = true;
            }
            if (RegexUtils.checkNumber(item.getMonthPf())) {
                monthZ = monthZ.add(new BigDecimal(item.getMonthQuantity().getCodeZ()));
                monthRevZ = monthRevZ.add(new BigDecimal(item.getMonthQuantity().getCodeRevZ()));
                monthReactiveZ = monthReactiveZ.add(new BigDecimal(item.getMonthQuantity().getCodeReactiveZ()));
                monthReactiveRevZ = monthReactiveRevZ.add(new BigDecimal(item.getMonthQuantity().getCodeReactiveRevZ()));
                hasMonth = true;
            }
        }
        //按第一台设备的功率因数类型选择计算方式
        Power power = (Power) data.get(0).getDevice();
        PowerFactorService integerPowerFactorService = PowerFactorFactory.getPowerFactorStrategy(power.getPowerFactorType());
        if (hasDay) {
            groupData.setDayPfTotal(calculatePowerFactor(dayZ, dayRevZ, dayReactiveZ, dayReactiveRevZ, integerPowerFactorService));
        }
        if (hasMonth) {
            groupData.setMonthPfTotal(calculatePowerFactor(monthZ, monthRevZ, monthReactiveZ, monthReactiveRevZ, integerPowerFactorService));
        }

    }

    /**
     * toPlainString passes the sums without exponent notation, so the strategy always receives
     * plain decimal strings.
     */
    private String calculatePowerFactor(BigDecimal z, BigDecimal revZ, BigDecimal reactiveZ, BigDecimal ReactiveRevZ, PowerFactorService integerPowerFactorService) {
        return integerPowerFactorService.calculate(z.toPlainString(), revZ.toPlainString(), reactiveZ.toPlainString(), ReactiveRevZ.toPlainString());
    }
}
