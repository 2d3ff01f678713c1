/*
 * Declares an enum naming four location data operations and four matching methods. Each method has
 * an empty body, so calling it has no effect.
 */
package com.cydarex.location.serveice;

/**
 * 获取参数的数据模块
 */

public class DataGetService {
    public enum DataType{
        /**
         * 获取定位列表
         */
        GetLocationIDTable,
        /**
         * 获取当前员工id
         */
        GetLocationID,
        /**
         * 上传位置信息
         */
        UpLocationInfo,
        /**
         * 获取位置信息
         */
        GetLocationInfo
    }
    public void  GetLocationIDTable(){};
    public void  GetLocationID(){};
    public void  UpLocationInfo(){};
    public void  GetLocationInfo(){};
}
