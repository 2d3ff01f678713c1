package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's BDLocation (a vendor SDK, not rebuilt): one fix, its
 * position, accuracy, altitude, time and result type. This stand-in resolves no address, POI or
 * device details, so those read as empty.
 */
public class BDLocation implements Parcelable {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private double latitude;
    private double longitude;
    private int locType;
    private float radius;
    private double altitude = Double.MIN_VALUE;
    private String time;

    public BDLocation() {
    }

    protected BDLocation(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        locType = in.readInt();
        radius = in.readFloat();
        altitude = in.readDouble();
        time = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(locType);
        dest.writeFloat(radius);
        dest.writeDouble(altitude);
        dest.writeString(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BDLocation> CREATOR = new Creator<BDLocation>() {
        @Override
        public BDLocation createFromParcel(Parcel in) {
            return new BDLocation(in);
        }

        @Override
        public BDLocation[] newArray(int size) {
            return new BDLocation[size];
        }
    };

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLocType() {
        return locType;
    }

    void setLocType(int locType) {
        this.locType = locType;
    }

    public String getLocTypeDescription() {
        switch (locType) {
            case TypeGpsLocation:
                return "GPS location successful";
            case TypeNetWorkLocation:
                return "network location successful";
            case TypeOffLineLocation:
                return "offline location successful";
            case TypeCriteriaException:
                return "no location criteria available";
            default:
                return "location failed";
        }
    }

    public float getRadius() {
        return radius;
    }

    void setRadius(float radius) {
        this.radius = radius;
    }

    public boolean hasAltitude() {
        return altitude != Double.MIN_VALUE;
    }

    public double getAltitude() {
        return altitude;
    }

    void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public String getTime() {
        return time;
    }

    void setTime(String time) {
        this.time = time;
    }

    /**
     * Always an empty list in this stub; the Baidu SDK fills it with nearby places when they are
     * requested.
     */
    public List<Poi> getPoiList() {
        return new ArrayList<>();
    }

    public String getCountryCode() {
        return null;
    }

    public String getCountry() {
        return null;
    }

    public String getCityCode() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getStreet() {
        return null;
    }

    /**
     * The address fields here are always null, even with setIsNeedAddress(true), while the Baidu
     * SDK fills them from its server when the address is requested.
     */
    public String getAddrStr() {
        return null;
    }

    public String getAdCode() {
        return null;
    }

    public String getLocationDescribe() {
        return null;
    }

    public int getUserIndoorState() {
        return -1;
    }

    public float getDirection() {
        return -1;
    }

    /**
     * Speed is fixed at 0 in this stub, while the Baidu SDK reports the measured speed on GPS
     * fixes.
     */
    public float getSpeed() {
        return 0;
    }

    public int getSatelliteNumber() {
        return 0;
    }

    public int getGpsAccuracyStatus() {
        return 0;
    }

    public int getOperators() {
        return 0;
    }
}
