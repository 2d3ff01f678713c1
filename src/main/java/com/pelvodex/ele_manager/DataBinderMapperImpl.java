/*
 * Maps Android layout resource ids and view tag strings to data-binding objects for 173 layouts,
 * under the androidx DataBinderMapper contract. getDataBinder first turns a resource id into a
 * dense internal id from 1 to 173 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of four
 * switch helpers by blocks of 50 ids, and the chosen case checks the root view's tag string before
 * constructing the matching BindingImpl. getLayoutId goes the other way, from a tag string back to
 * a resource id, and convertBrIdToString turns a small variable id into its name, each reading a
 * table in a nested holder class. All tables are static and filled once in static initialisers,
 * and this class only reads them afterwards.
 */
package com.pelvodex.ele_manager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.databinding.AcUnitDebuggingInfoLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityAboutAppBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityAlarmBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityAttentionBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityAttentionWarningCategoryBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityAttentionWarningDetailBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityDataCollectionBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityDeviceDeployHomeBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityDeviceSelectorBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityHomeSmartPayHomeBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityKCaculateCostBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityKDevicePickBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityKMaxDemandBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityKTableCodeBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityKidentityAuthenticationBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityKnoPowerBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityKpayInfoBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityKpowerFactorBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityKreactivePowerFactorBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityKremoteControlAirDeviceBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityKuniversalSetBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityMainBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityMineActivtyBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityMyCareBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityPayCalculateBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityPowerGenerationInverterDetailBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityPowerGenerationLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityPowerTransferBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityPvChargeBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityQueryHeadLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityRemoteControlAirDeviceElectronicBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityRemoteControlAirGroupDeviceBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityRemoteControlAirHomePageBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityRemoteControlUniversalDeviceBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityRemoteControlUniversalTerminalBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityReportMainBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityShareBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityTerminalConfigBindingImpl;
import com.pelvodex.ele_manager.databinding.ActivityUserInfoBindingImpl;
import com.pelvodex.ele_manager.databinding.AdapterApplcitionItemLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.AdapterMonitoringGroupResearchItemBindingImpl;
import com.pelvodex.ele_manager.databinding.AdapterRemoteAirGroupBindingImpl;
import com.pelvodex.ele_manager.databinding.AdapterRemoteDeviceGroupBindingImpl;
import com.pelvodex.ele_manager.databinding.AdapterRemoteOperateRecordBindingImpl;
import com.pelvodex.ele_manager.databinding.AdapterWarnDetailLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.AdlterApplictionHeaderLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.AdpaterHomePageCustomBindingImpl;
import com.pelvodex.ele_manager.databinding.AdpaterHomePageEditBindingImpl;
import com.pelvodex.ele_manager.databinding.AirConditionPickeDeviceListBindingImpl;
import com.pelvodex.ele_manager.databinding.CompanyGroupResearchHomeItemBindingImpl;
import com.pelvodex.ele_manager.databinding.DeviceItemSmartPayHomeBindingImpl;
import com.pelvodex.ele_manager.databinding.DeviceResearchHomeItemBindingImpl;
import com.pelvodex.ele_manager.databinding.DoubleTextVerticalBindingImpl;
import com.pelvodex.ele_manager.databinding.FileExportAdapterLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentAirLockBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentApplicationBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentCompanySortBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentContainerLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentDataCollectionBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentDeviceDeployResearchBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentDeviceWithStatusListPickBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentEventNewPageBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentFileExportBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentFvHomePageLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentHomeDeviceDeployAcInfoResearchBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentHomeDeviceDeployCompanyGroupBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomeBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomeChargeDischargeBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomeCodeBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomeDayUsageBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomeDemandBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomeDeviceInfoBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomeLoadBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomeMonthUsageBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomePowerFactorBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomeTestBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentHomePageCustomeWarnBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentHomePageEditBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentHomePageRemoteBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentHomeSmartPayBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentInfoGatewayDeviceDetailBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentInfoGatewayDeviceFunctionBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentInfoSubmeterDeviceDetailBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentInfoSubmeterHomeBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentInfoTotalHomeBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentKDemandMaxBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentKDemandMaxDetailBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentKDeviceSelectorBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentKFontSizeAdjustBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentKNoPowerBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentKNoPowerHeadBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentKPayInfoBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentKPowerFactorBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentKReactivePowerFactorBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentKRemoteControlAirDeviceBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentKRemoteControlAirDeviceEletronicBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentKTableCodeBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentKTableCodeDetailBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentKTableCodeGroupDetailBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentKUniversalAdjustBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentLoginNewBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentMineMainBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentMonitoringInfoDeployResearchBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentMyCareBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentNotificationSettingsBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentPayHomeBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentPowerGenerationDetailLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentPowerGenerationInverterAlarmBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentPowerGenerationInverterAnalysisBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentPowerGenerationInverterDataBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentPowerGenerationInverterInfoBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentPowerGenerationLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentPowerTransferBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentPvChargeHomeBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentPvStationDeviceLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentPvStationHomeLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentPvStationInfoBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentRemoteControlAirGroupBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentRemoteGroupConfigBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentRemoteGroupUniversalDeviceBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentRemoteOperateRecordBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentRemoteUniversalDeviceBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentReportMainBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentStationAlarmBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentTNoPowerBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentTerminalMeterConfigBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentTerminalSystemConfigBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentUsageChartAnalysisBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentUsageDetailBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentUsageHomeBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentUserInfoDeployResearchBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentUserInfoMainBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentWarnHomePageBindingImpl;
import com.pelvodex.ele_manager.databinding.FragmentWebViewBindingImpl;
import com.pelvodex.ele_manager.databinding.InfoSubmeterHomeAdapterLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.InfoTotalHomeAdapterLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.ItemAlarmListBindingImpl;
import com.pelvodex.ele_manager.databinding.ItemDataCollectionGroupBindingImpl;
import com.pelvodex.ele_manager.databinding.ItemDataCollectionItemBindingImpl;
import com.pelvodex.ele_manager.databinding.ItemPickeDeviceListBindingImpl;
import com.pelvodex.ele_manager.databinding.ItemPowerGenerationStationBindingImpl;
import com.pelvodex.ele_manager.databinding.ItemPowerGenerationStationDetailBindingImpl;
import com.pelvodex.ele_manager.databinding.ItemPowerGenerationStationDetailChartsHeaderBindingImpl;
import com.pelvodex.ele_manager.databinding.ItemPowerGenerationStationDetailHeaderBindingImpl;
import com.pelvodex.ele_manager.databinding.ItemPvAnalysisTopLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.ItemPvChargeRecordBindingImpl;
import com.pelvodex.ele_manager.databinding.ItemPvHomeStationBindingImpl;
import com.pelvodex.ele_manager.databinding.ItemPvInverterChartsHeaderBindingImpl;
import com.pelvodex.ele_manager.databinding.ItemRemoteDeviceListBindingImpl;
import com.pelvodex.ele_manager.databinding.ItemStationAlarmBindingImpl;
import com.pelvodex.ele_manager.databinding.ItemUniversalPickeDeviceListBindingImpl;
import com.pelvodex.ele_manager.databinding.ItemWarnCategoryBindingImpl;
import com.pelvodex.ele_manager.databinding.KDemandAdapterLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.KFucntionItemLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.KNoPowerCapacitorHeadProviderLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.KNoPowerCapacitorItemProviderLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.KNoPowerDeviceAdapterItemBindingImpl;
import com.pelvodex.ele_manager.databinding.KPayInfoAdapterLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.KPowerFactorChartAdapterLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.KPowerFactorHeadAdapterLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.KTableCodeAdapterLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.KTableCodeDeatilAdapterLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.KTableCodeDeatilPowerAdapterLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.LayoutHomePageChargeDischargeRowBindingImpl;
import com.pelvodex.ele_manager.databinding.LayoutInfoGatewayDetailItemBindingImpl;
import com.pelvodex.ele_manager.databinding.LayoutWidgetItemBindingImpl;
import com.pelvodex.ele_manager.databinding.PayHomepageFragmentLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.PaymentPayDeviceInfoLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.PaymentPayFunctionInfoLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.PaymentPayPowerManagerInfoLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.PieLegendLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.TableCodeHeadAdapterLayoutBindingImpl;
import com.pelvodex.ele_manager.databinding.WarnConfigLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance shares the same static tables and constructing one
 * does no table work beyond the first class initialisation. The dispatch is split into four
 * helpers of at most 50 cases, so each switch is about a quarter of the size of one switch over
 * all 173 ids. To add a layout, give it a new unique constant, a put in INTERNAL_LAYOUT_ID_LOOKUP,
 * a case in the helper chosen by its block, a key in InnerLayoutIdLookup and an import.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are private, dense and unique, running 1 to 173 with no gaps. They are used only
   * as values in INTERNAL_LAYOUT_ID_LOOKUP and as case labels in the four helpers. Each value must
   * also appear as a case in exactly the helper chosen by (id - 1) / 50. For this one, (2 - 1) /
   * 50 = 0, so internalGetViewDataBinding0 must own it.
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 2;

  private static final int LAYOUT_ACTIVITYALARM = 3;

  private static final int LAYOUT_ACTIVITYATTENTION = 4;

  private static final int LAYOUT_ACTIVITYATTENTIONWARNINGCATEGORY = 5;

  private static final int LAYOUT_ACTIVITYATTENTIONWARNINGDETAIL = 6;

  private static final int LAYOUT_ACTIVITYDATACOLLECTION = 7;

  private static final int LAYOUT_ACTIVITYDEVICEDEPLOYHOME = 8;

  private static final int LAYOUT_ACTIVITYDEVICESELECTOR = 9;

  private static final int LAYOUT_ACTIVITYHOMESMARTPAYHOME = 10;

  private static final int LAYOUT_ACTIVITYKCACULATECOST = 11;

  private static final int LAYOUT_ACTIVITYKDEVICEPICK = 12;

  /**
   * Fields are declared in constant-name order but valued in the order of the layout names in the
   * static block, so values jump here. activity_k_max_demand gets 13, activity_k_table_code 14 and
   * activity_kidentity_authentication 15, because an underscore after the k sorts before the
   * letter i.
   */
  private static final int LAYOUT_ACTIVITYKIDENTITYAUTHENTICATION = 15;

  /**
   * Lower than the field above it, because only the value matters to dispatch and not where the
   * field is declared. Id 13 falls in block (13 - 1) / 50 = 0, beside its neighbours.
   */
  private static final int LAYOUT_ACTIVITYKMAXDEMAND = 13;

  private static final int LAYOUT_ACTIVITYKNOPOWER = 16;

  private static final int LAYOUT_ACTIVITYKPAYINFO = 17;

  private static final int LAYOUT_ACTIVITYKPOWERFACTOR = 18;

  private static final int LAYOUT_ACTIVITYKREACTIVEPOWERFACTOR = 19;

  private static final int LAYOUT_ACTIVITYKREMOTECONTROLAIRDEVICE = 20;

  /**
   * Declared after 20 yet valued 14. Swapping this value with another in 1 to 50 would still
   * dispatch to the same helper, but every value must stay unique, because a repeated value
   * becomes a duplicate case label and the helper no longer compiles.
   */
  private static final int LAYOUT_ACTIVITYKTABLECODE = 14;

  private static final int LAYOUT_ACTIVITYKUNIVERSALSET = 21;

  /**
   * Trace for this layout: getDataBinder receives R.layout.activity_main and the lookup yields 22.
   * (22 - 1) / 50 = 0 sends it to internalGetViewDataBinding0, and the case for 22 builds
   * ActivityMainBindingImpl only when the root view's tag is the string layout/activity_main_0.
   * Any other non-null tag raises IllegalArgumentException naming activity_main.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYMINEACTIVTY = 23;

  private static final int LAYOUT_ACTIVITYMYCARE = 24;

  private static final int LAYOUT_ACTIVITYPAYCALCULATE = 25;

  private static final int LAYOUT_ACTIVITYPOWERGENERATIONINVERTERDETAIL = 26;

  private static final int LAYOUT_ACTIVITYPOWERGENERATIONLAYOUT = 27;

  private static final int LAYOUT_ACTIVITYPOWERTRANSFER = 28;

  private static final int LAYOUT_ACTIVITYPVCHARGE = 29;

  private static final int LAYOUT_ACTIVITYQUERYHEADLAYOUT = 30;

  private static final int LAYOUT_ACTIVITYREMOTECONTROLAIRDEVICEELECTRONIC = 31;

  private static final int LAYOUT_ACTIVITYREMOTECONTROLAIRGROUPDEVICE = 32;

  private static final int LAYOUT_ACTIVITYREMOTECONTROLAIRHOMEPAGE = 33;

  private static final int LAYOUT_ACTIVITYREMOTECONTROLUNIVERSALDEVICE = 34;

  private static final int LAYOUT_ACTIVITYREMOTECONTROLUNIVERSALTERMINAL = 35;

  private static final int LAYOUT_ACTIVITYREPORTMAIN = 36;

  private static final int LAYOUT_ACTIVITYSHARE = 37;

  private static final int LAYOUT_ACTIVITYTERMINALCONFIG = 38;

  private static final int LAYOUT_ACTIVITYUSERINFO = 39;

  /**
   * The smallest id, although it is declared after the activity names.
   * ac_unit_debugging_info_layout sorts before every activity_ layout because the underscore after
   * ac precedes the t of activity, so it is first in the static block and gets 1. Zero is never
   * used as an internal id, because SparseIntArray.get answers 0 for an unknown key and
   * getDataBinder treats anything not above 0 as not owned.
   */
  private static final int LAYOUT_ACUNITDEBUGGINGINFOLAYOUT = 1;

  /**
   * The adapter layouts start at 40, right after the last activity layout at 39. Both stay in
   * block 0, since (40 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ADAPTERAPPLCITIONITEMLAYOUT = 40;

  private static final int LAYOUT_ADAPTERMONITORINGGROUPRESEARCHITEM = 41;

  private static final int LAYOUT_ADAPTERREMOTEAIRGROUP = 42;

  private static final int LAYOUT_ADAPTERREMOTEDEVICEGROUP = 43;

  private static final int LAYOUT_ADAPTERREMOTEOPERATERECORD = 44;

  private static final int LAYOUT_ADAPTERWARNDETAILLAYOUT = 45;

  private static final int LAYOUT_ADLTERAPPLICTIONHEADERLAYOUT = 46;

  private static final int LAYOUT_ADPATERHOMEPAGECUSTOM = 47;

  private static final int LAYOUT_ADPATERHOMEPAGEEDIT = 48;

  private static final int LAYOUT_AIRCONDITIONPICKEDEVICELIST = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so company_group_research_home_item is handled
   * by internalGetViewDataBinding0, whose switch ends with this case.
   */
  private static final int LAYOUT_COMPANYGROUPRESEARCHHOMEITEM = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so its case belongs in
   * internalGetViewDataBinding1. If that case sat in a neighbouring helper instead, getDataBinder
   * would still route id 51 to helper 1, find no matching case and return null for this layout.
   */
  private static final int LAYOUT_DEVICEITEMSMARTPAYHOME = 51;

  private static final int LAYOUT_DEVICERESEARCHHOMEITEM = 52;

  private static final int LAYOUT_DOUBLETEXTVERTICAL = 53;

  private static final int LAYOUT_FILEEXPORTADAPTERLAYOUT = 54;

  /**
   * The fragment layouts begin at 55 and run past two block edges, at 100 and 150, so their cases
   * are spread across helpers 1 and 2.
   */
  private static final int LAYOUT_FRAGMENTAIRLOCK = 55;

  private static final int LAYOUT_FRAGMENTAPPLICATION = 56;

  private static final int LAYOUT_FRAGMENTCOMPANYSORT = 57;

  private static final int LAYOUT_FRAGMENTCONTAINERLAYOUT = 58;

  private static final int LAYOUT_FRAGMENTDATACOLLECTION = 59;

  private static final int LAYOUT_FRAGMENTDEVICEDEPLOYRESEARCH = 60;

  private static final int LAYOUT_FRAGMENTDEVICEWITHSTATUSLISTPICK = 61;

  private static final int LAYOUT_FRAGMENTEVENTNEWPAGE = 62;

  private static final int LAYOUT_FRAGMENTFILEEXPORT = 63;

  private static final int LAYOUT_FRAGMENTFVHOMEPAGELAYOUT = 64;

  private static final int LAYOUT_FRAGMENTHOMEDEVICEDEPLOYACINFORESEARCH = 65;

  private static final int LAYOUT_FRAGMENTHOMEDEVICEDEPLOYCOMPANYGROUP = 66;

  /**
   * fragment_home_page_custome at 67 and ten longer names sharing that prefix take 68 to 77. Their
   * values are consecutive because the longer names sort directly after the shorter one.
   */
  private static final int LAYOUT_FRAGMENTHOMEPAGECUSTOME = 67;

  private static final int LAYOUT_FRAGMENTHOMEPAGECUSTOMECHARGEDISCHARGE = 68;

  private static final int LAYOUT_FRAGMENTHOMEPAGECUSTOMECODE = 69;

  private static final int LAYOUT_FRAGMENTHOMEPAGECUSTOMEDAYUSAGE = 70;

  private static final int LAYOUT_FRAGMENTHOMEPAGECUSTOMEDEMAND = 71;

  private static final int LAYOUT_FRAGMENTHOMEPAGECUSTOMEDEVICEINFO = 72;

  private static final int LAYOUT_FRAGMENTHOMEPAGECUSTOMELOAD = 73;

  private static final int LAYOUT_FRAGMENTHOMEPAGECUSTOMEMONTHUSAGE = 74;

  private static final int LAYOUT_FRAGMENTHOMEPAGECUSTOMEPOWERFACTOR = 75;

  private static final int LAYOUT_FRAGMENTHOMEPAGECUSTOMETEST = 76;

  private static final int LAYOUT_FRAGMENTHOMEPAGECUSTOMEWARN = 77;

  private static final int LAYOUT_FRAGMENTHOMEPAGEEDIT = 78;

  private static final int LAYOUT_FRAGMENTHOMEPAGEREMOTE = 79;

  private static final int LAYOUT_FRAGMENTHOMESMARTPAY = 80;

  private static final int LAYOUT_FRAGMENTINFOGATEWAYDEVICEDETAIL = 81;

  private static final int LAYOUT_FRAGMENTINFOGATEWAYDEVICEFUNCTION = 82;

  private static final int LAYOUT_FRAGMENTINFOSUBMETERDEVICEDETAIL = 83;

  private static final int LAYOUT_FRAGMENTINFOSUBMETERHOME = 84;

  private static final int LAYOUT_FRAGMENTINFOTOTALHOME = 85;

  /**
   * 86 and 87 belong to a name and the same name plus _detail. The tag check tells them apart by
   * the full string, not by prefix.
   */
  private static final int LAYOUT_FRAGMENTKDEMANDMAX = 86;

  private static final int LAYOUT_FRAGMENTKDEMANDMAXDETAIL = 87;

  private static final int LAYOUT_FRAGMENTKDEVICESELECTOR = 88;

  private static final int LAYOUT_FRAGMENTKFONTSIZEADJUST = 89;

  private static final int LAYOUT_FRAGMENTKNOPOWER = 90;

  private static final int LAYOUT_FRAGMENTKNOPOWERHEAD = 91;

  private static final int LAYOUT_FRAGMENTKPAYINFO = 92;

  private static final int LAYOUT_FRAGMENTKPOWERFACTOR = 93;

  private static final int LAYOUT_FRAGMENTKREACTIVEPOWERFACTOR = 94;

  private static final int LAYOUT_FRAGMENTKREMOTECONTROLAIRDEVICE = 95;

  private static final int LAYOUT_FRAGMENTKREMOTECONTROLAIRDEVICEELETRONIC = 96;

  private static final int LAYOUT_FRAGMENTKTABLECODE = 97;

  private static final int LAYOUT_FRAGMENTKTABLECODEDETAIL = 98;

  private static final int LAYOUT_FRAGMENTKTABLECODEGROUPDETAIL = 99;

  /**
   * Id 100 is the upper edge of block 1, because (100 - 1) / 50 = 1 while 101 gives 2.
   * internalGetViewDataBinding1 therefore covers exactly 51 to 100.
   */
  private static final int LAYOUT_FRAGMENTKUNIVERSALADJUST = 100;

  /**
   * Opens block 2, ids 101 to 150, routed by (101 - 1) / 50 = 2 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTLOGINNEW = 101;

  private static final int LAYOUT_FRAGMENTMINEMAIN = 102;

  private static final int LAYOUT_FRAGMENTMONITORINGINFODEPLOYRESEARCH = 103;

  private static final int LAYOUT_FRAGMENTMYCARE = 104;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 105;

  private static final int LAYOUT_FRAGMENTPAYHOME = 106;

  private static final int LAYOUT_FRAGMENTPOWERGENERATIONDETAILLAYOUT = 107;

  private static final int LAYOUT_FRAGMENTPOWERGENERATIONINVERTERALARM = 108;

  private static final int LAYOUT_FRAGMENTPOWERGENERATIONINVERTERANALYSIS = 109;

  private static final int LAYOUT_FRAGMENTPOWERGENERATIONINVERTERDATA = 110;

  private static final int LAYOUT_FRAGMENTPOWERGENERATIONINVERTERINFO = 111;

  private static final int LAYOUT_FRAGMENTPOWERGENERATIONLAYOUT = 112;

  private static final int LAYOUT_FRAGMENTPOWERTRANSFER = 113;

  private static final int LAYOUT_FRAGMENTPVCHARGEHOME = 114;

  private static final int LAYOUT_FRAGMENTPVSTATIONDEVICELAYOUT = 115;

  private static final int LAYOUT_FRAGMENTPVSTATIONHOMELAYOUT = 116;

  private static final int LAYOUT_FRAGMENTPVSTATIONINFO = 117;

  private static final int LAYOUT_FRAGMENTREMOTECONTROLAIRGROUP = 118;

  private static final int LAYOUT_FRAGMENTREMOTEGROUPCONFIG = 119;

  private static final int LAYOUT_FRAGMENTREMOTEGROUPUNIVERSALDEVICE = 120;

  private static final int LAYOUT_FRAGMENTREMOTEOPERATERECORD = 121;

  private static final int LAYOUT_FRAGMENTREMOTEUNIVERSALDEVICE = 122;

  private static final int LAYOUT_FRAGMENTREPORTMAIN = 123;

  private static final int LAYOUT_FRAGMENTSTATIONALARM = 124;

  /**
   * Valued 126 though declared before 125. (126 - 1) / 50 = 2, so it is handled in
   * internalGetViewDataBinding2 with its neighbours.
   */
  private static final int LAYOUT_FRAGMENTTERMINALMETERCONFIG = 126;

  private static final int LAYOUT_FRAGMENTTERMINALSYSTEMCONFIG = 127;

  /**
   * fragment_t_no_power takes 125, ahead of the two terminal layouts at 126 and 127, because
   * fragment_t_ sorts before fragment_te. All three still fall in block 2, so the swap in
   * declaration order has no effect on dispatch.
   */
  private static final int LAYOUT_FRAGMENTTNOPOWER = 125;

  private static final int LAYOUT_FRAGMENTUSAGECHARTANALYSIS = 128;

  private static final int LAYOUT_FRAGMENTUSAGEDETAIL = 129;

  private static final int LAYOUT_FRAGMENTUSAGEHOME = 130;

  private static final int LAYOUT_FRAGMENTUSERINFODEPLOYRESEARCH = 131;

  private static final int LAYOUT_FRAGMENTUSERINFOMAIN = 132;

  private static final int LAYOUT_FRAGMENTWARNHOMEPAGE = 133;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 134;

  /**
   * The adapter-style layouts whose names start with info take 135 and 136. They sit in block 2
   * with the fragments before them because they follow those names alphabetically.
   */
  private static final int LAYOUT_INFOSUBMETERHOMEADAPTERLAYOUT = 135;

  private static final int LAYOUT_INFOTOTALHOMEADAPTERLAYOUT = 136;

  private static final int LAYOUT_ITEMALARMLIST = 137;

  private static final int LAYOUT_ITEMDATACOLLECTIONGROUP = 138;

  private static final int LAYOUT_ITEMDATACOLLECTIONITEM = 139;

  private static final int LAYOUT_ITEMPICKEDEVICELIST = 140;

  private static final int LAYOUT_ITEMPOWERGENERATIONSTATION = 141;

  private static final int LAYOUT_ITEMPOWERGENERATIONSTATIONDETAIL = 142;

  private static final int LAYOUT_ITEMPOWERGENERATIONSTATIONDETAILCHARTSHEADER = 143;

  private static final int LAYOUT_ITEMPOWERGENERATIONSTATIONDETAILHEADER = 144;

  private static final int LAYOUT_ITEMPVANALYSISTOPLAYOUT = 145;

  private static final int LAYOUT_ITEMPVCHARGERECORD = 146;

  private static final int LAYOUT_ITEMPVHOMESTATION = 147;

  private static final int LAYOUT_ITEMPVINVERTERCHARTSHEADER = 148;

  private static final int LAYOUT_ITEMREMOTEDEVICELIST = 149;

  /**
   * Last id of block 2: (150 - 1) / 50 = 2, whereas 151 moves on to 3.
   */
  private static final int LAYOUT_ITEMSTATIONALARM = 150;

  /**
   * Opens the fourth and final block. internalGetViewDataBinding3 covers 151 to 173, only 23
   * cases, because there are fewer layouts left than the block's 50 slots.
   */
  private static final int LAYOUT_ITEMUNIVERSALPICKEDEVICELIST = 151;

  private static final int LAYOUT_ITEMWARNCATEGORY = 152;

  /**
   * The k_ layouts from 153 onward all land in helper 3, since (153 - 1) / 50 = 3.
   */
  private static final int LAYOUT_KDEMANDADAPTERLAYOUT = 153;

  private static final int LAYOUT_KFUCNTIONITEMLAYOUT = 154;

  private static final int LAYOUT_KNOPOWERCAPACITORHEADPROVIDERLAYOUT = 155;

  private static final int LAYOUT_KNOPOWERCAPACITORITEMPROVIDERLAYOUT = 156;

  private static final int LAYOUT_KNOPOWERDEVICEADAPTERITEM = 157;

  private static final int LAYOUT_KPAYINFOADAPTERLAYOUT = 158;

  private static final int LAYOUT_KPOWERFACTORCHARTADAPTERLAYOUT = 159;

  private static final int LAYOUT_KPOWERFACTORHEADADAPTERLAYOUT = 160;

  /**
   * Valued 163, after the two detail layouts at 161 and 162. The double underscore in
   * k_table_code__deatil sorts before the a of k_table_code_adapter, so those names come first in
   * the static block.
   */
  private static final int LAYOUT_KTABLECODEADAPTERLAYOUT = 163;

  /**
   * One of the two layouts whose resource name holds a double underscore. The tag compared for it
   * keeps both underscores, so a tag spelled with one underscore fails the check.
   */
  private static final int LAYOUT_KTABLECODEDEATILADAPTERLAYOUT = 161;

  /**
   * Sits at 162, between its double-underscore sibling at 161 and the single-underscore adapter
   * layout at 163.
   */
  private static final int LAYOUT_KTABLECODEDEATILPOWERADAPTERLAYOUT = 162;

  private static final int LAYOUT_LAYOUTHOMEPAGECHARGEDISCHARGEROW = 164;

  private static final int LAYOUT_LAYOUTINFOGATEWAYDETAILITEM = 165;

  private static final int LAYOUT_LAYOUTWIDGETITEM = 166;

  private static final int LAYOUT_PAYHOMEPAGEFRAGMENTLAYOUT = 167;

  private static final int LAYOUT_PAYMENTPAYDEVICEINFOLAYOUT = 168;

  private static final int LAYOUT_PAYMENTPAYFUNCTIONINFOLAYOUT = 169;

  private static final int LAYOUT_PAYMENTPAYPOWERMANAGERINFOLAYOUT = 170;

  private static final int LAYOUT_PIELEGENDLAYOUT = 171;

  private static final int LAYOUT_TABLECODEHEADADAPTERLAYOUT = 172;

  /**
   * The highest id. (173 - 1) / 50 = 3 is the largest methodIndex getDataBinder can produce, so
   * its switch needs no case beyond 3. Ids 174 to 200 would still land in helper 3, but 201 gives
   * (201 - 1) / 50 = 4, which has no case and would return null.
   */
  private static final int LAYOUT_WARNCONFIGLAYOUT = 173;

  /**
   * Keys are R.layout resource ids and values are the internal ids 1 to 173. The capacity 173
   * presizes the array for exactly the 173 puts below, so filling it never needs to grow the
   * array. A missing key yields 0 from get, which is how getDataBinder recognises a layout this
   * mapper does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(173);

  static {
    // Runs once, when the class is initialised, before any getDataBinder call can read the table.
    // Java serialises class initialisation, so concurrent first callers all see the completed
    // table. Every put must pair with a LAYOUT_ constant that has a matching case; a layout put
    // here without a case makes its helper fall through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_unit_debugging_info_layout, LAYOUT_ACUNITDEBUGGINGINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attention, LAYOUT_ACTIVITYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attention_warning_category, LAYOUT_ACTIVITYATTENTIONWARNINGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attention_warning_detail, LAYOUT_ACTIVITYATTENTIONWARNINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_collection, LAYOUT_ACTIVITYDATACOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_deploy_home, LAYOUT_ACTIVITYDEVICEDEPLOYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_selector, LAYOUT_ACTIVITYDEVICESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_smart_pay_home, LAYOUT_ACTIVITYHOMESMARTPAYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k_caculate_cost, LAYOUT_ACTIVITYKCACULATECOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k_device_pick, LAYOUT_ACTIVITYKDEVICEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k_max_demand, LAYOUT_ACTIVITYKMAXDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k_table_code, LAYOUT_ACTIVITYKTABLECODE);
    // The put listing runs in strict ascending internal-id order: 13, 14 and then this 15. Reading
    // the puts in order is the quickest way to confirm that no value is skipped or repeated.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kidentity_authentication, LAYOUT_ACTIVITYKIDENTITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kno_power, LAYOUT_ACTIVITYKNOPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kpay_info, LAYOUT_ACTIVITYKPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kpower_factor, LAYOUT_ACTIVITYKPOWERFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kreactive_power_factor, LAYOUT_ACTIVITYKREACTIVEPOWERFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kremote_control_air_device, LAYOUT_ACTIVITYKREMOTECONTROLAIRDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kuniversal_set, LAYOUT_ACTIVITYKUNIVERSALSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_activty, LAYOUT_ACTIVITYMINEACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_care, LAYOUT_ACTIVITYMYCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_calculate, LAYOUT_ACTIVITYPAYCALCULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_generation_inverter_detail, LAYOUT_ACTIVITYPOWERGENERATIONINVERTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_generation_layout, LAYOUT_ACTIVITYPOWERGENERATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_transfer, LAYOUT_ACTIVITYPOWERTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pv_charge, LAYOUT_ACTIVITYPVCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_head_layout, LAYOUT_ACTIVITYQUERYHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_control_air_device_electronic, LAYOUT_ACTIVITYREMOTECONTROLAIRDEVICEELECTRONIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_control_air_group_device, LAYOUT_ACTIVITYREMOTECONTROLAIRGROUPDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_control_air_home_page, LAYOUT_ACTIVITYREMOTECONTROLAIRHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_control_universal_device, LAYOUT_ACTIVITYREMOTECONTROLUNIVERSALDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_control_universal_terminal, LAYOUT_ACTIVITYREMOTECONTROLUNIVERSALTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_main, LAYOUT_ACTIVITYREPORTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terminal_config, LAYOUT_ACTIVITYTERMINALCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    // Value 40 begins the adapter group in this listing. The case order inside
    // internalGetViewDataBinding0 follows the same order, so a put and its case can be matched
    // line for line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_applcition_item_layout, LAYOUT_ADAPTERAPPLCITIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_monitoring_group_research_item, LAYOUT_ADAPTERMONITORINGGROUPRESEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_remote_air_group, LAYOUT_ADAPTERREMOTEAIRGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_remote_device_group, LAYOUT_ADAPTERREMOTEDEVICEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_remote_operate_record, LAYOUT_ADAPTERREMOTEOPERATERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_warn_detail_layout, LAYOUT_ADAPTERWARNDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adlter_appliction_header_layout, LAYOUT_ADLTERAPPLICTIONHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adpater_home_page_custom, LAYOUT_ADPATERHOMEPAGECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adpater_home_page_edit, LAYOUT_ADPATERHOMEPAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.air_condition_picke_device_list, LAYOUT_AIRCONDITIONPICKEDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_group_research_home_item, LAYOUT_COMPANYGROUPRESEARCHHOMEITEM);
    // Value 51 starts the second helper's range. Every put above this line maps to helper 0 and
    // the next fifty puts map to helper 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_item_smart_pay_home, LAYOUT_DEVICEITEMSMARTPAYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_research_home_item, LAYOUT_DEVICERESEARCHHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.double_text_vertical, LAYOUT_DOUBLETEXTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_export_adapter_layout, LAYOUT_FILEEXPORTADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_air_lock, LAYOUT_FRAGMENTAIRLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_application, LAYOUT_FRAGMENTAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_sort, LAYOUT_FRAGMENTCOMPANYSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container_layout, LAYOUT_FRAGMENTCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_collection, LAYOUT_FRAGMENTDATACOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_deploy_research, LAYOUT_FRAGMENTDEVICEDEPLOYRESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_with_status_list_pick, LAYOUT_FRAGMENTDEVICEWITHSTATUSLISTPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_new_page, LAYOUT_FRAGMENTEVENTNEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_export, LAYOUT_FRAGMENTFILEEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fv_home_page_layout, LAYOUT_FRAGMENTFVHOMEPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_device_deploy_ac_info_research, LAYOUT_FRAGMENTHOMEDEVICEDEPLOYACINFORESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_device_deploy_company_group, LAYOUT_FRAGMENTHOMEDEVICEDEPLOYCOMPANYGROUP);
    // Internal id 67. Ten puts with longer names sharing this prefix follow, each with the next
    // consecutive value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_custome, LAYOUT_FRAGMENTHOMEPAGECUSTOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_custome_charge_discharge, LAYOUT_FRAGMENTHOMEPAGECUSTOMECHARGEDISCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_custome_code, LAYOUT_FRAGMENTHOMEPAGECUSTOMECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_custome_day_usage, LAYOUT_FRAGMENTHOMEPAGECUSTOMEDAYUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_custome_demand, LAYOUT_FRAGMENTHOMEPAGECUSTOMEDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_custome_device_info, LAYOUT_FRAGMENTHOMEPAGECUSTOMEDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_custome_load, LAYOUT_FRAGMENTHOMEPAGECUSTOMELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_custome_month_usage, LAYOUT_FRAGMENTHOMEPAGECUSTOMEMONTHUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_custome_power_factor, LAYOUT_FRAGMENTHOMEPAGECUSTOMEPOWERFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_custome_test, LAYOUT_FRAGMENTHOMEPAGECUSTOMETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_custome_warn, LAYOUT_FRAGMENTHOMEPAGECUSTOMEWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_edit, LAYOUT_FRAGMENTHOMEPAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_remote, LAYOUT_FRAGMENTHOMEPAGEREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_smart_pay, LAYOUT_FRAGMENTHOMESMARTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_gateway_device_detail, LAYOUT_FRAGMENTINFOGATEWAYDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_gateway_device_function, LAYOUT_FRAGMENTINFOGATEWAYDEVICEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_submeter_device_detail, LAYOUT_FRAGMENTINFOSUBMETERDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_submeter_home, LAYOUT_FRAGMENTINFOSUBMETERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_total_home, LAYOUT_FRAGMENTINFOTOTALHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_demand_max, LAYOUT_FRAGMENTKDEMANDMAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_demand_max_detail, LAYOUT_FRAGMENTKDEMANDMAXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_device_selector, LAYOUT_FRAGMENTKDEVICESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_font_size_adjust, LAYOUT_FRAGMENTKFONTSIZEADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_no_power, LAYOUT_FRAGMENTKNOPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_no_power_head, LAYOUT_FRAGMENTKNOPOWERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_pay_info, LAYOUT_FRAGMENTKPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_power_factor, LAYOUT_FRAGMENTKPOWERFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_reactive_power_factor, LAYOUT_FRAGMENTKREACTIVEPOWERFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_remote_control_air_device, LAYOUT_FRAGMENTKREMOTECONTROLAIRDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_remote_control_air_device_eletronic, LAYOUT_FRAGMENTKREMOTECONTROLAIRDEVICEELETRONIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_table_code, LAYOUT_FRAGMENTKTABLECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_table_code_detail, LAYOUT_FRAGMENTKTABLECODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_table_code_group_detail, LAYOUT_FRAGMENTKTABLECODEGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_universal_adjust, LAYOUT_FRAGMENTKUNIVERSALADJUST);
    // Value 101 starts the third helper's range, (101 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_new, LAYOUT_FRAGMENTLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_main, LAYOUT_FRAGMENTMINEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitoring_info_deploy_research, LAYOUT_FRAGMENTMONITORINGINFODEPLOYRESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_care, LAYOUT_FRAGMENTMYCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_home, LAYOUT_FRAGMENTPAYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_power_generation_detail_layout, LAYOUT_FRAGMENTPOWERGENERATIONDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_power_generation_inverter_alarm, LAYOUT_FRAGMENTPOWERGENERATIONINVERTERALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_power_generation_inverter_analysis, LAYOUT_FRAGMENTPOWERGENERATIONINVERTERANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_power_generation_inverter_data, LAYOUT_FRAGMENTPOWERGENERATIONINVERTERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_power_generation_inverter_info, LAYOUT_FRAGMENTPOWERGENERATIONINVERTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_power_generation_layout, LAYOUT_FRAGMENTPOWERGENERATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_power_transfer, LAYOUT_FRAGMENTPOWERTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pv_charge_home, LAYOUT_FRAGMENTPVCHARGEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pv_station_device_layout, LAYOUT_FRAGMENTPVSTATIONDEVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pv_station_home_layout, LAYOUT_FRAGMENTPVSTATIONHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pv_station_info, LAYOUT_FRAGMENTPVSTATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_control_air_group, LAYOUT_FRAGMENTREMOTECONTROLAIRGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_group_config, LAYOUT_FRAGMENTREMOTEGROUPCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_group_universal_device, LAYOUT_FRAGMENTREMOTEGROUPUNIVERSALDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_operate_record, LAYOUT_FRAGMENTREMOTEOPERATERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_universal_device, LAYOUT_FRAGMENTREMOTEUNIVERSALDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_main, LAYOUT_FRAGMENTREPORTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_station_alarm, LAYOUT_FRAGMENTSTATIONALARM);
    // Value 125 comes before the terminal layouts' 126 and 127, matching the ordering of the field
    // declarations' values though not their declaration positions.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_t_no_power, LAYOUT_FRAGMENTTNOPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terminal_meter_config, LAYOUT_FRAGMENTTERMINALMETERCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terminal_system_config, LAYOUT_FRAGMENTTERMINALSYSTEMCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_usage_chart_analysis, LAYOUT_FRAGMENTUSAGECHARTANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_usage_detail, LAYOUT_FRAGMENTUSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_usage_home, LAYOUT_FRAGMENTUSAGEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info_deploy_research, LAYOUT_FRAGMENTUSERINFODEPLOYRESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info_main, LAYOUT_FRAGMENTUSERINFOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_home_page, LAYOUT_FRAGMENTWARNHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_submeter_home_adapter_layout, LAYOUT_INFOSUBMETERHOMEADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_total_home_adapter_layout, LAYOUT_INFOTOTALHOMEADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_list, LAYOUT_ITEMALARMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_collection_group, LAYOUT_ITEMDATACOLLECTIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_collection_item, LAYOUT_ITEMDATACOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picke_device_list, LAYOUT_ITEMPICKEDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_power_generation_station, LAYOUT_ITEMPOWERGENERATIONSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_power_generation_station_detail, LAYOUT_ITEMPOWERGENERATIONSTATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_power_generation_station_detail_charts_header, LAYOUT_ITEMPOWERGENERATIONSTATIONDETAILCHARTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_power_generation_station_detail_header, LAYOUT_ITEMPOWERGENERATIONSTATIONDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pv_analysis_top_layout, LAYOUT_ITEMPVANALYSISTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pv_charge_record, LAYOUT_ITEMPVCHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pv_home_station, LAYOUT_ITEMPVHOMESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pv_inverter_charts_header, LAYOUT_ITEMPVINVERTERCHARTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remote_device_list, LAYOUT_ITEMREMOTEDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_alarm, LAYOUT_ITEMSTATIONALARM);
    // Value 151 starts the last helper's range, (151 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_universal_picke_device_list, LAYOUT_ITEMUNIVERSALPICKEDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warn_category, LAYOUT_ITEMWARNCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k_demand_adapter_layout, LAYOUT_KDEMANDADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k_fucntion_item_layout, LAYOUT_KFUCNTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k_no_power_capacitor_head_provider_layout, LAYOUT_KNOPOWERCAPACITORHEADPROVIDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k_no_power_capacitor_item_provider_layout, LAYOUT_KNOPOWERCAPACITORITEMPROVIDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k_no_power_device_adapter_item, LAYOUT_KNOPOWERDEVICEADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k_pay_info_adapter_layout, LAYOUT_KPAYINFOADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k_power_factor_chart_adapter_layout, LAYOUT_KPOWERFACTORCHARTADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k_power_factor_head_adapter_layout, LAYOUT_KPOWERFACTORHEADADAPTERLAYOUT);
    // The resource name here has a double underscore. This put and the next map those two names to
    // 161 and 162, ahead of the single-underscore name mapped to 163 after them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k_table_code__deatil_adapter_layout, LAYOUT_KTABLECODEDEATILADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k_table_code__deatil_power_adapter_layout, LAYOUT_KTABLECODEDEATILPOWERADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k_table_code_adapter_layout, LAYOUT_KTABLECODEADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_page_charge_discharge_row, LAYOUT_LAYOUTHOMEPAGECHARGEDISCHARGEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_gateway_detail_item, LAYOUT_LAYOUTINFOGATEWAYDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_widget_item, LAYOUT_LAYOUTWIDGETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_homepage_fragment_layout, LAYOUT_PAYHOMEPAGEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_pay_device_info_layout, LAYOUT_PAYMENTPAYDEVICEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_pay_function_info_layout, LAYOUT_PAYMENTPAYFUNCTIONINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_pay_power_manager_info_layout, LAYOUT_PAYMENTPAYPOWERMANAGERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pie_legend_layout, LAYOUT_PIELEGENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_code_head_adapter_layout, LAYOUT_TABLECODEHEADADAPTERLAYOUT);
    // The 173rd put, matching the presized capacity. A put added after it would be the 174th and
    // would still be routed to helper 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warn_config_layout, LAYOUT_WARNCONFIGLAYOUT);
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the tag with one expected string before
   * constructing that layout's binding from the given component and view. A wrong tag throws
   * IllegalArgumentException with a message that names the layout and shows the received tag. For
   * example, internalId 3 with tag layout/activity_alarm_0 returns a new ActivityAlarmBindingImpl,
   * and each call constructs a new object.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on compile-time LAYOUT_ constants, so the order of the cases does not affect which
    // one runs, and the out-of-order ids 14 and 15 are still matched by value.
    switch(internalId) {
      case  LAYOUT_ACUNITDEBUGGINGINFOLAYOUT: {
        // Calling equals on the literal rather than on tag keeps the comparison defined for any
        // tag object. A tag that is not a String, or a String with other text, is never equal and
        // falls through to the throw below. getDataBinder has already rejected a null tag before
        // this point.
        if ("layout/ac_unit_debugging_info_layout_0".equals(tag)) {
          return new AcUnitDebuggingInfoLayoutBindingImpl(component, view);
        }
        // Throwing here instead of returning null keeps a mismatched tag from looking like a
        // layout this mapper does not own. The message turns the received tag into text through
        // string concatenation.
        throw new IllegalArgumentException("The tag for ac_unit_debugging_info_layout is invalid. Received: " + tag);
      }
      // Internal id 2. The tag text is the resource name wrapped in the layout/ prefix and _0
      // suffix, the same form used by every case in all four helpers.
      case  LAYOUT_ACTIVITYABOUTAPP: {
        if ("layout/activity_about_app_0".equals(tag)) {
          return new ActivityAboutAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALARM: {
        if ("layout/activity_alarm_0".equals(tag)) {
          return new ActivityAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTENTION: {
        if ("layout/activity_attention_0".equals(tag)) {
          return new ActivityAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTENTIONWARNINGCATEGORY: {
        if ("layout/activity_attention_warning_category_0".equals(tag)) {
          return new ActivityAttentionWarningCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attention_warning_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTENTIONWARNINGDETAIL: {
        if ("layout/activity_attention_warning_detail_0".equals(tag)) {
          return new ActivityAttentionWarningDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attention_warning_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATACOLLECTION: {
        if ("layout/activity_data_collection_0".equals(tag)) {
          return new ActivityDataCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEDEPLOYHOME: {
        if ("layout/activity_device_deploy_home_0".equals(tag)) {
          return new ActivityDeviceDeployHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_deploy_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICESELECTOR: {
        if ("layout/activity_device_selector_0".equals(tag)) {
          return new ActivityDeviceSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMESMARTPAYHOME: {
        if ("layout/activity_home_smart_pay_home_0".equals(tag)) {
          return new ActivityHomeSmartPayHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_smart_pay_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKCACULATECOST: {
        if ("layout/activity_k_caculate_cost_0".equals(tag)) {
          return new ActivityKCaculateCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_k_caculate_cost is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKDEVICEPICK: {
        if ("layout/activity_k_device_pick_0".equals(tag)) {
          return new ActivityKDevicePickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_k_device_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKMAXDEMAND: {
        if ("layout/activity_k_max_demand_0".equals(tag)) {
          return new ActivityKMaxDemandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_k_max_demand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKTABLECODE: {
        if ("layout/activity_k_table_code_0".equals(tag)) {
          return new ActivityKTableCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_k_table_code is invalid. Received: " + tag);
      }
      // Id 15 is tested after 14 here, following layout-name order rather than field-declaration
      // order.
      case  LAYOUT_ACTIVITYKIDENTITYAUTHENTICATION: {
        if ("layout/activity_kidentity_authentication_0".equals(tag)) {
          return new ActivityKidentityAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kidentity_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKNOPOWER: {
        if ("layout/activity_kno_power_0".equals(tag)) {
          return new ActivityKnoPowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kno_power is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKPAYINFO: {
        if ("layout/activity_kpay_info_0".equals(tag)) {
          return new ActivityKpayInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kpay_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKPOWERFACTOR: {
        if ("layout/activity_kpower_factor_0".equals(tag)) {
          return new ActivityKpowerFactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kpower_factor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKREACTIVEPOWERFACTOR: {
        if ("layout/activity_kreactive_power_factor_0".equals(tag)) {
          return new ActivityKreactivePowerFactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kreactive_power_factor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKREMOTECONTROLAIRDEVICE: {
        if ("layout/activity_kremote_control_air_device_0".equals(tag)) {
          return new ActivityKremoteControlAirDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kremote_control_air_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKUNIVERSALSET: {
        if ("layout/activity_kuniversal_set_0".equals(tag)) {
          return new ActivityKuniversalSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kuniversal_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEACTIVTY: {
        if ("layout/activity_mine_activty_0".equals(tag)) {
          return new ActivityMineActivtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_activty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCARE: {
        if ("layout/activity_my_care_0".equals(tag)) {
          return new ActivityMyCareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_care is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYCALCULATE: {
        if ("layout/activity_pay_calculate_0".equals(tag)) {
          return new ActivityPayCalculateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_calculate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOWERGENERATIONINVERTERDETAIL: {
        if ("layout/activity_power_generation_inverter_detail_0".equals(tag)) {
          return new ActivityPowerGenerationInverterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_power_generation_inverter_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOWERGENERATIONLAYOUT: {
        if ("layout/activity_power_generation_layout_0".equals(tag)) {
          return new ActivityPowerGenerationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_power_generation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOWERTRANSFER: {
        if ("layout/activity_power_transfer_0".equals(tag)) {
          return new ActivityPowerTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_power_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPVCHARGE: {
        if ("layout/activity_pv_charge_0".equals(tag)) {
          return new ActivityPvChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pv_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUERYHEADLAYOUT: {
        if ("layout/activity_query_head_layout_0".equals(tag)) {
          return new ActivityQueryHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTECONTROLAIRDEVICEELECTRONIC: {
        if ("layout/activity_remote_control_air_device_electronic_0".equals(tag)) {
          return new ActivityRemoteControlAirDeviceElectronicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_control_air_device_electronic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTECONTROLAIRGROUPDEVICE: {
        if ("layout/activity_remote_control_air_group_device_0".equals(tag)) {
          return new ActivityRemoteControlAirGroupDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_control_air_group_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTECONTROLAIRHOMEPAGE: {
        if ("layout/activity_remote_control_air_home_page_0".equals(tag)) {
          return new ActivityRemoteControlAirHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_control_air_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTECONTROLUNIVERSALDEVICE: {
        if ("layout/activity_remote_control_universal_device_0".equals(tag)) {
          return new ActivityRemoteControlUniversalDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_control_universal_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTECONTROLUNIVERSALTERMINAL: {
        if ("layout/activity_remote_control_universal_terminal_0".equals(tag)) {
          return new ActivityRemoteControlUniversalTerminalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_control_universal_terminal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTMAIN: {
        if ("layout/activity_report_main_0".equals(tag)) {
          return new ActivityReportMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMINALCONFIG: {
        if ("layout/activity_terminal_config_0".equals(tag)) {
          return new ActivityTerminalConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terminal_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      // Id 40, the first adapter layout in this helper. Its tag keeps the resource name's spelling
      // exactly, so a tag spelled any other way is rejected.
      case  LAYOUT_ADAPTERAPPLCITIONITEMLAYOUT: {
        if ("layout/adapter_applcition_item_layout_0".equals(tag)) {
          return new AdapterApplcitionItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_applcition_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMONITORINGGROUPRESEARCHITEM: {
        if ("layout/adapter_monitoring_group_research_item_0".equals(tag)) {
          return new AdapterMonitoringGroupResearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_monitoring_group_research_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREMOTEAIRGROUP: {
        if ("layout/adapter_remote_air_group_0".equals(tag)) {
          return new AdapterRemoteAirGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_remote_air_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREMOTEDEVICEGROUP: {
        if ("layout/adapter_remote_device_group_0".equals(tag)) {
          return new AdapterRemoteDeviceGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_remote_device_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREMOTEOPERATERECORD: {
        if ("layout/adapter_remote_operate_record_0".equals(tag)) {
          return new AdapterRemoteOperateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_remote_operate_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERWARNDETAILLAYOUT: {
        if ("layout/adapter_warn_detail_layout_0".equals(tag)) {
          return new AdapterWarnDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_warn_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADLTERAPPLICTIONHEADERLAYOUT: {
        if ("layout/adlter_appliction_header_layout_0".equals(tag)) {
          return new AdlterApplictionHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adlter_appliction_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADPATERHOMEPAGECUSTOM: {
        if ("layout/adpater_home_page_custom_0".equals(tag)) {
          return new AdpaterHomePageCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adpater_home_page_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_ADPATERHOMEPAGEEDIT: {
        if ("layout/adpater_home_page_edit_0".equals(tag)) {
          return new AdpaterHomePageEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adpater_home_page_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_AIRCONDITIONPICKEDEVICELIST: {
        if ("layout/air_condition_picke_device_list_0".equals(tag)) {
          return new AirConditionPickeDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for air_condition_picke_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYGROUPRESEARCHHOMEITEM: {
        if ("layout/company_group_research_home_item_0".equals(tag)) {
          return new CompanyGroupResearchHomeItemBindingImpl(component, view);
        }
        // Last case of this helper, id 50. Ids 51 and above are never sent to
        // internalGetViewDataBinding0.
        throw new IllegalArgumentException("The tag for company_group_research_home_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 1 to 50, because every case above either returns or
    // throws. A null here gives the caller the same answer as an unknown layout: no binding
    // produced.
    return null;
  }

  /**
   * Same tag-checked construction for internal ids 51 to 100, from device_item_smart_pay_home to
   * fragment_k_universal_adjust. For example, internalId 86 with tag
   * layout/fragment_k_demand_max_0 returns a new FragmentKDemandMaxBindingImpl. The same id with
   * tag layout/fragment_k_demand_max_detail_0 throws, because that string belongs to id 87.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_DEVICEITEMSMARTPAYHOME: {
        if ("layout/device_item_smart_pay_home_0".equals(tag)) {
          return new DeviceItemSmartPayHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_item_smart_pay_home is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICERESEARCHHOMEITEM: {
        if ("layout/device_research_home_item_0".equals(tag)) {
          return new DeviceResearchHomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_research_home_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBLETEXTVERTICAL: {
        if ("layout/double_text_vertical_0".equals(tag)) {
          return new DoubleTextVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for double_text_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_FILEEXPORTADAPTERLAYOUT: {
        if ("layout/file_export_adapter_layout_0".equals(tag)) {
          return new FileExportAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_export_adapter_layout is invalid. Received: " + tag);
      }
      // Id 55, the first fragment layout. From here the fragment cases run on through helper 2 up
      // to id 134.
      case  LAYOUT_FRAGMENTAIRLOCK: {
        if ("layout/fragment_air_lock_0".equals(tag)) {
          return new FragmentAirLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_air_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLICATION: {
        if ("layout/fragment_application_0".equals(tag)) {
          return new FragmentApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_application is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYSORT: {
        if ("layout/fragment_company_sort_0".equals(tag)) {
          return new FragmentCompanySortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTAINERLAYOUT: {
        if ("layout/fragment_container_layout_0".equals(tag)) {
          return new FragmentContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_container_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATACOLLECTION: {
        if ("layout/fragment_data_collection_0".equals(tag)) {
          return new FragmentDataCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEDEPLOYRESEARCH: {
        if ("layout/fragment_device_deploy_research_0".equals(tag)) {
          return new FragmentDeviceDeployResearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_deploy_research is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEWITHSTATUSLISTPICK: {
        if ("layout/fragment_device_with_status_list_pick_0".equals(tag)) {
          return new FragmentDeviceWithStatusListPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_with_status_list_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTNEWPAGE: {
        if ("layout/fragment_event_new_page_0".equals(tag)) {
          return new FragmentEventNewPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_new_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILEEXPORT: {
        if ("layout/fragment_file_export_0".equals(tag)) {
          return new FragmentFileExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_export is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFVHOMEPAGELAYOUT: {
        if ("layout/fragment_fv_home_page_layout_0".equals(tag)) {
          return new FragmentFvHomePageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fv_home_page_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEDEVICEDEPLOYACINFORESEARCH: {
        if ("layout/fragment_home_device_deploy_ac_info_research_0".equals(tag)) {
          return new FragmentHomeDeviceDeployAcInfoResearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_device_deploy_ac_info_research is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEDEVICEDEPLOYCOMPANYGROUP: {
        if ("layout/fragment_home_device_deploy_company_group_0".equals(tag)) {
          return new FragmentHomeDeviceDeployCompanyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_device_deploy_company_group is invalid. Received: " + tag);
      }
      // This layout and the ten after it share a prefix, so each tag string must be matched in
      // full. equals compares the whole text, so layout/fragment_home_page_custome_0 cannot match
      // the _load or _warn variants.
      case  LAYOUT_FRAGMENTHOMEPAGECUSTOME: {
        if ("layout/fragment_home_page_custome_0".equals(tag)) {
          return new FragmentHomePageCustomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_custome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGECUSTOMECHARGEDISCHARGE: {
        if ("layout/fragment_home_page_custome_charge_discharge_0".equals(tag)) {
          return new FragmentHomePageCustomeChargeDischargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_custome_charge_discharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGECUSTOMECODE: {
        if ("layout/fragment_home_page_custome_code_0".equals(tag)) {
          return new FragmentHomePageCustomeCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_custome_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGECUSTOMEDAYUSAGE: {
        if ("layout/fragment_home_page_custome_day_usage_0".equals(tag)) {
          return new FragmentHomePageCustomeDayUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_custome_day_usage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGECUSTOMEDEMAND: {
        if ("layout/fragment_home_page_custome_demand_0".equals(tag)) {
          return new FragmentHomePageCustomeDemandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_custome_demand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGECUSTOMEDEVICEINFO: {
        if ("layout/fragment_home_page_custome_device_info_0".equals(tag)) {
          return new FragmentHomePageCustomeDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_custome_device_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGECUSTOMELOAD: {
        if ("layout/fragment_home_page_custome_load_0".equals(tag)) {
          return new FragmentHomePageCustomeLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_custome_load is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGECUSTOMEMONTHUSAGE: {
        if ("layout/fragment_home_page_custome_month_usage_0".equals(tag)) {
          return new FragmentHomePageCustomeMonthUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_custome_month_usage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGECUSTOMEPOWERFACTOR: {
        if ("layout/fragment_home_page_custome_power_factor_0".equals(tag)) {
          return new FragmentHomePageCustomePowerFactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_custome_power_factor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGECUSTOMETEST: {
        if ("layout/fragment_home_page_custome_test_0".equals(tag)) {
          return new FragmentHomePageCustomeTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_custome_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGECUSTOMEWARN: {
        if ("layout/fragment_home_page_custome_warn_0".equals(tag)) {
          return new FragmentHomePageCustomeWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_custome_warn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGEEDIT: {
        if ("layout/fragment_home_page_edit_0".equals(tag)) {
          return new FragmentHomePageEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGEREMOTE: {
        if ("layout/fragment_home_page_remote_0".equals(tag)) {
          return new FragmentHomePageRemoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_remote is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESMARTPAY: {
        if ("layout/fragment_home_smart_pay_0".equals(tag)) {
          return new FragmentHomeSmartPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_smart_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOGATEWAYDEVICEDETAIL: {
        if ("layout/fragment_info_gateway_device_detail_0".equals(tag)) {
          return new FragmentInfoGatewayDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_gateway_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOGATEWAYDEVICEFUNCTION: {
        if ("layout/fragment_info_gateway_device_function_0".equals(tag)) {
          return new FragmentInfoGatewayDeviceFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_gateway_device_function is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOSUBMETERDEVICEDETAIL: {
        if ("layout/fragment_info_submeter_device_detail_0".equals(tag)) {
          return new FragmentInfoSubmeterDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_submeter_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOSUBMETERHOME: {
        if ("layout/fragment_info_submeter_home_0".equals(tag)) {
          return new FragmentInfoSubmeterHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_submeter_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOTOTALHOME: {
        if ("layout/fragment_info_total_home_0".equals(tag)) {
          return new FragmentInfoTotalHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_total_home is invalid. Received: " + tag);
      }
      // Ids 86 and 87 have tags that differ only by _detail before the _0 suffix, and each case
      // accepts only its own exact text.
      case  LAYOUT_FRAGMENTKDEMANDMAX: {
        if ("layout/fragment_k_demand_max_0".equals(tag)) {
          return new FragmentKDemandMaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_k_demand_max is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKDEMANDMAXDETAIL: {
        if ("layout/fragment_k_demand_max_detail_0".equals(tag)) {
          return new FragmentKDemandMaxDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_k_demand_max_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKDEVICESELECTOR: {
        if ("layout/fragment_k_device_selector_0".equals(tag)) {
          return new FragmentKDeviceSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_k_device_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKFONTSIZEADJUST: {
        if ("layout/fragment_k_font_size_adjust_0".equals(tag)) {
          return new FragmentKFontSizeAdjustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_k_font_size_adjust is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOPOWER: {
        if ("layout/fragment_k_no_power_0".equals(tag)) {
          return new FragmentKNoPowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_k_no_power is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOPOWERHEAD: {
        if ("layout/fragment_k_no_power_head_0".equals(tag)) {
          return new FragmentKNoPowerHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_k_no_power_head is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKPAYINFO: {
        if ("layout/fragment_k_pay_info_0".equals(tag)) {
          return new FragmentKPayInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_k_pay_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKPOWERFACTOR: {
        if ("layout/fragment_k_power_factor_0".equals(tag)) {
          return new FragmentKPowerFactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_k_power_factor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKREACTIVEPOWERFACTOR: {
        if ("layout/fragment_k_reactive_power_factor_0".equals(tag)) {
          return new FragmentKReactivePowerFactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_k_reactive_power_factor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKREMOTECONTROLAIRDEVICE: {
        if ("layout/fragment_k_remote_control_air_device_0".equals(tag)) {
          return new FragmentKRemoteControlAirDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_k_remote_control_air_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKREMOTECONTROLAIRDEVICEELETRONIC: {
        if ("layout/fragment_k_remote_control_air_device_eletronic_0".equals(tag)) {
          return new FragmentKRemoteControlAirDeviceEletronicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_k_remote_control_air_device_eletronic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKTABLECODE: {
        if ("layout/fragment_k_table_code_0".equals(tag)) {
          return new FragmentKTableCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_k_table_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKTABLECODEDETAIL: {
        if ("layout/fragment_k_table_code_detail_0".equals(tag)) {
          return new FragmentKTableCodeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_k_table_code_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKTABLECODEGROUPDETAIL: {
        if ("layout/fragment_k_table_code_group_detail_0".equals(tag)) {
          return new FragmentKTableCodeGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_k_table_code_group_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKUNIVERSALADJUST: {
        if ("layout/fragment_k_universal_adjust_0".equals(tag)) {
          return new FragmentKUniversalAdjustBindingImpl(component, view);
        }
        // Last case of this helper, id 100. Id 101 is routed to helper 2.
        throw new IllegalArgumentException("The tag for fragment_k_universal_adjust is invalid. Received: " + tag);
      }
    }
    // Null for any id outside 51 to 100; getDataBinder sends none here.
    return null;
  }

  /**
   * Tag-checked construction for internal ids 101 to 150, from fragment_login_new to
   * item_station_alarm. As in the other helpers, a matching tag yields a new binding object on
   * every call, so two calls with the same view return two distinct objects.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first case of this block: (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTLOGINNEW: {
        if ("layout/fragment_login_new_0".equals(tag)) {
          return new FragmentLoginNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEMAIN: {
        if ("layout/fragment_mine_main_0".equals(tag)) {
          return new FragmentMineMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONITORINGINFODEPLOYRESEARCH: {
        if ("layout/fragment_monitoring_info_deploy_research_0".equals(tag)) {
          return new FragmentMonitoringInfoDeployResearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monitoring_info_deploy_research is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARE: {
        if ("layout/fragment_my_care_0".equals(tag)) {
          return new FragmentMyCareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_care is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new FragmentNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYHOME: {
        if ("layout/fragment_pay_home_0".equals(tag)) {
          return new FragmentPayHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOWERGENERATIONDETAILLAYOUT: {
        if ("layout/fragment_power_generation_detail_layout_0".equals(tag)) {
          return new FragmentPowerGenerationDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_power_generation_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOWERGENERATIONINVERTERALARM: {
        if ("layout/fragment_power_generation_inverter_alarm_0".equals(tag)) {
          return new FragmentPowerGenerationInverterAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_power_generation_inverter_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOWERGENERATIONINVERTERANALYSIS: {
        if ("layout/fragment_power_generation_inverter_analysis_0".equals(tag)) {
          return new FragmentPowerGenerationInverterAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_power_generation_inverter_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOWERGENERATIONINVERTERDATA: {
        if ("layout/fragment_power_generation_inverter_data_0".equals(tag)) {
          return new FragmentPowerGenerationInverterDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_power_generation_inverter_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOWERGENERATIONINVERTERINFO: {
        if ("layout/fragment_power_generation_inverter_info_0".equals(tag)) {
          return new FragmentPowerGenerationInverterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_power_generation_inverter_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOWERGENERATIONLAYOUT: {
        if ("layout/fragment_power_generation_layout_0".equals(tag)) {
          return new FragmentPowerGenerationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_power_generation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOWERTRANSFER: {
        if ("layout/fragment_power_transfer_0".equals(tag)) {
          return new FragmentPowerTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_power_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPVCHARGEHOME: {
        if ("layout/fragment_pv_charge_home_0".equals(tag)) {
          return new FragmentPvChargeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pv_charge_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPVSTATIONDEVICELAYOUT: {
        if ("layout/fragment_pv_station_device_layout_0".equals(tag)) {
          return new FragmentPvStationDeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pv_station_device_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPVSTATIONHOMELAYOUT: {
        if ("layout/fragment_pv_station_home_layout_0".equals(tag)) {
          return new FragmentPvStationHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pv_station_home_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPVSTATIONINFO: {
        if ("layout/fragment_pv_station_info_0".equals(tag)) {
          return new FragmentPvStationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pv_station_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMOTECONTROLAIRGROUP: {
        if ("layout/fragment_remote_control_air_group_0".equals(tag)) {
          return new FragmentRemoteControlAirGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_control_air_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMOTEGROUPCONFIG: {
        if ("layout/fragment_remote_group_config_0".equals(tag)) {
          return new FragmentRemoteGroupConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_group_config is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMOTEGROUPUNIVERSALDEVICE: {
        if ("layout/fragment_remote_group_universal_device_0".equals(tag)) {
          return new FragmentRemoteGroupUniversalDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_group_universal_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMOTEOPERATERECORD: {
        if ("layout/fragment_remote_operate_record_0".equals(tag)) {
          return new FragmentRemoteOperateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_operate_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMOTEUNIVERSALDEVICE: {
        if ("layout/fragment_remote_universal_device_0".equals(tag)) {
          return new FragmentRemoteUniversalDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_universal_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTMAIN: {
        if ("layout/fragment_report_main_0".equals(tag)) {
          return new FragmentReportMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATIONALARM: {
        if ("layout/fragment_station_alarm_0".equals(tag)) {
          return new FragmentStationAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_station_alarm is invalid. Received: " + tag);
      }
      // Id 125 is tested before 126 and 127, following layout-name order. Its tag text differs
      // from the fragment_terminal_ tags right after fragment_t, so no tag can satisfy two of
      // these cases.
      case  LAYOUT_FRAGMENTTNOPOWER: {
        if ("layout/fragment_t_no_power_0".equals(tag)) {
          return new FragmentTNoPowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_t_no_power is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMINALMETERCONFIG: {
        if ("layout/fragment_terminal_meter_config_0".equals(tag)) {
          return new FragmentTerminalMeterConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terminal_meter_config is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMINALSYSTEMCONFIG: {
        if ("layout/fragment_terminal_system_config_0".equals(tag)) {
          return new FragmentTerminalSystemConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terminal_system_config is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSAGECHARTANALYSIS: {
        if ("layout/fragment_usage_chart_analysis_0".equals(tag)) {
          return new FragmentUsageChartAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_usage_chart_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSAGEDETAIL: {
        if ("layout/fragment_usage_detail_0".equals(tag)) {
          return new FragmentUsageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_usage_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSAGEHOME: {
        if ("layout/fragment_usage_home_0".equals(tag)) {
          return new FragmentUsageHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_usage_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFODEPLOYRESEARCH: {
        if ("layout/fragment_user_info_deploy_research_0".equals(tag)) {
          return new FragmentUserInfoDeployResearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info_deploy_research is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFOMAIN: {
        if ("layout/fragment_user_info_main_0".equals(tag)) {
          return new FragmentUserInfoMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWARNHOMEPAGE: {
        if ("layout/fragment_warn_home_page_0".equals(tag)) {
          return new FragmentWarnHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warn_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      // Id 135. From here to the end of the helper come the adapter-style and item layouts whose
      // names sort after fragment_.
      case  LAYOUT_INFOSUBMETERHOMEADAPTERLAYOUT: {
        if ("layout/info_submeter_home_adapter_layout_0".equals(tag)) {
          return new InfoSubmeterHomeAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_submeter_home_adapter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOTOTALHOMEADAPTERLAYOUT: {
        if ("layout/info_total_home_adapter_layout_0".equals(tag)) {
          return new InfoTotalHomeAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_total_home_adapter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALARMLIST: {
        if ("layout/item_alarm_list_0".equals(tag)) {
          return new ItemAlarmListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATACOLLECTIONGROUP: {
        if ("layout/item_data_collection_group_0".equals(tag)) {
          return new ItemDataCollectionGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_collection_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATACOLLECTIONITEM: {
        if ("layout/item_data_collection_item_0".equals(tag)) {
          return new ItemDataCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_collection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKEDEVICELIST: {
        if ("layout/item_picke_device_list_0".equals(tag)) {
          return new ItemPickeDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picke_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOWERGENERATIONSTATION: {
        if ("layout/item_power_generation_station_0".equals(tag)) {
          return new ItemPowerGenerationStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_power_generation_station is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOWERGENERATIONSTATIONDETAIL: {
        if ("layout/item_power_generation_station_detail_0".equals(tag)) {
          return new ItemPowerGenerationStationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_power_generation_station_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOWERGENERATIONSTATIONDETAILCHARTSHEADER: {
        if ("layout/item_power_generation_station_detail_charts_header_0".equals(tag)) {
          return new ItemPowerGenerationStationDetailChartsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_power_generation_station_detail_charts_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOWERGENERATIONSTATIONDETAILHEADER: {
        if ("layout/item_power_generation_station_detail_header_0".equals(tag)) {
          return new ItemPowerGenerationStationDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_power_generation_station_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPVANALYSISTOPLAYOUT: {
        if ("layout/item_pv_analysis_top_layout_0".equals(tag)) {
          return new ItemPvAnalysisTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pv_analysis_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPVCHARGERECORD: {
        if ("layout/item_pv_charge_record_0".equals(tag)) {
          return new ItemPvChargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pv_charge_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPVHOMESTATION: {
        if ("layout/item_pv_home_station_0".equals(tag)) {
          return new ItemPvHomeStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pv_home_station is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPVINVERTERCHARTSHEADER: {
        if ("layout/item_pv_inverter_charts_header_0".equals(tag)) {
          return new ItemPvInverterChartsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pv_inverter_charts_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREMOTEDEVICELIST: {
        if ("layout/item_remote_device_list_0".equals(tag)) {
          return new ItemRemoteDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remote_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATIONALARM: {
        if ("layout/item_station_alarm_0".equals(tag)) {
          return new ItemStationAlarmBindingImpl(component, view);
        }
        // Last case of this helper, id 150. Id 151 is routed to helper 3.
        throw new IllegalArgumentException("The tag for item_station_alarm is invalid. Received: " + tag);
      }
    }
    // Null for any id outside 101 to 150.
    return null;
  }

  /**
   * Tag-checked construction for internal ids 151 to 173, the final block, which is only partly
   * filled. For example, internalId 171 with tag layout/pie_legend_layout_0 returns a new
   * PieLegendLayoutBindingImpl. A null tag never reaches this helper, because getDataBinder throws
   * first.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMUNIVERSALPICKEDEVICELIST: {
        if ("layout/item_universal_picke_device_list_0".equals(tag)) {
          return new ItemUniversalPickeDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universal_picke_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWARNCATEGORY: {
        if ("layout/item_warn_category_0".equals(tag)) {
          return new ItemWarnCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_warn_category is invalid. Received: " + tag);
      }
      // Id 153 opens the run of k_ layouts that fills most of this helper.
      case  LAYOUT_KDEMANDADAPTERLAYOUT: {
        if ("layout/k_demand_adapter_layout_0".equals(tag)) {
          return new KDemandAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_demand_adapter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_KFUCNTIONITEMLAYOUT: {
        if ("layout/k_fucntion_item_layout_0".equals(tag)) {
          return new KFucntionItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_fucntion_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_KNOPOWERCAPACITORHEADPROVIDERLAYOUT: {
        if ("layout/k_no_power_capacitor_head_provider_layout_0".equals(tag)) {
          return new KNoPowerCapacitorHeadProviderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_no_power_capacitor_head_provider_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_KNOPOWERCAPACITORITEMPROVIDERLAYOUT: {
        if ("layout/k_no_power_capacitor_item_provider_layout_0".equals(tag)) {
          return new KNoPowerCapacitorItemProviderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_no_power_capacitor_item_provider_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_KNOPOWERDEVICEADAPTERITEM: {
        if ("layout/k_no_power_device_adapter_item_0".equals(tag)) {
          return new KNoPowerDeviceAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_no_power_device_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_KPAYINFOADAPTERLAYOUT: {
        if ("layout/k_pay_info_adapter_layout_0".equals(tag)) {
          return new KPayInfoAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_pay_info_adapter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_KPOWERFACTORCHARTADAPTERLAYOUT: {
        if ("layout/k_power_factor_chart_adapter_layout_0".equals(tag)) {
          return new KPowerFactorChartAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_power_factor_chart_adapter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_KPOWERFACTORHEADADAPTERLAYOUT: {
        if ("layout/k_power_factor_head_adapter_layout_0".equals(tag)) {
          return new KPowerFactorHeadAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_power_factor_head_adapter_layout is invalid. Received: " + tag);
      }
      // The expected tag keeps the double underscore, and the InnerLayoutIdLookup key for this
      // layout uses the same text. getLayoutId and this check agree only while both spellings stay
      // identical.
      case  LAYOUT_KTABLECODEDEATILADAPTERLAYOUT: {
        if ("layout/k_table_code__deatil_adapter_layout_0".equals(tag)) {
          return new KTableCodeDeatilAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_table_code__deatil_adapter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_KTABLECODEDEATILPOWERADAPTERLAYOUT: {
        if ("layout/k_table_code__deatil_power_adapter_layout_0".equals(tag)) {
          return new KTableCodeDeatilPowerAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_table_code__deatil_power_adapter_layout is invalid. Received: " + tag);
      }
      // Id 163 is tested after 161 and 162 to follow layout-name order. The switch matches by
      // value, so the position of this case has no effect.
      case  LAYOUT_KTABLECODEADAPTERLAYOUT: {
        if ("layout/k_table_code_adapter_layout_0".equals(tag)) {
          return new KTableCodeAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k_table_code_adapter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEPAGECHARGEDISCHARGEROW: {
        if ("layout/layout_home_page_charge_discharge_row_0".equals(tag)) {
          return new LayoutHomePageChargeDischargeRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_page_charge_discharge_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFOGATEWAYDETAILITEM: {
        if ("layout/layout_info_gateway_detail_item_0".equals(tag)) {
          return new LayoutInfoGatewayDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_gateway_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWIDGETITEM: {
        if ("layout/layout_widget_item_0".equals(tag)) {
          return new LayoutWidgetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_widget_item is invalid. Received: " + tag);
      }
      // Id 167. The remaining cases, 167 to 173, cover the pay, payment, pie legend, table code
      // head and warn config layouts.
      case  LAYOUT_PAYHOMEPAGEFRAGMENTLAYOUT: {
        if ("layout/pay_homepage_fragment_layout_0".equals(tag)) {
          return new PayHomepageFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_homepage_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTPAYDEVICEINFOLAYOUT: {
        if ("layout/payment_pay_device_info_layout_0".equals(tag)) {
          return new PaymentPayDeviceInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_pay_device_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTPAYFUNCTIONINFOLAYOUT: {
        if ("layout/payment_pay_function_info_layout_0".equals(tag)) {
          return new PaymentPayFunctionInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_pay_function_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTPAYPOWERMANAGERINFOLAYOUT: {
        if ("layout/payment_pay_power_manager_info_layout_0".equals(tag)) {
          return new PaymentPayPowerManagerInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_pay_power_manager_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PIELEGENDLAYOUT: {
        if ("layout/pie_legend_layout_0".equals(tag)) {
          return new PieLegendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pie_legend_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLECODEHEADADAPTERLAYOUT: {
        if ("layout/table_code_head_adapter_layout_0".equals(tag)) {
          return new TableCodeHeadAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_code_head_adapter_layout is invalid. Received: " + tag);
      }
      // Highest internal id and the last case in any helper. Any larger id routed here would fall
      // through to the null below.
      case  LAYOUT_WARNCONFIGLAYOUT: {
        if ("layout/warn_config_layout_0".equals(tag)) {
          return new WarnConfigLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for warn_config_layout is invalid. Received: " + tag);
      }
    }
    // Null for any id not among 151 to 173.
    return null;
  }

  /**
   * Builds the binding for a single root view, or returns null when this mapper does not list the
   * layout, so the caller can look elsewhere. A missing tag throws RuntimeException, and a wrong
   * tag throws IllegalArgumentException from the helper. The tag is read only after the layout id
   * is found, so views of layouts this mapper does not list are never inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so an unknown or foreign layout id
    // gives 0 rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Valid internal ids are 1 to 173, so testing for a value above 0 separates listed layouts
    // from the 0 default. The table holds no negative values.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares the same object that the null
      // check below accepted.
      final Object tag = view.getTag();
      // A null tag is rejected here for every listed layout, before any helper runs, so the
      // helpers never see null and need no check of their own.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids start at 1; each helper handles a block of 50 ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 1, id 101 gives
      // 2 and id 173 gives 172 / 50 = 3. Integer division floors these non-negative quotients, so
      // cases 0 to 3 cover every id the lookup can return, and the switch has no default branch.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id the lookup does not know. It would also be reached for a methodIndex
    // outside 0 to 3, which ids 1 to 173 cannot produce.
    return null;
  }

  /**
   * Overload for an array of root views. It returns null for a null or empty array, and also for
   * every layout it recognises, after requiring a non-null tag on the first view. The only other
   * outcome is RuntimeException for a missing tag. For example, two views for
   * R.layout.activity_main pass the tag check and still return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so that reading views[0] below cannot throw for an empty or absent array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 again means the layout is not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; no other element of the array is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether or not the layout was recognised.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id it names. A null tag, or any string that
   * is not one of the 173 keys, returns 0, the value Android reserves for no resource.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so a null query does not
    // initialise that holder class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises that holder and fills its 173
    // entries; later calls only read. For example, layout/fragment_web_view_0 returns
    // R.layout.fragment_web_view, while fragment_web_view without the prefix and suffix finds
    // nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present, so an absent key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup. Ids 0 to 26 are defined, so 26 returns
   * vm and 0 returns _all. Id 27, a negative id or any other unlisted value returns null, which is
   * SparseArray's default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises the holder class. The result is returned as found, null included,
    // with no fallback name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of six mappers on each call: the androidx base adapters mapper and five
   * mappers from other packages. This class keeps no reference to the list or to the mappers, so
   * repeated calls share no objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six adds below, so the list is never resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx mapper is added first. The shown code does not say in what order the caller
    // consults the returned mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bin.david.form.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.kathline.library.DataBinderMapperImpl());
    result.add(new com.cydarex.kingapputils.DataBinderMapperImpl());
    result.add(new com.cydarex.moudlepublic.DataBinderMapperImpl());
    // Returned as a mutable ArrayList that the caller owns. Changing it does not affect later
    // calls, which each build a new list.
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested static class it is initialised on the first
   * use of sKeys, so the 27 strings are built only when convertBrIdToString is first called. The
   * JVM's class initialisation lock makes that one-time fill safe for concurrent first callers.
   */
  private static class InnerBrLookup {
    /**
     * Presized for exactly 27 entries, ids 0 to 26. The field is not private, so other code in
     * this package can reach the table directly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0, _all, comes first. The remaining names follow in alphabetical order with ids 1 to 26
      // assigned consecutively, so each entry's position in the list equals its id.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "chargeValue");
      sKeys.put(3, "click");
      sKeys.put(4, "clickProxy");
      sKeys.put(5, "contentValue");
      sKeys.put(6, "data");
      sKeys.put(7, "deviceInfo");
      sKeys.put(8, "dischargeValue");
      sKeys.put(9, "divider");
      sKeys.put(10, "editEnable");
      sKeys.put(11, "editMode");
      sKeys.put(12, "eventData");
      sKeys.put(13, "group");
      sKeys.put(14, "handler");
      sKeys.put(15, "itemDecoration");
      sKeys.put(16, "itemId");
      sKeys.put(17, "itemName");
      sKeys.put(18, "itemUnit");
      sKeys.put(19, "itemValue");
      sKeys.put(20, "layoutManager");
      sKeys.put(21, "periodLabel");
      sKeys.put(22, "powerDetailAdapter");
      sKeys.put(23, "selected");
      sKeys.put(24, "share");
      sKeys.put(25, "titleValue");
      // Last entry: ids stop at 26, so convertBrIdToString(26) returns vm and
      // convertBrIdToString(27) returns null.
      sKeys.put(26, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId. Like InnerBrLookup, it is filled
   * on first access and then only read. Its keys are exactly the tag strings the four helpers
   * compare against, so for each listed layout getLayoutId(tag) returns the resource id whose
   * getDataBinder call accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 173 rounds up to a 256-bucket table whose resize threshold, at the default
     * 0.75 load factor, is 192, so the 173 puts never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(173);

    static {
      // One entry per listed layout, in the same layout-name order as INTERNAL_LAYOUT_ID_LOOKUP. A
      // mistyped key here makes getLayoutId return 0 for that tag while getDataBinder still works,
      // because the helpers compare their own literals.
      sKeys.put("layout/ac_unit_debugging_info_layout_0", R.layout.ac_unit_debugging_info_layout);
      sKeys.put("layout/activity_about_app_0", R.layout.activity_about_app);
      sKeys.put("layout/activity_alarm_0", R.layout.activity_alarm);
      sKeys.put("layout/activity_attention_0", R.layout.activity_attention);
      sKeys.put("layout/activity_attention_warning_category_0", R.layout.activity_attention_warning_category);
      sKeys.put("layout/activity_attention_warning_detail_0", R.layout.activity_attention_warning_detail);
      sKeys.put("layout/activity_data_collection_0", R.layout.activity_data_collection);
      sKeys.put("layout/activity_device_deploy_home_0", R.layout.activity_device_deploy_home);
      sKeys.put("layout/activity_device_selector_0", R.layout.activity_device_selector);
      sKeys.put("layout/activity_home_smart_pay_home_0", R.layout.activity_home_smart_pay_home);
      sKeys.put("layout/activity_k_caculate_cost_0", R.layout.activity_k_caculate_cost);
      sKeys.put("layout/activity_k_device_pick_0", R.layout.activity_k_device_pick);
      sKeys.put("layout/activity_k_max_demand_0", R.layout.activity_k_max_demand);
      sKeys.put("layout/activity_k_table_code_0", R.layout.activity_k_table_code);
      sKeys.put("layout/activity_kidentity_authentication_0", R.layout.activity_kidentity_authentication);
      sKeys.put("layout/activity_kno_power_0", R.layout.activity_kno_power);
      sKeys.put("layout/activity_kpay_info_0", R.layout.activity_kpay_info);
      sKeys.put("layout/activity_kpower_factor_0", R.layout.activity_kpower_factor);
      sKeys.put("layout/activity_kreactive_power_factor_0", R.layout.activity_kreactive_power_factor);
      sKeys.put("layout/activity_kremote_control_air_device_0", R.layout.activity_kremote_control_air_device);
      sKeys.put("layout/activity_kuniversal_set_0", R.layout.activity_kuniversal_set);
      // The string layout/activity_main_0 maps to R.layout.activity_main, the same resource id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 22.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mine_activty_0", R.layout.activity_mine_activty);
      sKeys.put("layout/activity_my_care_0", R.layout.activity_my_care);
      sKeys.put("layout/activity_pay_calculate_0", R.layout.activity_pay_calculate);
      sKeys.put("layout/activity_power_generation_inverter_detail_0", R.layout.activity_power_generation_inverter_detail);
      sKeys.put("layout/activity_power_generation_layout_0", R.layout.activity_power_generation_layout);
      sKeys.put("layout/activity_power_transfer_0", R.layout.activity_power_transfer);
      sKeys.put("layout/activity_pv_charge_0", R.layout.activity_pv_charge);
      sKeys.put("layout/activity_query_head_layout_0", R.layout.activity_query_head_layout);
      sKeys.put("layout/activity_remote_control_air_device_electronic_0", R.layout.activity_remote_control_air_device_electronic);
      sKeys.put("layout/activity_remote_control_air_group_device_0", R.layout.activity_remote_control_air_group_device);
      sKeys.put("layout/activity_remote_control_air_home_page_0", R.layout.activity_remote_control_air_home_page);
      sKeys.put("layout/activity_remote_control_universal_device_0", R.layout.activity_remote_control_universal_device);
      sKeys.put("layout/activity_remote_control_universal_terminal_0", R.layout.activity_remote_control_universal_terminal);
      sKeys.put("layout/activity_report_main_0", R.layout.activity_report_main);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_terminal_config_0", R.layout.activity_terminal_config);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/adapter_applcition_item_layout_0", R.layout.adapter_applcition_item_layout);
      sKeys.put("layout/adapter_monitoring_group_research_item_0", R.layout.adapter_monitoring_group_research_item);
      sKeys.put("layout/adapter_remote_air_group_0", R.layout.adapter_remote_air_group);
      sKeys.put("layout/adapter_remote_device_group_0", R.layout.adapter_remote_device_group);
      sKeys.put("layout/adapter_remote_operate_record_0", R.layout.adapter_remote_operate_record);
      sKeys.put("layout/adapter_warn_detail_layout_0", R.layout.adapter_warn_detail_layout);
      sKeys.put("layout/adlter_appliction_header_layout_0", R.layout.adlter_appliction_header_layout);
      sKeys.put("layout/adpater_home_page_custom_0", R.layout.adpater_home_page_custom);
      sKeys.put("layout/adpater_home_page_edit_0", R.layout.adpater_home_page_edit);
      sKeys.put("layout/air_condition_picke_device_list_0", R.layout.air_condition_picke_device_list);
      sKeys.put("layout/company_group_research_home_item_0", R.layout.company_group_research_home_item);
      sKeys.put("layout/device_item_smart_pay_home_0", R.layout.device_item_smart_pay_home);
      sKeys.put("layout/device_research_home_item_0", R.layout.device_research_home_item);
      sKeys.put("layout/double_text_vertical_0", R.layout.double_text_vertical);
      sKeys.put("layout/file_export_adapter_layout_0", R.layout.file_export_adapter_layout);
      sKeys.put("layout/fragment_air_lock_0", R.layout.fragment_air_lock);
      sKeys.put("layout/fragment_application_0", R.layout.fragment_application);
      sKeys.put("layout/fragment_company_sort_0", R.layout.fragment_company_sort);
      sKeys.put("layout/fragment_container_layout_0", R.layout.fragment_container_layout);
      sKeys.put("layout/fragment_data_collection_0", R.layout.fragment_data_collection);
      sKeys.put("layout/fragment_device_deploy_research_0", R.layout.fragment_device_deploy_research);
      sKeys.put("layout/fragment_device_with_status_list_pick_0", R.layout.fragment_device_with_status_list_pick);
      sKeys.put("layout/fragment_event_new_page_0", R.layout.fragment_event_new_page);
      sKeys.put("layout/fragment_file_export_0", R.layout.fragment_file_export);
      sKeys.put("layout/fragment_fv_home_page_layout_0", R.layout.fragment_fv_home_page_layout);
      sKeys.put("layout/fragment_home_device_deploy_ac_info_research_0", R.layout.fragment_home_device_deploy_ac_info_research);
      sKeys.put("layout/fragment_home_device_deploy_company_group_0", R.layout.fragment_home_device_deploy_company_group);
      sKeys.put("layout/fragment_home_page_custome_0", R.layout.fragment_home_page_custome);
      sKeys.put("layout/fragment_home_page_custome_charge_discharge_0", R.layout.fragment_home_page_custome_charge_discharge);
      sKeys.put("layout/fragment_home_page_custome_code_0", R.layout.fragment_home_page_custome_code);
      sKeys.put("layout/fragment_home_page_custome_day_usage_0", R.layout.fragment_home_page_custome_day_usage);
      sKeys.put("layout/fragment_home_page_custome_demand_0", R.layout.fragment_home_page_custome_demand);
      sKeys.put("layout/fragment_home_page_custome_device_info_0", R.layout.fragment_home_page_custome_device_info);
      sKeys.put("layout/fragment_home_page_custome_load_0", R.layout.fragment_home_page_custome_load);
      sKeys.put("layout/fragment_home_page_custome_month_usage_0", R.layout.fragment_home_page_custome_month_usage);
      sKeys.put("layout/fragment_home_page_custome_power_factor_0", R.layout.fragment_home_page_custome_power_factor);
      sKeys.put("layout/fragment_home_page_custome_test_0", R.layout.fragment_home_page_custome_test);
      sKeys.put("layout/fragment_home_page_custome_warn_0", R.layout.fragment_home_page_custome_warn);
      sKeys.put("layout/fragment_home_page_edit_0", R.layout.fragment_home_page_edit);
      sKeys.put("layout/fragment_home_page_remote_0", R.layout.fragment_home_page_remote);
      sKeys.put("layout/fragment_home_smart_pay_0", R.layout.fragment_home_smart_pay);
      sKeys.put("layout/fragment_info_gateway_device_detail_0", R.layout.fragment_info_gateway_device_detail);
      sKeys.put("layout/fragment_info_gateway_device_function_0", R.layout.fragment_info_gateway_device_function);
      sKeys.put("layout/fragment_info_submeter_device_detail_0", R.layout.fragment_info_submeter_device_detail);
      sKeys.put("layout/fragment_info_submeter_home_0", R.layout.fragment_info_submeter_home);
      sKeys.put("layout/fragment_info_total_home_0", R.layout.fragment_info_total_home);
      sKeys.put("layout/fragment_k_demand_max_0", R.layout.fragment_k_demand_max);
      sKeys.put("layout/fragment_k_demand_max_detail_0", R.layout.fragment_k_demand_max_detail);
      sKeys.put("layout/fragment_k_device_selector_0", R.layout.fragment_k_device_selector);
      sKeys.put("layout/fragment_k_font_size_adjust_0", R.layout.fragment_k_font_size_adjust);
      sKeys.put("layout/fragment_k_no_power_0", R.layout.fragment_k_no_power);
      sKeys.put("layout/fragment_k_no_power_head_0", R.layout.fragment_k_no_power_head);
      sKeys.put("layout/fragment_k_pay_info_0", R.layout.fragment_k_pay_info);
      sKeys.put("layout/fragment_k_power_factor_0", R.layout.fragment_k_power_factor);
      sKeys.put("layout/fragment_k_reactive_power_factor_0", R.layout.fragment_k_reactive_power_factor);
      sKeys.put("layout/fragment_k_remote_control_air_device_0", R.layout.fragment_k_remote_control_air_device);
      sKeys.put("layout/fragment_k_remote_control_air_device_eletronic_0", R.layout.fragment_k_remote_control_air_device_eletronic);
      sKeys.put("layout/fragment_k_table_code_0", R.layout.fragment_k_table_code);
      sKeys.put("layout/fragment_k_table_code_detail_0", R.layout.fragment_k_table_code_detail);
      sKeys.put("layout/fragment_k_table_code_group_detail_0", R.layout.fragment_k_table_code_group_detail);
      sKeys.put("layout/fragment_k_universal_adjust_0", R.layout.fragment_k_universal_adjust);
      sKeys.put("layout/fragment_login_new_0", R.layout.fragment_login_new);
      sKeys.put("layout/fragment_mine_main_0", R.layout.fragment_mine_main);
      sKeys.put("layout/fragment_monitoring_info_deploy_research_0", R.layout.fragment_monitoring_info_deploy_research);
      sKeys.put("layout/fragment_my_care_0", R.layout.fragment_my_care);
      sKeys.put("layout/fragment_notification_settings_0", R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_pay_home_0", R.layout.fragment_pay_home);
      sKeys.put("layout/fragment_power_generation_detail_layout_0", R.layout.fragment_power_generation_detail_layout);
      sKeys.put("layout/fragment_power_generation_inverter_alarm_0", R.layout.fragment_power_generation_inverter_alarm);
      sKeys.put("layout/fragment_power_generation_inverter_analysis_0", R.layout.fragment_power_generation_inverter_analysis);
      sKeys.put("layout/fragment_power_generation_inverter_data_0", R.layout.fragment_power_generation_inverter_data);
      sKeys.put("layout/fragment_power_generation_inverter_info_0", R.layout.fragment_power_generation_inverter_info);
      sKeys.put("layout/fragment_power_generation_layout_0", R.layout.fragment_power_generation_layout);
      sKeys.put("layout/fragment_power_transfer_0", R.layout.fragment_power_transfer);
      sKeys.put("layout/fragment_pv_charge_home_0", R.layout.fragment_pv_charge_home);
      sKeys.put("layout/fragment_pv_station_device_layout_0", R.layout.fragment_pv_station_device_layout);
      sKeys.put("layout/fragment_pv_station_home_layout_0", R.layout.fragment_pv_station_home_layout);
      sKeys.put("layout/fragment_pv_station_info_0", R.layout.fragment_pv_station_info);
      sKeys.put("layout/fragment_remote_control_air_group_0", R.layout.fragment_remote_control_air_group);
      sKeys.put("layout/fragment_remote_group_config_0", R.layout.fragment_remote_group_config);
      sKeys.put("layout/fragment_remote_group_universal_device_0", R.layout.fragment_remote_group_universal_device);
      sKeys.put("layout/fragment_remote_operate_record_0", R.layout.fragment_remote_operate_record);
      sKeys.put("layout/fragment_remote_universal_device_0", R.layout.fragment_remote_universal_device);
      sKeys.put("layout/fragment_report_main_0", R.layout.fragment_report_main);
      sKeys.put("layout/fragment_station_alarm_0", R.layout.fragment_station_alarm);
      sKeys.put("layout/fragment_t_no_power_0", R.layout.fragment_t_no_power);
      sKeys.put("layout/fragment_terminal_meter_config_0", R.layout.fragment_terminal_meter_config);
      sKeys.put("layout/fragment_terminal_system_config_0", R.layout.fragment_terminal_system_config);
      sKeys.put("layout/fragment_usage_chart_analysis_0", R.layout.fragment_usage_chart_analysis);
      sKeys.put("layout/fragment_usage_detail_0", R.layout.fragment_usage_detail);
      sKeys.put("layout/fragment_usage_home_0", R.layout.fragment_usage_home);
      sKeys.put("layout/fragment_user_info_deploy_research_0", R.layout.fragment_user_info_deploy_research);
      sKeys.put("layout/fragment_user_info_main_0", R.layout.fragment_user_info_main);
      sKeys.put("layout/fragment_warn_home_page_0", R.layout.fragment_warn_home_page);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/info_submeter_home_adapter_layout_0", R.layout.info_submeter_home_adapter_layout);
      sKeys.put("layout/info_total_home_adapter_layout_0", R.layout.info_total_home_adapter_layout);
      sKeys.put("layout/item_alarm_list_0", R.layout.item_alarm_list);
      sKeys.put("layout/item_data_collection_group_0", R.layout.item_data_collection_group);
      sKeys.put("layout/item_data_collection_item_0", R.layout.item_data_collection_item);
      sKeys.put("layout/item_picke_device_list_0", R.layout.item_picke_device_list);
      sKeys.put("layout/item_power_generation_station_0", R.layout.item_power_generation_station);
      sKeys.put("layout/item_power_generation_station_detail_0", R.layout.item_power_generation_station_detail);
      sKeys.put("layout/item_power_generation_station_detail_charts_header_0", R.layout.item_power_generation_station_detail_charts_header);
      sKeys.put("layout/item_power_generation_station_detail_header_0", R.layout.item_power_generation_station_detail_header);
      sKeys.put("layout/item_pv_analysis_top_layout_0", R.layout.item_pv_analysis_top_layout);
      sKeys.put("layout/item_pv_charge_record_0", R.layout.item_pv_charge_record);
      sKeys.put("layout/item_pv_home_station_0", R.layout.item_pv_home_station);
      sKeys.put("layout/item_pv_inverter_charts_header_0", R.layout.item_pv_inverter_charts_header);
      sKeys.put("layout/item_remote_device_list_0", R.layout.item_remote_device_list);
      sKeys.put("layout/item_station_alarm_0", R.layout.item_station_alarm);
      sKeys.put("layout/item_universal_picke_device_list_0", R.layout.item_universal_picke_device_list);
      sKeys.put("layout/item_warn_category_0", R.layout.item_warn_category);
      sKeys.put("layout/k_demand_adapter_layout_0", R.layout.k_demand_adapter_layout);
      sKeys.put("layout/k_fucntion_item_layout_0", R.layout.k_fucntion_item_layout);
      sKeys.put("layout/k_no_power_capacitor_head_provider_layout_0", R.layout.k_no_power_capacitor_head_provider_layout);
      sKeys.put("layout/k_no_power_capacitor_item_provider_layout_0", R.layout.k_no_power_capacitor_item_provider_layout);
      sKeys.put("layout/k_no_power_device_adapter_item_0", R.layout.k_no_power_device_adapter_item);
      sKeys.put("layout/k_pay_info_adapter_layout_0", R.layout.k_pay_info_adapter_layout);
      sKeys.put("layout/k_power_factor_chart_adapter_layout_0", R.layout.k_power_factor_chart_adapter_layout);
      sKeys.put("layout/k_power_factor_head_adapter_layout_0", R.layout.k_power_factor_head_adapter_layout);
      // These keys keep the double underscore of k_table_code__deatil. The adapter layout with a
      // single underscore follows two lines later as a separate key.
      sKeys.put("layout/k_table_code__deatil_adapter_layout_0", R.layout.k_table_code__deatil_adapter_layout);
      sKeys.put("layout/k_table_code__deatil_power_adapter_layout_0", R.layout.k_table_code__deatil_power_adapter_layout);
      sKeys.put("layout/k_table_code_adapter_layout_0", R.layout.k_table_code_adapter_layout);
      sKeys.put("layout/layout_home_page_charge_discharge_row_0", R.layout.layout_home_page_charge_discharge_row);
      sKeys.put("layout/layout_info_gateway_detail_item_0", R.layout.layout_info_gateway_detail_item);
      sKeys.put("layout/layout_widget_item_0", R.layout.layout_widget_item);
      sKeys.put("layout/pay_homepage_fragment_layout_0", R.layout.pay_homepage_fragment_layout);
      sKeys.put("layout/payment_pay_device_info_layout_0", R.layout.payment_pay_device_info_layout);
      sKeys.put("layout/payment_pay_function_info_layout_0", R.layout.payment_pay_function_info_layout);
      sKeys.put("layout/payment_pay_power_manager_info_layout_0", R.layout.payment_pay_power_manager_info_layout);
      sKeys.put("layout/pie_legend_layout_0", R.layout.pie_legend_layout);
      sKeys.put("layout/table_code_head_adapter_layout_0", R.layout.table_code_head_adapter_layout);
      // Final entry, the 173rd, matching the layout that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // internal id 173.
      sKeys.put("layout/warn_config_layout_0", R.layout.warn_config_layout);
    }
  }
}
