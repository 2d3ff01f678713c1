/*
 * Holds one selection from the remote screen: its meter type, name, owning company id, archive id
 * and a balance. The five-argument constructor fills every field, and the no-argument one leaves
 * them at their defaults (null type, name and balance, zero ids) for filling through setters.
 */
package com.cydarex.remote.entity;

import com.baseclass.model.BaseModel;
import com.cydarex.remote.ui.RemoteActivity;

public class RemoteSelectdModel extends BaseModel {
    private RemoteActivity.RemoteMeterType type;
    private long companyID;
    private long id;
    private String name;
    /**
     * The balance is a boxed Double, so it can be null, for example after the no-argument
     * constructor.
     */
    private Double mDeviceBalance;

    /**
     * The parameter order differs from the field order because name comes before companyID, so
     * callers must pass name second.
     */
    public RemoteSelectdModel(RemoteActivity.RemoteMeterType type, String name, long companyID, long id, Double mDeviceBalance) {
        this.type = type;
        this.companyID = companyID;
        this.id = id;
        this.name = name;
        this.mDeviceBalance = mDeviceBalance;
    }

    public RemoteSelectdModel() {
    }

    public RemoteActivity.RemoteMeterType getType() {
        return type;
    }

    public void setType(RemoteActivity.RemoteMeterType type) {
        this.type = type;
    }

    public long getCompanyID() {
        return companyID;
    }

    public void setCompanyID(long companyID) {
        this.companyID = companyID;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Double getmDeviceBalance() {
        return mDeviceBalance;
    }

    public void setmDeviceBalance(Double mDeviceBalance) {
        this.mDeviceBalance = mDeviceBalance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
