/*
 * Fetches a device's usage summary and turns it into charge and discharge figures, as display
 * strings, for three periods: the current day, the current month and last month. queryData passes
 * the device ID to the repository. On a successful, non-null response, the callback sends each
 * period's record through bindPeriodData into its pair of LiveData fields. A missing record or an
 * empty value is shown as the placeholder "---". A failed response or a null result leaves every
 * field as it was.
 */
package com.cydarex.homepage.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.homepage.repo.HomePageCustomItemRepo;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.object.ObjectUtil;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;

public class HomePageCustomChargeDischargeFragmentViewModel extends KBaseViewModel {
    /**
     * 空值
     */
    private static final String EMPTY_VALUE = "---";
    /**
     * 正向电量
     */
    public final MutableLiveData<String> curDayCharge = new MutableLiveData<>();
    /**
     * 反向电量
     */
    public final MutableLiveData<String> curDayDischarge = new MutableLiveData<>();
    /**
     * 正向电量
     */
    public final MutableLiveData<String> currentMonthCharge = new MutableLiveData<>();
    /**
     * 反向电量
     */
    public final MutableLiveData<String> currentMonthDischarge = new MutableLiveData<>();
    /**
     * 正向电量
     */
    public final MutableLiveData<String> lastMonthCharge = new MutableLiveData<>();
    /**
     * 反向电量
     */
    public final MutableLiveData<String> lastMonthDischarge = new MutableLiveData<>();

    /**
     * Built with the base class's errorLiveData, so repository failures reach the same error
     * stream the UI observes; initRepository returns this same instance.
     */
    private final HomePageCustomItemRepo repo = new HomePageCustomItemRepo(errorLiveData);

    /**
     * 查询数据
     *
     * @param id 设备ID
     */
    public void queryData(Long id) {
        repo.queryMonthUsageData(id, result -> {
            // Both checks must pass, or no field is touched and the figures shown before stay on
            // screen.
            if (result.getResponseStatus().isSuccess() && result.getResult() != null) {
                bindPeriodData(result.getResult().getCurDayData(), curDayCharge, curDayDischarge);
                bindPeriodData(result.getResult().getCurrentData(), currentMonthCharge, currentMonthDischarge);
                bindPeriodData(result.getResult().getLastMonthData(), lastMonthCharge, lastMonthDischarge);
            }
        });
    }

    /**
     * 数据绑定
     *
     * @param itemData   item
     * @param charge     正向电量
     * @param discharge  反向电量
     */
    private void bindPeriodData(DataRecordQuantityPower itemData, MutableLiveData<String> charge, MutableLiveData<String> discharge) {
        // A null record for a period resets both of its fields to the placeholder instead of
        // leaving stale values behind.
        if (ObjectUtil.isNotNull(itemData)) {
            // codeZ feeds the charge field and codeRevZ feeds the discharge field.
            charge.setValue(formatValue(itemData.getCodeZ()));
            discharge.setValue(formatValue(itemData.getCodeRevZ()));
        } else {
            charge.setValue(EMPTY_VALUE);
            discharge.setValue(EMPTY_VALUE);
        }
    }

    /**
     * 格式化值
     *
     * @param value 原始值
     * @return 格式化后的值
     */
    private String formatValue(String value) {
        // Null and "" both become "---"; any other string, including "0", is passed through
        // unchanged.
        return TextUtils.isEmpty(value) ? EMPTY_VALUE : value;
    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }
}
