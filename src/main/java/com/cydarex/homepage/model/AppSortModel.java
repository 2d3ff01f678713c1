/*
 * Plain data holder for one row of the APP_SORT_MODEL table, which AppSortModelDao reads and
 * writes.
 */
package com.cydarex.homepage.model;

public class AppSortModel {

    private long id;
    private String title;
    /**
     * Stored in a column declared NOT NULL UNIQUE, so no two saved rows can share this value.
     */
    private int IdentityId;
    private String className;
    private int useTime;

    /**
     * Argument order matches the column order AppSortModelDao.readEntity passes: id, title,
     * IdentityId, className, useTime.
     */
    public AppSortModel(long id, String title,int identityId,String className,int useTime) {
        this.id=id;
        this.title=title;
        this.IdentityId=identityId;
        this.className=className;
        this.useTime=useTime;
    }

    /**
     * Leaves id, IdentityId and useTime at 0 and the strings null until setters run.
     */
    public AppSortModel(){}

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIdentityId() {
        return this.IdentityId;
    }

    public void setIdentityId(int IdentityId) {
        this.IdentityId = IdentityId;
    }

    public String getClassName() {
        return this.className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getUseTime() {
        return this.useTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }
}
