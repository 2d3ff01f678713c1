/*
 * Base for change records, holding the change time, storage flag and token shared by subclasses.
 * It also offers a reflective lookup of a named field along the class chain.
 */
package com.cydarex.protocol.tsr376.dataModel.archievemodel;

import java.io.Serializable;
import java.lang.reflect.Field;

public class ChangeRecordBase implements Serializable {
    private static final long serialVersionUID = 300738055233965263L;
    /**
     * 变更时间
     */
    protected String changeTime;

    /**
     * 变更存储标志
     */
    protected String oldMaxCode;

    protected String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public String getOldMaxCode() {
        return oldMaxCode;
    }

    public void setOldMaxCode(String oldMaxCode) {
        this.oldMaxCode = oldMaxCode;
    }

    /**
     * The token is left out of this text.
     */
    @Override
    public String toString() {
        return "ChangeRecordBase [changeTime=" + changeTime + ", oldMaxCode=" + oldMaxCode + "]";
    }

    /**
     * 使用反射获取变量<br>
     * 无论私有、共有、静态、实例变量
     */
    protected Field getFieldByClass(String fieldName, Object object) {
        // Walks from the runtime class up to, but not including, Object. Later matches overwrite
        // earlier ones, so when a superclass declares the same name its field is returned. It
        // returns null when no class declares the name.
        Class<?> cls = object.getClass();
        Field field = null;
        for (; cls != Object.class; cls = cls.getSuperclass()) {
            try {
                field = cls.getDeclaredField(fieldName);
            } catch (Exception ignored) {

            }
        }

        return field;
    }
}
