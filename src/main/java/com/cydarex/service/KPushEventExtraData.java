/*
 * Gson model for a push's warning payload, mapping JSON key warn_frame to warnFrame.
 */
package com.cydarex.service;

import com.google.gson.annotations.SerializedName;

public class KPushEventExtraData {
    @SerializedName("warn_frame")
    private String warnFrame;

    public String getWarnFrame() {
        return warnFrame;
    }

    public void setWarnFrame(String warnFrame) {
        this.warnFrame = warnFrame;
    }
}
