/*
 * Callback contract for home-page power data, with one method for a list of collected device data
 * and one for an ErrorResponse.
 */
package com.cydarex.homepage.services;

import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;

import java.util.List;

public interface HomePowerDataInterface {

    /**
     * 获取数据
     *
     * @param list 数据列表
     */
    void getData(List<DataDevCollect> list);

    /**
     * 获取错误数据
     *
     * @param errorResponse 错误数据
     */
    void getErrorResponse(ErrorResponse errorResponse);
}
