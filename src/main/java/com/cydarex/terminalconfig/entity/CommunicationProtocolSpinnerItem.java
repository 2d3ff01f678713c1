/*
 * Spinner entry that keeps a title and an integer value through the inherited setters of
 * BaseSpinnerItemData and adds its own integer position, all three set by the constructor.
 */
package com.cydarex.terminalconfig.entity;

import com.cydarex.kingapputils.ui.view.layout.BaseSpinnerItemData;

public class CommunicationProtocolSpinnerItem extends BaseSpinnerItemData {
    private int pos;

    public CommunicationProtocolSpinnerItem(String title, int value, int pos) {
        setTitle(title);
        setValue(value);
        setPos(pos);
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
