package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's OverlayOptions: describes an overlay; BaiduMap.addOverlay
 * makes it.
 */
public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
