package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's LocationClientOption: how often and how LocationClient
 * reports.
 */
public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy
    }

    int scanSpan;
    LocationMode locationMode = LocationMode.Hight_Accuracy;
    String coorType = "gcj02";
    boolean needAltitude;
    boolean needAddress;
    boolean openGps;

    /** Milliseconds between fixes; under 1000 gives a single fix. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAltitude(boolean needAltitude) {
        this.needAltitude = needAltitude;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }
}
