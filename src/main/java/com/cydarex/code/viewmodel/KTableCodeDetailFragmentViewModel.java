/*
 * Turns one meter-reading record into the label/value rows shown on a detail screen and publishes
 * them through dataSource. It also sets powerDeviceVisible from the record's device type. Every
 * record gets a device-name row and a reading-time row, then rows for its device type, read after
 * casting the record to that type's subclass. Power-type records instead get a single row that
 * carries the whole record. No repository is used, so all work happens in memory on the calling
 * thread.
 */
package com.cydarex.code.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.code.entity.KCodeContentItem;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodeGas;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodeWarm;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodeWater;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * 表码详情
 */
public class KTableCodeDetailFragmentViewModel extends KBaseListViewModel {
    /**
     * 抄表详细记录
     */
    public final MutableLiveData<List<KCodeContentItem>> dataSource = new MutableLiveData<>();

    /**
     * Set to true only when the last non-null record's device is t_power. A null record leaves the
     * previous value in place.
     */
    public final MutableLiveData<Boolean> powerDeviceVisible = new MutableLiveData<>(false);


    /**
     * Builds the rows from scratch on each call, so earlier results are always replaced rather
     * than appended to.
     */
    public void getRecordContentItem(DataRecordCode dataRecordCode) {

        List<KCodeContentItem> contentItems = new ArrayList<>();

        // A null record skips all row building, so an empty list is published.
        if (Objects.nonNull(dataRecordCode)) {

            // getDevice() is dereferenced without a check, so every record passed in must carry a
            // device.
            Device device = dataRecordCode.getDevice();
            if (device.getDevType() == Device.dev_type.t_power) {
                powerDeviceVisible.setValue(true);
            } else {
                powerDeviceVisible.setValue(false);
            }

            String deviceName = device.getName();
            contentItems.add(new KCodeContentItem("设备", deviceName));

            String recordTime = DateUtils.dateToString(dataRecordCode.getTime(), "yyyy-MM-dd HH:mm");

            contentItems.add(new KCodeContentItem("抄表时间", recordTime));
            // Each cast assumes the record's runtime subclass matches its device type; a mismatch
            // throws ClassCastException. Device types with no case keep only the name and time
            // rows.
            switch (device.getDevType()) {
                case t_water: {
                    DataRecordCodeWater codeWater = (DataRecordCodeWater) dataRecordCode;
                    // "%s%s" joins the value and unit with no space: a total of 12.5 with unit
                    // "m³" shows "12.5m³". A null value prints as "null".
                    String totalCode = String.format(Locale.CHINA, "%s%s", codeWater.getTotalCode(), codeWater.getUnit());
                    contentItems.add(new KCodeContentItem("累计流量", totalCode));

                    // The remaining-fee row is formatted without any unit.
                    String restElect = String.format(Locale.CHINA, "%s", codeWater.getRestElect());
                    contentItems.add(new KCodeContentItem("剩余水费", restElect));
                }
                break;
                case t_gas: {
                    DataRecordCodeGas codeGas = (DataRecordCodeGas) dataRecordCode;
                    String totalCode = String.format(Locale.CHINA, "%s%s", codeGas.getTableCode(), codeGas.getUnit());
                    contentItems.add(new KCodeContentItem("累计流量", totalCode));
                }

                break;
                case t_warm: {
                    DataRecordCodeWarm codeWarm = (DataRecordCodeWarm) dataRecordCode;
                    String totalCode = String.format(Locale.CHINA, "%s%s", codeWarm.getFluxTotal(), codeWarm.getUnit());
                    contentItems.add(new KCodeContentItem("累计热量", totalCode));

                    // All three heat rows reuse the one unit returned by getUnit().
                    totalCode = String.format(Locale.CHINA, "%s%s", codeWarm.getCurrentDateHeatValue(), codeWarm.getUnit());
                    contentItems.add(new KCodeContentItem("当前热量", totalCode));

                    totalCode = String.format(Locale.CHINA, "%s%s", codeWarm.getAccountingDateHeatValue(), codeWarm.getUnit());
                    contentItems.add(new KCodeContentItem("结算日热量", totalCode));
                }
                break;
                case t_power:
                // Clearing drops the name and time rows added above, so a power record shows
                // exactly one row. That row holds the record itself through setCode instead of
                // pre-formatted values.
                contentItems.clear();
                deviceName = device.getName();
                KCodeContentItem codePower = new KCodeContentItem("设备", deviceName);
                codePower.setCode(dataRecordCode);
                contentItems.add(codePower);
                    break;
            }
        }
        // Always publishes a list, possibly empty, so observers are updated even for a null
        // record.
        dataSource.setValue(contentItems);
    }

    @Override
    public boolean checkData() {
        return KArrayUtils.isNotEmpty(dataSource.getValue());
    }

    /**
     * Returns null because this model fetches nothing and only reshapes a record it is given.
     */
    @Override
    protected BaseRepository initRepository() {
        return null;
    }
}
