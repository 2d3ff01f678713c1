package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's Polyline: a line overlay with its options.
 */
public class Polyline extends Overlay {
    final PolylineOptions options;

    Polyline(PolylineOptions options) {
        this.options = options;
    }
}
