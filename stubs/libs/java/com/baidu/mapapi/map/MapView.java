package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Baidu map SDK's MapView (the map renderer is not rebuilt): an empty frame that
 * holds its BaiduMap and shows the map's info window.
 */
public class MapView extends FrameLayout {
    private static boolean mapCustomEnable;
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setMapCustomEnable(boolean enable) {
        mapCustomEnable = enable;
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
