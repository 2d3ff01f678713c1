/*
 * Callback contract delivering a result object together with a flag value.
 */
package com.baseclass;

public interface TaskResponse {

    void response(Object obj, Object flagNumber);

}
