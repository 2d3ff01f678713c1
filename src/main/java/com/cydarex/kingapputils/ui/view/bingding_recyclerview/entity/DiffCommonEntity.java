/*
 * List entry carrying one name, compared through AdapterDataDiff.
 */
package com.cydarex.kingapputils.ui.view.bingding_recyclerview.entity;

public class DiffCommonEntity implements AdapterDataDiff {

    private final String name;

    public DiffCommonEntity(String name) {
        this.name = name;
    }

    @Override
    public boolean areItemsTheSame(AdapterDataDiff item) {
        // Object.equals is not overridden here, so two entries are the same item only when they
        // are the same instance.
        return this.equals(item);
    }

    @Override
    public boolean areContentsTheSame(AdapterDataDiff item) {
        return this.getContentValue() == item.getContentValue();
    }

    public String getName() {
        return name;
    }

    @Override
    public int getContentValue() {
        return name.hashCode();
    }
}
