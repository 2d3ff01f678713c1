package com.cydarex.service;

/**
 * Gson model of a push's extras: pushType ("warn", "login-out") and content, itself a JSON string
 * (for "warn" a KPushEventExtraData).
 */
public class KPushExtraData {
    private String pushType;
    private String content;

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
