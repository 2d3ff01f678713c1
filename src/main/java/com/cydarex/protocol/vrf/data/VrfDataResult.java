/*
 * Pairs a decoded entity with its VrfResponseStatus. Only the two-argument constructor sets them,
 * so the no-argument form leaves both null.
 */
package com.cydarex.protocol.vrf.data;

import com.cydarex.kingapputils.data.response.DataResult;

public class VrfDataResult<T> {
    private T mEntity;
    private VrfResponseStatus mResponseStatus;

    /**
     * The callback receives a DataResult, not a VrfDataResult.
     */
    public interface Result<T> {
        void onResult(DataResult<T> entity);
    }

    public VrfDataResult() {
    }

    public VrfDataResult(T entity, VrfResponseStatus responseStatus) {
        mEntity = entity;
        mResponseStatus = responseStatus;
    }

    public T getResult() {
        return mEntity;
    }

    public VrfResponseStatus getResponseStatus() {
        return mResponseStatus;
    }


}
