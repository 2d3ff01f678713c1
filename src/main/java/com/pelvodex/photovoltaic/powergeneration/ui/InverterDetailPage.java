/*
 * Wraps one page of an inverter detail view as a title, a numeric stable id and a supplier that
 * builds the page's Fragment on request. None of the fields can be reassigned after construction.
 */
package com.pelvodex.photovoltaic.powergeneration.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.function.Supplier;

public final class InverterDetailPage {
    private final String title;
    private final long stableId;
    private final Supplier<Fragment> fragmentSupplier;

    public InverterDetailPage(@Nullable String title,
                              long stableId,
                              @NonNull Supplier<Fragment> fragmentSupplier) {
        this.title = title;
        this.stableId = stableId;
        this.fragmentSupplier = fragmentSupplier;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public long getStableId() {
        return stableId;
    }

    @NonNull
    public Fragment createFragment() {
        // Calls the supplier on every invocation, so whether each call gets a new Fragment depends
        // on the supplier passed in.
        return fragmentSupplier.get();
    }
}
