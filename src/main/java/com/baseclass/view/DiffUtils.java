/*
 * Holds one shared DiffUtil.ItemCallback per list item type, which RecyclerView adapters use to
 * decide which rows of an old and a new list are the same item and whether a matched row must be
 * rebound. A single instance is created when the class loads and is handed out by getInstance.
 * Each getter builds its callback on the first call, stores it in a field and returns that same
 * object afterwards, so every adapter asking for a type shares one callback. DiffUtil first asks
 * areItemsTheSame for a pair and asks areContentsTheSame only when that returned true. A false
 * identity answer becomes a removal plus an insertion, and a false contents answer becomes a
 * change that rebinds the row.
 */
package com.baseclass.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.cydarex.code.entity.KCodeContentItem;
import com.cydarex.function.devciedeploy.model.MonitoringInfoModel;
import com.cydarex.function.devciedeploy.model.ResearchInfoWrapperModel;
import com.cydarex.homepage.model.HomePageFunctionEntity;
import com.cydarex.kingapputils.page.model.PageInfo;
import com.cydarex.nopower.entity.KPowerFactorChartsModel;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase;
import com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel;
import com.cydarex.remote.entity.DeviceGroupModel;
import com.cydarex.remote.entity.RemoteItemBean;
import com.cydarex.remote.entity.RemoteOperateRecord;
import com.cydarex.remote.entity.RemoteUniversalDeviceGroup;
import com.cydarex.remote.entity.air.AirConditionBaseEntity;
import com.cydarex.remote.entity.airgroup.AirGroupAdapterWrapperData;
import com.cydarex.remote.entity.airgroup.AirGroupData;
import com.cydarex.warn.data.WarnCountModel;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationInverterEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationDetailHeaderEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationEntity;

import java.util.Objects;

public class DiffUtils {

    /**
     * Created eagerly at class load, so getInstance needs no null check and returns this same
     * object on every call.
     */
    private static final DiffUtils S_DIFF_UTILS = new DiffUtils();

    public static DiffUtils getInstance() {
        return S_DIFF_UTILS;
    }

    private DiffUtil.ItemCallback<EventBase> mEventHomeInfoItemCallback;

    /**
     * Events are matched by id, and a matched event is rebound only when its status differs. An
     * event whose id and status stay the same keeps its row as drawn, even if its other fields
     * change.
     */
    public DiffUtil.ItemCallback<EventBase> getEventHomeInfoItemCallback(){
        if (mEventHomeInfoItemCallback == null){
            mEventHomeInfoItemCallback = new DiffUtil.ItemCallback<EventBase>() {
                @Override
                public boolean areItemsTheSame(@NonNull EventBase oldItem, @NonNull EventBase newItem) {
                    return oldItem.getId() == newItem.getId();
                }

                @Override
                public boolean areContentsTheSame(@NonNull EventBase oldItem, @NonNull EventBase newItem) {
                    return oldItem.getStatus() == newItem.getStatus();
                }
            };
        }
        return mEventHomeInfoItemCallback;
    }

    private DiffUtil.ItemCallback<WarnCountModel> mEventHomeCountInfoItemCallback;

    /**
     * Warning count rows are matched with the model's own equals, so identity follows whatever
     * fields that equals compares. A matched pair then counts as unchanged when both have equal
     * company ids.
     */
    public DiffUtil.ItemCallback<WarnCountModel> getEventHomeCountItemCallback() {
        if (mEventHomeCountInfoItemCallback == null){
            mEventHomeCountInfoItemCallback = new DiffUtil.ItemCallback<WarnCountModel>() {
                @Override
                public boolean areItemsTheSame(@NonNull WarnCountModel oldItem, @NonNull WarnCountModel newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull WarnCountModel oldItem, @NonNull WarnCountModel newItem) {
                    // equals is invoked on the old item's company id, so that id must be non-null
                    // whenever this runs.
                    return oldItem.getCompanyId().equals(newItem.getCompanyId());
                }
            };
        }
        return mEventHomeCountInfoItemCallback;
    }

    private DiffUtil.ItemCallback<RemoteItemBean> mRemoteInfoItemCallback;

    /**
     * Remote items are matched by equals and rebound only when the title text differs.
     */
    public DiffUtil.ItemCallback<RemoteItemBean> getRemoteItemCallBack(){
        if (mRemoteInfoItemCallback == null){
            mRemoteInfoItemCallback = new DiffUtil.ItemCallback<RemoteItemBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull RemoteItemBean oldItem, @NonNull RemoteItemBean newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull RemoteItemBean oldItem, @NonNull RemoteItemBean newItem) {
                    // The old item's title must be non-null, since equals is called on it.
                    return oldItem.getTitle().equals(newItem.getTitle());
                }
            };
        }
        return mRemoteInfoItemCallback;
    }

    private DiffUtil.ItemCallback<EventBase.EventItem> mEventEventItemInfoItemCallback;

    /**
     * Event detail entries are matched by equals and rebound when the name text changes. The old
     * name must be non-null because equals is called on it.
     */
    public DiffUtil.ItemCallback<EventBase.EventItem> getEventDetailInfoItemCallback(){
        if (mEventEventItemInfoItemCallback == null){
            mEventEventItemInfoItemCallback = new DiffUtil.ItemCallback<EventBase.EventItem>() {
                @Override
                public boolean areItemsTheSame(@NonNull EventBase.EventItem oldItem, @NonNull EventBase.EventItem newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull EventBase.EventItem oldItem, @NonNull EventBase.EventItem newItem) {
                    return oldItem.getName().equals(newItem.getName());
                }
            };
        }
        return mEventEventItemInfoItemCallback;
    }

    private DiffUtil.ItemCallback<DataEntityBase> mDataEntityCallback;

    /**
     * Archive entities are matched by equals and count as unchanged only when both the name and
     * the entity status match. A status change alone is therefore enough to rebind the row, and
     * the old name must be non-null.
     */
    public DiffUtil.ItemCallback<DataEntityBase> getDeviceInfoItemCallback(){
        if (mDataEntityCallback == null){
            mDataEntityCallback = new DiffUtil.ItemCallback<DataEntityBase>() {
                @Override
                public boolean areItemsTheSame(@NonNull DataEntityBase oldItem, @NonNull DataEntityBase newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull DataEntityBase oldItem, @NonNull DataEntityBase newItem) {
                    return oldItem.getName().equals(newItem.getName()) && oldItem.getEntityStatus() == newItem.getEntityStatus();
                }
            };
        }
        return mDataEntityCallback;
    }

    private DiffUtil.ItemCallback<Device> mDevice2EntityCallback;

    /**
     * Uses the same scheme for Device, except that contents compare the id, not the name, together
     * with the entity status. The old id must be non-null because equals is called on it.
     */
    public DiffUtil.ItemCallback<Device> getDevice2EntityCallback(){
        if (mDevice2EntityCallback == null){
            mDevice2EntityCallback = new DiffUtil.ItemCallback<Device>() {
                @Override
                public boolean areItemsTheSame(@NonNull Device oldItem, @NonNull Device newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull Device oldItem, @NonNull Device newItem) {
                    return oldItem.getId().equals(newItem.getId()) && oldItem.getEntityStatus() == newItem.getEntityStatus();
                }
            };
        }
        return mDevice2EntityCallback;
    }

    private DiffUtil.ItemCallback<AirConditionBaseEntity> mAriConditionEntityCallback;

    /**
     * Air conditioners are matched by device id, compared with ==.
     */
    public DiffUtil.ItemCallback<AirConditionBaseEntity> getAirConditionDeviceInfoItemCallback(){
        if (mAriConditionEntityCallback == null){
            mAriConditionEntityCallback = new DiffUtil.ItemCallback<AirConditionBaseEntity>() {
                @Override
                public boolean areItemsTheSame(@NonNull AirConditionBaseEntity oldItem, @NonNull AirConditionBaseEntity newItem) {
                    return oldItem.getDeviceId() == newItem.getDeviceId();
                }

                @Override
                public boolean areContentsTheSame(@NonNull AirConditionBaseEntity oldItem, @NonNull AirConditionBaseEntity newItem) {
                    // Always false, so every air conditioner present in both lists is reported as
                    // changed and rebound on each submitted list, even when none of its values
                    // differ.
                    return false;
                }
            };
        }
        return mAriConditionEntityCallback;
    }

    private DiffUtil.ItemCallback<RemoteUniversalDeviceGroup> mRemoteUniversalDataEntityCallback;

    /**
     * Device groups are matched by equals and rebound when their device item collections differ,
     * as judged by the equals of whatever getDeviceItems returns.
     */
    public DiffUtil.ItemCallback<RemoteUniversalDeviceGroup> getMRemoteUniversalDataEntityCallback() {
        if (mRemoteUniversalDataEntityCallback == null){
            mRemoteUniversalDataEntityCallback = new DiffUtil.ItemCallback<RemoteUniversalDeviceGroup>() {
                @Override
                public boolean areItemsTheSame(@NonNull RemoteUniversalDeviceGroup oldItem, @NonNull RemoteUniversalDeviceGroup newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull RemoteUniversalDeviceGroup oldItem, @NonNull RemoteUniversalDeviceGroup newItem) {
                    return oldItem.getDeviceItems().equals(newItem.getDeviceItems());
                }
            };
        }

        return mRemoteUniversalDataEntityCallback;
    }

    private DiffUtil.ItemCallback<DataRecordCode> mTableCodeDataEntityCallback;

    /**
     * Record code rows are matched by equals and count as unchanged when their ids are equal under
     * ==.
     */
    public DiffUtil.ItemCallback<DataRecordCode> getMTableCodeDataDataEntityCallback(){
        if (mTableCodeDataEntityCallback == null){
            mTableCodeDataEntityCallback = new DiffUtil.ItemCallback<DataRecordCode>() {
                @Override
                public boolean areItemsTheSame(@NonNull DataRecordCode oldItem, @NonNull DataRecordCode newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull DataRecordCode oldItem, @NonNull DataRecordCode newItem) {
                    return oldItem.getId() == newItem.getId();
                }
            };
        }
        return mTableCodeDataEntityCallback;
    }

    private DiffUtil.ItemCallback<DataDemandData> mDemandDataEntityCallback;

    /**
     * Demand rows follow the same rule as record codes: equals decides identity, and id equality
     * under == decides contents.
     */
    public DiffUtil.ItemCallback<DataDemandData> getMDemandDataDataEntityCallback(){
        if (mDemandDataEntityCallback == null){
            mDemandDataEntityCallback = new DiffUtil.ItemCallback<DataDemandData>() {
                @Override
                public boolean areItemsTheSame(@NonNull DataDemandData oldItem, @NonNull DataDemandData newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull DataDemandData oldItem, @NonNull DataDemandData newItem) {
                    return oldItem.getId() == newItem.getId();
                }
            };
        }
        return mDemandDataEntityCallback;
    }


    private DiffUtil.ItemCallback<KCodeContentItem> mTableCodeDetailDataEntityCallback;

    /**
     * Code detail items are matched by equals and rebound when the title differs. The old title
     * must be non-null.
     */
    public DiffUtil.ItemCallback<KCodeContentItem> getMTableCodeDataDetailDataEntityCallback(){
        if (mTableCodeDetailDataEntityCallback == null){
            mTableCodeDetailDataEntityCallback = new DiffUtil.ItemCallback<KCodeContentItem>() {
                @Override
                public boolean areItemsTheSame(@NonNull KCodeContentItem oldItem, @NonNull KCodeContentItem newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull KCodeContentItem oldItem, @NonNull KCodeContentItem newItem) {
                    return oldItem.getTitle().equals(newItem.getTitle());
                }
            };
        }
        return mTableCodeDetailDataEntityCallback;
    }

    private DiffUtil.ItemCallback<KPayRemainInfoModel> mPayRemainInfoDataEntityCallback;

    /**
     * Pay remaining info rows are matched by equals.
     */
    public DiffUtil.ItemCallback<KPayRemainInfoModel> getMPayRemainInfoDataEntityDataEntityCallback(){
        if (mPayRemainInfoDataEntityCallback == null){
            mPayRemainInfoDataEntityCallback = new DiffUtil.ItemCallback<KPayRemainInfoModel>() {
                @Override
                public boolean areItemsTheSame(@NonNull KPayRemainInfoModel oldItem, @NonNull KPayRemainInfoModel newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull KPayRemainInfoModel oldItem, @NonNull KPayRemainInfoModel newItem) {
                    // Always false, so every matched pay row is rebound on each update, whatever
                    // its values.
                    return false;
                }
            };
        }
        return mPayRemainInfoDataEntityCallback;
    }
    private DiffUtil.ItemCallback<String> mNoPowerDeviceListDataEntityCallback;
    /**
     * For plain strings, equals serves as both identity and contents, so a string present in both
     * lists is never reported as changed; only insertions, removals and moves result. Example: old
     * ["A","B"] and new ["B","C"] gives a removal of A and an insertion of C, and B is kept as is.
     */
    public DiffUtil.ItemCallback<String> getMNoPowerDeviceListDataEntityCallback(){
        if (mNoPowerDeviceListDataEntityCallback == null){
            mNoPowerDeviceListDataEntityCallback = new DiffUtil.ItemCallback<String>() {
                @Override
                public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                    return oldItem.equals(newItem);
                }
            };
        }
        return mNoPowerDeviceListDataEntityCallback;
    }
    private DiffUtil.ItemCallback<KPowerFactorChartsModel> mPowerFactorDeviceListDataEntityCallback;
    /**
     * Power factor rows are matched by equals. Contents compare the device with Objects.equals,
     * which accepts null, so two rows that both have a null device count as unchanged.
     */
    public DiffUtil.ItemCallback<KPowerFactorChartsModel> getMPowerFactorDeviceListDataEntityCallback(){
        if (mPowerFactorDeviceListDataEntityCallback == null){
            mPowerFactorDeviceListDataEntityCallback = new DiffUtil.ItemCallback<KPowerFactorChartsModel>() {
                @Override
                public boolean areItemsTheSame(@NonNull KPowerFactorChartsModel oldItem, @NonNull KPowerFactorChartsModel newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull KPowerFactorChartsModel oldItem, @NonNull KPowerFactorChartsModel newItem) {
                    return Objects.equals(oldItem.getDevice(), newItem.getDevice());
                }
            };
        }
        return mPowerFactorDeviceListDataEntityCallback;
    }


    private DiffUtil.ItemCallback<PageInfo> mWidgetItemCallback;

    /**
     * Page entries for the widget list are matched by equals and count as unchanged when their
     * destination ids are equal under ==. WidgetItemAdapter passes this callback to its
     * superclass.
     */
    public DiffUtil.ItemCallback<PageInfo> getWidgetItemCallback(){
        if (mWidgetItemCallback == null){
            mWidgetItemCallback = new DiffUtil.ItemCallback<PageInfo>() {
                @Override
                public boolean areItemsTheSame(@NonNull PageInfo oldItem, @NonNull PageInfo newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull PageInfo oldItem, @NonNull PageInfo newItem) {
                    return oldItem.getDestinationId() == newItem.getDestinationId();
                }
            };
        }
        return mWidgetItemCallback;
    }


    private DiffUtil.ItemCallback<HomePageFunctionEntity> mHomePageFunctionEntityCallback;

    /**
     * Home page functions are matched by equals and rebound only when the name differs.
     * Objects.equals lets either name be null, and two null names count as equal.
     */
    public DiffUtil.ItemCallback<HomePageFunctionEntity> getHomePageFunctionEntityCallback(){
        if (mHomePageFunctionEntityCallback == null){
            mHomePageFunctionEntityCallback = new DiffUtil.ItemCallback<HomePageFunctionEntity>() {
                @Override
                public boolean areItemsTheSame(@NonNull HomePageFunctionEntity oldItem, @NonNull HomePageFunctionEntity newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull HomePageFunctionEntity oldItem, @NonNull HomePageFunctionEntity newItem) {
                    return Objects.equals(oldItem.getName(), newItem.getName());
                }
            };
        }
        return mHomePageFunctionEntityCallback;
    }

    private DiffUtil.ItemCallback<RemoteOperateRecord> mRemoteRecordCallback;

    /**
     * Remote operation records are matched by id and rebound when the operate time differs. Both
     * checks use Objects.equals, so a null id or time is accepted, and two nulls compare equal.
     */
    public DiffUtil.ItemCallback<RemoteOperateRecord> getRemoteRecordCallback() {
        if (mRemoteRecordCallback == null){
            mRemoteRecordCallback = new DiffUtil.ItemCallback<RemoteOperateRecord>() {
                @Override
                public boolean areItemsTheSame(@NonNull RemoteOperateRecord oldItem, @NonNull RemoteOperateRecord newItem) {
                    return Objects.equals(oldItem.getId(), newItem.getId());
                }

                @Override
                public boolean areContentsTheSame(@NonNull RemoteOperateRecord oldItem, @NonNull RemoteOperateRecord newItem) {
                    return Objects.equals(oldItem.getOperateTime(), newItem.getOperateTime());
                }
            };
        }
        return mRemoteRecordCallback;
    }

    private DiffUtil.ItemCallback<AirGroupAdapterWrapperData<AirGroupData>> mRemoteAirGroupCallback;
    /**
     * Air group rows are matched by the id of the wrapped device. getData and getDevice must
     * return non-null on both items, because the chain dereferences them without checks.
     */
    public DiffUtil.ItemCallback<AirGroupAdapterWrapperData<AirGroupData>> getAirGroupCallback() {
        if (mRemoteAirGroupCallback == null){
            mRemoteAirGroupCallback = new DiffUtil.ItemCallback<AirGroupAdapterWrapperData<AirGroupData>>() {
                @Override
                public boolean areItemsTheSame(@NonNull AirGroupAdapterWrapperData<AirGroupData> oldItem, @NonNull AirGroupAdapterWrapperData<AirGroupData> newItem) {
                    return Objects.equals(oldItem.getData().getDevice().getId(), newItem.getData().getDevice().getId());
                }

                @Override
                public boolean areContentsTheSame(@NonNull AirGroupAdapterWrapperData<AirGroupData> oldItem, @NonNull AirGroupAdapterWrapperData<AirGroupData> newItem) {
                    // A row is rebound when either its command status or its selected flag
                    // changes. Example: for the same device with an unchanged status, a selected
                    // flag going from false to true still reports a change.
                    return Objects.equals(oldItem.getData().getCommandStatus(), newItem.getData().getCommandStatus()) && Objects.equals(oldItem.isSelected(), newItem.isSelected());
                }
            };
        }
        return mRemoteAirGroupCallback;
    }


    private DiffUtil.ItemCallback<DeviceGroupModel> mDeviceGroupModelCallback;
    /**
     * Device groups are identified by company id and group id together, so the same group id under
     * two different companies gives two separate items.
     */
    public DiffUtil.ItemCallback<DeviceGroupModel> getDeviceGroupModelCallback() {
        if (mDeviceGroupModelCallback == null){
            mDeviceGroupModelCallback = new DiffUtil.ItemCallback<DeviceGroupModel>() {
                @Override
                public boolean areItemsTheSame(@NonNull DeviceGroupModel oldItem, @NonNull DeviceGroupModel newItem) {
                    return Objects.equals(oldItem.getCompanyId(), newItem.getCompanyId()) && Objects.equals(oldItem.getGroupId(), newItem.getGroupId());
                }

                @Override
                public boolean areContentsTheSame(@NonNull DeviceGroupModel oldItem, @NonNull DeviceGroupModel newItem) {
                    // Only the number of device ids is compared, not which ids they are. With an
                    // unchanged name, lists [1, 2] and [3, 4] count as the same contents and the
                    // row is not rebound. getDeviceIds must be non-null on both items.
                    return oldItem.getDeviceIds().size() == newItem.getDeviceIds().size() && Objects.equals(oldItem.getGroupName(), newItem.getGroupName());
                }
            };
        }
        return mDeviceGroupModelCallback;
    }

    private DiffUtil.ItemCallback<Company> mCompanyModelCallback;
    /**
     * Companies are matched by id using Objects.equals and rebound when the name differs. The old
     * name must be non-null because equals is called on it.
     */
    public DiffUtil.ItemCallback<Company> getCompanyGroupModelCallback() {
        if (mCompanyModelCallback == null){
            mCompanyModelCallback = new DiffUtil.ItemCallback<Company>() {
                @Override
                public boolean areItemsTheSame(@NonNull Company oldItem, @NonNull Company newItem) {
                    return Objects.equals(oldItem.getId(), newItem.getId());
                }

                @Override
                public boolean areContentsTheSame(@NonNull Company oldItem, @NonNull Company newItem) {
                    return oldItem.getName().equals(newItem.getName());
                }
            };
        }
        return mCompanyModelCallback;
    }


    private DiffUtil.ItemCallback<ResearchInfoWrapperModel<MonitoringInfoModel>> mMonitoringInfoModelCallback;
    public DiffUtil.ItemCallback<ResearchInfoWrapperModel<MonitoringInfoModel>> getMonitoringInfoModelModelCallback() {
        if (mMonitoringInfoModelCallback == null){
            mMonitoringInfoModelCallback = new DiffUtil.ItemCallback<ResearchInfoWrapperModel<MonitoringInfoModel>>() {
                @Override
                public boolean areItemsTheSame(@NonNull ResearchInfoWrapperModel<MonitoringInfoModel> oldItem, @NonNull ResearchInfoWrapperModel<MonitoringInfoModel> newItem) {
                    // Returning false means no old wrapper is ever matched to a new one. Each
                    // submitted list is therefore applied as removals of all old rows and
                    // insertions of all new ones.
                    return false;
                }

                @Override
                public boolean areContentsTheSame(@NonNull ResearchInfoWrapperModel<MonitoringInfoModel> oldItem, @NonNull ResearchInfoWrapperModel<MonitoringInfoModel> newItem) {
                    // If either wrapper holds no data, the pair counts as changed, which also
                    // keeps toString from being called on null.
                    if (oldItem.getData() == null || newItem.getData() == null)return false;
                    // The wrapped data are compared through their toString output, so which fields
                    // count depends on what that method prints.
                    return Objects.equals(oldItem.getData().toString(), newItem.getData().toString());
                }
            };
        }
        return mMonitoringInfoModelCallback;
    }


    private DiffUtil.ItemCallback<PowerGenerationStationEntity> mPowerGenerationStationEntityCallback;
    /**
     * Stations are matched by id through Objects.equals. Contents need the id to be equal under
     * ==, plus equal day electricity and installed capacity, both checked with Objects.equals. A
     * change in any of these rebinds the row.
     */
    public DiffUtil.ItemCallback<PowerGenerationStationEntity> getPowerGenerationStationEntityCallback() {
        if (mPowerGenerationStationEntityCallback == null){
            mPowerGenerationStationEntityCallback = new DiffUtil.ItemCallback<PowerGenerationStationEntity>() {
                @Override
                public boolean areItemsTheSame(@NonNull PowerGenerationStationEntity oldItem, @NonNull PowerGenerationStationEntity newItem) {
                    return Objects.equals(oldItem.getId(), newItem.getId());
                }

                @Override
                public boolean areContentsTheSame(@NonNull PowerGenerationStationEntity oldItem, @NonNull PowerGenerationStationEntity newItem) {
                    return oldItem.getId() == newItem.getId()
                            && Objects.equals(oldItem.getDayElectricity(), newItem.getDayElectricity())
                            && Objects.equals(oldItem.getInstalledCapacity(), newItem.getInstalledCapacity());
                }
            };
        }
        return mPowerGenerationStationEntityCallback;
    }


    private DiffUtil.ItemCallback<PowerGenerationInverterEntity> mPowerGenerationInverterEntityEntityCallback;
    /**
     * Inverters follow the station pattern: identity by id with Objects.equals, and contents
     * covering id under ==, day electricity, total electricity and real-time power. A change in
     * any one of them rebinds the row.
     */
    public DiffUtil.ItemCallback<PowerGenerationInverterEntity> getPowerGenerationInverterEntityCallback() {
        if (mPowerGenerationInverterEntityEntityCallback == null){
            mPowerGenerationInverterEntityEntityCallback = new DiffUtil.ItemCallback<PowerGenerationInverterEntity>() {
                @Override
                public boolean areItemsTheSame(@NonNull PowerGenerationInverterEntity oldItem, @NonNull PowerGenerationInverterEntity newItem) {
                    return Objects.equals(oldItem.getId(), newItem.getId());
                }

                @Override
                public boolean areContentsTheSame(@NonNull PowerGenerationInverterEntity oldItem, @NonNull PowerGenerationInverterEntity newItem) {
                    return oldItem.getId() == newItem.getId()
                            && Objects.equals(oldItem.getDayElectricity(), newItem.getDayElectricity())
                            && Objects.equals(oldItem.getTotalElectricity(), newItem.getTotalElectricity())
                            && Objects.equals(oldItem.getRealTimePower(), newItem.getRealTimePower());
                }
            };
        }
        return mPowerGenerationInverterEntityEntityCallback;
    }


    private DiffUtil.ItemCallback<PowerGenerationStationDetailHeaderEntity> mPowerGenerationStationDetailHeaderEntityCallback;
    /**
     * The station detail header uses its own equals for both questions. A header whose fields
     * differ under that equals is therefore removed and reinserted rather than rebound in place.
     */
    public DiffUtil.ItemCallback<PowerGenerationStationDetailHeaderEntity> getPowerGenerationStationDetailHeaderEntityCallback() {
        if (mPowerGenerationStationDetailHeaderEntityCallback == null){
            mPowerGenerationStationDetailHeaderEntityCallback = new DiffUtil.ItemCallback<PowerGenerationStationDetailHeaderEntity>() {
                @Override
                public boolean areItemsTheSame(@NonNull PowerGenerationStationDetailHeaderEntity oldItem, @NonNull PowerGenerationStationDetailHeaderEntity newItem) {
                    return Objects.equals(oldItem, newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull PowerGenerationStationDetailHeaderEntity oldItem, @NonNull PowerGenerationStationDetailHeaderEntity newItem) {
                    return Objects.equals(oldItem, newItem);
                }
            };
        }
        return mPowerGenerationStationDetailHeaderEntityCallback;
    }
}
