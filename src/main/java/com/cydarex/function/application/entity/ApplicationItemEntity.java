/*
 * One row of the function list: either a group header that shows groupName, or a content row that
 * wraps an ApplicationEntity. The isHeader flag decides which kind it is, and both the adapter and
 * the fragment branch on that flag.
 */
package com.cydarex.function.application.entity;

public class ApplicationItemEntity {
    private String groupName;
    private boolean isHeader;
    private ApplicationEntity applicationEntity;
    private int groupId;

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public ApplicationEntity getApplicationEntity() {
        return applicationEntity;
    }

    public void setApplicationEntity(ApplicationEntity applicationEntity) {
        this.applicationEntity = applicationEntity;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
