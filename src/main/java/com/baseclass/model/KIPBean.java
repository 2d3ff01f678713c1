/*
 * A server address (IP and port) that works as a hash key, because equality and the hash both use
 * both fields.
 */
package com.baseclass.model;

import java.util.Objects;

/**
 * 服务器地址（IP + 端口），按地址分组时用作键：IP 与端口都相同即相等。
 */
public class KIPBean {
    private final String ip;
    private final int port;

    public KIPBean(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KIPBean)) {
            return false;
        }
        KIPBean other = (KIPBean) o;
        // Objects.equals lets two null IPs compare equal, and hashCode hashes the same two fields,
        // which keeps equal keys in the same bucket.
        return port == other.port && Objects.equals(ip, other.ip);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ip, port);
    }
}
