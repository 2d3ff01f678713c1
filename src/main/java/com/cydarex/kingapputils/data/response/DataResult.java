/*
 * Holds a result object and a ResponseStatus together, fixed at construction. The Result interface
 * hands one DataResult to a listener.
 */
package com.cydarex.kingapputils.data.response;

/**
 * 仓库层交给 ViewModel 的结果：数据与其 ResponseStatus 成对传递。
 */
public class DataResult<T> {
    private final T mEntity;
    private final ResponseStatus mResponseStatus;

    public DataResult(T entity, ResponseStatus responseStatus) {
        mEntity = entity;
        mResponseStatus = responseStatus;
    }

    public T getResult() {
        return mEntity;
    }

    public ResponseStatus getResponseStatus() {
        return mResponseStatus;
    }

    public interface Result<T> {
        void onResult(DataResult<T> dataResult);
    }
}
