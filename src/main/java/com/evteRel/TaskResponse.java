/*
 * Callback interface that receives a result as two untyped objects.
 */
package com.evteRel;

public interface TaskResponse {
    void response(Object obj, Object obj2);
}
