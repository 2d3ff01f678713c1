/*
 * RecyclerView edge-effect factory that creates a new BounceEdgeEffect for each edge direction
 * RecyclerView requests, handing every instance the same BounceConfig and the optional
 * SwipeRefreshLayout. Install it with RecyclerView.setEdgeEffectFactory; a null SwipeRefreshLayout
 * is passed through as it is.
 */
package com.cydarex.kingapputils.ui.view.bounce;

import android.widget.EdgeEffect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class BounceEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {

    private final BounceConfig config;
    private final SwipeRefreshLayout swipeRefreshLayout;

    public BounceEdgeEffectFactory(BounceConfig config,
                                   @Nullable SwipeRefreshLayout swipeRefreshLayout) {
        this.config = config;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    protected EdgeEffect createEdgeEffect(@NonNull RecyclerView view, int direction) {
        return new BounceEdgeEffect(view, direction, config, swipeRefreshLayout);
    }
}
