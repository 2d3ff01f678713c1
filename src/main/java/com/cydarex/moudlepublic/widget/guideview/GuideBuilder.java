package com.cydarex.moudlepublic.widget.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a Guide: a dark layer over the activity with a hole around a target view and the
 * components placed beside it. A tap on the layer dismisses it.
 */
public class GuideBuilder {

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    int alpha = 255;
    int corner;
    int padding;
    final List<Component> components = new ArrayList<>();
    OnVisibilityChangedListener listener;

    public GuideBuilder setTargetView(View view) {
        targetView = view;
        return this;
    }

    /** Opacity of the dark layer, 0 to 255. */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    /** Corner radius of the hole, in dp. */
    public GuideBuilder setHighTargetCorner(int corner) {
        this.corner = corner;
        return this;
    }

    /** Space between the target and the edge of the hole, in dp. */
    public GuideBuilder setHighTargetPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}
