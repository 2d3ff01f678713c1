/*
 * One entry of a feature list: a display name, an icon value in extra, the permission ids it
 * needs, and string parameters for the jump. Its target is either a navigation id or an Activity
 * class name, chosen by which constructor is used.
 */
package com.cydarex.kingapputils.page.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能列表中的一项：名称、图标（extra）、所需权限 id，
 * 以及目标——导航 action id（destinationId 非 0）或 Activity 类名（classPath）。
 */
public class PageInfo {
    private final String name;
    private int destinationId;
    private String classPath;
    private int extra;
    private List<Integer> authorityId;
    private final Map<String, String> paramsMap = new HashMap<>();

    /**
     * Leaves classPath null, so the navigation id is the target.
     */
    public PageInfo(String name, int destinationId) {
        this.name = name;
        this.destinationId = destinationId;
    }

    /**
     * Leaves destinationId at 0, which marks classPath as the target.
     */
    public PageInfo(String name, String classPath) {
        this.name = name;
        this.classPath = classPath;
    }

    public String getName() {
        return name;
    }

    public int getDestinationId() {
        return destinationId;
    }

    public String getClassPath() {
        return classPath;
    }

    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    public List<Integer> getAuthorityId() {
        return authorityId;
    }

    public void setAuthorityId(List<Integer> authorityId) {
        this.authorityId = authorityId;
    }

    /**
     * 跳转时作为字符串参数放进 Bundle
     */
    public Map<String, String> getParamsMap() {
        // Returns the live map, so callers add parameters by putting into it.
        return paramsMap;
    }
}
