/*
 * One menu group of applications, with a name and a display order.
 */
package com.cydarex.function.application.entity;

import java.util.List;

/**
 * assets/applicationmenu.json 的一个分组：组名、显示顺序(小的在前)与组内应用。
 */
public class CommonApplicationGroupEntity {

    /**
     * There are only getters and no constructor, so the fields stay at their defaults unless they
     * are filled reflectively.
     */
    private String groupName;

    private int displayOrder;

    private List<ApplicationEntity> applications;

    public String getGroupName() {
        return groupName;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public List<ApplicationEntity> getApplications() {
        return applications;
    }
}
