package com.baidu.mapapi.search.core;

/**
 * Stand-in for the Baidu map SDK's search result PoiInfo: a place's name and address.
 */
public class PoiInfo {
    public String name;
    public String address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
