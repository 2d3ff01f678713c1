/*
 * Supplies DiffUtil.ItemCallback objects that RecyclerView adapters use to decide which rows
 * moved, appeared, vanished or need rebinding. One eager singleton holds a lazily built callback
 * per model type; each getter creates its callback on the first call and returns that same object
 * afterwards. Every callback treats two items as one entry when equals() is true, and DiffUtil
 * asks areContentsTheSame only for such pairs, so the content check decides whether a matched row
 * is redrawn. Content checks differ per type: most compare one field, one compares two, one always
 * reports a change.
 */
package com.evteRel.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.cydarex.code.entity.KCodeContentItem;
import com.cydarex.nopower.entity.KPowerFactorChartsModel;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.dataModel.data.code.DataRecordCode;
import com.cydarex.protocol.tsr376.dataModel.data.demand.DataDemandData;
import com.cydarex.protocol.tsr376.dataModel.data.event.company.EventBase;
import com.cydarex.protocol.tsr376.dataModel.data.pay.KPayRemainInfoModel;
import com.cydarex.remote.entity.RemoteItemBean;
import com.cydarex.remote.entity.RemoteUniversalDeviceGroup;
import com.cydarex.warn.data.WarnCountModel;

public class DiffUtils {
    /**
     * Created at class load; getInstance returns this object, so the cached callbacks are shared
     * by every caller.
     */
    private static final DiffUtils S_DIFF_UTILS = new DiffUtils();

    public static DiffUtils getInstance() {
        return S_DIFF_UTILS;
    }

    /**
     * Each field caches one callback and stays null until its getter first runs.
     */
    private DiffUtil.ItemCallback<DataEntityBase> mDataEntityCallback;
    private DiffUtil.ItemCallback<EventBase> mEventHomeInfoItemCallback;
    private DiffUtil.ItemCallback<WarnCountModel> mEventHomeCountInfoItemCallback;
    private DiffUtil.ItemCallback<RemoteItemBean> mRemoteInfoItemCallback;
    private DiffUtil.ItemCallback<EventBase.EventItem> mEventEventItemInfoItemCallback;
    private DiffUtil.ItemCallback<RemoteUniversalDeviceGroup> mRemoteUniversalDataEntityCallback;
    private DiffUtil.ItemCallback<DataRecordCode> mTableCodeDataEntityCallback;
    private DiffUtil.ItemCallback<KCodeContentItem> mTableCodeDetailDataEntityCallback;
    private DiffUtil.ItemCallback<DataDemandData> mDemandDataEntityCallback;
    private DiffUtil.ItemCallback<KPayRemainInfoModel> mPayRemainInfoDataEntityCallback;
    private DiffUtil.ItemCallback<String> mNoPowerDeviceListDataEntityCallback;
    private DiffUtil.ItemCallback<KPowerFactorChartsModel> mPowerFactorDeviceListDataEntityCallback;

    /**
     * Matched power factor charts count as unchanged when their devices are equal by equals(); the
     * old item's getDevice() must not return null or the check throws.
     */
    public DiffUtil.ItemCallback<KPowerFactorChartsModel> getMPowerFactorDeviceListDataEntityCallback() {
        if (mPowerFactorDeviceListDataEntityCallback == null) {
            mPowerFactorDeviceListDataEntityCallback = new DiffUtil.ItemCallback<KPowerFactorChartsModel>() {
                @Override
                public boolean areItemsTheSame(@NonNull KPowerFactorChartsModel oldItem, @NonNull KPowerFactorChartsModel newItem) {
                    // Identity is the model's equals(); if the class keeps Object's default, only
                    // the very same instance counts as the same entry.
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull KPowerFactorChartsModel oldItem, @NonNull KPowerFactorChartsModel newItem) {
                    return oldItem.getDevice().equals(newItem.getDevice());
                }
            };
        }
        return mPowerFactorDeviceListDataEntityCallback;
    }

    /**
     * Both checks use String.equals, so a matched string is never reported as changed; an edited
     * string shows up as one removal plus one insertion.
     */
    public DiffUtil.ItemCallback<String> getMNoPowerDeviceListDataEntityCallback() {
        if (mNoPowerDeviceListDataEntityCallback == null) {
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

    /**
     * Every matched pay item is treated as changed, so its row is rebound on each diff even when
     * nothing in it differs.
     */
    public DiffUtil.ItemCallback<KPayRemainInfoModel> getMPayRemainInfoDataEntityDataEntityCallback() {
        if (mPayRemainInfoDataEntityCallback == null) {
            mPayRemainInfoDataEntityCallback = new DiffUtil.ItemCallback<KPayRemainInfoModel>() {
                @Override
                public boolean areItemsTheSame(@NonNull KPayRemainInfoModel oldItem, @NonNull KPayRemainInfoModel newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull KPayRemainInfoModel oldItem, @NonNull KPayRemainInfoModel newItem) {
                    // Returning false makes DiffUtil dispatch a change for this position, which
                    // triggers a rebind.
                    return false;
                }
            };
        }
        return mPayRemainInfoDataEntityCallback;
    }

    /**
     * Matched demand rows are redrawn only when their ids differ under ==.
     */
    public DiffUtil.ItemCallback<DataDemandData> getMDemandDataDataEntityCallback() {
        if (mDemandDataEntityCallback == null) {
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

    /**
     * Matched code detail items are redrawn only when their titles differ; a null title on the old
     * item throws.
     */
    public DiffUtil.ItemCallback<KCodeContentItem> getMTableCodeDataDetailDataEntityCallback() {
        if (mTableCodeDetailDataEntityCallback == null) {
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

    /**
     * Same id-based content check as the demand callback, applied to code records.
     */
    public DiffUtil.ItemCallback<DataRecordCode> getMTableCodeDataDataEntityCallback() {
        if (mTableCodeDataEntityCallback == null) {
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


    /**
     * Compares the groups' device item collections with equals, so whether a row is redrawn
     * depends on how that collection type defines equality, such as element order for lists.
     */
    public DiffUtil.ItemCallback<RemoteUniversalDeviceGroup> getMRemoteUniversalDataEntityCallback() {
        if (mRemoteUniversalDataEntityCallback == null) {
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

    /**
     * Matched event items are redrawn only when their names differ.
     */
    public DiffUtil.ItemCallback<EventBase.EventItem> getEventDetailInfoItemCallback() {
        if (mEventEventItemInfoItemCallback == null) {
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

    /**
     * Used for any DataEntityBase subtype; matched entities are redrawn only when their names
     * differ, so changes to other fields alone leave the row as drawn.
     */
    public DiffUtil.ItemCallback<DataEntityBase> getDeviceInfoItemCallback() {
        if (mDataEntityCallback == null) {
            mDataEntityCallback = new DiffUtil.ItemCallback<DataEntityBase>() {
                @Override
                public boolean areItemsTheSame(@NonNull DataEntityBase oldItem, @NonNull DataEntityBase newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull DataEntityBase oldItem, @NonNull DataEntityBase newItem) {
                    return oldItem.getName().equals(newItem.getName());
                }
            };
        }
        return mDataEntityCallback;
    }

    /**
     * Matched remote items are redrawn only when their titles differ.
     */
    public DiffUtil.ItemCallback<RemoteItemBean> getRemoteItemCallBack() {
        if (mRemoteInfoItemCallback == null) {
            mRemoteInfoItemCallback = new DiffUtil.ItemCallback<RemoteItemBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull RemoteItemBean oldItem, @NonNull RemoteItemBean newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull RemoteItemBean oldItem, @NonNull RemoteItemBean newItem) {
                    return oldItem.getTitle().equals(newItem.getTitle());
                }
            };
        }
        return mRemoteInfoItemCallback;
    }

    /**
     * Needs both id and status to match; for example an event matched by equals whose status
     * changed between the old and new lists is rebound even though its id is the same.
     */
    public DiffUtil.ItemCallback<EventBase> getEventHomeInfoItemCallback() {
        if (mEventHomeInfoItemCallback == null) {
            mEventHomeInfoItemCallback = new DiffUtil.ItemCallback<EventBase>() {
                @Override
                public boolean areItemsTheSame(@NonNull EventBase oldItem, @NonNull EventBase newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull EventBase oldItem, @NonNull EventBase newItem) {
                    return oldItem.getId() == newItem.getId() && oldItem.getStatus() == newItem.getStatus();
                }
            };
        }
        return mEventHomeInfoItemCallback;
    }

    /**
     * Matched warning count rows are redrawn only when their company ids differ, so changes to
     * other fields alone leave the row as drawn.
     */
    public DiffUtil.ItemCallback<WarnCountModel> getEventHomeCountItemCallback() {
        if (mEventHomeCountInfoItemCallback == null) {
            mEventHomeCountInfoItemCallback = new DiffUtil.ItemCallback<WarnCountModel>() {
                @Override
                public boolean areItemsTheSame(@NonNull WarnCountModel oldItem, @NonNull WarnCountModel newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull WarnCountModel oldItem, @NonNull WarnCountModel newItem) {
                    return oldItem.getCompanyId() == newItem.getCompanyId();
                }
            };
        }
        return mEventHomeCountInfoItemCallback;
    }

}
