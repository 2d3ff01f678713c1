/*
 * Turns a PowerGenerationStationEntity into display strings through the static from factory. The
 * factory reads the Company from the entity and fills name, id and address through safeValue.
 * Every other field gets the fixed text "---". Fields have no setters, so after from returns the
 * model does not change. The private helpers shape text from company scenes, prices and units,
 * each falling back to "--".
 */
package com.pelvodex.photovoltaic.powergeneration.entity;

import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.BusinessScene;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 电站信息显示用数据实体。
 */
public final class StationInfoUiModel {

    private String stationName;
    private String stationId;
    private String stationType;
    private String componentCapacity;
    private String componentCount;
    private String stationGridTime;
    private String stationCreateTime;
    private String stationAddress;

    private String gridTime;
    private String feedInPrice;

    private String azimuth;
    private String tilt;

    /**
     * 由 PowerGenerationStationEntity 构造 UI 模型。
     */
    public static StationInfoUiModel from(PowerGenerationStationEntity entity) {
        StationInfoUiModel model = new StationInfoUiModel();
        // A null entity or a null station does not throw. Each read becomes null and is passed to
        // safeValue.
        Company station = entity != null ? entity.getStation() : null;

        model.stationName = safeValue(station != null ? station.getName() : null);
        model.stationId = safeValue(station != null ? station.getIdStr() : null);
        // These fields take the literal "---" whatever the entity holds. This differs from the
        // "--" that safeValue returns for missing text.
        model.stationType = "---";
        model.componentCapacity = "---";
        model.componentCount = "---";
        model.stationGridTime = "---";
        model.stationCreateTime = "---";
        model.stationAddress = safeValue(station != null ? station.getCompanyAddress() : null);
        model.gridTime = "---";
        model.feedInPrice = "---";
        model.azimuth = "---";
        model.tilt = "---";

        return model;
    }

    /**
     * 电站类型：业务场景名称以顿号连接，无场景时取行业代码。
     */
    private static String resolveStationType(Company company) {
        // Scenes named A and B give "A、B". Null scenes, and scenes whose name StringUtils.isEmpty
        // reports empty, are skipped. If no names remain, or the scene list is null or empty,
        // getIndustryCode is used. A null company returns null.
        if (company != null && company.getBusinessScene() != null && !company.getBusinessScene().isEmpty()) {
            List<String> names = new ArrayList<>();
            for (BusinessScene scene : company.getBusinessScene()) {
                if (scene != null && !StringUtils.isEmpty(scene.getBusinessSceneName())) {
                    names.add(scene.getBusinessSceneName());
                }
            }
            return names.isEmpty() ? company.getIndustryCode() : String.join("、", names);
        }
        return company != null ? company.getIndustryCode() : null;
    }

    private static String formatPrice(BigDecimal price) {
        // stripTrailingZeros followed by toPlainString drops trailing zeros without exponent form.
        // For example, 0.4500 gives "0.45 元/kWh", 1.00 gives "1 元/kWh", and 100 stays "100 元/kWh"
        // rather than 1E+2. A null price gives "--".
        return price == null ? "--" : price.stripTrailingZeros().toPlainString() + " 元/kWh";
    }

    private static String appendUnit(String value, String unit) {
        // When StringUtils.isEmpty reports the value empty, "--" is returned with no unit.
        // Otherwise a single space joins value and unit, so "5" and "kW" give "5 kW".
        return StringUtils.isEmpty(value) ? "--" : value + " " + unit;
    }

    private static String safeValue(String value) {
        // Fallback for text read from the Company: "--" whenever StringUtils.isEmpty holds,
        // otherwise the value unchanged.
        return StringUtils.isEmpty(value) ? "--" : value;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationType() {
        return stationType;
    }

    public String getComponentCapacity() {
        return componentCapacity;
    }

    public String getComponentCount() {
        return componentCount;
    }

    public String getStationGridTime() {
        return stationGridTime;
    }

    public String getStationCreateTime() {
        return stationCreateTime;
    }

    public String getStationAddress() {
        return stationAddress;
    }

    public String getGridTime() {
        return gridTime;
    }

    public String getFeedInPrice() {
        return feedInPrice;
    }

    public String getAzimuth() {
        return azimuth;
    }

    public String getTilt() {
        return tilt;
    }
}
