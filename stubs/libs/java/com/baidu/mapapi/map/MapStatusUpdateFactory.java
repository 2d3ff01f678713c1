package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's MapStatusUpdateFactory.
 */
public class MapStatusUpdateFactory {

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
