/*
 * Describes one station home destination: a display title, a stable id and a supplier that creates
 * its fragment on demand.
 */
package com.pelvodex.photovoltaic.powergeneration.ui.station;

import androidx.fragment.app.Fragment;

import java.util.function.Supplier;

/**
 * 电站首页导航项描述。
 *
 * <p>统一描述首页目的地的展示标题、唯一标识，以及目标 Fragment 的创建方式。
 */
public final class StationHomePage {

    private final String title;
    /** 目的地的稳定标识。 */
    private final long stableId;

    private final Supplier<Fragment> fragmentSupplier;

    public StationHomePage(String title, long stableId, Supplier<Fragment> fragmentSupplier) {
        this.title = title;
        this.stableId = stableId;
        this.fragmentSupplier = fragmentSupplier;
    }

    public String getTitle() {
        return title;
    }

    public long getStableId() {
        return stableId;
    }

    /**
     * Calls the supplier on every invocation, so whether a fresh fragment results depends on the
     * supplier given.
     */
    public Fragment createFragment() {
        return fragmentSupplier.get();
    }


}
