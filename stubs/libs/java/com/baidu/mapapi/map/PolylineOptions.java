/*
 * Stores the options unchecked; newOverlay wraps this object in a Polyline.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Stand-in for the Baidu map SDK's PolylineOptions.
 */
public class PolylineOptions extends OverlayOptions {
    int width;
    List<LatLng> points;
    List<Integer> colors;

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolylineOptions colorsValues(List<Integer> colors) {
        this.colors = colors;
        return this;
    }

    @Override
    Overlay newOverlay() {
        return new Polyline(this);
    }
}
