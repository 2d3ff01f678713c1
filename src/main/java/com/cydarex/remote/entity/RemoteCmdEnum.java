/*
 * Maps remote command codes to enum constants, each paired with a display name. getByValue scans
 * values() in order and returns the first constant with a matching code, or an empty Optional for
 * an unknown code.
 */
package com.cydarex.remote.entity;

import java.util.Optional;

public enum RemoteCmdEnum {

    ON(0x02,"开启"),
    OFF(0x01,"关闭"),
    REMOTE_WARN(0x03,"警告"),
    REMOTE_BREAK_WARN(0x04,"解除警告");

    public int getValue() {
        return value;
    }

    RemoteCmdEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    private final int value;
    private final String name;

    public String getName() {
        return name;
    }

    /**
     * For example, getByValue(0x03) returns REMOTE_WARN, while getByValue(0x05) matches no
     * constant and returns Optional.empty().
     */
    public static Optional<RemoteCmdEnum> getByValue(int value){
        RemoteCmdEnum[] remoteCmdEnums = RemoteCmdEnum.values();
        for (RemoteCmdEnum rce:remoteCmdEnums){
            if(rce.getValue() == value)
                return Optional.of(rce);
        }
        return Optional.empty();
    }
}
