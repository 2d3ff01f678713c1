/*
 * Entity that AppSortModelDao stores in the APP_SORT_MODEL table, one row per instance. Its five
 * fields map in order to the columns _id, TITLE, IDENTITY_ID, CLASS_NAME and USE_TIME.
 */
package com.cydarex.homepage.model.normalpage;

/**
 * 用于APP排列的Model
 */
public class AppSortModel{

    private long id;

    private String title;

    /**
     * Stored in a UNIQUE NOT NULL column, so an insert that repeats an existing value fails.
     */
    private int IdentityId;

    /**
     * 类名
     */
    private String className;

    /**
     * 使用次数
     */
    private int useTime;

    /**
     * Argument order matches the column order that AppSortModelDao.readEntity reads from the
     * cursor.
     */
    public AppSortModel(long id, String title, int IdentityId, String className,
            int useTime) {
        this.id = id;
        this.title = title;
        this.IdentityId = IdentityId;
        this.className = className;
        this.useTime = useTime;
    }

    public AppSortModel() {
    }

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
