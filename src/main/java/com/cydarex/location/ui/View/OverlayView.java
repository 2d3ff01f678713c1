/*
 * Builds marker options for a map overlay from a type and a position.
 */
package com.cydarex.location.ui.View;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.pelvodex.ele_manager.R;

public class OverlayView {
    public enum OverlayType {
        A,B,C,D
    }
    /**
     * Type A maps to the icon_gcoding drawable. The marker is placed at latLng with z-index 9, is
     * draggable, and drops in with an animation.
     */
    public MarkerOptions getOverlayViewOptions(OverlayType type, LatLng latLng, int idx) {
        BitmapDescriptor bitmap = null;
        switch (type) {
            case A:
                bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
                break;
        }
        MarkerOptions options = new MarkerOptions().position(latLng).icon(bitmap).zIndex(9).draggable(true);
        options.animateType(MarkerOptions.MarkerAnimateType.drop);
        return options;
    }
}
