/*
 * An immutable name–value pair; both strings are fixed at construction without checks, so either
 * may be null.
 */
package com.pelvodex.ele.wechat;

/**
 * 微信支付签名参数: 名称与值
 */
public class WeChatValueEntity {
    private final String name;
    private final String value;

    public WeChatValueEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
