/*
 * Holds a raw byte response together with a read position and an optional JSON result. parse only
 * calls the doParse hook, which is empty here, so subclasses override it to read data starting at
 * parsePos. createEventJSON returns null unless it is overridden.
 */
package com.evteRel.model;

import org.json.JSONObject;

public class BaseByteResultModel extends BaseModel {
    protected byte[] data;

    /**
     * Starts at 0; callers can move the starting offset with setParsePos before calling parse.
     */
    protected int parsePos = 0;
    public void parse(){
        doParse();
    }
    /**
     * 数据
     *
     * @return byte[]
     */
    public byte[] getData() {
        return data;
    }

    /**
     * 数据
     *
     * @param data byte[]
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * 解析位置
     *
     * @return int
     */
    public int getParsePos() {
        return parsePos;
    }

    /**
     * 解析位置
     *
     * @param parsePos int
     */
    public void setParsePos(int parsePos) {
        this.parsePos = parsePos;
    }

    public JSONObject getJsonResult() {
        return jsonResult;
    }

    public void setJsonResult(JSONObject jsonResult) {
        this.jsonResult = jsonResult;
    }

    protected JSONObject jsonResult;
    /**
     * 生成JSON字段
     *
     * @return JSON
     */
    public JSONObject createEventJSON() {
        // Always null at this level, so callers of the base type must handle a null result.
        return null;
    }

    protected void doParse(){

    }


}
